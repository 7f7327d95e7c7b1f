/*
 * Gives each thread its own lazily created AES/CTR/NoPadding Cipher from the shared provider, as a
 * Cipher holds per-operation state.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

final class AesCtrCipher extends ThreadLocal<Cipher>
{
    protected static final Cipher createCipher() {
        try {
            return (Cipher)MacProvider.provider.getInstance("AES/CTR/NoPadding");
        }
        catch (GeneralSecurityException ex) {
            // A missing algorithm or provider becomes an unchecked exception, so initialValue
            // needs no throws clause.
            throw new IllegalStateException(ex);
        }
    }

    @Override
    protected final Cipher initialValue() {
        return createCipher();
    }
}
