/*
 * MainViewModel backs the home screen: it holds the observable fields and item lists the layout
 * binds to. It turns taps into SingleLiveEvents for the fragment, and most taps first log an
 * analytics event. initData reads preference flags, then loads the user from SyncCloudManager,
 * then loads favorite groups and unread-message state from Realm asynchronously. It can also start
 * an hourly message poll, and it fills the fun-collage and assembly lists once. addFriend and
 * getMessage call the ApiService through Retrofit and RxJava and report back through events or
 * Realm. saveDraft and clearTempCache turn the temp-cache file into a new draft. initUser must run
 * before getMessage or initHttpMessage(true), because both read the user, and onDestroy stops the
 * poll timer.
 */
package com.syronor.mood.ui.main;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.mob.MobSDK;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.Assemblys;
import com.syronor.mood.data.TechoTemplates;
import com.syronor.mood.entity.TechoTempCacheEntity;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.entity.http.HttpConfigsEntity;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.entity.http.HttpMessageEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpSocialEntity;
import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.IDeletedObject;
import com.syronor.mood.realm.IDraft;
import com.syronor.mood.realm.IFavoriteBridge;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.IMessage;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.dialog.PushOpenSettingsDialog;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.techo.TechoGukaCanvasPopupVM;

import io.reactivex.observers.DisposableObserver;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AdFactory;
import unnamed.AppContextHolder;
import unnamed.AppHelper;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CacheStore;
import unnamed.CollageViewModel;
import unnamed.ConsecutiveScrollBindingAdapter;
import unnamed.CreateGroupViewModel;
import unnamed.DateUtils;
import unnamed.DeviceUtils;
import unnamed.EventTracker;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.LanguageUtils;
import unnamed.MainAssemblyItem;
import unnamed.MainGroupViewModel;
import unnamed.MessageManager;
import unnamed.PushContent;
import unnamed.PushService;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;
import unnamed.TechoFileUtil;

public class MainViewModel extends BaseViewModel {
    /**
     * The preference store named "mood". This class reads and writes the KEY_NEW_FEATURES,
     * KEY_PUSH_NOTIFICATION_ENABLED and KEY_MOB_REGISTRATION_ID keys in it.
     */
    private CacheStore preferences = CacheStore.getInstance("mood");
    /**
     * The application whose push id was asked for: resgistration registers lifecycle callbacks on
     * each call, so it runs once per application, not on each home screen.
     */
    private static Application pushRegisteredApp;

    /**
     * currentGroup and currentGroupFlag are always written together by setCurrentGroup.
     */
    public int currentGroup;
    public boolean currentGroupFlag;
    /**
     * scrollThreshold is the scroll offset that scrollClick compares against. While it stays -1,
     * any report with scrollY of 0 or more already exceeds it.
     */
    public float topOffset = -1f;
    public float scrollThreshold = -1f;
    /**
     * Assigned the shared Assemblys.list in initAssemblyData, the same list the assembly items are
     * built from.
     */
    private List assemblies = new ArrayList();

