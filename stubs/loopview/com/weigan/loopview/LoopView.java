/*
 * Stand-in for LoopView (com.weigan:loopview), a wheel picker, which no registry here serves.
 * Written from the bindings of popup_calendar and fragment_calendar_select: a wheel of text items
 * that draws, follows a drag, settles on an item and reports it.
 */
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {
    private static final int VISIBLE_ITEMS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> items = new ArrayList<>();
    private int selectedItem;
    private boolean loop = true;
    private float offset;
    private float lastY;
    private OnItemSelectedListener listener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setTextAlign(Paint.Align.CENTER);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public void setItems(List<String> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        this.selectedItem = this.items.isEmpty() ? 0 : Math.min(this.selectedItem, this.items.size() - 1);
        this.offset = 0;
        invalidate();
    }

    public void setNotLoop() {
        this.loop = false;
    }

    public void setInitPosition(int position) {
        setCurrentPosition(position);
    }

    public void setCurrentPosition(int position) {
        if (position < 0 || position >= this.items.size()) {
            return;
        }
        this.selectedItem = position;
        this.offset = 0;
        invalidate();
    }

    public int getSelectedItem() {
        return this.selectedItem;
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return getHeight() > 0 ? getHeight() / (float) VISIBLE_ITEMS : 1f;
    }

    private int indexAt(int i) {
        int n = this.items.size();
        return this.loop ? ((i % n) + n) % n : i;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (80 * density), widthMeasureSpec), resolveSize((int) (40 * VISIBLE_ITEMS * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.items.isEmpty()) {
            return;
        }
        float h = itemHeight();
        this.paint.setTextSize(h * 0.45f);
        float centerY = getHeight() / 2f;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int i = this.selectedItem + k;
            if (!this.loop && (i < 0 || i >= this.items.size())) {
                continue;
            }
            float y = centerY + k * h - this.offset;
            this.paint.setColor(k == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(this.items.get(indexAt(i)), getWidth() / 2f, y - (this.paint.ascent() + this.paint.descent()) / 2f, this.paint);
        }
        this.paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centerY - h / 2f, getWidth(), centerY - h / 2f, this.paint);
        canvas.drawLine(0, centerY + h / 2f, getWidth(), centerY + h / 2f, this.paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.items.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                this.offset += this.lastY - event.getY();
                this.lastY = event.getY();
                float h = itemHeight();
                while (Math.abs(this.offset) >= h) {
                    int step = this.offset > 0 ? 1 : -1;
                    int next = this.selectedItem + step;
                    if (!this.loop && (next < 0 || next >= this.items.size())) {
                        this.offset = 0;
                        break;
                    }
                    this.selectedItem = indexAt(next);
                    this.offset -= step * h;
                }
                invalidate();
                return true;
            // Release snaps at once to the nearer item, with no fling and no easing, unlike the
            // library, whose wheel keeps coasting with inertia and eases onto an item before it
            // reports it.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(this.offset) > itemHeight() / 2f) {
                    int next = this.selectedItem + (this.offset > 0 ? 1 : -1);
                    if (this.loop || next >= 0 && next < this.items.size()) {
                        this.selectedItem = indexAt(next);
                    }
                }
                this.offset = 0;
                invalidate();
                if (this.listener != null) {
                    this.listener.onItemSelected(this.selectedItem);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
