/*
 * Drives the backups tip banner. Closing the tip stores the current time in CacheStore and hides
 * it. The keep button fires keepEvent for the screen. Both buttons report a click to EventTracker.
 * At construction the tip is hidden if it was closed within the last day. isLogin reloads the
 * login data and caches it in loginEntity, and isVip reads only that cache, so isVip stays false
 * until isLogin has found a login.
 */
package com.syronor.mood.ui.base.model.techo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpLoginEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CacheStore;
import unnamed.EventTracker;
import unnamed.SyncCloudManager;

public class TechosBackupsTipsViewModel extends BaseViewModel {
    private HttpLoginEntity loginEntity;

    public ObservableField tipsAppeared = new ObservableField(false);
    public ObservableField showTips = new ObservableField(true);
    public SingleLiveEvent keepEvent = new SingleLiveEvent();
    public BindingCommand closeCommand;
    public BindingCommand keepCommand;

    public TechosBackupsTipsViewModel(@NonNull Application application) {
        super(application);
        closeCommand = new BindingCommand(() -> {
            // The constructor reads this timestamp back to hide the tip for a day.
            CacheStore.getInstance().put("KEY_SHOW_BACKUPS_TIPS", System.currentTimeMillis());
            showTips.set(false);
            EventTracker.eventTrig(getApplication(), "backupTip", "click", "关闭");
        });
        keepCommand = new BindingCommand(() -> {
            keepEvent.call();
            EventTracker.eventTrig(getApplication(), "backupTip", "click", "手帐永不丢失");
        });

        // 60*60*24*1000 = 86,400,000 ms, one day, which fits in int. For example, closed at T and
        // reopened at T + 1 h, now − day < T holds, so the tip is hidden. The default 0 for a tip
        // never closed keeps it shown.
        if (System.currentTimeMillis() - 60 * 60 * 24 * 1000 < CacheStore.getInstance().getLong("KEY_SHOW_BACKUPS_TIPS", 0)) {
            showTips.set(false);
        }
        if ((Boolean) showTips.get() && (Boolean) tipsAppeared.get()) {
            EventTracker.eventTrig(getApplication(), "backupTip", "click", "出现次数");
        }
    }

    public boolean isLogin() {
        // Refreshes the cache on every call, so logging out makes both this and isVip false.
        loginEntity = SyncCloudManager.getLoginData();
        return loginEntity != null;
    }

    public boolean isVip() {
        // Depends on isLogin having run first; a null cache answers false.
        return loginEntity != null && loginEntity.isVip();
    }
}
