package com.syronor.mood.ui.base.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.LiveEvent;
import unnamed.ViewCommand;

public class StickerOpMenuViewModel extends BaseViewModel {
    public ObservableField<String> titleText = new ObservableField<>();
    public LiveEvent editEvent = new LiveEvent();
    public LiveEvent deleteEvent = new LiveEvent();
    /**
     * Both commands forward directly to their events; titleText is left for the owner to set.
     */
    public ViewCommand editCommand = new ViewCommand(() -> editEvent.call());
    public ViewCommand deleteCommand = new ViewCommand(() -> deleteEvent.call());

    public StickerOpMenuViewModel(@NonNull Application application) {
        super(application);
    }
}
