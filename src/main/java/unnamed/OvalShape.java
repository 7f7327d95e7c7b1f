/*
 * Brush shape whose path is rebuilt from scratch on each move, so only the latest oval is kept,
 * not a trail.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * An oval in the box from the first touch to the finger.
 */
public class OvalShape extends BrushShape {

    @Override
    protected String getShapeName() {
        return "OvalShape";
    }

    @Override
    public void moveShape(float x, float y) {
        endX = x;
        endY = y;
        currentX = x;
        currentY = y;
        shapePath.reset();
        // min and max order the corners so that dragging up or left still gives a valid box; start
        // (50,80) with the finger at (10,20) gives left 10, top 20, right 50, bottom 80.
        shapePath.addOval(new RectF(Math.min(startX, x), Math.min(startY, y), Math.max(startX, x), Math.max(startY, y)), Path.Direction.CW);
    }
}
