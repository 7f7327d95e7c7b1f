package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Rectangle spanned by the first touch and the finger.
 */
public class RectangleShape extends LineDefaultShape {

    @Override
    protected String getShapeName() {
        return "RectangleShape";
    }

    @Override
    protected Path createPath() {
        Path path = new Path();
        path.addRect(new RectF(Math.min(startX, endX), Math.min(startY, endY),
                Math.max(startX, endX), Math.max(startY, endY)), Path.Direction.CW);
        return path;
    }
}
