/*
 * Handles the buttons of the reward-ad dialog for the edit fragment. Confirm asks an ad SDK to
 * load a reward video and hands the result to RewardAdLoadListener. That listener reads this
 * object's fragment, callback, entity and event params. The VIP button either warns about unsaved
 * drawing or opens the VIP page, and dismiss logs a close event.
 */
package com.syronor.mood.ui.techo;

import com.syronor.mood.entity.AdEntity;
import com.syronor.mood.ui.base.dialog.AdDialog;
import com.syronor.mood.ui.base.dialog.LoadingDialog;

import java.util.Map;

import unnamed.AdFactory;
import unnamed.AdSdkApi;
import unnamed.AppHelper;
import unnamed.EventTracker;

class RewardAdDialogListener implements AdDialog.AdActionListener {
    final AdDialog.AdDialogCallback callback;
    final AdEntity adEntity;
    final Map eventParams;
    final TechoEditFragment fragment;

    RewardAdDialogListener(TechoEditFragment fragment, Map eventParams, AdDialog.AdDialogCallback callback, AdEntity adEntity) {
        this.fragment = fragment;
        this.eventParams = eventParams;
        this.callback = callback;
        this.adEntity = adEntity;
    }

    @Override
    public void onConfirmClick() {
        // The load flag is set before the SDK lookup, so it is true even when no SDK is built.
        TechoEditFragment.getSharedViewModel(fragment).setLoadAd(true);
        AdSdkApi adSdk = AdFactory.adHandleReflexBuild(AppHelper.distinguishing());
        // With no SDK, no loading dialog appears and nothing loads, but the source event below
        // still fires.
        if (adSdk != null) {
            // Stored on the fragment so RewardAdLoadListener can dismiss it when loading
            // completes.
            TechoEditFragment.setLoadingDialog(fragment, LoadingDialog.create(fragment.getActivity(), ""));
            adSdk.loadRewardVideoAd(fragment.getActivity(), new RewardAdLoadListener(this));
        }
        EventTracker.eventTrig(fragment.getContext(), "rewardAdSource", "name", adEntity.getSource());
    }

    @Override
    public void onDismiss() {
        EventTracker.eventTrig(fragment.getContext(), "rewardAdClose", eventParams);
    }

    @Override
    public void onVipGetClick() {
        // When aligned and either the tape or the brush drawing can undo, the save-draw tips
        // dialog is shown instead of the VIP page; null flags count as false.
        if (Boolean.TRUE.equals(TechoEditFragment.getViewModel(fragment).isAligned.get()) &&
                (Boolean.TRUE.equals(TechoEditFragment.getViewModel(fragment).tapeDrawVM.canUndo.get()) || Boolean.TRUE.equals(TechoEditFragment.getViewModel(fragment).brushDrawVM.canUndo.get()))) {
            TechoEditFragment.callShowSaveDrawTipsDialog(fragment);
        } else {
            TechoEditFragment.openVip(fragment, adEntity.getSource());
        }
    }

    @Override
    public void onShareGetClick() {

    }

    @Override
    public void onCancelClick() {

    }
}
