/*
 * Encrypts data with SM2 under a raw sm2p256v1 public key and returns the ciphertext in C1 || C3
 * || C2 order. encrypt validates its inputs, rebuilds the public point from the 65-byte
 * uncompressed encoding, runs the SM2Engine with a fresh SecureRandom, then moves the 32-byte C3
 * ahead of C2. Failed checks throw o instances built from j constants, and sneakyThrow rethrows
 * every Throwable unchanged.
 */
package unnamed;

import com.unicom.online.account.kernel.j;
import com.unicom.online.account.kernel.o;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.jce.ECNamedCurveTable;
import org.bouncycastle.jce.spec.ECParameterSpec;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

public final class Sm2Encryptor {

    private static final byte[] defaultUserId = "1234567812345678".getBytes();

    static {
        System.setProperty("org.bouncycastle.asn1.allow_unsafe_integer", "true");
    }

    public static Sm2Encryptor create() {
        return new Sm2Encryptor();
    }

    /**
     * The checks run in order, so a null key is reported before null or empty data. A 33-byte
     * compressed key fails on length and never reaches the 0x04 prefix test.
     */
    public static byte[] encrypt(byte[] publicKey, byte[] data) {
        // the method declares no exceptions, so anything thrown is passed on unchecked
        try {
            if (publicKey == null) {
                throw new o(j.E10400);
            } else if (data == null) {
                throw new o(j.E10400);
            } else if (data.length == 0) {
                throw new o(j.E10415);
            } else if (publicKey.length != 65) {
                throw new o(j.E10417);
            } else if (publicKey[0] != 4) {
                throw new o(j.E10403);
            } else {
                ECPublicKeyParameters keyParameters;
                try {
                    // Bytes 1 to 32 hold X and bytes 33 to 64 hold Y. Each is read with signum 1,
                    // so a high first byte does not make a coordinate negative.
                    byte[] xBytes = new byte[32];
                    byte[] yBytes = new byte[32];
                    System.arraycopy(publicKey, 1, xBytes, 0, 32);
                    System.arraycopy(publicKey, 33, yBytes, 0, 32);
                    BigInteger x = new BigInteger(1, xBytes);
                    BigInteger y = new BigInteger(1, yBytes);
                    ECPoint point = ECNamedCurveTable.getParameterSpec("sm2p256v1").getCurve().createPoint(x, y);
                    ECParameterSpec parameterSpec = ECNamedCurveTable.getParameterSpec("sm2p256v1");
                    ECCurve curve = parameterSpec.getCurve();
                    ECPoint g = parameterSpec.getG();
                    BigInteger n = parameterSpec.getN();
                    BigInteger h = parameterSpec.getH();
                    byte[] seed = parameterSpec.getSeed();
                    // The domain comes from the same named spec as the point, so both use one
                    // curve.
                    ECDomainParameters dParams = new ECDomainParameters(curve, g, n, h, seed);
                    keyParameters = new ECPublicKeyParameters(point, dParams);
                } catch (Exception e) {
                    // Any failure while forming the point or the parameters maps to this single
                    // code, and the cause is not attached.
                    throw new o(j.E10416);
                }
                SM2Engine engine = new SM2Engine();
                // true selects encryption. The SecureRandom supplies a fresh ephemeral key each
                // time, so the same data encrypts to different outputs.
                engine.init(true, new ParametersWithRandom(keyParameters, new SecureRandom()));
                try {
                    byte[] cipherText = engine.processBlock(data, 0, data.length);
                    // 97 is the 65-byte C1 point plus the 32-byte C3 digest, the minimum needed
                    // for the split below.
                    if (cipherText == null || cipherText.length < 97) {
                        throw new o(j.E10406);
                    } else {
                        // reorder C1 || C2 || C3 into C1 || C3 || C2
                        byte[] reordered = new byte[cipherText.length];
                        System.arraycopy(cipherText, 0, reordered, 0, 65);
                        // With 10 bytes of data the ciphertext is 107 bytes: C3 moves from 75–106
                        // to 65–96, and C2 moves from 65–74 to 97–106.
                        System.arraycopy(cipherText, cipherText.length - 32, reordered, 65, 32);
                        System.arraycopy(cipherText, 65, reordered, 97, cipherText.length - 97);
                        return reordered;
                    }
                } catch (InvalidCipherTextException e) {
                    // Unlike the key-parsing branch, this keeps the engine's exception as the
                    // cause.
                    throw new o(j.E10200, e);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
