/*
 * Subclasses shape the path from the start, move and stop calls and decide how it is drawn. This
 * base keeps the shared Path and measures it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * A region the cutout and crop views build from touches (or from a bitmap), in image
 * coordinates: started on touch down, grown on moves, finished on touch up.
 */
public abstract class Area {
    protected Path path = new Path();

    public abstract void startArea(float x, float y);

    public abstract void moveArea(float x, float y);

    public abstract void stopArea();

    /**
     * @param full whether the whole layer is drawn (an export) rather than the screen's view of
     *             it; areas may colour themselves by it
     */
    public abstract void draw(Canvas canvas, Paint paint, boolean full);

    public Path getPath() {
        // Returns the live path, not a copy, so changes made by the caller alter the area.
        return path;
    }

    public RectF getBounds() {
        RectF bounds = new RectF();
        // A new rectangle on each call; an empty path gives a rect of all zeros.
        path.computeBounds(bounds, true);
        return bounds;
    }
}
