/*
 * Stand-in for the haibin CalendarView (com.haibin:calendarview), which no registry here serves
 * (the tree holds only its R tables). Written from CalendarBindings and PopupCalendarBinding: a
 * month grid that draws, pages by month, takes a tap as a selection and keeps to its range.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.GregorianCalendar;

public class CalendarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Calendar min = new Calendar(1901, 1, 1);
    private Calendar max = new Calendar(2099, 12, 31);
    private int year;
    private int month;
    private Calendar selected;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        // No styled attributes are read in this stub, so settings given in the layout XML have no
        // effect; the library reads its attributes when the view is built.
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        this.year = now.get(java.util.Calendar.YEAR);
        this.month = now.get(java.util.Calendar.MONTH) + 1;
        this.selected = new Calendar(this.year, this.month, now.get(java.util.Calendar.DAY_OF_MONTH));
        this.paint.setTextAlign(Paint.Align.CENTER);
    }

    public int getCurYear() {
        return this.year;
    }

    public int getCurMonth() {
        return this.month;
    }

    public Calendar getSelectedCalendar() {
        return this.selected;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        Calendar newMin = new Calendar(minYear, minYearMonth, minYearDay);
        Calendar newMax = new Calendar(maxYear, maxYearMonth, maxYearDay);
        if (newMin.compareTo(newMax) > 0) {
            return;
        }
        this.min = newMin;
        this.max = newMax;
        if (this.selected != null && !inRange(this.selected)) {
            this.selected = this.selected.compareTo(this.min) < 0 ? this.min : this.max;
        }
        showMonth(this.selected.getYear(), this.selected.getMonth());
    }

    public void scrollToCalendar(int year, int month, int day) {
        Calendar target = new Calendar(year, month, day);
        if (month < 1 || month > 12 || day < 1 || day > daysIn(year, month) || !inRange(target)) {
            return;
        }
        this.selected = target;
        showMonth(year, month);
        if (this.selectListener != null) {
            this.selectListener.onCalendarSelect(target, false);
        }
    }

    /**
     * smoothScroll is ignored here and in scrollToPre: the month changes at once, where the
     * library animates the page change when it is true.
     */
    public void scrollToNext(boolean smoothScroll) {
        int y = this.month == 12 ? this.year + 1 : this.year;
        int m = this.month == 12 ? 1 : this.month + 1;
        if (y * 100 + m <= this.max.getYear() * 100 + this.max.getMonth()) {
            showMonth(y, m);
        }
    }

    public void scrollToPre(boolean smoothScroll) {
        int y = this.month == 1 ? this.year - 1 : this.year;
        int m = this.month == 1 ? 12 : this.month - 1;
        if (y * 100 + m >= this.min.getYear() * 100 + this.min.getMonth()) {
            showMonth(y, m);
        }
    }

    private void showMonth(int y, int m) {
        boolean changed = y != this.year || m != this.month;
        this.year = y;
        this.month = m;
        invalidate();
        if (changed && this.monthChangeListener != null) {
            this.monthChangeListener.onMonthChange(y, m);
        }
    }

    private boolean inRange(Calendar c) {
        return c.compareTo(this.min) >= 0 && c.compareTo(this.max) <= 0;
    }

    private static int daysIn(int year, int month) {
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Column (0 = Sunday) of the first day of the shown month. */
    private int firstColumn() {
        return new GregorianCalendar(this.year, this.month - 1, 1).get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = resolveSize((int) (300 * getResources().getDisplayMetrics().density), widthMeasureSpec);
        setMeasuredDimension(w, resolveSize(w * 6 / 7, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cw = getWidth() / 7f;
        float ch = getHeight() / 6f;
        this.paint.setTextSize(Math.min(cw, ch) * 0.4f);
        int first = firstColumn();
        int days = daysIn(this.year, this.month);
        for (int d = 1; d <= days; d++) {
            int cell = first + d - 1;
            float cx = (cell % 7 + 0.5f) * cw;
            float cy = (cell / 7 + 0.5f) * ch;
            Calendar c = new Calendar(this.year, this.month, d);
            if (c.equals(this.selected)) {
                this.paint.setColor(Color.DKGRAY);
                canvas.drawCircle(cx, cy, Math.min(cw, ch) * 0.4f, this.paint);
                this.paint.setColor(Color.WHITE);
            } else {
                this.paint.setColor(inRange(c) ? Color.BLACK : Color.LTGRAY);
            }
            canvas.drawText(String.valueOf(d), cx, cy - (this.paint.ascent() + this.paint.descent()) / 2f, this.paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP || getWidth() == 0 || getHeight() == 0) {
            return super.onTouchEvent(event);
        }
        int col = (int) (event.getX() / (getWidth() / 7f));
        int row = (int) (event.getY() / (getHeight() / 6f));
        int day = row * 7 + col - firstColumn() + 1;
        if (col < 0 || col > 6 || day < 1 || day > daysIn(this.year, this.month)) {
            return true;
        }
        Calendar c = new Calendar(this.year, this.month, day);
        if (!inRange(c)) {
            if (this.selectListener != null) {
                this.selectListener.onCalendarOutOfRange(c);
            }
            return true;
        }
        this.selected = c;
        invalidate();
        performClick();
        if (this.selectListener != null) {
            this.selectListener.onCalendarSelect(c, true);
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
