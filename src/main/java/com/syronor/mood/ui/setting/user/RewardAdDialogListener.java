/*
 * Handles the buttons of the reward-ad dialog opened from UserFragment. Confirming marks the
 * shared view model as loading an ad, shows a loading dialog and asks the ad handle to load a
 * reward video, passing itself to RewardAdLoadListener. The VIP button closes the widget preview
 * popup and opens the VIP page. Closing the dialog logs a close event.
 */
package com.syronor.mood.ui.setting.user;

import android.os.Bundle;

import com.syronor.mood.R;
import com.syronor.mood.entity.AdEntity;
import com.syronor.mood.ui.base.dialog.AdDialog;
import com.syronor.mood.ui.base.dialog.LoadingDialog;

import java.util.Map;

import unnamed.AdFactory;
import unnamed.AdSdkApi;
import unnamed.AppHelper;
import unnamed.EventTracker;

class RewardAdDialogListener implements AdDialog.AdActionListener {
    final UserFragment fragment;
    final Map eventOptions;
    final AdEntity entity;
    final AdDialog.AdDialogCallback callback;

    public RewardAdDialogListener(UserFragment target, Map eventOptions, AdEntity ad, AdDialog.AdDialogCallback callback) {
        fragment = target;
        this.eventOptions = eventOptions;
        entity = ad;
        this.callback = callback;
    }

    @Override
    public void onConfirmClick() {
        // Set before the handle check, so the flag stays set even when no handle is built;
        // UserFragment.onResume reads it to decide whether to deliver the reward.
        fragment.sharedViewModel.setLoadAd(true);
        AdSdkApi handle = AdFactory.adHandleReflexBuild(AppHelper.distinguishing());
        if (handle != null) {
            // Stored on the fragment so that its onDestroy can release the dialog.
            UserFragment.setLoadingDialog(fragment, LoadingDialog.create(fragment.getActivity(), ""));
            handle.loadRewardVideoAd(fragment.getActivity(), new RewardAdLoadListener(this));
        }
        // Logged whether or not an ad handle was available.
        EventTracker.eventTrig(fragment.getContext(), "rewardAdSource", "name", entity.getSource());
    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void onVipGetClick() {
        UserFragment.getPopup(fragment).dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("source", entity.getSource());
        // The ad's source goes to the VIP page under the "source" key.
        AppHelper.navigate(fragment, R.id.action_to_vipFragment, bundle);
    }

    @Override
    public void onShareGetClick() {

    }

    @Override
    public void onDismiss() {
        EventTracker.eventTrig(fragment.getContext(), "rewardAdClose", eventOptions);
    }
}
