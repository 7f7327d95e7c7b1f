/*
 * Exposes save and share commands for a layout; each only fires its SingleLiveEvent, so saving and
 * sharing happen in whatever observes them.
 */
package com.syronor.mood.ui.techo;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PolaroidViewModel extends BaseViewModel {

    /**
     * Both events carry no value.
     */
    public SingleLiveEvent saveEvent = new SingleLiveEvent();
    public SingleLiveEvent shareEvent = new SingleLiveEvent();

    public BindingCommand saveCommand = new BindingCommand(()->{
        saveEvent.call();
    });

    public BindingCommand shareCommand = new BindingCommand(()->{
        shareEvent.call();
    });

    public PolaroidViewModel(@NonNull Application application) {
        super(application);
    }
}
