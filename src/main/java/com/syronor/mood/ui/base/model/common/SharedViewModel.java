/*
 * Holds app-wide state that screens share. Each LiveData field has a setter and a getter, so one
 * screen posts a value and others observe it. Static flags for ads, window shape and config can be
 * read without an instance. The static block fills those flags once when the class loads, using a
 * freshly built HttpConfigsEntity and the current user from SyncCloudManager, then measures the
 * window. Ad display is tracked through a JSON record under KEY_SHOW_ALREADY_AD: setAdShowEntity
 * writes it, getAdShowEntity reports its position once 15 seconds have passed, and
 * resetAdShowEntity clears it; addFriend sends an invite code and reports the outcome through
 * single-shot events.
 */
package com.syronor.mood.ui.base.model.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.WindowManager;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.syronor.common.ThirdPushEntity;
import com.syronor.mood.R;
import com.syronor.mood.entity.AdShowEntity;
import com.syronor.mood.entity.BackUpDataEntity;
import com.syronor.mood.entity.GeneralSingleGuideEntity;
import com.syronor.mood.entity.InviteFriendEntity;
import com.syronor.mood.entity.PreloadWidgetData;
import com.syronor.mood.entity.StickerInfoEntity;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.entity.http.HttpConfigsEntity;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpSocialEntity;
import com.syronor.mood.http.ApiService;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import unnamed.AppContextHolder;
import unnamed.CacheStore;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.SyncCloudManager;

/**
 * 共享类型的ViewModel
 */
public class SharedViewModel extends ViewModel {

    /**
     * Only used for the KEY_SHOW_ALREADY_AD record that the ad methods read and write; set once in
     * the constructor to the store named "mood".
     */
    private CacheStore sharedPrefs;

    private final MutableLiveData adaptType;


    private final MutableLiveData privacyAgreementAgreed;

    /**
     * The public static fields belong to the class rather than an instance, so every
     * SharedViewModel and any other caller read and write the same values.
     */
    public static boolean isTallWindow;
    public static boolean splashAdShown;
    public static HttpConfigsEntity.MainPop mainPop;
    public static HttpConfigsEntity.SelfAd selfAd;

    public static HttpConfigsEntity.LinkOption linkOption;

    public static String pushTitle;

    private final MutableLiveData mainUpdate;
    private final MutableLiveData favoriteTechosUpdate;
    private final MutableLiveData universeVisible;

    private final MutableLiveData calendarPosition;

    public static HttpConfigsEntity.AdOption adOption;

    public static String log;

    public static boolean notVipAtStart;
    public static boolean notVipAtLaunch;


    public static boolean noAds;

    /**
     * Sets isTallWindow from the default display size as width divided by height. For example,
     * 1080x1920 gives exactly 0.5625 and sets it true, while 1080x2340 gives about 0.46 and sets
     * it false. It fetches the window service from AppContextHolder's context, so that context
     * must exist when this runs.
     */
    public static void checkWindow() {
        WindowManager windowManager = (WindowManager) AppContextHolder.getContext().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        if ((float) point.x / (float) point.y >= 0.5625) {
            isTallWindow = true;
        } else {
            isTallWindow = false;
        }
    }

    /**
     * True only when the user from SyncCloudManager is not VIP, noAds is off and adOption has been
     * set; a null adOption alone is enough to make it false.
     */
    public static boolean isAd() {
        return !SyncCloudManager.getUser().isVip() && !noAds && adOption != null;
    }

    /**
     * Checks the same three conditions as isAd, so both return the same value for the same state.
     */
    public static boolean isOnlyVip() {
        return !SyncCloudManager.getUser().isVip() && !noAds && adOption != null;
    }

    /**
     * Unlike isAd it ignores adOption and checks splashAdShown instead, so it stays false while
     * that flag is true, even for a non-VIP user.
     */
    public static boolean isSplashAd() {
        return !SyncCloudManager.getUser().isVip() && !noAds && !splashAdShown;
    }

    public static boolean isFirstLaunch;
    public static boolean syncTipShown;

    static {
        // Runs once, when the class is first loaded. The values come from a new HttpConfigsEntity
        // rather than a response, so they hold what that constructor provides until other code
        // reassigns the static fields. Both VIP flags capture the user's state at that moment.
        // Because checkWindow runs at the end, AppContextHolder must already hold a context when
        // this class is first touched.
        HttpConfigsEntity configsEntity = new HttpConfigsEntity();
        log = configsEntity.getLog();
        noAds = configsEntity.isNoAds();
        adOption = configsEntity.getOption();
        linkOption = configsEntity.getLiveOption();
        syncTipShown = configsEntity.isSyncTipShow();
        notVipAtStart = !SyncCloudManager.getUser().isVip();
        notVipAtLaunch = !SyncCloudManager.getUser().isVip();
        checkWindow();
    }

