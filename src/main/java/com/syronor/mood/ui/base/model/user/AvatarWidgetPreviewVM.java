/*
 * Holds preview state for a single avatar widget and decides whether applying it must first go
 * through a VIP or ad step. initData stores the widget and the user's head image and picks a badge
 * icon from the ad option lists. useCommand calls useWidget(true), which either posts an AdEntity
 * on adEvent and returns false, or posts the widget id on widgetIdEvent and returns true. Calling
 * useWidget(false) skips both gates, records an ad-gated widget as unlocked, and then emits the
 * id.
 */
package com.syronor.mood.ui.base.model.user;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.R;
import com.syronor.mood.data.AvatarWidget;
import com.syronor.mood.entity.AdEntity;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.utils.StorageUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EventTracker;
import unnamed.SyncCloudManager;

/**
 * 头像挂件预览
 */
public class AvatarWidgetPreviewVM extends BaseViewModel {

    public ObservableField<AvatarWidget.WidgetInfo> widgetInfo = new ObservableField<>();
    public ObservableField<String> headImg = new ObservableField<>();
    /**
     * 0 means no badge icon; initData sets it back to 0 for widgets in neither list.
     */
    public ObservableField<Integer> iconRes  = new ObservableField<>(0);

    public BindingCommand useCommand;
    public BindingCommand closeCommand;

    public SingleLiveEvent widgetIdEvent = new SingleLiveEvent<String>();
    public SingleLiveEvent adEvent = new SingleLiveEvent<AdEntity>();
    public SingleLiveEvent dismissEvent = new SingleLiveEvent();

    public AvatarWidgetPreviewVM(@NonNull Application application) {
        super(application);
        useCommand = new BindingCommand(() -> {
            if (widgetInfo.get() == null) {
                return;
            }

            useWidget(true);

            // The tracking event fires whether useWidget applied the widget or stopped at the
            // VIP/ad step.
            EventTracker.eventTrig(getApplication(), "avatarCharm", "use", widgetInfo.get().getId());
        });

        closeCommand = new BindingCommand(() -> {
            dismissEvent.call();
        });
    }

    public void initData(AvatarWidget.WidgetInfo info) {
        if (info == null) {
            return;
        }

        String widgetId = info.getId();

        HttpLoginEntity loginData = SyncCloudManager.getLoginData();
        // The VIP list is checked first, so a widget in both lists shows the VIP icon.
        List<String> headWidgetIds = SharedViewModel.adOption.getHeadWidget();
        List<String> vipWidgetIds = SharedViewModel.adOption.getVipHeadWidget();

        widgetInfo.set(info);
        headImg.set(loginData != null ? loginData.getHeadImg() : "");

        if (vipWidgetIds.contains(widgetId)) {
            iconRes.set(R.drawable.icon_vip_for_button);
        } else if (headWidgetIds.contains(widgetId)) {
            iconRes.set(R.drawable.icon_video);
        } else {
            iconRes.set(0);
        }
    }

    public boolean useWidget(boolean showAd) {
        if (widgetInfo.get() == null) {
            return false;
        }

        String widgetId = widgetInfo.get().getId();

        List<String> headWidgetIds = SharedViewModel.adOption.getHeadWidget();
        List<String> vipWidgetIds = SharedViewModel.adOption.getVipHeadWidget();

        // Widget ids already unlocked by an ad, persisted under this storage key and appended to
        // when useWidget(false) applies an ad-gated widget.
        List<String> adRecords = StorageUtils.getHistory("KEY_AD_RECORDS_AVATAR_WIDGET");

        boolean isAd;
        // Needs an ad only when ads are enabled, the widget is in the ad list, and it has not been
        // unlocked before.
        if (SharedViewModel.isAd() && headWidgetIds.contains(widgetId) &&
                !adRecords.contains(widgetId)) {
            isAd = true;
        } else {
            isAd = false;
        }

        // VIP users are never gated here; for anyone else a widget in the VIP list is gated.
        boolean isVip = !SyncCloudManager.getUser().isVip() && vipWidgetIds.contains(widgetId);

        // VIP takes precedence. For a non-VIP user and a widget in both lists, flag 2 goes with
        // the VIP text; a widget only in the ad list gets flag 3 and the ad text.
        if (showAd && (isAd || isVip)) {
            int flag;
            String tips = "头像挂件：" + widgetId;
            String btnText;
            if (isVip) {
                flag = 2;
                btnText = getApplication().getString(R.string.vip_tips_exclusively);
            } else {
                flag = 3;
                btnText = getApplication().getString(R.string.ad_tips_widget);
            }
            AdEntity adEntity = new AdEntity(-1, flag, tips, btnText);
            adEvent.setValue(adEntity);

            // Nothing is posted on widgetIdEvent in this branch; the observer of adEvent handles
            // the next step.
            return false;
        }

        // With showAd false the VIP gate is not checked again. Only an ad-gated widget is
        // recorded, so later calls find it in adRecords and no longer require an ad.
        if (!showAd && isAd) {
            // 记录
            StorageUtils.saveHistory("KEY_AD_RECORDS_AVATAR_WIDGET", widgetId, Integer.MAX_VALUE);
        }

        widgetIdEvent.setValue(widgetId);

        return true;
    }

}
