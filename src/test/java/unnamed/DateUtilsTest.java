/*
 * Checks DateUtils' day arithmetic: month lengths by one-based month and leap year, parsing a
 * date-time string to the local midnight of its day (0 for unreadable or null input), formatting a
 * time back to its day, and the year and month lists that end at the current date.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Day rules the calendar, the month lists and the server dates rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DateUtilsTest {

    @Test
    public void monthDaysCountTakesOneBasedMonthsAndLeapYears() {
        // Month 2 is February here, so 2024, a leap year, gives 29 and 2023 gives 28.
        assertEquals(29, DateUtils.getMonthDaysCount(2024, 2));
        assertEquals(28, DateUtils.getMonthDaysCount(2023, 2));
        assertEquals(31, DateUtils.getMonthDaysCount(2023, 12));
        assertEquals(30, DateUtils.getMonthDaysCount(2023, 4));
    }

    @Test
    public void dayStringWithTimeParsesToStartOfThatDay() {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, including the time of day, so after set() c holds local
        // midnight of 5 March 2024.
        c.clear();
        c.set(2024, Calendar.MARCH, 5);
        assertEquals(c.getTimeInMillis(), DateUtils.getDayStrTime("2024-03-05 18:30:00"));
        // getDayTime takes the zero-based Calendar.MARCH (2), unlike the one-based months of
        // getMonthDaysCount above, yet must land on the same midnight.
        assertEquals(c.getTimeInMillis(), DateUtils.getDayTime(2024, Calendar.MARCH, 5));
        assertEquals("2024-03-05", DateUtils.getDayStr(c.getTimeInMillis() + 18 * 3600 * 1000L));
        assertEquals(0, DateUtils.getDayStrTime("not a date"));
        assertEquals(0, DateUtils.getDayStrTime(null));
    }

    @Test
    public void currentYearOffersOnlyTheMonthsSoFar() {
        Calendar now = Calendar.getInstance();
        List<String> months = DateUtils.getCurYearMonths();
        assertEquals(now.get(Calendar.MONTH) + 1, months.size());
        assertEquals("1", months.get(0));
        List<String> years = DateUtils.getYears(1900);
        assertEquals(String.valueOf(now.get(Calendar.YEAR)), years.get(years.size() - 1));
        // The list runs from 1900 up to and including the current year, so in 2024 it holds 2024 -
        // 1900 + 1 = 125 entries.
        assertEquals(now.get(Calendar.YEAR) - 1900 + 1, years.size());
    }
}
