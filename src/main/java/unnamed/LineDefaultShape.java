/*
 * Rebuilds its path from the fixed start point to the latest finger point on every move, so the
 * path never holds more than one segment.
 */
package unnamed;

/**
 * A straight line from the first touch to the finger.
 */
public class LineDefaultShape extends BrushShape {

    @Override
    protected String getShapeName() {
        return "LineDefaultShape";
    }

    @Override
    public void moveShape(float x, float y) {
        // Without the reset each move would add another segment, leaving a fan of lines instead of
        // one.
        shapePath.reset();
        shapePath.moveTo(startX, startY);
        shapePath.lineTo(x, y);
        endX = x;
        endY = y;
        currentX = x;
        currentY = y;
    }
}
