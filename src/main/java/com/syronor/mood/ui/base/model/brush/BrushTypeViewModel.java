/*
 * Holds the current drawing shape choice, brush by default or line. Each binding command sets the
 * observable field and fires a one-shot event with the same value, so bound views and an event
 * observer both see the change.
 */
package com.syronor.mood.ui.base.model.brush;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.view.photoeditor.shape.ShapeType;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class BrushTypeViewModel extends BaseViewModel {
    public ObservableField<ShapeType> shapeType = new ObservableField<>(ShapeType.BRUSH);
    public SingleLiveEvent<ShapeType> shapeTypeEvent = new SingleLiveEvent<>();

    public BrushTypeViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand lineCommand = new BindingCommand(() -> {
        shapeType.set(ShapeType.LINE);
        shapeTypeEvent.setValue(ShapeType.LINE);
    });

    public BindingCommand brushCommand = new BindingCommand(() -> {
        shapeType.set(ShapeType.BRUSH);
        shapeTypeEvent.setValue(ShapeType.BRUSH);
    });
}
