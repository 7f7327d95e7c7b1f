/*
 * Runs app startup and intent handling for this activity. onCreate reads stored flags, then init()
 * opens Realm and runs the stepwise local-data migration. It either runs the post-consent setup at
 * once or shows the privacy dialog, which triggers that setup later. Launch data from deep-link
 * query parameters, widget extras and push links is copied into SharedViewModel. A process-wide
 * lifecycle observer handles foreground and background switches: app lock, splash re-display,
 * cloud sync checks and background sound. Network calls fetch remote configs and refresh user
 * info, and their results go into SharedViewModel's static fields and the "mood" preferences
 * store.
 */
package com.syronor.mood;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.syronor.common.ThirdPushEntity;
import com.syronor.mood.databinding.ActivityMainBinding;
import com.syronor.mood.entity.InviteFriendEntity;
import com.syronor.mood.entity.PreloadWidgetData;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.entity.http.HttpConfigsEntity;
import com.syronor.mood.entity.http.HttpConfigsResponse;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.IFavoriteBridge;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.IStickerGroup;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.dialog.PrivacyAgreementDialog;
import com.syronor.mood.ui.base.dialog.SimpleTipsDialog;
import com.syronor.mood.ui.base.dialog.UpdateAppDialog;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.favorite.FavoriteTechosFragment;
import com.syronor.mood.ui.techo.TechoEditFragment;
import com.syronor.mood.widget.SocialWidgetProvider;
import com.syronor.mood.widget.WidgetReflushWork;

import io.reactivex.observers.DisposableObserver;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

import unnamed.AppHelper;
import unnamed.StringUtils;
import unnamed.AdSdkApi;
import unnamed.RetrofitClient;
import unnamed.PushService;
import unnamed.EventTracker;
import unnamed.AssetPathUtils;
import unnamed.AdFactory;
import unnamed.ConfigRetrofitClient;
import unnamed.ScreenAdapter;
import unnamed.RxTransformers;
import unnamed.StickerFavoritePopup;
import unnamed.DeviceIdProvider;
import unnamed.CacheStore;
import unnamed.ShareManager;
import unnamed.SoundManager;
import unnamed.LanguageUtils;
import unnamed.SyncCloudManager;
import unnamed.AsyncExecutor;
import unnamed.SocialLoginProvider;
import unnamed.WebShareHandler;
import unnamed.DateUtils;
import unnamed.DomesticLoginProvider;

public class MainActivity extends FragmentActivity {

    /**
     * Every persisted flag, version and id in this class goes through the "mood" store. The field
     * is set at construction, so any lifecycle callback can read it.
     */
    private CacheStore preferences = CacheStore.getInstance("mood");

    /**
     * Both are read once in onCreate. privacyAgreed becomes true again when the dialog is
     * accepted. isFirstOpenApp keeps its launch-time value even after the migration stores false,
     * so first-open work in this instance still runs.
     */
    private boolean privacyAgreed;
    private boolean isFirstOpenApp;

    private ActivityMainBinding binding;
    private SharedViewModel sharedViewModel;
    private MainViewModel mainViewModel;

    /**
     * Set to true by migration step 1 on the Realm worker thread, and handed to SharedViewModel
     * when the transaction succeeds.
     */
    private boolean mainUpdate = false;
    /**
     * Highest migration step completed. It starts at the stored value (0 on a fresh install),
     * rises one step at a time inside the migration transaction and is stored back once all steps
     * have run. A stored 5, for example, runs steps 5 through 15 and ends at 16.
     */
    private long localDataVersion;

    /**
     * Kept so the same instance can be removed in onDestroy, since ProcessLifecycleOwner outlives
     * the activity.
     */
    private ApplicationObserver applicationObserver;

    /**
     * Static so the executor shutdown hook is registered at most once per process, even when the
     * activity is recreated.
     */
    private static boolean shutdownHookAdded = false;

    // 数据迁移时被移除的内置收藏分组，迁移完成后从本地删除
    private IFavoriteGroup removedFavoriteGroup;

    /**
     * Set on every background switch and cleared on the next start, so a sync check runs only
     * after the app comes back from the background.
     */
    private boolean needSync = false;
    /**
     * True only when the last parsed intent carried a non-blank widget click type; it widens the
     * splash rule on the next start and is reset there.
     */
    private boolean fromWidgetClick = false;
    /**
     * Timestamp of the last start or stop event; the next start measures the time away against it.
     */
    private long lastActiveTime = System.currentTimeMillis();
    /**
     * 600000 ms; a longer absence counts as a new session for the splash rule.
     */
    private long sessionTimeout = 10 * 60 * 1000L; // 10分钟超时时间

