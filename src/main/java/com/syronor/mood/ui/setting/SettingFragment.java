/*
 * Hosts the settings screen: the fragment binds to SettingViewModel, registers observers that turn
 * its events into navigation, dialogs, lock changes and external links, and loads an optional
 * banner ad into the view model. Control runs from initData and initViewObservable into the
 * helpers below. Skipping the newcomer membership dialog fires vipNewcomerSkipEvent, which starts
 * the one-time sound guide overlay. The lock toggle is shared with the lock screen through
 * sharedViewModel, and the "mood" CacheStore keeps flags and counters across visits.
 */
package com.syronor.mood.ui.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import androidx.fragment.app.DialogFragment;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentSettingBinding;
import com.syronor.mood.ui.base.dialog.BindingCenterNoFullScreenDialog;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.XhsDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.setting.vip.VipNewcomerDialog;

import me.jessyan.autosize.AutoSizeConfig;

import unnamed.AdFactory;
import unnamed.AdSdkApi;
import unnamed.AppHelper;
import unnamed.BindingAdapters;
import unnamed.CacheStore;
import unnamed.DensityUtils;
import unnamed.DeviceUtils;
import unnamed.EventTracker;
import unnamed.LanguageUtils;
import unnamed.ScreenAdapter;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;
import unnamed.ToastUtils;

public class SettingFragment extends MoodFragment<FragmentSettingBinding, SettingViewModel> {

    /**
     * Kept as a field so the age-range observer in initViewObservable can dismiss the group-choice
     * dialog after a range is picked; it is null until showQQChoiceDialog first runs.
     */
    private BindingCenterNoFullScreenDialog ageStratificationDialog;

    private CacheStore preferences = CacheStore.getInstance("mood");

