/*
 * Drives a year, month and day picker popup that records today's date when it is built. The
 * selected year and month feed the list positions, while the display year, month and day feed the
 * wheels. Wheel scrolls arrive through onDateChanged and list picks through onYearSelected and
 * onMonthSelected. Two flags keep them apart: a wheel change locks out list picks until a list
 * reports index -1, which also makes the next wheel change leave the selection alone. Confirming
 * builds a time from the display fields, fires dismissEvent and then emits the time in
 * milliseconds.
 */
package com.syronor.mood.ui.base.model.common;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DateUtils;

public class CalendarPopupViewModel extends BaseViewModel {

    // 标记是否正在等待列表数据变化刷新
    private boolean selectionLocked = false;

    // 标记是否需要跳过列表数据变化刷新
    private boolean skipNextChange = false;

    // 年份集合
    public List<String> years;

    // 月份集合
    public ObservableField<List<String>> months;

    // 日期选择器是否显示
    public ObservableField<Boolean> pickerVisible = new ObservableField<>(false);

    // 是否是起止日期
    public ObservableField<Boolean> isMinDate = new ObservableField<>(false);
    public ObservableField<Boolean> isMaxDate = new ObservableField<>(true);

    // 当前选中的年份月份
    public ObservableField<Integer> selectedYear = new ObservableField<>();
    public ObservableField<Integer> selectedMonth = new ObservableField<>();

    // 当前滚轮显示的年份月份和日期
    public ObservableField<Integer> displayYear = new ObservableField<>();
    public ObservableField<Integer> displayMonth = new ObservableField<>();
    public ObservableField<Integer> displayDay = new ObservableField<>();

    // 当前选中的年份月份的索引
    public ObservableField<Integer> yearIndex = new ObservableField<>();
    public ObservableField<Integer> monthIndex = new ObservableField<>();

    // 滚轮状态：1向右滚动、0静止、-1向左滚动
    public ObservableField<Integer> scrollState = new ObservableField<>();

    /**
     * Today's date, captured once in the constructor. The month is 1-based (Calendar.MONTH + 1),
     * and these values are what isMaxDate and the current-year month list compare against.
     */
    public int currentYear;
    public int currentMonth;
    public int currentDay;

    public int yearPosition;
    public int monthPosition;


    // 标记当前的日历对象
    Calendar calendar;

    // 关闭日期选择对话框
    public SingleLiveEvent dismissEvent = new SingleLiveEvent();


    // 选中的时间
    public SingleLiveEvent selectedTimeEvent = new SingleLiveEvent<>();

    public CalendarPopupViewModel(@NonNull Application application) {
        super(application);

        calendar = Calendar.getInstance();

        // 记录当前时间
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        // 初始化年份月份集合
        years = new ArrayList<>();
        months = new ObservableField<>(new ArrayList<>());
        selectedYear.set(currentYear);
        selectedMonth.set(currentMonth);

        displayYear.set(currentYear);
        displayMonth.set(currentMonth);
        displayDay.set(currentDay);

    }

    // 滚轮滑动后触发
    public BindingCommand onDateChanged = new BindingCommand(object -> {

        // Expects a two-element Integer array of {year, 1-based month}; any other shape is ignored
        // without touching any state.
        Integer[] arr = (Integer[]) object;
        if(arr == null || arr.length != 2) {
            return;
        }
        Integer year = arr[0];
        Integer month = arr[1];

        scrollState.set(0);

        // Minimum is reached at January 1900 or earlier. Maximum is reached at the current month of
        // the current year or any later date.
        isMinDate.set(year < 1900 || (year == 1900 && month == 1));
        isMaxDate.set(year > currentYear || (year == currentYear && month >= currentMonth));

        if(skipNextChange) {
            skipNextChange = false;
        }else{
            // Only a change that is not skipped takes the lock, so a skipped one leaves item
            // selections open.
            selectionLocked = true; // 锁定列表数据selectedYear、selectedMonth
            selectedYear.set(year);
            selectedMonth.set(month);
            // indexOf gives -1 when the string is not present in the current list, and that -1 is
            // stored as the index unchanged.
            yearIndex.set(years.indexOf(year.toString()));
            monthIndex.set(months.get().indexOf(month.toString()));

        }

    });

    // 日期滚轮滑动后触发
    public BindingCommand onDaySelected = new BindingCommand(object -> {
        Integer value = (Integer) object;

        // 修改绑定的滚轮数据
        displayYear.set(selectedYear.get());
        displayMonth.set(selectedMonth.get());
        displayDay.set(value);

    });

