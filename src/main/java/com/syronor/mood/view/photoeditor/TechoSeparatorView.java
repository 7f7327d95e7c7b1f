/*
 * Draws dashed lines between stacked pages; update stores the page count and page height, and both
 * measuring and drawing derive from them.
 */
package com.syronor.mood.view.photoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.view.View;

import unnamed.DensityUtils;

/**
 * Dashed lines between the pages of a multi-page techo, laid over the background. The view is as
 * tall as all pages together; itemSize is one page's height in dp, as in TechoBgView.
 */
public class TechoSeparatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount;
    private float itemSize;

    public TechoSeparatorView(Context context) {
        super(context);
        // The dash and the gap are both 4dp, drawn as a 1dp translucent black line.
        float dash = DensityUtils.dp2px(context, 4);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#33000000"));
        paint.setStrokeWidth(DensityUtils.dp2px(context, 1));
        paint.setPathEffect(new DashPathEffect(new float[]{dash, dash}, 0));
    }

    public void update(int pageCount, float itemSize) {
        this.pageCount = pageCount;
        this.itemSize = itemSize;
        // Layout is requested because the measured height depends on pageCount and itemSize;
        // invalidate alone would redraw at the old height.
        requestLayout();
        invalidate();
    }

    public void addSeparator() {
        // Keeps the current page height; before any update both values are zero, so the first call
        // gives one page of zero height.
        update(pageCount + 1, itemSize);
    }

    /**
     * Like TechoBgView.removePaper, the last page is never removed.
     */
    public void removeSeparator() {
        if (pageCount > 1) {
            update(pageCount - 1, itemSize);
        }
    }

    private int pageHeight() {
        return DensityUtils.dp2px(getContext(), (int) itemSize);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored; for example, three pages with itemSize 500 measure three
        // times the pixel size of 500dp.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), pageHeight() * pageCount);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int pageHeight = pageHeight();
        // The loop starts at 1, so one page draws no line and three pages draw lines at one and
        // two page heights.
        for (int i = 1; i < pageCount; i++) {
            canvas.drawLine(0, pageHeight * i, getWidth(), pageHeight * i, paint);
        }
    }
}
