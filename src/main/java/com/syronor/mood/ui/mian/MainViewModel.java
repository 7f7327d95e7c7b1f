/*
 * Drives the main calendar. It loads every stored techo asynchronously, groups the techos by month
 * and day, then builds one swipe item per month from a first year up to the current month. A day
 * click is resolved against that grouping and leads to the detail screen, a single entry or a
 * chooser popup, each through a one-shot event the fragment observes. calendarsReady keeps pager
 * callbacks from being reported while the months are rebuilt. initData must be called before
 * itemBinding or user are read.
 */
package com.syronor.mood.ui.mian;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableMap;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.CalendarSwipeItemEntity;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.ui.base.model.EmojiViewModel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import me.goldze.mvvmhabit.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.ChineseUtils;
import unnamed.DateUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.MainSwipeItemViewModel;
import com.syronor.mood.realm.RealmUtils;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class MainViewModel extends BaseViewModel {
    /**
     * Stays false while the month list is rebuilt; calendarPositionCommand ignores pager positions
     * until initCalendars sets it.
     */
    public boolean calendarsReady = false;
    /**
     * Last position confirmed through onCalendarPositionChanged. The value -1 means none yet, so
     * initCalendars shows the newest month.
     */
    public int calendarPosition = -1;
    public ObservableField<UserEntity> user = new ObservableField<>();
    public ObservableField<Integer> currentPosition = new ObservableField<>(-1);
    /**
     * Keyed by "year-month" with no leading zero; each value maps a day of the month to the list
     * of that day's techos.
     */
    public ObservableMap<String, ObservableMap> dayEventsByMonth = new ObservableArrayMap<>();
    public ObservableList<MainSwipeItemViewModel> calendarItems = new ObservableArrayList<>();
    public ItemBinding<MainSwipeItemViewModel> itemBinding;
    public SingleLiveEvent settingsEvent = new SingleLiveEvent();
    public SingleLiveEvent monthEvent = new SingleLiveEvent();
    public SingleLiveEvent searchEvent = new SingleLiveEvent();
    public SingleLiveEvent addEvent = new SingleLiveEvent();
    public SingleLiveEvent dayClickEvent = new SingleLiveEvent();
    public SingleLiveEvent historyEvent = new SingleLiveEvent();
    public SingleLiveEvent emojiPopupEvent = new SingleLiveEvent();
    public SingleLiveEvent positionChangeEvent = new SingleLiveEvent();
    public EmojiViewModel emojiViewModel = new EmojiViewModel(getApplication());
    /**
     * Only positions that differ from the confirmed one are reported. calendarPosition itself
     * changes later, when the shared position comes back through onCalendarPositionChanged.
     */
    public BindingCommand<Integer> calendarPositionCommand = new BindingCommand<>(position -> {
        if (calendarsReady && position != calendarPosition) {
            positionChangeEvent.setValue(position);
        }
    });
    public BindingCommand settingsCommand = new BindingCommand(() -> {
        settingsEvent.call();
    });
    public BindingCommand searchCommand = new BindingCommand(() -> {
        searchEvent.call();
    });
    public BindingCommand addCommand = new BindingCommand(() -> {
        addEvent.call();
    });
    public BindingCommand dayClickCommand = new BindingCommand(() -> {
        dayClickEvent.call();
    });
    public BindingCommand historyCommand = new BindingCommand(() -> {
        historyEvent.call();
    });

    public MainViewModel(Application application) {
        super(application);
    }

    public void initData(int firstRunYear) {
        currentPosition.set(-1);
        calendarsReady = false;
        // A fresh map keeps a repeated call from adding entries to the lists built by the previous
        // load.
        dayEventsByMonth = new ObservableArrayMap<>();
        new UserEntity();
        user.set(UserEntity.build(getApplication()));
        itemBinding = ItemBinding.of(BR.viewModel, user.get().getHomeStyle() == 0 ? R.layout.main_calendar_item : R.layout.main_calendar_vertical_item);
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                RealmResults<ITecho> results = realm.where(ITecho.class).findAll();
                for (int i = 0; i < results.size(); i++) {
                    ITecho techo = results.get(i);
                    // Stored dates are in seconds and are scaled to milliseconds for
                    // SimpleDateFormat.
                    long currenTime = techo.getDate() * 1000L;
                    // The "yyyy-M" pattern gives no leading zero, which matches the y + "-" + m
                    // keys built by onDayClick and addMainSwipeItemView.
                    String key = new SimpleDateFormat("yyyy-M").format(currenTime);
                    int day = Integer.parseInt(new SimpleDateFormat("d").format(currenTime));
                    ObservableMap<Integer, Object> techoDayGroup = dayEventsByMonth.get(key);
                    if (techoDayGroup == null) {
                        techoDayGroup = new ObservableArrayMap<>();
                    }
                    ArrayList<ITecho> techosOfDay = (ArrayList<ITecho>) techoDayGroup.get(day);
                    if (techosOfDay == null) {
                        techoDayGroup.put(day, new ArrayList<>());
                    }

                    techosOfDay = (ArrayList<ITecho>) techoDayGroup.get(day);
                    techosOfDay.add(techo);
                    dayEventsByMonth.put(key, techoDayGroup);
                }
                // Called inside the callback so the month items see the filled map; it runs only
                // once the Realm instance has been obtained.
                initCalendars(firstRunYear);
            }
        });
    }

    public void onCalendarPositionChanged(int position) {
        if (position >= 0) {
            calendarPosition = position;
        }
    }

    /**
     * Example: with firstRunYear two years before now and the current month 3, it adds 24 full
     * months plus 3, so 27 items, and with no confirmed position the pager goes to index 26. If
     * firstRunYear is after the current year, no items are added and the position becomes -1.
     */
    public void initCalendars(int firstRunYear) {
        calendarItems.clear();
        int firstYear = firstRunYear;
        int currentDay, currentMonth, currentYear;
        Calendar calendar = Calendar.getInstance();
        currentDay = calendar.get(Calendar.DATE);
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentYear = calendar.get(Calendar.YEAR);
        while (firstYear < currentYear) {
            for (int m = 1; m <= 12; m++) {
                addMainSwipeItemView(firstYear, m);
            }
            firstYear++;
        }
        if (firstYear == currentYear) {
            for (int m = 1; m <= currentMonth; m++) {
                // The current month gets today's day of the month as its day count instead of the
                // full month length.
                if (m == currentMonth) {
                    addMainSwipeItemView(firstYear, m, currentDay);
                } else {
                    addMainSwipeItemView(firstYear, m);
                }
            }
        }
        currentPosition.set(calendarPosition < 0 ? calendarItems.size() - 1 : calendarPosition);
        calendarsReady = true;
    }

    public void onDayClick(Integer[] dayClickData) {
        // Expects the year, month and day followed by three popup location values; shorter arrays
        // are ignored.
        if (dayClickData.length < 6) {
            return;
        }
        ObservableMap<Integer, Object> techoDayGroup = dayEventsByMonth.get(dayClickData[0] + "-" + dayClickData[1]);
        // A month or day with no entries sends the full click data, so the fragment opens the
        // detail screen for that date.
        if (techoDayGroup == null) {
            dayClickEvent.setValue(dayClickData);
            return;
        }
        ArrayList<ITecho> techos = (ArrayList<ITecho>) techoDayGroup.get(dayClickData[2]);
        if (techos == null) {
            dayClickEvent.setValue(dayClickData);
        } else if (techos.size() == 1 && techos.get(0) != null) {
            emojiViewModel.emojiChangeEvent.setValue(techos.get(0).getId());
        } else {
            emojiViewModel.initData(techos);

            Integer[] location = {dayClickData[3], dayClickData[4], dayClickData[5]};
            emojiPopupEvent.setValue(location);
        }
    }

    private void addMainSwipeItemView(int y, int m) {
        addMainSwipeItemView(y, m, DateUtils.getMonthDaysCount(y, m));
    }

    /**
     * techos is null for months without entries, and the vertical flag follows the same homeStyle
     * value that chose the item layout.
     */
    private void addMainSwipeItemView(int y, int m, int daysCount) {
        CalendarSwipeItemEntity mainSwipeItemEntity = new CalendarSwipeItemEntity();
        ObservableMap<Integer, Object> techos = dayEventsByMonth.get(y + "-" + m);
        mainSwipeItemEntity.setYear(y);
        mainSwipeItemEntity.setMonth(m);
        mainSwipeItemEntity.setDaysCount(daysCount);
        mainSwipeItemEntity.setYearText(String.valueOf(y));
        mainSwipeItemEntity.setMonthText(ChineseUtils.convertChineseMonth(m));
        mainSwipeItemEntity.setTechoMap(techos);
        mainSwipeItemEntity.setVerticalStyle(user.get().getHomeStyle() == 1);
        MainSwipeItemViewModel itemViewModel = new MainSwipeItemViewModel(this, mainSwipeItemEntity);
        calendarItems.add(itemViewModel);
    }
}