    // 年份滚轮滑动后触发
    public BindingCommand onYearSelected = new BindingCommand(object -> {

        Integer index = (Integer) object;
        // Here -1 is a release signal rather than a position. It ends the lock taken by a wheel
        // change and marks the following wheel change to be skipped.
        if (index == -1) {
            selectionLocked = false; // 解除锁定列表数据selectedYear、selectedMonth
            skipNextChange = true; // 跳过下一次滚轮数据变化

            return;
        }

        if (selectionLocked) {
            return;
        }

        int year = Integer.parseInt(years.get(index));
        selectedYear.set(year);

        // The month list depends on whether the picked year is the current year. It must be
        // replaced before a month pick arrives, because onMonthSelected reads its index from this
        // list.
        if (year == currentYear) {
            months.set(DateUtils.getCurYearMonths());
        } else {
            months.set(DateUtils.getMonths(12));
        }

        // 修改绑定的滚轮数据
        displayYear.set(year);

        // 滚动年份时 确保日不超出范围
        calendar.set(Calendar.YEAR, year);
        // The day is set to 1 before the maximum is read so the calendar cannot roll into the next
        // month. Example: the calendar holds Feb 29 2024 and the year becomes 2023; without this
        // step Feb 29 2023 would resolve to March and give 31. With it, the result is 28, and a
        // display day of 29 is clamped to 28. The month used is whatever month the calendar last
        // held.
        calendar.set(Calendar.DAY_OF_MONTH, 1); // 设置日为1
        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (maxDays < displayDay.get()) {
            displayDay.set(maxDays);
        }
    });

    // 月份滚轮滑动后触发
    public BindingCommand onMonthSelected = new BindingCommand(object -> {

        Integer index = (Integer) object;
        if (index == -1) {
            selectionLocked = false; // 解除锁定列表数据selectedYear、selectedMonth
            skipNextChange = true; // 跳过下一次滚轮数据变化

            return;
        }

        if (selectionLocked) {
            return;
        }

        // The index refers to the months list currently set, so it must come from the list built
        // by the latest year pick or updateTime.
        int month = Integer.parseInt(months.get().get(index));
        selectedMonth.set(month);

        // 修改绑定的滚轮数据
        displayMonth.set(month);

        // 滚动月份时 确保日不超出范围
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1); // 设置日为1
        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (maxDays < displayDay.get()) {
            displayDay.set(maxDays);
        }

    });

    // 点击日期切换选择器显示状态
    public BindingCommand togglePickerCommand = new BindingCommand(() -> {
        // Relies on pickerVisible being non-null; it starts false, so the first tap shows the
        // picker.
        pickerVisible.set(!pickerVisible.get());
    });

    // 向左滚动日期数字
    public BindingCommand scrollUpCommand = new BindingCommand(() -> {
        // Sets -1 or 1 as a scroll request; onDateChanged sets it back to 0 once the wheel
        // reports.
        scrollState.set(-1);
    });

    // 向右滚动日期数字
    public BindingCommand scrollDownCommand = new BindingCommand(() -> {
        scrollState.set(1);
    });

    /**
     * Year, month and day are set in that order from the display fields; the day was already
     * clamped by the year and month callbacks. The time-of-day fields keep whatever the calendar
     * last held. dismissEvent fires before selectedTimeEvent carries the millisecond value.
     */
    public BindingCommand confirmCommand = new BindingCommand(() -> {

        // 更新时间事件
        calendar.set(Calendar.YEAR, displayYear.get());
        calendar.set(Calendar.MONTH, displayMonth.get() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, displayDay.get());

        dismissEvent.call();

        selectedTimeEvent.setValue(calendar.getTimeInMillis());
    });

    public BindingCommand cancelCommand = new BindingCommand(() -> {
        // Closes without emitting a time. The display fields keep whatever the wheels last set.
        pickerVisible.set(false);
        dismissEvent.call();

    });

    // 初始化数据
    public void initData() {
        // 初始化年份和月份数据
        years = DateUtils.getYears(1900);
        months.set(DateUtils.getCurYearMonths());

        // 根据时间更新选中的日期
        int yearIndex = years.indexOf(selectedYear.get().toString());
        int monthIndex = months.get().indexOf(selectedMonth.get().toString());

        this.yearIndex.set(yearIndex);
        // yearPosition and monthPosition are written only here; updateTime changes the observable
        // indices but not these two ints.
        this.yearPosition = yearIndex;
        this.monthIndex.set(monthIndex);
        this.monthPosition = monthIndex;

    }

    // 根据传入的时间更新日期
    public void updateTime(long millis) {

        // Sets the selection and the wheels from the given millisecond time, including the day of
        // month, then rebuilds months the same way a year pick does so the month index lookup
        // searches the right list.
        calendar.setTimeInMillis(millis);
        selectedYear.set(calendar.get(Calendar.YEAR));
        selectedMonth.set(calendar.get(Calendar.MONTH) + 1);

        displayYear.set(selectedYear.get());
        displayMonth.set(selectedMonth.get());

        displayDay.set(calendar.get(Calendar.DAY_OF_MONTH));

        // selectedYear is unboxed for this comparison, so it must be non-null; it was set just
        // above.
        if (selectedYear.get() == currentYear) {
            months.set(DateUtils.getCurYearMonths());
        } else {
            months.set(DateUtils.getMonths(12));
        }

        // 对应的年月索引
        int yearIndex = years.indexOf(selectedYear.get().toString());
        int monthIndex = months.get().indexOf(selectedMonth.get().toString());

        this.yearIndex.set(yearIndex);
        this.monthIndex.set(monthIndex);

    }



}
