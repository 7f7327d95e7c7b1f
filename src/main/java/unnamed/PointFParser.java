/*
 * Stateless singleton that adapts the JSON point reader to JsonValueParser, passing its float
 * argument straight through.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointFParser
        implements JsonValueParser
{
    public static final PointFParser INSTANCE;

    /**
     * The private constructor keeps INSTANCE the only object.
     */
    private PointFParser() {
    }

    @Override
    public PointF parse(final JsonReader jsonReader, final float n) throws IOException {
        return JsonReaderUtils.jsonToPoint(jsonReader, n);
    }

    static {
        INSTANCE = new PointFParser();
    }
}