    /**
     * Set once the banner reports dismissal, so later initData calls on this instance skip
     * loadBannerAd.
     */
    public boolean bannerDismissed = false;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_setting;
    }

    @Override
    public String initFragmentTag() {
        return "设置";
    }

    @Override
    public void afterLogin() {
        viewModel.initUser();
    }

    @Override
    public void initData() {
        viewModel.initNavBar();
        // The banner load comes after both view model inits, so onCompleted always finds a
        // prepared viewModel.userInfo.
        viewModel.initData();

        // 加载 banner 广告
        if (!bannerDismissed) {
            loadBannerAd();
        }
    }

    /**
     * 引导View
     */
    private void initViewGuideObservable() {
        // The guide is shown at most once: the listener below writes this key as true after it
        // lays the guide out.
        if (preferences.getBoolean("KEY_SHOW_SETTING_SOUND_GUIDE")) {
            return;
        }

        // Requesting layout makes a global layout pass happen, so the listener fires even if the
        // tree had already settled.
        binding.getRoot().requestLayout();
        binding.settingsContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The callback can run after the fragment's view and binding are released;
                // returning keeps the guide code from reaching a null binding.
                if (binding == null) {
                    return;
                }

                int extraMarginLeft = 0;
                if (ScreenAdapter.isLargePortWindow(getActivity())) {
                    extraMarginLeft = 62;
                }

                // The reminder title's center is measured only after layout, which is why this
                // runs in a layout listener and not at setup.
                Integer[] scrollItemTitle = BindingAdapters.getViewCenterPosition(binding.itemReminder.titleText);

                // The cutout is centered on the title, so its top is the center Y minus half of
                // the 50dp cutout height in pixels. Example: center 600px at density 3 gives 600 -
                // 150/2 = 525px, which is passed on as 175dp.
                int cutoutY = scrollItemTitle[1] - DensityUtils.dp2px(getContext(), 50) / 2;
                int guideTextMarginTop = 62;
                int indicatorStartX = 120;
                // Longer English, Japanese and Spanish strings need the indicator further right
                // and the guide text lower; any other language keeps 120 and 62.
                if (LanguageUtils.isEn()) {
                    indicatorStartX = 160;
                    guideTextMarginTop = 90;
                } else if (LanguageUtils.isJa()) {
                    indicatorStartX = 160;
                    guideTextMarginTop = 76;
                } else if (LanguageUtils.isEs()) {
                    indicatorStartX = 240;
                    guideTextMarginTop = 104;
                }

                binding.guideView.setCutoutParams(indicatorStartX, 50, 10, 12, DensityUtils.px2dp(getContext(), cutoutY), 8);
                binding.guideView.setArrowParams(81, 100, R.drawable.icon_guide_arrow, -1.0F, 1.0F);
                binding.guideView.setTextParams(260, guideTextMarginTop, extraMarginLeft, 12, 2, 14, 15, R.string.sound_guide_text);
                binding.guideView.setVisibility(View.VISIBLE);

                // Removing the listener inside its own callback keeps later layouts from redrawing
                // the guide or writing the flag again.
                binding.settingsContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                preferences.put("KEY_SHOW_SETTING_SOUND_GUIDE", true);
            }
        });
    }


    @Override
    public void initViewObservable() {

        viewModel.leftIconClickEvent.observe(this, o -> {
            AppHelper.navigateUp(this);
        });

        viewModel.lockEvent.observe(this, o -> {
            Bundle bundle = new Bundle();
            bundle.putString("source", "设置图标");
            AppHelper.navigate(this, R.id.action_to_vipFragment, bundle);
        });

        viewModel.lockSettingEvent.observe(this, o -> {
            Bundle bundle = new Bundle();
            bundle.putString("source", "设置banner");
            AppHelper.navigate(this, R.id.action_to_vipFragment, bundle);
        });

        viewModel.logoutEvent.observe(this, o -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromMainFragment", true);
            AppHelper.navigate(this, R.id.action_to_universeFragment, bundle);
        });

        // Rows without a shared flow just navigate; the widget row also logs a tracking event
        // first.
        viewModel.widgetItem.itemClickEvent.observe(this, o -> {
            EventTracker.eventTrig(getContext(), "setting", "click", "装饰小组件");
            AppHelper.navigate(this, R.id.action_to_decorateWidgetFragment);
        });

        viewModel.syncItem.itemClickEvent.observe(this, o -> AppHelper.navigate(this, R.id.action_to_syncFragment));

        viewModel.deletedItem.itemClickEvent.observe(this, o -> {
            AppHelper.navigate(this, R.id.action_to_deletedTechosFragment);
        });

        viewModel.draftItem.itemClickEvent.observe(this, o -> {
            AppHelper.navigate(this, R.id.action_to_draftTechosFragment);
        });

        viewModel.loginEvent.observe(this, o -> {
            // 登录弹框
            showLoginDialog();
        });

        viewModel.vipNewcomerEvent.observe(this, o -> {
            // vip 新人弹框
            showVipNewcomerDialog();
        });

        viewModel.lockItem.checkChangeEvent.observe(this, o -> {
            // The event payload is the new switch state; switchLock decides whether the view model
            // can apply it directly or the lock screen must run first.
            switchLock((boolean) o);
        });

        viewModel.lockItem.subItemClickEvent.observe(this, o -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isModify", true);
            AppHelper.navigate(this, R.id.action_to_lockFragment, bundle);
        });

        viewModel.layoutItem.checkChangeEvent.observe(this, o -> {
            viewModel.setLayout((Boolean) o);
        });

        viewModel.themeItem.itemClickEvent.observe(this, o -> {
            // 主题
            AppHelper.navigate(this, R.id.action_to_themeFragment);
        });

        viewModel.soundItem.itemClickEvent.observe(this, o -> {
            // 音效
            AppHelper.navigate(this, R.id.action_to_soundFragment);
        });

        viewModel.languageItem.itemClickEvent.observe(this, o -> {
            AppHelper.navigate(this, R.id.action_to_languageFragment);
        });

        viewModel.faqItem.itemClickEvent.observe(this, o -> {
            String cornerTitle = "";

            // Only mainland builds get a corner title on the FAQ page; elsewhere it stays empty.
            if (AppHelper.isMainland()) {
                cornerTitle = getString(R.string.customer_service);
            }

            // 常见问题
            AppHelper.faq(getContext(), -1, "", SettingFragment.this, R.id.action_to_webFragment, cornerTitle);
        });

        viewModel.xhsItem.itemClickEvent.observe(this, o -> {
            // 跳转小红书
            showXhsDialog();
        });

        viewModel.qqItem.itemClickEvent.observe(this, o -> {
            // qq 群
            showQQChoiceDialog();
        });

        viewModel.feedbackItem.itemClickEvent.observe(this, o -> {
            // 意见反馈
            AppHelper.feedback(getContext(), this, R.id.action_to_webFragment);
        });

        viewModel.aboutItem.itemClickEvent.observe(this, o -> {
            // 关于
            AppHelper.navigate(this, R.id.action_to_aboutFragment);
        });

        // The range labels are read once, when the observers are registered. An incoming label is
        // compared with entries 0 to 3 in order, so the array needs at least as many entries as
        // the comparisons reached.
        String[] range = getContext().getResources().getStringArray(R.array.qqgroup_sort);
        viewModel.ageRangeEvent.observe(this, (Observer<String>) s -> {
            // A label that matches none of the four entries leaves this empty and it is still
            // passed to openURL.
            String qqNumber = "";

            if (TextUtils.equals(s, range[0])) {
                qqNumber = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3DEXAMPLEGROUPKEY01";
            } else if (TextUtils.equals(s, range[1])) {
                qqNumber = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3DEXAMPLEGROUPKEY02";
            } else if (TextUtils.equals(s, range[2])) {
                qqNumber = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3DEXAMPLEGROUPKEY03";
            } else if (TextUtils.equals(s, range[3])) {
                qqNumber = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3DEXAMPLEGROUPKEY04";
            }

            if (ageStratificationDialog != null) {
                ageStratificationDialog.dismissAllowingStateLoss();
            }

            // Opening the link can throw, for example when no installed app handles the scheme;
            // the toast then shows setting_qq_tips.
            try {
                AppHelper.openURL(getContext(), qqNumber);
            } catch (Throwable e) {
                ToastUtils.showLong(getString(R.string.setting_qq_tips));
                e.printStackTrace();
            }
        });

        // The lock screen reports its outcome through the shared model: a negative status is
        // ignored, 1 turns the lock on and any other non-negative value turns it off. It is
        // cleared after use so the same result is not applied twice.
        sharedViewModel.getLock().observe(getViewLifecycleOwner(), status -> {
            if (status < 0) {
                return;
            }
            viewModel.switchLock(status == 1);
            sharedViewModel.clearLock();
        });

        viewModel.vipNewcomerSkipEvent.observe(this, o -> {
            initViewGuideObservable();
        });
    }

    @Override
    public void onDestroy() {
        // Clearing on destroy keeps a pending lock result from being applied by the next instance
        // of this screen.
        if (sharedViewModel != null) {
            sharedViewModel.clearLock();
        }
        super.onDestroy();
    }

    public void showVipNewcomerDialog() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        VipNewcomerDialog confirmDialog = new VipNewcomerDialog();
        confirmDialog.setOnClickListener(new VipNewcomerDialog.NewcomerActionListener() {
            @Override
            public void onConfirmClick() {
                AppHelper.navigate(SettingFragment.this, R.id.action_to_vipFragment);
            }

            @Override
            public void onCancle() {
                // Skipping the newcomer offer fires vipNewcomerSkipEvent, which starts the sound
                // guide through the observer in initViewObservable.
                viewModel.vipNewcomerSkipEvent.call();
            }
        });
        confirmDialog.show(fm, "VipNewcomerDialog");
    }

    /**
     * 切换密码锁
     */
    public void switchLock(boolean lock) {
        // Enabling with a non-blank password is applied in place. Every other case goes to the
        // lock screen: turning the lock off passes isUnlock true, and turning it on with no
        // password passes isUnlock false so a password can be set first.
        String password = SyncCloudManager.getUser().getPasswd();
        if (!StringUtils.isTrimEmpty(password) && lock) {
            viewModel.switchLock(lock);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isUnlock", !lock);
            AppHelper.navigate(this, R.id.action_to_lockFragment, bundle);
        }
    }

    /**
     * 小红书提示弹框
     */
    private void showXhsDialog() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        XhsDialog confirmDialog = new XhsDialog();
        confirmDialog.setOnClickListener(new XhsDialog.XhsActionListener() {

            @Override
            public void onConfirmClick() {
                // The app deep link is tried first; if opening it throws, the same profile is
                // opened as a web page instead.
                try {
                    AppHelper.openURL(getContext(), "xhsdiscover://user/example-user-id");
                } catch (Throwable e) {
                    AppHelper.openURL(getContext(), "https://www.xiaohongshu.com/user/profile/example-user-id");
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelClick() {
            }
        });

        confirmDialog.show(fm, "XhsDialog");
    }

    /**
     * QQ 群选择菜单
     */
    private void showQQChoiceDialog() {
        // The dialog binds to this fragment's view model, so its range choices reach
        // ageRangeEvent, where the matching link is opened and this dialog is dismissed.
        ageStratificationDialog = new BindingCenterNoFullScreenDialog(R.layout.dialog_age_stratification, viewModel);
        ageStratificationDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CenterDialogFragment);
        ageStratificationDialog.setOnTouchOutSide(true);

        if (AppHelper.isDestroy(getActivity())) {
            return;
        }

        FragmentManager fm = getActivity().getSupportFragmentManager();
        ageStratificationDialog.show(fm, "AgeStratificationDialog");

        // A lockEvent now also dismisses the choice dialog, in addition to the navigation observer
        // registered in initViewObservable.
        viewModel.lockEvent.observe(this, o -> {
            ageStratificationDialog.dismissAllowingStateLoss();
        });
    }


    /**
     * QQ 群 提示弹框
     */
    private void showQQTipsDialog() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        ConfirmDialog confirmDialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.setting_qq));
        bundle.putString("content", getString(R.string.setting_qq_dialog_tips));
        bundle.putBoolean("inputVisible", false);
        bundle.putString("cancel", getString(R.string.no));
        bundle.putString("confirm", getString(R.string.open));
        confirmDialog.setArguments(bundle);
        // Confirm closes the dialog before opening the group link, and a failed open shows the
        // same toast as the age-range path; cancel does nothing.
        confirmDialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {

            @Override
            public void onConfirmClick(String content) {
                confirmDialog.dismissAllowingStateLoss();
                //点击业务按钮跳转到qq群
                try {
                    AppHelper.openURL(getContext(), "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3DEXAMPLEGROUPKEY05");
                } catch (Throwable e) {
                    ToastUtils.showLong(getString(R.string.setting_qq_tips));
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelClick() {

            }
        });

        confirmDialog.show(fm, "ConfirmDialog");
    }

    /**
     * 加载 bannner 广告
     */
    private void loadBannerAd() {
        // On devices where isXiaomi reports true, a stored counter lets the banner load on only
        // one call in three. Starting from 0: call one stores 1 and loads, call two stores 2 and
        // returns, call three stores 3 then 0 and returns, and call four loads again.
        boolean xiaomi = DeviceUtils.isXiaomi();
        CacheStore store = CacheStore.getInstance("mood");

        int xiaomiShow = store.getInt("KEY_XIAO_MI_SHOW_AD_TIMES", 0);
        if (xiaomi) {
            if (xiaomiShow == 0) {
                xiaomiShow += 1;
                store.put("KEY_XIAO_MI_SHOW_AD_TIMES", xiaomiShow);
            } else {
                store.put("KEY_XIAO_MI_SHOW_AD_TIMES", xiaomiShow + 1);

                if (xiaomiShow >= 2) {
                    store.put("KEY_XIAO_MI_SHOW_AD_TIMES", 0);
                }
                return;
            }
        }

        // The ad source is chosen from AppHelper.distinguishing(); a null result means no banner
        // is loaded.
        if (SharedViewModel.isAd()) {
            AdSdkApi adSdkApi = AdFactory.adHandleReflexBuild(AppHelper.distinguishing());
            if (adSdkApi != null) {
                // The 375 by 94 design size is scaled by the ratio of the device's initial screen
                // width to the design width. Example: 412dp on a 360dp design gives about 1.144,
                // so about 429 by 108.
                float scale = ((float) AutoSizeConfig.getInstance().getInitScreenWidthDp() / AutoSizeConfig.getInstance().getDesignWidthInDp());
                float adWidth = 375 * scale;
                float adHeight = 94 * scale;
                adSdkApi.loadBannerAd(getActivity(), adWidth, adHeight, new AdSdkApi.BannerListener() {
                    @Override
                    public void onCompleted(View view) {
                        // The loaded ad view is published through viewModel.userInfo, and the app
                        // language is then applied to the activity again.
                        viewModel.userInfo.set(view);
                        LanguageUtils.applyAppLanguage(getActivity());
                    }

                    @Override
                    public void onDismiss() {
                        // On dismissal the view is cleared and bannerDismissed is set, so later
                        // initData calls do not load the banner again.
                        viewModel.userInfo.set(null);
                        bannerDismissed = true;
                    }
                });
            }
        }
    }
}
