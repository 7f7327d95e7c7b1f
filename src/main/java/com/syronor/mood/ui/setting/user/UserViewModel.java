/*
 * View model for the profile screen. On start it loads login data, the user info and the widget
 * list. Its click commands fire single events that UserFragment observes: toastEvent opens the
 * avatar picker, dialogEvent carries the current name, finishEvent carries the current bio,
 * reloadEvent asks for logout and reloadRequestEvent opens account deletion. Most of the clicks
 * also log a tracking event.
 */
package com.syronor.mood.ui.setting.user;

import android.app.Application;

import androidx.annotation.NonNull;

import com.syronor.mood.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EventTracker;

public class UserViewModel extends UserCommonVM {

    public UserViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {
        initLoginData();
        getUserInfo();
        // Loads the widget list, passing true to widgetListVM.initData.
        widgetListVM.initData(true);
    }

    @Override
    public void initNavBar() {
        setTitleText(getApplication().getString(R.string.setting_user_title));
    }

    public BindingCommand onAvatarClick = new BindingCommand(() -> {
        toastEvent.call();
        EventTracker.eventTrig(getApplication(), "personalInformation", "click", "头像");
    });

    public BindingCommand onNameClick = new BindingCommand(() -> {
        // Falls back to an empty string when there is no user info or no name, so the fragment's
        // v.toString() never receives null.
        String name = userInfo.get() != null && userInfo.get().getName() != null ? userInfo.get().getName() : "";
        dialogEvent.setValue(name);
        EventTracker.eventTrig(getApplication(), "personalInformation", "click", "名称");
    });

    public BindingCommand onInfosClick = new BindingCommand(() -> {
        // Uses the same empty-string fallback, so the bio dialog opens blank when no bio is set.
        String infos = userInfo.get() != null && userInfo.get().getInfos() != null ? userInfo.get().getInfos() : "";
        finishEvent.setValue(infos);
        EventTracker.eventTrig(getApplication(), "personalInformation", "click", "简介");
    });

    public BindingCommand onAvatarWidgetClick = new BindingCommand(() -> {
        widgetListVM.openWidgetPageEvent.call();
        EventTracker.eventTrig(getApplication(), "personalInformation", "click", "头像挂件");
    });

    /**
     * Logout and account deletion only raise events; the fragment handles the confirmation and the
     * navigation, and neither click is tracked.
     */
    public BindingCommand onLogoutClick = new BindingCommand(() -> reloadEvent.call());
    public BindingCommand onDeleteAccountClick = new BindingCommand(() -> reloadRequestEvent.call());
}
