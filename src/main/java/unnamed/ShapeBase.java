package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * A stroke of the drawing view: the path it builds from the touch points and the calls the view
 * makes on touch down, move, hold and up.
 */
public abstract class ShapeBase {

    /**
     * The path the shape draws; its bounds are the shape's bounds.
     */
    protected Path shapePath = new Path();

    /**
     * Last point added to the path.
     */
    protected float currentX, currentY;

    /**
     * Last point the finger reached, for shapes that follow it without a tolerance.
     */
    protected float endX, endY;

    /**
     * Moves shorter than this on both axes add no segment.
     */
    protected float touchTolerance = 4f;

    /**
     * Moves shorter than this on both axes don't rebuild a stamped shape.
     */
    protected float spacing = 4f;

    protected abstract String getLogTag();

    protected String getShapeName() {
        return getLogTag();
    }

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract void startShape(float x, float y);

    public abstract void moveShape(float x, float y);

    public abstract void stopShape();

    /**
     * Whether a hold at the end point turns the stroke into a shape; when it does, the shape
     * replaces the path.
     */
    public abstract boolean stayShape(float endX, float endY);

    public abstract boolean canOptimize();

    public abstract void optimize();

    public RectF getBounds() {
        return getBounds(shapePath);
    }

    protected RectF getBounds(Path path) {
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        return rectF;
    }

    public Rect getBoundsRect() {
        return getBoundsRect(shapePath);
    }

    protected Rect getBoundsRect(Path path) {
        Rect rect = new Rect();
        getBounds(path).roundOut(rect);
        return rect;
    }

    /**
     * A stroke whose bounds stay under the touch tolerance on both axes was only a tap.
     */
    public boolean hasBeenTapped() {
        RectF bounds = getBounds();
        return bounds.width() < touchTolerance && bounds.height() < touchTolerance;
    }
}
