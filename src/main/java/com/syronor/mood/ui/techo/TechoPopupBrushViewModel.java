/*
 * Backs the brush-style popup. initData fills the nested BrushStyleViewModel with 2000 and true,
 * where the drawing panel passes false. finishCommand reports completion through finishEvent, and
 * closeEvent is left for the view to fire.
 */
package com.syronor.mood.ui.techo;

import android.app.Application;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.base.model.brush.BrushStyleViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TechoPopupBrushViewModel extends BaseViewModel {
    public SingleLiveEvent closeEvent = new SingleLiveEvent();
    public SingleLiveEvent finishEvent = new SingleLiveEvent();
    public BrushStyleViewModel brushStyleViewModel = new BrushStyleViewModel(getApplication());
    public BindingCommand finishCommand = new BindingCommand(() -> {
        finishEvent.call();
    });

    public TechoPopupBrushViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Must run before the popup shows its styles.
     */
    public void initData() {
        brushStyleViewModel.initData(2000, true);
    }
}
