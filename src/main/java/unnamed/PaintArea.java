/*
 * Free-hand area whose path is built by startArea, then moveArea on each touch move, then
 * stopArea; lastX and lastY carry the previous kept point between these calls.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

/**
 * A free-hand stroke that paints into the cutout (or, with the eraser's paint, erases from it);
 * the path is smoothed with quadratic curves and left open.
 */
public class PaintArea extends BaseArea {

    @Override
    protected String getTag() {
        return "PaintArea";
    }

    @Override
    public void startArea(float x, float y) {
        Log.d(getTag(), "startArea@ " + x + "," + y);
        path.moveTo(x, y);
        lastX = x;
        lastY = y;
    }

    @Override
    public void moveArea(float x, float y) {
        // Moves smaller than touchTolerance on both axes are dropped and do not advance the last
        // point, so the next move is measured from the last kept point.
        if (Math.abs(x - lastX) >= touchTolerance || Math.abs(y - lastY) >= touchTolerance) {
            // The previous point is the control point and the midpoint is the end; for example,
            // last (0,0) with the finger at (10,4) curves to (5,2).
            path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
            lastX = x;
            lastY = y;
        }
    }

    @Override
    public void stopArea() {
        Log.d(getTag(), "stopArea");
        // Closes the gap from the last midpoint to the last kept point, so the stroke reaches
        // where the finger was.
        path.lineTo(lastX, lastY);
    }

    @Override
    public void draw(Canvas canvas, Paint paint, boolean full) {
        // full is not used; the path is drawn with whatever paint the caller passes.
        canvas.drawPath(path, paint);
    }
}
