/*
 * Holds the rows of the about screen. The user is fetched when the view model is created, and
 * initData reads its personalization flag to preset the one row that shows a switch. The fragment
 * writes switch changes back through this same user object, so the row and the stored value stay
 * in step.
 */
package com.syronor.mood.ui.setting.about;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.R;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.common.SettingItemViewModel;

import unnamed.AppHelper;
import unnamed.SyncCloudManager;

public class AboutViewModel extends NavBarViewModel {
    UserEntity user = SyncCloudManager.getUser();
    /**
     * Read once at construction and not refreshed afterwards.
     */
    public ObservableField mainland = new ObservableField<>(AppHelper.isMainland());
    //鼓励我们
    public SettingItemViewModel encourageItem = new SettingItemViewModel(getApplication());
    //隐私政策
    public SettingItemViewModel privacyItem = new SettingItemViewModel(getApplication());
    //用户协议
    public SettingItemViewModel agreementItem = new SettingItemViewModel(getApplication());
    //个性化
    public SettingItemViewModel personalizationItem = new SettingItemViewModel(getApplication());

    public AboutViewModel(@NonNull Application application) {
        super(application);
    }

    public void initNavBar() {
        setTitleText(getApplication().getString(R.string.setting_about));
    }

    public void initData(){
        //鼓励我们
        encourageItem.title.set(getApplication().getDrawable(R.drawable.icon_setting_encourage));
        encourageItem.subtitle.set(getApplication().getString(R.string.setting_encourage));

        //隐私政策
        privacyItem.title.set(getApplication().getDrawable(R.drawable.icon_setting_privacy));
        privacyItem.subtitle.set(getApplication().getString(R.string.privacy));

        //用户协议
        agreementItem.title.set(getApplication().getDrawable(R.drawable.icon_setting_agreement));
        agreementItem.subtitle.set(getApplication().getString(R.string.agreement));

        //个性化
        personalizationItem.title.set(getApplication().getDrawable(R.drawable.icon_setting_personalization));
        personalizationItem.subtitle.set(getApplication().getString(R.string.setting_personalization));
        // Only this row turns its switch on, and it starts checked from the user's stored
        // personalization flag.
        personalizationItem.switchOn.set(true);
        personalizationItem.checked.set(user.isPersonalization());
    }
}