    private final MutableLiveData activityOption;

    private final MutableLiveData emojiCache;
    private final MutableLiveData emojiId;

    private final MutableLiveData stickerCache;
    private final MutableLiveData stickerListCache;

    private final MutableLiveData widgetClickType;
    private final MutableLiveData lock;
    private final MutableLiveData lockApp;
    private final MutableLiveData shareId;
    private final MutableLiveData shareStickerId;
    private final MutableLiveData topicId;
    private final MutableLiveData invitePassword;

    private final MutableLiveData deepLinkFromPush;
    public static int pendingType;
    public static int pendingPosition;

    private final ObservableField loginData;
    public SingleLiveEvent loginRequiredEvent;
    public SingleLiveEvent addFriendSuccessEvent;
    public SingleLiveEvent addFriendErrorEvent;


    private final MutableLiveData mainPopOpen;

    private final MutableLiveData actMakeOver;
    private final MutableLiveData startCreateShow;
    private final MutableLiveData startCreateIsShow;

    private final MutableLiveData dataChange;

    private final MutableLiveData backUpDatahange;

    private final MutableLiveData toEmojiFragmentFromMainfragment;

    private final MutableLiveData stickerDataChange;

    private final MutableLiveData preloadWidgetDatas;

    private final MutableLiveData loadAd;//正在加载广告

    private final MutableLiveData generalSingleGuideEntity;//需要展示的单页引导

    /**
     * 设置广告展示
     * @param position
     */
    public void setAdShowEntity(int position) {
        // Calling again with the same position keeps the old timestamp, so repeated calls do not
        // restart the 15-second wait. For example, position 2 at time 1000 and then 2 again at
        // 9000 leaves time 1000; then position 3 at 12000 stores 3 and 12000.
        String showAdJson = sharedPrefs.getString("KEY_SHOW_ALREADY_AD");
        Gson gson = new Gson();
        AdShowEntity adShowEntity = gson.fromJson(showAdJson, AdShowEntity.class);
        //如果为空，将广告重置信息存入;如果不为空，且当前显示广告的位置和之前位置不同，重置广告显示时间和位置信息
        if (adShowEntity == null) {
            adShowEntity = new AdShowEntity();
            adShowEntity.setLastTime(System.currentTimeMillis());
            adShowEntity.setPosition(position);
        }else {
            if (adShowEntity.getPosition() != position) {
                adShowEntity.setPosition(position);
                adShowEntity.setLastTime(System.currentTimeMillis());
            }
        }
        // The record is written back on every call, even when nothing in it changed.
        String newJson = gson.toJson(adShowEntity);
        sharedPrefs.put("KEY_SHOW_ALREADY_AD", newJson);
    }

    /**
     * 获取广告展示信息
     */
    public void getAdShowEntity(AdResultCallback resultCallback) {
        // When the stored time is set and more than 15 seconds old, the position goes to the
        // callback and the record is cleared, so each stored record is reported at most once.
        String showAdJson = sharedPrefs.getString("KEY_SHOW_ALREADY_AD");
        Gson gson = new Gson();
        AdShowEntity adShowEntity = gson.fromJson(showAdJson, AdShowEntity.class);
        if (adShowEntity != null) {
            // The millisecond time is read into a long, so the elapsed time keeps full precision.
            long lastTime = adShowEntity.getLastTime();
            long currentTime = System.currentTimeMillis();
            // The gap must be strictly greater than 15000 ms: a stored time of 10000 with a
            // current time of 25000 does nothing, while 25001 fires. A record with lastTime 0 or
            // below is never reported. A null callback still clears an expired record.
            if (lastTime > 0 && (currentTime - lastTime) > 1000 * 15) {
                if (resultCallback != null) {
                    resultCallback.onResult(adShowEntity.getPosition());
                }
                resetAdShowEntity();
            }
        }
        // loadAd is cleared on every call, whether or not the callback fired.
        setLoadAd(false);
    }


    /**
     * 重置广告展示
     */
    public void resetAdShowEntity() {
        // Overwrites the record with an empty string instead of removing the key; Gson parses that
        // to null, so both methods above then see no entity.
        setLoadAd(false);
        sharedPrefs.put("KEY_SHOW_ALREADY_AD", "");
    }


