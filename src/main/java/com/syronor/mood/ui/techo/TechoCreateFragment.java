/*
 * Lets the user pick an emoji from a grouped tag cloud. When an emoji is tapped and the "emojiId"
 * argument is zero or more, the chosen id is written to the activity-scoped SharedViewModel and
 * the screen pops. Otherwise it navigates onward with the emoji id, time and favoriteGroupId. The
 * view model's events also close the screen or open the emoji group screen for the current group.
 */
package com.syronor.mood.ui.techo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.AppHelper;
import com.syronor.mood.databinding.FragmentTechoCreateBinding;
import com.syronor.mood.ui.base.model.common.SharedViewModel;

public class TechoCreateFragment extends BaseFragment<FragmentTechoCreateBinding, TechoCreateViewModel> {

    private SharedViewModel sharedModel;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_techo_create;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Scoped to the activity, so other fragments of the same activity get this same
        // SharedViewModel instance and see the emoji id set here.
        sharedModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        // getArguments() must be non-null here. A missing "time" key reads as 0, which initTips
        // treats as today.
        viewModel.initTips(getArguments().getLong("time"));
        viewModel.initEmojiGroups();
    }

    @Override
    public void initViewObservable() {
        // The view model builds a new adapter on each group change, so the adapter and the tag
        // click listener are set again each time. position indexes the current group's emoji list.
        viewModel.adapterChangedEvent.observe(this, v ->{
            binding.emojiTagLayout.setAdapter(viewModel.emojiAdapter);
            binding.emojiTagLayout.setOnTagClickListener((parent, view, position) -> {

                int emojiId = viewModel.getSelectedEmojiId(position);
                // Bundle.getInt returns 0 for a missing key, so a missing "emojiId" argument also
                // takes this branch.
                if (getArguments().getInt("emojiId") >= 0) {
                    sharedModel.setEmojiId(emojiId);
                    AppHelper.navigateUp(TechoCreateFragment.this);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("emojiId", emojiId);
                    bundle.putLong("time", getArguments().getLong("time"));
                    bundle.putInt("favoriteGroupId", getArguments().getInt("favoriteGroupId"));
                    AppHelper.navigate(TechoCreateFragment.this, 2131296348, bundle);
                }
            });
        });
        viewModel.closeEvent.observe(this, v -> {
            AppHelper.navigateUp(this);
        });
        viewModel.openEmojiGroupEvent.observe(this, v ->{
            Bundle bundle = new Bundle();
            bundle.putInt("emojiGroupId", viewModel.getCurEmojiGroupId());
            // The group screen receives the current group id and this screen's action id as
            // upActionId.
            bundle.putInt("upActionId", R.id.action_techo_create);
            AppHelper.navigate(this, R.id.action_techo_create_to_emojiGroupFragment, bundle);
        });
    }
}
