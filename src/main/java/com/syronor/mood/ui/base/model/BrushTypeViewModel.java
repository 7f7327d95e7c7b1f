/*
 * Turns three click commands into one typeEvent that carries "brush", "line" or "eraser", so a
 * single observer of typeEvent learns which of the three was clicked.
 */
package com.syronor.mood.ui.base.model;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class BrushTypeViewModel extends BaseViewModel {
    public SingleLiveEvent typeEvent;
    public BindingCommand brushClick;
    public BindingCommand lineClick;
    public BindingCommand eraserClick;

    public BrushTypeViewModel(Application application) {
        super(application);

        typeEvent = new SingleLiveEvent();
        brushClick = new BindingCommand<>(() -> {
            // The value is set on every click, so clicking the same tool twice is delivered twice.
            typeEvent.setValue("brush");
        });

        lineClick = new BindingCommand<>(() -> {
            typeEvent.setValue("line");
        });

        eraserClick = new BindingCommand<>(() -> {
            typeEvent.setValue("eraser");
        });
    }
}
