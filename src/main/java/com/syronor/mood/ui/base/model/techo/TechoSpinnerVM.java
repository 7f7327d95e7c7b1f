/*
 * Holds a visibility flag and eight paired commands and events, so a layout can bind eight menu
 * entries. Each command only fires its matching clickEvent, and an observer of that event does the
 * actual work.
 */
package com.syronor.mood.ui.base.model.techo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TechoSpinnerVM extends BaseViewModel {
    /**
     * Starts hidden; whatever shows the menu sets this to true.
     */
    public ObservableField visible = new ObservableField(false);

    public SingleLiveEvent clickEvent1 = new SingleLiveEvent<Void>();
    public SingleLiveEvent clickEvent2 = new SingleLiveEvent<Void>();
    public SingleLiveEvent clickEvent3 = new SingleLiveEvent<Void>();
    public SingleLiveEvent clickEvent4 = new SingleLiveEvent<Void>();
    public SingleLiveEvent clickEvent5 = new SingleLiveEvent<Void>();
    public SingleLiveEvent clickEvent6 = new SingleLiveEvent<Void>();
    public SingleLiveEvent clickEvent7 = new SingleLiveEvent<Void>();
    public SingleLiveEvent clickEvent8 = new SingleLiveEvent<Void>();
    /**
     * commandN fires clickEventN, one to one; the events carry no payload.
     */
    public BindingCommand command1 = new BindingCommand(() -> {
        clickEvent1.call();
    });
    public BindingCommand command2 = new BindingCommand(() -> {
        clickEvent2.call();
    });
    public BindingCommand command3 = new BindingCommand(() -> {
        clickEvent3.call();
    });

    public BindingCommand command4 = new BindingCommand(() -> {
        clickEvent4.call();
    });

    public BindingCommand command5 = new BindingCommand(() -> {
        clickEvent5.call();
    });

    public BindingCommand command6 = new BindingCommand(() -> {
        clickEvent6.call();
    });
    public BindingCommand command7 = new BindingCommand(() -> {
        clickEvent7.call();
    });
    public BindingCommand command8 = new BindingCommand(() -> {
        clickEvent8.call();
    });


    public TechoSpinnerVM(@NonNull Application application) {
        super(application);
    }
}
