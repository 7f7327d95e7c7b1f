package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Straight line from the first touch to the finger. A line is already a shape, so a hold neither
 * ends it nor offers to optimize it.
 */
public class LineDefaultShape extends BrushShape {

    @Override
    protected String getShapeName() {
        return "LineDefaultShape";
    }

    @Override
    public void startShape(float x, float y) {
        super.startShape(x, y);
        endX = x;
        endY = y;
    }

    @Override
    public void moveShape(float x, float y) {
        endX = x;
        endY = y;
        shapePath = createPath();
    }

    protected Path createPath() {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        canvas.drawPath(shapePath, paint);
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
