/*
 * Binds the copywriting library screen to CopyLibraryViewModel and turns its one-shot events into
 * UI actions. Closing navigates up, a copy event shows a paste notification, and a category
 * selection scrolls the copy list so the chosen position sits mid-screen. initData runs the base
 * setup first and then lets the view model load its own data.
 */
package com.syronor.mood.ui.copy;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentCopywritingLibraryBinding;
import com.syronor.mood.ui.base.dialog.NotificationDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.ui.base.model.text.CopyLibraryViewModel;

import unnamed.AppHelper;
import unnamed.ViewUtils;

public class CopywritingLibraryFragment extends MoodFragment<FragmentCopywritingLibraryBinding, CopyLibraryViewModel> {

    @Override
    public void initData() {
        super.initData();
        viewModel.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.leftIconClickEvent.observe(this, o -> {
            // The two timestamps around navigateUp show in the log how long the back navigation
            // call takes.
            Log.e(initFragmentTag(),"initViewObservable: start time"+ System.currentTimeMillis());
            AppHelper.navigateUp(this);
            Log.e(initFragmentTag(),"initViewObservable: end time"+ System.currentTimeMillis());
        });
        viewModel.copyClickEvent.observe(this, (Observer<String>) s -> {
            NotificationDialog.create(getActivity(), getString(R.string.copywriting_paste));
        });
        // Only the first array element is used as the scroll position, so an empty array here
        // would throw ArrayIndexOutOfBoundsException.
        viewModel.catSelectEvent.observe(this, (Observer<Integer[]>) integers ->
                ViewUtils.scrollToScreenMid(0,integers[0],binding.copyRecyclerView));

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_copywriting_library;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public String initFragmentTag() {
        return "文案馆";
    }
}
