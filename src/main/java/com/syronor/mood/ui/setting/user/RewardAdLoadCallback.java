/*
 * Receives the results of a reward video started by AdDialogListener and reaches the fragment, ad
 * entity, callback and event options through that listener. onCompleted closes the loading dialog.
 * On success it records the ad position in the shared view model and parks the callback in the
 * fragment for onResume; on failure it shows an ad-error tip if the activity is still valid.
 * onSuccess clears the recorded ad entity and runs the callback at once.
 */
package com.syronor.mood.ui.setting.user;

import com.syronor.mood.R;
import com.syronor.mood.ui.base.dialog.TipsDialog;

import unnamed.AdSdkApi;
import unnamed.AppHelper;
import unnamed.EventTracker;
import unnamed.StringUtils;

class RewardAdLoadCallback implements AdSdkApi.RewardVideoListener {
    final AdDialogListener listener;

    RewardAdLoadCallback(AdDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCompleted(boolean success, String errorMsg) {
        // dismissAllowingStateLoss lets the dialog close even after the activity has saved its
        // state, for example while the ad covers the screen.
        if (AvatarWidgetFragment.getLoadingDialog(this.listener.fragment) != null) {
            AvatarWidgetFragment.getLoadingDialog(this.listener.fragment).dismissAllowingStateLoss();
        }
        if (success) {
            // The callback is not run here; it waits in the fragment until onResume sees the load
            // flag.
            this.listener.fragment.sharedViewModel.setAdShowEntity(this.listener.entity.getPosition());
            AvatarWidgetFragment.setPendingAdCallback(listener.fragment, this.listener.callback);
            EventTracker.eventTrig(this.listener.fragment.getContext(), "rewardAdWatch", this.listener.eventOptions);
        } else {
            // The tip is shown only when the activity passes assertValidRequest.
            if (AppHelper.assertValidRequest(this.listener.fragment.getActivity())) {
                TipsDialog.create(this.listener.fragment.getActivity(), this.listener.fragment.getActivity().getString(R.string.ad_error));
            }
        }
        // A non-blank error message is logged whether or not loading succeeded.
        if (!StringUtils.isTrimEmpty(errorMsg)) {
            EventTracker.eventTrig(this.listener.fragment.getContext(), "rewardAdbug", "fault", "AvatarWidgetFragment " + errorMsg);
        }
    }

    @Override
    public void onSuccess() {
        // The recorded ad entity is cleared before the reward callback runs.
        this.listener.fragment.sharedViewModel.resetAdShowEntity();
        if (listener.callback != null) {
            listener.callback.success();
        }
        EventTracker.eventTrig(this.listener.fragment.getContext(), "rewardAdSuccess", this.listener.eventOptions);
    }

    @Override
    public void onDismiss() {
    }
}
