/*
 * Turns three clickable choices into one-shot events. Each command only calls its own event and
 * the model keeps no other state, so whoever observes an event decides what that choice does.
 */
package com.syronor.mood.ui.setting.widget;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SettingWidgetChooseViewModel extends BaseViewModel {
    public SingleLiveEvent option1Event = new SingleLiveEvent();
    public SingleLiveEvent option2Event = new SingleLiveEvent();
    public SingleLiveEvent option3Event = new SingleLiveEvent();
    public BindingCommand option1Command;
    public BindingCommand option2Command;
    public BindingCommand option3Command;

    public SettingWidgetChooseViewModel(@NonNull Application application) {
        super(application);
        // Commands and events pair one to one, so a new option needs both a new event and a new
        // command.
        option1Command = new BindingCommand(() -> option1Event.call());
        option2Command = new BindingCommand(() -> option2Event.call());
        option3Command = new BindingCommand(() -> option3Event.call());
    }
}
