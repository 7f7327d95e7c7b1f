/*
 * Backs a template-picker screen: it keeps bindable lists for the emoji strip, the category strip,
 * the template grid and the fun collage entries, and reports user actions to the view through
 * one-shot events. Template pages come from the remote API through initData for the hot tab or
 * getHttpTemplateByCategory for one category; both share pageIndex, noMoreData and
 * loadedTemplateIds, which refreshData resets and loadMoreData advances. When a request fails, the
 * grid falls back to local content built by initLocal, and the "my" tab is read from Realm
 * favorites instead of the network. Favorites and votes are written to Realm asynchronously, then
 * sent to the server with opTemplate and reflected back into the card at a stored position.
 * selectedCategoryIndex, selectedEmojiIndex and selectedTemplateIndex are plain positions into the
 * current lists, so after a list is rebuilt they point at whatever item now sits there.
 */
package com.syronor.mood.ui.techo;

import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.JsonObject;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.TechoTemplates;
import com.syronor.mood.entity.WrapScrollPosition;
import com.syronor.mood.entity.http.HttpConfigsEntity;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.IEmojiBridge;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.ITechoFavorite;
import com.syronor.mood.realm.ITechoVote;
import com.syronor.mood.realm.ITemplate;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.base.model.techo.TechoTemplatePreviewVM;

import io.reactivex.observers.DisposableObserver;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AdItemViewModel;
import unnamed.AppHelper;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CacheStore;
import unnamed.ColorUtils;
import unnamed.DateUtils;
import unnamed.EmojiItemViewModel;
import unnamed.EventTracker;
import unnamed.FunCollageItemViewModel;
import unnamed.FunCollageTitleItemViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.LanguageUtils;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.SelfAdItemViewModel;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;
import unnamed.TechoTemplateCategoryItemViewModel;
import unnamed.TechoTemplateItemViewModel;

public class TechoTemplateViewModel extends NavBarViewModel {
    /**
     * Read by addTemplateAdView: only the value "on", together with a non-null selfAd, puts the
     * in-house ad card into the grid. Being static, it is shared by every instance of this view
     * model.
     */
    public static String selfAdEnabled;
    /**
     * Key-value store named "mood" that holds the VIP guide show count and last show time;
     * onCategorySelect writes the per-tab marks to a store of the same name.
     */
    CacheStore cache = CacheStore.getInstance("mood");
    /**
     * Set from each successful hot response and handed to every remote template in
     * initHttpTemplates through setUserHeadImg; it stays null until the first successful hot
     * response.
     */
    public String baseUrl;
    /**
     * Last offset passed to scrollCommand; it is pushed back into scrollToPosition whenever the
     * grid is rebuilt, so the view can return to the same place.
     */
    private int scrollY = 0;
    /**
     * Offset at which the last scroll analytics event was sent; scrollCommand uses it to throttle
     * those events.
     */
    private int lastEventScrollY = 0;
    /**
     * Turning point for the direction check in scrollCommand: the lowest offset seen while not
     * flagged as scrolling down, and the highest offset seen while flagged.
     */
    private int scrollBaseY = 0;
    /**
     * Group whose emojis currently fill emojiItems; initEmojis skips its query while the user's
     * group still matches and the strip is not empty.
     */
    private int emojiGroupId = 0;
    /**
     * Grid position of the template being previewed or removed from favorites; set by
     * onFavoriteChange and setSelectedTemplatePosition, and read again when refreshVoted,
     * refreshFavorited or unfavoriteTemplate(template) run later.
     */
    private int selectedTemplateIndex;
    private int selectedEmojiIndex = 0;
    /**
     * Position in categoryItems of the checked tab; position 0 is the hot entry in both the local
     * strip and the server-built strip.
     */
    private int selectedCategoryIndex = 0;

    // 1:hot, 2:my
    private boolean pendingHotSelect;
    /**
     * Set by initNavBar when the screen should open on another tab; initHttpCategorys consumes the
     * flag once, after the server strip exists, by selecting position 1 or 2, and initData skips
     * filling the hot grid while either flag is set.
     */
    private boolean pendingMySelect;

    /**
     * Grid position of the ad card: 3, or the list size when fewer than three items are present;
     * updateTemplateAdView looks for the ad card at this position.
     */
    private int adInsertIndex = 3;

    /**
     * True when initNavBar received -1 as emoji id, the same value getSelectedEmojiId returns when
     * nothing valid is selected.
     */
    public ObservableField<Boolean> isNoEmoji = new ObservableField<>(true);
    public ObservableField<String> emojiTips = new ObservableField<>("");
    public ObservableField<Boolean> isHotCategory = new ObservableField<>(true);
    public ObservableField<Boolean> isMyCategory = new ObservableField<>(false);
    public ObservableField<Boolean> isGukaCategory = new ObservableField<>(false);
    /**
     * Starts true; cleared in onComplete or onError of each request and at the end of the Realm
     * callback in initMyTemplates.
     */
    public ObservableField<Boolean> isLoading = new ObservableField<>(true);
    /**
     * Decided by checkShowVipGuide from the stored show count and time, and cleared by
     * vipGuideShownCommand.
     */
    public ObservableField<Boolean> showVipGuide = new ObservableField<>(false);
    public ObservableField<Boolean> vipGuideVisible = new ObservableField<>(true);
    /**
     * Driven by scrollCommand with different thresholds for switching on and off, so small
     * back-and-forth scrolling does not flip it.
     */
    public ObservableField<Boolean> isScrollingDown = new ObservableField<>(false);

    /**
     * Raw bindable lists of item view models; each list's layout per item is chosen by the
     * matching ItemBinding below.
     */
    public ObservableList emojiItems = new ObservableArrayList();
    public ObservableList categoryItems = new ObservableArrayList();
    /**
     * Besides template cards it may hold one ad card inserted by addTemplateAdView, so positions
     * in it are not plain template indexes.
     */
    public ObservableList templateItems = new ObservableArrayList(); // hot or category
    public ObservableList funCollageItems = new ObservableArrayList();

    /**
     * -1 until the first rebuild; afterwards it carries the saved offset from scrollCommand rather
     * than an item index.
     */
    public ObservableField<Integer> scrollToPosition = new ObservableField<>(-1);

    // fun collage
    public ObservableField<String> searchKey = new ObservableField<>("");

