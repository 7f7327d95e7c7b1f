/*
 * Reads one shape JSON object from Lottie's streaming reader into a PathShape, taking its name,
 * index, animated path and hidden flag.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class PathShapeParser {
    static JsonReader.Options NAMES = JsonReader.Options.of("nm", "ind", "ks", "hd");

    private PathShapeParser() {
    }

    static PathShape parse(JsonReader reader, AnimationComposition composition) throws IOException {
        AnimatedShapeValue shapeValue = null;
        boolean isHidden = false;
        int id = 0;
        String name = null;
        // Keys absent from the object keep their defaults: null name and shape, id 0, and not
        // hidden.
        while (reader.hasNext()) {
            // selectName returns the key's index in NAMES, or -1 for an unlisted key. Unlisted
            // values are skipped so the reader stays aligned.
            int selectName = reader.selectName(NAMES);
            if (selectName == 0) {
                name = reader.nextString();
            } else if (selectName == 1) {
                id = reader.nextInt();
            } else if (selectName == 2) {
                shapeValue = AnimatedValueParser.parseShape(reader, composition);
            } else if (selectName != 3) {
                reader.skipValue();
            } else {
                isHidden = reader.nextBoolean();
            }
        }
        return new PathShape(name, id, shapeValue, isHidden);
    }
}
