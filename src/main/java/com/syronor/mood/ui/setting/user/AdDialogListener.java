/*
 * Handles the buttons of the reward-ad dialog that AvatarWidgetFragment shows. Confirm marks the
 * shared view model as loading an ad, builds an ad SDK object, shows a loading dialog and starts a
 * reward video with RewardAdLoadCallback. That callback reads this listener's package-visible
 * fields to reach the fragment, ad entity, event options and success callback. Dismiss logs a
 * close event, and the VIP button opens the VIP screen, passing the ad source along.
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

class AdDialogListener implements AdDialog.AdActionListener {
    final AvatarWidgetFragment fragment;
    final Map eventOptions;
    final AdEntity entity;
    final AdDialog.AdDialogCallback callback;

    AdDialogListener(AvatarWidgetFragment fragment, Map eventOptions, AdEntity entity, AdDialog.AdDialogCallback callback) {
        this.fragment = fragment;
        this.eventOptions = eventOptions;
        this.entity = entity;
        this.callback = callback;
    }

    @Override
    public void onConfirmClick() {
        // The flag is raised before loading so that the fragment's onResume knows an ad flow is in
        // progress.
        this.fragment.sharedViewModel.setLoadAd(true);
        AdSdkApi adObject = AdFactory.adHandleReflexBuild(AppHelper.distinguishing());
        // If no SDK object can be built, no loading dialog or ad appears, but the load flag stays
        // set and the source event is still logged.
        if (adObject != null) {
            AvatarWidgetFragment.setLoadingDialog(this.fragment, LoadingDialog.create(this.fragment.getActivity(), ""));
            adObject.loadRewardVideoAd(this.fragment.getActivity(), new RewardAdLoadCallback(this));
        }
        EventTracker.eventTrig(this.fragment.getContext(), "rewardAdSource", "name", this.entity.getSource());
    }

    @Override
    public void onDismiss() {
        EventTracker.eventTrig(this.fragment.getContext(), "rewardAdClose", this.eventOptions);
    }

    @Override
    public void onShareGetClick() {
    }

    @Override
    public void onVipGetClick() {
        Bundle bundle = new Bundle();
        // The ad source is passed to the VIP screen.
        bundle.putString("source", this.entity.getSource());
        AppHelper.navigate(this.fragment, R.id.action_to_vipFragment, bundle);
    }

    @Override
    public void onCancelClick() {
    }
}
