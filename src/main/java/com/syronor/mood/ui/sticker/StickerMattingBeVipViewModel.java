/*
 * Turns the two buttons of a prompt into events: vipCommand fires openVipEvent and cancelCommand
 * fires cancelEvent, leaving what follows to their observers. StickerEditViewModel holds one as
 * mattingBeVip.
 */
package com.syronor.mood.ui.sticker;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class StickerMattingBeVipViewModel extends BaseViewModel {

    public SingleLiveEvent openVipEvent = new SingleLiveEvent();
    public SingleLiveEvent cancelEvent = new SingleLiveEvent();

    public BindingCommand vipCommand;
    public BindingCommand cancelCommand;

    public StickerMattingBeVipViewModel(@NonNull Application application) {
        super(application);

        vipCommand = new BindingCommand(() -> {
            openVipEvent.call();
        });
        cancelCommand = new BindingCommand(() -> cancelEvent.call());
    }

}