    public ObservableField badgeCount = new ObservableField(-1);
    public ObservableField flagA = new ObservableField(true);
    public ObservableField homeTheme = new ObservableField();
    /**
     * The string is read once, when the view model is built, so a later language change does not
     * update this title.
     */
    public ObservableField joinTitle = new ObservableField(getApplication().getString(R.string.setting_join_title) + " >>");
    /**
     * Holds an HttpLoginEntity, or null when no one is logged in. profileClick, addFriend,
     * getMessage and initLocalMessage all branch on the null case, and initUser refreshes it.
     */
    public ObservableField loginData = new ObservableField();
    /**
     * Starts false but is overwritten by initData from KEY_NEW_FEATURES, which defaults to true.
     * profileClick clears it for good.
     */
    public ObservableField newFeatures = new ObservableField(false);
    /**
     * Recomputed by initLocalMessage as true when at least one unread global or per-user message
     * exists.
     */
    public ObservableField hasUnreadMessage = new ObservableField(false);
    public ObservableField flagB = new ObservableField(true);
    /**
     * Mirrors SharedViewModel.notVipAtStart unless initActivity receives an active link option, in
     * which case it is forced false. dismissClick also clears it.
     */
    public ObservableField sharedFlag = new ObservableField(false);
    /**
     * Holds an HttpConfigsEntity.LinkOption set by initActivity. activityClick reads its link, and
     * clearLinkClick empties it.
     */
    public ObservableField linkOption = new ObservableField();
    /**
     * Set by onFunCollage from getSearchKey. It is the empty string for any name getSearchKey does
     * not match.
     */
    public ObservableField<String> searchKey = new ObservableField<>("");
    public ObservableField unreadCount = new ObservableField(-1);
    public ObservableFloat headerAlpha = new ObservableFloat(1f);
    public ObservableFloat headerScale = new ObservableFloat(1f);
    public ObservableInt scrollState = new ObservableInt(0);
    public ObservableInt toolbarHeight = new ObservableInt(96);
    public ObservableBoolean loadingFlag = new ObservableBoolean(false);
    /**
     * Once scrollClick sets this true, later scroll reports no longer log the scroll-down event.
     * Nothing in this class sets it back to false.
     */
    public ObservableBoolean scrolledDown = new ObservableBoolean(false);
    /**
     * Layout choice for groupItems, which depends on each item's type tag (see the constructor).
     */
    public me.tatarka.bindingcollectionadapter2.ItemBinding groupItemBinding;
    public me.tatarka.bindingcollectionadapter2.ItemBinding funCollageBinding;
    public me.tatarka.bindingcollectionadapter2.ItemBinding assemblyBinding;
    /**
     * Filled by initFavoriteGroups with one MainGroupViewModel per favorite group, in Realm
     * "index" order.
     */
    public ObservableList groupItems = new ObservableArrayList();
    public ObservableList funCollageItems = new ObservableArrayList();
    public ObservableList assemblyItems = new ObservableArrayList();
    public MainTablePlaqueViewModel plaqueViewModel;
    public MainTechoCreateViewModel techoCreateViewModel;
    public MainSortPopupVM sortPopupViewModel;
    public TechoGukaCanvasPopupVM gukaCanvasViewModel;
    public ObservableField<Boolean> isUniverseVisible = new ObservableField<>(false);
    public ObservableField<Boolean> startGuideHidden = new ObservableField<>(true);
    public ObservableField<Integer> topMargin = new ObservableField<>(96);
    /**
     * Screen y at which the header and the list stick; -1 until MainFragment has measured them.
     */
    public float headerStickyY = -1.0F;
    public float listStickyY = -1.0F;
    public SingleLiveEvent sortPopupEvent = new SingleLiveEvent();
    /**
     * Fires sortPopupEvent without logging anything. sortClick, by contrast, logs and fires
     * handbookSortEvent.
     */
    public BindingCommand sortItemClick = new BindingCommand(() -> sortPopupEvent.call());
    public ObservableField<Boolean> canShow = new ObservableField<>(true);
    public ObservableField<Integer> scrollY = new ObservableField<>(0);
    public ObservableField<Integer> scrollPosition = new ObservableField<>(0);
    public SingleLiveEvent groupDetailEvent = new SingleLiveEvent();
    public SingleLiveEvent groupEditEvent = new SingleLiveEvent();
    public SingleLiveEvent createSuccessEvent = new SingleLiveEvent();
    /**
     * Set only by initUser. getMessage and initHttpMessage(true) dereference it, so they need
     * initUser to have run first.
     */
    private UserEntity user;
    /**
     * The poll timer that runs getMessage every hour. A non-null value means polling is active,
     * which is what initHttpMessage(false) checks.
     */
    private Timer timer;
    public SingleLiveEvent openProfileEvent;
    public SingleLiveEvent loginRequiredEvent;
    public SingleLiveEvent unusedEventQ;
    public SingleLiveEvent unusedEventR;
    public SingleLiveEvent newHandbookEvent;
    public SingleLiveEvent handbookSortEvent;
    public SingleLiveEvent unusedEventU;
    public SingleLiveEvent calendarEvent;
    public SingleLiveEvent settingsEvent;
    public SingleLiveEvent messageCenterEvent;
    public SingleLiveEvent templateEvent;
    public SingleLiveEvent emojiEvent;
    public SingleLiveEvent stickerEvent;
    public SingleLiveEvent microUniverseEvent;
    public SingleLiveEvent shopEvent;
    public SingleLiveEvent vipEvent;
    public SingleLiveEvent activityLinkEvent;
    public SingleLiveEvent clearLinkEvent;
    public SingleLiveEvent draftSavedEvent;
    public SingleLiveEvent friendAddedEvent;
    public SingleLiveEvent inviteFailEvent;
    public SingleLiveEvent pushEvent;
    public SingleLiveEvent templateItemEvent;
    public SingleLiveEvent photoBoothEvent;
    public SingleLiveEvent startCreateEvent;
    public SingleLiveEvent widgetEvent;
    public SingleLiveEvent refreshEvent;
    public BindingCommand profileClick;
    public BindingCommand calendarClick;
    public BindingCommand messageClick;
    public BindingCommand settingsClick;
    public BindingCommand vipClick;
    public BindingCommand dismissClick;
    public BindingCommand activityClick;
    public BindingCommand clearLinkClick;
    public BindingCommand startCreateClick;
    public BindingCommand refreshClick;
    public BindingCommand templateClick;
    public BindingCommand emojiClick;
    public BindingCommand tietieClick;
    public BindingCommand microUniverseClick;
    public BindingCommand shopClick;
    public BindingCommand newDraftClick;
    public BindingCommand sortClick;
    public BindingCommand scrollClick;

