/*
 * Receives the reward-video load callbacks started by RewardAdDialogListener and acts on that
 * listener's fragment, callback, ad entity and event params. onCompleted closes the loading
 * dialog. On success it stores the callback and ad position on the fragment; on failure it shows a
 * tip chosen by network state. onSuccess clears the stored ad position and runs the callback.
 */
package com.syronor.mood.ui.techo;

import com.syronor.mood.R;
import com.syronor.mood.ui.base.dialog.TipsDialog;

import unnamed.AdSdkApi;
import unnamed.AppHelper;
import unnamed.EventTracker;
import unnamed.NetworkUtils;
import unnamed.StringUtils;

class RewardAdLoadListener implements AdSdkApi.RewardVideoListener {
    final private RewardAdDialogListener dialogListener;

    RewardAdLoadListener(RewardAdDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }


    @Override
    public void onCompleted(boolean success, String error) {
        // The loading dialog is dismissed whether or not the load succeeded.
        if (TechoEditFragment.getLoadingDialog(dialogListener.fragment) != null) {
            TechoEditFragment.getLoadingDialog(dialogListener.fragment).dismissAllowingStateLoss();
        }
        if (success) {
            TechoEditFragment.setAdDialogListener(dialogListener.fragment, dialogListener.callback);
            TechoEditFragment.getSharedViewModel(dialogListener.fragment).setAdShowEntity(dialogListener.adEntity.getPosition());
            EventTracker.eventTrig(dialogListener.fragment.getContext(), "rewardAdWatch", dialogListener.eventParams);
        } else if (AppHelper.assertValidRequest(dialogListener.fragment.getActivity())) {
            // With a network, the failure is reported as no ad; without one, as a network error.
            if (NetworkUtils.isNetworkAvailable(dialogListener.fragment.getActivity())) {
                TipsDialog.create(dialogListener.fragment.getActivity(), dialogListener.fragment.getActivity().getString(R.string.not_ad_error));
            } else {
                TipsDialog.create(dialogListener.fragment.getActivity(), dialogListener.fragment.getActivity().getString(R.string.network_ad_error));
            }

        }
        // Errors are logged on success as well as failure, but blank or whitespace-only text is
        // skipped.
        if (!StringUtils.isTrimEmpty(error)) {
            EventTracker.eventTrig(dialogListener.fragment.getContext(), "rewardAdbug", "fault", "TechoEditFragment " + error);
        }
    }

    @Override
    public void onSuccess() {
        // The ad position saved in onCompleted is cleared before the callback runs; a null
        // callback just skips to the event.
        TechoEditFragment.getSharedViewModel(dialogListener.fragment).resetAdShowEntity();
        if (dialogListener.callback != null) {
            dialogListener.callback.success();
        }
        EventTracker.eventTrig(dialogListener.fragment.getContext(), "rewardAdSuccess", dialogListener.eventParams);
    }

    @Override
    public void onDismiss() {

    }
}
