/*
 * Holds an alpha value that starts at 100. The bound command stores each new value in the field
 * and also emits it on alphaEvent, so observers of either one see the change.
 */
package com.syronor.mood.ui.base.model;

import android.app.Application;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class AlphaViewModel extends BaseViewModel {
    public ObservableField<Integer> alpha = new ObservableField<>(100);
    public SingleLiveEvent alphaEvent;
    public BindingCommand<Integer> alphaChangeCommand;

    public AlphaViewModel(Application application) {
        super(application);
        alphaEvent = new SingleLiveEvent();
        alphaChangeCommand = new BindingCommand<>(integer -> {
            alpha.set(integer);
            alphaEvent.setValue(integer);
        });
    }

    /**
     * Restores 100 in the field only; alphaEvent is not fired, so event observers are not told of
     * the reset.
     */
    public void resetData() {
        alpha.set(100);
    }
}
