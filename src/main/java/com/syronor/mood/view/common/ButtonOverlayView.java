/*
 * Draws a button entirely on a canvas. A rounded background is shifted down-right by innerPadding,
 * and a rounded border or filled face is shifted up-left over it. An optional icon and the text
 * are then centred on the face. init reads style attributes into colours, sizes and flags and
 * builds the paints. onMeasure either sizes the view from its content or shrinks the text to fit a
 * fixed width, and onDraw renders from those same fields. setActive, setDisabled, setIcon and
 * setText change the paints or content and request a redraw.
 */
package com.syronor.mood.view.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.syronor.mood.Application;
import com.syronor.mood.R;
import com.syronor.mood.data.Typefaces;

import unnamed.DensityUtils;

public class ButtonOverlayView extends View {

    /**
     * Gap in pixels (4 dp) between the background and face rectangles. It is also subtracted from
     * the space used to centre content.
     */
    int innerPadding;

    int icon;
    float iconSize;
    int iconGap;

    Paint backgroundPaint;
    int backgroundColor;
    int backgroundColorActive;

    Paint borderPaint;
    float borderWidth;
    int borderColor;
    int borderColorActive;

    float minWidth;

    String text = "";
    Paint textPaint;
    int textColor;
    int textColorActive;
    float textSize;
    float paddingH;
    float radius;
    Paint iconPaint;
    Paint mainPaint = new Paint();

    boolean disabled = false;
    boolean active = false;
    boolean bold = false;
    boolean fillMode = false;

    public ButtonOverlayView(Context context) {
        this(context, null);
    }

    public ButtonOverlayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonOverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Copies a source paint into one reused Paint, so drawing allocates none. Each call overwrites
     * the previous copy, so the result is valid only until the next call.
     */
    private Paint getMainPaint(Paint source){
        mainPaint.reset();
        mainPaint.set(source);
        return mainPaint;
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ButtonOverlayView);

        textColor = ta.getColor(R.styleable.ButtonOverlayView_textColor, getResources().getColor(
                R.color.colorPrimary));
        textColorActive = ta.getColor(R.styleable.ButtonOverlayView_textColorActive, getResources()
                .getColor(R.color.colorPrimaryLight));
        textSize = ta.getDimension(R.styleable.ButtonOverlayView_textSize, getResources()
                .getDimension(R.dimen.btn_text_size));
        innerPadding = DensityUtils.dp2px(getContext(), 4);

        icon = ta.getResourceId(R.styleable.ButtonOverlayView_icon, 0);
        iconGap = DensityUtils.dp2px(getContext(), 5);
        iconSize = ta.getDimension(R.styleable.ButtonOverlayView_iconSize, getResources()
                .getDimension(R.dimen.btn_text_size));

        minWidth = ta.getDimension(R.styleable.ButtonOverlayView_minWidth, 0);
        paddingH = ta.getDimension(R.styleable.ButtonOverlayView_paddingH, 0);

        backgroundColor = ta.getColor(R.styleable.ButtonOverlayView_backgroundColor, getResources()
                .getColor(R.color.colorPrimaryLight));
        backgroundColorActive = ta.getColor(R.styleable.ButtonOverlayView_backgroundColorActive, getResources()
                .getColor(R.color.colorPrimaryLight));

        borderColor = ta.getColor(R.styleable.ButtonOverlayView_borderColor, getResources()
                .getColor(R.color.colorPrimary));
        borderColorActive = ta.getColor(R.styleable.ButtonOverlayView_borderColorActive,
                getResources().getColor(R.color.colorPrimary));
        borderWidth = ta.getDimension(R.styleable.ButtonOverlayView_borderWidth, getResources()
                .getDimension(R.dimen.btn_border_width));
        radius = ta.getDimension(R.styleable.ButtonOverlayView_radius, getResources()
                .getDimension(R.dimen.btn_radius));

