/*
 * Builds an AES-GCM key template with a 12-byte IV, a 16-byte key and a 16-byte tag, using the
 * default variant from KeyFormats.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AeadKeyTemplateFactory implements KeyTemplateFactory2 {
   public final Object createKeyTemplate() throws GeneralSecurityException {
      AesGcmKeyBuilder builder = new AesGcmKeyBuilder(null);
      builder.setIvSizeBytes(12);
      builder.setKeySizeBytes(16);
      builder.setTagSizeBytes(16);
      builder.setVariant(KeyFormats.DEFAULT_VARIANT);
      return builder.build();
   }
}
