/*
 * Creates a KeyPairGenerator for an algorithm from the given provider, or from the platform's own
 * provider lookup when the provider is null.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.Provider;

public final class KeyPairGeneratorFactory implements ProviderSpecFactory {
    @Override
    public final Object createInstance(String algorithm, Provider provider) throws GeneralSecurityException {
        return provider == null ? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider);
    }
}