    /**
     * Only wiring happens here: item bindings, the child view models, the events and the click
     * commands. No data is loaded until initData is called.
     */
    public MainViewModel(@NonNull Application application) {
        super(application);
        // Items whose type tag prints as "create" (the tag addMainGroupCreateView uses) get the
        // create layout. Every other item, including each group tagged with its id, gets the
        // normal group layout. String.valueOf turns a null tag into "null", which falls to the
        // normal layout.
        this.groupItemBinding = ItemBinding.of((itemBinding, position, item) -> {
            ItemViewModel itemViewModel2 = (ItemViewModel) item;
            if ("create".equals(
                String.valueOf(itemViewModel2.getItemType()))) {
                itemBinding.set(BR.viewModel,
                    R.layout.item_main_group_create);
            } else {
                itemBinding.set(BR.viewModel,
                    R.layout.item_main_group);
            }
        });

        // The fun-collage and assembly lists each use a single layout, so a plain
        // variable-and-layout binding is enough.
        this.funCollageBinding = ItemBinding.of(BR.viewModel,
            R.layout.item_template_fun_collage);
        this.assemblyBinding = ItemBinding.of(BR.viewModel,
            R.layout.item_main_assembly);
        // The child view models for the plaque, the create dialog, the sort popup and the guka
        // canvas popup share this view model's Application.
        this.plaqueViewModel = new MainTablePlaqueViewModel(getApplication());
        this.techoCreateViewModel = new MainTechoCreateViewModel(getApplication());
        this.sortPopupViewModel = new MainSortPopupVM(getApplication());
        this.gukaCanvasViewModel = new TechoGukaCanvasPopupVM(getApplication());
        this.openProfileEvent = new SingleLiveEvent();
        this.loginRequiredEvent = new SingleLiveEvent();
        this.unusedEventQ = new SingleLiveEvent();
        this.unusedEventR = new SingleLiveEvent();
        this.newHandbookEvent = new SingleLiveEvent();
        this.handbookSortEvent = new SingleLiveEvent();
        this.unusedEventU = new SingleLiveEvent();
        this.calendarEvent = new SingleLiveEvent();
        this.settingsEvent = new SingleLiveEvent();
        this.messageCenterEvent = new SingleLiveEvent();
        this.templateEvent = new SingleLiveEvent();
        this.emojiEvent = new SingleLiveEvent();
        this.stickerEvent = new SingleLiveEvent();
        this.microUniverseEvent = new SingleLiveEvent();
        this.shopEvent = new SingleLiveEvent();
        this.vipEvent = new SingleLiveEvent();
        this.activityLinkEvent = new SingleLiveEvent();
        this.clearLinkEvent = new SingleLiveEvent();
        this.draftSavedEvent = new SingleLiveEvent();
        this.friendAddedEvent = new SingleLiveEvent();
        this.inviteFailEvent = new SingleLiveEvent();
        this.pushEvent = new SingleLiveEvent();
        this.templateItemEvent = new SingleLiveEvent();
        this.photoBoothEvent = new SingleLiveEvent();
        this.startCreateEvent = new SingleLiveEvent();
        this.widgetEvent = new SingleLiveEvent();
        this.refreshEvent = new SingleLiveEvent();
        // Logs the tap, then opens the profile when loginData is present or asks for login
        // otherwise.
        this.profileClick = new BindingCommand(() -> {
            EventTracker.eventTrig(getApplication()
                , "homePage"
                , "click"
                , "个人主页");

            if (loginData.get() != null) {
                openProfileEvent.call();
            } else {
                loginRequiredEvent.call();
            }

            // The new-features marker is cleared on the first profile tap. Writing false to
            // KEY_NEW_FEATURES keeps it hidden when initData reloads the flag later.
            if ((Boolean) newFeatures.get()) {
                newFeatures.set(false);
                preferences.put("KEY_NEW_FEATURES", false);
            }

        });
        this.calendarClick = new BindingCommand(() -> {
            EventTracker.eventTrig(getApplication()
                , "homePage"
                , "click"
                , "日历");
            calendarEvent.call();
        });
        this.messageClick = new BindingCommand(() -> {
            EventTracker.eventTrig(getApplication()
                , "homePage"
                , "click"
                , "消息中心");
            messageCenterEvent.call();
        });
        this.settingsClick = new BindingCommand(() -> {
            EventTracker.eventTrig(getApplication()
                , "homePage"
                , "click"
                , "设置");
            settingsEvent.call();
        });
        this.vipClick = new BindingCommand(() -> {
            EventTracker.eventTrig(getApplication()
                , "homePage"
                , "click"
                , "VIP购买浮窗");
            vipEvent.call();
        });
        // Besides hiding the banner, this clears the static SharedViewModel.notVipAtStart, so
        // later initData or initActivity calls copy false and the banner does not come back.
        this.dismissClick = new BindingCommand(() -> {
            sharedFlag.set(false);
            SharedViewModel.notVipAtStart = false;
        });
        this.activityClick = new BindingCommand(() -> {
            EventTracker.eventTrig(getApplication()
                , "homePage"
                , "click"
                , "活动入口");
            // Without a link option the tap is only logged and no event fires.
            if (linkOption.get()
                == null) {
                return;
            }
            // The fragment receives just the link string taken from the stored LinkOption.
            activityLinkEvent.setValue((
                (HttpConfigsEntity.LinkOption) linkOption.get()).getLink());
        });
        this.clearLinkClick = new BindingCommand(() -> {
            // Dropping the option first means a later activityClick returns early instead of
            // sending a stale link.
            linkOption.set(null);
            clearLinkEvent.call();
        });
        this.startCreateClick = new BindingCommand(() -> {
            EventTracker.eventTrig(getApplication()
                , "homePage"
                , "click"
                , "开始创作");
            startCreateEvent.call();
        });
        this.refreshClick = new BindingCommand(() -> {
            refreshEvent.call();
        });
        this.templateClick = new BindingCommand(() -> {
            EventTracker.eventTrig(getApplication()
                , "homePage"
                , "click"
                , "套模板");
            templateEvent.call();
        });
        this.emojiClick = new BindingCommand(() -> {
            EventTracker.eventTrig(getApplication()
                , "homePage"
                , "click"
                , "微表情");
            emojiEvent.call();
        });
        this.tietieClick = new BindingCommand(() -> {
            EventTracker.eventTrig(getApplication()
                , "homePage"
                , "click"
                , "贴贴");
            stickerEvent.call();
        });
        this.microUniverseClick = new BindingCommand(() -> {
            EventTracker.eventTrig(getApplication()
                , "homePage"
                , "click"
                , "微宇宙");
            microUniverseEvent.call();
        });
        this.shopClick = new BindingCommand(() -> {
            EventTracker.eventTrig(getApplication()
                , "homePage"
                , "click"
                , "商店");
            shopEvent.call();
        });
        this.newDraftClick = new BindingCommand(() -> {
            EventTracker.eventTrig(getApplication()
                , "homePage"
                , "click"
                , "新建手帐本");
            newHandbookEvent.call();
        });
        this.sortClick = new BindingCommand(() -> {
            EventTracker.eventTrig(getApplication()
                , "homePage"
                , "click"
                , "手帐本排序");
            handbookSortEvent.call();
        });
        // The argument is the ScrollState posted by ConsecutiveScrollBindingAdapter. The event is
        // logged only the first time scrollY passes scrollThreshold. For example, with a threshold
        // of 300, a report of 250 does nothing, 320 sets scrolledDown and logs, and later reports
        // of any size are ignored.
        this.scrollClick = new BindingCommand(arg -> {
            ConsecutiveScrollBindingAdapter.ScrollState state =
                (ConsecutiveScrollBindingAdapter.ScrollState) arg;
            if (
                (float) state.getScrollY()
                    > this.scrollThreshold
                    && !this.scrolledDown.get()) {
                this.scrolledDown.set(true);
                EventTracker.eventTrig(getApplication()
                    , "homePage"
                    , "click"
                    , "下划");
            }
        });
    }

