/*
 * Nav-bar view model for the web screen that adds only an optional right-hand text button.
 */
package com.syronor.mood.ui.setting.web;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.base.model.common.NavBarViewModel;

public class WebViewModel extends NavBarViewModel {

    public WebViewModel(@NonNull Application application) {
        super(application);
    }

    public void initNav(String customBtnText) {
        // Null or empty text leaves the right button in its default state.
        if (TextUtils.isEmpty(customBtnText)) {
            return;
        }
        setRightTextVisible(View.VISIBLE);
        setRightText(customBtnText);
    }
}
