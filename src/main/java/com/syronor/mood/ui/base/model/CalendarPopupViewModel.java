/*
 * Backs a date picker popup that pairs a month calendar with year and month lists picked by
 * position. pickedYear and pickedMonth follow the month on show, while selectedYear, selectedMonth
 * and selectedDay hold the chosen date. Months are 1 to 12 throughout and are converted to
 * Calendar's 0-based MONTH only when the shared calendar is set. The ignoreChange and
 * skipNextChange flags keep range changes and list position changes from echoing into each other.
 * confirmCommand emits the selected date as milliseconds on confirmTimeEvent.
 */
package com.syronor.mood.ui.base.model;

import android.app.Application;

import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CalendarConfig;
import unnamed.DateUtils;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class CalendarPopupViewModel extends BaseViewModel {
    /**
     * A single Calendar is reused by the change handlers, confirmCommand and updateTime, so fields
     * such as time of day carry over between them.
     */
    Calendar calendar;
    public int currentYear;
    public int currentMonth;
    public int currentDay;
    public ObservableField<Boolean> expanded;
    public ObservableField<Boolean> previousDisabled;
    public ObservableField<Boolean> nextDisabled;
    public ObservableField<Integer> pickedYear;
    public ObservableField<Integer> pickedMonth;
    public ObservableField<Integer> selectedYear;
    public ObservableField<Integer> selectedMonth;
    public ObservableField<Integer> selectedDay;

    public ObservableField<Integer> yearPosition;
    public ObservableField<Integer> monthPosition;
    public ObservableField<Integer> panelState;

    public List<String> yearList;
    public List<String> monthList;
    public int yearIndex;
    public int monthIndex;

    public SingleLiveEvent confirmEvent;
    public SingleLiveEvent confirmTimeEvent;

    public BindingCommand<Integer[]> rangeChangeCommand;
    public BindingCommand<Integer> yearChangeCommand;
    public BindingCommand<Integer> monthChangeCommand;
    public BindingCommand<Integer> dayChangeCommand;
    public BindingCommand toggleCommand;
    public BindingCommand collapseCommand;
    public BindingCommand expandCommand;
    public BindingCommand confirmCommand;
    public BindingCommand cancelCommand;

    public CalendarPopupViewModel(Application application) {
        super(application);
        calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so 1 is added to keep months in the range 1 to 12.
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        yearList = new ArrayList<>();
        monthList = new ArrayList<>();
        expanded = new ObservableField<>(false);
        previousDisabled = new ObservableField<>(false);
        // Starts true; the first range change recomputes both flags from the month on show.
        nextDisabled = new ObservableField<>(true);
        pickedYear = new ObservableField<>(currentYear);
        pickedMonth = new ObservableField<>(currentMonth);
        selectedYear = new ObservableField<>(currentYear);
        selectedMonth = new ObservableField<>(currentMonth);
        selectedDay = new ObservableField<>(currentDay);
        yearPosition = new ObservableField<>();
        monthPosition = new ObservableField<>();
        panelState = new ObservableField<>();

        confirmEvent = new SingleLiveEvent();
        confirmTimeEvent = new SingleLiveEvent();

        rangeChangeCommand = new BindingCommand<>((item) -> {
            // Expects exactly [year, month]; anything else is ignored without touching any state.
            if (item == null || item.length != 2) {
                return;
            }
            Integer year = item[0];
            Integer month = item[1];
            panelState.set(0);
            previousDisabled.set(year < CalendarConfig.startYear || (year == CalendarConfig.startYear && month == 1));
            // Example: if the current year is 2024, December 2024 or any month of 2025 disables
            // the next step, while November 2024 does not.
            nextDisabled.set(year > currentYear || (year == currentYear && month == 12));
            // After any range change, the year and month handlers do nothing until one of them
            // receives position -1.
            ignoreChange = true;
            // After a -1 position, the next range change only refreshes the two flags and skips
            // syncing the picked values and positions.
            if (skipNextChange) {
                skipNextChange = false;
                return;
            }
            pickedYear.set(year);
            pickedMonth.set(month);
            // indexOf returns -1 when the value is not in the list, for example before initData
            // has filled it.
            yearPosition.set(yearList.indexOf(year.toString()));
            monthPosition.set(monthList.indexOf(month.toString()));
        });
        yearChangeCommand = new BindingCommand<>(position -> {
            // Position -1 reopens list handling and arms skipNextChange; it changes no date.
            if (position == -1) {
                ignoreChange = false;
                skipNextChange = true;
                return;
            }
            if (ignoreChange) {
                return;
            }
            // The list holds years as strings, so the entry is parsed back to an int.
            int year = Integer.parseInt(yearList.get(position));
            pickedYear.set(year);
            selectedYear.set(year);

            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, selectedMonth.get() - 1);
            // Day 1 keeps the Calendar in the selected month, so the later clamp measures that
            // month.
            calendar.set(Calendar.DAY_OF_MONTH, 1);

            int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Example: with month 2 and day 30, picking 2023 gives February 2023 a maximum of 28,
            // so the day becomes 28. Picking 2024 afterwards leaves it at 28, because the day is
            // only ever lowered.
            if (maxDay < selectedDay.get()) {
                selectedDay.set(maxDay);
            }
        });
        monthChangeCommand = new BindingCommand<>(position -> {
            if (position == -1) {
                ignoreChange = false;
                skipNextChange = true;
                return;
            }
            if (ignoreChange) {
                return;
            }
            int month = Integer.parseInt(monthList.get(position));
            pickedMonth.set(month);
            selectedMonth.set(month);

            calendar.set(Calendar.YEAR, selectedYear.get());
            calendar.set(Calendar.MONTH, month - 1);
            // Same day-1 setting as the year handler before the maximum day is read.
            calendar.set(Calendar.DAY_OF_MONTH, 1);

            int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Same clamp for a month change: with day 31 selected, picking month 4 lowers the day
            // to 30.
            if (maxDay < selectedDay.get()) {
                selectedDay.set(maxDay);
            }
        });
        dayChangeCommand = new BindingCommand<>(item -> {
            // Tapping a day also commits the month on show, so the selected and picked year and
            // month agree afterwards.
            selectedYear.set(pickedYear.get());
            selectedMonth.set(pickedMonth.get());
            selectedDay.set(item);
        });
        toggleCommand = new BindingCommand<>(() -> {
            expanded.set(!expanded.get());
        });
        collapseCommand = new BindingCommand<>(() -> {
            panelState.set(-1);
        });
        expandCommand = new BindingCommand<>(() -> {
            panelState.set(1);
        });
        confirmCommand = new BindingCommand<>(() -> {
            calendar.set(Calendar.YEAR, selectedYear.get());
            calendar.set(Calendar.MONTH, selectedMonth.get() - 1);
            // Time of day is not set here, so the emitted milliseconds keep whatever hour and
            // minute the shared calendar last held.
            calendar.set(Calendar.DAY_OF_MONTH, selectedDay.get());
            // confirmEvent fires ahead of the time value, and cancel fires it too, so an observer
            // of confirmEvent alone cannot tell confirm from cancel.
            confirmEvent.call();
            confirmTimeEvent.setValue(calendar.getTimeInMillis());
        });
        cancelCommand = new BindingCommand<>(() -> {
            expanded.set(false);
            confirmEvent.call();
        });
    }

    /**
     * Declared below the constructor, but Java runs field initializers before the constructor
     * body, so the lambdas see both flags start as false.
     */
    private boolean ignoreChange = false;
    private boolean skipNextChange = false;

    public void initData() {
        // Must run before positions are needed; until then both lists are empty and every indexOf
        // returns -1.
        yearList = DateUtils.getYears(CalendarConfig.startYear);
        monthList = DateUtils.getMonths();
        int yearPosition = yearList.indexOf(pickedYear.get().toString());
        int monthPosition = monthList.indexOf(pickedMonth.get().toString());
        this.yearPosition.set(yearPosition);
        // yearIndex and monthIndex are recorded only here; updateTime moves the observable
        // positions but leaves these two unchanged.
        this.yearIndex = yearPosition;
        this.monthPosition.set(monthPosition);
        this.monthIndex = monthPosition;
    }

    public void updateTime(long timeInMillis) {
        calendar.setTimeInMillis(timeInMillis);
        // Both the picked and the selected values are reset to the given instant, so any pending
        // selection is dropped.
        pickedYear.set(calendar.get(Calendar.YEAR));
        pickedMonth.set(calendar.get(Calendar.MONTH) + 1);
        selectedYear.set(pickedYear.get());
        selectedMonth.set(pickedMonth.get());
        selectedDay.set(calendar.get(Calendar.DAY_OF_MONTH));
        int yearPosition = yearList.indexOf(pickedYear.get().toString());
        int monthPosition = monthList.indexOf(pickedMonth.get().toString());
        this.yearPosition.set(yearPosition);
        this.monthPosition.set(monthPosition);
    }
}