    /**
     * Each entry is tagged with its string resource id, so every fun-collage item carries a
     * distinct item type.
     */
    private void addFunCollage(int stringResId,
                               int iconResId,
                               int bgwResId,
                               int bgzResId) {
        ItemViewModel model = new CollageViewModel(this,
            iconResId,
            stringResId,
            bgwResId,
            bgzResId);
        model.multiItemType(stringResId);
        this.funCollageItems.add(model);
    }

    /**
     * The CollageViewModel-free counterpart for the assembly row: it holds only the name and the
     * icon resource.
     */
    private void addMainAssembly(int stringResId, int iconResId) {
        MainAssemblyItem itemViewModel = new MainAssemblyItem(this,
            iconResId,
            stringResId);
        this.assemblyItems.add(itemViewModel);
    }

    /**
     * The "create" tag is what groupItemBinding checks to pick the create-group layout.
     */
    private void addMainGroupCreateView() {
        ItemViewModel Model = new CreateGroupViewModel(this);
        Model.multiItemType("create");
        this.groupItems.add(Model);
    }

    /**
     * initFavoriteGroups clears the list and then passes indexes 0, 1, 2 in order, so each insert
     * at the given index lands at the end.
     */
    private void addMainGroupItemView(IFavoriteGroup entity,
                                      int index) {
        ItemViewModel itemViewModel = new MainGroupViewModel(this,
            entity,
            index);
        itemViewModel.multiItemType(entity.getId());
        this.groupItems.add(index,
            itemViewModel);
    }

    /**
     * Maps a displayed fun-collage name to a fixed search keyword and logs the matching "homePage"
     * event. Names are compared with the localized resource strings, so the mapping follows the
     * current language. Any other name, such as the photo booth, returns "" and logs nothing.
     */
    private String getSearchKey(String name) {
        Context context = (Context) getApplication();
        if (StringUtils.equals(context.getString(R.string.fun_collage_cotton_doll),
            name)) {
            EventTracker.eventTrig(getApplication(),
                "homePage",
                "click",
                "玩法 棉花娃娃");
            return "棉花娃娃";

        } else if (StringUtils.equals(context.getString(R.string.fun_collage_diy_landscape_design),
            name)) {
            EventTracker.eventTrig(getApplication(),
                "homePage",
                "click", "玩法 DIY造景");
            return "造景";
        } else if (StringUtils.equals(context.getString(R.string.fun_collage_box),
            name)) {
            EventTracker.eventTrig(getApplication(),
                "homePage",
                "click",
                "玩法 打包盒");
            return "打包";
        } else if (StringUtils.equals(context.getString(R.string.fun_collage_quicksand_mahjong),
            name)) {
            EventTracker.eventTrig(getApplication(),
                "homePage",
                "click",
                "玩法 流沙麻将");
            return "小女孩";
        }
        return "";
    }

    /**
     * The early return for a non-empty list makes repeated initData calls leave the assembly row
     * untouched instead of appending duplicates.
     */
    private void initAssemblyData() {

        if (assemblyItems.size() > 0) {
            return;
        }
        assemblies = Assemblys.list;
        for (Assemblys.AssemblyInfo info : Assemblys.list) {
            // One MainAssemblyItem is added per Assemblys entry, keeping the list's order, with
            // the entry's name and image resource.
            addMainAssembly(info.getName(), info.getImage());
        }
    }

