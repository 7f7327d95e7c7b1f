/*
 * Drives the main calendar pager. initData resets state, picks the item layout from the user's
 * home style and loads every ITecho record from Realm asynchronously. It groups the records by
 * "yyyy-M" month key and day into calendarMap, then initCalendars builds one page per month up to
 * the current month, whose day count is today's day of the month. lastPosition is updated through
 * onCalendarPositionChanged and restored on each rebuild. onDayClick looks up the tapped day and
 * emits an empty-day event, a single-record click on emojiViewModel, or a day detail event.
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
import com.syronor.mood.ui.base.model.emoji.EmojiViewModel;
import com.syronor.mood.ui.main.MainTechoCreateViewModel;
import com.syronor.mood.ui.techo.TechoGukaCanvasPopupVM;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppHelper;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CalendarDate;
import unnamed.CalendarItemViewModel;
import unnamed.ColorUtils;
import unnamed.DateUtils;
import unnamed.SyncCloudManager;

/**
 * Description: 日历VM
 */
public class CalendarViewModel extends BaseViewModel {

    //是否初始化数据完毕
    public boolean isCalendarReady = false;

    public ObservableField isDomestic = new ObservableField(AppHelper.isDomestic());

    public ObservableField homeTheme = new ObservableField();

    //上一次的页签
    public int lastPosition = -1;

    //当前日历的页签
    public ObservableField currentPosition = new ObservableField(-1);

    /**
     * "yyyy-M" month keys, then day of the month to that day's records.
     */
    public ObservableMap<String, ObservableMap<Integer, List<ITecho>>> calendarMap = new ObservableArrayMap<>();
    public ObservableList<CalendarItemViewModel> calendarItems = new ObservableArrayList<>();
    /**
     * Assigned in initData, so it is null until initData has run.
     */
    public ItemBinding<CalendarItemViewModel> itemBinding;

    public SingleLiveEvent closeEvent = new SingleLiveEvent();

    public SingleLiveEvent refreshEvent = new SingleLiveEvent();

    public SingleLiveEvent scrollEvent = new SingleLiveEvent();

    public SingleLiveEvent emptyDayEvent = new SingleLiveEvent();

    public SingleLiveEvent dayDetailEvent = new SingleLiveEvent();

    public SingleLiveEvent scrollPositionEvent = new SingleLiveEvent();

    public SingleLiveEvent stateEvent = new SingleLiveEvent();

    public EmojiViewModel emojiViewModel = new EmojiViewModel(getApplication());

    public MainTechoCreateViewModel techoCreateViewModel = new MainTechoCreateViewModel(getApplication());

    public TechoGukaCanvasPopupVM gukaCanvasViewModel = new TechoGukaCanvasPopupVM(getApplication());

    public CalendarViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Scroll events wait until initCalendars has finished and are skipped when the page equals the
     * remembered lastPosition.
     */
    public BindingCommand pageChangeCommand = new BindingCommand(value -> {
        Integer[] values = (Integer[]) value;
        if (values == null || values.length < 2) return;

        if (isCalendarReady && values[1] != lastPosition) {
            scrollPositionEvent.setValue(values[1]);
        }
    });

    public BindingCommand closeCommand = new BindingCommand(() -> {
        closeEvent.call();
    });

    public BindingCommand refreshCommand = new BindingCommand(() -> {
        refreshEvent.call();
    });

    private void addCalendarSwipeItemView(int year, int month) {
        int daysCount = DateUtils.getMonthDaysCount(year, month);
        addCalendarSwipeItemView(year, month, daysCount);
    }

    /**
     * daysCount replaces the month length; for the current month it is today's day, so on the 15th
     * it is 15.
     */
    private void addCalendarSwipeItemView(int year, int month, int daysCount) {
        CalendarSwipeItemEntity entity = new CalendarSwipeItemEntity();
        ObservableMap<Integer, List<ITecho>> monthTechoMap = calendarMap.get(year + "-" + month);
        entity.setYear(year);
        entity.setMonth(month);
        entity.setDaysCount(daysCount);
        entity.setYearText(String.valueOf(year));
        entity.setMonthText(ColorUtils.convertMonth(year, month));
        entity.setTechoMap((ObservableMap) monthTechoMap);

        // Vertical style is set only for home style 1, while initData picks the vertical layout
        // for any style other than 0.
        entity.setVerticalStyle(SyncCloudManager.getUser().getHomeStyle() == 1);
        CalendarItemViewModel item = new CalendarItemViewModel(this, entity);
        calendarItems.add(item);
    }

