/*
 * Shows one emoji group and turns its view model's events into dialogs, popups and navigation.
 * initData reads the emojiGroupId argument, asks the view model to load that group and may show a
 * one-time encourage dialog; initViewObservable then maps each event to a screen action. The
 * top-right dropdown offers renaming and deleting the group. A bottom sheet for each emoji offers
 * edit, add to another group and delete, acting through the view model or by navigating with the
 * emoji's id. The encourage dialog depends on flags in the "mood" CacheStore, one of which
 * EmojiEditViewModel.saveEmoji writes.
 */
package com.syronor.mood.ui.emoji;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListItemModel;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentEmojiGroupDetailBinding;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.EncourageDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.dialog.TipsDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.utils.PopupUtils;

import unnamed.AppHelper;
import unnamed.CacheStore;
import unnamed.CommonPopup;
import unnamed.EventTracker;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;

public class EmojiGroupDetailFragment extends MoodFragment<FragmentEmojiGroupDetailBinding, EmojiGroupDetailViewModel> {
    /**
     * Kept so the menu click handler can close the popup it opened.
     */
    private CommonPopup dropdownPopup;
    /**
     * Uses the same store name as EmojiEditViewModel, so both read and write the same
     * KEY_FIRST_CUSTOM_EMOJI flag.
     */
    private CacheStore preferences = CacheStore.getInstance("mood");

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_emoji_group_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // 分组id
        int id = getArguments().getInt("emojiGroupId");
        // Loading starts before the encourage check; the check reads only preferences, not the
        // loaded data.
        viewModel.initEmojis(id);
        checkEncourage();
    }

    @Override
    public void initViewObservable() {
        //点击返回
        viewModel.leftIconClickEvent.observe(this, o -> AppHelper.navigateUp(this));
        //点击右边弹窗按钮
        viewModel.rightClickEvent.observe(this, o -> showDropdownMenu());
        //重命名成功
        viewModel.renameSuccessEvent.observe(this, s -> SuccessDialog.create(getActivity(), getString(R.string.rename_success)));
        //删除分组成功
        viewModel.deleteGroupSuccessEvent.observe(this, s -> {
            // The group no longer exists, so the screen leaves after the success dialog.
            SuccessDialog.create(getActivity(), getString(R.string.delete_success));
            AppHelper.navigateUp(this);
        });
        //表情操作菜单
        viewModel.dismissEvent.observe(this, this::showBottomSheet);
        //选用这个分组
        viewModel.groupSelectedEvent.observe(this, s -> {
            SuccessDialog.create(getActivity(), getString(R.string.setup_success));
            // groupId is read from the view model at the moment the event fires.
            EventTracker.eventTrig(getContext(), "defautEmoji", "groupId", String.valueOf(viewModel.groupId));
        });

        //去绘制表情
        viewModel.createEmojiEvent.observe(this, s -> {
            Bundle bundle = new Bundle();
            // The group id and the action to return by are passed on so the drawing screen can
            // come back here.
            bundle.putInt("emojiGroupId", getArguments().getInt("emojiGroupId"));
            bundle.putInt("upActionId", R.id.action_up_to_emojiGroupDetailFragment);
            AppHelper.navigate(this, R.id.action_to_emojiDrawFragment, bundle);
        });
    }

    @Override
    public String initFragmentTag() {
        return "表情列表";
    }

    /**
     * 显示右侧弹窗
     */
    private void showDropdownMenu() {
        // Opens anchored to the nav bar's right icon, with the dropdown menu layout as its
        // content.
        dropdownPopup = PopupUtils.popupCommon(getActivity(), 110, 110, 18, 0, true, binding.dropdownMenu.getRoot(), binding.navBar.rightIcon);

        // The observer from an earlier open is removed before a new one is added, so a click
        // runs only once.
        viewModel.dropdownMenuViewModel.itemClickEvent.removeObservers(this);
        viewModel.dropdownMenuViewModel.itemClickEvent.observe(this, index -> {
            // Index 0 is rename and 1 is delete; any other value only closes the popup.
            switch ((int) index) {
                case 0:
                    showRenameGroupDialog();
                    break;
                case 1:
                    UserEntity user = SyncCloudManager.getUser();
                    // The group matching the synced user's group id cannot be deleted. This path
                    // returns before dismiss, so the popup stays open behind the tips dialog.
                    if (viewModel.groupId == user.getGroupId()) {
                        TipsDialog.create(getActivity(), getString(R.string.emoji_delete_fail_tips));
                        return;
                    }
                    showDeleteGroupDialog();
                    break;
            }
            dropdownPopup.dismiss();
        });
    }

    /**
     * 重命名分组
     */
    private void showRenameGroupDialog() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        final ConfirmDialog confirmDialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.emoji_group_add_name));
        bundle.putString("hint", getString(R.string.emoji_group_add_hint));
        bundle.putString("value", viewModel.groupName);
        // The input is prefilled with the current name and limited to 10 characters.
        bundle.putInt("maxLength", 10);
        confirmDialog.setArguments(bundle);
        confirmDialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onCancelClick() {

            }

            @Override
            public void onConfirmClick(String val) {
                // A blank name leaves the dialog open and changes nothing.
                if (StringUtils.isTrimEmpty(val)) {
                    return;
                }
                viewModel.renameEmojiGroup(val);
                confirmDialog.dismissAllowingStateLoss();
            }
        });
        confirmDialog.show(fm, "ConfirmDialog");
    }

    /**
     * 显示删除分组弹窗
     */
    private void showDeleteGroupDialog() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        final ConfirmDialog confirmDialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.delete_title));
        // No input field is shown, so confirm ignores val.
        bundle.putBoolean("inputVisible", false);
        confirmDialog.setArguments(bundle);
        confirmDialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onCancelClick() {

            }

            @Override
            public void onConfirmClick(String val) {
                viewModel.deleteEmojiGroup();
                confirmDialog.dismissAllowingStateLoss();
            }
        });
        confirmDialog.show(fm, "ConfirmDialog");
    }

    private void showBottomSheet(Object emoji) {
        QMUIBottomSheet.BottomListSheetBuilder builder =
            new QMUIBottomSheet.BottomListSheetBuilder(getActivity());
        builder.setGravityCenter(true)
            .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
            .setAllowDrag(true)
            .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                dialog.dismiss();
                // Positions follow the order of the addItem calls below; position 3, cancel, only
                // dismisses the sheet.
                if (position == 0) {
                    editEmoji(tag);
                } else if (position == 1) {
                    addToEmojiGroup(tag);
                } else if (position == 2) {
                    showDeleteEmojiDialog(tag);
                }
            });
        // Each item's tag is emoji.toString(). The click handler passes that tag on as the key for
        // getEmojiId or deleteEmoji.
        builder.addItem(new QMUIBottomSheetListItemModel(getString(R.string.edit), emoji.toString())
            .skinTextColorAttr(com.qmuiteam.qmui.R.attr.qmui_config_color_blue));
        builder.addItem(new QMUIBottomSheetListItemModel(getString(R.string.emoji_add_to_group), emoji.toString())
            .skinTextColorAttr(com.qmuiteam.qmui.R.attr.qmui_config_color_blue));
        builder.addItem(new QMUIBottomSheetListItemModel(getString(R.string.delete), emoji.toString())
            .skinTextColorAttr(com.qmuiteam.qmui.R.attr.qmui_config_color_red));
        builder.addItem(new QMUIBottomSheetListItemModel(getString(R.string.cancel), emoji.toString())
            .skinTextColorAttr(com.qmuiteam.qmui.R.attr.qmui_config_color_gray_5));
        builder.build().show();
    }

    private void showDeleteEmojiDialog(String emoji) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        final ConfirmDialog confirmDialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.delete_title));
        bundle.putBoolean("inputVisible", false);
        confirmDialog.setArguments(bundle);
        confirmDialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onCancelClick() {

            }

            @Override
            public void onConfirmClick(String val) {
                // The emoji string from the sheet is the key the view model deletes by.
                viewModel.deleteEmoji(emoji);
                confirmDialog.dismissAllowingStateLoss();
            }
        });
        confirmDialog.show(fm, "ConfirmDialog");
    }

    private void editEmoji(String emoji) {
        Bundle bundle = new Bundle();
        // The edit screen gets a numeric id looked up from the emoji string.
        bundle.putInt("emojiId", viewModel.getEmojiId(emoji));
        AppHelper.navigate(this, R.id.action_to_emojiEditFragment, bundle);
    }

    private void addToEmojiGroup(String emoji) {
        Bundle bundle = new Bundle();
        // The group picker receives the emoji's numeric id, found from the same string key.
        bundle.putInt("emojiId", viewModel.getEmojiId(emoji));
        AppHelper.navigate(this, R.id.action_to_emojiGroupFragment, bundle);
    }

    private void checkEncourage() {
        boolean isFirst = preferences.getBoolean("KEY_FIRST_CUSTOM_EMOJI", false);
        boolean isShow = preferences.getBoolean("KEY_ENCOURAGE_DIALOG_SHOWN", false);

        // 首次自定义表情后弹出鼓励弹窗，只弹一次
        if (isFirst && !isShow && getActivity() != null) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            EncourageDialog dialog = new EncourageDialog();
            dialog.setOnClickListener(new EncourageDialog.EncourageListener() {
                @Override
                public void onConfirmClick() {
                    // Confirm opens the app market page, and cancel opens feedback.
                    AppHelper.openMarket(getContext());
                }

                @Override
                public void onCancelClick() {
                    AppHelper.feedback(getContext(), EmojiGroupDetailFragment.this, R.id.action_to_webFragment);
                }
            });
            dialog.show(fm, "EncourageDialog");
            // The flag is set as soon as the dialog is shown, not when a button is pressed, so
            // closing the dialog without a choice still counts as shown.
            preferences.put("KEY_ENCOURAGE_DIALOG_SHOWN", true);
        }
    }
}
