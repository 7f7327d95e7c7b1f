/*
 * Adapts MonthGridView's day-click callback, which also reports a touch point, a cell height and a
 * lock flag, to a listener that takes only year, month and day.
 */
package com.syronor.mood.view.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Month grid of the calendar picker: a MonthGridView whose click listener only needs the day
 * clicked.
 */
public class MonthView extends MonthGridView {

    public MonthView(Context context) {
        super(context);
    }

    public MonthView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnClickDayListener(OnDayClickListener listener) {
        // A null listener is passed straight through, so it still clears the grid's listener;
        // otherwise a lambda drops the extra arguments.
        super.setOnClickDayListener(listener == null ? null
                : (year, month, day, x, y, cellHeight, hasLock) -> listener.clickDay(year, month, day));
    }

    public interface OnDayClickListener {
        void clickDay(int year, int month, int day);
    }
}
