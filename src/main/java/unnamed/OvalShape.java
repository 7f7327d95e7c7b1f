package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Oval inside the box spanned by the first touch and the finger.
 */
public class OvalShape extends LineDefaultShape {

    @Override
    protected String getShapeName() {
        return "OvalShape";
    }

    @Override
    protected Path createPath() {
        Path path = new Path();
        path.addOval(new RectF(Math.min(startX, endX), Math.min(startY, endY),
                Math.max(startX, endX), Math.max(startY, endY)), Path.Direction.CW);
        return path;
    }
}
