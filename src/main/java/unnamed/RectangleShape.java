/*
 * Works like OvalShape but adds a rectangle: the path is reset on each move, so only the current
 * rectangle is drawn.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * A rectangle from the first touch to the finger.
 */
public class RectangleShape extends BrushShape {

    @Override
    protected String getShapeName() {
        return "RectangleShape";
    }

    @Override
    public void moveShape(float x, float y) {
        endX = x;
        endY = y;
        currentX = x;
        currentY = y;
        shapePath.reset();
        // The corners are put in order first; start (30,40) with the finger at (10,60) gives left
        // 10, top 40, right 30, bottom 60.
        shapePath.addRect(new RectF(Math.min(startX, x), Math.min(startY, y), Math.max(startX, x), Math.max(startY, y)), Path.Direction.CW);
    }
}
