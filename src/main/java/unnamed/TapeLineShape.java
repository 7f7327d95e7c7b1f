/*
 * Draws exactly as BrushLineShape does; only the name it reports differs.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * A strip of tape: the tape's images laid end to end along a straight line from the first touch
 * to the finger.
 */
public class TapeLineShape extends BrushLineShape {

    public TapeLineShape(Context context, float size, float scale, List<String> assetsList) {
        super(context, size, scale, assetsList);
    }

    @Override
    protected String getShapeName() {
        // The reported name tells this shape apart from the base brush line.
        return "TapeLineShape";
    }
}