        text = ta.getString(R.styleable.ButtonOverlayView_text);
        // A missing text attribute becomes "", so measureText and drawText never receive null.
        text = text == null ? "" : text;
        disabled = ta.getBoolean(R.styleable.ButtonOverlayView_disabled, false);
        active = ta.getBoolean(R.styleable.ButtonOverlayView_active, false);
        // Bold defaults to true, unlike the other flags.
        bold = ta.getBoolean(R.styleable.ButtonOverlayView_bold, true);
        fillMode = ta.getBoolean(R.styleable.ButtonOverlayView_fillMode, false);

        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);

        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);

        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface((Typeface) Application.typefaceCache.get(Typefaces.defaultTypefaces));
        textPaint.setFakeBoldText(bold);

        iconPaint = new Paint();
        iconPaint.setAntiAlias(true);

        // A disabled button draws its paints at alpha 127 of 255, roughly half opacity.
        if (disabled) {
            backgroundPaint.setAlpha(127);
            borderPaint.setAlpha(127);
            textPaint.setAlpha(127);
        }
        // Fill mode or the active state turns the border stroke into a solid face.
        if (fillMode || active) {
            borderPaint.setStyle(Paint.Style.FILL);
        }
        if (active) {
            borderPaint.setColor(borderColorActive);
            textPaint.setColor(textColorActive);
            backgroundPaint.setColor(backgroundColorActive);
        }

        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int saveCount = canvas.getSaveCount();
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        // Insets the stroke by half its width so it stays inside the face; an active face has no
        // stroke. The cast applies before integer division: a width of 3.5 gives 3 / 2 = 1.
        int border = (int) (active ? 0f : borderWidth) / 2;

        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // Puts the text baseline so the glyph box is centred vertically on the face. The face
        // height is height minus innerPadding; half the font height is added and the descent
        // subtracted.
        float textY = (height - innerPadding) / 2f +
                (textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent) / 2f -
                textPaint.getFontMetrics().descent;
        float textWidth = textPaint.measureText(text);

        // The background runs from innerPadding to the full size, while the face stops
        // innerPadding short. This leaves a strip of background showing along the right and
        // bottom.
        canvas.drawRoundRect(innerPadding, innerPadding, width, height, radius, radius, getMainPaint(backgroundPaint));
        canvas.drawRoundRect(border, border, width - innerPadding - border, height - innerPadding - border, radius, radius, getMainPaint(borderPaint));

        if (icon == 0) {
            // With no icon, only the text is centred across the face width.
            float textX = (width - innerPadding - textWidth) / 2f;
            canvas.drawText(text, textX, textY, textPaint);
        } else {
            // The icon-to-text gap is dropped when there is no text, so a lone icon stays centred.
            int currentIconGap = textWidth > 0 ? iconGap : 0;

            int iconY = (height - innerPadding - (int) iconSize) / 2;
            // Icon, gap and text are centred as one block. With width 200, innerPadding 8, icon
            // 32, gap 10 and text 60: iconX = (200 - 8 - 32 - 10 - 60) / 2 = 45, and the text
            // starts at 45 + 32 + 10 = 87.
            int iconX = (width - innerPadding - (int) iconSize - currentIconGap - (int) textWidth) / 2;

            // The resource is decoded on every draw and scaled into an iconSize square.
            canvas.drawBitmap(BitmapFactory.decodeResource(
                    getResources(), icon), null,
                    new Rect(iconX, iconY,
                            (int) iconSize + iconX, (int) iconSize + iconY), getMainPaint(iconPaint));

            float textX = iconX + iconSize + currentIconGap;
            canvas.drawText(text, textX, textY, getMainPaint(textPaint));
        }

        // Undoes the save and translate, leaving the canvas as the caller passed it.
        canvas.restoreToCount(saveCount);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        float textWidth = textPaint.measureText(text);
        // Reserves room for the icon plus its gap when an icon resource is set.
        float iconBitmapWidth = icon > 0 ? iconSize + iconGap : 0;

        // With an exact width, text that overflows the space left after padding, innerPadding and
        // icon is scaled down. For 100 px available and 125 px of text, scaleX is 0.8, so 40 px
        // text becomes 32 px. textSize keeps the reduced value, and nothing here enlarges it
        // again.
        if (widthMode == MeasureSpec.EXACTLY) {
            float modify = widthSize - (paddingH * 2) - innerPadding - iconBitmapWidth;
            float scaleX = modify / textWidth;
            if (scaleX < 1) {
                textSize *= scaleX;
                textPaint.setTextSize(textSize);
            }
        } else {
            // Otherwise the width comes from the content: either explicit horizontal padding or
            // 2.5 times the text size as spare room. The result is never below minWidth, and it
            // replaces any size offered by the parent.
            float width = paddingH > 0 ?
                    paddingH * 2 + innerPadding + textWidth + iconBitmapWidth :
                    textSize * 2.5f + textWidth + iconBitmapWidth;
            widthSize = (int) Math.max(minWidth, width);
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            // Unless the height is exact, it is twice the text size: 16 px text gives 32 px.
            heightSize = Math.round(textSize * 2f);
        }

        setMeasuredDimension(widthSize, heightSize);
    }

    public void setActive(boolean active) {
        this.active = active;
        // An active button has a filled face with no stroke. requestLayout follows the state
        // change, and invalidate repaints it.
        borderPaint.setStrokeWidth(active ? 0 : borderWidth);
        borderPaint.setColor(active ? borderColorActive : borderColor);
        borderPaint.setStyle(active || fillMode ? Paint.Style.FILL : Paint.Style.STROKE);
        textPaint.setColor(active ? textColorActive : textColor);
        backgroundPaint.setColor(active ? backgroundColorActive:backgroundColor);
        requestLayout();
        invalidate();
    }

    public boolean getActive()
    {
        return this.active;
    }

    /**
     * Only paint alpha changes here; the new alpha also dims the icon, which init never does.
     */
    public void setDisabled(boolean disabled) {
        int alpha = disabled ? 127 : 255;
        backgroundPaint.setAlpha(alpha);
        borderPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
        iconPaint.setAlpha(alpha);
        invalidate();
    }

    public void setIcon(int icon) {
        // Only redraws, so the width reserved for the icon in onMeasure is not recomputed here.
        this.icon = icon;
        invalidate();
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        // The width depends on the text, so a remeasure is requested before the redraw.
        requestLayout();
        invalidate();
    }

}
