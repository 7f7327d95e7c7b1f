/*
 * Backs a small tape popup. finishCommand raises finishEvent for the view. initData loads the
 * embedded brush style list with 3000 and true, which differs in the flag from the tape draw
 * panel, which passes false.
 */
package com.syronor.mood.ui.techo;

import android.app.Application;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.base.model.brush.BrushStyleViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TechoPopupTapeViewModel extends BaseViewModel {


    public SingleLiveEvent clearEvent = new SingleLiveEvent<>();
    public SingleLiveEvent finishEvent = new SingleLiveEvent<>();
    public BrushStyleViewModel brushStyleViewModel = new BrushStyleViewModel(getApplication());

    public TechoPopupTapeViewModel(@NonNull Application application) {
        super(application);
    }


    public BindingCommand finishCommand = new BindingCommand(() -> finishEvent.call());


    public void initData() {
        brushStyleViewModel.initData(3000, true);
    }

}
