/*
 * Turns contribute and success clicks into single events for the view. contributeCommand fires
 * loginRequiredEvent when SyncCloudManager has no login data and loggedInEvent otherwise.
 * loginCallback fires loggedInEvent directly, and successCommand fires successEvent.
 */
package com.syronor.mood.ui.techo;

import android.app.Application;

import androidx.annotation.NonNull;

import com.syronor.mood.entity.http.HttpUniverseEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.SyncCloudManager;

public class TechoDetailContributeViewModel extends BaseViewModel {
    public SingleLiveEvent loggedInEvent = new SingleLiveEvent();
    public SingleLiveEvent loginRequiredEvent = new SingleLiveEvent();
    public SingleLiveEvent successEvent = new SingleLiveEvent();
    public BindingCommand contributeCommand = new BindingCommand(() -> {
        if(SyncCloudManager.getLoginData() == null) {
            loginRequiredEvent.call();
            return;
        }
        loggedInEvent.call();
    });
    public BindingCommand successCommand = new BindingCommand(() -> {
        successEvent.call();
    });

    public TechoDetailContributeViewModel(@NonNull Application application) {
        super(application);
    }

    public void initData(HttpUniverseEntity.ItemEntity item, String imageUrl, boolean isTesting) {

    }

    /**
     * Fires loggedInEvent without checking the login data again, unlike contributeCommand.
     */
    public void loginCallback() {
        loggedInEvent.call();
    }
}
