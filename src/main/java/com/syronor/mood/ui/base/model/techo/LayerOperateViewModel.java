/*
 * Holds the enable flags and toggle state for a layer toolbar and turns button taps into one-shot
 * events for the view. Each move command checks its own enable flag and fires the matching event
 * with no value. The combine and image-only commands flip their state and send the new Boolean
 * through their events. Nothing in this class writes the enable flags; they are set through the
 * public fields.
 */
package com.syronor.mood.ui.base.model.techo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EventTracker;

public class LayerOperateViewModel extends BaseViewModel {

    public ObservableField moveTopEnabled = new ObservableField<>(false);

    public ObservableField moveBottomEnabled = new ObservableField<>(false);

    public ObservableField moveUpEnabled = new ObservableField<>(false);

    public ObservableField moveDownEnabled = new ObservableField<>(false);

    /**
     * 图层是否已组合
     */
    public ObservableField layerCombined = new ObservableField<>(false);

    /**
     * 是否可以组合图层
     */
    public ObservableField combineEnabled = new ObservableField<>(false);

    /**
     * Current image-only state; it is flipped by imageOnlyCommand and sent with imageOnlyEvent.
     */
    public ObservableField imageOnly = new ObservableField<>(false);

    public ObservableField imageOnlyEnabled = new ObservableField<>(true);



    public SingleLiveEvent moveTopEvent = new SingleLiveEvent<>();

    public SingleLiveEvent moveBottomEvent = new SingleLiveEvent<>();

    public SingleLiveEvent moveUpEvent = new SingleLiveEvent<>();

    public SingleLiveEvent moveDownEvent = new SingleLiveEvent<>();

    public SingleLiveEvent combineEvent = new SingleLiveEvent<>();

    public SingleLiveEvent imageOnlyEvent = new SingleLiveEvent<>();

    public LayerOperateViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * All move flags start false, so every move command is inert until the matching flag is set
     * true.
     */
    public BindingCommand moveTopCommand = new BindingCommand(() -> {
        if (!((Boolean) moveTopEnabled.get()))return;

        moveTopEvent.call();
    });

    public BindingCommand moveBottomCommand = new BindingCommand(() -> {
        if (!((Boolean) moveBottomEnabled.get()))return;

        moveBottomEvent.call();
    });

    public BindingCommand moveUpCommand = new BindingCommand(() -> {
        if (!((Boolean) moveUpEnabled.get()))return;

        moveUpEvent.call();
    });

    public BindingCommand moveDownCommand = new BindingCommand(() -> {
        if (!((Boolean) moveDownEnabled.get()))return;

        moveDownEvent.call();
    });

    // 切换图层组合状态并上报
    public BindingCommand combineCommand = new BindingCommand(() -> {
        // Flips layerCombined and then sends the new value, so the observer receives the state
        // after the toggle. The tracking label also follows the new state: combining reports
        // "图层组合", splitting reports "取消图层组合".
        if ((Boolean) combineEnabled.get()) {
            layerCombined.set(!(Boolean) layerCombined.get());
            combineEvent.setValue((Boolean) layerCombined.get());

            EventTracker.eventTrig(getApplication(), "techoEdit", "Layer", (Boolean) layerCombined.get() ? "图层组合" : "取消图层组合");
        }
    });

    /**
     * imageOnlyEnabled starts true, so this toggle works by default; unlike combine, it reports no
     * tracking event.
     */
    public BindingCommand imageOnlyCommand = new BindingCommand(() -> {
        if ((Boolean) imageOnlyEnabled.get()) {
            imageOnly.set(!(Boolean) imageOnly.get());
            imageOnlyEvent.setValue((Boolean) imageOnly.get());
        }
    });
}
