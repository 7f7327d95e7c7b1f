package unnamed;

import android.content.Context;

import java.util.List;

/**
 * A strip of tape from the first touch to the finger: the tape bitmaps laid end to end along a
 * straight line. Tape is straight for free-hand strokes too, and a hold neither ends nor
 * optimizes it.
 */
public class TapeLineShape extends BrushImageShape {

    public TapeLineShape(Context context, float size, float scale, List<String> assetsList) {
        super(context, size, scale, assetsList);
    }

    @Override
    protected String getShapeName() {
        return "TapeLineShape";
    }

    @Override
    public void moveShape(float x, float y) {
        endX = x;
        endY = y;
        shapePath.reset();
        shapePath.moveTo(startX, startY);
        shapePath.lineTo(endX, endY);
    }

    @Override
    public boolean stayShape(float endX, float endY) {
        return false;
    }

    @Override
    public boolean canOptimize() {
        return false;
    }
}
