/*
 * Gives each thread its own Mac, created lazily on that thread's first get from the provider
 * factory and the shared key config, since one Mac keeps per-computation state.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

final class MacThreadLocal extends ThreadLocal {
   final MacKeyConfig keyHolder;

   MacThreadLocal(MacKeyConfig keyHolder2){
      this.keyHolder=keyHolder2;
   }

   protected final Mac initialValue(){
      try{
         Mac mac=(Mac)MacProvider.macFactory.getInstance(MacKeyConfig.getKeyBytes(this.keyHolder));
         mac.init(MacKeyConfig.getKeySpec(this.keyHolder));
         return mac;
      }catch(GeneralSecurityException generalSecurityException){
         throw new IllegalStateException(generalSecurityException);
      }
   }

}
