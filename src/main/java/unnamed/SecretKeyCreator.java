package unnamed;

import java.security.GeneralSecurityException;

/**
 * Builds a key from the given parameters, key material sized by them
 * and the given Integer.
 */
public final class SecretKeyCreator implements KeyDeriver {
    @Override
    public final CryptoKey derive(SessionBase request, Integer secondaryKey) throws GeneralSecurityException {
        KeySpec keyRequest = (KeySpec) request;
        // A fresh builder per call, so no state carries over between derivations.
        KeyBuilder spec = new KeyBuilder(null);
        spec.setSpec(keyRequest);
        // Key material is derived from the requested key size, so a spec with a different size
        // yields a different key.
        spec.setKeyMaterial(ByteWrapper.fromInt(keyRequest.getKeySize()));
        spec.setSecondaryKey(secondaryKey);
        return spec.build();
    }
}
