/*
 * Holds the text styling options a view binds to: whether bold is available, italic, horizontal
 * alignment, and letter and line spacing. The bound commands change italic and alignment directly.
 * Color picks and the reset request are only forwarded as one-shot events for an observer to act
 * on. resetData restores the styling defaults but leaves boldEnabled as it is.
 */
package com.syronor.mood.ui.base.model;

import android.app.Application;
import android.view.Gravity;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class TextStyleViewModel extends BaseViewModel {
    public ObservableField<Boolean> boldEnabled = new ObservableField<>(true);
    public ObservableField<Boolean> italic = new ObservableField<>(false);
    public ObservableField<Integer> alignment = new ObservableField<>(Gravity.LEFT);
    public ObservableField<Float> letterSpacing = new ObservableField<>(0.0f);
    public ObservableField<Float> lineSpacing = new ObservableField<>(0.0f);
    public SingleLiveEvent colorEvent = new SingleLiveEvent();
    public SingleLiveEvent backgroundColorEvent = new SingleLiveEvent();
    public SingleLiveEvent resetEvent = new SingleLiveEvent();
    public BindingCommand toggleItalicCommand = new BindingCommand(() -> {
        // Unboxes the current value, so italic must not hold null; it starts as false.
        italic.set(!italic.get());
    });
    /**
     * The color array is passed through unchanged; nothing here reads its contents.
     */
    public BindingCommand<Integer[]> colorCommand = new BindingCommand<>(color -> {
        colorEvent.setValue(color);
    });
    public BindingCommand<Integer[]> backgroundColorCommand = new BindingCommand<>(color -> {
        backgroundColorEvent.setValue(color);
    });
    public BindingCommand resetCommand = new BindingCommand(() -> {
        resetEvent.call();
    });
    public BindingCommand alignLeftCommand = new BindingCommand(() -> {
        alignment.set(Gravity.LEFT);
    });
    public BindingCommand alignCenterCommand = new BindingCommand(() -> {
        alignment.set(Gravity.CENTER_HORIZONTAL);
    });
    public BindingCommand alignRightCommand = new BindingCommand(() -> {
        alignment.set(Gravity.RIGHT);
    });

    public TextStyleViewModel(Application application) {
        super(application);
    }

    public void initData(boolean bold) {
        boldEnabled.set(bold);
    }

    /**
     * Sets the same values the fields start with, and resetEvent is not fired from here.
     */
    public void resetData() {
        italic.set(false);
        alignment.set(Gravity.LEFT);
        letterSpacing.set(0.0f);
        lineSpacing.set(0.0f);
    }
}
