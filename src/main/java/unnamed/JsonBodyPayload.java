/*
 * Writes a byte body as a JSON object named params: the Base64 text inline for bodies under 10000
 * bytes, otherwise only a digest of that text, and the raw byte length in both cases.
 */
package unnamed;

import android.util.JsonWriter;

import java.io.IOException;

public final class JsonBodyPayload implements JsonWritable {
    public final byte[] body;

    public JsonBodyPayload(byte[] body) {
        this.body = body;
    }

    @Override
    public final void writeJson(JsonWriter jsonWriter) throws IOException {
        int i = SdkInfo.version;
        jsonWriter.name("params").beginObject();
        byte[] body = this.body;
        int length = body.length;
        String encoded = Base64Encoder.encode(body);
        // small bodies are written inline, larger ones only as a digest
        if (length < 10000) {
            jsonWriter.name("body").value(encoded);
        } else {
            String digest = DigestUtil.digest(encoded);
            // With a null digest the object holds only bodylength; e.g. a 12000-byte body with no
            // digest writes just bodylength 12000.
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        jsonWriter.name("bodylength").value((long) length);
        jsonWriter.endObject();
    }
}
