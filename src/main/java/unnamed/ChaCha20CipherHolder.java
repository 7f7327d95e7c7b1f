/*
 * Gives each thread its own ChaCha20-Poly1305 Cipher, created lazily on that thread's first get.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

final class ChaCha20CipherHolder extends ThreadLocal {
   /**
    * Returns null instead of throwing when creation fails or CipherSupport rejects the instance;
    * ThreadLocal stores that null, so later gets on the thread return null without retrying.
    */
   protected static final Cipher createCipher() {
      Cipher cipher;
      boolean valid;
      try {
         cipher = (Cipher)MacProvider.instance.getInstance("ChaCha20-Poly1305");
         valid = CipherSupport.isValid(cipher);
      } catch (GeneralSecurityException e) {
         return null;
      }

      if (!valid) {
         return null;
      } else {
         return cipher;
      }
   }

   @Override
   protected final Object initialValue() {
      return createCipher();
   }
}
