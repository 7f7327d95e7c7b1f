/*
 * Builds MAC parameters with SHA-256 hashing, a 32-byte key, a 32-byte tag and the standard
 * variant, starting from a new builder on each create call.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyTemplateFactory implements KeyTemplateFactory2 {
    @Override
    public final Object create() throws GeneralSecurityException {
        MacParametersBuilder builder = new MacParametersBuilder(null);
        builder.setKeySizeBytes(32);
        builder.setTagSizeBytes(32);
        builder.setVariant(KeyVariant.STANDARD);
        builder.setHashType(HashAlgorithm.SHA256);
        return builder.build();
    }
}
