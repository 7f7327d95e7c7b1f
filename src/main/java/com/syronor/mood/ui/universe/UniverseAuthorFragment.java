/*
 * Runs one user's page: it loads data for the "uid" and "tabPosition" arguments, then turns the
 * view model's events into popups, dialogs, report and block actions and navigation. The template
 * preview bottom popup, the item preview centre popup and the follow dialog are built once in
 * initData. After that, observers show, update and dismiss them, and lifecycle hooks dismiss or
 * release them. The pendingEmojiPosition field links the follow flow to the template "use" flow:
 * following sets it to 0, and the next use event sends it to the edit screen and resets it to -1.
 * A shared emoji id that is already set when initData runs skips that flow and opens the editor
 * straight away.
 */
package com.syronor.mood.ui.universe;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListItemModel;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentUniverseAuthorBinding;
import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.FollowAuthorDialog;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.ui.base.model.techo.TechoShareViewModel;
import com.syronor.mood.ui.base.model.techo.TechoTemplatePreviewVM;
import com.syronor.mood.utils.PopupUtils;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AppHelper;
import unnamed.CommonPopup;
import unnamed.ShareManager;
import unnamed.StickerFavoritePopup;

public class UniverseAuthorFragment extends MoodFragment<FragmentUniverseAuthorBinding, UniverseAuthorViewModel> {
    /**
     * -1 means no edit navigation is pending. Values of 0 or more are read by the use event, which
     * passes the value as the "emojiId" argument and then resets the field to -1.
     */
    private int pendingEmojiPosition = -1;
    private PopupUtils.BottomPopup templatePopup;
    private PopupUtils.CenterPopup previewPopup;
    private FollowAuthorDialog followAuthorDialog;
    private LoadingDialog loadingDialog;
    private CommonPopup reportPopup;

