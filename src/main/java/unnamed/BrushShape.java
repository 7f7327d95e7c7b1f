/*
 * Base class for one stroke. It keeps the path and the start, end and current points. The base
 * movement adds a straight segment for every move, with no tolerance. The optimizing hooks do
 * nothing, and the bounds helpers serve both tap detection and the figure tests in subclasses.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * One stroke of a drawing view: the path the finger draws from startShape through moveShape to
 * stopShape, drawn with the paint of its DrawnShape. Free-hand strokes add a segment for each
 * move; a shape may be "optimized" into the figure it resembles (see BrushDefaultShape).
 */
public abstract class BrushShape {
    /** Moves shorter than this on both axes are dropped. */
    protected float touchTolerance = 4f;
    /** Line shapes rebuild their stamps only after a move of this many pixels. */
    protected float spacing = 4f;
    /**
     * Successive startShape calls add new subpaths to this path; nothing here ever resets it.
     */
    protected Path shapePath = new Path();
    protected float startX, startY;
    protected float endX, endY;
    /**
     * In the base class currentX/currentY always equal endX/endY. Subclasses may move the current
     * point only on accepted moves.
     */
    protected float currentX, currentY;

    protected abstract String getShapeName();

    public void startShape(float x, float y) {
        shapePath.moveTo(x, y);
        startX = x;
        startY = y;
        endX = x;
        endY = y;
        currentX = x;
        currentY = y;
    }

    public void moveShape(float x, float y) {
        shapePath.lineTo(x, y);
        endX = x;
        endY = y;
        currentX = x;
        currentY = y;
    }

    public void stopShape() {
    }

    public void draw(Canvas canvas, Paint paint) {
        canvas.drawPath(shapePath, paint);
    }

    /** Whether the stroke resembles a figure it can be turned into; none by default. */
    public boolean canOptimize() {
        return false;
    }

    public void optimize() {
    }

    /** Called when the finger holds still; true when the stroke turned into a figure. */
    public boolean stayShape(float x, float y) {
        return false;
    }

    /** A touch that never moved past the tolerance is a tap, not a stroke. */
    public boolean hasBeenTapped() {
        RectF bounds = getBounds();
        // Both sides must stay under the tolerance: a 3x3 pixel path counts as a tap, while a 3x10
        // pixel path is a stroke.
        return bounds.width() < touchTolerance && bounds.height() < touchTolerance;
    }

    public RectF getBounds() {
        return getBounds(shapePath);
    }

    public RectF getBounds(Path path) {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        return bounds;
    }

    public Rect getBoundsRect() {
        return getBoundsRect(shapePath);
    }

    public Rect getBoundsRect(Path path) {
        RectF bounds = getBounds(path);
        // The casts truncate left and top, and ceil rounds right and bottom up. For non-negative
        // coordinates the rect therefore covers the float bounds: 10.6 to 20.2 gives 10 to 21.
        return new Rect((int) bounds.left, (int) bounds.top, (int) Math.ceil(bounds.right), (int) Math.ceil(bounds.bottom));
    }
}
