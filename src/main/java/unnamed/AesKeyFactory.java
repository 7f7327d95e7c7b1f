/*
 * Turns key parameters into a primitive. It casts them to AesKey, rejects any size other than 16
 * or 32 bytes, then copies the key, ID requirement, size and version into a PrimitiveBuilder and
 * builds it.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesKeyFactory implements KeyDeriver {
  @Override
  public final Primitive derive(KeyParameters parameters, Integer idRequirement)
      throws GeneralSecurityException {
    AesKey key = (AesKey) parameters;
    // reading the field makes sure AesKeyManager is initialized
    int initMarker = AesKeyManager.initMarker;
    // A 24-byte key, for example, throws here before any builder is created.
    if (key.getKeySize() != 16 && key.getKeySize() != 32) {
      throw new GeneralSecurityException("AES key size must be 16 or 32 bytes");
    }

    PrimitiveBuilder primitiveBuilder = new PrimitiveBuilder(null);
    primitiveBuilder.setKey(key);
    primitiveBuilder.setIdRequirement(idRequirement);
    primitiveBuilder.setKeySize(ByteWrapper.fromInt(key.getKeySize()));
    primitiveBuilder.setVersion(ByteWrapper.fromInt(key.getVersion()));
    return primitiveBuilder.build();
  }
}
