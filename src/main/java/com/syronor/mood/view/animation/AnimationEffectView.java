/*
 * Image view that hosts a FallEffect, sets it up from XML attributes at construction, and drives
 * it from the view lifecycle. Attach calls play and detach calls clear. Each draw hands over the
 * canvas and handler, and each measure pushes the new size. Width and height fields mirror the
 * measured size so callers can read or preset them.
 */
package com.syronor.mood.view.animation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.R;

import unnamed.FallEffect;

public class AnimationEffectView extends QMUIRadiusImageView2 {

    public int getViewHeight() {
        // Until the first measure sets measuredHeight, the value from setViewHeight is returned.
        // After that the measured height wins, even over later setViewHeight calls.
        return measuredHeight == 0 ? viewHeight : measuredHeight;
    }

    /**
     * Overwritten by every onMeasure, so a value from setViewWidth lasts only until the next
     * measure.
     */
    private int viewWidth;

    private int viewHeight;
    private int measuredHeight;

    public int getViewWidth() {
        return viewWidth;
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    private FallEffect kineticEffect;//动效对象

    public AnimationEffectView(Context context) {
        this(context, null);
    }

    public AnimationEffectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimationEffectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        kineticEffect = new FallEffect(this);

        //obtainStyledAttributes: 获取自定义属性。
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AnimationEffectView);

        boolean autoPlay = typedArray.getBoolean(R.styleable.AnimationEffectView_auto_play, true);
        int maxNum = typedArray.getInteger(R.styleable.AnimationEffectView_max_num, 15);
        boolean randomSize = typedArray.getBoolean(R.styleable.AnimationEffectView_random_size, false);
        // getDimension converts XML units to pixels, but the fallback 50 is used as raw pixels.
        // The cast drops the fraction, so 50.7 becomes 50.
        int itemWidth = (int) typedArray.getDimension(R.styleable.AnimationEffectView_item_width, 50);
        int itemHeight = (int) typedArray.getDimension(R.styleable.AnimationEffectView_item_height, 50);
        Drawable itemDrawable = typedArray.getDrawable(R.styleable.AnimationEffectView_item_drawable);
        int speed = typedArray.getInteger(R.styleable.AnimationEffectView_speed, 5);
        int wind = typedArray.getInteger(R.styleable.AnimationEffectView_wind, 5);
        boolean randomSpeed = typedArray.getBoolean(R.styleable.AnimationEffectView_random_speed, false);
        boolean randomWind = typedArray.getBoolean(R.styleable.AnimationEffectView_random_wind, false);
        boolean changeWind = typedArray.getBoolean(R.styleable.AnimationEffectView_change_wind, false);
        boolean once = typedArray.getBoolean(R.styleable.AnimationEffectView_once, false);
        //设置始终翻滚方向
        int overturn = typedArray.getInteger(R.styleable.AnimationEffectView_overturn, 0);
        boolean trans = typedArray.getBoolean(R.styleable.AnimationEffectView_trans, false);
        boolean rotate = typedArray.getBoolean(R.styleable.AnimationEffectView_rotate, false);

        kineticEffect.setAutoPlay(autoPlay);
        kineticEffect.setMaxNum(maxNum);
        kineticEffect.setRandomSize(randomSize);
        kineticEffect.setItemWidth(itemWidth);
        kineticEffect.setItemHeight(itemHeight);
        kineticEffect.setItemDrawable(itemDrawable);
        kineticEffect.setSpeed(speed);
        kineticEffect.setWind(wind);
        kineticEffect.setRandomSpeed(randomSpeed);
        kineticEffect.setRandomWind(randomWind);
        kineticEffect.setChangeWind(changeWind);
        kineticEffect.setOnce(once);
        kineticEffect.setFloatMode(overturn);
        kineticEffect.setTrans(trans);
        kineticEffect.setRotate(rotate);
        //自动播放
        if (autoPlay && itemDrawable != null) {
            // Play starts with the drawable here only when auto_play is true and item_drawable was
            // given.
            kineticEffect.play(itemDrawable);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (kineticEffect != null) {
            kineticEffect.play();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (kineticEffect != null) {

            // Pairs with play in onAttachedToWindow, so attaching the view again restarts the
            // effect.
            kineticEffect.clear();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (kineticEffect != null) {
            // getHandler returns null while the view is not attached to a window, so the effect
            // may receive null.
            kineticEffect.onDraw(canvas, getHandler());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //未指定尺寸时默认宽600、高1000
        int width = measureSize(600, widthMeasureSpec);
        // These values override the size super.onMeasure just set.
        int height = measureSize(1000, heightMeasureSpec);
        setMeasuredDimension(width, height);

        viewWidth = width;
        measuredHeight = height;
        kineticEffect.setViewWidth(width);
        kineticEffect.setViewHeight(height);

    }

    /**
     * EXACTLY takes the spec size, AT_MOST the smaller of default and spec, and UNSPECIFIED the
     * default. For example, wrap_content in a 1080-pixel-wide parent gives min(600, 1080) = 600.
     */
    private int measureSize(int defaultSize, int measureSpec) {
        //UNSPECIFIED 模式下使用默认尺寸
        int result = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }

    public FallEffect getKineticEffect() {

        // When the field is null, a new effect bound to this view is returned but not stored, so
        // each such call yields a separate instance.
        return kineticEffect == null ? new FallEffect(this) : kineticEffect;
    }

    public void setKineticEffect(FallEffect kineticEffect) {

        // The replacement is used by the lifecycle, draw and measure hooks, but it does not
        // receive the attribute values applied in init.
        this.kineticEffect = kineticEffect;
    }

}
