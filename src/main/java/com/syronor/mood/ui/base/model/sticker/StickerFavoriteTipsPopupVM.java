/*
 * Backs a tip popup shown after a sticker is favorited: its one command emits a move-to-group
 * request carrying groupName and logs the click.
 */
package com.syronor.mood.ui.base.model.sticker;

import android.app.Application;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.sticker.StickerMoveToGroupVM;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EventTracker;

public class StickerFavoriteTipsPopupVM extends BaseViewModel {

    public String groupName;

    public StickerFavoriteTipsPopupVM(@NonNull Application application) {
        super(application);
    }

    public SingleLiveEvent<StickerMoveToGroupVM.Info> moveToGroupEvent = new SingleLiveEvent<>();

    public BindingCommand moveToGroupCommand = new BindingCommand(() -> {
        // Sends a fixed first argument of -666 with the current groupName. groupName must be
        // assigned before the click, or null goes out.
        moveToGroupEvent.setValue(new StickerMoveToGroupVM.Info(-666, groupName));
        // Logs under category "favoriteSticker", action "click", with the button's label text.
        EventTracker.eventTrig(getApplication(), "favoriteSticker", "click", "去更改");
    });
}
