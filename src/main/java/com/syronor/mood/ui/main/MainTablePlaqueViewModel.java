/*
 * Backs the home table-plaque popup. urlCommand publishes popConfig's URL through urlEvent, and
 * closeCommand fires closeEvent. popConfig must be set before urlCommand can run, because its
 * value is dereferenced without a check.
 */
package com.syronor.mood.ui.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpConfigsEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/*   首页桌牌弹窗*/
public class MainTablePlaqueViewModel extends BaseViewModel {
    public ObservableField<HttpConfigsEntity.MainPop> popConfig = new ObservableField<>();
    public SingleLiveEvent<String> urlEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> closeEvent = new SingleLiveEvent<>();

    public BindingCommand urlCommand;
    public BindingCommand closeCommand;

    public MainTablePlaqueViewModel(@NonNull Application application) {
        super(application);
        urlCommand = new BindingCommand(() -> urlEvent.setValue(popConfig.get().getUrl()));
        closeCommand = new BindingCommand(() -> closeEvent.call());
    }
}
