/*
 * Holds the template being previewed. update stores it, the show command publishes the current
 * template through templateLiveData, and the close command fires closeEvent.
 */
package com.syronor.mood.ui.techo;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpTemplateEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class TechoTemplatePreviewViewModel extends BaseViewModel {

    public ObservableField<HttpTemplateEntity.ItemEntity> template = new ObservableField<>();
    public SingleLiveEvent templateLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent closeEvent = new SingleLiveEvent<>();

    public TechoTemplatePreviewViewModel(Application application) {
        super(application);
    }

    public void update(HttpTemplateEntity.ItemEntity itemEntity){
        template.set(itemEntity);
    }

    public BindingCommand showTemplateCommand = new BindingCommand<>(() -> {
        // Publishes whatever template holds at tap time, which is null if update was never called.
        templateLiveData.setValue(template.get());
    });
    public BindingCommand closeCommand = new BindingCommand<>(() -> {
        closeEvent.call();
    });
}
