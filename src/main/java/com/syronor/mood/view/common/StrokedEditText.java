/*
 * Draws the text twice when a stroke width is set: first as an outline in the stroke colour, then
 * normally on top. The setters store their value and invalidate, so the next onDraw picks it up.
 */
package com.syronor.mood.view.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text input that draws its text with an outline (stroke colour and width) under the fill, and
 * with a shadow colour, so the text looks as it will on the sticker.
 */
public class StrokedEditText extends AppCompatEditText {
    /**
     * Outline colour; used only while strokeWidth is above zero.
     */
    private int strokeColor;
    private float strokeWidth;

    public StrokedEditText(Context context) {
        super(context);
    }

    public StrokedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StrokedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    /**
     * The shadow keeps the current radius and offset (at least 1 px radius, so it shows).
     */
    public void setShadowColor(int shadowColor) {
        // Radius, dx and dy come from the current shadow layer, and a radius of 0 becomes 1,
        // because a zero radius would remove the shadow layer.
        setShadowLayer(Math.max(1, getShadowRadius()), getShadowDx(), getShadowDy(), shadowColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (strokeWidth > 0) {
            // The outline pass draws the same text with a stroke in the outline colour; the fill
            // pass then draws over it with the text colours.
            ColorStateList textColors = getTextColors();
            Paint paint = getPaint();
            // The paint's style and width are saved so that the fill pass below draws with the
            // settings it had. setTextColor(textColors) likewise restores the full colour state
            // list, not just the current colour.
            Paint.Style style = paint.getStyle();
            float width = paint.getStrokeWidth();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            setTextColor(strokeColor);
            super.onDraw(canvas);
            paint.setStyle(style);
            paint.setStrokeWidth(width);
            setTextColor(textColors);
        }
        super.onDraw(canvas);
    }
}
