/*
 * Draws a button as two same-sized rounded rectangles offset by a few dp: a filled one shifted
 * right and down, and an outlined one above it, with a centered label and an optional bitmap icon
 * placed before the label. Every constructor reaches init, which reads colors, sizes, text and
 * flags from XML attributes and builds the four paints. onMeasure sizes the view from the text,
 * and onDraw lays everything out inside the padding. setActive, setDisabled and setText change the
 * shared paint or text state that onDraw reads, then request a redraw.
 */
package com.syronor.mood.view.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.syronor.mood.R;

import unnamed.DensityUtils;

public class ButtonOverlayView extends View {
    Paint fillPaint;
    Paint strokePaint;
    Paint textPaint;
    Paint iconPaint;

    String text = "";
    int iconResId;

    /**
     * All sizes are in pixels, as returned by TypedArray.getDimension.
     */
    float cornerRadius, textSize, iconSize, strokeWidth;
    int textColor, activeTextColor,
            strokeColor, activeStrokeColor,
            fillColor, activeFillColor;

    boolean dimmed = false, active = false, bold = false;

    public ButtonOverlayView(Context context) {
        this(context, null);
    }

    private void init(Context context, AttributeSet attributeSet) {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Attributes not set in XML fall back to the second argument of each getter; the array is
        // recycled at the end, once everything is read.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ButtonOverlayView);
        textColor = typedArray.getColor(12, getResources().getColor(2131099715));
        activeTextColor = typedArray.getColor(13, getResources().getColor(2131099717));
        textSize = typedArray.getDimension(14, getResources().getDimension(2131165269));
        iconResId = typedArray.getResourceId(8, 0);
        iconSize = typedArray.getDimension(9, getResources().getDimension(2131165269));
        fillColor = typedArray.getColor(1, getResources().getColor(2131099717));
        activeFillColor = typedArray.getColor(2, getResources().getColor(2131099717));
        strokeColor = typedArray.getColor(4, getResources().getColor(2131099715));
        activeStrokeColor = typedArray.getColor(5, getResources().getColor(2131099715));
        strokeWidth = typedArray.getDimension(6, getResources().getDimension(2131165267));
        cornerRadius = typedArray.getDimension(10, getResources().getDimension(2131165268));
        text = typedArray.getString(11);
        // getString returns null when the attribute is absent, and the empty string keeps
        // measureText and drawText from receiving null.
        if (text == null) text = "";
        dimmed = typedArray.getBoolean(7, false);
        active = typedArray.getBoolean(0, false);
        bold = typedArray.getBoolean(3, true);
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(fillColor);
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(strokeColor);
        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        iconPaint = new Paint();
        iconPaint.setAntiAlias(true);
        // Alpha 122 of 255 dims the fill, outline and text; the icon paint keeps full alpha here.
        if (dimmed) {
            fillPaint.setAlpha(122);
            strokePaint.setAlpha(122);
            textPaint.setAlpha(122);
        }
        // In the active state the outline paint fills, so the upper-left rectangle becomes solid
        // in the active outline color.
        if (active) {
            strokePaint.setColor(activeStrokeColor);
            strokePaint.setStyle(Paint.Style.FILL);
            textPaint.setColor(activeTextColor);
            fillPaint.setColor(activeFillColor);
        }
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Restoring to the saved count undoes the padding translation and returns the canvas to
        // the state it arrived in.
        int count = canvas.getSaveCount();
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        int space = DensityUtils.dp2px(getContext(), 4);
        // A stroke straddles its path, so the outline is inset by half the stroke width; with
        // strokeWidth 3 this is 3 / 2 = 1 in integer math. Active mode fills the outline, so it
        // needs no inset.
        int widthPadding = (int) (active ? 0 : strokeWidth) / 2;
        int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // blankH is the outline's bottom edge; the fill rectangle reaches space further down, to
        // h.
        int blankH = h - space;
        // Baseline that centers the text box on blankH / 2. Ascent is negative, so with ascent
        // -13, descent 3 and blankH 40 the baseline is 8 + 20 - 3 = 25, and the glyphs span 12 to
        // 28, centered at 20.
        float stringH = (textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent) / 2 + blankH / 2f - textPaint.getFontMetrics().descent;
        // The fill is drawn first, shifted right and down by space. The outline drawn next has the
        // same size but is shifted up and left, so the fill shows along the lower and right edges.
        canvas.drawRoundRect(space, space, w, h, cornerRadius, cornerRadius, fillPaint);
        canvas.drawRoundRect(widthPadding, widthPadding, w - space - widthPadding, blankH - widthPadding, cornerRadius, cornerRadius, strokePaint);
        if (iconResId == 0) {
            // Centers the label across the outline's width, w - space.
            float stringW = (w - space - textPaint.measureText(text)) / 2.0f;
            canvas.drawText(text, stringW, stringH, textPaint);
        } else {
            int iconSpace = DensityUtils.dp2px(getContext(), 5);
            int iconY = (blankH - (int) iconSize) / 2;
            // Centers icon, gap and label as one group. With w - space 200, icon 20, gap 5 and
            // text 60 wide, iconX is (200 - 85) / 2 = 57 and the text starts at 82.
            int iconX = (w - space - (int) iconSize - iconSpace - (int) textPaint.measureText(text)) / 2;
            // The bitmap is decoded from resources on each draw, and the null source rectangle
            // makes drawBitmap scale the whole image into rect.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), iconResId);
            Rect rect = new Rect(iconX, iconY, (int) iconSize + iconX, (int) iconSize + iconY);
            canvas.drawBitmap(bitmap, null, rect, iconPaint);
            float stringX = iconX + iconSize + iconSpace;
            canvas.drawText(text, stringX, stringH, textPaint);
        }
        canvas.restoreToCount(count);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        float stringWidth = textPaint.measureText(text);
        // Any mode other than EXACTLY sizes the view to the text plus one textSize of margin per
        // side: 40 px of text at textSize 14 gives 68. A nonzero spec size caps this value, while
        // a zero size, common with UNSPECIFIED, is ignored.
        if (widthMode != MeasureSpec.EXACTLY) {
            int computeWidth = Math.round(stringWidth + textSize * 2);
            widthSize = widthSize != 0 ? Math.min(computeWidth, widthSize) : computeWidth;
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            // Height is twice the text size, capped in the same way.
            int computeHeight = Math.round(textSize * 2);
            heightSize = heightSize != 0 ? Math.min(computeHeight, heightSize) : computeHeight;
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    public void setActive(boolean state) {
        active = state;
        // A stroke width of 0 combined with FILL style draws the outline shape solid.
        strokePaint.setStrokeWidth(state ? 0 : strokeWidth);
        // setColor also sets each paint's alpha from the color, which replaces any dimming from
        // setDisabled or the dimmed attribute; call setDisabled after this to keep it.
        strokePaint.setColor(state ? activeStrokeColor : strokeColor);
        strokePaint.setStyle(state ? Paint.Style.FILL : Paint.Style.STROKE);
        textPaint.setColor(state ? activeTextColor : textColor);
        fillPaint.setColor(state ? activeFillColor : fillColor);
        requestLayout();
        invalidate();
    }

    public void setDisabled(boolean state) {
        // Unlike the dimmed attribute, this changes all four paints, including the icon's; 255
        // restores full opacity.
        int alpha = state ? 122 : 255;
        fillPaint.setAlpha(alpha);
        strokePaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
        iconPaint.setAlpha(alpha);
        invalidate();
    }

    public void setText(String text) {
        // Null becomes empty, as in init. Only a redraw is requested, so the width measured for
        // the previous text stays until the next layout pass.
        this.text = text == null ? "" : text;
        invalidate();
    }

    public ButtonOverlayView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Every constructor ends here, so init runs once, after the View base is set up.
     */
    public ButtonOverlayView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context, attributeSet);
    }
}