    public void initCalendars(int sessionTime) {
        calendarItems.clear();
        //刷新缓存
        CalendarDate.refresh();
        Calendar cd = Calendar.getInstance();
        int currentDay = cd.get(Calendar.DATE);
        int currentMonth = cd.get(Calendar.MONTH) + 1;
        int currentYear = cd.get(Calendar.YEAR);

        int startYear = sessionTime;
        // Each full year before the current one adds 12 pages, so start 2022 and today 10 March
        // 2023 give 12 + 3 = 15 pages, the last with 10 days.
        while (startYear < currentYear) {
            for (int i = 1; i <= 12; i++) {
                addCalendarSwipeItemView(startYear, i);
            }
            startYear++;
        }

        if (startYear == currentYear) {
            for (int i = 1; i <= currentMonth; i++) {
                if (i == currentMonth) {
                    addCalendarSwipeItemView(startYear, i, currentDay);
                } else {
                    addCalendarSwipeItemView(startYear, i);
                }
            }
        }

        // The first build shows the newest page; later builds restore the page last reported
        // through onCalendarPositionChanged.
        currentPosition.set(lastPosition < 0 ? calendarItems.size() - 1 : lastPosition);
        // Set last, so pageChangeCommand ignores callbacks until the pages and position are in
        // place.
        isCalendarReady = true;
    }

    public void initData(int sessionTime) {
        isDomestic.set(AppHelper.isDomestic());
        // Reset, so no scroll events are sent while the data reloads.
        currentPosition.set(-1);
        isCalendarReady = false;
        // Each load uses a new map; pages already built keep their old month maps until
        // initCalendars replaces them.
        calendarMap = new ObservableArrayMap<>();
        homeTheme.set(SyncCloudManager.getUser().getHomeTheme());

        itemBinding = ItemBinding.of(BR.viewModel, SyncCloudManager.getUser().getHomeStyle() == 0 ? R.layout.item_calendar_swipe : R.layout.item_calendar_swipe_vertical);
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                RealmResults<ITecho> realmList = realm.where(ITecho.class).findAll();
                for (int i = 0; i < realmList.size(); i++) {
                    ITecho techo = realmList.get(i);
                    // Converts seconds to milliseconds; the long cast comes before the multiply,
                    // so the result cannot overflow int.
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
                    calendarMap.put(key, monthTechoMap);
                }
                // Called only after grouping, because each page takes its month map from
                // calendarMap when it is created.
                initCalendars(sessionTime);
            }
        });
    }

    //点击日记
    public void onDayClick(Integer[] values) {
        // values[0..2] are year, month and day for the lookup; values[3..5] are passed on in
        // dayDetailEvent, and an optional values[6] of 1 sets the flag on a single-record click.
        if (values.length < 6) return;

        // A month or a day with no records sends the whole values array on emptyDayEvent.
        ObservableMap<Integer, List<ITecho>> monthTechoMap = calendarMap.get(values[0] + "-" + values[1]);
        if (monthTechoMap == null) {
            emptyDayEvent.setValue(values);
            return;
        }
        List<ITecho> technos = monthTechoMap.get(values[2]);
        if (technos == null) {
            emptyDayEvent.setValue(values);
            return;
        }

        // One non-null record is opened directly; otherwise the whole list is loaded into
        // emojiViewModel and a detail view is requested.
        if(technos.size()==1 && technos.get(0)!=null){
            EmojiViewModel.EmojiItem item = new EmojiViewModel.EmojiItem(technos.get(0).getId(),values.length > 6 && values[6]==1?true:false);
            emojiViewModel.itemClickEvent.setValue(item);
        }else {
            emojiViewModel.initData(technos);

            Integer[] datas = new Integer[]{values[3],values[4],values[5]};
            dayDetailEvent.setValue(datas);
        }
    }

    /**
     * Negative positions are ignored, so lastPosition keeps the last valid page.
     */
    public void onCalendarPositionChanged(int position) {
        if (position >= 0) {
            lastPosition = position;
        }
    }
}
