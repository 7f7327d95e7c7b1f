/*
 * Exposes the image and emoji insert buttons as binding commands, each firing a one-shot event
 * that the view observes; insertTextEvent has no matching command in this class.
 */
package com.syronor.mood.ui.techo;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TechoPopupInsertViewModel extends BaseViewModel {

    public SingleLiveEvent insertImageEvent = new SingleLiveEvent();
    public BindingCommand  insertImageCommand;

    public SingleLiveEvent insertTextEvent = new SingleLiveEvent();

    public SingleLiveEvent insertEmojiEvent = new SingleLiveEvent();
    public BindingCommand  insertEmojiCommand;

    public TechoPopupInsertViewModel(@NonNull Application application) {
        super(application);

        insertImageCommand = new BindingCommand(() -> insertImageEvent.call());

        insertEmojiCommand = new BindingCommand(() -> insertEmojiEvent.call());
    }
}