    /**
     * Called synchronously from getAdShowEntity with the stored position, before the record is
     * cleared.
     */
    public interface AdResultCallback {
        void onResult(int position);
    }

    /**
     * Fields built with an argument, such as adaptType at 0 or lock at -1, hold that value from
     * the start, so a new observer gets it at once. Fields built with no argument have no value,
     * so observers hear nothing until a setter runs. Every setter uses setValue, so it must be
     * called on the main thread.
     */
    public SharedViewModel() {
        this.sharedPrefs = CacheStore.getInstance("mood");
        this.adaptType = new MutableLiveData(0);
        this.privacyAgreementAgreed = new MutableLiveData(false);
        this.mainUpdate = new MutableLiveData(false);
        this.favoriteTechosUpdate = new MutableLiveData(false);
        this.universeVisible = new MutableLiveData(true);
        this.calendarPosition = new MutableLiveData(-1);
        this.activityOption = new MutableLiveData();
        this.emojiCache = new MutableLiveData();
        this.emojiId = new MutableLiveData(-1);
        this.stickerCache = new MutableLiveData();
        this.stickerListCache = new MutableLiveData();
        this.widgetClickType = new MutableLiveData();
        this.lock = new MutableLiveData(-1);
        this.lockApp = new MutableLiveData(false);
        this.shareId = new MutableLiveData();
        this.shareStickerId = new MutableLiveData();
        this.topicId = new MutableLiveData();
        this.invitePassword = new MutableLiveData();
        this.deepLinkFromPush = new MutableLiveData();
        this.loginData = new ObservableField();
        this.mainPopOpen = new MutableLiveData();
        this.actMakeOver = new MutableLiveData();
        this.startCreateShow = new MutableLiveData();
        this.startCreateIsShow = new MutableLiveData(false);
        this.dataChange = new MutableLiveData(false);
        // An explicit null counts as a set value, so unlike the no-argument fields, observers of
        // this field and generalSingleGuideEntity are called once with null when they start
        // observing.
        this.backUpDatahange = new MutableLiveData(null);
        this.toEmojiFragmentFromMainfragment = new MutableLiveData(false);
        this.stickerDataChange = new MutableLiveData(false);
        this.preloadWidgetDatas = new MutableLiveData();
        this.loadAd = new MutableLiveData(false);
        this.generalSingleGuideEntity = new MutableLiveData(null);
        loginRequiredEvent = new SingleLiveEvent();
        addFriendSuccessEvent = new SingleLiveEvent();
        addFriendErrorEvent = new SingleLiveEvent();

    }

    public void setAdaptType(int type) {
        this.adaptType.setValue(type);
    }

    public int getAdaptType() {
        // The cast unboxes directly; it never meets null, because the field starts at 0 and
        // setAdaptType only stores a boxed int.
        return (int) this.adaptType.getValue();
    }

    public void setPrivacyAgreementAgreed(boolean agreed) {
        this.privacyAgreementAgreed.setValue(agreed);
    }

    /**
     * Returned as LiveData, so callers can observe but not set it. Several getters below return
     * the MutableLiveData itself, which lets callers set those fields directly.
     */
    public LiveData<Boolean> getPrivacyAgreementAgreed() {
        return this.privacyAgreementAgreed;
    }

    public void setMainPopOpen(Boolean mainPopOpen) {
        this.mainPopOpen.setValue(mainPopOpen);
    }

    public MutableLiveData<Boolean> getMainPopOpen() {
        return this.mainPopOpen;
    }

    public void setEmojiCache(Bitmap bitmap) {
        this.emojiCache.setValue(bitmap);
    }

    public LiveData<Bitmap> getEmojiCache() {
        return this.emojiCache;
    }

    public void deleteEmojiCache() {
        // The bitmap is recycled before the field is cleared, so any observer still holding it
        // must stop drawing it. With no bitmap stored, nothing happens and no null is posted.
        Bitmap bitmap = (Bitmap) this.emojiCache.getValue();
        if (bitmap != null) {
            bitmap.recycle();
            this.emojiCache.setValue(null);
        }
    }

    public void setEmojiId(int id) {
        this.emojiId.setValue(id);
    }

    public LiveData<Integer> getEmojiId() {
        return this.emojiId;
    }

    public void clearEmojiId() {
        // Restores -1, the value the constructor gives emojiId.
        setEmojiId(-1);
    }

    public LiveData<HttpConfigsEntity.LinkOption> getActivityOption() {
        return activityOption;
    }

