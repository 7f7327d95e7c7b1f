/*
 * Screen for choosing an avatar widget. The list view model supplies the items; tapping one loads
 * it into the preview view model and opens a centred popup. From the preview, a widget id is saved
 * through saveWidget, which leads back on success or to a network-error tip on failure. An ad
 * entity opens the reward-ad dialog, whose success callback calls useWidget(false). During the ad
 * flow, RewardAdLoadCallback stores the loading dialog and a pending callback in this fragment
 * through static accessors, and onResume runs that pending callback once.
 */
package com.syronor.mood.ui.setting.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.AvatarWidget;
import com.syronor.mood.databinding.FragmentAvatarWidgetBinding;
import com.syronor.mood.entity.AdEntity;
import com.syronor.mood.ui.base.dialog.AdDialog;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.dialog.TipsDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.utils.PopupUtils;

import java.util.Map;

import unnamed.AppHelper;
import unnamed.EventTracker;

public class AvatarWidgetFragment extends MoodFragment<FragmentAvatarWidgetBinding, AvatarWidgetVM> {

    /**
     * Created in initData; every preview observer below dereferences it.
     */
    private PopupUtils.CenterPopup previewPopup;
    /**
     * Set only after a reward video completes successfully; run and cleared in onResume so it
     * fires at most once.
     */
    private AdDialog.AdDialogCallback pendingAdCallback;
    private LoadingDialog loadingDialog;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_avatar_widget;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public String initFragmentTag() {
        return "头像挂件";
    }

    @Override
    public void initData() {
        viewModel.initNavBar();
        viewModel.initData();
        // The popup must exist before any list click or preview event arrives.
        initPreviewPopup();
    }

    @Override
    public void initViewObservable() {
        viewModel.leftIconClickEvent.observe(this, v -> AppHelper.navigateUp(this));
        viewModel.saveSuccessEvent.observe(this, v -> AppHelper.navigateUp(this));
        viewModel.saveErrorEvent.observe(this, v -> TipsDialog.create(getActivity(), getString(R.string.network_error)));

        // item点击事件
        viewModel.widgetListVM.itemClickEvent.observe(this, v -> {
            // A null click payload is ignored.
            if (v == null) {
                return;
            }
            AvatarWidget.WidgetInfo widget = (AvatarWidget.WidgetInfo) v;
            viewModel.widgetPreviewVM.initData(widget);
            previewPopup.showPopupWindow();
        });

        // 头像保存事件
        viewModel.widgetPreviewVM.widgetIdEvent.observe(this, v -> {
            if (v == null) {
                return;
            }
            // The preview closes before the save request is sent; success or failure is reported
            // through the save events observed above.
            previewPopup.dismiss();
            viewModel.saveWidget(v.toString());
        });

        // 显示广告
        viewModel.widgetPreviewVM.adEvent.observe(this, v -> {
            AdEntity adEntity = (AdEntity) v;
            previewPopup.dismiss();
            // The lambda is the reward callback; it may run from RewardAdLoadCallback.onSuccess or
            // from the pending-callback path in onResume.
            showAdDialog(adEntity, () -> {
                viewModel.widgetPreviewVM.useWidget(false);
            });
        });

        // 关闭预览弹窗
        viewModel.widgetPreviewVM.dismissEvent.observe(this, v -> {
            previewPopup.dismiss();
        });
    }

    /**
     * A null entity shows nothing. The event options are built once and used both for the show
     * event and by the listener's close and watch events.
     */
    private void showAdDialog (AdEntity adEntity, AdDialog.AdDialogCallback callback) {
        if (adEntity == null) {
            return;
        }
        FragmentManager fm = getActivity().getSupportFragmentManager();
        Map eventMap = EventTracker.getRewardAdEventOptions(adEntity.getSource());
        // The entity's lock value goes to the dialog constructor, and its tips text goes in as the
        // "content" argument.
        AdDialog adDialog = new AdDialog(adEntity.getLock());
        Bundle bundle = new Bundle();
        bundle.putString("content", adEntity.getTips());
        adDialog.setArguments(bundle);
        adDialog.setOnClickListener(new AdDialogListener(this, eventMap, adEntity, callback));
        adDialog.show(fm, "AdDialog");
        EventTracker.eventTrig(getContext(), "rewardAdShow", eventMap);
    }

    /**
     * These static accessors let RewardAdLoadCallback read and write private fields of a given
     * fragment instance.
     */
    static LoadingDialog getLoadingDialog(AvatarWidgetFragment fragment) {
        return fragment.loadingDialog;
    }

    static void setLoadingDialog(AvatarWidgetFragment fragment, LoadingDialog loadingDialog) {
        fragment.loadingDialog = loadingDialog;
    }

    static void setPendingAdCallback(AvatarWidgetFragment fragment, AdDialog.AdDialogCallback callback) {
        fragment.pendingAdCallback = callback;
    }

    // 初始化头像预览弹窗
    private void initPreviewPopup() {
        // 弹窗布局
        previewPopup = new PopupUtils.CenterPopup(getActivity(), R.layout.popup_avatar_widget_preview, viewModel.widgetPreviewVM);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the ad while the load flag is set asks the shared view model for the ad
        // entity; its callback runs the stored reward callback and clears it.
        if (sharedViewModel.isLoadAd()) {
            sharedViewModel.getAdShowEntity(adShowEntity -> {
                if (pendingAdCallback != null) {
                    pendingAdCallback.success();
                    pendingAdCallback = null;
                }
            });
        }
    }

    /**
     * 生命周期：销毁
     */
    @Override
    public void onDestroy() {
        // Both fields can still be null, since the popup is created in initData and the loading
        // dialog only when an ad starts loading.
        if(previewPopup !=null) previewPopup.onDestroy();
        if(loadingDialog != null) loadingDialog.onDestroy();
        super.onDestroy();
    }

}
