/*
 * Holds the state of a range popup with start and end pickers, a speed slider and a progress
 * slider. The show and hide commands flip the picker flags. The speed command records the slider
 * step and turns it into a multiplier in speedValue, and the progress command stores user drags,
 * optionally scaled by progressScale.
 */
package com.syronor.mood.ui.techo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.RangeSeekBarBindings;

public class TechoPopupRangeRootViewModel extends BaseViewModel {
    public ObservableField rangeStartLabel = new ObservableField<>();
    public ObservableField rangeEndLabel   = new ObservableField<>();

    public ObservableField rangeStartHint = new ObservableField<>();
    public ObservableField rangeEndHint   = new ObservableField<>();

    public ObservableField<Boolean> isStartSelecting = new ObservableField<>(false);
    public ObservableField<Boolean> isEndSelecting   = new ObservableField<>(false);

    public BindingCommand showStartCommand;
    public BindingCommand hideStartCommand;
    public BindingCommand showEndCommand;
    public BindingCommand hideEndCommand;

    public ObservableField<Integer> speedLevel = new ObservableField<>();
    public ObservableField<Float> speedValue = new ObservableField<>(1.0f);
    public BindingCommand  speedChangeCommand;

    public ObservableField<Float> progressValue = new ObservableField<>();
    public ObservableField<Float> adjustedProgress = new ObservableField<>(0f);
    //-1 means no scale: the raw slider value is used as the adjusted progress
    public ObservableField progressScale = new ObservableField(-1f);
    public BindingCommand  progressChangeCommand;

    public TechoPopupRangeRootViewModel(@NonNull Application application) {
        super(application);

        showStartCommand = new BindingCommand(() -> isStartSelecting.set(true));
        hideStartCommand = new BindingCommand(() -> isStartSelecting.set(false));

        showEndCommand = new BindingCommand(() -> isEndSelecting.set(true));
        hideEndCommand = new BindingCommand(() -> isEndSelecting.set(false));

        // Runs on every change of the speed slider, whether from the user or not, so speedLevel
        // and speedValue follow the bar's integer step.
        speedChangeCommand = new BindingCommand(o -> {
            RangeSeekBarBindings.RangeValue change = (RangeSeekBarBindings.RangeValue) o;
            Integer level = change.getInteger();
            speedLevel.set(level);
            showSpeed(level);
            if (level != null && change.isFromUser()) {
                //回调外部---暂为实现
            }
        });

        progressChangeCommand = new BindingCommand(o -> {
            RangeSeekBarBindings.RangeValue change = (RangeSeekBarBindings.RangeValue) o;
            // Only user drags are stored, so moving the bar from code does not rewrite these
            // fields.
            if (change.isFromUser()){
                progressValue.set(change.getaFloat());
                Float scale = (Float) progressScale.get();
                // Example: with a scale of 0.5 and slider step 4, adjustedProgress becomes 2.0,
                // while with a scale of -1 or null it equals the slider's float value.
                if (scale == null || scale == -1){
                    adjustedProgress.set(change.getaFloat());
                }else {
                    adjustedProgress.set(change.getInteger() * scale);
                }
            }
        });
    }

    /**
     * Maps the slider step to a playback multiplier: 0 gives 0.5, 1 gives 1.0, 2 gives 1.5, 3
     * gives 2.0 and 4 gives 3.0. Null or any other step leaves speedValue as it was, initially
     * 1.0.
     */
    public void showSpeed(Integer speed) {
        if (speed == null)
            return;

        if (speed == 0) {
            speedValue.set(0.5f);
        } else if (speed == 1) {
            speedValue.set(1.0f);
        } else if (speed == 2) {
            speedValue.set(1.5f);
        } else if (speed == 3) {
            speedValue.set(2.0f);
        } else if (speed == 4) {
            speedValue.set(3.0f);
        }
    }


}
