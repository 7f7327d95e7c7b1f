/*
 * Turns the button view into a numeric stepper whose label shows the current value plus a unit,
 * with a minus icon near the left edge and a plus icon near the right. A tap with no movement
 * between press and release changes the value by step, clamped to the configured bounds. Taps at
 * or left of the midpoint recorded by the last draw lower the value, and taps to the right raise
 * it. Taps, the static setValue and onDraw all share one float field. Each tap also dims the icon
 * whose bound is reached and notifies the single registered listener.
 */
package com.syronor.mood.view.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.syronor.mood.R;

import java.math.BigDecimal;

import unnamed.ChangeListener;
import unnamed.DensityUtils;

public class NumberOverlayView extends ButtonOverlayView {
    /**
     * The alpha of these two paints marks which end of the range is reached; only taps update it,
     * so both start at full opacity.
     */
    Paint minusPaint, plusPaint;
    float maxValue, minValue, value, step;
    boolean integerMode = false;
    String unit;
    float touchDownX, touchDownY;
    float midX;
    VisibilityChangeListener changeListener;

    public NumberOverlayView(Context context) {
        this(context, null);
    }

    /**
     * Being private, this does not replace the parent's init: the parent constructor runs that one
     * first, then this one adds the number attributes. Defaults are a range of 0 to 9999, step 1
     * and value 0.
     */
    private void init(Context context, AttributeSet attributeSet) {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.NumberOverlayView);
        maxValue = typedArray.getFloat(1, 9999);
        minValue = typedArray.getFloat(2, 0);
        step = typedArray.getFloat(3, 1);
        value = typedArray.getFloat(5, 0);
        integerMode = typedArray.getBoolean(0, false);
        unit = typedArray.getString(4);
        if (unit == null) unit = "";
        minusPaint = new Paint();
        minusPaint.setAntiAlias(true);
        plusPaint = new Paint();
        plusPaint.setAntiAlias(true);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Set before super.onDraw so the parent draws the formatted value as its label. Integer
        // mode truncates, so 2.9 shows as 2, while float mode prints five as 5.0.
        text = (integerMode ? String.valueOf((int) value) : String.valueOf(value)) + unit;
        super.onDraw(canvas);
        int count = canvas.getSaveCount();
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        int space = DensityUtils.dp2px(getContext(), 4);
        int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int iconSize = DensityUtils.dp2px(getContext(), 14);
        int leftIconPadding = DensityUtils.dp2px(getContext(), 15);
        // Both icons sit leftIconPadding in from their own edge of the outline width, w - space,
        // and are centered vertically in h - space.
        int rightIconX = w - space - leftIconPadding - iconSize;
        int iconY = (h - space - iconSize) / 2;
        Bitmap leftIcon = BitmapFactory.decodeResource(getResources(), 2131230945);
        Bitmap rightIcon = BitmapFactory.decodeResource(getResources(), 2131230909);
        Rect leftIconRect = new Rect(leftIconPadding, iconY, leftIconPadding + iconSize, iconY + iconSize);
        Rect rightIconRect = new Rect(rightIconX, iconY, rightIconX + iconSize, iconY + iconSize);
        canvas.drawBitmap(leftIcon, null, leftIconRect, minusPaint);
        canvas.drawBitmap(rightIcon, null, rightIconRect, plusPaint);
        canvas.restoreToCount(count);
        // Taps left of this line decrease the value, taps right of it increase it
        midX = (w - space) / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                // The press must be consumed for the matching release to arrive.
                return true;
            case MotionEvent.ACTION_UP:
                // Only an exact tap counts; any difference between press and release coordinates
                // leaves the value unchanged.
                if (touchDownX == event.getX() && touchDownY == event.getY()) {
                    // Arithmetic on the decimal string forms avoids binary drift: 0.3 plus step
                    // 0.1 gives exactly 0.4 before conversion back to float.
                    BigDecimal value1 = new BigDecimal(Float.toString(value));
                    BigDecimal value2 = new BigDecimal(Float.toString(step));
                    // The left half subtracts and clamps to minValue, and the right half adds and
                    // clamps to maxValue. With value 1, step 1 and min 0, a left tap gives 0 and
                    // dims the minus icon.
                    float valueF = touchDownX <= midX ? Math.max(value1.subtract(value2).floatValue(), minValue) : Math.min(value1.add(value2).floatValue(), maxValue);
                    value = valueF;
                    minusPaint.setAlpha(value == minValue ? 122 : 255);
                    plusPaint.setAlpha(value == maxValue ? 122 : 255);
                    if (changeListener != null) {
                        changeListener.onChange();
                    }
                    invalidate();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    public static void setValue(NumberOverlayView view, float value) {
        // Stores the value as given, without clamping, icon dimming or a listener call.
        view.value = value;
        view.invalidate();
    }

    public static float getValue(NumberOverlayView view) {
        return view.value;
    }

    public static void setChangeListener(NumberOverlayView view, ChangeListener changeListener) {
        // Wraps the given listener's onChange as this view's listener type; only one listener is
        // kept, so this replaces any previous one.
        view.setVisibilityChangeListener(changeListener::onChange);
    }

    public void setVisibilityChangeListener(VisibilityChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public interface VisibilityChangeListener {
        void onChange();
    }

    public NumberOverlayView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public NumberOverlayView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context, attributeSet);
    }
}
