/*
 * Describes one month of the calendar grid for the year and month given to setDate. It also keeps
 * the current date in static fields, so isCurMonth and getCurDay compare against a cached "today".
 * That cache is filled once on class load and again only when refresh is called, so it goes stale
 * after midnight until then.
 */
package unnamed;

import java.util.Calendar;

/**
 * A month of the calendar grid: its days laid out from 1 in rows of a given width, and whether it
 * holds today. Today is cached; {@link #refresh()} reads it again.
 */
public class CalendarDate {
    /**
     * These fields are shared by all instances. The month is stored as 1 to 12, the same
     * convention setDate uses.
     */
    private static int curYear;
    private static int curMonth;
    private static int curDay;

    static {
        refresh();
    }

    private int year;
    private int month;

    public static void refresh() {
        Calendar today = Calendar.getInstance();
        curYear = today.get(Calendar.YEAR);
        // Calendar months start at 0, so 1 is added to match setDate's 1 to 12.
        curMonth = today.get(Calendar.MONTH) + 1;
        curDay = today.get(Calendar.DATE);
    }

    /**
     * @param month 1 to 12
     */
    public void setDate(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    /**
     * The number of days of the month.
     */
    public int getGridCounts() {
        Calendar calendar = Calendar.getInstance();
        // clear() resets the time and other fields, so only the year and month set next decide the
        // result.
        calendar.clear();
        // The month is turned back into Calendar's 0-based form. For February of a leap year,
        // getActualMaximum then gives 29.
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Rows of the given width the days fill, the last one possibly part full: 31 days in rows of
     * 7 take 5.
     */
    public int getGridRows(int columns) {
        // Ceiling division: (31 + 6) / 7 = 5. Passing a columns value of 0 throws
        // ArithmeticException.
        return (getGridCounts() + columns - 1) / columns;
    }

    public boolean isCurMonth() {
        // The comparison uses the cached date, so it reflects the last refresh, not the present
        // moment.
        return year == curYear && month == curMonth;
    }

    public int getCurDay() {
        return curDay;
    }
}
