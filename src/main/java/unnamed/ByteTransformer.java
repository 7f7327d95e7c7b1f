/*
 * Transforms a byte array under integer flags and may fail with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ByteTransformer {

  byte[] transform(byte[] data, int flags) throws GeneralSecurityException;
}
