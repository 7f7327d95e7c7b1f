/*
 * Holds the guide's current page and forwards page selections coming from the bound view.
 */
package com.syronor.mood.ui.guide;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FunCollageGuideViewVM extends BaseViewModel {

    public ObservableField currentPage = new ObservableField();
    public SingleLiveEvent pageEvent = new SingleLiveEvent();

    /**
     * Each selection value must be an Integer; it is posted once through pageEvent and also kept
     * in currentPage for bindings.
     */
    public BindingCommand selectCommand = new BindingCommand(o -> {
        pageEvent.setValue((Integer) o);
        currentPage.set((Integer) o);
    });

    public FunCollageGuideViewVM(@NonNull Application application) {
        super(application);
    }
}
