/*
 * Gives a layer toolbar four separately gated actions: each bound command checks its own enabled
 * flag at click time and fires its single-shot event for the view to observe only when that flag
 * is true.
 */
package com.syronor.mood.ui.base.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 图层操作按钮，每个操作仅在启用时触发对应事件
 */
public class LayerOperateViewModel extends BaseViewModel {

    /**
     * All four flags start false, so every command does nothing until a caller sets the matching
     * flag true.
     */
    public ObservableField<Boolean> firstOperateEnabled = new ObservableField<>(false);
    public ObservableField<Boolean> secondOperateEnabled = new ObservableField<>(false);
    public ObservableField<Boolean> thirdOperateEnabled = new ObservableField<>(false);
    public ObservableField<Boolean> fourthOperateEnabled = new ObservableField<>(false);
    public SingleLiveEvent firstOperateEvent = new SingleLiveEvent();
    public SingleLiveEvent secondOperateEvent = new SingleLiveEvent();
    public SingleLiveEvent thirdOperateEvent = new SingleLiveEvent();
    public SingleLiveEvent fourthOperateEvent = new SingleLiveEvent();
    /**
     * Because the guard reads the flag on each click, changing the flag later takes effect on the
     * next click without rebuilding the command; the second, third and fourth commands repeat this
     * with their own flag and event.
     */
    public BindingCommand firstOperateCommand = new BindingCommand(() -> {
        if (!firstOperateEnabled.get()) {
            return;
        }
        firstOperateEvent.call();
    });
    public BindingCommand secondOperateCommand = new BindingCommand(() -> {
        if (!secondOperateEnabled.get()) {
            return;
        }
        secondOperateEvent.call();
    });
    public BindingCommand thirdOperateCommand = new BindingCommand(() -> {
        if (!thirdOperateEnabled.get()) {
            return;
        }
        thirdOperateEvent.call();
    });
    public BindingCommand fourthOperateCommand = new BindingCommand(() -> {
        if (!fourthOperateEnabled.get()) {
            return;
        }
        fourthOperateEvent.call();
    });

    public LayerOperateViewModel(@NonNull Application application) {
        super(application);
    }
}
