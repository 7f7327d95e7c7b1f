/*
 * Draws a filled rounded-rectangle bubble with a triangular arrow at the bottom centre, and one
 * line of text centred in the body above the arrow. Styling comes from XML attributes in init, or
 * from the two initData overloads when the view is built in code. onMeasure sizes the view to the
 * text plus padding, or shrinks the text size when an exact width is too narrow. onDraw paints the
 * outline through drawBg and then draws the text with the shared textPaint.
 */
package com.syronor.mood.view.bubble;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.syronor.mood.Application;
import com.syronor.mood.R;
import com.syronor.mood.data.Typefaces;

import unnamed.AppContextHolder;
import unnamed.DensityUtils;

public class Bubble extends View {
    public Bubble(Context context) {
        this(context, null);
    }

    public Bubble(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Bubble(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int textColor = 0xffffffff;
    /**
     * The default background colour is read through the application-wide context holder, before
     * any attributes are applied.
     */
    private int bgColor = AppContextHolder.get().getResources().getColor(R.color.black);
    private float textSize;
    private float padding;
    private float radius;
    float minWidth = 0;

    private Path bubblePath = new Path();
    private float strokeWidth;
    private int strokeColor = 0;
    float arrowHeight = 0;
    float arrowWidth = 0;

    public void init(Context context, AttributeSet attrs) {
        // Without attributes, for example when the view is built in code, textSize, padding and
        // radius stay 0 and the paints keep their defaults until initData is called.
        if(attrs != null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Bubble);
            textColor = typedArray.getColor(R.styleable.Bubble_bubble_textColor, getResources().getColor(R.color.white));
            textSize = typedArray.getDimension(R.styleable.Bubble_bubble_textSize, DensityUtils.dp2px(getContext(), 11));
            padding = typedArray.getDimension(R.styleable.Bubble_bubble_padding,DensityUtils.dp2px(getContext(),6));
            minWidth = typedArray.getDimension(R.styleable.Bubble_bubble_minWidth, DensityUtils.dp2px(getContext(), 0));
            bgColor = typedArray.getColor(R.styleable.Bubble_bubble_backgroundColor,getResources().getColor(R.color.black));
            radius = typedArray.getDimension(R.styleable.Bubble_bubble_radius, 0);
            // A missing text attribute becomes an empty string, so onDraw and onMeasure never
            // measure null.
            text = typedArray.getString(R.styleable.Bubble_bubble_text) == null ? "" : typedArray.getString(R.styleable.Bubble_bubble_text);
            strokeWidth = typedArray.getDimension(R.styleable.Bubble_bubble_strokeWidth,0);
            strokeColor = typedArray.getColor(R.styleable.Bubble_bubble_strokeColor, 0);
            arrowHeight = typedArray.getDimension(R.styleable.Bubble_bubble_arrowHeight, DensityUtils.dp2px(getContext(), 0));
            arrowWidth = typedArray.getDimension(R.styleable.Bubble_bubble_arrowWidth, DensityUtils.dp2px(getContext(), 0));
            // Pushes the attribute colours and size into the paints; the geometry fields were
            // already set above.
            initData(bgColor, textColor, textSize);
        }

        // The typeface is looked up in the application's typeface cache and applied to every
        // bubble, with or without attributes.
        Typeface durianTypeface = (Typeface) Application.typefaceCache.get(Typefaces.defaultTypefaces);
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);

        textPaint.setAntiAlias(true);
        textPaint.setTypeface(durianTypeface);
    }

    /**
     * Sets the paints and the size and colour fields; it does not invalidate, so callers must
     * trigger a redraw.
     */
    public void initData(int bgColor, int textColor, float textSize){
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        bgPaint.setColor(bgColor);
        this.textSize = textSize;
        this.bgColor = bgColor;
    }

    /**
     * Sets the geometry fields and the text, then only invalidates. A longer text or larger
     * padding changes the measured size only at the next layout pass.
     */
    public void initData(float padding, int minWidth, float radius, String text, float strokeWidth, int strokeColor, float arrowHeight, float arrowWidth) {
        this.padding = padding;
        this.minWidth = minWidth;
        this.radius = radius;
        this.text = text;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.arrowHeight = arrowHeight;
        this.arrowWidth = arrowWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        drawBg(canvas, width, height);

        int gap = DensityUtils.dp2px(getContext(), 2);
        // arrowPoint is the y of the body's bottom edge: the arrow height and a 2dp gap are taken
        // off the full height. For example, height 60, arrowHeight 10 and a 4px gap give 46.
        int arrowPoint = (int) (height - arrowHeight - gap);

        // Text bounds are measured on every draw because the text and its size can change between
        // draws.
        Rect textBounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        int textWidth = textBounds.width();
        int textHeight = textBounds.height();

        // The subtraction is done in int before halving, so the x offset is a whole pixel.
        float textX = (width - textWidth) / 2;
        // Placing the baseline at (arrowPoint + textHeight) / 2 centres the glyph box in the body.
        // For example, arrowPoint 46 and textHeight 14 put the baseline at 30, so the glyphs span
        // 16 to 30 around the middle at 23.
        float textY = (arrowPoint + textHeight) / 2;

        canvas.drawText(text, textX, textY, textPaint);
    }

