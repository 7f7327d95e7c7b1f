/*
 * Holds the display state of the sticker operation menu and turns each menu click into a
 * SingleLiveEvent, most carrying the sticker's group id, along with a tracking event. setGroupId
 * must run before a click so that events carry the right group; otherwise they carry the default
 * -666.
 */
package com.syronor.mood.ui.base.model.sticker;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.sticker.StickerMoveToGroupVM;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EventTracker;
import unnamed.SyncCloudManager;

/**
 * 表情操作菜单ViewModel对象
 *
 */
public class StickerOpMenuViewModel extends BaseViewModel {

    /* 数据定义 */

    /** 当前操作的表情所在分组标识 */
    private int groupId = -666;

    /* View绑定数据 */

    public ObservableField currentGroupName = new ObservableField<String>();
    public ObservableField stickerName = new ObservableField<String>();
    public ObservableField stickerImage = new ObservableField<String>();
    public ObservableField isFavorite = new ObservableField<>(false);
    public ObservableField isVisibleTop = new ObservableField<>(true);
    public ObservableField isVisibleMove = new ObservableField<>(true);
    /**
     * Unlike the other visibility flags, this one has no initial value and holds null until set.
     */
    public ObservableField isVisibleDelete = new ObservableField<>();
    // 表情的类型：动图、lottie、互动贴纸
    public ObservableField<Boolean> isGif = new ObservableField<>(false);
    public ObservableField<Boolean> isJson = new ObservableField<>(false);
    public ObservableField<Boolean> isAct = new ObservableField<>(false);

    /* 事件定义 */

    public SingleLiveEvent setCoverEvent = new SingleLiveEvent();
    public SingleLiveEvent moveToFrontEvent = new SingleLiveEvent();
    public SingleLiveEvent moveToGroupEvent = new SingleLiveEvent();
    public SingleLiveEvent submitEvent = new SingleLiveEvent();
    public SingleLiveEvent deleteEvent = new SingleLiveEvent();
    public SingleLiveEvent loginRequiredEvent = new SingleLiveEvent();

    /* 事件绑定工具 */

    public BindingCommand setCoverCommand = new BindingCommand(() -> {
        // The group id is sent so that the receiver knows which group to change.
        setCoverEvent.setValue(groupId);
        EventTracker.eventTrig(getApplication(), "editSticker", "click", "设为封面");
    });

    public BindingCommand moveToFrontCommand = new BindingCommand(() -> {
        moveToFrontEvent.setValue(groupId);
        EventTracker.eventTrig(getApplication(), "editSticker", "click", "移到最前");
    });

    public BindingCommand moveToGroupCommand = new BindingCommand(() -> {
        // The move event bundles the source group id with the displayed group name.
        moveToGroupEvent.setValue(new StickerMoveToGroupVM.Info(groupId, (String) currentGroupName.get()));
        EventTracker.eventTrig(getApplication(), "editSticker", "click", "移到");
    });


    public BindingCommand submitCommand = new BindingCommand(() -> {
        // Submitting needs login data; without it only loginRequiredEvent fires and nothing is
        // tracked.
        if(SyncCloudManager.getLoginData() == null) {
            loginRequiredEvent.call();
        } else {
            submitEvent.call();
            EventTracker.eventTrig(getApplication(), "editSticker", "click", "投稿");
        }
    });

    public BindingCommand deleteCommand = new BindingCommand(() -> {
        // The delete event carries the group id; the sticker itself is identified elsewhere.
        deleteEvent.setValue(groupId);
        EventTracker.eventTrig(getApplication(), "editSticker", "click", "删除");
    });

    public StickerOpMenuViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Set this before the menu is used, since every group-carrying event reads it.
     */
    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}
