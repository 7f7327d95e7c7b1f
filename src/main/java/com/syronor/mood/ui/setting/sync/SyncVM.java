/*
 * Fills the cloud sync row and the last-sync label for the backup screen from SyncCloudManager's
 * current state, and initNavBar sets the title.
 */
package com.syronor.mood.ui.setting.sync;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.R$drawable;
import com.syronor.mood.R$string;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.common.SettingItemViewModel;

import unnamed.DateUtils;
import unnamed.SyncCloudManager;

public class SyncVM extends NavBarViewModel {

    public SyncVM(@NonNull Application application) {
        super(application);
    }

    public ObservableField lastSyncTime = new ObservableField();
    public SettingItemViewModel syncItem = new SettingItemViewModel(getApplication());


    public void initData() {
        syncItem.title.set(getApplication().getDrawable(R$drawable.icon_cloud_sync));
        syncItem.subtitle.set(getApplication().getString(R$string.setting_sync_cloud));
        syncItem.checked.set(SyncCloudManager.isSyncOn());
        syncItem.switchOn.set(true);

        // toggleEnabled is set only for non-VIP users; for VIP users the row keeps whatever value
        // it already holds.
        if (!SyncCloudManager.isVip()) {
            syncItem.toggleEnabled.set(true);
        }

        // Record time is in seconds
        long time = SyncCloudManager.getUser().getSyncCloudRecord().getTime();
        // A time of zero or less leaves lastSyncTime unset; otherwise seconds become milliseconds,
        // so 90 turns into 90000.
        if (time > 0) {
            lastSyncTime.set(DateUtils.getDayHourMinuteStr(time * 1000));
        }
    }

    public void initNavBar() {
        setTitleText(getApplication().getString(R$string.setting_sync));
    }

}
