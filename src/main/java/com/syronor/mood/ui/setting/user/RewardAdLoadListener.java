/*
 * Adapts one reward-video request to the user screen: it reads the fragment, entity, callback and
 * event options held by a RewardAdDialogListener and acts on them when the ad SDK reports back.
 * onCompleted runs with the load result, and onSuccess follows only once the reward is earned.
 */
package com.syronor.mood.ui.setting.user;

import com.syronor.mood.R;
import com.syronor.mood.ui.base.dialog.TipsDialog;

import unnamed.AdSdkApi;
import unnamed.AppHelper;
import unnamed.EventTracker;
import unnamed.NetworkUtils;
import unnamed.StringUtils;

/**
 * Receives the reward-video outcome. onCompleted reports the load result, and onSuccess reports
 * that the reward was earned.
 */
class RewardAdLoadListener implements AdSdkApi.RewardVideoListener {
    /**
     * Every callback dereferences this listener and its fragment, so neither may be null.
     */
    private final RewardAdDialogListener listener;

    public RewardAdLoadListener(RewardAdDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCompleted(boolean isLoadSuccess, String errCodeDetail) {
        // The loading dialog is dismissed on every load outcome, success or failure.
        if (UserFragment.getLoadingDialog(listener.fragment) != null) {
            UserFragment.getLoadingDialog(listener.fragment).dismissAllowingStateLoss();
        }
        if (isLoadSuccess) {
            // On success the ad position and the reward callback are stored, and the reward itself
            // is delivered later by UserFragment.onResume.
            listener.fragment.sharedViewModel.setAdShowEntity(listener.entity.getPosition());
            UserFragment.setRewardAdCallback(listener.fragment, listener.callback);
            EventTracker.eventTrig(listener.fragment.getContext(), "rewardAdWatch", listener.eventOptions);
        } else if (AppHelper.assertValidRequest(listener.fragment.getActivity())) {
            // Connectivity decides which error message is shown: no ad available, or no network.
            if (NetworkUtils.isNetworkAvailable(listener.fragment.getActivity())) {
                // Either message is shown only when AppHelper.assertValidRequest accepts the
                // fragment's activity; otherwise a failed load shows nothing.
                TipsDialog.create(listener.fragment.getActivity(), listener.fragment.getActivity().getString(R.string.not_ad_error));
            } else {
                TipsDialog.create(listener.fragment.getActivity(), listener.fragment.getActivity().getString(R.string.network_ad_error));
            }
        }
        // A blank or whitespace-only error detail is not reported. The detail is logged regardless
        // of whether the load succeeded.
        if (!StringUtils.isTrimEmpty(errCodeDetail)) {
            // Example: the detail timeout is logged as "UserFragment timeout" under the fault key.
            EventTracker.eventTrig(listener.fragment.getContext(), "rewardAdbug", "fault", UserFragment.class.getSimpleName() + " " + errCodeDetail);
        }
    }

    @Override
    public void onSuccess() {
        // The stored show entity is cleared before the callback runs, so the pending onResume path
        // does not also act on this ad.
        listener.fragment.sharedViewModel.resetAdShowEntity();
        // A null callback still clears the entity and sends the success event.
        if (listener.callback != null) {
            listener.callback.success();
        }
        EventTracker.eventTrig(listener.fragment.getContext(), "rewardAdSuccess", listener.eventOptions);
    }

    @Override
    public void onDismiss() {

    }
}
