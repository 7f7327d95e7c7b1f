/*
 * Receives the ad SDK's reward-video results for one AdDialogHandler and reaches the fragment,
 * unlock callback, entity and event options through that handler's fields. onCompleted ends the
 * loading state and either arms the unlock or shows an error tip. onSuccess runs the unlock
 * directly.
 */
package com.syronor.mood.ui.store;

import androidx.lifecycle.ViewModelProvider;

import com.syronor.mood.R;
import com.syronor.mood.ui.base.dialog.TipsDialog;
import com.syronor.mood.ui.base.model.common.SharedViewModel;

import unnamed.AppHelper;
import unnamed.StringUtils;
import unnamed.AdSdkApi;
import unnamed.EventTracker;
import unnamed.NetworkUtils;

class RewardAdLoadCallback implements AdSdkApi.RewardVideoListener{

     final AdDialogHandler adDialogHandler;


    public RewardAdLoadCallback(AdDialogHandler adDialogHandler) {
        this.adDialogHandler = adDialogHandler;
    }

    @Override
    public void onCompleted(boolean sucess, String error) {
        // The loading dialog set by AdDialogHandler is dismissed first, whatever the outcome.
        if(adDialogHandler.storeFragment.getLoadingDialog() != null) adDialogHandler.storeFragment.getLoadingDialog().dismissAllowingStateLoss();
        if (sucess) {
            // The callback is stored rather than run here. StoreFragment.onResume runs it and
            // clears it.
            adDialogHandler.storeFragment.setAdCallback(adDialogHandler.adCallback);
            // Records the entity's position so that SharedViewModel.getAdShowEntity in onResume
            // has an entity to report.
            new ViewModelProvider(adDialogHandler.storeFragment.requireActivity()).get(SharedViewModel.class).setAdShowEntity(adDialogHandler.entity.getPosition());
            EventTracker.eventTrig(adDialogHandler.storeFragment.getContext(), "rewardAdWatch", adDialogHandler.rewardAdEventOptions);
        } else if (AppHelper.assertValidRequest(adDialogHandler.storeFragment.getActivity())){
            if(NetworkUtils.isNetworkAvailable(adDialogHandler.storeFragment.getActivity())){
                TipsDialog.create(adDialogHandler.storeFragment.getActivity(), adDialogHandler.storeFragment.getActivity().getString(R.string.not_ad_error));
            }else{
                TipsDialog.create(adDialogHandler.storeFragment.getActivity(), adDialogHandler.storeFragment.getActivity().getString(R.string.network_ad_error));
            }
        }

        // Runs apart from the success branch, so a non-blank error is logged even when sucess is
        // true.
        if(!StringUtils.isTrimEmpty(error)){
            EventTracker.eventTrig(adDialogHandler.storeFragment.getContext(), "rewardAdbug", "fault", "StoreFragment "+error);
        }
    }

    @Override
    public void onSuccess() {
        // The stored ad entity is reset before the unlock runs.
        new ViewModelProvider(adDialogHandler.storeFragment.requireActivity()).get(SharedViewModel.class).resetAdShowEntity();
        if(adDialogHandler.adCallback != null){
            adDialogHandler.adCallback.success();
        }
        EventTracker.eventTrig(adDialogHandler.storeFragment.getContext(), "rewardAdSuccess", adDialogHandler.rewardAdEventOptions);
    }

    @Override
    public void onDismiss() {

    }


}
