/*
 * Lets the user tag and save an emoji drawn on the previous screen. initData loads the emoji from
 * its id, its group id and the bitmap held in the shared view model. Tag events arrive from the
 * view model as strings and are converted to ids before a tag is selected or deleted, after which
 * the range seek bar is moved to viewModel.tag. After a save, savedEvent either follows the
 * upActionId passed by the draw screen (new emoji) or navigates up (modification), clearing the
 * cached bitmap in both cases.
 */
package com.syronor.mood.ui.emoji;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentEmojiEditBinding;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.dialog.TipsDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;

import unnamed.AppHelper;
import unnamed.ColorUtils;
import unnamed.EventTracker;
import unnamed.StringUtils;

/**
 * 表情编辑
 */
public class EmojiEditFragment extends MoodFragment<FragmentEmojiEditBinding, EmojiEditViewModel> {

    private void deleteTag(Object o) {
        // The tag id arrives as a string and is parsed with ColorUtils. The seek bar then follows
        // viewModel.tag, so it shows whichever tag is current after the deletion.
        int tagResId = ColorUtils.convertStringToInt(o.toString());
        viewModel.deleteEmojiTag(tagResId);
        binding.rangeSeekBar.setProgress(viewModel.tag.get());
    }

    private void selectTag(Object o) {
        int tagResId = ColorUtils.convertStringToInt(o.toString());
        // An id of 0 opens the custom-tag dialog instead of selecting a tag; any other id is
        // passed on as an existing tag.
        if (tagResId == 0) {
            showCustomizeTagDialog();
        } else {
            viewModel.selectEmojiTag(tagResId);
            binding.rangeSeekBar.setProgress(viewModel.tag.get());
        }
    }

    private void showCustomizeTagDialog() {
        FragmentManager manager = getActivity().getSupportFragmentManager();
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.emoji_tag_add_name));
        bundle.putString("hint", getString(R.string.emoji_tag_add_hint));
        // The dialog arguments limit custom tag names to 10 characters.
        bundle.putInt("maxLength", 10);
        dialog.setArguments(bundle);
        dialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onConfirmClick(String content) {
                // Blank or whitespace-only input returns without dismissing, so the dialog stays
                // open for another try.
                if (StringUtils.isTrimEmpty(content)) {
                    return;
                }
                viewModel.createEmojiTag(content);
                dialog.dismissAllowingStateLoss();
            }

            @Override
            public void onCancelClick() {

            }
        });
        dialog.show(manager, "ConfirmDialog");
    }

    @Override
    public void initData() {
        //导航栏
        viewModel.initNavBar();
        // The bitmap cached by the draw screen is passed in. Without an emojiId the destination's
        // default -1 makes it a new emoji.
        viewModel.initEmoji(getArguments().getInt("emojiId"), getArguments().getInt("emojiGroupId")
                , sharedViewModel.getEmojiCache().getValue());
    }

    @Override
    public void initViewObservable() {
        //退出
        viewModel.leftIconClickEvent.observe(this, o -> AppHelper.navigateUp(this));
        //右边导航栏
        viewModel.rightClickEvent.observe(this, o -> {
            // The emoji is saved before its current tag; results come back through savedEvent and
            // emptyNameEvent.
            viewModel.saveEmoji();
            viewModel.saveCurEmojiTag();
        });
        //处理成功
        viewModel.savedEvent.observe(this, o -> {
            // The flag picks both the tip text and the navigation below: true shows the save
            // message, false the modify message.
            boolean isSaved = (boolean) o;
            int tipResId = isSaved ? R.string.save_success : R.string.modify_success;
            SuccessDialog.create(getActivity(), getString(tipResId));
            // The bitmap handed over from the draw screen is dropped as soon as the save is
            // reported.
            sharedViewModel.deleteEmojiCache();

            if (isSaved) {
                int emojiGroupId = getArguments().getInt("emojiGroupId");
                int upActionId = getArguments().getInt("upActionId");
                Bundle bundle = new Bundle();
                bundle.putInt("emojiGroupId", emojiGroupId);
                // Only the action back to the contribute screen gets the extra type value in its
                // bundle.
                if (upActionId == R.id.action_up_to_universeContributeFragment) {
                    bundle.putString("type", "type_emoji");
                }
                // upActionId comes from this screen's arguments, as forwarded by the draw screen,
                // so the destination is whatever action started the drawing flow.
                AppHelper.navigate(this, upActionId, bundle);
            } else {
                AppHelper.navigateUp(this);
            }
            EventTracker.eventTrig(getContext(),"saveEmoji");
        });
        //标签为空
        viewModel.emptyNameEvent.observe(this, o ->
                TipsDialog.create(getActivity(), getString(R.string.emoji_tag_tips)));
        //标签选择
        viewModel.messageEvent.observe(this, o -> selectTag(o));
        //删除标签
        viewModel.deleteEvent.observe(this, o -> deleteTag(o));

        //加载图片后设置表情默认的当前标签
        viewModel.loadedEvent.observe(this, o -> binding.rangeSeekBar.setProgress(viewModel.tag.get()));
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_emoji_edit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public String initFragmentTag() {
        return "表情编辑";
    }
}
