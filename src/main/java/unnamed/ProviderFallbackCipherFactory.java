/*
 * Creates an instance for a name through a ProviderSpecFactory, trying two named security
 * providers first and the default provider last.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.List;

final class ProviderFallbackCipherFactory implements StringDeriver {
    private final ProviderSpecFactory factory;

    ProviderFallbackCipherFactory(ProviderSpecFactory factory, BaseMarker3 baseMarker3) {
        this.factory = factory;
    }

    @Override
    public final Object getInstance(String str) throws GeneralSecurityException {
        // Try each preferred provider in turn, then fall back to the default one.
        for (Provider provider : (List<Provider>) MacProvider.toProviderList("GmsCore_OpenSSL", "AndroidOpenSSL")) {
            // An exception from a named provider is swallowed, and the next one is tried; only the
            // exception from the final default attempt reaches the caller.
            try {
                return this.factory.createInstance(str, provider);
            } catch (Exception e) {
            }
        }
        return this.factory.createInstance(str, null);
    }
}
