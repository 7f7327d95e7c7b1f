/*
 * Handles the buttons of the reward-ad dialog that StoreFragment shows for a locked item. Confirm
 * marks an ad load in the activity-scoped SharedViewModel, shows a loading dialog on the fragment
 * and requests a reward video, passing a RewardAdLoadCallback that reads this handler's fields.
 * Share registers a ShareUrlObserver on the share manager's success flag. VIP navigates to the VIP
 * screen. The ad and share paths only store the unlock callback on the fragment, and
 * StoreFragment.onResume later runs it.
 */
package com.syronor.mood.ui.store;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.syronor.mood.R;
import com.syronor.mood.entity.AdEntity;
import com.syronor.mood.ui.base.dialog.AdDialog;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.model.common.SharedViewModel;

import java.util.Map;

import unnamed.AppHelper;
import unnamed.AdSdkApi;
import unnamed.EventTracker;
import unnamed.AdFactory;
import unnamed.ShareManager;

class AdDialogHandler implements AdDialog.AdActionListener {
    final StoreFragment storeFragment;
    /**
     * Event options built from the entity's source by StoreFragment, reused for the show, close,
     * watch and success events.
     */
    final Map rewardAdEventOptions;
    final AdDialog.AdDialogCallback adCallback;
    final AdEntity entity;
    /**
     * Static, so it is shared by every handler instance: a later handler's share click removes the
     * observer that an earlier handler registered.
     */
    private static ShareUrlObserver shareUrlObserver;

    public AdDialogHandler(StoreFragment storeFragment, Map rewardAdEventOptions, AdDialog.AdDialogCallback adCallback, AdEntity entity) {
        this.storeFragment = storeFragment;
        this.rewardAdEventOptions = rewardAdEventOptions;
        this.adCallback = adCallback;
        this.entity = entity;
    }

    @Override  //观看广告
    public void onConfirmClick() {

        // The flag is set before the load starts, so StoreFragment.onResume sees isLoadAd() true
        // when the user returns from the ad.
        new ViewModelProvider(storeFragment.requireActivity()).get(SharedViewModel.class).setLoadAd(true);
        // The factory result may be null. In that case no loading dialog or ad appears, but the
        // source event below is still tracked.
        AdSdkApi adSdkApi = AdFactory.adHandleReflexBuild(AppHelper.distinguishing());
        if(adSdkApi != null){
            // The dialog is stored on the fragment so that RewardAdLoadCallback.onCompleted can
            // dismiss it.
            storeFragment.setLoadingDialog(LoadingDialog.create(storeFragment.getActivity(), ""));
            adSdkApi.loadRewardVideoAd(storeFragment.getActivity(),new RewardAdLoadCallback(AdDialogHandler.this));
        }

        EventTracker.eventTrig(storeFragment.getContext(), "rewardAdSource","name",entity.getSource());
    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void onDismiss() {
        EventTracker.eventTrig(storeFragment.getContext(), "rewardAdClose", rewardAdEventOptions);
    }

    @Override
    public void onShareGetClick() {
        ShareManager.getInstance(storeFragment.getActivity()).showShareGetStickerDialog();
        if(ShareManager.getInstance(storeFragment.getActivity()).getShareUrlSucess() != null){
            // The observer added by an earlier click is removed before a new one is added, so the
            // callback is set once.
            if(shareUrlObserver != null){
                ShareManager.getInstance(storeFragment.getActivity()).getShareUrlSucess().removeOnPropertyChangedCallback(shareUrlObserver);
            }
            shareUrlObserver = new ShareUrlObserver(AdDialogHandler.this);
            ShareManager.getInstance(storeFragment.getActivity()).getShareUrlSucess().addOnPropertyChangedCallback(shareUrlObserver);
        }
    }

    @Override
    public void onVipGetClick() {//开通会员获取

        // The center package popup is closed first so it does not stay open over the VIP screen.
        if(storeFragment.getCenterPopup().isShowing()){
            storeFragment.getCenterPopup().dismiss();
        }
        Bundle bundle = new Bundle();
        bundle.putString("source", entity.getSource());
        AppHelper.navigate(storeFragment, R.id.action_to_vipFragment,bundle);
    }

}
