/*
 * Backs the settings screen. initData loads the current user from SyncCloudManager, copies its
 * login and VIP state into observable fields, fills each SettingItemViewModel row with an icon and
 * a label, and builds the age-range list from a string array. Clicks and choices reach the screen
 * only through the SingleLiveEvent fields the view observes. The lock and layout toggles write
 * back to the same user object, save it and log an event through EventTracker. switchLock,
 * checkLock and setLayout do nothing until initUser has set the user, and the VIP-newcomer check
 * compares the app version with one kept in the "mood" CacheStore.
 */
package com.syronor.mood.ui.setting;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.JsonObject;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.common.SettingItemViewModel;
import com.syronor.mood.ui.base.model.common.SharedViewModel;

import io.realm.Realm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AgeRangeItemViewModel;
import unnamed.AppHelper;
import unnamed.CacheStore;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EventTracker;
import unnamed.SyncCloudManager;

public class SettingViewModel extends NavBarViewModel {
    //用户
    private UserEntity user;
    /**
     * Read once at construction; initData reads it again each time it runs.
     */
    public ObservableField domestic = new ObservableField<>(AppHelper.isDomestic());
    //显示会员广告栏
    public ObservableField showVipBanner = new ObservableField<>(SharedViewModel.notVipAtLaunch);