    public void setActivityOption(HttpConfigsEntity.LinkOption activityOption) {
        this.activityOption.setValue(activityOption);
    }

    public LiveData<String> getWidgetClickType() {
        return this.widgetClickType;
    }

    public void setWidgetClickType(String widgetClickType) {
        this.widgetClickType.setValue(widgetClickType);
    }

    public void setLock(int type) {
        this.lock.setValue(type);
    }

    public LiveData<Integer> getLock() {
        return this.lock;
    }

    public void setLockApp(boolean lockApp) {
        this.lockApp.setValue(lockApp);
    }

    public LiveData<Boolean> getLockApp() {
        return this.lockApp;
    }

    public void clearLock() {
        // Restores -1, the constructor's starting value for lock.
        setLock(-1);
    }

    public LiveData<String> getShareId() {
        return this.shareId;
    }

    public void setShareId(String id) {
        this.shareId.setValue(id);
    }

    public LiveData<String> getShareStickerId() {
        return this.shareStickerId;
    }

    public void setShareStickerId(String id) {
        this.shareStickerId.setValue(id);
    }

    public LiveData<String> getTopicId() {
        return this.topicId;
    }

    public void setTopicId(String id) {
        this.topicId.setValue(id);
    }

    public void setCalendarPosition(int position) {
        this.calendarPosition.setValue(position);
    }

    public LiveData<Integer> getCalendarPosition() {
        return this.calendarPosition;
    }

    public void setStickerCache(Bitmap bitmap) {
        this.stickerCache.setValue(bitmap);
    }

    public LiveData<Bitmap> getStickerCache() {
        return this.stickerCache;
    }

    public void deleteStickerCache() {
        Bitmap bitmap = (Bitmap) this.stickerCache.getValue();
        if (bitmap != null) {
            bitmap.recycle();
            this.stickerCache.setValue(null);
        }
    }


    public void setStickerListCache(List<Bitmap> bitmapList) {
        this.stickerListCache.setValue(bitmapList);
    }

    public LiveData<List<Bitmap>> getStickerListCache() {
        return this.stickerListCache;
    }

    public void deleteStickerListCache() {
        // Each bitmap in the list is recycled, so the list must not contain null entries; the
        // whole list is then replaced by null.
        List<Bitmap> bitmapList = (List<Bitmap>) this.stickerListCache.getValue();
        if (bitmapList != null) {
            for (Bitmap bitmap : bitmapList) {
                bitmap.recycle();
            }
            this.stickerListCache.setValue(null);
        }
    }


    public void setUniverseVisible(boolean universeVisible) {
        this.universeVisible.setValue(universeVisible);
    }

    public LiveData<Boolean> getUniverseVisible() {
        return this.universeVisible;
    }

    public LiveData<ThirdPushEntity> getDeepLinkFromPush() {
        return this.deepLinkFromPush;
    }

    public void setDeepLinkFromPush(ThirdPushEntity thirdPushEntity) {
        this.deepLinkFromPush.setValue(thirdPushEntity);
    }

    public LiveData<Boolean> getMainUpdate() {
        return this.mainUpdate;
    }

    public void setMainUpdate(boolean mainUpdate) {
        this.mainUpdate.setValue(mainUpdate);
    }

    public LiveData<Boolean> getFavoriteTechosUpdate() {
        return this.favoriteTechosUpdate;
    }

    public void setFavoriteTechosUpdate(boolean favoriteTechosUpdate) {
        this.favoriteTechosUpdate.setValue(favoriteTechosUpdate);
    }


    /**
     * Copies the current login data from SyncCloudManager and sets dataChange to true on every
     * call; LiveData notifies on each setValue, so observers of getDataChange fire even when
     * nothing differs.
     */
    public void initUser() {
        UserEntity user = SyncCloudManager.getUser();
        loginData.set(user.getLoginData());
        setDataChange(true);
    }

