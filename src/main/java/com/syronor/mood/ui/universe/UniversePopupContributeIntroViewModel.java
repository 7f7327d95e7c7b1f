/*
 * Backs a contribution intro popup whose only action, closeCommand, fires closeEvent so the view
 * can dismiss the popup.
 */
package com.syronor.mood.ui.universe;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class UniversePopupContributeIntroViewModel extends BaseViewModel {
    public SingleLiveEvent closeEvent = new SingleLiveEvent<>();

    public BindingCommand closeCommand = new BindingCommand(() -> {
        closeEvent.call();
    });

    public UniversePopupContributeIntroViewModel(@NonNull Application application) {
        super(application);
    }
}