    /**
     * dismissAllowingStateLoss does not throw when the fragment's state is already saved. Follow
     * events can arrive at that time.
     */
    private void closeFollowAuthorDialog() {
        if (followAuthorDialog != null) {
            followAuthorDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void afterLogin() {
        // The view model gets whether the centre preview popup is open at the moment of login, so
        // it can tell which flow the login interrupted.
        boolean previewPopupShow = previewPopup != null && previewPopup.isShowing();
        viewModel.loginCallback(previewPopupShow);
    }

    @Override
    public void beforeNavigate() {
        // Both popups are dereferenced without null checks, so this must only run after initData
        // has created them.
        if (templatePopup.isShowing()) {
            templatePopup.dismiss();
        }
        if (previewPopup.isShowing()) {
            previewPopup.dismiss();
        }
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void initData() {
        // An id of 0 or more was left by another screen. navigateToTechoEdit clears it through
        // clearEmojiId, so returning to this page does not navigate again.
        int emojiId = (int) sharedViewModel.getEmojiId().getValue();
        viewModel.initNavBar();
        // Bundle.getInt returns 0 for a missing key, so a missing argument loads uid 0 or tab 0.
        viewModel.initData(getArguments().getInt("uid"), getArguments().getInt("tabPosition"));
        initTemplatePreviewPopup();
        initPreviewPopup();
        initFollowAuthorDialog();
        // The popups are built first because navigation, and beforeNavigate, depend on them. The
        // navigation does nothing if templatePreview holds no template yet.
        if (emojiId >= 0) {
            navigateToTechoEdit(emojiId);
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.leftIconClickEvent.observe(this, aVoid -> {
            AppHelper.navigateUp(this);
        });

        viewModel.rightClickEvent.observe(this, aVoid -> {
            popupReportOrBlockUser();
        });

        viewModel.tabViewModel.tabSelectEvent.observe(this, aVoid -> {
            viewModel.initList();
        });

        viewModel.itemClickEvent.observe(this, aVoid -> {
            previewPopup.showPopupWindow();
        });

        viewModel.templateClickEvent.observe(this, aVoid -> {
            templatePopup.showPopupWindow();
        });

        viewModel.favoriteEvent.observe(this, aVoid -> {
            SuccessDialog.create(getActivity(), getString(R.string.favorite_success));
        });

        // The clicked count is forwarded as the social list "type". For example, a count value of
        // 1 opens that list with type 1 for this uid.
        viewModel.countClickEvent.observe(this, count -> {
            navigateToSocialList((int) count);
        });

        viewModel.templatePreview.loginEvent.observe(this, aVoid -> {
            showLoginDialog();
        });

        viewModel.templatePreview.startEvent.observe(this, aVoid -> {
            // Each start replaces the reference with a new dialog titled "0%". Progress retitles
            // the latest dialog, and a failure dismisses it.
            loadingDialog = LoadingDialog.create(getActivity(), "0%");
        });

        viewModel.templatePreview.progressEvent.observe(this, progress -> {
            if (loadingDialog != null) {
                loadingDialog.setTitle(getString(R.string.downloaded) + "..." + progress.toString());
            }
        });

        viewModel.templatePreview.downloadFailedEvent.observe(this, aVoid -> {
            if (loadingDialog != null) {
                loadingDialog.dismissAllowingStateLoss();
            }
        });

        viewModel.templatePreview.idEvent.observe(this, id -> {
            // The template id goes to the report sheet with report type 5.
            showReportMaterialBottomSheet(5, (int) id);
        });

        viewModel.templatePreview.previewEvent.observe(this, template -> {
            if (template == null) {
                return;
            }
            ShareManager.getInstance(getActivity()).showPopup();
        });

        viewModel.templatePreview.shareEvent.observe(this, value -> {
            // Other payload types are ignored, so the share popup keeps its earlier data.
            if (value instanceof TechoShareViewModel.ShareData) {
                ShareManager.getInstance(getActivity()).setPopupData((TechoShareViewModel.ShareData) value);
            }
        });

        viewModel.templatePreview.notFollowedEvent.observe(this, aVoid -> {
            showFollowAuthorDialog();
        });

        viewModel.templatePreview.followedEvent.observe(this, aVoid -> {
            // A follow reported by the preview arms the pending edit, so the next use event opens
            // the editor and not the emoji picker.
            pendingEmojiPosition = 0;
        });

        viewModel.templatePreview.useEvent.observe(this, aVoid -> {
            if (pendingEmojiPosition >= 0) {
                // The navigation is posted, so it runs after this observer returns and after the
                // popup dismissal below. The lambda reads the field when it runs, then resets it
                // to -1.
                new Handler().post(() -> {
                    navigateToTechoEdit(pendingEmojiPosition);
                    pendingEmojiPosition = -1;
                });
            } else {
                AppHelper.navigate(this, R.id.action_to_techoEmojiFragment);
            }
            templatePopup.dismiss();
        });

        viewModel.templatePreview.universeEvent.observe(this, aVoid -> {
            templatePopup.dismiss();
        });

        viewModel.templatePreview.favoriteChangedEvent.observe(this, favorited -> {
            viewModel.refreshSelectedTemplateFavorited((Boolean) favorited);
            // The list item is refreshed for both values, but a success message appears only when
            // favorited is true.
            if ((Boolean) favorited) {
                SuccessDialog.create(getActivity(), getString(R.string.favorite_success));
            }
        });

        viewModel.templatePreview.voteChangedEvent.observe(this, result -> {
            viewModel.refreshSelectedTemplateVoted((TechoTemplatePreviewVM.TemplateVoteResult) result);
        });

        viewModel.popupPreviewVM.loginRequiredEvent.observe(this, aVoid -> {
            showLoginDialog();
        });

        viewModel.popupPreviewVM.urlEvent.observe(this, stickerId -> {
            previewPopup.dismiss();
            // A null sticker id gives a plain success message; any other id opens the sticker
            // popup for that id. Both cases mark the current item as favorited.
            if (stickerId == null) {
                SuccessDialog.create(getActivity(), getString(R.string.favorite_success));
            } else {
                StickerFavoritePopup.getInstance(getActivity())
                        .setSticker(String.valueOf(stickerId))
                        .showPopup();
            }
            viewModel.setCurrentItemFavorited(true);
        });

        viewModel.popupPreviewVM.unfavoritedEvent.observe(this, aVoid -> {
            viewModel.setCurrentItemFavorited(false);
        });

        viewModel.popupPreviewVM.closeEvent.observe(this, aVoid -> {
            previewPopup.dismiss();
        });

        viewModel.popupPreviewVM.typeIdEvent.observe(this, id -> {
            // The payload must be an Integer array of at least two entries, type first and id
            // second. For example, {3, 42} opens the report sheet with type 3 and id 42; anything
            // shorter is ignored.
            if (!(id instanceof Integer[])) {
                return;
            }
            Integer[] newId = (Integer[]) id;
            if (newId.length < 2) {
                return;
            }
            showReportMaterialBottomSheet(newId[0], newId[1]);
        });

        viewModel.dropdownMenuVM.itemClickEvent.observe(this, position -> {
            int index = (int) position;
            if (reportPopup != null) {
                reportPopup.dismiss();
            }
            // Item 0 reports this user with report type 4, and item 1 asks to block them. Any
            // other index only closes the dropdown.
            if (index == 0) {
                AppHelper.report(getContext(), this, R.id.action_to_webFragment, 4, viewModel.getUid());
            } else if (index == 1) {
                showBlockUserDialog();
            }
        });

        // These observers use the view lifecycle owner, unlike the fragment-scoped observers
        // above.
        initViewFollowAuthorObservable();
    }

    @Override
    public void onDestroy() {
        // Popups and the loading dialog are released before super.onDestroy. The follow dialog is
        // not released here.
        if (templatePopup != null) {
            templatePopup.onDestroy();
        }
        if (previewPopup != null) {
            previewPopup.onDestroy();
        }
        if (loadingDialog != null) {
            loadingDialog.onDestroy();
        }
        super.onDestroy();
    }

    private void initTemplatePreviewPopup() {
        // Bound to templatePreview, so the preview's events reach the observers registered in
        // initViewObservable. Touches outside do not pass through.
        templatePopup = new PopupUtils.BottomPopup<>(getActivity(), R.layout.popup_techo_template_preview, viewModel.templatePreview);
        templatePopup.setPopupGravity(Gravity.BOTTOM);
        templatePopup.setPriority(BasePopupWindow.Priority.LOW);
        templatePopup.setOutSideTouchable(false);
    }

    private void initPreviewPopup() {
        previewPopup = new PopupUtils.CenterPopup<>(getActivity(), R.layout.popup_universe_preview, viewModel.popupPreviewVM);
        previewPopup.setPriority(BasePopupWindow.Priority.LOW);
    }

    /**
     * Created once and reused. showFollowAuthorDialog reloads its model before each show.
     */
    private void initFollowAuthorDialog() {
        followAuthorDialog = new FollowAuthorDialog(viewModel.followAuthorVM);
        followAuthorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CenterDialogFragment);
        followAuthorDialog.setOnTouchOutSide(true);
    }

    private void initViewFollowAuthorObservable() {
        viewModel.followAuthorVM.dismissEvent.observe(getViewLifecycleOwner(), o -> closeFollowAuthorDialog());
        viewModel.followAuthorVM.followEvent.observe(getViewLifecycleOwner(), isCancelled -> {
            closeFollowAuthorDialog();
            pendingEmojiPosition = 0;
            // The pending position is set before the download starts, so a use event fired after
            // the download sends the user to the editor.
            viewModel.templatePreview.downloadTemplate(true, true);
            // isCancelled is the state before the toggle (true: just unfollowed). The dialog's
            // model already flipped the state and moved the fan count of this same author object,
            // so the state is set to match and notifyChange refreshes the bound author view.
            viewModel.author.get().setfollowed(!(boolean) isCancelled);
            viewModel.author.notifyChange();
        });
    }

    /**
     * The author's uid and the chosen tab travel in the bundle that the social list receives.
     */
    private void navigateToSocialList(int tabPosition) {
        Bundle bundle = new Bundle();
        bundle.putInt("uid", viewModel.getUid());
        bundle.putInt("type", tabPosition);
        AppHelper.navigate(this, R.id.action_to_socialListFragment, bundle);
    }

    private void navigateToTechoEdit(int emojiPosition) {
        // The template currently loaded in the preview model supplies the file URL and template
        // id. If no template is loaded, nothing happens.
        HttpTemplateEntity.ItemEntity item = (HttpTemplateEntity.ItemEntity) viewModel.templatePreview.template.get();
        boolean isFromTechoEdit = getArguments().getBoolean("isFromTechoEdit");
        if (emojiPosition >= 0 && item != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("emojiId", emojiPosition);
            bundle.putString("techoFile", item.getUrl());
            bundle.putInt("templateId", item.getId());
            // The current time is sent as "time" with each navigation, so no two navigations carry
            // the same value.
            bundle.putLong("time", System.currentTimeMillis());
            bundle.putInt("favoriteGroupId", -777);
            bundle.putInt("upActionId", R.id.action_up_to_mainNavigationBarFragment);
            // Cleared before navigating, so initData on return does not open the editor again.
            sharedViewModel.clearEmojiId();
            // When this page was opened from the editor, the up action returns to that editor
            // instead of stacking a new one.
            if (isFromTechoEdit) {
                AppHelper.navigate(this, R.id.action_up_to_techoEditFragment, bundle);
            } else {
                AppHelper.navigate(this, R.id.action_to_techoEditFragment, bundle);
            }
        }
    }

    private void popupReportOrBlockUser() {
        // The result is kept so the dropdown item observer can dismiss this popup after a choice.
        reportPopup = PopupUtils.popupCommon(getActivity(), 110, 110, 0, 0,
                true, binding.dropdownMenu.getRoot(), binding.navBar.rightIcon);
    }

    private void showBlockUserDialog() {
        FragmentManager manager = getActivity().getSupportFragmentManager();
        ConfirmDialog confirmDialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.block));
        bundle.putString("content", getString(R.string.universe_block_user_tips));
        bundle.putString("cancel", getString(R.string.no));
        bundle.putString("confirm", getString(R.string.yes));
        bundle.putBoolean("inputVisible", false);
        confirmDialog.setArguments(bundle);
        confirmDialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onConfirmClick(String text) {
                // After blocking, the confirm dialog closes, a success message shows, and the page
                // navigates up, because it shows the blocked user.
                viewModel.blockUser();
                confirmDialog.dismissAllowingStateLoss();
                SuccessDialog.create(getActivity(), getString(R.string.block_success));
                AppHelper.navigateUp(UniverseAuthorFragment.this);
            }

            @Override
            public void onCancelClick() {

            }
        });
        confirmDialog.show(manager, "ConfirmDialog");
    }

    private void showFollowAuthorDialog() {
        FragmentManager manager = getActivity().getSupportFragmentManager();
        if (followAuthorDialog != null) {
            // The dialog model is reloaded with the current author object each time. That same
            // object is what the follow observer updates afterwards.
            viewModel.followAuthorVM.initData(viewModel.author.get());
            followAuthorDialog.show(manager, "FollowAuthorDialog");
        }
    }

    private void showReportMaterialBottomSheet(int type, int id) {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getActivity());
        builder.setGravityCenter(true)
                .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                .setAllowDrag(true)
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    // Every tap dismisses the sheet. Only position 0 (Report) does more; position
                    // 1 (Cancel) does nothing else.
                    dialog.dismiss();
                    if (position == 0) {
                        // Both popups are null-checked and dismissed so that neither remains over
                        // the report page.
                        if (templatePopup != null) {
                            templatePopup.dismiss();
                        }
                        if (previewPopup != null) {
                            previewPopup.dismiss();
                        }
                        AppHelper.report(getContext(), this, R.id.action_to_webFragment, type, id);
                    }
                });
        builder.addItem(new QMUIBottomSheetListItemModel(getString(R.string.report), "")
                .skinTextColorAttr(com.qmuiteam.qmui.R.attr.qmui_config_color_red));
        builder.addItem(new QMUIBottomSheetListItemModel(getString(R.string.cancel), "")
                .skinTextColorAttr(com.qmuiteam.qmui.R.attr.qmui_config_color_gray_5));
        builder.build().show();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_universe_author;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public String initFragmentTag() {
        return "微宇宙作者主页";
    }
}
