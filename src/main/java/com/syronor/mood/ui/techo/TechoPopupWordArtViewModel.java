/*
 * Hosts a WordArtViewModel for a word-art popup. initData hands set-up to that model, and
 * closeCommand raises closeEvent.
 */
package com.syronor.mood.ui.techo;

import android.app.Application;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.base.model.sticker.WordArtViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TechoPopupWordArtViewModel extends BaseViewModel {

    /**
     * Created with the application in the constructor; initData must be called before it holds any
     * data.
     */
    public WordArtViewModel wordArtViewModel;
    public BindingCommand closeCommand;
    public SingleLiveEvent saveEvent = new SingleLiveEvent();
    public SingleLiveEvent closeEvent = new SingleLiveEvent();

    public TechoPopupWordArtViewModel(@NonNull Application application) {
        super(application);
        wordArtViewModel = new WordArtViewModel(getApplication());
        closeCommand = new BindingCommand(() -> {
            closeEvent.call();
        });
    }

    public void initData() {
        wordArtViewModel.initData();
    }
}