    /**
     * Receives process-wide start and stop events rather than this activity's own, so moving
     * between the app's activities does not count as going to the background.
     */
    class ApplicationObserver implements LifecycleEventObserver {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            long currentTime = System.currentTimeMillis();
            // Defaulting to the current time makes the difference zero when no splash time is
            // stored, so the widget clause below cannot fire until a splash time has been saved.
            long splachShowTime = preferences.getLong("KEY_AD_SPLASH_TIME", currentTime);
            boolean isSplashAd = preferences.getBoolean("KEY_SPLASH_AD", false);
            UserEntity user = SyncCloudManager.getUser();
            if (event == Lifecycle.Event.ON_START) {
                // Locking on start is skipped on the first launch, and the LiveData is set only
                // when not already locked, which avoids a redundant emission.
                if (!SharedViewModel.isFirstLaunch && user.isLock()) {
                    if (!sharedViewModel.getLockApp().getValue()) {
                        sharedViewModel.setLockApp(true);
                    }
                }

                if (isSplashAd) {
                    // Example: coming back after 11 minutes gives 660000 > 600000, so the splash
                    // opens again. After only 3 minutes away, a widget launch still opens it if
                    // the stored splash time is more than 10 minutes old.
                    if (currentTime - lastActiveTime > sessionTimeout || (fromWidgetClick && (currentTime - splachShowTime > sessionTimeout))) {
                        Intent splashIntent = new Intent(MainActivity.this, SplashActivity.class);
                        splashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MainActivity.this.startActivity(splashIntent);
                    }
                }

                // needSync is true only after an ON_STOP; it is cleared together with the widget
                // flag so each start is judged afresh.
                if (needSync) {
                    SyncCloudManager.getInstance(MainActivity.this).checkSync();
                }
                needSync = false;
                fromWidgetClick = false;
                // Stamped on both start and stop; the stop stamp is what the following start
                // compares against.
                lastActiveTime = currentTime;

                SoundManager.getInstance().startMediaBg();
            } else if (event == Lifecycle.Event.ON_STOP) {
                needSync = true;
                lastActiveTime = currentTime;

                SoundManager.getInstance().stopMediaBg();
                // Sticker sounds are cleared as well as the background track, so nothing keeps
                // playing in the background.
                SoundManager.getInstance().clearAllStickerSound();

                EventTracker.logCommon();
            }
        }
    }

    /**
     * Removes any observer this instance already registered before adding a new one, so repeated
     * calls leave exactly one attached.
     */
    private void addApplicationObserver() {
        removeApplicationObserver();

        applicationObserver  = new ApplicationObserver();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(applicationObserver);
    }

    /**
     * Does nothing when no observer has been registered yet.
     */
    private void removeApplicationObserver() {
        if (applicationObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(applicationObserver);
        }
    }

    /**
     * Density is rewritten on each main-thread call, so the adapted values are reapplied whenever
     * the UI reads resources. Calls from other threads get the resources unchanged.
     */
    @Override
    public Resources getResources() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Resources resources=super.getResources();
            // autoConvertDensity takes a design size in dp and whether that size is a width (true)
            // or a height (false). Case 2 lays out against a 768 dp design width, and case 1
            // against a 1024 dp design height. Any other value uses the global setting.
            switch (ScreenAdapter.AdaptType(this, resources)){
                case 4:
                    AutoSizeCompat.autoConvertDensity(resources,1000f,false);
                    break;
                case 3:
                    AutoSizeCompat.autoConvertDensity(resources,1024,true);
                    break;
                case 2:
                    AutoSizeCompat.autoConvertDensity(resources,768,true);
                    break;
                case 1:
                    AutoSizeCompat.autoConvertDensity(resources,1024,false);
                    break;
                default:
                    AutoSizeCompat.autoConvertDensityOfGlobal(resources);
            }
        }
        return super.getResources();
    }

    /**
     * The three stored values are read before init() and handleIntent(), both of which branch on
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        sharedViewModel = new ViewModelProvider(this).get(SharedViewModel.class);
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);

        addApplicationObserver();

        setContentView(binding.getRoot());

        binding.setViewModel(mainViewModel);

        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // Defaults to true, so a missing key means a fresh install; the migration writes false
        // after the first import.
        isFirstOpenApp = preferences.getBoolean("KEY_FIRST_OPEN_APP", true);

        // 0 means no migration step has run yet.
        localDataVersion = preferences.getLong("KEY_LOCAL_DATA_VERSION", 0L);

        privacyAgreed = preferences.getBoolean("KEY_PRIVACY_AGREMENT_AGREED", false);

        init();
        // 1、解析intent数据
        handleIntent(getIntent());

        preferences.put("KEY_IS_CHAPIN_SHOW", true);

        // The hook shuts down the shared executor when the process's JVM exits; the static flag
        // keeps recreated activities from adding more hooks.
        if (!shutdownHookAdded) {
            shutdownHookAdded = true;
            Runtime.getRuntime().addShutdownHook(new Thread(() -> AsyncExecutor.executor.shutdown()));
        }
    }

    @Override
    protected void onDestroy() {
        // Both were registered during creation; process-wide objects would otherwise keep this
        // destroyed activity reachable.
        removeApplicationObserver();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        super.onDestroy();

    }

    /**
     * Runs when this activity is reused for a new launch, such as a widget tap or deep link, so
     * that intent is parsed the same way as at creation.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // 1、解析intent数据
        handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // AutoSize is restarted here and stopped in onPause, so density adaptation is active only
        // while this activity is in front.
        AutoSizeConfig.getInstance().restart();
        LanguageUtils.applyAppLanguage(this);

        // Background sound is started here and on the process ON_START, and stopped in onPause and
        // on ON_STOP.
        SoundManager.getInstance().startMediaBg();

        MobclickAgent.onResume(this);
    }


    @Override
    protected void onPause() {
        super.onPause();

        AutoSizeConfig.getInstance().stop(this);

        SoundManager.getInstance().stopMediaBg();

        MobclickAgent.onPause(this);
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context before the framework attaches it, so resources resolve in the
        // app's chosen language from the first inflation.
        Context context = LanguageUtils.attachBaseContext(newBase);
        super.attachBaseContext(context);
    }

    /**
     * Copies launch data into SharedViewModel and picks the launch source for analytics. Nothing
     * is read before privacy is agreed, and accepting the dialog does not call this again, so an
     * intent that arrives before consent is not parsed.
     */
    private void handleIntent(Intent intent) {
        if (!privacyAgreed)
            return;

        // Both start empty, so the source check at the end falls through to a normal open when the
        // intent has no URI or extras.
        String shareId="";
        String clickType="";

        if (intent != null) {
            Uri uri = intent.getData();
            Bundle data = intent.getExtras();
            if (uri != null) {
                // Missing query parameters come back as null and are passed on as null.
                shareId = uri.getQueryParameter("shareId");
                String topicId = uri.getQueryParameter("topicId");
                String password = uri.getQueryParameter("invitePassword");
                String name = uri.getQueryParameter("inviteName");
                String Pid = uri.getQueryParameter("StickerPid");

                sharedViewModel.setShareId(shareId);
                sharedViewModel.setTopicId(topicId);
                sharedViewModel.setShareStickerId(Pid);

                // An invite entity is created for every data URI, even when both invite parameters
                // are absent.
                sharedViewModel.setInvitePassword(new InviteFriendEntity(name, password));
            }
            if (data != null) {
                // Bundle.getInt returns 0 for a missing key, so any intent with extras, even
                // unrelated ones, overwrites the static pending position and type.
                int position = data.getInt("widget_click_id");
                int type = data.getInt("widget_click_uid");
                clickType = data.getString("widget_click_type");

                SharedViewModel.pendingPosition = position;
                SharedViewModel.pendingType =type;
                sharedViewModel.setWidgetClickType(clickType);

                // Only a non-blank click type marks this as a widget launch for the splash rule.
                fromWidgetClick = !StringUtils.isTrimEmpty(clickType);
            }

            String deepLinkFromPush = intent.getStringExtra("mobpush_link_v");
            String title = intent.getStringExtra("key_title");

            // A push link is wrapped as a non-local push entity with its title; without a link
            // nothing is posted.
            if (!TextUtils.isEmpty(deepLinkFromPush)) {
                ThirdPushEntity entity = new ThirdPushEntity();
                entity.setLocal(false);
                entity.setUrl(deepLinkFromPush);
                entity.setTitle(title);

                sharedViewModel.setDeepLinkFromPush(entity);
            }

            // Push handling and the widget refresh run for every non-null intent once privacy is
            // agreed.
            dealPushResponse();

            SocialWidgetProvider.refresh(MainActivity.this);
            WidgetReflushWork.reflushAll(MainActivity.this);
        }

        // A share id wins over a widget click, which wins over a plain open. For example, a widget
        // tap with no URI logs the widget source.
        if (!StringUtils.isTrimEmpty(shareId)) {
            EventTracker.eventTrig(this, "launchApp", "source", "分享页");
        } else if (!StringUtils.isTrimEmpty(clickType)) {
            EventTracker.eventTrig(this, "launchApp", "source", "社交小组件");
        } else {
            EventTracker.eventTrig(this, "launchApp", "source", "正常打开");
        }
    }

    /**
     * Shows a preview of the preloaded widget for up to five seconds, with a close button to hide
     * it sooner.
     */
    private void initAppWidget() {
        sharedViewModel.getPreloadWidgetDatas().observe(MainActivity.this, preloadWidgetData -> {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A null value or a techo id of -1 is skipped. Setting null at the end
                    // re-triggers this observer, which then returns here.
                    if (preloadWidgetData == null || preloadWidgetData.getTechoId() == -1) {
                        return;
                    }

                    Bitmap bitmap = preloadWidgetData.getOriginalBitmap();

                    if (bitmap == null) {
                        return;
                    }

                    binding.widgetPreviewLayout.setVisibility(View.VISIBLE);

                    mainViewModel.handleWidgets(bitmap,
                            preloadWidgetData.getTechoId(), binding.widgetPreviewContainer, sharedViewModel.getAdaptType());

                    // Hides the preview after 5000 ms. new Handler() with no looper argument binds
                    // to the current thread's looper, here the main thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.widgetPreviewLayout.setVisibility(View.GONE);
                        }
                    }, 5000);

                    // Clearing the data keeps the preview from showing again if the LiveData
                    // re-delivers its last value, for example after the activity is recreated.
                    sharedViewModel.setPreloadWidgetDatas(null);
                }
            });
        });

        binding.widgetPreviewClose.setOnClickListener(v -> {
            binding.widgetPreviewLayout.setVisibility(View.GONE);
        });
    }

    /**
     * Realm.init must run before initRealmDatas opens the store. The privacy branch decides
     * whether SDK and network setup happen now or after the dialog is accepted. Everything after
     * that branch runs regardless of consent.
     */
    public void init() {
        Realm.init(this);
        initRealmDatas();

        initUserVersion();

        // A zero delay still defers the language update to a later main-looper message, after
        // onCreate has returned.
        new Handler().postDelayed(() -> {
            LanguageUtils.applyAppLanguage(this);
        }, 0);

        if (privacyAgreed) {
            initAfterPrivacyAgreementAgreed();
        } else {
            showPrivacyAgreementDialog();
        }

        // Unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, new IntentFilter("action_main"));


        StickerFavoritePopup.getInstance(this).initPopup();
        ShareManager.getInstance(this).initPopup();

        boolean isLargeScreen = ScreenAdapter.isLargePortWindow(this);

        // Stores 5 for a large portrait window and 0 otherwise; the value is later passed to the
        // widget preview handling.
        sharedViewModel.setAdaptType(isLargeScreen ? 5 : 0);

        initFragmentLifeCycle();

        initAppWidget();
    }

    /**
     * Reached from init when consent was stored earlier, or from the dialog's accept callback.
     * Analytics, device id, ad SDK and all network calls wait for this point.
     */
    public void initAfterPrivacyAgreementAgreed() {
        sharedViewModel.setPrivacyAgreementAgreed(true);

        // Manual page mode counts page views only where code reports them, not automatically per
        // activity.
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        UMConfigure.setProcessEvent(true);

        DeviceIdProvider.register(getApplication());

        initAdSdk();
        initConfigs();

        syncUserInfo();

        getUserSource();

        SyncCloudManager.getInstance(this).init();

        // A null handler from the factory skips the share setup.
        WebShareHandler shareHandler = AdFactory.shareHandleReflexBuild(AppHelper.isDomestic());
        if (shareHandler != null) {
            shareHandler.initConfig();
        }

        EventTracker.logCommon();
    }

    /**
     * Refreshes the saved user from the server; with no saved login it returns before any request.
     */
    public void syncUserInfo() {
        HttpLoginEntity loginEntity = SyncCloudManager.getLoginData();

        // Sends an empty string when no registration id has been stored.
        String mobRegistrationId = preferences.getString("KEY_MOB_REGISTRATION_ID", "");
        if (loginEntity == null) {
            return;
        }

        ApiService service = RetrofitClient.getInstance().create(ApiService.class);
        service.getUserInfo(loginEntity.getUid(), mobRegistrationId, "")
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new DisposableObserver<HttpResponse<HttpLoginEntity>>() {
                    @Override
                    public void onNext(HttpResponse<HttpLoginEntity> loginResponse) {
                        int status = loginResponse.getCode();
                        HttpLoginEntity loginEntity = loginResponse.getData();
                        // Only code 0 with a user payload updates the saved user. Other codes and
                        // errors leave local data unchanged, since onError is empty.
                        if (status == 0 && loginEntity != null
                                && loginEntity.getUser() != null) {


                            UserEntity user = SyncCloudManager.getUser();
                            user.setLoginData(loginEntity);
                            user.save();

                            // Runs after the save, so the sync check sees the refreshed login
                            // data.
                            SyncCloudManager.getInstance(MainActivity.this).checkTurnOnSync();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Reports the install only when this launch is the first open, sending the current time in
     * seconds; the response and errors are ignored.
     */
    public void getUserSource(){
        if (!isFirstOpenApp)
            return;
        int createTime= DateUtils.millsToSeconds(System.currentTimeMillis());
        ApiService service = RetrofitClient.getInstance().create(ApiService.class);
        service.getUserSource(createTime)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new DisposableObserver<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse httpResponse) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Overwrites the saved user's login data with a fixed test account (uid 3530626, vip 1), then
     * runs the same sync check as a real refresh.
     */
    public void testUserInfo() {
        UserEntity user = SyncCloudManager.getUser();

        HttpLoginEntity loginEntity = new HttpLoginEntity();

        HttpLoginEntity.User userEntity = new HttpLoginEntity.User();

        userEntity.setUid(3530626);
        userEntity.setName("test");
        userEntity.setVip(1);

        loginEntity.setUser(userEntity);

        user.setLoginData(loginEntity);
        user.save();

        SyncCloudManager.getInstance(this).checkTurnOnSync();
    }

    /**
     * The true flag also registers the callbacks for nested child fragments.
     */
    private void initFragmentLifeCycle() {
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
                super.onFragmentCreated(fm, f, savedInstanceState);
            }

            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentDestroyed(fm, f);

                // Clears the sound listener when either fragment is destroyed, so the SoundManager
                // singleton no longer refers to it.
                if (f instanceof TechoEditFragment || f instanceof FavoriteTechosFragment) {
                    SoundManager.getInstance().setListener(null);
                }
            }
        }, true);
    }

    /**
     * Opens Realm asynchronously, then runs every pending migration step in one background
     * transaction. Each step is an if-block on localDataVersion that ends with an increment, so
     * one pass chains from the stored value up to 16. A new step goes at the end with the next
     * number.
     */
    public void initRealmDatas() {
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        try {
                            // On the first open the base emoji and sticker sets are imported
                            // before step 0, which then imports its own emoji set and the base
                            // stickers.
                            if (isFirstOpenApp) {
                                String emojiContent = AssetPathUtils.getJson(getBaseContext(), "json/emoji.json");
                                String stickerContent = AssetPathUtils.getJson(getBaseContext(), "json/stick.json");

                                RealmUtils.createEmojiFromJson(realm, emojiContent);
                                // 创建默认贴纸
                                RealmUtils.createStickerFromJson(realm, stickerContent);

                                // Written from the worker thread; the isFirstOpenApp field stays
                                // unchanged for this instance.
                                preferences.put("KEY_FIRST_OPEN_APP", false);
                            }

                            // 按本地数据版本逐级升级
                            if (localDataVersion==0) {
                                // Step 0 to 1 imports the version_1 emoji set and the base
                                // stickers.
                                String emojiContent = AssetPathUtils.getJson(getBaseContext(), "json/version_1/emoji.json");
                                String stickerContent = AssetPathUtils.getJson(getBaseContext(), "json/stick.json");

                                RealmUtils.createEmojiFromJson(realm, emojiContent);
                                RealmUtils.createStickerFromJson(realm, stickerContent);

                                localDataVersion++;
                            }

                            // Step 1 to 2 creates favorite group -777 and adds every techo not yet
                            // in any group. A bridge id is the group id, "#", then the techo id,
                            // so techo 42 gets "-777#42". The like pattern "*#42" finds an
                            // existing bridge for that techo in any group.
                            if (localDataVersion == 1) {
                                String emojiContent = AssetPathUtils.getJson(getBaseContext(), "json/version_2/emoji.json");

                                RealmUtils.createEmojiFromJson(realm, emojiContent);

                                IFavoriteGroup favoriteGroup = new IFavoriteGroup();
                                favoriteGroup.setId(-777);
                                favoriteGroup.setNid(String.valueOf(-777));
                                favoriteGroup.setName(getString(R.string.favorite_group_my));
                                favoriteGroup.setSync(true);

                                realm.insertOrUpdate(favoriteGroup);

                                RealmResults<ITecho> allTechos = realm.where(ITecho.class).findAll();

                                RealmList<IFavoriteBridge> favoriteBridges = new RealmList<>();
                                for (ITecho techo : allTechos) {
                                    int techoId = techo.getId();
                                    long count = realm.where(IFavoriteBridge.class)
                                            .like("id", "*#" + techoId, Case.INSENSITIVE)
                                            .count();

                                    if (count > 0)
                                        continue;

                                    IFavoriteBridge favoriteBridge = new IFavoriteBridge();
                                    favoriteBridge.setId(-777 + "#" + techoId);
                                    favoriteBridge.setTechoId(techoId);

                                    favoriteBridges.add(favoriteBridge);
                                }

                                realm.insertOrUpdate(favoriteBridges);

                                mainUpdate = true;

                                localDataVersion++;
                            }

                            // Step 2 to 3 imports the version_3 stickers with the GIF flag and
                            // true; step 9 imports the same file again with false.
                            if (localDataVersion == 2) {
                                String stickerContent = AssetPathUtils.getJson(getBaseContext(), "json/version_3/stick.json");

                                RealmUtils.createStickerFromJson(realm, stickerContent, IStickerGroup.Flag.GIF, true);

                                localDataVersion++;
                            }

                            // Steps 3 and 8 only advance the version.
                            if (localDataVersion == 3) {
                                localDataVersion++;
                            }

                            // Steps 4 and 5 run back to back in one pass. Step 4 clears the
                            // background of group -777, then step 5 fills a blank background with
                            // "cover0", so a full run leaves "cover0".
                            if (localDataVersion == 4) {
                                IFavoriteGroup group = realm.where(IFavoriteGroup.class)
                                        .equalTo("id", -777).findFirst();
                                if (group != null)
                                    group.setBg("");

                                localDataVersion++;
                            }

                            if (localDataVersion == 5) {
                                IFavoriteGroup group = realm.where(IFavoriteGroup.class)
                                        .equalTo("id", -777).findFirst();
                                if (group != null && StringUtils.isTrimEmpty(group.getBg())) {
                                    group.setBg("cover0");
                                }

                                localDataVersion++;
                            }

                            // Step 6 to 7 locks the app for a user who already has a password.
                            // initUserVersion applies the same rule to the view model when the
                            // stored version is exactly 6.
                            if (localDataVersion == 6) {
                                UserEntity user = SyncCloudManager.getUser();

                                if (!StringUtils.isTrimEmpty(user.getPasswd())) {
                                    user.setLock(true);
                                    user.save();
                                }

                                localDataVersion++;
                            }

                            // Step 7 to 8 imports the version_8 stickers with the BOX flag.
                            if (localDataVersion == 7) {
                                String stickerContent = AssetPathUtils.getJson(getBaseContext(), "json/version_8/stick.json");

                                RealmUtils.createStickerFromJson(realm, stickerContent, IStickerGroup.Flag.BOX, true);

                                localDataVersion++;
                            }

                            if (localDataVersion == 8) {

                                localDataVersion++;
                            }

                            if (localDataVersion == 9) {
                                String stickerContent = AssetPathUtils.getJson(getBaseContext(), "json/version_3/stick.json");

                                RealmUtils.createStickerFromJson(realm, stickerContent, IStickerGroup.Flag.GIF, false);

                                localDataVersion++;
                            }

                            // Step 10 to 11 deletes the sticker group with pid 288 and type 1, if
                            // present.
                            if (localDataVersion == 10) {
                                String stickerContent = AssetPathUtils.getJson(getBaseContext(), "json/version_11/stick.json");

                                IStickerGroup group = realm.where(IStickerGroup.class)
                                        .equalTo("pid", 288).equalTo("type", 1).findFirst();
                                if (group != null)
                                    group.deleteFromRealm();

                                localDataVersion++;
                            }

                            // Step 11 to 12 imports stickers with the ACT flag; steps 12 and 14
                            // import sticker sets with no flag.
                            if (localDataVersion == 11) {
                                String stickerContent = AssetPathUtils.getJson(getBaseContext(), "json/version_12/stick.json");

                                RealmUtils.createStickerFromJson(realm, stickerContent, IStickerGroup.Flag.ACT, true);

                                localDataVersion++;
                            }

                            if (localDataVersion == 12) {
                                String stickerContent = AssetPathUtils.getJson(getBaseContext(), "json/version_13/stick.json");

                                RealmUtils.createStickerFromJson(realm, stickerContent);

                                localDataVersion++;
                            }

                            // Step 13 to 14 creates group -776 only when AppHelper.isNewUser is
                            // true; step 15 can still create it for others.
                            if (localDataVersion == 13) {
                                if (AppHelper.isNewUser(getApplication())) {
                                    IFavoriteGroup favoriteGroup = new IFavoriteGroup();
                                    favoriteGroup.setId(-776);
                                    favoriteGroup.setNid(String.valueOf(-776));
                                    favoriteGroup.setName(getString(R.string.favorite_group_guka));
                                    favoriteGroup.setSync(true);
                                    favoriteGroup.setBg("cover29");

                                    realm.insertOrUpdate(favoriteGroup);
                                }

                                localDataVersion++;
                            }

                            if (localDataVersion == 14) {
                                String stickerContent = AssetPathUtils.getJson(getBaseContext(), "json/version_14/stick.json");

                                RealmUtils.createStickerFromJson(realm, stickerContent);

                                localDataVersion++;
                            }

                            // Step 15 to 16 moves every bridge of group -778 into group -776,
                            // creating or restyling -776 as needed, then deletes -778 and its
                            // bridges. When -778 is absent nothing changes, but the version still
                            // advances.
                            if (localDataVersion == 15) {
                                List<IFavoriteBridge> favoriteBridges = new ArrayList<>();

                                IFavoriteGroup favoriteGroup = realm.where(IFavoriteGroup.class)
                                        .equalTo("id", -776).findFirst();
                                IFavoriteGroup buildInGroup = realm.where(IFavoriteGroup.class)
                                        .equalTo("id", -778).findFirst();
                                RealmResults<IFavoriteBridge> buildInBridges = realm
                                        .where(IFavoriteBridge.class)
                                        .like("id", -778 + "#*",
                                                Case.INSENSITIVE)
                                        .findAll();

                                // Realm's findAll returns a possibly empty result rather than
                                // null, so the move depends on whether group -778 exists.
                                if (buildInGroup != null && buildInBridges != null) {
                                    if (favoriteGroup != null) {
                                        favoriteGroup.setBg("cover29");
                                    } else {
                                        favoriteGroup = new IFavoriteGroup();
                                        favoriteGroup.setId(-776);
                                        favoriteGroup.setNid(String.valueOf(-776));
                                        favoriteGroup.setName(getString(R.string.favorite_group_guka));
                                        favoriteGroup.setSync(true);
                                        favoriteGroup.setBg("cover29");
                                    }

                                    // Example: bridge "-778#42" becomes "-776#42" with techo id
                                    // 42. Ids in the two groups differ, so deleting the old
                                    // bridges and inserting the new ones cannot collide.
                                    for (IFavoriteBridge bridge : buildInBridges) {
                                        int techoId = bridge.getTechoId();

                                        IFavoriteBridge favoriteBridge = new IFavoriteBridge();
                                        favoriteBridge.setId(-776 + "#" + techoId);
                                        favoriteBridge.setTechoId(techoId);

                                        favoriteBridges.add(favoriteBridge);
                                    }

                                    // An unmanaged copy of id, nid and name is taken before
                                    // deleteFromRealm, because a deleted managed object can no
                                    // longer be read. onSuccess needs the copy after the
                                    // transaction ends.
                                    removedFavoriteGroup = new IFavoriteGroup();
                                    removedFavoriteGroup.setId(buildInGroup.getId());
                                    removedFavoriteGroup.setNid(buildInGroup.getNid());
                                    removedFavoriteGroup.setName(buildInGroup.getName());

                                    buildInGroup.deleteFromRealm();
                                    buildInBridges.deleteAllFromRealm();

                                    realm.insertOrUpdate(favoriteBridges);
                                    realm.insertOrUpdate(favoriteGroup);
                                }

                                localDataVersion++;
                            }


                            // Stored only after every step has run. If a step throws, the catch
                            // logs it and the stored version stays as it was, so the next launch
                            // starts again from that value.
                            preferences.put("KEY_LOCAL_DATA_VERSION", localDataVersion);
                        } catch (Exception e) {
                            Log.e("TAG", "IFavoriteGroup onSuccess: " + e);
                            e.printStackTrace();
                        }
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        //main内容更新通知
                        sharedViewModel.setMainUpdate(mainUpdate);
                        // Hands the copied group to SyncCloudManager.deleteFavoriteGroupLocal only
                        // on a pass that actually moved group -778 and reached version 16.
                        if (localDataVersion == 16 && removedFavoriteGroup != null) {
                            SyncCloudManager.getInstance(MainActivity.this).deleteFavoriteGroupLocal(removedFavoriteGroup);
                        }
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {

                    }
                });
            }
        });
    }

    /**
     * Runs synchronously right after initRealmDatas starts the async work, so localDataVersion
     * here still holds the stored value, not the migrated one.
     */
    public void initUserVersion() {
        UserEntity user = SyncCloudManager.getUser();

        // 首次安装app
        if (isFirstOpenApp) {
            // On a fresh install the saved user records the installed app version name.
            user.setVersion(AppHelper.getAppVersionName(this));
            user.save();

            preferences.put("KEY_ISFIRST_CLICK_USE_TEMPLATE", true);
        }

        // Only a stored version of exactly 6 sets the lock here; otherwise the lifecycle observer
        // locks from the user's lock flag on later starts.
        if (localDataVersion == 6) {
            if (!StringUtils.isTrimEmpty(user.getPasswd())) {
                sharedViewModel.setLockApp(true);
            }
        }
    }

    /**
     * Fetches remote configuration through the config client. On status 0 with data, it copies the
     * values into SharedViewModel's static fields and live data; other outcomes leave them
     * untouched.
     */
    public void initConfigs() {
        ApiService service= ConfigRetrofitClient.getInstance().create(ApiService.class);
        service.getConfigs().compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new DisposableObserver<HttpConfigsResponse<HttpConfigsEntity>>() {
                    @Override
                    public void onNext(HttpConfigsResponse<HttpConfigsEntity> response) {
                        int status = response.getStatus();
                        HttpConfigsEntity configsEntity = response.getData();

                        if (status == 0 && configsEntity != null) {

                            // Evaluated first, because a shown update dialog suppresses the main
                            // popup below.
                            boolean isUpateApp = checkUpdateAppShow(configsEntity.getUpdateOption());

                            SharedViewModel.log = configsEntity.getLog();

                            SharedViewModel.noAds = configsEntity.isNoAds();
                            SharedViewModel.splashAdShown = configsEntity.isNoSplachAd();
                            SharedViewModel.adOption = configsEntity.getOption();
                            SharedViewModel.linkOption = configsEntity.getLiveOption();
                            SharedViewModel.syncTipShown = configsEntity.isSyncTipShow();
                            SharedViewModel.mainPop = configsEntity.getMainPop();
                            SharedViewModel.selfAd = configsEntity.getSelfAd();
                            SharedViewModel.pushTitle = configsEntity.getSelfAdOn();

                            sharedViewModel.setActivityOption(configsEntity.getActivityOption());

                             sharedViewModel.setUniverseVisible(configsEntity.isUniverseVisible());

                             sharedViewModel.setMainPopOpen(configsEntity.isMainPopOpen() && !isUpateApp);

                            // Persisted so the lifecycle observer can apply the splash rule on
                            // later starts, without waiting for this request.
                            preferences.put("KEY_SPLASH_AD", SharedViewModel.isSplashAd());

                            preferences.put("KEY_USER_TYPE_AD", configsEntity.getFlag());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Decides from three compareVersion results and the last prompted version whether to show the
     * update dialog, and returns whether it did.
     */
    private boolean checkUpdateAppShow(HttpConfigsEntity.UpdateOption updateOption) {
        if (updateOption == null)
            return false;

        String version = updateOption.getVersion();
        String minVersion = updateOption.getMinVersion();
        String content = updateOption.getContent();

        String appVersion = AppHelper.getAppVersionName(this.getBaseContext());
        String updatedVersion = preferences.getString("KEY_UPDATED_VERSION");

        boolean forceUpdate = AppHelper.compareVersion(minVersion, appVersion) == 1;
        boolean autoUpdate = AppHelper.compareVersion(version, appVersion) == 1;
        boolean needUpdate = AppHelper.compareVersion(version, appVersion) == 0 && !AppHelper.isNewUser(this);
        boolean hasUpdated = StringUtils.equals(updatedVersion, version);

        // && binds tighter than ||. A forced update with needUpdate false is shown every time;
        // other prompts appear only if this server version has not been stored as prompted.
        // Example: forceUpdate true, needUpdate false and hasUpdated true still show the dialog.
        if ((forceUpdate && !needUpdate)
                || (autoUpdate || needUpdate) && !hasUpdated) {
            FragmentManager fragmentManager = getSupportFragmentManager();

            // The constructor receives the negation of forceUpdate, and the arguments carry the
            // same flags, version and text for the dialog.
            UpdateAppDialog updateAppDialog = new UpdateAppDialog(!forceUpdate);

            Bundle args = new Bundle();
            args.putBoolean("force", forceUpdate);
            args.putBoolean("updated", needUpdate);
            args.putString("version", version);
            args.putString("content", content);
            updateAppDialog.setArguments(args);

            updateAppDialog.show(fragmentManager, "UpdateAppDialog");

            // Recording the version keeps the non-forced prompt from repeating for the same server
            // version.
            preferences.put("KEY_UPDATED_VERSION", version);
            return true;
        }

        return false;
    }

    /**
     * A null result from the factory skips ad SDK setup.
     */
    public void initAdSdk() {
        AdSdkApi adSdkApi = AdFactory.adHandleReflexBuild(AppHelper.distinguishing());

        if (adSdkApi != null)
            adSdkApi.initAdSdk(this);
    }

    /**
     * Passes getIntent(), the activity's current intent, to the push service when one is
     * available.
     */
    private void dealPushResponse() {
        PushService pushService = AdFactory.pushHandleReflexBuild();
        if (pushService != null)
            pushService.dealPushResponse(getIntent());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Before consent, no login or share handler receives results.
        if (!privacyAgreed)
            return;

        // Each non-null provider receives every result, whatever its request code.
        DomesticLoginProvider domesticLoginProvider = AdFactory.loginDomesticHandleReflexBuild();
        if (domesticLoginProvider != null)
            domesticLoginProvider.onActivityResult(requestCode, resultCode, data);

        SocialLoginProvider socialLoginProvider = AdFactory.loginForeignHandleReflexBuild();
        if (socialLoginProvider != null)
            socialLoginProvider.onActivityResult(requestCode, resultCode, data);

        WebShareHandler shareHandler = AdFactory.shareHandleReflexBuild(AppHelper.isDomestic());
        if (shareHandler != null)
            shareHandler.onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Accepting stores consent and runs the deferred setup in this same activity; denying finishes
     * the activity.
     */
    private void showPrivacyAgreementDialog() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        PrivacyAgreementDialog dialog = new PrivacyAgreementDialog();

        dialog.setOnClickListener(new PrivacyAgreementDialog.PrivacyAgreementListener() {
            @Override
            public void onAccept() {
                privacyAgreed = true;
                preferences.put("KEY_PRIVACY_AGREMENT_AGREED", true);

                initAfterPrivacyAgreementAgreed();
            }

            @Override
            public void onDeny() {
                finish();
            }
        });

        dialog.show(fragmentManager, "PrivacyAgreementDialog");
    }

    /**
     * Registered in init for the "action_main" local action. Only the "message_widget_enabled"
     * message shows a tip; any other message is ignored.
     */
    private BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null)
                return;

            String content = intent.getStringExtra("message");

            if (StringUtils.equals(content, "message_widget_enabled")) {
                SimpleTipsDialog.create(MainActivity.this, getString(R.string.widget_enabled));
            }
        }
    };
}
