/*
 * Turns the drawn button into a numeric stepper. The face shows the value, optionally truncated to
 * an int, plus a suffix, with minus and plus icons near the left and right edges. A tap near
 * either icon moves the value by step using BigDecimal, clamped to the min and max. It then calls
 * the change listener, the click listener and a click sound. onDraw computes the tap bounds that
 * onTouchEvent later checks. The static adapters let data binding read and write the value and
 * hear about taps.
 */
package com.syronor.mood.view.common;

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

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.syronor.mood.R;

import java.math.BigDecimal;

import unnamed.DensityUtils;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.SoundManager;

public class NumberOverlayView extends ButtonOverlayView {

    Paint decrementPaint;
    Paint incrementPaint;
    float minValue;
    float maxValue;
    float step;
    float value;
    String suffix;
    float touchDownX;
    float touchDownY;
    float decrementBound;
    float incrementBound;
    boolean formatInt = false;
    ClickListener2 clickListener;
    ValueChangeListener valueChangeListener;

    public NumberOverlayView(Context context) {
        this(context, null);
    }

    public NumberOverlayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberOverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The parent constructor has already run ButtonOverlayView's own private init. This one
        // reads only the stepper attributes, with defaults of max 9999, min 0, step 1 and value 0.
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NumberOverlayView);

        maxValue = ta.getFloat(R.styleable.NumberOverlayView_maxValue, 9999);
        minValue = ta.getFloat(R.styleable.NumberOverlayView_minValue, 0);
        step = ta.getFloat(R.styleable.NumberOverlayView_step, 1);
        value = ta.getFloat(R.styleable.NumberOverlayView_value, 0);

        formatInt = ta.getBoolean(R.styleable.NumberOverlayView_formatInt, false);
        suffix = ta.getString(R.styleable.NumberOverlayView_suffix);
        suffix = suffix == null ? "" : suffix;

        decrementPaint = new Paint();
        decrementPaint.setAntiAlias(true);

        incrementPaint = new Paint();
        incrementPaint.setAntiAlias(true);

        ta.recycle();
    }

    @InverseBindingAdapter(attribute = "value", event = "valueAttrChanged")
    public static float getValue(NumberOverlayView view) {
        return view.value;
    }

    @BindingAdapter("valueAttrChanged")
    public static void setChangeListener(NumberOverlayView view, final InverseBindingListener inverseBindingListener) {
        // Adapts the binding listener to ValueChangeListener, so each tap makes two-way binding
        // read value again through getValue.
        view.setValueChangeListener(inverseBindingListener::onChange);
    }


    @BindingAdapter("onNumberOverlayViewClickCommand")
    public static void setOnValueChangedCommand(NumberOverlayView view, final BindingCommand bindingCommand) {
        view.setClickListener(() -> {
            // A null command makes taps skip the command step.
            if (bindingCommand != null) {
                bindingCommand.execute();
            }
        });
    }
    @BindingAdapter("value")
    public static void setValue(NumberOverlayView view, float value) {
            // Stores the value unclamped and calls no listener, so binding writes do not trigger
            // the change event. Only a redraw follows.
            view.value = value;
            view.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilds the text before the parent draws it. 2.5 gives "2.5" normally or "2" with
        // formatInt, and 3 without formatInt gives "3.0".
        text = formatInt ? String.valueOf((int) value) : String.valueOf(value);
        text = text + suffix;
        super.onDraw(canvas);

        int saveCount = canvas.getSaveCount();
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        // Same 4 dp inset as the parent's innerPadding, so the icons line up with the face.
        int innerPadding = DensityUtils.dp2px(getContext(), 4);

        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        int imgSize = DensityUtils.dp2px(getContext(), 14);
        int decrementX = DensityUtils.dp2px(getContext(), 15);
        // The plus icon mirrors the minus icon: 15 dp in from the face's right edge, as the minus
        // is from the left.
        int incrementX = width - innerPadding - decrementX - imgSize;
        int imgY = (height - innerPadding - imgSize) / 2;
        Bitmap bitmapDec = BitmapFactory.decodeResource(getResources(), R.drawable.icon_subtract);
        Bitmap bitmapInc = BitmapFactory.decodeResource(getResources(), R.drawable.icon_plus);
        Rect rectDec = new Rect(decrementX, imgY, decrementX + imgSize, imgY + imgSize);
        Rect rectInc = new Rect(incrementX, imgY, incrementX + imgSize, imgY + imgSize);
        canvas.drawBitmap(bitmapDec, null, rectDec, decrementPaint);
        canvas.drawBitmap(bitmapInc, null, rectInc, incrementPaint);
        canvas.restoreToCount(saveCount);
        // The left tap zone ends one decrementX past the minus icon; the right zone starts one
        // decrementX before the plus icon. At 2 px per dp with width 300: decrementBound = 30 + 30
        // + 28 = 88, incrementX = 300 - 8 - 30 - 28 = 234, and incrementBound = 204.
        decrementBound = decrementX + decrementX + imgSize;
        incrementBound = incrementX - decrementX;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float y = event.getY();
                // Counts as a tap only if the finger moved less than 3 px on both axes.
                if (Math.abs(touchDownX - x) < 3 && Math.abs(touchDownY - y) < 3) {
                    // Works in decimal from the float's shortest string, so repeated steps such as
                    // 0.1 stay short decimals.
                    BigDecimal bValue = new BigDecimal(Float.toString(value));
                    BigDecimal bStep = new BigDecimal(Float.toString(step));
                    // The zone is chosen by the touch-down x. A tap between the zones leaves the
                    // value unchanged, but still notifies the listeners and plays the sound.
                    if (touchDownX <= decrementBound) {
                        value = Math.max(bValue.subtract(bStep).floatValue(), minValue);
                    } else if (touchDownX >= incrementBound) {
                        value = Math.min(bValue.add(bStep).floatValue(), maxValue);
                    }
                    // Dims an icon once its limit is reached. Exact equality holds because the
                    // clamp returns minValue or maxValue itself.
                    decrementPaint.setAlpha(value == minValue ? 127 : 255);
                    incrementPaint.setAlpha(value == maxValue ? 127 : 255);
                    if (valueChangeListener != null) {
                        valueChangeListener.onChange();
                    }
                    if(clickListener != null) {
                        clickListener.onClick();
                    }
                    SoundManager.getInstance().playSoundClick("sound");
                    invalidate();
                }
        }
        // Consumes the event when the touch-down x lies in either zone; only otherwise does View's
        // handling run.
        return touchDownX <= decrementBound || touchDownX >= incrementBound || super.onTouchEvent(event);
    }

    public void setValueChangeListener(ValueChangeListener valueChangeListener) {
        this.valueChangeListener = valueChangeListener;
    }

    public interface ValueChangeListener {
        void onChange();
    }

    public interface ClickListener2{
        void onClick();
    }

    public void setClickListener(ClickListener2 clickListener) {
        this.clickListener = clickListener;
    }
}
