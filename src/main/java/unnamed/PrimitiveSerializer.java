/*
 * Turns a SerializedForm into a primitive, using the native implementation when NativeSupport
 * reports it available and FallbackCodec otherwise.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PrimitiveSerializer implements Serializer {
   @Override
   public final Object deserialize(Serialized serialized) throws GeneralSecurityException {
      // Input of another type throws ClassCastException.
      SerializedForm form = (SerializedForm)serialized;
      // value unused; the read makes sure FormatVersion is initialized
      int version = FormatVersion.version;
      if (NativeSupport.isSupported()) {
         return NativeSupport.create(form);
      } else {
         return FallbackCodec.create(form);
      }
   }
}