    /**
     * Runs once per view model for the same reason as initAssemblyData. Both branches add the same
     * five entries and differ only in order.
     */
    private void initFunCollageData() {
        if (funCollageItems.size() > 0) {
            return;
        }
        // Chinese order: mahjong, box, photo booth, cotton doll, landscape. Every other language
        // uses: mahjong, photo booth, box, landscape, cotton doll.
        if (LanguageUtils.isZh()) {
            addFunCollage(
                R.string.fun_collage_quicksand_mahjong,
                R.drawable.icon_quicksand_mahjong,
                R.drawable.bg_quicksand_mahjong_solid_white,
                R.drawable.bg_solid_quicksand_mahjong
            );
            addFunCollage(
                R.string.fun_collage_box,
                R.drawable.icon_fun_box,
                R.drawable.bg_box_solid_white,
                R.drawable.bg_solid_box
            );
            addFunCollage(
                R.string.fun_collage_photo_booth,
                R.drawable.icon_fun_photo_booth,
                R.drawable.bg_booth_solid_white,
                R.drawable.bg_solid_booth
            );
            addFunCollage(
                R.string.fun_collage_cotton_doll,
                R.drawable.icon_fun_cotton_doll,
                R.drawable.bg_cotton_solid_white,
                R.drawable.bg_solid_cotton
            );
            addFunCollage(
                R.string.fun_collage_diy_landscape_design,
                R.drawable.icon_fun_diy_landscape_design,
                R.drawable.bg_diy_solid_white,
                R.drawable.bg_solid_diy
            );
        } else {
            addFunCollage(
                R.string.fun_collage_quicksand_mahjong,
                R.drawable.icon_quicksand_mahjong,
                R.drawable.bg_quicksand_mahjong_solid_white,
                R.drawable.bg_solid_quicksand_mahjong
            );
            addFunCollage(
                R.string.fun_collage_photo_booth,
                R.drawable.icon_fun_photo_booth,
                R.drawable.bg_booth_solid_white,
                R.drawable.bg_solid_booth
            );
            addFunCollage(
                R.string.fun_collage_box,
                R.drawable.icon_fun_box,
                R.drawable.bg_box_solid_white,
                R.drawable.bg_solid_box
            );
            addFunCollage(
                R.string.fun_collage_diy_landscape_design,
                R.drawable.icon_fun_diy_landscape_design,
                R.drawable.bg_diy_solid_white,
                R.drawable.bg_solid_diy
            );
            addFunCollage(
                R.string.fun_collage_cotton_doll,
                R.drawable.icon_fun_cotton_doll,
                R.drawable.bg_cotton_solid_white,
                R.drawable.bg_solid_cotton
            );
        }
    }

