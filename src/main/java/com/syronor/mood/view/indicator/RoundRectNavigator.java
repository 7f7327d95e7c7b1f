/*
 * setCount supplies the page count, and the IPagerNavigator callbacks supply the pager position.
 * Each stores its state and invalidates, and onDraw lays the marks out from count, currentIndex
 * and offset. onMeasure and onDraw compute the same total width, so the row is centred in the
 * measured space.
 */
package com.syronor.mood.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

import unnamed.DensityUtils;

/**
 * Page marks of a MagicIndicator: one small rounded bar per page, the current page's mark wider
 * and darker; it follows the pager as pages scroll.
 */
public class RoundRectNavigator extends View implements IPagerNavigator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int markWidth;
    private final int selectedWidth;
    private final int markHeight;
    private final int spacing;
    private int count;
    /**
     * The page the pager is on or scrolling from; offset is the 0–1 fraction toward the next page.
     */
    private int currentIndex;
    private float offset;

    public RoundRectNavigator(Context context) {
        super(context);
        markWidth = DensityUtils.dp2px(context, 6);
        selectedWidth = DensityUtils.dp2px(context, 14);
        markHeight = DensityUtils.dp2px(context, 4);
        spacing = DensityUtils.dp2px(context, 5);
    }

    public void setCount(int count) {
        this.count = count;
        // The width depends on count, so a new layout pass is needed, not only a redraw.
        requestLayout();
        invalidate();
    }

    public int getCount() {
        return count;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentIndex = position;
        offset = positionOffset;
        invalidate();
    }

    public void onPageSelected(int position) {
        currentIndex = position;
        offset = 0;
        invalidate();
    }

    public void onPageScrollStateChanged(int state) {
    }

    public void onAttachToMagicIndicator() {
    }

    public void onDetachFromMagicIndicator() {
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // One mark at the selected width plus count-1 marks with their spacing. For example, 4
        // pages at 6, 14 and 5 px give 3×11+14 = 47 px before padding.
        int width = count <= 0 ? 0 : (count - 1) * (markWidth + spacing) + selectedWidth;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(markHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = count <= 0 ? 0 : (count - 1) * (markWidth + spacing) + selectedWidth;
        float left = (getWidth() - total) / 2f;
        float top = (getHeight() - markHeight) / 2f;
        for (int i = 0; i < count; i++) {
            // The current mark shrinks and the next one grows as the pager scrolls between them.
            float grow = i == currentIndex ? 1 - offset : (i == currentIndex + 1 ? offset : 0);
            // With offset 0.25 the current mark is 6+8×0.75 = 12 wide and the next is 6+8×0.25 = 8
            // wide, so the row keeps its total width.
            float width = markWidth + (selectedWidth - markWidth) * grow;
            // A mark switches to the selected colour once it is more than halfway grown, so the
            // next page's mark switches when offset exceeds 0.5.
            paint.setColor(grow > 0.5f ? Color.parseColor("#666666") : Color.parseColor("#D8D8D8"));
            rect.set(left, top, left + width, top + markHeight);
            canvas.drawRoundRect(rect, markHeight / 2f, markHeight / 2f, paint);
            left += width + spacing;
        }
    }
}
