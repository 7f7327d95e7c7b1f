/*
 * Specializes UserCommonVM for the avatar widget screen: it sets the screen title, then loads
 * cached login data before filling the widget list.
 */
package com.syronor.mood.ui.setting.user;

import android.app.Application;

import androidx.annotation.NonNull;

import com.syronor.mood.R;

public class AvatarWidgetVM extends UserCommonVM {

    public AvatarWidgetVM(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initNavBar() {
        setTitleText(getApplication().getString(R.string.setting_user_widget));
    }

    @Override
    public void initData() {
        /**
         * 初始化用户信息
         */
        initLoginData();

        /**
         * 初始化头像挂件
         */
        widgetListVM.initData(false);
    }
}
