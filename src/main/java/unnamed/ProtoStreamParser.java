/*
 * Parses a byte array into a qp by handing a ByteArrayInputStream, together with tr.zza(), to
 * qp.zzg.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ProtoStreamParser
{

    private final InputStream inputStream;

    private ProtoStreamParser(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    public static ProtoStreamParser wrap(byte[] array) {
        return new ProtoStreamParser(new ByteArrayInputStream(array));
    }

    public final com.google.android.gms.internal.ads.qp parse() throws IOException {
        try {
            return com.google.android.gms.internal.ads.qp.zzg(inputStream, com.google.android.gms.internal.ads.tr.zza());
        } finally {
            inputStream.close();
        }
    }
}
