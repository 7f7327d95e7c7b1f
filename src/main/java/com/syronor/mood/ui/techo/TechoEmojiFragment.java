/*
 * Lets the user pick a mood emoji for a page. initData loads tips for the page date and the emoji
 * groups, and may show a one-time encourage dialog. initViewObservable connects the view-model
 * events to the tag cloud and to navigation. A tapped emoji's id travels back through the shared
 * view model, not a navigation result, and opening the picker forwards the current group id to the
 * emoji drawing screen.
 */
package com.syronor.mood.ui.techo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentTechoEmojiBinding;
import com.syronor.mood.ui.base.dialog.EncourageDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;

import unnamed.AppHelper;
import unnamed.CacheStore;

public class TechoEmojiFragment extends MoodFragment<FragmentTechoEmojiBinding,
        TechoEmojiViewModel> {


    /**
     * Holds both flags that checkEncourage reads, and the one it writes.
     */
    private CacheStore preferences = CacheStore.getInstance("mood");


    @Override
    public void initData() {
        // "time" defaults to 0 (today) in the main graph for callers that pass no page time.
        long techoDate = getArguments().getLong("time");
        viewModel.initTips(techoDate);
        viewModel.initEmojiGroups();
        checkEncourage();
        // This can only set the shared flag to true; a false or missing argument leaves the shared
        // view model unchanged.
        boolean isFromMainFragment = getArguments().getBoolean("isFromMainFragment");
        if (isFromMainFragment)
            sharedViewModel.setToEmojiFragmentFromMainfragment(true);

    }

    @Override
    public void initViewObservable() {
        // The adapter and click listener are attached again on each group change, so a tap
        // position is resolved against the group currently shown.
        viewModel.groupChangedEvent.observe(this, aVoid -> {
            binding.tagCloudView.setAdapter(viewModel.emojiAdapter);
            binding.tagCloudView.setOnTagClickListener((parent, view, position) -> {
                int emojiId = viewModel.getSelectedEmojiId(position);
                viewModel.setEmojiSelectLogData(position);
                // The id is stored in the shared view model before navigateUp, so it is in place
                // when this fragment is popped.
                sharedViewModel.setEmojiId(emojiId);

                AppHelper.navigateUp(this);
            });
        });
        viewModel.showListEvent.observe(this, aVoid -> AppHelper.navigateUp(this));
        viewModel.openPickerEvent.observe(this, aVoid -> {
            Bundle bundle = new Bundle();
            bundle.putInt("emojiGroupId", viewModel.currentGroupId.get());
            bundle.putInt("upActionId", R.id.action_up_to_techoEmojiFragment);
            AppHelper.navigate(this, R.id.action_to_emojiDrawFragment, bundle);
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_techo_emoji;
    }

    @Override
    public String initFragmentTag() {
        return "表情选择";
    }

    /**
     * Shows the encourage dialog once, after the first custom emoji was made.
     */
    private void checkEncourage(){
        boolean isFirstCustomEmoji = preferences.getBoolean("KEY_FIRST_CUSTOM_EMOJI", false);
        boolean isEncourageDialogShown = preferences.getBoolean("KEY_ENCOURAGE_DIALOG_SHOWN", false);
        // When getActivity() is null nothing is shown and the shown flag stays false, so the check
        // runs again on the next initData.
        if (isFirstCustomEmoji && !isEncourageDialogShown && getActivity() != null) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            //show the encourage dialog
            EncourageDialog encourageDialog = new EncourageDialog();
            encourageDialog.setOnClickListener(new EncourageDialog.EncourageListener() {
                @Override
                public void onCancelClick() {
                    //navigate to feedback page
                    AppHelper.feedback(getContext(), TechoEmojiFragment.this, R.id.action_to_webFragment);
                }
                @Override
                public void onConfirmClick() {
                    //open the app market
                    AppHelper.openMarket(getContext());
                }
            });
            // The shown flag is stored right after show() rather than in a button handler, so
            // dismissing the dialog without choosing also keeps it from appearing again.
            encourageDialog.show(fm, "EncourageDialog");
            //save the state of having shown the dialog
            preferences.put("KEY_ENCOURAGE_DIALOG_SHOWN", true);
        }
    }
}