    //登录状态
    public ObservableField loginData = new ObservableField<>();
    public ObservableField userInfo = new ObservableField<>();
    //年龄分层适配器数据
    public ObservableList ageItems = new ObservableArrayList();
    /**
     * Each AgeRangeItemViewModel in ageItems is bound to the viewModel variable of the item
     * layout.
     */
    public ItemBinding ageItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_age_tratification);

    //小组件数据
    public SettingItemViewModel widgetItem = new SettingItemViewModel(getApplication());
    //多端同步
    public SettingItemViewModel syncItem = new SettingItemViewModel(getApplication());
    //最近删除
    public SettingItemViewModel deletedItem = new SettingItemViewModel(getApplication());
    //草稿箱
    public SettingItemViewModel draftItem = new SettingItemViewModel(getApplication());
    //钥匙锁设置
    public SettingItemViewModel lockItem = new SettingItemViewModel(getApplication());
    //主页布局设置
    public SettingItemViewModel layoutItem = new SettingItemViewModel(getApplication());
    //主题设置
    public SettingItemViewModel themeItem = new SettingItemViewModel(getApplication());
    //声音设置
    public SettingItemViewModel soundItem = new SettingItemViewModel(getApplication());
    //语言设置
    public SettingItemViewModel languageItem = new SettingItemViewModel(getApplication());
    //FAQ
    public SettingItemViewModel faqItem = new SettingItemViewModel(getApplication());
    //小红书
    public SettingItemViewModel xhsItem = new SettingItemViewModel(getApplication());
    //qq群
    public SettingItemViewModel qqItem = new SettingItemViewModel(getApplication());
    //意见反馈
    public SettingItemViewModel feedbackItem = new SettingItemViewModel(getApplication());
    //关于我们
    public SettingItemViewModel aboutItem = new SettingItemViewModel(getApplication());

    //退登按钮点击事件
    public SingleLiveEvent logoutEvent = new SingleLiveEvent();
    //锁设置界面跳转
    public SingleLiveEvent lockSettingEvent = new SingleLiveEvent();
    //登录界面跳转事件
    public SingleLiveEvent loginEvent = new SingleLiveEvent();
    //vip新功能介绍
    public SingleLiveEvent vipNewcomerEvent = new SingleLiveEvent();
    //跳过vip新功能介绍
    public SingleLiveEvent vipNewcomerSkipEvent = new SingleLiveEvent();
    //会员功能点击事件
    public SingleLiveEvent lockEvent = new SingleLiveEvent();

    //选择年龄分层
    public SingleLiveEvent ageRangeEvent = new SingleLiveEvent();

    /**
     * Holds the version key that checkShowVipNewcomerDialog reads and writes.
     */
    public CacheStore settingStore = CacheStore.getInstance("mood");

    public BindingCommand lockClick = new BindingCommand(()->{
        lockSettingEvent.call();
    });

    /**
     * Hides the banner and clears the shared static flag, so view models created later start with
     * the banner hidden, although initUser may show it again for non-VIP users.
     */
    public BindingCommand domesticClick = new BindingCommand(()->{
        showVipBanner.set(false);
        SharedViewModel.notVipAtLaunch = false;
    });

    /**
     * Non-null login data is taken to mean the user is signed in, so the same button asks to log
     * out; otherwise it asks to open the login screen.
     */
    public BindingCommand loginClick = new BindingCommand(()->{
        if(loginData.get()!=null){
            logoutEvent.call();
        }else{
            loginEvent.call();
        }
    });

    public BindingCommand vipClick = new BindingCommand(()->{
        lockEvent.call();
    });

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Clearing first keeps repeated initData calls from duplicating entries; each string in the
     * array becomes one item that holds this view model, so picking it can reach onAgeRangeSelect.
     */
    private void initAgeTratificationData(){
        ageItems.clear();
        String[] array = getApplication().getResources().getStringArray(R.array.qqgroup_sort);
        for(String item : array){
            AgeRangeItemViewModel ageRangeItemViewModel = new AgeRangeItemViewModel(this, item);
            ageItems.add(ageRangeItemViewModel);
        }
    }

    public void initNavBar() {
        setTitleText(getApplication().getString(R.string.setting));
        setRightIcon(R.drawable.icon_vip);
        setRightIconText(getApplication().getString(R.string.vip_join));
    }

    /**
     * A VIP user gets the nav bar VIP icon set to GONE and the banner hidden; a non-VIP user gets
     * both shown.
     */
    public void initUser(){
        user = SyncCloudManager.getUser();
        loginData.set(user.getLoginData());
        showVipBanner.set(!user.isVip());
        setRightIconVisible(user.isVip() ? View.GONE : View.VISIBLE);
    }

    /**
     * initUser must come before checkShowVipNewcomerDialog and the lock and layout rows, because
     * all of them read the user's state.
     */
    public void initData(){
        domestic.set(AppHelper.isDomestic());
        //用户初始化
        initUser();
        checkShowVipNewcomerDialog();

        //小组件
        widgetItem.title.set(getApplication().getDrawable(R.drawable.icon_setting_widget));
        widgetItem.subtitle.set(getApplication().getString(R.string.setting_widget));
        //多端同步
        syncItem.title.set(getApplication().getDrawable(R.drawable.icon_my_sync));
        syncItem.subtitle.set(getApplication().getString(R.string.setting_sync));
        //最近删除
        deletedItem.title.set(getApplication().getDrawable(R.drawable.icon_setting_deleted));
        deletedItem.subtitle.set(getApplication().getString(R.string.deleted_recently));
        //草稿箱
        draftItem.title.set(getApplication().getDrawable(R.drawable.icon_setting_draft));
        draftItem.subtitle.set(getApplication().getString(R.string.draft));
        //钥匙锁
        lockItem.title.set(getApplication().getDrawable(R.drawable.icon_setting_lock));
        lockItem.subtitle.set(getApplication().getString(R.string.setting_lock));
        lockItem.value.set(getApplication().getString(R.string.modify));
        // checked mirrors the stored lock flag; switchOn shows a switch on this row.
        lockItem.checked.set(user.isLock());
        lockItem.switchOn.set(true);
        //主页
        layoutItem.title.set(getApplication().getDrawable(R.drawable.icon_setting_layout));
        layoutItem.subtitle.set(getApplication().getString(R.string.setting_layout));
        // Only homeStyle 1 shows as checked, and any other value shows unchecked; setLayout writes
        // back 1 or 0.
        layoutItem.checked.set(user.getHomeStyle() == 1);
        layoutItem.switchOn.set(true);

        //主题设置
        themeItem.title.set(getApplication().getDrawable(R.drawable.icon_setting_theme));
        themeItem.subtitle.set(getApplication().getString(R.string.setting_theme));
        //背景音
        soundItem.title.set(getApplication().getDrawable(R.drawable.icon_setting_sound));
        soundItem.subtitle.set(getApplication().getString(R.string.setting_sound));
        //多语言设置
        languageItem.title.set(getApplication().getDrawable(R.drawable.icon_setting_language));
        languageItem.subtitle.set(getApplication().getString(R.string.setting_language));
        //FAQ
        faqItem.title.set(getApplication().getDrawable(R.drawable.icon_setting_faq));
        faqItem.subtitle.set(getApplication().getString(R.string.setting_faq));
        //小红书
        xhsItem.title.set(getApplication().getDrawable(R.drawable.icon_setting_xhs));
        xhsItem.subtitle.set(getApplication().getString(R.string.setting_xhs));
        //qq交流群
        qqItem.title.set(getApplication().getDrawable(R.drawable.icon_setting_qq));
        qqItem.subtitle.set(getApplication().getString(R.string.setting_qq));
        //意见反馈
        feedbackItem.title.set(getApplication().getDrawable(R.drawable.icon_setting_feedback));
        feedbackItem.subtitle.set(getApplication().getString(R.string.setting_feedback));
        //关于小微
        aboutItem.title.set(getApplication().getDrawable(R.drawable.icon_setting_xiaowei));
        aboutItem.subtitle.set(getApplication().getString(R.string.setting_about));
        //年龄tab
        initAgeTratificationData();
    }

    /**
     * Only turning the lock off does anything here: it counts the locked favorite groups, and if
     * there are none it clears the password to an empty string and saves. With two locked groups,
     * for example, the password is kept.
     */
    public void checkLock(boolean isLock){
        //校验是否存在上锁的分组
        if(user == null){
            return;
        }
        if(!isLock){
            // The Realm opens asynchronously, so any password clearing happens after switchLock
            // has already returned and logged.
            Realm.getInstanceAsync(RealmUtils.getConfiguration(),new Realm.Callback() {
                @Override
                public void onSuccess(@NonNull Realm realm) {
                    long lockCount = realm.where(IFavoriteGroup.class)
                            .equalTo("isLock", true)
                            .count();
                    //没有上锁分组的情况下，清空密码
                    if(lockCount == 0){
                        user.setPasswd("");
                        user.save();
                    }
                }
            });
        }
    }

    /**
     * Updates the row, saves the flag, lets checkLock clear the password if needed, then logs 1
     * for on or 0 for off.
     */
    public void switchLock(boolean isLock){
        if(user == null){
            return;
        }
        lockItem.checked.set(isLock);
        user.setLock(isLock);
        user.save();
        checkLock(isLock);
        setLockLogData(isLock ? 1 : 0);
    }

    /**
     * Does nothing when no user is loaded: nothing is saved and nothing is logged.
     */
    public void setLayout(boolean checked){
        if(user!=null){
            user.setHomeStyle(checked ? 1 : 0);
            user.save();
            setLayoutLogData(checked ? 1 : 0);
        }
    }

    //记录钥匙锁开关行为到日志中
    public void setLockLogData(int id){
        // The payload is a single "id" field: 1 when the lock is switched on, 0 when it is
        // switched off.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        EventTracker.addLogData("sz", "lock",jsonObject);
    }

    //记录布局切换行为到日志中
    public void setLayoutLogData(int id){
        // The payload is a single "id" field: 1 for the checked layout (homeStyle 1), 0 otherwise.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        EventTracker.addLogData("sz", "hv",jsonObject);
    }

    /**
     * 是否弹出会员新功能介绍（更新新版本后弹出）
     */
    public void checkShowVipNewcomerDialog(){
        //获取当前版本
        String currentVersion = AppHelper.getAppVersionName(getApplication());
        //获取记录的版本
        String settingVipVersion = settingStore.getString("KEY_SETTING_VIP_NEWCOMER_VERSION");
        //是否是vip用户
        boolean isVip = user != null && user.isVip();
        //当前版本大于记录的版本
        boolean compareFlag = AppHelper.compareVersion(currentVersion, settingVipVersion) == 1;
        // Skips unless the user is not VIP and compareVersion returns exactly 1 for the current
        // version against the stored one; any other result sends the skip event.
        if(isVip || !compareFlag){
            vipNewcomerSkipEvent.call();
            return;
        }
        // The version is stored only on the path that shows the intro, so it appears once per
        // newer version; a VIP user's skip stores nothing.
        settingStore.put("KEY_SETTING_VIP_NEWCOMER_VERSION", currentVersion);
        vipNewcomerEvent.call();
    }

    public void onAgeRangeSelect(String ageRange){
        // LiveData setValue must run on the main thread, and it hands the chosen age-range string
        // to the observer.
        ageRangeEvent.setValue(ageRange);
    }
}
