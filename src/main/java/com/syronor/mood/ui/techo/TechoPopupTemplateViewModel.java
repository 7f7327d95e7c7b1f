/*
 * Wraps a TechoEditTemplateViewModel in a popup; finishCommand raises finishEvent, and initData
 * sets the template tabs before loading.
 */
package com.syronor.mood.ui.techo;

import android.app.Application;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.base.model.template.TechoEditTemplateViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TechoPopupTemplateViewModel extends BaseViewModel {

    public SingleLiveEvent showEvent = new SingleLiveEvent<>();
    public SingleLiveEvent finishEvent = new SingleLiveEvent<>();
    public TechoEditTemplateViewModel templateViewModel = new TechoEditTemplateViewModel(getApplication());

    public TechoPopupTemplateViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand finishCommand = new BindingCommand(() -> finishEvent.call());

    /**
     * True turns on isGukaOnly, isGukaTab and mySelectOnLoad and turns off isHotTab; false does
     * the reverse. The flags are set before templateViewModel.initData so the load starts with
     * them.
     */
    public void initData(boolean myVisible) {
        templateViewModel.isGukaOnly.set(myVisible);
        templateViewModel.isGukaTab.set(myVisible);
        templateViewModel.isHotTab.set(!myVisible);
        templateViewModel.mySelectOnLoad = myVisible;
        templateViewModel.initData();
    }
}
