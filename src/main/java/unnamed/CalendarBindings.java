/*
 * Data-binding adapters that drive a CalendarView from layout attributes. They scroll it to a date
 * or by one month, cap the selectable range, and forward date selections and month changes to
 * BindingCommand objects.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public final class CalendarBindings {

    @BindingAdapter({"year", "month", "day"})
    public static void setDate(@NonNull CalendarView calendarView, int year, int month, int day) {
        calendarView.scrollToCalendar(year, month, day);
    }

    /**
     * Only 1 and -1 have an effect, scrolling forward or back with animation; any other step
     * leaves the view where it is.
     */
    @BindingAdapter({"step"})
    public static void setStep(@NonNull CalendarView calendarView, int step) {
        if (step == 1) {
            calendarView.scrollToNext(true);
        } else if (step == -1) {
            calendarView.scrollToPre(true);
        }
    }

    @BindingAdapter({"max_year", "max_year_month", "max_year_day"})
    public static void setMax(@NonNull CalendarView calendarView, int year, int month, int day) {
        // The lower bound is fixed at 1 January 1901; only the upper bound comes from the bound
        // attributes.
        calendarView.setRange(1901, 1, 1, year, month, day);
    }

    @BindingAdapter({"onCalendarSelectListenerCommand"})
    public static void onCalendarSelectListenerCommand(@NonNull CalendarView calendarView, final BindingCommand bindingCommand) {
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // A null command is ignored, and only the day of the month is sent, not the year
                // or month.
                if (bindingCommand != null) {
                    bindingCommand.execute(Integer.valueOf(calendar.getDay()));
                }
            }

        });
    }

    @BindingAdapter({"onMonthChangeListenerCommand"})
    public static void onMonthChangeListenerCommand(@NonNull CalendarView calendarView, final BindingCommand bindingCommand) {
        calendarView.setOnMonthChangeListener((year, month) -> {
            // Packs the new month as a two-element array in the form {year, month}.
            Integer[] single = new Integer[]{year, month};
            if (bindingCommand != null) {
                bindingCommand.execute(single);
            }
        });
    }
}
