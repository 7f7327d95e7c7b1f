/*
 * Holds four editor switches: fine tune, box select, guide line and animation. Each command flips
 * its field, sends the new value through the matching event and reports tracking only when the
 * switch turns on. closeBoxSelect lets other code turn box selection off without tracking.
 */
package com.syronor.mood.ui.base.model.techo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EventTracker;

public class TechoEditMoreVM extends BaseViewModel {


    /**
     * 是否显示微调
     */
    public ObservableField fineTuneOn = new ObservableField<>(false);

    /**
     * 是否显示框选
     */
    public ObservableField boxSelectOn = new ObservableField<>(false);

    /**
     * 是否显示参考线
     */
    public ObservableField guideLineOn = new ObservableField<>(false);

    /**
     * 是否开启动画
     */
    public ObservableField animationOn = new ObservableField<>(true);


    public SingleLiveEvent fineTuneEvent = new SingleLiveEvent<>();

    public SingleLiveEvent boxSelectEvent = new SingleLiveEvent<>();

    public SingleLiveEvent guideLineEvent = new SingleLiveEvent<>();

    public SingleLiveEvent animationEvent = new SingleLiveEvent<>();


    /**
     * Tracking fires only on an off-to-on change, so taps giving on, off, on report twice.
     */
    public BindingCommand fineTuneCommand = new BindingCommand(() -> {
        fineTuneOn.set(!(Boolean) fineTuneOn.get());
        fineTuneEvent.setValue((Boolean) fineTuneOn.get());

        if ((Boolean) fineTuneOn.get()) {
            EventTracker.eventTrig(getApplication(), "techoEdit", "click", "微调器");
        }
    });

    public BindingCommand boxSelectCommand = new BindingCommand(() -> {
        boxSelectOn.set(!(Boolean) boxSelectOn.get());
        boxSelectEvent.setValue((Boolean) boxSelectOn.get());

        if ((Boolean) boxSelectOn.get()) {
            EventTracker.eventTrig(getApplication(), "techoEdit", "click", "框选");
        }
    });

    public BindingCommand guideLineCommand = new BindingCommand(() -> {
        guideLineOn.set(!(Boolean) guideLineOn.get());
        guideLineEvent.setValue((Boolean) guideLineOn.get());

        if ((Boolean) guideLineOn.get()) {
            EventTracker.eventTrig(getApplication(), "techoEdit", "click", "参考线");
        }
    });

    /**
     * animationOn starts true, so the first tap turns animation off and reports nothing.
     */
    public BindingCommand animationCommand = new BindingCommand(() -> {
        animationOn.set(!(Boolean) animationOn.get());
        animationEvent.setValue((Boolean) animationOn.get());

        if ((Boolean) animationOn.get()) {
            EventTracker.eventTrig(getApplication(), "techoEdit", "click", "动画");
        }
    });

    public TechoEditMoreVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Acts only when box selection is on, so the view receives no extra false event while it is
     * already off.
     */
    public void closeBoxSelect() {
        if ((Boolean) boxSelectOn.get()) {
            boxSelectOn.set(false);
            boxSelectEvent.setValue(false);
        }
    }
}