    /**
     * One-shot events observed by the view; openTemplateEvent carries the template to open, or
     * null when newCardCommand starts a card.
     */
    public SingleLiveEvent emojiPickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent openTemplateEvent = new SingleLiveEvent<>();
    public SingleLiveEvent adLoadedEvent = new SingleLiveEvent<>(); //插入广告view通知
    public SingleLiveEvent favoriteRemoveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent favoritedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent categoryChangedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent vipEvent = new SingleLiveEvent<>();
    /**
     * hotLoadFinishEvent and moreLoadFinishEvent carry true on success and false on failure, for
     * the first page and for later pages respectively.
     */
    public SingleLiveEvent hotLoadFinishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent moreLoadFinishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent noMoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent openUniverseEvent = new SingleLiveEvent<>();
    public SingleLiveEvent selfAdSelectEvent = new SingleLiveEvent<>();
    public SingleLiveEvent scrollPositionEvent = new SingleLiveEvent<>();

    public ItemBinding emojiItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_techo_template_emoji);
    public ItemBinding categoryItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_techo_template_category);
    /**
     * Chooses the layout from each item's type compared as a string: "create", "ad" and "selfAd"
     * get their own layouts, and anything else gets the plain card. Template cards use their
     * numeric id as type, so an id of 123 becomes "123" and falls into the else branch.
     */
    public ItemBinding templateItemBinding = ItemBinding.of((itemBinding, position, viewModel) -> {
        String type = String.valueOf(((ItemViewModel) viewModel).getItemType());
        if ("create".equals(type)) {
            itemBinding.set(BR.viewModel, R.layout.item_techo_template_create);
        } else if ("ad".equals(type)) {
            itemBinding.set(BR.viewModel, R.layout.item_techo_template_ad);
        } else if ("selfAd".equals(type)) {
            itemBinding.set(BR.viewModel, R.layout.item_techo_template_self_ad);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_techo_template);
        }
    });

    /**
     * The title item has type "fun"; each collage entry uses its display name as type, so every
     * entry falls into the else branch.
     */
    public ItemBinding funItemBinding = ItemBinding.of((itemBinding, position, viewModel) -> {
        String type = String.valueOf(((ItemViewModel) viewModel).getItemType());
        if ("fun".equals(type)) {
            itemBinding.set(BR.viewModel, R.layout.item_template_fun_title);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_template_fun_collage);
        }
    });

    /**
     * Snapshot taken by refreshLoginData; while it is null, voteUpTemplate and voteDownTemplate
     * fire previewVM.loginEvent instead of voting.
     */
    private HttpLoginEntity loginData;
    /**
     * In-house ad used by addTemplateAdView when selfAdEnabled is "on"; when it is null the
     * platform ad card is used instead.
     */
    public HttpConfigsEntity.SelfAd selfAd;

    /**
     * Created with the same "mb" tag that setCategorySelectLogData logs under; its loginEvent is
     * reused here to ask for login before voting.
     */
    public TechoTemplatePreviewVM previewVM;
    public TechoGukaCanvasPopupVM gukaCanvasVM;

    public BindingCommand emojiPickCommand = new BindingCommand(() -> emojiPickEvent.call());
    /**
     * Counts one showing and stamps its time; checkShowVipGuide measures the gap before the second
     * and third showings from this stamp.
     */
    public BindingCommand vipGuideShownCommand = new BindingCommand(() -> {
        long currentTime = System.currentTimeMillis();
        int showCount = cache.getInt("KEY_TEMPLATE_VIP_GUIDE_SHOW_COUNT", 0);
        cache.put("KEY_TEMPLATE_VIP_GUIDE_SHOW_TIME", currentTime);
        cache.put("KEY_TEMPLATE_VIP_GUIDE_SHOW_COUNT", showCount + 1);

        showVipGuide.set(false);
    });
    public BindingCommand vipEventCommand = new BindingCommand(() -> vipEvent.call());
    /**
     * Direction check with hysteresis: while not flagged, scrollBaseY follows the lowest offset
     * and the flag turns on after moving more than half a screen past it; once flagged,
     * scrollBaseY follows the highest offset and the flag turns off after moving back more than a
     * full screen. With a screen height of 2000 and base 0, reaching 1001 flips to down; from a
     * peak of 3000, dropping to 999 flips back.
     */
    public BindingCommand scrollCommand = new BindingCommand(o -> {
        Integer scrollY = (Integer) o;
        if (!isScrollingDown.get()) {
            scrollBaseY = Math.min(scrollY, scrollBaseY);
            if (scrollY - scrollBaseY > this.screenHeight / 2) {
                isScrollingDown.set(true);
            }
        } else {
            scrollBaseY = Math.max(scrollY, scrollBaseY);
            if (scrollBaseY - scrollY > this.screenHeight) {
                isScrollingDown.set(false);
            }
        }
        this.scrollY = scrollY;

        // Throttles the analytics event: after the first send, another is sent only once the
        // offset has grown by more than one screen height since the last send. While
        // lastEventScrollY is 0 the check is skipped, so each call sends; scrolling up never
        // sends.
        if (this.hasScrollEvent && lastEventScrollY != 0 && scrollY - lastEventScrollY <= this.screenHeight) {
            return;
        }
        this.hasScrollEvent = true;
        lastEventScrollY = scrollY;
        EventTracker.eventTrig(getApplication(), "chooseTemplateNew", "click", "下划");
    });
    public BindingCommand refreshCommand = new BindingCommand(() -> refreshData());
    public BindingCommand loadMoreCommand = new BindingCommand(() -> loadMoreData());
    /**
     * Opens a new entity built from the default template name as a blank page, and logs the choice
     * when it still has id 0 and that name.
     */
    public BindingCommand newBlankTemplateCommand = new BindingCommand(() -> {
        HttpTemplateEntity.ItemEntity emptyTemplate = new HttpTemplateEntity.ItemEntity(TechoTemplates.DEFAULT_TEMPLATE);
        openTemplateEvent.setValue(emptyTemplate);
        if (emptyTemplate.getId() == 0 && emptyTemplate.getName() == TechoTemplates.DEFAULT_TEMPLATE) {
            EventTracker.eventTrig(getApplication(), "chooseTemplateNew", "click", "新建空白手帐");
        }
    });
    /**
     * A null payload on openTemplateEvent distinguishes starting a card from opening a template.
     */
    public BindingCommand newCardCommand = new BindingCommand(() -> {
        openTemplateEvent.setValue(null);
        EventTracker.eventTrig(getApplication(), "chooseTemplateNew", "click", "新建咕卡");
    });
    public BindingCommand universeCommand = new BindingCommand(() -> {
        openUniverseEvent.call();
        EventTracker.eventTrig(getApplication(), "chooseTemplateNew", "click", "微宇宙");
    });

    /**
     * Server id of the checked tab, sent to getTemplateListCat and to the tap log; -666 is the id
     * given to the "my" entry and 10 to the local guka entry.
     */
    private int categoryId = 0;
    /**
     * getApplication() is usable here because field initialisers run after the super(application)
     * call in the constructor.
     */
    public String categoryTitle = getApplication().getString(R.string.hot);
    /**
     * 1-based page number shared by hot and category requests; refreshData sets it back to 1.
     */
    private int pageIndex = 1;
    /**
     * Set when a page comes back with an empty or missing list; loadMoreData then stops requesting
     * until refreshData clears it.
     */
    private boolean noMoreData = false;
    /**
     * Ids already placed in the grid, so overlapping pages do not add duplicates; ids are stored
     * boxed and contains compares them by value.
     */
    private List loadedTemplateIds = new ArrayList();

    /**
     * Display height read once in the constructor; scrollCommand uses it for both the direction
     * thresholds and the analytics throttle.
     */
    private int screenHeight;

    /**
     * False until the first scroll analytics event is sent.
     */
    private boolean hasScrollEvent = false;

    /**
     * Builds the two child view models and records the display height from
     * WindowManager.getDefaultDisplay for the scroll thresholds.
     */
    public TechoTemplateViewModel(@NonNull Application application) {
        super(application);

        previewVM = new TechoTemplatePreviewVM(getApplication(), "mb");
        gukaCanvasVM = new TechoGukaCanvasPopupVM(getApplication());

        // init screen size
        WindowManager wm = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);
        screenHeight = size.y;
    }

    /**
     * Appends one tab; isChecked only sets its starting state, which onCategorySelect later moves
     * between tabs.
     */
    private void addCategoryItemView(HttpTemplateEntity.CategoryEntity category, boolean isChecked) {
        TechoTemplateCategoryItemViewModel itemViewModel = new TechoTemplateCategoryItemViewModel(this, category, isChecked);
        categoryItems.add(itemViewModel);
    }

    private void addTemplateCreateView(HttpTemplateEntity.ItemEntity template) {
        ItemViewModel itemViewModel = new TechoTemplateItemViewModel(this, template);
        itemViewModel.multiItemType("create");
        templateItems.add(itemViewModel);
    }

    /**
     * Uses the template id as item type, so templateItemBinding gives it the plain card layout.
     */
    private void addTemplateItemView(HttpTemplateEntity.ItemEntity template) {
        ItemViewModel itemViewModel = new TechoTemplateItemViewModel(this, template);
        itemViewModel.multiItemType(template.getId());
        templateItems.add(itemViewModel);
    }

    /**
     * Inserts one ad card per call at position 3, or at the end when the grid is shorter: with 2
     * items the ad lands at index 2, with 10 items at index 3. The in-house ad is chosen when
     * enabled and present, otherwise a platform ad card whose view is filled later.
     */
    public void addTemplateAdView() {
        // When ads are off, nothing is inserted and adInsertIndex keeps its previous value.
        if (!SharedViewModel.isAd()) {
            return;
        }
        adInsertIndex = (3 > templateItems.size()) ? templateItems.size() : 3;

        if (StringUtils.equals(selfAdEnabled, "on") && selfAd != null) {
            ItemViewModel itemViewModel = new SelfAdItemViewModel(this, selfAd);
            itemViewModel.multiItemType("selfAd");
            templateItems.add(adInsertIndex, itemViewModel);
        } else {

            // Under the channel check in AppHelper no platform ad card is added.
            if (AppHelper.isMainlandAndHuaweiChannel()) {
                return;
            }

            // The card starts with an empty placeholder View; the view answers adLoadedEvent and
            // passes the real ad view back through updateTemplateAdView, which finds the card at
            // adInsertIndex.
            ItemViewModel itemViewModel = new AdItemViewModel(this, new View(getApplication()));
            itemViewModel.multiItemType("ad");
            templateItems.add(adInsertIndex, itemViewModel);
            // call adview load
            adLoadedEvent.call();
        }
    }

    private void addEmojiItemView(IEmoji emoji, boolean isChecked) {
        EmojiItemViewModel emojiItem = new EmojiItemViewModel(this, emoji, isChecked);
        emojiItems.add(emojiItem);
    }

    private void addFunCollageTitle() {
        ItemViewModel item = new FunCollageTitleItemViewModel(this, getApplication().getString(R.string.fun_collage_title));
        item.multiItemType("fun");
        funCollageItems.add(item);
    }

    private void addFunCollage(String name, int resId) {
        ItemViewModel item = new FunCollageItemViewModel(this, resId, name);
        item.multiItemType(name);
        funCollageItems.add(item);
    }

    /**
     * Fills the list only once, so the order chosen for the current language stays for the life of
     * this view model. The title comes first, then the three themes, in reversed order when
     * LanguageUtils.isZh() is false.
     */
    private void initFunCollageData() {
        if(funCollageItems.size() > 0) {
            return;
        }

        addFunCollageTitle();
        Context context = getApplication();
        if(LanguageUtils.isZh()) {
            addFunCollage(context.getString(R.string.fun_collage_cotton_doll), R.drawable.icon_fun_cotton_doll);
            addFunCollage(context.getString(R.string.fun_collage_diy_landscape_design), R.drawable.icon_fun_diy_landscape_design);
            addFunCollage(context.getString(R.string.fun_collage_box), R.drawable.icon_fun_box);
        } else {
            addFunCollage(context.getString(R.string.fun_collage_box), R.drawable.icon_fun_box);
            addFunCollage(context.getString(R.string.fun_collage_diy_landscape_design), R.drawable.icon_fun_diy_landscape_design);
            addFunCollage(context.getString(R.string.fun_collage_cotton_doll), R.drawable.icon_fun_cotton_doll);
        }
    }

    /**
     * Entry point from the view: sets the date title, stores the pending tab flags, and either
     * loads the emoji strip (id -1, no emoji chosen) or shows the chosen emoji. It then reloads
     * login data and decides on the VIP guide; the right icon ends up visible in both branches.
     */
    public void initNavBar(long selectTime, int selectEmojiId, boolean pendingHotSelect, boolean pendingMySelect) {
        setTitleText(DateUtils.getMonthDayWeekStr(selectTime));
        isNoEmoji.set(selectEmojiId == -1);
        this.pendingHotSelect = pendingHotSelect;
        this.pendingMySelect = pendingMySelect;

        if (isNoEmoji.get()) {
            setRightIconVisible(View.INVISIBLE);
            initEmojis(selectTime);
        } else {
            initEmoji(selectEmojiId);
        }
        setRightIconText(getApplication().getString(R.string.emoji));
        setRightIconVisible(View.VISIBLE);
        refreshLoginData();
        checkShowVipGuide();
    }

    /**
     * Reloads the strip only when the user's group changed or the strip is empty; otherwise the
     * existing items and selection are kept.
     */
    public void initEmojis(long selectTime) {
        int groupId = SyncCloudManager.getUser().getGroupId();
        if (emojiGroupId == groupId && emojiItems.size() > 0) {
            return;
        }

        initEmojiTips(selectTime);
        // Clearing before the async query leaves the strip empty until Realm answers.
        emojiItems.clear();
        emojiGroupId = groupId;
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                // Realm pattern "<group>#*" with * as wildcard: for group 5 it matches ids like
                // 5#12 but not 15#12, because the whole id must match.
                RealmResults<IEmojiBridge> bridges = realm.where(IEmojiBridge.class)
                        .like("id", emojiGroupId + "#*", Case.INSENSITIVE)
                        .findAll();
                Integer[] ids = new Integer[bridges.size()];
                for (int k = 0; k < bridges.size(); k++) {
                    IEmojiBridge bridge = bridges.get(k);
                    ids[k] = bridge.getEmojiId();
                }
                // The emojis named by the bridge rows are loaded; the first result is checked and
                // also shown as the nav bar emoji.
                RealmResults<IEmoji> results = realm.where(IEmoji.class).in("id", ids).findAll();
                for (int i = 0; i < results.size(); i++) {
                    IEmoji emoji = results.get(i);
                    addEmojiItemView(emoji, i == 0);
                    if (i == 0) {
                        setRightEmoji(emoji.getImage());
                    }
                }
            }
        });
    }

    /**
     * Looks up the chosen emoji and shows its image in the nav bar; an unknown id leaves the bar
     * unchanged.
     */
    public void initEmoji(int emojiId) {
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                IEmoji emoji = realm.where(IEmoji.class).equalTo("id", emojiId).findFirst();
                if (emoji == null) {
                    return;
                }
                setRightEmoji(emoji.getImage());
                setRightIconVisible(View.VISIBLE);
            }
        });

    }

    /**
     * Offline fallback chosen by the current tab: hot rebuilds the three-tab local strip and the
     * bundled templates, guka only empties the grid, and my reads favorites. Any other server
     * category is left as it is.
     */
    public void initLocal() {
        if (isHotCategory.get()) {
            initLocalCategorys();
            initLocalTemplates();
        } else if (isGukaCategory.get()) {
            initLocalGukaTemplates();
        } else if (isMyCategory.get()) {
            initMyTemplates();
        }
    }

    public void initData() {
        initData(false);
    }

    /**
     * Requests one page of hot templates. A first-page call with a filled grid only restores the
     * scroll offset, so callers that want fresh data clear templateItems first, as refreshData and
     * onCategorySelect do.
     */
    public void initData(boolean isLoadMore) {
        // do not request http if lastData has been loaded
        if (!isLoadMore && templateItems.size() > 0) {
            scrollToPosition.set(scrollY);
            return;
        }

        // The view model itself is passed to doOnSubscribe, so it receives the Disposable of this
        // request; the second doOnSubscribe raises isLoading as the request starts.
        RetrofitClient.getInstance().create(ApiService.class).getTemplateHot(pageIndex)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(TechoTemplateViewModel.this)
                .doOnSubscribe(disposable -> isLoading.set(true))
                .subscribe(new DisposableObserver<HttpResponse<HttpTemplateEntity>>() {
                    @Override
                    public void onNext(@NonNull HttpResponse<HttpTemplateEntity> response) {
                        int code = response.getCode();
                        HttpTemplateEntity data = response.getData();
                        if (code == 0 && data != null) {
                            TechoTemplateViewModel.this.baseUrl = data.getBaseUrl();
                            // While a tab switch is pending, the hot items are not added, because
                            // initHttpCategorys below runs onCategorySelect, which clears the grid
                            // and reloads it for the pending tab.
                            if (!pendingHotSelect && !pendingMySelect) {
                                initHttpTemplates(data.getHot(), isLoadMore, true);
                            }
                            initHttpCategorys(data.getPackages());
                            // An empty or missing hot list marks the end of paging; the call is
                            // still reported as a success.
                            noMoreData = (data.getHot() == null || data.getHot().size() == 0);
                            if (noMoreData) {
                                noMoreEvent.call();
                            }
                            if (isLoadMore) {
                                moreLoadFinishEvent.setValue(true);
                            } else {
                                hotLoadFinishEvent.setValue(true);
                            }
                        } else {
                            // Non-zero code or empty data falls back to local content and ends
                            // the load as failed.
                            if (isLoadMore) {
                                moreLoadFinishEvent.setValue(false);
                            } else {
                                hotLoadFinishEvent.setValue(false);
                            }
                            initLocal();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        isLoading.set(false);

                        if (isLoadMore) {
                            // Only a load-more failure rolls the page back; a first-page failure
                            // leaves pageIndex as refreshData set it.
                            pageIndex--;
                            moreLoadFinishEvent.setValue(false);
                        } else {
                            hotLoadFinishEvent.setValue(false);
                        }

                        // The fallback runs on load-more failures too; for the hot tab
                        // initLocalTemplates clears the grid, so items from earlier pages are
                        // replaced by the bundled list.
                        initLocal();
                    }

                    @Override
                    public void onComplete() {
                        isLoading.set(false);
                    }
                });
    }

    /**
     * Appends remote templates, skipping null entries and ids already in loadedTemplateIds: if
     * page 1 gave ids 7 and 8 and page 2 gives 8 and 9, only 9 is added. On a first page the ad
     * card is then inserted and the scroll offset restored; later pages add no ad card.
     */
    public void initHttpTemplates(List<HttpTemplateEntity.ItemEntity> templates, boolean isLoadMore, boolean isHot) {
        for (int i = 0; templates != null && i < templates.size(); i++) {
            HttpTemplateEntity.ItemEntity template = templates.get(i);
            if (template == null) {
                continue;
            }
            int id = template.getId();
            // 去重
            if (loadedTemplateIds.contains(id)) {
                continue;
            }
            template.setUserHeadImg(baseUrl);
            addTemplateItemView(template);
            loadedTemplateIds.add(id);
        }
        if (!isLoadMore) {
            addTemplateAdView();
            scrollToPosition.set(scrollY);
        }
    }

    /**
     * Rebuilds the strip from the server list as hot, the first server category, my, then the
     * rest: categories A, B, C give hot, A, my, B, C. A null list leaves the strip untouched, and
     * an empty list gives only hot and my.
     */
    public void initHttpCategorys(List<HttpTemplateEntity.CategoryEntity> categories) {
        if (categories == null) {
            return;
        }
        categoryItems.clear();
        addCategoryItemView(new HttpTemplateEntity.CategoryEntity(-888, getApplication().getString(R.string.hot)), isHotCategory.get());
        if (categories.size() == 0) {
            addCategoryItemView(new HttpTemplateEntity.CategoryEntity(-666, getApplication().getString(R.string.my)), isMyCategory.get());
        } else {
            // offset shifts checked indexes by one after "my" is inserted at position 2, so
            // selectedCategoryIndex keeps matching strip positions. With index 3 the second server
            // category (i = 1) is checked: 1 + 2 = 3.
            int offset = 1;
            for (int i = 0; i < categories.size(); i++) {
                HttpTemplateEntity.CategoryEntity category = categories.get(i);
                if (category == null) {
                    continue;
                }
                addCategoryItemView(category, selectedCategoryIndex == i + offset);
                if (i == 0) {
                    offset++;
                    addCategoryItemView(new HttpTemplateEntity.CategoryEntity(-666, getApplication().getString(R.string.my)), isMyCategory.get());
                }
            }

            // The pending flags are consumed only after the strip is built, so onCategorySelect
            // can index into it; they stay set when the server sent no categories.
            if (pendingHotSelect) {
                pendingHotSelect = false;
                onCategorySelect(1, null);
            } else if (pendingMySelect) {
                pendingMySelect = false;
                onCategorySelect(2, null);
            }
        }
    }

    /**
     * Replaces the grid with the bundled template names, without an ad card and without recording
     * ids in loadedTemplateIds.
     */
    public void initLocalTemplates() {
        List<String> templates = TechoTemplates.list;
        templateItems.clear();
        for (int i = 0; i < templates.size(); i++) {
            addTemplateItemView(new HttpTemplateEntity.ItemEntity(templates.get(i)));
        }
        scrollToPosition.set(scrollY);
    }

    /**
     * Guka has no bundled templates, so its local fallback is an empty grid with the scroll offset
     * restored.
     */
    public void initLocalGukaTemplates() {
        templateItems.clear();
        scrollToPosition.set(scrollY);
    }

    /**
     * The local strip has three tabs in fixed order: hot at 0, guka with id 10 at 1, and my with
     * id -666 at 2.
     */
    public void initLocalCategorys() {
        categoryItems.clear();
        addCategoryItemView(new HttpTemplateEntity.CategoryEntity(-888, getApplication().getString(R.string.hot)), isHotCategory.get());
        addCategoryItemView(new HttpTemplateEntity.CategoryEntity(10, getApplication().getString(R.string.techo_guka)), isGukaCategory.get());
        addCategoryItemView(new HttpTemplateEntity.CategoryEntity(-666, getApplication().getString(R.string.my)), isMyCategory.get());
    }

    /**
     * Builds the my grid from favorites, newest date first. Type 0 favorites point to a user techo
     * looked up by the favorite id converted with ColorUtils.convertStringToInt; every other type
     * points to an ITemplate keyed by the favorite id. Entries whose target row is gone are
     * skipped.
     */
    public void initMyTemplates() {
        isLoading.set(true);
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                // Cleared inside the callback, so the previous grid stays on screen until Realm
                // answers.
                templateItems.clear();
                RealmResults<ITechoFavorite> favorites = realm.where(ITechoFavorite.class).sort("date", Sort.DESCENDING).findAll();
                for (int i = 0; i < favorites.size(); i++) {
                    ITechoFavorite favorite = favorites.get(i);
                    String id = favorite.getId();
                    if (favorite.getType() == 0) {
                        ITecho techo = realm.where(ITecho.class).equalTo("id", ColorUtils.convertStringToInt(id)).findFirst();
                        if (techo == null) {
                            continue;
                        }
                        HttpTemplateEntity.ItemEntity entity = new HttpTemplateEntity.ItemEntity();
                        // User techos get a preview and url of the form techo_user_<id>, for
                        // example techo_user_42 for techo 42.
                        String url = "techo_user_" + techo.getId();
                        entity.setId(techo.getId());
                        entity.setName(techo.getName());
                        entity.setPreview(url);
                        entity.setUrl(url);
                        entity.setPkgUrl(techo.getPackageUrl());
                        addTemplateItemView(entity);
                    } else {
                        ITemplate template = realm.where(ITemplate.class).equalTo("id", id).findFirst();
                        if (template == null) {
                            continue;
                        }
                        HttpTemplateEntity.ItemEntity entity = new HttpTemplateEntity.ItemEntity();
                        entity.setId(template.getTid());
                        entity.setName(template.getName());
                        entity.setPreview(template.getImage());
                        // The stored ITemplate id becomes the entity url, matching
                        // favoriteTemplate, which keys both rows by the template url.
                        entity.setUrl(template.getId());
                        entity.setIs_lock(template.getIs_lock());
                        entity.setP_width(template.getImageW());
                        entity.setP_height(template.getImageH());

                        addTemplateItemView(entity);
                    }
                }
                scrollToPosition.set(scrollY);
                isLoading.set(false);
            }
        });
    }

    /**
     * Moves the check mark from selectedCategoryIndex to position, records the new id and title,
     * derives the three tab flags, then clears the grid and reloads it from Realm for my or from
     * the network otherwise. A selected tab's mark is stored so the new tip is not shown again.
     */
    public void onCategorySelect(int position, Integer[] pos) {
        TechoTemplateCategoryItemViewModel oldItemViewModel = (TechoTemplateCategoryItemViewModel) categoryItems.get(selectedCategoryIndex);
        oldItemViewModel.checked.set(false);
        // Setting the same object back makes the observable list report a change at that index, so
        // the bound row refreshes.
        categoryItems.set(selectedCategoryIndex, oldItemViewModel);

        TechoTemplateCategoryItemViewModel itemViewModel = (TechoTemplateCategoryItemViewModel) categoryItems.get(position);
        categoryId = itemViewModel.category.get().getId();
        categoryTitle = itemViewModel.category.get().getName();
        itemViewModel.checked.set(true);
        categoryItems.set(position, itemViewModel);
        selectedCategoryIndex = position;

        // Hot is tied to position 0 while my and guka are tied to ids, so the flags hold for both
        // the server strip and the local three-tab strip.
        isHotCategory.set(position == 0);
        isMyCategory.set(categoryId == -666);
        isGukaCategory.set(categoryId == 10);

        categoryChangedEvent.call();
        templateItems.clear();
        if (isMyCategory.get()) {
            initMyTemplates();
        } else {
            // refresh data after clear templateItems
            refreshData();
        }

        // The strip is asked to scroll only with more than five tabs and when the caller passed
        // pos; the pending-tab calls in initHttpCategorys pass null.
        if (categoryItems.size() > 5 && pos != null) {
            scrollPositionEvent.setValue(new WrapScrollPosition(position, pos));
        }

        // The tab's mark string is used as a cache key stored as true, next to the item's marked
        // flag.
        String mark = itemViewModel.category.get().getMark();
        // do not tip new tag when pressed tag
        CacheStore.getInstance("mood").put(mark, true);
        itemViewModel.marked.set(true);

        setCategorySelectLogData();
    }

    /**
     * Ignores out-of-range positions; the old item is unchecked only while its index is still
     * inside the list, then the new one is checked.
     */
    public void onEmojiItemSelect(int position) {
        if (position < 0 || position >= emojiItems.size()) {
            return;
        }
        EmojiItemViewModel itemViewModel = (EmojiItemViewModel) emojiItems.get(position);

        if (selectedEmojiIndex >= 0 && selectedEmojiIndex < emojiItems.size()) {
            EmojiItemViewModel oldItemViewModel = (EmojiItemViewModel) emojiItems.get(selectedEmojiIndex);
            oldItemViewModel.checked.set(false);
            emojiItems.set(selectedEmojiIndex, oldItemViewModel);
        }

        itemViewModel.checked.set(true);
        emojiItems.set(position, itemViewModel);
        selectedEmojiIndex = position;
    }

    /**
     * Returns -1 when nothing valid is selected, the same value initNavBar treats as no emoji
     * chosen.
     */
    public int getSelectedEmojiId() {
        if (selectedEmojiIndex < 0 || selectedEmojiIndex >= emojiItems.size()) {
            return -1;
        }
        IEmoji emoji = ((EmojiItemViewModel) emojiItems.get(selectedEmojiIndex)).emoji.get();
        return emoji.getId();
    }

    /**
     * isFav is the current state. A favorited template in the my tab is not removed at once but
     * handed to the view through favoriteRemoveEvent, with its position kept in
     * selectedTemplateIndex for unfavoriteTemplate(template); elsewhere it is removed at once, and
     * an unfavorited one is added.
     */
    public void onFavoriteChange(HttpTemplateEntity.ItemEntity template, boolean isFav, int position) {
        if (isFav) {
            if (isMyCategory.get()) {
                selectedTemplateIndex = position;
                favoriteRemoveEvent.setValue(template);
            } else {
                unfavoriteTemplate(template, position);
            }
        } else {
            favoriteTemplate(template, position);
        }
    }

    /**
     * Writes a type-2 favorite keyed by the template url together with a copy of the template,
     * both in one async transaction. On success the card is updated and, for remote templates, the
     * server receives "collection"; a failed write leaves the grid unchanged.
     */
    public void favoriteTemplate(HttpTemplateEntity.ItemEntity template, int position) {
        if (template == null) {
            return;
        }
        // The date is taken in seconds when the call is made, not when Realm answers.
        int date = DateUtils.millsToSeconds(System.currentTimeMillis());
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                ITechoFavorite favorite = new ITechoFavorite();
                favorite.setId(template.getUrl());
                favorite.setType(2);
                favorite.setDate(date);

                ITemplate iTemplate = new ITemplate();
                iTemplate.setId(template.getUrl());
                iTemplate.setName(template.getName());
                iTemplate.setImage(template.getPreview());
                iTemplate.setImageW(template.getP_width());
                iTemplate.setImageH(template.getP_height());
                iTemplate.setTid(template.getId());
                iTemplate.setIs_lock(template.getIs_lock());
                iTemplate.setGuka(template.isGuka());

                realm.executeTransactionAsync(t -> {
                    t.insertOrUpdate(favorite);
                    t.insertOrUpdate(iTemplate);
                }, () -> {
                    afterTemplateFavorite(position, true);
                    if (template.isRemote()) {
                        opTemplate(template.getId(), "collection");
                    }
                }, e -> {
                });
            }
        });
    }

    /**
     * Uses the position stored earlier by onFavoriteChange or setSelectedTemplatePosition.
     */
    public void unfavoriteTemplate(HttpTemplateEntity.ItemEntity template) {
        unfavoriteTemplate(template, selectedTemplateIndex);
    }

    /**
     * Deletes the first favorite whose id equals the template url or the template id as a string,
     * the latter covering favorites stored under a numeric id. Removing a type-1 favorite also
     * flags a universe change for sync; on success the card is updated and remote templates send
     * "collection_cancel".
     */
    public void unfavoriteTemplate(HttpTemplateEntity.ItemEntity template, int position) {
        if (template == null) {
            return;
        }
        int tid = template.getId();
        String url = template.getUrl();
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                realm.executeTransactionAsync(t -> {
                    ITechoFavorite favorite = t.where(ITechoFavorite.class).equalTo("id", url)
                            .or().equalTo("id", String.valueOf(tid)).findFirst();
                    if (favorite != null) {
                        if (favorite.getType() == 1) {
                            SyncCloudManager.setUniverseChange(true);
                        }
                        favorite.deleteFromRealm();
                    }
                }, () -> {
                    afterTemplateFavorite(position, false);
                    if (template.isRemote()) {
                        opTemplate(template.getId(), "collection_cancel");
                    }
                }, e -> {
                });
            }
        });
    }

    /**
     * Resets paging and dedup state and empties the grid before reloading the current tab, which
     * also gets past the filled-grid checks in initData and getHttpTemplateByCategory. For my,
     * hotLoadFinishEvent fires with true right away, before Realm has answered.
     */
    public void refreshData() {
        noMoreEvent.call();
        pageIndex = 1;
        noMoreData = false;
        templateItems.clear();
        loadedTemplateIds.clear();
        if (isHotCategory.get()) {
            initData();
        } else if (isMyCategory.get()) {
            initMyTemplates();
            hotLoadFinishEvent.setValue(true);
        } else {
            getHttpTemplateByCategory();
        }
    }

    /**
     * pageIndex is raised before the request and lowered again on a network error, so a failed
     * page is asked for again on the next try.
     */
    public void loadMoreData() {
        // The my tab has no paging, so it reports the end at once.
        if (noMoreData || isMyCategory.get()) {
            noMoreEvent.call();
            return;
        }
        pageIndex++;
        if (isHotCategory.get()) {
            initData(true);
        } else {
            getHttpTemplateByCategory(true);
        }
    }

    public void getHttpTemplateByCategory() {
        getHttpTemplateByCategory(false);
    }

    /**
     * Same flow as initData for the checked server category, without touching the category strip;
     * a first page also gets the ad card through initHttpTemplates. On failure only the guka tab
     * falls back to its empty local grid, and other tabs keep what they show.
     */
    public void getHttpTemplateByCategory(boolean isLoadMore) {
        // do not request http if lastData has been loaded
        if (!isLoadMore && templateItems.size() > 0) {
            return;
        }

        RetrofitClient.getInstance().create(ApiService.class).getTemplateListCat(categoryId, pageIndex)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(TechoTemplateViewModel.this)
                .doOnSubscribe(disposable -> isLoading.set(true))
                .subscribe(new DisposableObserver<HttpResponse<HttpTemplateEntity.CategoryEntity>>() {
                    @Override
                    public void onNext(@NonNull HttpResponse<HttpTemplateEntity.CategoryEntity> response) {
                        int code = response.getCode();
                        HttpTemplateEntity.CategoryEntity data = response.getData();
                        if (code == 0 && data != null) {
                            initHttpTemplates(data.getList(), isLoadMore, isGukaCategory.get());
                            noMoreData = (data.getList() == null || data.getList().size() == 0);

                            if (noMoreData) {
                                noMoreEvent.call();
                            }

                            if (isLoadMore) {
                                moreLoadFinishEvent.setValue(true);
                            } else {
                                hotLoadFinishEvent.setValue(true);
                            }
                        } else {
                            if (isLoadMore) {
                                moreLoadFinishEvent.setValue(false);
                            } else {
                                hotLoadFinishEvent.setValue(false);
                            }
                            if (isGukaCategory.get()) {
                                initLocalGukaTemplates();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        isLoading.set(false);

                        if (isLoadMore) {
                            pageIndex--;
                            moreLoadFinishEvent.setValue(false);
                        } else {
                            hotLoadFinishEvent.setValue(false);
                        }

                        if (isGukaCategory.get()) {
                            initLocalGukaTemplates();
                        }
                    }

                    @Override
                    public void onComplete() {
                        isLoading.set(false);
                    }
                });
    }

    /**
     * Puts the loaded ad view into the ad card at adInsertIndex; it does nothing when that
     * position is out of range or no longer holds an AdItemViewModel, for example while the grid
     * is empty after a clear.
     */
    public void updateTemplateAdView(View adView) {

        if(adInsertIndex < 0 || adInsertIndex >= templateItems.size()) {
            return;
        }

        ItemViewModel template = (ItemViewModel) templateItems.get(adInsertIndex);
        if(template == null || !(template instanceof AdItemViewModel)) {
            return;
        }

        ((AdItemViewModel) template).adView.set(adView);
    }

    /**
     * Runs after a favorite write commits. An out-of-range position returns before anything else,
     * including the favorited event and the sync flag. In my the grid is reloaded from Realm
     * because entries appear or vanish; elsewhere only the favorited flag of that card changes.
     */
    public void afterTemplateFavorite(int returnedSelectedTemplatePos, boolean isFavorited) {
        if (returnedSelectedTemplatePos < 0 || returnedSelectedTemplatePos >= templateItems.size()) {
            return;
        }

        if (isMyCategory.get()) {
            initMyTemplates();
        } else {
            ItemViewModel iItemViewModel = (ItemViewModel) templateItems.get(returnedSelectedTemplatePos);
            if (iItemViewModel instanceof TechoTemplateItemViewModel) {
                TechoTemplateItemViewModel itemViewModel = (TechoTemplateItemViewModel) iItemViewModel;
                itemViewModel.favorited.set(isFavorited);
            }
        }

        if (isFavorited) {
            favoritedEvent.call();
        }

        SyncCloudManager.setTemplateChange(true);
    }

    /**
     * Toggles the card's voted flag rather than setting it, and stores up as the new vote count;
     * local templates pass 0. notifyChange is needed because the entity is changed in place, which
     * the ObservableField cannot detect on its own.
     */
    public void afterTemplateVote(int returnedSelectedTemplatePos, int up) {
        if (returnedSelectedTemplatePos < 0 || returnedSelectedTemplatePos >= templateItems.size()) {
            return;
        }
        ItemViewModel iItemViewModel = (ItemViewModel) templateItems.get(returnedSelectedTemplatePos);
        if (iItemViewModel instanceof TechoTemplateItemViewModel) {
            TechoTemplateItemViewModel itemViewModel = (TechoTemplateItemViewModel) iItemViewModel;
            itemViewModel.voted.set(!itemViewModel.voted.get());
            HttpTemplateEntity.ItemEntity entity = (HttpTemplateEntity.ItemEntity) itemViewModel.template.get();
            entity.setVote_up(up);
            itemViewModel.template.notifyChange();
        }
        SyncCloudManager.setUniverseChange(true);
    }

    /**
     * Asks for login through previewVM when no login data is held. Otherwise stores a type-2 vote
     * and a template copy in Realm; remote templates then send "vote_up", whose reply carries the
     * count for afterTemplateVote, while local ones toggle with a count of 0.
     */
    public void voteUpTemplate(HttpTemplateEntity.ItemEntity template, int position) {
        if (template == null) {
            return;
        }

        if (loginData == null) {
            previewVM.loginEvent.call();
            return;
        }

        int date = DateUtils.millsToSeconds(System.currentTimeMillis());
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                ITechoVote vote = new ITechoVote();
                vote.setId(template.getUrl());
                vote.setType(2);
                vote.setDate(date);

                ITemplate iTemplate = new ITemplate();
                iTemplate.setId(template.getUrl());
                iTemplate.setName(template.getName());
                iTemplate.setImage(template.getPreview());
                iTemplate.setImageW(template.getP_width());
                iTemplate.setImageH(template.getP_height());
                iTemplate.setTid(template.getId());
                iTemplate.setGuka(template.isGuka());

                realm.executeTransactionAsync(t -> {
                    t.insertOrUpdate(vote);
                    t.insertOrUpdate(iTemplate);
                }, () -> {
                    if (template.isRemote()) {
                        opTemplate(template.getId(), "vote_up", position);
                    } else {
                        afterTemplateVote(position, 0);
                    }
                }, e -> {
                });
            }
        });
    }

    /**
     * Counterpart of voteUpTemplate: deletes the vote row keyed by the template url, then sends
     * "vote_down" for remote templates or toggles the card for local ones.
     */
    public void voteDownTemplate(HttpTemplateEntity.ItemEntity template, int position) {
        if (template == null) {
            return;
        }

        if (loginData == null) {
            previewVM.loginEvent.call();
            return;
        }

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                realm.executeTransactionAsync(t -> {
                    ITechoVote vote = t.where(ITechoVote.class).equalTo("id", template.getUrl()).findFirst();
                    vote.deleteFromRealm();
                }, () -> {
                    if (template.isRemote()) {
                        opTemplate(template.getId(), "vote_down", position);
                    } else {
                        afterTemplateVote(position, 0);
                    }
                }, e -> {
                });
            }
        });
    }

    /**
     * Position -1 makes afterTemplateVote return early, so favorite actions sent this way only
     * notify the server.
     */
    public void opTemplate(int tid, String action) {
        opTemplate(tid, action, -1);
    }

    /**
     * Sends the action with the logged-in user's uid. A reply with code 0, data present and
     * vote_up not negative updates the card at position; an error leaves the grid unchanged.
     */
    public void opTemplate(int tid, String action, int position) {
        int uid = SyncCloudManager.getUser().getLoginUid();
        RetrofitClient.getInstance().create(ApiService.class).opTemplate(uid, tid, action)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new DisposableObserver<HttpResponse<HttpUniverseEntity.OpEntity>>() {
                    @Override
                    public void onNext(@NonNull HttpResponse<HttpUniverseEntity.OpEntity> response) {
                        int code = response.getCode();
                        HttpUniverseEntity.OpEntity data = response.getData();
                        if (code == 0 && data != null) {
                            int up = data.getVote_up();
                            if (up < 0) {
                                return;
                            }
                            afterTemplateVote(position, up);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * voteUpTemplate and voteDownTemplate read only this cached value, so a new login counts for
     * voting only after this runs again.
     */
    public void refreshLoginData() {
        loginData = SyncCloudManager.getLoginData();
    }

    /**
     * Compares calendar days in the default time zone: a selectTime on another day gets the "that
     * day" tip, while today or a selectTime of 0 gets the today tip.
     */
    public void initEmojiTips(long selectTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String thatDay = format.format(selectTime);
        String today = format.format(System.currentTimeMillis());
        String tips = getApplication().getResources().getString(R.string.techo_create_today_tips);
        if (!StringUtils.equals(thatDay, today) && selectTime != 0) {
            tips = getApplication().getResources().getString(R.string.techo_create_thatday_tips);
        }
        emojiTips.set(tips);
    }

    /**
     * Stores the theme's search term, then opens a blank default template the same way
     * newBlankTemplateCommand does.
     */
    public void onFunCollage(String key) {
        String s = getSearchKey(key);
        searchKey.set(s);
        HttpTemplateEntity.ItemEntity emptyTemplate = new HttpTemplateEntity.ItemEntity(TechoTemplates.DEFAULT_TEMPLATE);
        openTemplateEvent.setValue(emptyTemplate);
        if (emptyTemplate.getId() == 0 && emptyTemplate.getName() == TechoTemplates.DEFAULT_TEMPLATE) {
            EventTracker.eventTrig(getApplication(), "chooseTemplateNew", "click", "新建空白手帐");
        }
    }

    /**
     * Maps a localized display name back to a fixed search term and logs the choice; a name
     * matching none of the three themes gives an empty string and no event.
     */
    private String getSearchKey(String funName) {
        String ret = "";
        Context context = getApplication();
        if (StringUtils.equals(context.getString(R.string.fun_collage_cotton_doll),funName)) {
            ret = "棉花娃娃";
            EventTracker.eventTrig(getApplication(), "chooseTemplateNew", "click", ret);
        } else if (StringUtils.equals(context.getString(R.string.fun_collage_diy_landscape_design), funName)) {
            ret = "造景";
            EventTracker.eventTrig(getApplication(), "chooseTemplateNew", "click", "DIY造景");
        } else if (StringUtils.equals(context.getString(R.string.fun_collage_box), funName)) {
            ret = "打包";
            EventTracker.eventTrig(getApplication(), "chooseTemplateNew", "click", "打包盒");
        }
        return ret;
    }

    /**
     * Applies a vote result from the preview to the card at selectedTemplateIndex, setting voted
     * from the result instead of toggling it as afterTemplateVote does; the my tab is left alone.
     */
    public void refreshVoted(TechoTemplatePreviewVM.TemplateVoteResult result) {
        if(result == null) {
            return;
        }
        if (!isMyCategory.get()) {
            if (selectedTemplateIndex >= 0 && selectedTemplateIndex < templateItems.size()) {
                ItemViewModel iItemViewModel = (ItemViewModel) templateItems.get(selectedTemplateIndex);
                if (iItemViewModel != null && iItemViewModel instanceof TechoTemplateItemViewModel) {
                    TechoTemplateItemViewModel itemViewModel = (TechoTemplateItemViewModel) iItemViewModel;
                    itemViewModel.voted.set(result.isVoted());
                    HttpTemplateEntity.ItemEntity entity = (HttpTemplateEntity.ItemEntity) itemViewModel.template.get();
                    entity.setVote_up(result.getCount());
                    itemViewModel.template.notifyChange();
                }
            }
        }
    }

    /**
     * In my the grid is rebuilt, so a removed favorite disappears; elsewhere only the favorited
     * flag of the card at selectedTemplateIndex is updated.
     */
    public void refreshFavorited(boolean favorited) {
        if (isMyCategory.get()) {
            initMyTemplates();
        } else {
            if (selectedTemplateIndex >= 0 && selectedTemplateIndex < templateItems.size()) {
                ItemViewModel iItemViewModel = (ItemViewModel) templateItems.get(selectedTemplateIndex);
                if (iItemViewModel != null && iItemViewModel instanceof TechoTemplateItemViewModel) {
                    TechoTemplateItemViewModel itemViewModel = (TechoTemplateItemViewModel) iItemViewModel;
                    itemViewModel.favorited.set(favorited);
                }
            }
        }
    }

    public void setSelectedSelfAd(HttpConfigsEntity.SelfAd ad) {
        selfAdSelectEvent.setValue(ad);
    }

    public int getSelectedTemplatePosition() {
        return selectedTemplateIndex;
    }

    public void setSelectedTemplatePosition(int position) {
        selectedTemplateIndex = position;
    }

    /**
     * Allows up to three showings: the first at once for non-VIP users, the second more than one
     * day (86400000 ms) after the first, and the third more than three days (259200000 ms) after
     * the second. For example, a count of 1 stamped 30 hours ago gives true. Only the first
     * showing depends on isVip.
     */
    public void checkShowVipGuide() {
        long currentTime = System.currentTimeMillis();
        long pastTime = cache.getLong("KEY_TEMPLATE_VIP_GUIDE_SHOW_TIME", 0L);
        int showCount = cache.getInt("KEY_TEMPLATE_VIP_GUIDE_SHOW_COUNT", 0);

        boolean isVip = SyncCloudManager.getUser().isVip();
        boolean isFirstShow = showCount == 0;
        boolean isDayOneShow = showCount == 1 && (currentTime - pastTime) > 86400000L;
        boolean isDayThreeShow = showCount == 2 && (currentTime - pastTime) > 259200000L;

        showVipGuide.set((!isVip && isFirstShow) || isDayOneShow || isDayThreeShow);
    }

    /**
     * Logs the selected category id under the "mb" tag with event tap_cat; onCategorySelect calls
     * it last, so categoryId already holds the new tab.
     */
    public void setCategorySelectLogData() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", categoryId);
        EventTracker.addLogData("mb", "tap_cat", jsonObject);
    }
}
