/*
 * Holds one crop handle's point and draws it as a short white stroke: a bracket for a corner, a
 * bar for an edge. Point and corner radius are set from outside through setters. Touches given to
 * onActionDown, onActionMove and onActionUp go to the HandleIconEvent when one is set and are
 * dropped otherwise.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;

import com.syronor.mood.view.crop.CropImageView;

/**
 * A handle of the crop box at (x, y). position: 0 top-left, 1 top-right, 2 bottom-left,
 * 3 bottom-right, 4 left, 5 top, 6 right, 7 bottom. Corners draw as a bracket along the two
 * edges, rounded by the box's corner radius; edge handles as a bar along their edge. A touch
 * within lineW of the point grabs it, and its touches go to the icon event.
 */
public class ActionHandle {
    private final int position;
    private final int lineW;
    private final int strokeW;
    private float x;
    private float y;
    private float radius;
    private HandleIconEvent iconEvent;

    public ActionHandle(Context context, int position) {
        this.position = position;
        // 20 dp in pixels, both the full length of a bar or bracket arm and the value getLineW
        // reports.
        this.lineW = DensityUtils.dp2px(context, 20);
        // Stroke thickness of 3 dp in pixels.
        this.strokeW = DensityUtils.dp2px(context, 3);
    }

    public int getPosition() {
        return position;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public int getLineW() {
        return lineW;
    }

    public void setIconEvent(HandleIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    public void draw(Canvas canvas, Paint paint) {
        // Works on a copy so the caller's paint keeps its style, width, colour and transfer mode;
        // the copy's transfer mode is cleared so the stroke paints normally even when the given
        // paint carries one.
        Paint handlePaint = new Paint(paint);
        handlePaint.setXfermode(null);
        handlePaint.setStyle(Paint.Style.STROKE);
        handlePaint.setStrokeWidth(strokeW);
        handlePaint.setColor(Color.WHITE);
        float half = lineW / 2f;
        Path path = new Path();
        if (position < 4) {
            // Signs point from the corner into the box.
            float dx = position == 0 || position == 2 ? 1 : -1;
            float dy = position == 0 || position == 1 ? 1 : -1;
            // Clamped to half the arm so the curve never runs past the bracket's ends; with radius
            // 0 the curve collapses and the corner is sharp.
            float r = Math.min(radius, half);
            // With lineW 60 px (half 30) and radius 12 at position 3, the path runs from (x − 30,
            // y) to (x − 12, y), curves to (x, y − 12) and ends at (x, y − 30).
            path.moveTo(x + dx * half, y);
            // A rounded box gets a rounded bracket: the corner is the control point of the curve.
            path.lineTo(x + dx * r, y);
            path.quadTo(x, y, x, y + dy * r);
            path.lineTo(x, y + dy * half);
        } else if (position == 4 || position == 6) {
            path.moveTo(x, y - half);
            path.lineTo(x, y + half);
        } else {
            path.moveTo(x - half, y);
            path.lineTo(x + half, y);
        }
        canvas.drawPath(path, handlePaint);
    }

    public void onActionDown(CropImageView view, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionDown(view, event);
        }
    }

    public void onActionMove(CropImageView view, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionMove(view, event);
        }
    }

    public void onActionUp(CropImageView view, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionUp(view, event);
        }
    }
}
