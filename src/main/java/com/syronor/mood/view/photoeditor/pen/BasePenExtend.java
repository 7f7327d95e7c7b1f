/*
 * Records one variable-width stroke as a list of points. onTouchEvent maps each event into drawing
 * coordinates and appends a point whose width comes from widthFor, and subclasses render the list
 * in draw.
 */
package com.syronor.mood.view.photoeditor.pen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * A pen stroke whose width follows the finger's speed: it takes the touch events itself (in screen
 * coordinates, mapped back through the drawing's zoom and pan) and draws itself. The paint's
 * stroke width is the widest line; fast moves thin it down to a fifth.
 */
public abstract class BasePenExtend {
    protected final Context context;
    /**
     * The points are in drawing coordinates, already divided by the scale; each point's width is
     * the stroke width at that spot.
     */
    protected final List<PenPoint> points = new ArrayList<>();
    protected Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float baseWidth = 10.0F;
    private long lastTime;

    public static class PenPoint {
        public final float x;
        public final float y;
        public final float width;

        PenPoint(float x, float y, float width) {
            this.x = x;
            this.y = y;
            this.width = width;
        }
    }

    protected BasePenExtend(Context context) {
        this.context = context;
    }

    public void setPaint(Paint paint) {
        this.paint = new Paint(paint);
        // The paint is copied, so later changes to the caller's paint leave this pen alone, and
        // its stroke width becomes the base width.
        this.baseWidth = paint.getStrokeWidth();
    }

    /**
     * Takes over the event (a copy made for this pen) and recycles it.
     */
    public boolean onTouchEvent(MotionEvent event, float scale, float translateX, float translateY) {
        // Example: with scale 2 and translateX 100, a screen x of 300 gives (300 - 100) / 2 = 100.
        float x = (event.getX() - translateX) / scale;
        float y = (event.getY() - translateY) / scale;
        long time = event.getEventTime();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new down starts a new stroke and drops the earlier points.
                points.clear();
                points.add(new PenPoint(x, y, baseWidth));
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (!points.isEmpty()) {
                    PenPoint last = points.get(points.size() - 1);
                    float distance = (float) Math.hypot(x - last.x, y - last.y);
                    // The gap is at least 1 ms, so two events with the same time do not divide by
                    // zero.
                    long elapsed = Math.max(1, time - lastTime);
                    points.add(new PenPoint(x, y, widthFor(last.width, distance / elapsed)));
                }
                break;
            default:
                break;
        }
        // Updated for every event, including down, so the first move measures the time since the
        // touch began.
        lastTime = time;
        // The event is recycled here, so the caller must not use it after this call.
        event.recycle();
        return true;
    }

    /**
     * Speed in drawing units per millisecond; the width moves half way from the last width to the
     * target, so it changes smoothly.
     */
    protected float widthFor(float lastWidth, float speed) {
        // Example: with base 10 and last width 10, speed 1 gives target 5 and width 7.5; speed 9
        // gives target 1, clamped to 2, and width 6.
        float target = baseWidth / (1.0F + speed);
        target = Math.max(baseWidth / 5.0F, Math.min(baseWidth, target));
        return lastWidth + (target - lastWidth) / 2.0F;
    }

    public abstract void draw(Canvas canvas);
}
