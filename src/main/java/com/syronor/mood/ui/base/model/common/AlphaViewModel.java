/*
 * Holds an opacity value, starting at 100, for data binding. Each change from the view is written
 * to the observable field and also sent out through a one-shot event.
 */
package com.syronor.mood.ui.base.model.common;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AlphaViewModel extends BaseViewModel {

    // 透明度
    public ObservableField<Integer> alpha = new ObservableField<>(100);

    public AlphaViewModel(@NonNull Application application) {
        super(application);
    }

    // 透明度变化通知事件
    public SingleLiveEvent alphaEvent = new SingleLiveEvent();

    /**
     * The argument must be an Integer, or the cast throws. The same value reaches both the field
     * and alphaEvent, so observers of either see matching numbers.
     */
    public BindingCommand alphaCommand = new BindingCommand(object -> {
        Integer value = (Integer) object;
        alpha.set(value);
        alphaEvent.setValue(value);

    });

    // 重置数据
    public void resetData() {
        // Only the field is reset here; alphaEvent is not fired, so event observers do not hear
        // about the return to 100.
        alpha.set(100);
    }

}
