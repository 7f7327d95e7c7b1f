/*
 * Hosts the main calendar screen. It binds fragment_main to MainViewModel, starts the view model
 * with TechoUtils.firstYear, and turns the view model's one-shot events into navigation to the
 * settings, month, search, add, detail, history and techo screens. The calendar position is kept
 * in an activity-scoped SharedViewModel: position changes from the view model are written there,
 * and its observed value is fed back into the view model. initData must run before
 * initViewObservable because the observers use sharedModel.
 */
package com.syronor.mood.ui.mian;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.utils.PopupUtils;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.DateUtils;
import unnamed.FragmentMainBinding;
import unnamed.AppHelper;
import unnamed.SharedViewModel;
import unnamed.TechoUtils;

public class MainFragment extends BaseFragment<FragmentMainBinding, MainViewModel> {
    /**
     * Taken from the activity's ViewModelProvider, so the calendar position survives navigation
     * away from this fragment.
     */
    private SharedViewModel sharedModel;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        sharedModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        viewModel.initData(TechoUtils.firstYear);
    }

    @Override
    public void initViewObservable() {
        viewModel.settingsEvent.observe(this, aVoid -> {
            AppHelper.navigate(this, R.id.action_main_to_settings);
        });
        viewModel.monthEvent.observe(this, integer -> {
            sharedModel.setCalendarPosition((Integer) integer);
            AppHelper.navigate(this, R.id.action_main_to_month);
        });
        viewModel.searchEvent.observe(this, aVoid -> {
            AppHelper.navigate(this, R.id.action_main_to_search);
        });
        viewModel.addEvent.observe(this, aVoid -> {
            AppHelper.navigate(this, R.id.action_main_to_add);
        });
        viewModel.dayClickEvent.observe(this, (value) -> {
            Bundle bundle = new Bundle();
            // A null value comes from the day click command and opens the detail screen with no
            // time. An array comes from onDayClick and holds the year, the 1-based month and the
            // day; the month is passed one lower.
            if (value != null) {
                Integer[] dayClickData = (Integer[]) value;
                bundle.putLong("time", DateUtils.getDayTime(dayClickData[0], dayClickData[1] - 1, dayClickData[2]));
            }

            AppHelper.navigate(this, R.id.action_main_to_detail, bundle);
        });
        viewModel.historyEvent.observe(this, aVoid -> {
            AppHelper.navigate(this, R.id.action_main_to_history);
        });
        viewModel.emojiPopupEvent.observe(this, value -> {
            Integer[] dayClickData = (Integer[]) value;
            popupEmoji(dayClickData);
        });
        // onDayClick fires this with the entry id when a day holds exactly one entry.
        viewModel.emojiViewModel.emojiChangeEvent.observe(this, value -> {
            Bundle bundle = new Bundle();
            bundle.putInt("techoId", (int) value);

            AppHelper.navigate(this, R.id.action_main_to_techo, bundle);
        });
        viewModel.positionChangeEvent.observe(this, value -> {
            sharedModel.setCalendarPosition((Integer) value);
        });
        // Uses the view lifecycle so the observer is removed when the view is destroyed.
        sharedModel.getCalendarPosition().observe(getViewLifecycleOwner(), position -> {
            viewModel.onCalendarPositionChanged(position);
        });
    }

    private void popupEmoji(Integer[] dayClickData) {
        int y = dayClickData[0];
        int month = dayClickData[1] + dayClickData[2];
        int x = dayClickData[2];
        int pivotX = x > 0 ? 1 : 0;
        Integer[] location = {y, month, y, month};
        PopupUtils.popupPosition(getContext(), ViewGroup.LayoutParams.WRAP_CONTENT, 75, pivotX, false, binding.anchorLayout.getRoot(), binding.anchorView, location);
    }
}
