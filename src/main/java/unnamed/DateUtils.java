/*
 * Static helpers built on Calendar and SimpleDateFormat in the default locale and time zone. Every
 * method makes its own SimpleDateFormat, which is not thread-safe, so the helpers can be called
 * from any thread.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date formats and day arithmetic. Day strings are "yyyy-MM-dd" in the device time zone;
 * server times in seconds are turned into milliseconds by the callers.
 */
public final class DateUtils {

    /**
     * Minute, hour and day lengths in milliseconds, used by getDynamicDayStr.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private DateUtils() {
    }

    public static int millsToSeconds(long millis) {
        // Truncates toward zero, so 1999 ms gives 1. The result fits an int only up to
        // Integer.MAX_VALUE seconds.
        return (int) (millis / 1000);
    }

    public static String getDayStr(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }

    public static String getCurrentDayStr() {
        return getDayStr(System.currentTimeMillis());
    }

    /** The day before today. */
    public static String getLastDayStr() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over months and years, so on the first of a month this gives the last
        // day of the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return getDayStr(calendar.getTimeInMillis());
    }

    /**
     * Start of the day a "yyyy-MM-dd" string names, in millis; a time after the date is ignored.
     * 0 for null or an unreadable string.
     */
    public static long getDayStrTime(String dayStr) {
        if (dayStr == null) {
            return 0;
        }
        try {
            // parse reads from the start and ignores trailing text, which is why a time after the
            // date is dropped. The default parser is lenient, so day 30 of month 02 rolls into the
            // next month.
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dayStr.trim());
            return date == null ? 0 : date.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Start of the given day; month is 0-based as in Calendar. */
    public static long getDayTime(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the milliseconds, which set(...) leaves alone; without it the current
        // millisecond would leak into the result.
        calendar.clear();
        calendar.set(year, month, day, 0, 0, 0);
        return calendar.getTimeInMillis();
    }

    /** Days in a month; month is 1-based. */
    public static int getMonthDaysCount(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // getActualMaximum accounts for leap years: month 2 gives 29 in a leap year and 28
        // otherwise.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Years from startYear up to the current year, as strings. */
    public static List<String> getYears(int startYear) {
        List<String> years = new ArrayList<>();
        int current = Calendar.getInstance().get(Calendar.YEAR);
        // A startYear after the current year gives an empty list.
        for (int y = startYear; y <= current; y++) {
            years.add(String.valueOf(y));
        }
        return years;
    }

    /** "1" to count, as strings. */
    public static List<String> getMonths(int count) {
        List<String> months = new ArrayList<>();
        // A count of 0 or less gives an empty list.
        for (int m = 1; m <= count; m++) {
            months.add(String.valueOf(m));
        }
        return months;
    }

    public static List<String> getMonths() {
        return getMonths(12);
    }

    /** The months of the current year up to this one. */
    public static List<String> getCurYearMonths() {
        // Calendar.MONTH is 0-based, hence the +1; in the third month this gives "1", "2" and "3".
        return getMonths(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    public static String getYearMonthStr(long millis) {
        return new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(new Date(millis));
    }

    public static String getDayHourMinuteStr(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    public static String getMonthDayWeekStr(long millis) {
        return new SimpleDateFormat("MM/dd EEEE", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Time relative to now: minutes within the hour, hours within the day, then the day and time
     * this year, or the full date for earlier years.
     */
    public static String getDynamicDayStr(long millis) {
        long now = System.currentTimeMillis();
        long diff = now - millis;
        // Under a minute reads "1m" rather than "0m". 150000 ms gives "2m", and 5400000 ms gives
        // "1h" by integer division.
        if (diff >= 0 && diff < MINUTE) {
            return "1m";
        }
        // Times in the future have a negative diff and skip all three relative forms.
        if (diff >= 0 && diff < HOUR) {
            return (diff / MINUTE) + "m";
        }
        if (diff >= 0 && diff < DAY) {
            return (diff / HOUR) + "h";
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Calendar today = Calendar.getInstance();
        // Compares calendar years, not elapsed time, so a time from last year's final days shows
        // the full date even when it is only two days old.
        if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
        }
        return getDayStr(millis);
    }
}
