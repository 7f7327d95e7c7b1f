/*
 * Watches the share manager's share-success flag. When it reads true, stores the handler's unlock
 * callback on StoreFragment, whose onResume then runs it and resets the flag.
 */
package com.syronor.mood.ui.store;

import androidx.databinding.Observable;

import unnamed.ShareManager;

class ShareUrlObserver extends Observable.OnPropertyChangedCallback {
    final AdDialogHandler adDialogHandler;

    ShareUrlObserver(AdDialogHandler adDialogHandler) {
        this.adDialogHandler = adDialogHandler;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if(ShareManager.getInstance(adDialogHandler.storeFragment.getActivity()).getShareUrlSucess().get()){
            adDialogHandler.storeFragment.setAdCallback(adDialogHandler.adCallback);
        }
    }
}
