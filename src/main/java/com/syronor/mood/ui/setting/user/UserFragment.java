/*
 * Profile-editing screen that turns UserViewModel events into dialogs, the image picker,
 * navigation and the avatar widget preview popup. Picking a widget fills the preview view model
 * and shows the popup. A free widget is saved at once. A locked widget opens an ad dialog whose
 * callback applies the widget only after a reward. The reward is delivered in onResume: when the
 * shared view model is flagged as loading an ad, the callback stored through setRewardAdCallback
 * runs once and is cleared. The popup is created in initData, and the widget observers use it
 * without a null check, so it must exist before those events fire.
 */
package com.syronor.mood.ui.setting.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.syronor.mood.R;
import com.syronor.mood.data.AvatarWidget;
import com.syronor.mood.databinding.FragmentUserBinding;
import com.syronor.mood.entity.AdEntity;
import com.syronor.mood.ui.base.dialog.AdDialog;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.dialog.SimpleConfirmDialog;
import com.syronor.mood.ui.base.dialog.SimpleTipsDialog;
import com.syronor.mood.ui.base.dialog.TipsDialog;
import com.syronor.mood.ui.base.dialog.xshowimage.XShowUtils;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.utils.PopupUtils;

import java.util.ArrayList;
import java.util.Map;

import unnamed.AppHelper;
import unnamed.CustomCompressEngine;
import unnamed.EventTracker;
import unnamed.GlideEngineFactory;
import unnamed.ImageCropEngine;
import unnamed.SandboxFileEngine;
import unnamed.PermissionConfirmListener;

public class UserFragment extends MoodFragment<FragmentUserBinding, UserViewModel> {
    private LoadingDialog loadingDialog;
    /**
     * Widget preview popup; created in initPreviewPopup and released in onDestroy.
     */
    private PopupUtils.CenterPopup popup;
    /**
     * Pending reward action; onResume runs it at most once, then sets it to null.
     */
    private AdDialog.AdDialogCallback rewardAdCallback;

    /**
     * Package-level accessors let RewardAdDialogListener and RewardAdLoadListener reach the
     * private dialog, popup and callback fields.
     */
    static LoadingDialog getLoadingDialog(UserFragment fragment) {
        return fragment.loadingDialog;
    }

    static PopupUtils.CenterPopup getPopup(UserFragment fragment) {
        return fragment.popup;
    }

    static void setLoadingDialog(UserFragment fragment, LoadingDialog dialog) {
        fragment.loadingDialog = dialog;
    }

    static void setRewardAdCallback(UserFragment fragment, AdDialog.AdDialogCallback callback) {
        fragment.rewardAdCallback = callback;
    }

    @Override
    public void initData() {
        // The navigation bar and data are set up before the popup is built, which needs
        // viewModel.widgetPreviewVM.
        viewModel.initNavBar();
        viewModel.initData();
        initPreviewPopup();
    }