    private void drawBg(Canvas canvas, int width, int height) {
        int gap = DensityUtils.dp2px(getContext(), 2);
        int arrowPoint = (int) (height - arrowHeight - gap);

        // start from an empty outline on every draw
        bubblePath.reset();
        // The outline starts at the arrow's left base, goes down to the tip at the bottom centre
        // and back up to the right base. It then runs along the body's bottom edge to the right.
        bubblePath.moveTo(width / 2 - arrowWidth / 2, arrowPoint);
        bubblePath.lineTo(width / 2, height);
        bubblePath.lineTo(width / 2 + arrowWidth / 2, arrowPoint);
        bubblePath.lineTo(width - radius, arrowPoint);
        // Each corner arc fits in a square of side 2 × radius in that corner. The negative sweeps
        // trace the corners in the same direction the lines are walked.
        bubblePath.arcTo(new RectF(width - radius * 2, arrowPoint - radius * 2, width, arrowPoint), 90, -90, false);
        bubblePath.lineTo(width, radius);
        bubblePath.arcTo(new RectF(width - radius * 2 , 0, width, radius * 2), 0, -90, false);
        bubblePath.lineTo(radius, 0);
        bubblePath.arcTo(new RectF(0, 0, radius * 2, radius * 2), 270, -79, false);
        bubblePath.lineTo(0, arrowPoint - radius);

        bubblePath.arcTo(new RectF(0, arrowPoint - radius * 2, radius * 2, arrowPoint), 180, -90, false);
        // Closing joins the bottom-left corner back to the arrow's left base.
        bubblePath.close();

        // The style and colour are reset on every draw because the stroke pass below leaves
        // bgPaint in STROKE mode with the stroke colour.
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(bgColor);
        canvas.drawPath(bubblePath, bgPaint);

        // The outline is drawn only when both a positive width and a non-zero colour are set. A
        // stroke colour of 0 means no outline.
        if(strokeWidth > 0 && strokeColor!= 0){
            bgPaint.setStrokeWidth(strokeWidth);
            bgPaint.setStyle(Paint.Style.STROKE);
            bgPaint.setColor(strokeColor);
            canvas.drawPath(bubblePath, bgPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int measureHeight = MeasureSpec.getSize(heightMeasureSpec);

        float textWidth = textPaint.measureText(text);

        if(widthSpecMode == MeasureSpec.EXACTLY){
            // With an exact width, the ratio of the room inside the padding to the text width only
            // ever shrinks the text. For example, width 100, padding 10 and text 100 give 0.8, so
            // textSize becomes 0.8 × textSize. Empty text makes the ratio infinite when there is
            // room, so the size is untouched.
            float newScaleSize = (measureWidth - padding * 2) / textWidth;
            if(newScaleSize < 1.0f){
                // Overwriting the textSize field keeps the reduced size for later draws and
                // measures.
                textSize = textSize * newScaleSize;
                textPaint.setTextSize(textSize);
            }
        }
        else {
            // With a flexible width, the width is the text plus padding on both sides, or 2.5 ×
            // textSize when padding is 0, and never less than minWidth. For example, text 40 with
            // padding 6 gives 52.
            textWidth += padding > 0 ? padding * 2 : textSize * 2.5f;
            measureWidth = (int) Math.max(minWidth, textWidth);
        }

        if(heightSpecMode != MeasureSpec.EXACTLY){
            // The height is two paddings plus twice the text size, with no separate room for the
            // arrow. For example, padding 6 and textSize 11 give 34.
            float textHeight = padding * 2 + textSize * 2;
            measureHeight = Math.round(textHeight);
        }

        setMeasuredDimension(measureWidth, measureHeight);
    }

    /**
     * Only triggers a redraw, not a new measure, so the width chosen earlier stays.
     */
    public void setBubble_text(String txt) {
        this.text = txt;
        invalidate();
    }
}
