/*
 * Backs one settings row with a bindable icon, title, subtitle, checked flag and enabled flag. Its
 * commands turn taps into single-shot events, and the toggle command flips the checked state
 * itself before reporting it.
 */
package com.syronor.mood.ui.base.model;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 设置项模板viewModel，设置项的图标，标题，子标题，事件
 */
public class SettingItemViewModel extends BaseViewModel {

    public ObservableField<Drawable> icon = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<Boolean> checked = new ObservableField<>(false);
    public ObservableField<Boolean> enabledFlag = new ObservableField<>(false);

    public SingleLiveEvent firstEvent = new SingleLiveEvent();
    public SingleLiveEvent secondEvent = new SingleLiveEvent();
    public SingleLiveEvent checkChangedEvent = new SingleLiveEvent();

    public BindingCommand firstCommand = new BindingCommand(() -> firstEvent.call());
    public BindingCommand secondCommand = new BindingCommand(() -> secondEvent.call());

    /**
     * Flips checked and then sends the new value, so observers get the state after the tap: if
     * checked was false, true is sent. LiveData setValue must run on the main thread.
     */
    public BindingCommand checkCommand = new BindingCommand(() -> {
        checked.set(!checked.get());
        checkChangedEvent.setValue(checked.get());
    });


    public SettingItemViewModel(@NonNull Application application) {

        super(application);
    }
}
