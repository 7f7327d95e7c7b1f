/*
 * Hosts the emoji group list in one of two modes chosen by the emojiId argument. In pick mode,
 * tapping a group links that emoji to it; otherwise, tapping a group opens the group's detail
 * screen. The fragment turns EmojiGroupViewModel events into navigation and dialogs, and keeps the
 * recycler's scroll position across pause and resume.
 */
package com.syronor.mood.ui.emoji;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentEmojiGroupBinding;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;

import unnamed.AppHelper;
import unnamed.ColorUtils;
import unnamed.StringUtils;

public class EmojiGroupFragment extends MoodFragment<FragmentEmojiGroupBinding, EmojiGroupViewModel> {
    private boolean isSelectMode = false;  // 是否是拾取模式
    private int emojiId;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_emoji_group;
    }

    @Override
    public String initFragmentTag() {
        return "表情管理";
    }

    @Override
    public void initData() {
        emojiId = getArguments().getInt("emojiId");
        // A non-negative id selects pick mode. For example, 5 links emoji 5 to the tapped group,
        // while -1 browses groups.
        isSelectMode = emojiId >= 0;
        viewModel.initNavBar(isSelectMode);
        viewModel.initEmojiGroups();
    }

    @Override
    public void initViewObservable() {
        viewModel.leftIconClickEvent.observe(this, v -> AppHelper.navigateUp(this));
        viewModel.showAddGroupEvent.observe(this, v -> showAddGroupDialog());
        viewModel.groupClickEvent.observe(this, (groupId) -> {
            // The click payload is the group item's type, which is the group id, converted to an
            // int.
            int intGroupId = ColorUtils.convertStringToInt(groupId.toString());
            if (isSelectMode) {
                viewModel.addEmojiToGroup(intGroupId, emojiId);
            } else {
                Bundle args = new Bundle();
                args.putInt("emojiGroupId", intGroupId);
                AppHelper.navigate(this, R.id.action_to_emojiGroupDetailFragment, args);
            }
        });

        // Fires only after a successful link in pick mode; it shows a confirmation and then leaves
        // the screen.
        viewModel.addSuccessEvent.observe(this, v -> {
            SuccessDialog.create(getActivity(), getString(R.string.add_success));
            AppHelper.navigateUp(this);
        });
    }

    private void showAddGroupDialog() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle args = new Bundle();
        args.putString("title", getString(R.string.emoji_group_add_name));
        args.putString("hint", getString(R.string.emoji_group_add_hint));
        args.putInt("maxLength", 10);
        dialog.setArguments(args);
        dialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onConfirmClick(String input) {
                // Blank or whitespace-only input is ignored, and the dialog stays open.
                if (StringUtils.isTrimEmpty(input)) {
                    return;
                }
                viewModel.createEmojiGroup(input);
                dialog.dismissAllowingStateLoss();
            }

            @Override
            public void onCancelClick() {

            }
        });
        dialog.show(fm, "ConfirmDialog");
    }

    Parcelable scrollState;

    @Override
    public void onPause() {
        super.onPause();

        try {
            // Captures the layout manager's state on pause; any exception is printed, and the
            // previously saved state is kept.
            scrollState = binding.groupRecycler.getLayoutManager().onSaveInstanceState();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Restoration is posted so it runs after onResume returns; before the first pause,
        // scrollState is still null.
        new Handler().post(() -> {
            try {
                binding.groupRecycler.getLayoutManager().onRestoreInstanceState(scrollState);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

    }
}
