/*
 * Holds the brush size control: sizeCommand takes a value from the view, stores it in sizeValue
 * and republishes it through sizeChangeEvent. The decrease and increase commands only raise their
 * events and leave sizeValue untouched, so any stepping is done by whoever observes them.
 */
package com.syronor.mood.ui.base.model.brush;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class BrushSizeViewModel extends BaseViewModel {
    public ObservableField title = new ObservableField(getApplication().getString(R.string.brush_size_title));
    /**
     * Starts at 16; maxSize is exposed for the view, and nothing here clamps sizeValue to it.
     */
    public ObservableField<Integer> sizeValue = new ObservableField<>(16);
    public ObservableField maxSize = new ObservableField(100);
    public SingleLiveEvent sizeChangeEvent = new SingleLiveEvent();
    public SingleLiveEvent decreaseEvent = new SingleLiveEvent();
    public SingleLiveEvent increaseEvent = new SingleLiveEvent();
    public BindingCommand sizeCommand = new BindingCommand((value) -> setSize((Integer) value));
    public BindingCommand decreaseCommand = new BindingCommand(() -> {
        onDecrease();
    });
    public BindingCommand increaseCommand = new BindingCommand(() -> {
        onIncrease();
    });


    public BrushSizeViewModel(@NonNull Application application) {
        super(application);
    }

    private void setSize(Integer size) {
        this.sizeValue.set(size);
        this.sizeChangeEvent.setValue(size);
    }

    private void onDecrease() {
        this.decreaseEvent.call();
    }

    private void onIncrease() {
        this.increaseEvent.call();
    }
}
