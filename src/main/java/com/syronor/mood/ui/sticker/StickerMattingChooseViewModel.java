/*
 * Lets the user pick a matting kind or dismiss the choice, turning each button into a
 * SingleLiveEvent for an observer. The human and general commands also log a click under the
 * "AIcutout" category; dismiss only fires its event. StickerEditViewModel holds one as
 * mattingChoose.
 */
package com.syronor.mood.ui.sticker;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EventTracker;

public class StickerMattingChooseViewModel extends BaseViewModel {

    public SingleLiveEvent dismissEvent = new SingleLiveEvent();
    public SingleLiveEvent humanMattingEvent = new SingleLiveEvent();
    public SingleLiveEvent generalMattingEvent = new SingleLiveEvent();

    public BindingCommand dismissCommand;
    public BindingCommand humanMattingCommand;
    public BindingCommand generalMattingCommand;

    public StickerMattingChooseViewModel(@NonNull Application application) {
        super(application);

        dismissCommand = new BindingCommand(() -> dismissEvent.call());
        humanMattingCommand = new BindingCommand(() -> {
            // The event fires before the analytics call, so observers react even if logging is
            // slow.
            humanMattingEvent.call();
            EventTracker.eventTrig(getApplication(), "AIcutout", "click", "人像抠图");
        });
        generalMattingCommand = new BindingCommand(() -> {
            generalMattingEvent.call();
            EventTracker.eventTrig(getApplication(), "AIcutout", "click", "通用");
        });
    }

}
