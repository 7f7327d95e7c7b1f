/*
 * Stand-in for RangeSeekBar (com.github.Jay-Goo:RangeSeekBar), which no registry here serves.
 * Written from the app's callers (RangeSeekBarBindings, RangeSeekListener, the bindings): a single
 * thumb bar over [min, max] that draws, follows touch and reports changes.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    /**
     * Only the left thumb exists here; the library also has a right thumb for range mode, so in
     * this stub onRangeChanged reports the one value as both ends.
     */
    private final SeekBar leftSeekBar = new SeekBar(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float minProgress = 0f;
    private float maxProgress = 100f;
    private OnRangeChangedListener listener;
    private boolean tracking;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        // The library reads its range, mode and look from the XML attributes; this stub ignores
        // attrs and defStyleAttr, so every bar starts over [0, 100] at 0 until setRange and
        // setProgress are called.
        super(context, attrs);
        this.paint.setTextAlign(Paint.Align.CENTER);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public SeekBar getLeftSeekBar() {
        return this.leftSeekBar;
    }

    public float getMinProgress() {
        return this.minProgress;
    }

    public float getMaxProgress() {
        return this.maxProgress;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** Throws IllegalArgumentException when max is not above min. */
    public void setRange(float min, float max) {
        if (max <= min) {
            throw new IllegalArgumentException("setRange() max must be greater than min ! #max:" + max + " #min:" + min);
        }
        this.minProgress = min;
        this.maxProgress = max;
        setValue(this.leftSeekBar.getProgress(), false);
    }

    public void setProgress(float value) {
        setValue(value, false);
    }

    private void setValue(float value, boolean fromUser) {
        float v = Math.max(this.minProgress, Math.min(this.maxProgress, value));
        this.leftSeekBar.setProgressInternal(v);
        invalidate();
        if (this.listener != null) {
            this.listener.onRangeChanged(this, v, v, fromUser);
        }
    }

    private float trackLeft() {
        return getPaddingLeft() + getHeight() / 2f;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - getHeight() / 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (200 * density), widthMeasureSpec), resolveSize((int) (40 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = trackLeft();
        float right = trackRight();
        if (right <= left) {
            return;
        }
        float cy = getHeight() * 0.65f;
        float fraction = (this.leftSeekBar.getProgress() - this.minProgress) / (this.maxProgress - this.minProgress);
        float x = left + (right - left) * fraction;
        float radius = getHeight() / 5f;
        this.paint.setStrokeWidth(radius / 2f);
        this.paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, cy, right, cy, this.paint);
        this.paint.setColor(isEnabled() ? Color.DKGRAY : Color.GRAY);
        canvas.drawLine(left, cy, x, cy, this.paint);
        canvas.drawCircle(x, cy, radius, this.paint);
        this.paint.setTypeface(this.leftSeekBar.getTypeface());
        this.paint.setTextSize(getHeight() / 3.5f);
        canvas.drawText(this.leftSeekBar.getIndicatorText(), x, cy - radius * 1.5f, this.paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float left = trackLeft();
        float right = trackRight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.tracking = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (this.listener != null) {
                    this.listener.onStartTrackingTouch(this, true);
                }
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                if (this.tracking && right > left) {
                    float fraction = Math.max(0f, Math.min(1f, (event.getX() - left) / (right - left)));
                    setValue(this.minProgress + fraction * (this.maxProgress - this.minProgress), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (this.tracking) {
                    this.tracking = false;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    if (this.listener != null) {
                        this.listener.onStopTrackingTouch(this, true);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
