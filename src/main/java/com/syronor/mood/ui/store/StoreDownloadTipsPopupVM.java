/*
 * Backs a tips popup with bindable title and button text; the close command only fires closeEvent,
 * so dismissing the popup is left to whatever observes that event.
 */
package com.syronor.mood.ui.store;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class StoreDownloadTipsPopupVM extends BaseViewModel {

    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> buttonText = new ObservableField<>("");

    /**
     * Carries no payload, so observers react to the call itself.
     */
    public SingleLiveEvent closeEvent = new SingleLiveEvent();

    public BindingCommand closeCommand = new BindingCommand(()->{
        closeEvent.call();
    });

    public StoreDownloadTipsPopupVM(@NonNull Application application) {
        super(application);
    }
}
