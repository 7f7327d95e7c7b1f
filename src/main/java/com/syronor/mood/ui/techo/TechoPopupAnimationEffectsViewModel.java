/*
 * Wraps an AnimationEffectsViewModel for the techo effects popup. initData fills it, and
 * effectSelectEvent and closeEvent carry the view's reactions. closeCommand only fires closeEvent,
 * so the hosting view decides how to close.
 */
package com.syronor.mood.ui.techo;

import android.app.Application;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.base.model.animationEffects.AnimationEffectsViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TechoPopupAnimationEffectsViewModel extends BaseViewModel {
    public AnimationEffectsViewModel animationEffectsViewModel = new AnimationEffectsViewModel(getApplication());
    public SingleLiveEvent effectSelectEvent = new SingleLiveEvent();
    public SingleLiveEvent closeEvent = new SingleLiveEvent();
    public BindingCommand closeCommand = new BindingCommand(() -> {
        closeEvent.call();
    });

    public TechoPopupAnimationEffectsViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * Must run before the popup shows effects, and it only delegates to the nested model.
     */
    public void initData() {
        animationEffectsViewModel.initData();
    }
}
