/*
 * Adapts a provider-spec factory to the StringDeriver interface. It calls createInstance with the
 * given string and a null second argument and returns the result unchanged.
 */
package unnamed;

import java.security.GeneralSecurityException;

final class KeyDerivationAdapter implements StringDeriver {
    private final ProviderSpecFactory delegate;

    KeyDerivationAdapter(ProviderSpecFactory delegate, DerivationToken unused) {
        this.delegate = delegate;
    }

    @Override
    public final Object derive(String param) throws GeneralSecurityException {
        Object result = delegate.createInstance(param, null);
        return result;
    }
}