    /**
     * Returns false and fires loginRequiredEvent when no one is logged in. Otherwise it sends the
     * request and returns true at once. So true means the request was sent, not that it succeeded.
     * The outcome arrives later as friendAddedEvent with the friend's name, or inviteFailEvent
     * with a message.
     */
    public boolean addFriend(String code) {
        if (loginData.get() == null) {
            loginRequiredEvent.call();
            return false;
        }

        // The current user's uid is sent together with the invite code.
        int toUid = ((HttpLoginEntity) loginData.get())
            .getUid();
        // The request goes through the app's scheduler and exception transformers before the
        // observer below sees the result.
        RetrofitClient.getInstance().create(ApiService.class).addFriend(toUid, code)
            .compose(RxTransformers.schedulersTransformer())
            .compose(RxTransformers.exceptionTransformer())
            .doOnSubscribe(cancel -> {
            })

            .subscribe(new DisposableObserver<HttpResponse<HttpSocialEntity.Friend>>() {
                @Override
                public void onNext(HttpResponse<HttpSocialEntity.Friend> response) {
                    int statusCode = response.getCode();
                    HttpSocialEntity.Friend friend = response.getData();
                    // A non-zero status, a missing friend, or a friend without a user all count as
                    // failure.
                    if ((statusCode != 0) || friend == null || friend.getUser() == null) {
                        Context context = AppContextHolder.get();
                        // Two status codes get their own texts (the invite-code-full and
                        // use-your-own messages). Every other failing code gets the generic
                        // invite-failure text.
                        if (30710 == statusCode) {
                            inviteFailEvent.setValue(context
                                .getString(R.string.social_invite_code_is_full));
                        } else if (30705 == statusCode) {
                            inviteFailEvent.setValue(context
                                .getString(R.string.social_invite_code_can_user_yours));
                        } else {
                            inviteFailEvent.setValue(context
                                .getString(R.string.social_invite_fail));
                        }

                        return;
                    }
                    // On success only the friend's display name is passed on.
                    friendAddedEvent.setValue(friend.getUser().getName());
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onError(Throwable e) {
                    // Transport or transformed errors show the same generic failure text as an
                    // unrecognized status code.
                    Context context = AppContextHolder.get();
                    inviteFailEvent.setValue(context.getString(R.string.social_invite_fail));
                }
            });
        return true;
    }

    // move the temp cache files to the techo's own files and reset the cache record
    public void clearTempCache(int techoId) {
        // Acts only when the temp techo file exists. It copies the temp thumbnail and file to the
        // paths for "techo_user_" plus the id, deletes both temp files, and resets the cache
        // record to time 0, emoji 0, techo id -1 and guka false. Any exception is printed and
        // swallowed, and the steps after the one that failed are skipped.
        boolean result = false;
        try {
            String tempThumbPath = TechoFileUtil.getUserTechoThumbnailFilePath(getApplication(), "techo_temp_cache");
            String tempFilePath = TechoFileUtil.getUserTechoFilePath(getApplication(), "techo_temp_cache");
            // Only the main file is checked, and the thumbnail is copied on the strength of that
            // check alone.
            result = TechoFileUtil.existsFile(tempFilePath);
            if (result) {
                // The cache record is reset below and saved only after the files have been moved.
                TechoTempCacheEntity tempCache = TechoTempCacheEntity.build();
                String targetThumbPath = TechoFileUtil.getUserTechoThumbnailFilePath(getApplication(), "techo_user_" + techoId);
                String targetFilePath = TechoFileUtil.getUserTechoFilePath(getApplication(), "techo_user_" + techoId);
                TechoFileUtil.copy(tempThumbPath, targetThumbPath);
                TechoFileUtil.copy(tempFilePath, targetFilePath);
                TechoFileUtil.deleteSingleFile(tempThumbPath);
                TechoFileUtil.deleteSingleFile(tempFilePath);
                // Clear Data
                tempCache.setTime(0);
                tempCache.setEmojiId(0);
                tempCache.setTechoId(-1);
                tempCache.setGuka(false);
                tempCache.save();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * cancel stops future runs and purge drops the cancelled task. Setting the field to null lets
     * initHttpMessage(false) start a fresh timer later.
     */
    public void clearTimer() {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer.purge();
            this.timer = null;
        }
    }

    /**
     * Runs on the Timer's thread when called from the poll task. It fetches messages only if at
     * least an hour has passed since the record's lastGetTime, sending the stored message and
     * article timestamps, the uid when logged in, and the server timestamp. On status 0 the
     * messages go to MessageManager. Non-zero statuses and errors are ignored.
     */
    public void getMessage() {
        long now = System.currentTimeMillis();
        int ts = user.getMessageRecord().getTime();
        String artTs = user.getMessageRecord().getArticleTime();

        // lastGetTime is compared in milliseconds. A fetch 30 minutes ago gives 1,800,000, which
        // is below 3,600,000, so the call is skipped. After initHttpMessage(true) has set
        // lastGetTime to 0, the difference is the whole current time, so the fetch goes ahead.
        if ((now - user.getMessageRecord()
            .getLastGetTime()) >= (60 * 60 * 1000)) {
            HashMap<String, String> params = new HashMap();
            params.put("ts", String.valueOf(ts));
            params.put("a_ts", artTs);
            // The uid is added only for a logged-in user, so logged-out polls ask only for the
            // shared timestamps.
            if (loginData.get() != null) {
                params.put("uid",
                    String.valueOf((((HttpLoginEntity) loginData.get()).getUid())));
            }
            params.put("tt_ts", String.valueOf(user.getMessageRecord()
                .getServerTs()));
            // Unlike addFriend, the subscription is handed to this view model through
            // doOnSubscribe(this).
            RetrofitClient.getInstance().create(ApiService.class).getMessage(params)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(cancel -> {
            }).subscribe(new DisposableObserver<HttpResponse<HttpMessageEntity>>() {
                @Override
                public void onNext(HttpResponse<HttpMessageEntity> response) {
                    int statusCode = response.getCode();
                    HttpMessageEntity httpMessage = response.getData();
                    if (statusCode == 0) {
                        // The listener is set before the save, so it is in place when
                        // MessageManager reports. It re-reads the user, picking up the updated
                        // message record, and recomputes hasUnreadMessage.
                        MessageManager.getInstance().setOnMessageListener(() -> {
                            initUser();
                            initLocalMessage();
                        });
                        MessageManager.getInstance().saveHttpMessage(httpMessage);
                    }
                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onError(Throwable e) {
                }
            });
        }
    }

    /**
     * A non-null link option that has not ended is stored, and it replaces the banner by forcing
     * sharedFlag false. Otherwise sharedFlag follows SharedViewModel.notVipAtStart.
     */
    public void initActivity(HttpConfigsEntity.LinkOption opt) {
        if (opt != null && !opt.isEnd()) {
            linkOption.set(opt);
            sharedFlag.set(false);
        } else {
            sharedFlag.set(SharedViewModel.notVipAtStart);
        }
    }

    /**
     * initUser runs first because the poll started by initHttpMessage runs getMessage immediately
     * on the timer thread, and getMessage dereferences user. initLocalMessage also reads the
     * loginData that initUser sets.
     */
    public void initData(boolean trigger) {
        newFeatures.set(preferences.getBoolean("KEY_NEW_FEATURES",
            true));
        sharedFlag.set(SharedViewModel.notVipAtStart);
        initUser();
        initFavoriteGroups();
        initLocalMessage();
        // When trigger is true, polling starts only if no timer is already running. Passing false
        // never starts polling here.
        if (trigger) {
            initHttpMessage(false);
        }
        initFunCollageData();
        initAssemblyData();
    }

    /**
     * Clears the list at once, then again inside the callback. That way two overlapping calls each
     * clear before filling, and their groups never appear twice.
     */
    public void initFavoriteGroups() {
        this.groupItems.clear();
        Realm.getInstanceAsync(RealmUtils.getConfiguration(),
            new Realm.Callback() {
                @Override
                public void onSuccess(Realm realm) {
                    MainViewModel.this.groupItems.clear();
                    RealmResults<IFavoriteGroup> list = realm
                        .where(IFavoriteGroup.class)
                        .sort("index")
                        .findAll();

                    for (int i = 0; i < list.size(); i++) {
                        IFavoriteGroup group = list.get(i);
                        // Counts the bridge rows whose id starts with the group id followed by
                        // '#'. For group 3, ids "3#12" and "3#40" count, but "31#2" does not,
                        // because the '#' must come right after the 3.
                        long counts = realm
                            .where(IFavoriteBridge.class)
                            .like("id",
                                group.getId() + "#*",
                                Case.INSENSITIVE)
                            .count();
                        group.setTechoCount(counts);
                        addMainGroupItemView(group, i);
                    }
                }
            });
    }

    /**
     * With triggerNow false, it does nothing while a timer exists. With triggerNow true, it sets
     * lastGetTime to 0 and saves, so the first getMessage passes the hourly check, then restarts
     * the timer. The task runs at once and then every hour.
     */
    public void initHttpMessage(boolean triggerNow) {
        if (!triggerNow) {
            if (this.timer != null) {
                return;
            }
        }

        if (triggerNow) {
            user.getMessageRecord().setLastGetTime(0);
            user.save();
        }

        // Cancelling the old timer first keeps two timers from polling side by side.
        clearTimer();
        this.timer = new Timer();
        this.timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                getMessage();
            }
        },
            0,
            60 * 60 * 1000);
    }

    /**
     * Unread state is the count of unread default-type messages plus, when logged in, the unread
     * messages for the user's uid. For example, 2 and 0 gives true, while 0 and 0, or 0 with no
     * login, gives false.
     */
    public void initLocalMessage() {
        Realm.getInstanceAsync(RealmUtils.getConfiguration(),
            new Realm.Callback() {
                @Override
                public void onSuccess(Realm realm) {
                    long globalCount =
                        realm.where(IMessage.class)
                            .equalTo("type",
                                HttpMessageEntity.TYPE_DEFAULT)
                            .equalTo("read", false)
                            .count();
                    long userCount = 0;
                    if (loginData.get() != null) {
                        int uid =
                            ((HttpLoginEntity) MainViewModel.this.loginData.get())
                                .getUid();
                        userCount = realm.where(IMessage.class)
                            .equalTo("uid", uid)
                            .equalTo("read", false)
                            .count();
                    }
                    hasUnreadMessage.set((globalCount + userCount) >
                        0);
                }
            });
    }

    /**
     * The activity must be a LifecycleOwner here and a FragmentActivity if the permission dialog
     * opens. Deep links from SharedViewModel and opened notifications both feed pushEvent.
     * Notification status is logged when enabled, and the settings dialog is offered when
     * disabled. The push service, when present, gets the listener, a one-time registration, and
     * the weekly and monthly texts.
     */
    public void initPush(Activity activity, SharedViewModel viewModel) {
        viewModel.getDeepLinkFromPush()
            .observe((LifecycleOwner) activity, link -> {
                if (link == null) {
                    return;
                }
                // A link equal to the one pushEvent already holds is not posted again. postValue
                // lets this run from any thread.
                if (!link.equals(this.pushEvent.getValue())) {
                    this.pushEvent.postValue(link);
                }
                // Clearing the shared link afterwards stops the same link from being handled again
                // the next time it is observed.
                viewModel.setDeepLinkFromPush(null);
            });
        MobSDK.submitPolicyGrantResult(true);
        if (NotificationManagerCompat.from(activity)
            .areNotificationsEnabled()) {
            EventTracker.eventTrig(activity,
                "localPush",
                "click", "系统通知开启");
        } else {
            showPushNotificationPermissionDialog(activity);
        }
        // When the factory returns null, no listener is added, no registration id is stored, and
        // no push texts are set.
        PushService pushService = AdFactory.pushHandleReflexBuild();
        if (pushService != null) {
            pushService.addListener(activity, new PushService.Listener() {
                @Override
                public void onAliasCallback(Context context,
                                            String uid,
                                            int code,
                                            int operation) {
                }

                @Override
                public void onCustomMessageReceive(Context context,
                                                   Object eventRouter) {
                }

                @Override
                public void onNotifyMessageOpenedReceive(Context context,
                                                         Object eventRouter) {
                    // Of the listener's callbacks, only an opened notification acts, forwarding
                    // its router object with the same duplicate check as deep links.
                    if (!eventRouter.equals(MainViewModel.this.pushEvent.getValue())) {
                        MainViewModel.this.pushEvent.postValue(eventRouter);
                    }
                }

                @Override
                public void onNotifyMessageReceive(Context context,
                                                   Object eventRouter) {
                }

                @Override
                public void onTagsCallback(Context context,
                                           String[] tags,
                                           int errorCode,
                                           int operation) {

                }
            });
            // The push id is kept for user/info (notify_id); the reminders get their texts.
            if (pushRegisteredApp != getApplication()) {
                pushRegisteredApp = getApplication();
                // The id is written to KEY_MOB_REGISTRATION_ID whenever the service delivers it
                // through the callback.
                pushService.resgistration(id -> preferences.put("KEY_MOB_REGISTRATION_ID", id));
            }
            // The weekly and monthly texts are passed on every initPush call, unlike the one-time
            // registration above.
            pushService.workSet(activity, new PushContent(activity.getString(R.string.push_weekly_content),
                activity.getString(R.string.push_monthly_content)));
        }
    }

    /**
     * The user record comes from SyncCloudManager. Its home theme and login data are copied into
     * the bound fields, and loginData becomes null when the user is logged out.
     */
    public void initUser() {
        this.user = SyncCloudManager.getUser();
        this.homeTheme.set(this.user.getHomeTheme());
        this.loginData.set(this.user.getLoginData());
    }

    /**
     * Matches the tapped assembly's name against localized resource strings. The widget entry
     * fires widgetEvent and logs. The sticker, calendar and emoji entries reuse their click
     * commands, so they log and fire exactly as the dedicated buttons do. Any other name does
     * nothing.
     */
    public void onAssembly(String name) {
        Context context = AppContextHolder.get();
        if (StringUtils.equals(context.getString(R.string.widget),
            name)) {
            this.widgetEvent.call();
            EventTracker.eventTrig(getApplication(),
                "homePage",
                "click", "组件");
        } else if (StringUtils.equals(context.getString(R.string.tietie),
            name)) {
            this.tietieClick.execute();
        } else if (StringUtils.equals(context.getString(R.string.calendar),
            name)) {
            this.calendarClick.execute();
        } else if (StringUtils.equals(context.getString(R.string.emoji),
            name)) {
            this.emojiClick.execute();
        }
    }

    @Override
    public void onDestroy() {
        // Stopping the timer keeps getMessage from running hourly after the screen's view model is
        // destroyed.
        clearTimer();
    }

    /**
     * The photo booth fires photoBoothEvent, logs two events, and returns without touching
     * searchKey or the template. Every other name first sets searchKey. The mahjong entry then
     * opens the GUKA_TEMPLATE_2_3 template, and every other entry opens the default template.
     */
    public void onFunCollage(String name) {
        Context context = (Context) getApplication();
        if (StringUtils.equals(context.getString(R.string.fun_collage_photo_booth),
            name)) {
            this.photoBoothEvent.call();
            //大头贴入口点击数
            EventTracker.eventTrig(getApplication(),
                "photoSticker",
                "click", "点击入口");
            //首页玩法bar点击数
            EventTracker.eventTrig(getApplication(),
                "homePage",
                "click", "玩法 大头贴");
            return;
        }
        this.searchKey.set(getSearchKey(name));
        if (StringUtils.equals(context.getString(R.string.fun_collage_quicksand_mahjong),
            name)) {
            // The guka template is opened with an extra argument of 10, which the default template
            // below does not pass.
            HttpTemplateEntity.ItemEntity entity = new HttpTemplateEntity.ItemEntity(
                TechoTemplates.GUKA_TEMPLATE_2_3,
                10);
            this.templateItemEvent.setValue(entity);
            EventTracker.eventTrig(getApplication(),
                "chooseTemplateNew",
                "click", "新建咕卡");
        } else {
            HttpTemplateEntity.ItemEntity entity = new HttpTemplateEntity.ItemEntity(
                TechoTemplates.DEFAULT_TEMPLATE);
            this.templateItemEvent.setValue(entity);
            int id = entity.getId();
            String cover = entity.getName();
            if (id == 0 && cover == TechoTemplates.DEFAULT_TEMPLATE) {
                EventTracker.eventTrig(getApplication(),
                    "chooseTemplateNew",
                    "click", "新建空白手帐");
            }
        }
    }

    /**
     * Does nothing unless the temp techo file exists. The draft takes its date from the cache
     * record's time and its create and update times from now, both in seconds. It is stored under
     * a fresh id, and the temp files are moved to it once the insert commits.
     */
    public void saveDraft() {
        String filePath =
            TechoFileUtil.getUserTechoFilePath(getApplication(),
                "techo_temp_cache");
        boolean isExistsFile = TechoFileUtil.existsFile(filePath);
        if (!isExistsFile) {
            return;
        }

        TechoTempCacheEntity tempCache = TechoTempCacheEntity.build();
        // A cache record that was reset by clearTempCache has time 0, so such a draft gets date 0.
        final int date = DateUtils.millsToSeconds(tempCache.getTime());
        final int now = DateUtils.millsToSeconds(System.currentTimeMillis());
        Realm.getInstanceAsync(RealmUtils.getConfiguration(),
            new Realm.Callback() {
                @Override
                public void onSuccess(Realm realm) {
                    int techoId =
                        RealmUtils.getNextKey(realm,
                            ITecho.class,
                            "id");
                    int deletedId =
                        RealmUtils.getNextKey(realm,
                            IDeletedObject.class,
                            "id");
                    int draftId =
                        RealmUtils.getNextKey(realm,
                            IDraft.class,
                            "id");
                    // Taking the largest next key of the three tables keeps the draft id clear of
                    // every existing techo, deleted-object and draft id. For example, next keys
                    // 12, 15 and 9 give 15.
                    final int id = Math.max(Math.max(techoId, deletedId), draftId);

                    final IDraft draft = new IDraft();
                    draft.setId(id);
                    draft.setDate(date);
                    draft.setEmoji(tempCache.getEmojiId());
                    draft.setUpTime(now);
                    draft.setCreateTime(now);
                    draft.setGuka(tempCache.isGuka());
                    // On success, draftSavedEvent fires and clearTempCache moves the files to the
                    // new draft id. Errors are ignored, which leaves the temp files and the cache
                    // record as they were.
                    realm.executeTransactionAsync(transactionRealm -> transactionRealm.insertOrUpdate(draft),
                        () -> {
                            draftSavedEvent.call();
                            clearTempCache(id);
                        },
                        error -> {
                        });
                }
            });
    }

    /**
     * The dialog is shown only while KEY_PUSH_NOTIFICATION_ENABLED is still true (its default) and
     * the device is not an Oppo. Either button writes false, so after one answer the dialog is not
     * offered again.
     */
    public void showPushNotificationPermissionDialog(Activity activity) {
        boolean canShowDialog = preferences.getBoolean("KEY_PUSH_NOTIFICATION_ENABLED",
            true);
        boolean isOppo = DeviceUtils.isOppo();
        if (canShowDialog && !isOppo) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            FragmentManager fragmentManager =
                fragmentActivity.getSupportFragmentManager();
            PushOpenSettingsDialog dialog = new PushOpenSettingsDialog();
            dialog.setOnClickListener(new PushOpenSettingsDialog.PushOpenSettingsListener() {
                @Override
                public void onAccept() {
                    // Accepting opens the app's system settings, where the user can enable
                    // notifications.
                    AppHelper.launchAppSettings(activity);
                    preferences.put("KEY_PUSH_NOTIFICATION_ENABLED",
                        false);
                }

                @Override
                public void onDeny() {
                    preferences.put("KEY_PUSH_NOTIFICATION_ENABLED",
                        false);
                }
            });
            dialog.show(fragmentManager, "PushOpenSettingsDialog");
        }
    }

    public void setCurrentGroup(boolean currentItem, int currentGroup) {

        // Both values are stored as given, with no checks.
        this.currentGroup = currentGroup;
        this.currentGroupFlag = currentItem;
    }

    /**
     * The mood the create dialog shows (set by MainFragment.initEmoji), -1 while none is loaded.
     */
    public int getSelectedEmojiId() {
        // The null check comes before unboxing, because unboxing a null Integer would throw.
        Integer id = techoCreateViewModel.emojiId.get();
        return id == null ? -1 : id;
    }
}
