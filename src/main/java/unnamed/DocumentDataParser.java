/*
 * Reads one JSON object of text-layer properties from a Lottie JsonReader and builds a
 * DocumentData from it. Each key is matched by its position in PROPERTY_NAMES, so each switch case
 * stands for one short key; for example, case 0 is "t", the text. A key that is absent leaves the
 * default set before the loop. Unknown keys are skipped. Only the two point values are multiplied
 * by scale.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.model.DocumentData.Justification;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class DocumentDataParser implements ValueParser<DocumentData> {
    public static final DocumentDataParser INSTANCE = new DocumentDataParser();
    /**
     * The index order here must match the switch cases in parse. Inserting or reordering a key
     * shifts every case after it.
     */
    private static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of(
            "t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of", "ps", "sz");

    /**
     * The constructor is private, so callers use INSTANCE. parse keeps all its working values in
     * locals, so one instance serves every call.
     */
    private DocumentDataParser() { }

    @Override
    public DocumentData parse(JsonReader reader, float scale) throws IOException {
        String text = null;
        String fontName = null;
        PointF boxSize = null;
        PointF boxPosition = null;
        float fontSize = 0f;
        // Defaults apply when a key is missing: text and font stay null, sizes and colors are
        // zero, justification is centered, and the stroke is drawn over the fill.
        Justification justification = Justification.CENTER;
        int tracking = 0;
        float lineHeight = 0f;
        float baselineShift = 0f;
        int color = 0;
        int strokeColor = 0;
        float strokeWidth = 0f;
        boolean strokeOverFill = true;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(PROPERTY_NAMES)) {
                case 0:
                    text = reader.nextString();
                    break;
                case 1:
                    fontName = reader.nextString();
                    break;
                case 2:
                    fontSize = (float) reader.nextDouble();
                    break;
                case 3:
                    int justificationInt = reader.nextInt();
                    // Codes from 0 up to CENTER's ordinal index into values(). Anything outside
                    // that range, such as -1, falls back to CENTER.
                    if (justificationInt > Justification.CENTER.ordinal() ||
                            justificationInt < 0) {
                        justification = Justification.CENTER;
                    } else {
                        justification = Justification.values()[justificationInt];
                    }
                    break;
                case 4:
                    tracking = reader.nextInt();
                    break;
                case 5:
                    lineHeight = (float) reader.nextDouble();
                    break;
                case 6:
                    baselineShift = (float) reader.nextDouble();
                    break;
                case 7:
                    color = ReaderUtils.readColor(reader);
                    break;
                case 8:
                    strokeColor = ReaderUtils.readColor(reader);
                    break;
                case 9:
                    strokeWidth = (float) reader.nextDouble();
                    break;
                case 10:
                    strokeOverFill = reader.nextBoolean();
                    break;
                case 11:
                    // Expects an [x, y] array and multiplies both values by scale. For example,
                    // [10, 20] at scale 2 becomes (20, 40).
                    reader.beginArray();
                    boxPosition = new PointF(
                            (float) reader.nextDouble() * scale,
                            (float) reader.nextDouble() * scale);
                    reader.endArray();
                    break;
                case 12:
                    reader.beginArray();
                    boxSize = new PointF(
                            (float) reader.nextDouble() * scale,
                            (float) reader.nextDouble() * scale);
                    reader.endArray();
                    break;
                default:
                    // selectName returns -1 for an unlisted key without consuming it, so the name
                    // is skipped before its value.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new DocumentData(text, fontName, fontSize, justification, tracking, lineHeight,
                baselineShift, color, strokeColor, strokeWidth, strokeOverFill, boxPosition, boxSize);
    }
}
