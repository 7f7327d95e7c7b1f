/*
 * Picker screen that starts from the calendar's shared scroll position and writes a new position
 * back. Choosing an entry stores its position in sharedViewModel and navigates back, where the
 * calendar screen's observer scrolls to it. refreshEvent stores the view model's current position
 * instead of an event value.
 */
package com.syronor.mood.ui.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentCalendarSelectBinding;
import com.syronor.mood.ui.base.fragment.MoodFragment;

import unnamed.AppHelper;
import unnamed.EventTracker;

/**
 * 日历选择
 */
public class CalendarSelectFragment extends MoodFragment<FragmentCalendarSelectBinding, CalendarSelectViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return R.layout.fragment_calendar_select;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // CalendarFragment saves this position just before navigating here, so the picker opens at
        // the calendar's current place.
        int position = sharedViewModel.getCalendarPosition().getValue();
        viewModel.initData(position, 1900);

        EventTracker.eventTrig(getContext(), "calendar");
    }

    @Override
    public void initViewObservable() {
        viewModel.selectionEvent.observe(this, position -> {
            // 保存滚动位置
            sharedViewModel.setCalendarPosition((Integer) position);
            // 返回
            AppHelper.navigateUp(this);
        });

        viewModel.refreshEvent.observe(this, obj -> {
            sharedViewModel.setCalendarPosition((Integer) viewModel.currentPosition.get());
            AppHelper.navigateUp(this);
        });
    }

    @Override
    public String initFragmentTag() {
        return "日历选择";
    }

}