    public boolean addFriend(String inviteCode) {

        // Refreshes loginData first, so a login made after this view model was built is seen.
        initUser();

        // Without login data the method fires loginRequiredEvent and returns false with no request
        // sent. Otherwise it returns true as soon as the request starts, so true means the invite
        // was sent, not that it was accepted.
        if (loginData.get() == null) {
            loginRequiredEvent.call();
            return false;
        } else {
            int uid = ((HttpLoginEntity) loginData.get()).getUid();
            // Sends the logged-in uid and the invite code; the result arrives later through
            // addFriendSuccessEvent or addFriendErrorEvent.
            RetrofitClient.getInstance().create(ApiService.class).addFriend(uid, inviteCode)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribe(new DisposableObserver<HttpResponse<HttpSocialEntity.Friend>>() {
                        @Override
                        public void onNext(HttpResponse<HttpSocialEntity.Friend> response) {
                            int code = response.getCode();
                            HttpSocialEntity.Friend data = response.getData();

                            // Success needs code 0, a data body and a user in it, and then the
                            // friend's name is posted. Code 0 with no user falls through to the
                            // error branch.
                            if (code == 0 && data != null && data.getUser() != null) {
                                addFriendSuccessEvent.setValue(data.getUser().getName());
                            } else {

                                Context context = AppContextHolder.get();

                                // Each of these three codes posts its own message string and
                                // returns early; any other code gets social_invite_fail below.
                                if (30710 == code) {
                                    addFriendErrorEvent.setValue(context.getString(R.string.social_invite_code_is_full));
                                    return;
                                }

                                if (30705 == code) {
                                    addFriendErrorEvent.setValue(context.getString(R.string.social_invite_code_can_user_yours));
                                    return;
                                }

                                if (30709 == code) {
                                    addFriendErrorEvent.setValue(context.getString(R.string.social_invite_code_already_friend));
                                    return;
                                }
                                addFriendErrorEvent.setValue(context.getString(R.string.social_invite_fail));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Transport or transformer errors also post the generic failure
                            // message, so one event covers both server and network failures.
                            Context context = AppContextHolder.get();
                            addFriendErrorEvent.setValue(context.getString(R.string.social_invite_fail));
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
            return true;
        }
    }

    public void setActMakeOver(StickerInfoEntity stickerInfoEntity) {
        this.actMakeOver.setValue(stickerInfoEntity);
    }

    public MutableLiveData<StickerInfoEntity> getActMakeOver() {
        return this.actMakeOver;
    }

    public void setStartCreateIsShow(boolean isShow) {
        this.startCreateIsShow.setValue(isShow);
    }

    public MutableLiveData<Boolean> getStartCreateIsShow() {
        return this.startCreateIsShow;
    }


    public void setStartCreateShow( boolean isShow) {
        this.startCreateShow.setValue(isShow);
    }

    public MutableLiveData<Boolean> getStartCreateShow() {
        return this.startCreateShow;
    }

    public void setDataChange(boolean dataChange) {
        this.dataChange.setValue(dataChange);
    }

    public MutableLiveData<Boolean> getDataChange() {
        return dataChange;
    }

    public MutableLiveData<BackUpDataEntity> getBackUpDatahange() {
        return backUpDatahange;
    }

    public void setInvitePassword(InviteFriendEntity invitePassword) {
        this.invitePassword.setValue(invitePassword);
    }

    public MutableLiveData<Boolean> isToEmojiFragmentFromMainfragment() {
        return this.toEmojiFragmentFromMainfragment;
    }

    public void setToEmojiFragmentFromMainfragment(Boolean toEmojiFragmentFromMainfragment) {
        this.toEmojiFragmentFromMainfragment.setValue(toEmojiFragmentFromMainfragment);
    }

    public LiveData<InviteFriendEntity> getInvitePassword() {
        return invitePassword;
    }

    public void setBackUpDatahange(BackUpDataEntity backUpDataEntity) {
        this.backUpDatahange.setValue(backUpDataEntity);
    }

    public MutableLiveData<Boolean> getStickerDataChange() {
        return stickerDataChange;
    }

    public void setStickerDataChange(boolean flag) {
        this.stickerDataChange.setValue(flag);
    }

    public void setPreloadWidgetDatas(PreloadWidgetData preloadWidgetDatas) {
        this.preloadWidgetDatas.setValue(preloadWidgetDatas);
    }

    public MutableLiveData<PreloadWidgetData> getPreloadWidgetDatas() {
        return this.preloadWidgetDatas;
    }

    public boolean isLoadAd() {
        // The unboxing never meets null, because loadAd starts as false and setLoadAd only stores
        // a primitive boolean.
        return (boolean) this.loadAd.getValue();
    }

    public void setLoadAd(boolean isLoadAd) {
        this.loadAd.setValue(isLoadAd);
    }

    public MutableLiveData<GeneralSingleGuideEntity> getGeneralSingleGuideEntity() {
        return generalSingleGuideEntity;
    }

    public void setGeneralSingleGuideEntity(GeneralSingleGuideEntity generalSingleGuideEntity) {
        this.generalSingleGuideEntity.setValue(generalSingleGuideEntity);
    }
}
