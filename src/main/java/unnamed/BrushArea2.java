/*
 * Records a freehand stroke as a smoothed path: startArea moves the path to the touch point,
 * moveArea adds curved segments as the pointer travels, stopArea marks the stroke finished, and
 * draw paints the path. The fields x and y hold the last accepted point between calls.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

public class BrushArea2 extends Area {

    @Override
    protected String getName() {
        return "BrushArea";
    }

    @Override
    public void draw(Canvas canvas, Paint paint, boolean fillBLDEnabled) {
        canvas.drawPath(path, paint);
    }

    @Override
    public void moveArea(float eventX, float eventY) {
        float dx = Math.abs(eventX - x);
        float dy = Math.abs(eventY - y);
        // Moves below tolerance on both axes are ignored, so small jitter adds no segments.
        if (dx >= tolerance || dy >= tolerance) {
            // The last point is the control point and the midpoint is the end, e.g. last (0,0) and
            // event (10,4) curve to (5,2).
            path.quadTo(x, y, (eventX + x) / 2, (eventY + y) / 2);
            x = eventX;
            y = eventY;
        }
    }

    @Override
    public void startArea(float eventX, float eventY) {
        Log.d(getName(), "startArea@ " + eventX + "," + eventY);
        path.moveTo(eventX, eventY);
        x = eventX;
        y = eventY;
        stopped = false;
    }

    @Override
    public void stopArea() {
        Log.d(getName(), "stopArea");
        stopped = true;
    }
}
