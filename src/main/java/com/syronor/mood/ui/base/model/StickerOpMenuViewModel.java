/*
 * Backs a sticker action menu with a bindable title and two commands that forward edit and delete
 * taps to single-shot events, which the screen observes and acts on.
 */
package com.syronor.mood.ui.base.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class StickerOpMenuViewModel extends BaseViewModel {
    /**
     * Nothing here sets the title; the owner fills it in.
     */
    public ObservableField<String> titleText = new ObservableField<>();
    public SingleLiveEvent editEvent = new SingleLiveEvent();
    public SingleLiveEvent deleteEvent = new SingleLiveEvent();
    public BindingCommand editCommand = new BindingCommand(() -> editEvent.call());
    public BindingCommand deleteCommand = new BindingCommand(() -> deleteEvent.call());

    public StickerOpMenuViewModel(@NonNull Application application) {
        super(application);
    }
}
