/*
 * Builds the month pages of a year-and-month picker. initData loads every ITecho record from Realm
 * through an async callback and groups the records by month and day into calendarMap. It then
 * calls initCalendars, which adds one page per month from the start year up to the current month.
 * Pages run twelve per year from January, so page index / 12 gives the year offset and year offset
 * × 12 gives that year's January page. isPageLocked and skipNextChange stop the month pager and
 * the year selector from echoing each other's changes.
 */
package com.syronor.mood.ui.calendar;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableMap;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.CalendarSwipeItemEntity;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CalendarSelectItemViewModel;
import unnamed.ColorUtils;
import unnamed.DateUtils;

public class CalendarSelectViewModel extends BaseViewModel {

    //是否禁止切换
    private boolean isPageLocked = false;

    /**
     * Set by initData to the year offset of the starting page (currentIndex / 12), not to a
     * calendar year.
     */
    public int currentYear;

    //下次切换是默认切回，无法换不到listener
    private boolean skipNextChange = false;

    public List years = new ArrayList<>();

    /**
     * Keys are unpadded "yyyy-M" strings such as "2023-3", so they match the year + "-" + month
     * lookup; each value maps a day of the month to that day's records.
     */
    public ObservableMap<String, ObservableMap<Integer, List<ITecho>>> calendarMap = new ObservableArrayMap<>();

    public ObservableList<CalendarSelectItemViewModel> calendarItems = new ObservableArrayList<>();
    public ItemBinding<CalendarSelectItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_calendar_select);

    //当前选中的position
    public ObservableField currentPosition = new ObservableField();

    //当前偏移后的position
    public ObservableField yearPosition = new ObservableField();

    public SingleLiveEvent selectionEvent = new SingleLiveEvent();

    public SingleLiveEvent refreshEvent = new SingleLiveEvent();

    public CalendarSelectViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * values[1] is the new page index, so page 27 gives year offset 2; the lock stops
     * positionChangeCommand from sending the pager back to January while the year selector
     * follows.
     */
    public BindingCommand pageChangeCommand = new BindingCommand(value -> {
        Integer[] values = (Integer[]) value;
        if(values==null || values.length<2) return;

        if(skipNextChange){
            skipNextChange = false;
            return;
        }
        isPageLocked = true;
        yearPosition.set(values[1]/12);
    });

    //切换年份后的滑动回调
    public BindingCommand positionChangeCommand = new BindingCommand(value -> {
        Integer position = (Integer)value;

        // -1 ends a year switch: the lock is released and the next page change is swallowed, so
        // that change does not feed back into yearPosition.
        if(position==-1){
            isPageLocked = false;
            skipNextChange = true;
            return;
        }

        if(isPageLocked){
            return;
        }

        // Jumps to January of the chosen year, so year offset 2 becomes page 24.
        currentPosition.set(position*12);
    });

    //弹窗消失后的回调
    public BindingCommand finishCommand = new BindingCommand(() -> {
        refreshEvent.call();
    });

    private void addMainSwipeItemView(int year, int month) {
        int daysCount = DateUtils.getMonthDaysCount(year, month);
        CalendarSwipeItemEntity entity = new CalendarSwipeItemEntity();
        ObservableMap<Integer, List<ITecho>> monthTechoMap = calendarMap.get(year + "-" + month);
        entity.setYear(year);
        entity.setMonth(month);
        entity.setDaysCount(daysCount);
        entity.setYearText(String.valueOf(year));
        entity.setMonthText(ColorUtils.convertMonth(year, month));
        entity.setTechoMap((ObservableMap) monthTechoMap);
        CalendarSelectItemViewModel item = new CalendarSelectItemViewModel(this, entity);
        calendarItems.add(item);
    }

    public void initCalendars(int currentIndex, int sessionTime){
        calendarItems.clear();
        Calendar cd = Calendar.getInstance();
        cd.get(Calendar.DATE);
        int currentMonth = cd.get(Calendar.MONTH) + 1;
        int currentYear = cd.get(Calendar.YEAR);
        int startYear = sessionTime;
        // With start year 2021 and today in March 2023, the loops add 12 + 12 + 3 = 27 pages,
        // indices 0 to 26; a start year after the current year adds none.
        while (startYear < currentYear) {
            for (int i = 1; i <= 12; i++) {
                addMainSwipeItemView(startYear, i);
            }
            startYear++;
        }

        if (startYear == currentYear) {
            for (int i = 1; i <= currentMonth; i++) {
                addMainSwipeItemView(startYear, i);
            }
        }

        // A negative currentIndex selects the newest page; with no pages this gives -1.
        currentPosition.set(currentIndex<0?calendarItems.size() - 1:currentIndex);
    }

    public void initData(int currentIndex, int sessionTime) {
        years = DateUtils.getYears(1900);
        yearPosition.set(currentIndex/ 12);
        currentYear = currentIndex / 12;

        calendarMap = new ObservableArrayMap<>();
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                RealmResults<ITecho> realmList = realm.where(ITecho.class).findAll();
                for (int i = 0; i < realmList.size(); i++) {
                    ITecho techo = realmList.get(i);
                    // Dates are stored in seconds; the cast to long happens before the multiply,
                    // so the millisecond value cannot overflow int.
                    long milliseconds = (long) techo.getDate() * 1000;
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-M");
                    String key = formatter.format(milliseconds);
                    SimpleDateFormat dayFormat = new SimpleDateFormat("d");
                    int day = Integer.parseInt(dayFormat.format(milliseconds));
                    ObservableMap<Integer, List<ITecho>> monthTechoMap = calendarMap.get(key);
                    if (monthTechoMap == null) {
                        monthTechoMap = new ObservableArrayMap<>();
                    }
                    if (monthTechoMap.get(day) == null) {
                        monthTechoMap.put(day, new ArrayList<>());
                    }
                    monthTechoMap.get(day).add(techo);
                    // The put is needed the first time a month is seen, because the new map is not
                    // yet in calendarMap.
                    calendarMap.put(key, monthTechoMap);
                }

                // Pages are built only after grouping, because each page reads its month map when
                // it is created.
                initCalendars(currentIndex, sessionTime);
            }
        });
    }
}
