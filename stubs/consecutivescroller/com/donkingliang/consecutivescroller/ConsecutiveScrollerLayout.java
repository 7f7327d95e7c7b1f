/*
 * Stand-in for ConsecutiveScroller (com.github.donkingliang:ConsecutiveScroller), which no registry
 * here serves. Written from the app's callers (StoreFragment, MainFragment, TechoTemplateFragment
 * and the bindings): children stand one under another and scroll as one column, dragged by touch;
 * a child marked app:layout_isSticky="true" stays at the top once scrolled up to it.
 */
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class ConsecutiveScrollerLayout extends ViewGroup {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";
    private final int touchSlop;
    private float lastY;
    private float downY;
    private boolean dragging;
    private int contentHeight;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setChildrenDrawingOrderEnabled(true);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private int maxScrollY() {
        return Math.max(0, this.contentHeight - (getHeight() - getPaddingBottom()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int total = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int cw = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY), lp.leftMargin + lp.rightMargin, lp.width);
            int ch = lp.height == LayoutParams.MATCH_PARENT
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, innerHeight - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY)
                    : (lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            child.measure(cw, ch);
            total += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            widest = Math.max(widest, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
        }
        int w = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? widest + getPaddingLeft() + getPaddingRight() : width;
        int content = total + getPaddingTop() + getPaddingBottom();
        int h = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? content
                : MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(content, height) : height;
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            y += lp.topMargin;
            int x = getPaddingLeft() + lp.leftMargin;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            y += child.getMeasuredHeight() + lp.bottomMargin;
        }
        this.contentHeight = y;
        scrollTo(getScrollX(), getScrollY());
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(0, Math.max(0, Math.min(maxScrollY(), y)));
        updateSticky();
    }

    /** Puts each sticky child that has been scrolled past at the top, under the one after it. */
    private void updateSticky() {
        int top = getScrollY() + getPaddingTop();
        View pinned = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationY(0);
            if (child.getVisibility() != GONE && isSticky(child) && child.getTop() <= top) {
                pinned = child;
            }
        }
        if (pinned != null) {
            int offset = top - pinned.getTop();
            for (int i = indexOfChild(pinned) + 1; i < getChildCount(); i++) {
                View next = getChildAt(i);
                if (next.getVisibility() != GONE && isSticky(next)) {
                    offset = Math.min(offset, next.getTop() - pinned.getBottom());
                    break;
                }
            }
            pinned.setTranslationY(Math.max(0, offset));
        }
        invalidate();
    }

    private static boolean isSticky(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof LayoutParams && ((LayoutParams) lp).isSticky;
    }

    /** Whether the child is sticky and held at the top now. */
    public boolean theChildIsStick(View child) {
        if (child == null || child.getParent() != this || !isSticky(child)) {
            return false;
        }
        return getScrollY() > 0 && child.getTop() + Math.round(child.getTranslationY()) == getScrollY() + getPaddingTop();
    }

    /** Scrolls until the child's top stands offset pixels below the top of this layout. */
    public void scrollToChildWithOffset(View child, int offset) {
        if (child == null || child.getParent() != this) {
            return;
        }
        scrollTo(0, child.getTop() - getPaddingTop() - offset);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        // the children that scroll first, then the sticky ones over them
        int position = 0;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < childCount; i++) {
                if (isSticky(getChildAt(i)) == (pass == 1)) {
                    if (position == drawingPosition) {
                        return i;
                    }
                    position++;
                }
            }
        }
        return drawingPosition;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downY = this.lastY = ev.getY();
                this.dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getY() - this.downY) > this.touchSlop && maxScrollY() > 0) {
                    this.dragging = true;
                    this.lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return this.dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downY = this.lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = this.lastY - ev.getY();
                this.lastY = ev.getY();
                scrollTo(0, getScrollY() + Math.round(dy));
                return true;
            // Release ends the scroll where the finger left it: this stub has no fling, where the
            // library keeps scrolling with the finger's velocity.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** Scrolls, as a drag would, until the child's rectangle shows (as ScrollView does). */
    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rect, boolean immediate) {
        int top = rect.top + child.getTop() - child.getScrollY();
        int bottom = rect.bottom + child.getTop() - child.getScrollY();
        int shownTop = getScrollY() + getPaddingTop();
        int shownBottom = getScrollY() + getHeight() - getPaddingBottom();
        int before = getScrollY();
        scrollTo(0, before + (bottom > shownBottom ? Math.min(bottom - shownBottom, top - shownTop) : Math.min(0, top - shownTop)));
        return getScrollY() != before;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return direction < 0 ? getScrollY() > 0 : getScrollY() < maxScrollY();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends MarginLayoutParams {
        public boolean isSticky;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // Only layout_isSticky is read in this stub; the library's other child attributes,
            // such as layout_isConsecutive, are ignored.
            this.isSticky = attrs != null && attrs.getAttributeBooleanValue(RES_AUTO, "layout_isSticky", false);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