    @Override
    public void initViewObservable() {
        //返回上一页
        viewModel.leftIconClickEvent.observe(this, v -> AppHelper.navigateUp(this));
        //显示审核中的提示
        viewModel.accountAbnormalEvent.observe(this, v -> SimpleTipsDialog.create(getActivity(), getString(R.string.setting_user_audit_tips)));
        //显示审核被拒的提示
        viewModel.accountBlockedEvent.observe(this, v -> SimpleTipsDialog.create(getActivity(), getString(R.string.setting_user_reject_tips)));

        //保存成功
        viewModel.saveSuccessEvent.observe(this, v -> showAuditingDialog());
        //网络异常提示
        viewModel.saveErrorEvent.observe(this, v -> TipsDialog.create(getActivity(), getString(R.string.network_error)));
        //打开头像选择
        viewModel.toastEvent.observe(this, v -> XShowUtils.showPermissionTips(getActivity(), new PermissionConfirmListener() {
            @Override
            public void onConfirmClick(String path) {
                PictureSelector.create(UserFragment.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .isDirectReturnSingle(true)
                        .setSandboxFileEngine(new SandboxFileEngine())
                        .setCompressEngine(new CustomCompressEngine())
                        .setCropEngine(new ImageCropEngine())
                        .setImageEngine(GlideEngineFactory.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // In single-selection mode the list carries the chosen image, and
                                // each entry's path is passed to saveAvatar.
                                for (LocalMedia media : result) {
                                    viewModel.saveAvatar(media.getAvailablePath());
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        }));
        //修改昵称
        viewModel.dialogEvent.observe(this, v -> showEditNameDialog(v.toString()));
        //修改信息
        viewModel.finishEvent.observe(this, v -> showEditInfosDialog(v.toString()));

        //打开头像挂件选择
        viewModel.widgetListVM.openWidgetPageEvent.observe(this, v -> AppHelper.navigate(this, R.id.action_to_avatarWidgetFragment));

        //选择头像挂件后，需要弹出挂件预览窗
        viewModel.widgetListVM.itemClickEvent.observe(this, v -> {
            // Ignores an empty event so that the popup does not open without widget data.
            if (v == null) return;
            // The preview model is filled before the popup is shown, so it opens with the clicked
            // widget.
            viewModel.widgetPreviewVM.initData((AvatarWidget.WidgetInfo) v);
            popup.showPopupWindow();
        });

        //使用头像无权限挂件
        viewModel.widgetPreviewVM.widgetIdEvent.observe(this, v -> {
            if (v == null) return;
            // The popup is closed before saving, so it is no longer on screen while the widget is
            // stored.
            popup.dismiss();
            viewModel.saveWidget(v.toString());
        });
        //使用头像带权限挂件
        viewModel.widgetPreviewVM.adEvent.observe(this, v -> {
            AdEntity ad = (AdEntity) v;
            // The preview is closed first, so only the ad dialog is on screen.
            popup.dismiss();
            // This runs only after the reward is granted, and then applies the widget through
            // useWidget(false).
            showAdDialog(ad, () -> viewModel.widgetPreviewVM.useWidget(false));
        });
        //挂件关闭
        viewModel.widgetPreviewVM.dismissEvent.observe(this, v -> popup.dismiss());

        //登出
        viewModel.reloadEvent.observe(this, v -> showLogoutDialog());
        //注销账号
        viewModel.reloadRequestEvent.observe(this, v -> AppHelper.navigate(this, R.id.action_to_deleteAccountFragment));
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_user;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public String initFragmentTag() {
        return "编辑个人资料";
    }


    @Override
    public void onDestroy() {
        // Both are null-checked because either may not exist yet, for example when no ad was ever
        // loaded.
        if (popup != null) {
            popup.onDestroy();
        }
        if (loadingDialog != null) {
            loadingDialog.onDestroy();
        }
        // The popup and loading dialog are released before the base class tears the fragment down.
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 在onResume中回调激励广告奖励
        if (sharedViewModel.isLoadAd()) {
            sharedViewModel.getAdShowEntity(id -> {
                // The null check and the reset below grant the reward only once, even if onResume
                // runs again.
                if (rewardAdCallback != null) {
                    rewardAdCallback.success();
                    rewardAdCallback = null;
                }
            });
        }
    }

    /**
     * 初始化挂件预览弹出窗
     */
    private void initPreviewPopup() {
        popup = new PopupUtils.CenterPopup(getActivity(), R.layout.popup_avatar_widget_preview, viewModel.widgetPreviewVM);
    }

    /**
     * 弹出审核中的提示框
     */
    private void showAuditingDialog() {
        FragmentManager manager = getActivity().getSupportFragmentManager();
        SimpleConfirmDialog dialog = new SimpleConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.setting_user_save_success_title));
        bundle.putString("content", getString(R.string.setting_user_save_success_content));
        dialog.setArguments(bundle);
        dialog.show(manager, "SimpleConfirmDialog");
    }

    /**
     * 弹出编辑昵称的窗口
     */
    private void showEditNameDialog(String name) {
        FragmentManager manager = getActivity().getSupportFragmentManager();
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.setting_user_name_edit));
        bundle.putString("hint", getString(R.string.setting_user_name_hint));
        bundle.putString("value", name);
        bundle.putString("confirm", getString(R.string.save));
        // Limits the nickname to 30 characters; the bio dialog below allows 100.
        bundle.putInt("maxLength", 30);
        dialog.setArguments(bundle);
        dialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onConfirmClick(String content) {
                viewModel.saveName(content);
                // Dismisses without throwing if the fragment state has already been saved.
                dialog.dismissAllowingStateLoss();
            }

            @Override
            public void onCancelClick() {

            }
        });
        dialog.show(manager, "ConfirmDialog");
    }

    /**
     * 弹出编辑信息的窗口
     *
     * @param infos 旧内容
     */
    private void showEditInfosDialog(String infos) {
        FragmentManager manager = getActivity().getSupportFragmentManager();
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.setting_user_infos_edit));
        bundle.putString("hint", getString(R.string.setting_user_infos_hint));
        bundle.putString("confirm", getString(R.string.save));
        bundle.putString("value", infos);
        bundle.putInt("maxLength", 100);
        // Asks the ConfirmDialog for a multi-line input, since the bio is longer than the
        // nickname.
        bundle.putBoolean("isArea", true);
        dialog.setArguments(bundle);
        dialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onConfirmClick(String content) {
                viewModel.saveInfos(content);
                dialog.dismissAllowingStateLoss();
            }

            @Override
            public void onCancelClick() {

            }
        });
        dialog.show(manager, "ConfirmDialog");
    }

    /**
     * 弹出退出登录的窗口
     */
    private void showLogoutDialog() {
        FragmentManager manager = getActivity().getSupportFragmentManager();
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.setting_user_logout));
        // Hides the input, so the dialog is a plain yes/no confirmation and the content is
        // ignored.
        bundle.putBoolean("inputVisible", false);
        dialog.setArguments(bundle);
        dialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onConfirmClick(String content) {
                viewModel.logout();
                dialog.dismissAllowingStateLoss();
            }

            @Override
            public void onCancelClick() {

            }
        });
        dialog.show(manager, "ConfirmDialog");
    }

    private void showAdDialog(AdEntity ad, AdDialog.AdDialogCallback callback) {
        // A null ad does nothing, so no dialog is shown and no event is logged.
        if (ad == null) return;
        FragmentManager manager = getActivity().getSupportFragmentManager();
        // The same options map is used for the show event here and for the close event in
        // RewardAdDialogListener.
        Map<String, Object> eventOptions = EventTracker.getRewardAdEventOptions(ad.getSource());

        // The ad's lock value goes to the AdDialog constructor; only the tips text is passed in
        // the bundle.
        AdDialog dialog = new AdDialog(ad.getLock());
        Bundle bundle = new Bundle();
        bundle.putString("content", ad.getTips());
        dialog.setArguments(bundle);
        // The listener gets the fragment, so it can reach the shared view model, the popup and the
        // loading dialog.
        dialog.setOnClickListener(new RewardAdDialogListener(this, eventOptions, ad, callback));
        dialog.show(manager, AdDialog.class.getSimpleName());
        EventTracker.eventTrig(getContext(), "rewardAdShow", eventOptions);
    }
}
