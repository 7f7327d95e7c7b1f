/*
 * Backs a tabbed browsing screen with template, sticker, emoji and user tabs, and drives the UI
 * through ObservableFields, ObservableLists with ItemBindings, and SingleLiveEvents. Each list tab
 * fetches numbered pages from ApiService through RetrofitClient and wraps each returned item in an
 * item view model. Items whose uid is in the blocked-id string are skipped, and ad placeholder
 * items are inserted at counts computed by isAddAd or isAddTemplateAd. A tab command sets
 * currentTab and then calls initData, which updates the nav bar and either re-fetches the tab's
 * list or only re-checks it. Favorites and votes are written to Realm asynchronously, then
 * reported through opTemplate, whose reply updates the list entry at a stored position.
 */
package com.syronor.mood.ui.universe;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.BlockUserEntity;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.IStickerFavorite;
import com.syronor.mood.realm.ITechoFavorite;
import com.syronor.mood.realm.ITechoVote;
import com.syronor.mood.realm.ITemplate;
import com.syronor.mood.realm.IUniverseTemplate;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.base.model.techo.TechoTemplatePreviewVM;
import com.syronor.mood.ui.techo.TechoPopupStickerSearchViewModel;

import io.reactivex.observers.DisposableObserver;
import io.realm.Realm;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AdItemViewModel;
import unnamed.UniverseFlowAdItemViewModel;
import unnamed.AppHelper;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CacheStore;
import unnamed.DateUtils;
import unnamed.DensityUtils;
import unnamed.EventTracker;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.LanguageUtils;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;
import unnamed.TopTabItemViewModel;
import unnamed.TopicItemViewModel;
import unnamed.UniverseCategoryItemViewModel;
import unnamed.UniverseMediaItemViewModel;

/**
 * Builds on NavBarViewModel, whose title and icon setters and whose leftIconClickEvent and
 * rightClickEvent this class uses to drive the navigation bar.
 */
public class UniverseViewModel extends NavBarViewModel {
    /**
     * Null means no login. isLogin, favoriteTemplate, voteUpTemplate, voteDownTemplate and
     * checkShowVipGuide read this field, and only refreshLoginData replaces it.
     */
    private HttpLoginEntity loginData;
    /**
     * The blocked-id string as last seen. initData compares it with a fresh value to decide
     * whether the current tab's list must be cleared and fetched again.
     */
    private String blockedUserIds;

    /**
     * Index into templateCategories of the selected category. Index 0 is always the built-in hot
     * entry that initHttpCategorys puts first.
     */
    private int templateCategoryIndex = 0;
    private int stickerCategoryIndex = 0;
    /**
     * Set from the isSelectGifCat flag in initNavBar. While it is true, sticker responses build
     * categories but add no stickers. initHttpCategorys then clears it and selects category index
     * 1 once.
     */
    private boolean pendingStickerCategorySelect;
    /**
     * Category id sent with template requests. The hot entry's id -888 is stored as -1 here, and
     * -1 is also the starting value.
     */
    private int templateCategoryId = -1;
    private int stickerCategoryId = -1;
    /**
     * Index, within the current tab's list, of the item last opened by a click.
     * setCurrentItemFavorited and the refreshSelectedTemplate methods read it after the preview
     * closes.
     */
    private int selectedItemPosition = 0;
    /**
     * Page numbers start at 1. Each limit holds data.getTotal() from the last successful response,
     * and loadMore stops once the page reaches the limit.
     */
    private int stickerPage = 1;
    private int stickerPageLimit = 1;
    private int templatePage = 1;
    private int templatePageLimit = 1;
    private int emojiPage = 1;
    private int emojiPageLimit = 1;
    private int tabPadding = DensityUtils.dpToPx(0);
    /**
     * Starting span of the sticker and emoji grids, and the span fed into isAddAd for both.
     */
    public final int defaultSpanCount = 4;
    public final int emojiAdOffset = 6;
    /**
     * Offset before the first sticker ad, counted in rows of stickerSpan.
     */
    public final int stickerAdOffset = 7;
    /**
     * Used twice: as the favorite-count threshold in checkShowVipGuide and as the sticker ad
     * period in isAddStickerAd.
     */
    public final int vipGuideThreshold = 25;
    public final int templateAdOffset = 6;
    public final int emojiAdInterval = 15;


    /**
     * Holds "tab_template", "tab_sticker", "tab_emoji" or "tab_user". Every switch in this class
     * branches on it, so it must be set before initData runs.
     */
    public ObservableField currentTab = new ObservableField<>("tab_template");
    public ObservableField gridSpan = new ObservableField<>(2);
    public ObservableField stickerSpan = new ObservableField<>(defaultSpanCount);
    public ObservableField emojiSpan = new ObservableField<>(defaultSpanCount);
    public ObservableField hasUnreadNotice = new ObservableField<>(false);
    public ObservableField isLoading = new ObservableField<>(false);
    /**
     * toggleModeCommand checks this flag to choose between the login event and the base class's
     * left-icon event.
     */
    public ObservableField isSecondaryMode = new ObservableField<>(false);
    /**
     * On the user tab this selects the personal-page title. It also stops initTopTabData from
     * adding any top tabs.
     */
    public ObservableField isPersonalPage = new ObservableField<>(false);
    public ObservableField selectedCategory = new ObservableField<>();
    public ObservableField selectedTopic = new ObservableField<>();
    /**
     * Set by initNavBar when the screen is opened from editing. initTopTabData then switches
     * straight to the sticker tab.
     */
    public ObservableField openedFromEdit = new ObservableField<>(false);
    /**
     * Index into topTabItems of the highlighted tab. onTabClick uses it to find the entry to
     * deselect.
     */
    public ObservableField selectedTabIndex = new ObservableField<>(0);
    /**
     * True only while the hot category (index 0) is selected on the template tab.
     */
    public ObservableField showAllTemplates = new ObservableField<>(true);

    /**
     * Category rows for the template tab, rebuilt by initHttpCategorys with the hot entry at index
     * 0.
     */
    public ObservableList templateCategories = new ObservableArrayList();
    public ObservableList stickerCategories = new ObservableArrayList();
    /**
     * Sticker list, mixing UniverseMediaItemViewModel entries with AdItemViewModel placeholders.
     * List size, ads included, drives isAddStickerAd.
     */
    public ObservableList stickerItems = new ObservableArrayList();
    /**
     * Template list, mixing UniverseItemViewModel entries with UniverseFlowAdItemViewModel
     * placeholders. selectedItemPosition indexes into it.
     */
    public ObservableList templateItems = new ObservableArrayList();
    public ObservableList emojiItems = new ObservableArrayList();
    /**
     * At most eight entries: up to seven topics plus an optional "more" entry built by initTopics.
     */
    public ObservableList topicItems = new ObservableArrayList();

    public ItemBinding categoryBinding = ItemBinding.of(BR.viewModel, R.layout.item_universe_category);
    /**
     * Picks a layout per item from its item type. Items typed "ad" get the banner ad layout and
     * every other item gets item_universe. String.valueOf lets a non-String type be compared with
     * "ad".
     */
    public ItemBinding stickerCategoryBinding = ItemBinding.of((itemBinding, i, item) -> {
        ItemViewModel model = (ItemViewModel) item;
        // Content items are typed with their numeric id in the initHttp methods, so only the
        // placeholders typed "ad" match here.
        if ("ad".equals(String.valueOf(model.getItemType()))) {
            itemBinding.set(BR.viewModel, R.layout.item_universe_banner_ad);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_universe);
        }
    });
    /**
     * Same per-item choice as above, but ad placeholders get the flow ad layout and content items
     * get the template layout.
     */
    public ItemBinding templateBinding = ItemBinding.of((itemBinding, i, item) -> {
        ItemViewModel model = (ItemViewModel) item;
        if ("ad".equals(String.valueOf(model.getItemType()))) {
            itemBinding.set(BR.viewModel, R.layout.item_universe_flow_ad);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_universe_template);
        }
    });
    public ItemBinding topicBinding = ItemBinding.of(BR.viewModel, R.layout.item_universe_topic);
    /**
     * Same layout choice as the sticker binding, for the emoji list.
     */
    public ItemBinding emojiBinding = ItemBinding.of((itemBinding, i, item) -> {
        ItemViewModel model = (ItemViewModel) item;
        if ("ad".equals(String.valueOf(model.getItemType()))) {
            itemBinding.set(BR.viewModel, R.layout.item_universe_banner_ad);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_universe);
        }
    });
    /**
     * Filled once by initTopTabData. The order template, sticker, emoji matches the position
     * mapping in onTabClick.
     */
    public ObservableList topTabItems = new ObservableArrayList();
    public ItemBinding topTabBinding = ItemBinding.of(BR.viewModel, R.layout.item_universe_top_tab);

    /**
     * Child view models for previews, popups, the user tab, search and follow. The constructor
     * creates each of them with this view model's Application.
     */
    public TechoTemplatePreviewVM templatePreviewVM;
    public UniversePopupPreviewViewModel popupPreviewVM;
    public UniversePopupContributeIntroViewModel contributeIntroVM;
    public UniverseMainViewModel mainVM;
    public TechoPopupStickerSearchViewModel stickerSearchVM;
    public UniversePopupTemplateSearchViewModel templateSearchVM;
    public UniverseFollowAuthorViewModel followAuthorVM;

    /**
     * Fired after a sticker or emoji click has loaded popupPreviewVM with the item.
     */
    public SingleLiveEvent previewEvent = new SingleLiveEvent();
    public SingleLiveEvent scrollToTopEvent = new SingleLiveEvent();
    public SingleLiveEvent templatePreviewEvent = new SingleLiveEvent();
    public SingleLiveEvent templateFavoritedEvent = new SingleLiveEvent();
    public SingleLiveEvent stickerLoadDoneEvent = new SingleLiveEvent();
    /**
     * Each load-done event carries true on success. It carries false from onError, after a
     * load-more has rolled its page counter back.
     */
    public SingleLiveEvent stickerLoadMoreDoneEvent = new SingleLiveEvent();
    /**
     * Called at the start of every sticker refresh. loadMoreStickers also calls it when no pages
     * remain.
     */
    public SingleLiveEvent stickerRefreshEvent = new SingleLiveEvent();
    public SingleLiveEvent templateLoadDoneEvent = new SingleLiveEvent();
    public SingleLiveEvent templateLoadMoreDoneEvent = new SingleLiveEvent();
    /**
     * Called at the start of every template refresh, and again when loadMoreTemplates finds no
     * pages left.
     */
    public SingleLiveEvent templateNoMoreEvent = new SingleLiveEvent();
    public SingleLiveEvent emojiLoadDoneEvent = new SingleLiveEvent();
    public SingleLiveEvent emojiLoadMoreDoneEvent = new SingleLiveEvent();
    public SingleLiveEvent emojiNoMoreEvent = new SingleLiveEvent();
    /**
     * Carries a TabPosition with the index and tab of a newly inserted sticker or emoji ad
     * placeholder, for use with updateBannerAdView.
     */
    public SingleLiveEvent adInsertEvent = new SingleLiveEvent();
    /**
     * Carries the list index of a new template ad placeholder, for use with updateTemplateAdView.
     */
    public SingleLiveEvent templateAdInsertEvent = new SingleLiveEvent();
    public SingleLiveEvent vipGuideEvent = new SingleLiveEvent();
    public SingleLiveEvent emojiRefreshEvent = new SingleLiveEvent();
    public SingleLiveEvent topicClickEvent = new SingleLiveEvent();
    public SingleLiveEvent loginRequiredEvent = new SingleLiveEvent();
    /**
     * Carries a CategoryFilter. It fires only when a tab has more than five categories and the
     * caller passed ids.
     */
    public SingleLiveEvent categoryFilterEvent = new SingleLiveEvent();
    public SingleLiveEvent authorEvent = new SingleLiveEvent();
    public SingleLiveEvent newUserAdEvent = new SingleLiveEvent();
    public SingleLiveEvent allTopicEvent = new SingleLiveEvent();

    /**
     * Stores the time the VIP guide was last closed and a flag for the new-user ad click.
     */
    private CacheStore keyValueStore = CacheStore.getInstance("mood");

    /**
     * Each tab command first sets currentTab, because initData reads it to decide what to load. It
     * then logs a click under the "wyz" event with the tab's label.
     */
    public BindingCommand stickerTabCommand = new BindingCommand(() -> {
        currentTab.set("tab_sticker");
        initData();
        EventTracker.eventTrig(getApplication(), "wyz", "click", "贴纸");
    });
    public BindingCommand templateTabCommand = new BindingCommand(() -> {
        currentTab.set("tab_template");
        initData();
        EventTracker.eventTrig(getApplication(), "wyz", "click", "模板");
    });
    public BindingCommand emojiTabCommand = new BindingCommand(() -> {
        currentTab.set("tab_emoji");
        initData();
        EventTracker.eventTrig(getApplication(), "wyz", "click", "表情");
    });
    public BindingCommand userTabCommand = new BindingCommand(() -> {
        currentTab.set("tab_user");
        initData();
        EventTracker.eventTrig(getApplication(), "wyz", "click", "我的");
    });
    /**
     * Thin bindings for pull-to-refresh and load-more on each list. Each one calls the matching
     * method below.
     */
    public BindingCommand refreshStickersCommand = new BindingCommand(() -> refreshStickers());
    public BindingCommand loadMoreStickersCommand = new BindingCommand(() -> loadMoreStickers());
    public BindingCommand refreshTemplatesCommand = new BindingCommand(() -> refreshTemplates());
    public BindingCommand loadMoreTemplatesCommand = new BindingCommand(() -> loadMoreTemplates());
    public BindingCommand refreshEmojisCommand = new BindingCommand(() -> refreshEmojis());
    public BindingCommand loadMoreEmojisCommand = new BindingCommand(() -> loadMoreEmojis());
    /**
     * In secondary mode this fires loginRequiredEvent. Otherwise it forwards to the base class's
     * leftIconClickEvent.
     */
    public BindingCommand toggleModeCommand = new BindingCommand(() -> {
        if ((Boolean) isSecondaryMode.get()) {
            loginRequiredEvent.call();
        } else {
            leftIconClickEvent.call();
        }
    });
    public BindingCommand vipGuideCloseCommand = new BindingCommand(() -> rightClickEvent.call());

    /**
     * The blocked-id snapshot taken here is what the first initData compares against. When it is
     * unchanged, that first call fetches with get* rather than refresh*. Login data is read at the
     * end so that isLogin works as soon as the view model exists.
     */
    public UniverseViewModel(@NonNull Application application) {
        super(application);
        blockedUserIds = BlockUserEntity.build().getBlockUserIds();
        templatePreviewVM = new TechoTemplatePreviewVM(getApplication(), "wyz_mb");
        popupPreviewVM = new UniversePopupPreviewViewModel(getApplication(), "page_universe");
        contributeIntroVM = new UniversePopupContributeIntroViewModel(getApplication());
        mainVM = new UniverseMainViewModel(getApplication());
        stickerSearchVM = new TechoPopupStickerSearchViewModel(getApplication());
        templateSearchVM = new UniversePopupTemplateSearchViewModel(getApplication());
        followAuthorVM = new UniverseFollowAuthorViewModel(getApplication());
        refreshLoginData();
    }

    public boolean isUserTabSelected() {
        return StringUtils.equals((CharSequence) currentTab.get(), "tab_user");
    }

    // An ad goes after the first span * offset items, then after every span * period items.
    public boolean isAddAd(int size, int span, int offset, int period) {
        // Ad counts include the ad placeholders already in the list. Checking exact sizes after
        // each add therefore yields one ad per threshold.
        boolean first = size == span * offset;
        // The +1 counts the ad item itself, and the size guard skips the first slot, where the
        // remainder is also 0. For stickers (span 4, offset 7, period 25) the first ad comes at
        // size 28, then at 129, 230 and so on, with 100 stickers between ads. For emoji (offset 6,
        // period 15) the sizes are 24, 85, 146.
        boolean periodic = (size > span * offset + 1) && ((size - span * offset) % (span * period + 1) == 0);
        // SharedViewModel.isAd() gates every placement, so when it is false no list ever gets ads.
        return SharedViewModel.isAd() && (first || periodic);
    }

    public boolean isAddStickerAd() {
        // The span is read from stickerSpan at call time, so changing the span changes the spacing
        // of later ads.
        return isAddAd(stickerItems.size(), (int) stickerSpan.get(), stickerAdOffset, vipGuideThreshold);
    }

    public boolean isAddEmojiAd() {
        return isAddAd(emojiItems.size(), (int) emojiSpan.get(), emojiAdOffset, emojiAdInterval);
    }

    public boolean isAddTemplateAd() {
        // Uses fixed numbers in place of the span fields. The first ad comes at size 4, then at
        // 11, 18, 25 and so on. After an ad is appended (size 5), six more templates reach 11.
        int size = templateItems.size();
        boolean first = size == 4;
        boolean periodic = (size > 5) && ((size - 4) % 7 == 0);
        return SharedViewModel.isAd() && (first || periodic);
    }

    public void updateTemplateAdView(int position, View adView) {
        // Positions come from templateAdInsertEvent. An index that is out of range or that holds a
        // non-ad item is ignored.
        if (position < 0 || position >= templateItems.size()) return;
        ItemViewModel item = (ItemViewModel) templateItems.get(position);
        if (item != null && item instanceof UniverseFlowAdItemViewModel) {
            ((UniverseFlowAdItemViewModel) item).adView.set(adView);
        }
    }

    public void updateBannerAdView(TabPosition tabPosition, View adView) {
        // Only the sticker and emoji tabs are looked up. Any other tab leaves item null, so
        // nothing is set.
        int position = tabPosition.getPosition();
        ItemViewModel item = null;
        switch (tabPosition.getTab()) {
            case "tab_sticker":
                if (position < 0 || position >= stickerItems.size()) return;
                item = (ItemViewModel) stickerItems.get(position);
                break;
            case "tab_emoji":
                if (position < 0 || position >= emojiItems.size()) return;
                item = (ItemViewModel) emojiItems.get(position);
                break;
        }
        if (item != null && item instanceof AdItemViewModel) {
            ((AdItemViewModel) item).adView.set(adView);
        }
    }

    public void addTemplateAdView() {
        // On the mainland Huawei channel no placeholder is added. isAddTemplateAd then sees only
        // templates, and returns true at sizes 4, 11, 18 and so on.
        if (AppHelper.isMainlandAndHuaweiChannel()) return;
        // A blank View stands in until updateTemplateAdView attaches the loaded ad. The "ad" type
        // makes templateBinding pick the flow ad layout.
        ItemViewModel item = new UniverseFlowAdItemViewModel(this, new View(getApplication()));
        item.multiItemType("ad");
        templateItems.add(item);
        // The event value is the placeholder's index, which is the last index right after the add.
        templateAdInsertEvent.setValue(templateItems.size() - 1);
    }

    private void addUniverseTopTabItemViewModel(boolean selected, int type) {
        TopTabItemViewModel model = new TopTabItemViewModel(this, type);
        model.initData(selected);
        topTabItems.add(model);
    }

    private void addCategoryItemView(HttpUniverseEntity.CategoryEntity entity, boolean selected) {
        // Adds the row to the list of the current tab. On the emoji or user tab the row is created
        // but not added anywhere.
        UniverseCategoryItemViewModel category = new UniverseCategoryItemViewModel(this, entity, selected);
        switch ((String) currentTab.get()) {
            case "tab_template":
                templateCategories.add(category);
                break;
            case "tab_sticker":
                stickerCategories.add(category);
                break;
        }
    }

    private void getTopic() {
        // Errors are swallowed, and topicItems is replaced only for code 0 with non-null data and
        // a non-null list. Called only for first-page template loads, not for load-more.
        RetrofitClient.getInstance().create(ApiService.class).getUniverseTopic(1, 0).compose(RxTransformers.<HttpResponse>schedulersTransformer()).compose(RxTransformers.<HttpResponse>exceptionTransformer()).doOnSubscribe(this).doOnSubscribe(disposable -> {
        }).subscribe(new DisposableObserver<HttpResponse<HttpUniverseEntity.TopicListEntity>>() {
            @Override
            public void onNext(@NonNull HttpResponse<HttpUniverseEntity.TopicListEntity> response) {
                int code = response.getCode();
                HttpUniverseEntity.TopicListEntity data = response.getData();
                if (code == 0 && data != null) {
                    List<HttpUniverseEntity.TopicItemEntity> list = data.getList();
                    if (list != null) {
                        initTopics(list, data.getBaseUrl());
                    }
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

    private void initTopics(List<HttpUniverseEntity.TopicItemEntity> list, String baseUrl) {
        // Clearing first means each call replaces the topics instead of appending to them.
        topicItems.clear();
        // With seven or more topics, only the first seven are shown, plus a synthetic "more" entry
        // that carries just a name. For example, 10 topics give 8 rows and 5 topics give 5 rows.
        if (list.size() >= 7) {
            List<HttpUniverseEntity.TopicItemEntity> topicItemEntities = list.subList(0, 7);
            for (HttpUniverseEntity.TopicItemEntity entity : topicItemEntities) {
                // Each topic entity receives the response's baseUrl before it is wrapped.
                entity.setBaseUrl(baseUrl);
                topicItems.add(new TopicItemViewModel(this, entity));
            }
            HttpUniverseEntity.TopicItemEntity item = new HttpUniverseEntity.TopicItemEntity();
            item.setName(getApplication().getResources().getString(R.string.more_topic));
            topicItems.add(new TopicItemViewModel(this, item));
        } else {
            for (HttpUniverseEntity.TopicItemEntity entity : list) {
                entity.setBaseUrl(baseUrl);
                topicItems.add(new TopicItemViewModel(this, entity));
            }
        }
    }

    public void loginCallback(boolean isPreview) {
        // Login data is reloaded first so the later calls see the new login. A login made from the
        // preview popup also resumes the preview's download.
        refreshLoginData();
        if (isPreview) {
            popupPreviewVM.download();
        }
        mainVM.refreshData();
    }

    public void afterTemplateFavorite(int position, boolean isFavorite) {
        // An out-of-range position returns early, so the sync flag below is not set in that case.
        if (position < 0 || position >= templateItems.size()) return;
        ItemViewModel item = (ItemViewModel) templateItems.get(position);
        if (item != null && item instanceof UniverseItemViewModel) {
            UniverseItemViewModel favorite = (UniverseItemViewModel) item;
            favorite.favorited.set(isFavorite);
        }
        // Only a new favorite fires the preview's urlEvent and templateFavoritedEvent. Removing a
        // favorite only updates the flag.
        if (isFavorite) {
            popupPreviewVM.urlEvent.call();
            templateFavoritedEvent.call();
        }
        SyncCloudManager.setUniverseChange(true);
    }

    public void afterTemplateVote(int position, int voteUp) {
        if (position < 0 || position >= templateItems.size()) return;
        ItemViewModel item = (ItemViewModel) templateItems.get(position);
        if (item != null && item instanceof UniverseItemViewModel) {
            UniverseItemViewModel vote = (UniverseItemViewModel) item;
            // This toggles rather than sets the flag, so it assumes exactly one call per
            // successful vote operation. notifyChange on the entity field makes bindings re-read
            // the new vote_up count.
            vote.voted.set(!vote.voted.get());
            vote.entity.get().setVote_up(voteUp);
            vote.entity.notifyChange();
        }
        SyncCloudManager.setUniverseChange(true);
    }

    public void checkShowVipGuide() {
        // Counts, in Realm on its async callback, favorites of type 1 for stickers and templates
        // and emojis of type 2. The guide shows when the user is not a VIP (no login counts as
        // non-VIP), the total exceeds 25, and at least 14 days (1,209,600,000 ms) have passed
        // since the guide was last closed. For example, 10 + 10 + 6 = 26 qualifies, while exactly
        // 25 does not.
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                long stickerCount = realm.where(IStickerFavorite.class).equalTo("type", 1).count();
                long templateCount = realm.where(ITechoFavorite.class).equalTo("type", 1).count();
                long emojiCount = realm.where(IEmoji.class).equalTo("type", 2).count();
                long now = System.currentTimeMillis();
                // Defaults to 0 when the guide has never been closed, so the interval test passes
                // on first use.
                long lastShow = keyValueStore.getLong("KEY_UNIVERSE_VIP_GUIDE_SHOW_TIME", 0L);
                boolean isVip = loginData != null && loginData.isVip();
                boolean overThreshold = (stickerCount + templateCount + emojiCount) > vipGuideThreshold;
                boolean intervalPassed = (now - lastShow) > 14 * 24 * 60 * 60 * 1000L;
                if (!isVip && overThreshold && intervalPassed) {
                    vipGuideEvent.call();
                }
            }
        });
    }

    public void initData() {
        String currentBlockedIds = BlockUserEntity.build().getBlockUserIds();
        // The new value is stored before branching, so only the first call after the block list
        // changes sees isChanged as true.
        boolean isChanged = !StringUtils.equals(blockedUserIds, currentBlockedIds);
        blockedUserIds = currentBlockedIds;

        String tab = (String) currentTab.get();
        if (StringUtils.equals(tab, "tab_user")) {
            if ((Boolean) isPersonalPage.get()) {
                setTitleText(getApplication().getString(R.string.personal_page));
            } else {
                setTitleText(getApplication().getString(R.string.universe_user));
            }
            // The ints are Android visibility values: 8 is GONE, 0 is VISIBLE, 4 is INVISIBLE. The
            // user tab shows the second right icon, and the search icon appears only on the
            // sticker and template tabs.
            setRightIconVisible(8);
            setRightIcon2Visible(0);
        } else {
            setTitleText(getApplication().getString(R.string.universe));
            setRightIcon2Visible(4);
            if (StringUtils.equals(tab, "tab_sticker") || StringUtils.equals(tab, "tab_template")) {
                setRightIconVisible(0);
                setRightIcon(R.drawable.icon_search);
                setRightIconText(getApplication().getString(R.string.search));
            } else {
                setRightIconVisible(4);
            }
        }

        // A changed block list forces refresh*, which clears and re-fetches so blocked users'
        // items disappear. Otherwise get* only re-checks the status of items already loaded, or
        // fetches when the list is empty.
        switch (tab) {
            case "tab_user":
                mainVM.initData();
                checkShowVipGuide();
                break;
            case "tab_template":
                if (isChanged) refreshTemplates();
                else getTemplates();
                break;
            case "tab_sticker":
                if (isChanged) refreshStickers();
                else getStickers();
                break;
            case "tab_emoji":
                if (isChanged) refreshEmojis();
                else getEmojis();
                break;
        }
    }

    public void initHttpTemplates(String baseUrl, List<HttpUniverseEntity.ItemEntity> items) {
        // A null list adds nothing. Ads are tested after each added template, so they interleave
        // at the counts from isAddTemplateAd.
        if (items == null) return;
        for (int i = 0; i < items.size(); i++) {
            HttpUniverseEntity.ItemEntity item = items.get(i);
            // Items whose uid appears in the blocked-id string are skipped. The match compares
            // whole ids in that string.
            if (BlockUserEntity.isBlocked(blockedUserIds, item.getUid())) continue;
            item.setUserHeadImg(baseUrl);
            // Preview and url are turned into full addresses by prefixing baseUrl, and the entity
            // is changed in place. Later favorites and votes store these prefixed values.
            item.setPreview(baseUrl + item.getPreview());
            item.setUrl(baseUrl + item.getUrl());
            ItemViewModel viewModel = new UniverseItemViewModel(this, item);
            // Typing the item by its numeric id keeps it apart from the "ad" placeholders in
            // templateBinding.
            viewModel.multiItemType(item.getId());
            templateItems.add(viewModel);
            if (isAddTemplateAd()) {
                addTemplateAdView();
            }
        }
    }

    public void initHttpStickers(String baseUrl, List<HttpUniverseEntity.ItemEntity> items, String thumb) {
        // Follows the same flow as initHttpTemplates, but builds sticker items with the response's
        // thumb. Ad placeholders are announced with their index and tab so updateBannerAdView can
        // find them.
        if (items == null) return;
        for (int i = 0; i < items.size(); i++) {
            HttpUniverseEntity.ItemEntity item = items.get(i);
            if (BlockUserEntity.isBlocked(blockedUserIds, item.getUid())) continue;
            item.setUserHeadImg(baseUrl);
            UniverseMediaItemViewModel viewModel = new UniverseMediaItemViewModel(this, item, "type_sticker", thumb);
            viewModel.multiItemType(item.getId());
            stickerItems.add(viewModel);
            if (isAddStickerAd()) {
                AdItemViewModel adModel = new AdItemViewModel(this, new View(getApplication()));
                adModel.multiItemType("ad");
                stickerItems.add(adModel);
                adInsertEvent.setValue(new TabPosition(stickerItems.size() - 1, "tab_sticker"));
            }
        }
    }

    public void initHttpEmojis(String baseUrl, List<HttpUniverseEntity.ItemEntity> items, String thumb) {
        // Emoji counterpart of initHttpStickers, using emojiSpan, the emoji offset and
        // emojiAdInterval for ad spacing.
        if (items == null) return;
        for (int i = 0; i < items.size(); i++) {
            HttpUniverseEntity.ItemEntity item = items.get(i);
            if (BlockUserEntity.isBlocked(blockedUserIds, item.getUid())) continue;
            item.setUserHeadImg(baseUrl);
            UniverseMediaItemViewModel viewModel = new UniverseMediaItemViewModel(this, item, "type_emoji", thumb);
            viewModel.multiItemType(item.getId());
            emojiItems.add(viewModel);
            if (isAddEmojiAd()) {
                AdItemViewModel adModel = new AdItemViewModel(this, new View(getApplication()));
                adModel.multiItemType("ad");
                emojiItems.add(adModel);
                adInsertEvent.setValue(new TabPosition(emojiItems.size() - 1, "tab_emoji"));
            }
        }
    }

    public void initHttpCategorys(List<HttpUniverseEntity.CategoryEntity> categories) {
        // A null or empty list keeps the existing categories. On the emoji or user tab nothing is
        // cleared and addCategoryItemView adds nothing.
        if (categories == null || categories.size() == 0) return;
        String tab = (String) currentTab.get();
        int currentCategoryIndex = 0;
        switch (tab) {
            case "tab_template":
                templateCategories.clear();
                currentCategoryIndex = templateCategoryIndex;
                break;
            case "tab_sticker":
                stickerCategories.clear();
                currentCategoryIndex = stickerCategoryIndex;
                break;
        }
        // -888 marks the built-in "hot" category placed first
        HttpUniverseEntity.CategoryEntity hotCategory = new HttpUniverseEntity.CategoryEntity(-888, getApplication().getString(R.string.hot));
        // The hot entry sits at index 0, so server category i is at index i + 1 and selection is
        // restored by index. For example, templateCategoryIndex 3 marks categories.get(2) as
        // selected.
        addCategoryItemView(hotCategory, currentCategoryIndex == 0);
        for (int i = 0; i < categories.size(); i++) {
            HttpUniverseEntity.CategoryEntity category = categories.get(i);
            addCategoryItemView(category, currentCategoryIndex == i + 1);
        }
        // Clearing the flag before onCategorySelect means the refresh it starts will add stickers.
        // That refresh's response rebuilds the categories without selecting again. Index 1 is the
        // first server category.
        if (pendingStickerCategorySelect && StringUtils.equals((CharSequence) currentTab.get(), "tab_sticker")) {
            pendingStickerCategorySelect = false;
            onCategorySelect(1, null);
        }
    }

    public void initNavBar(Bundle args) {
        // Bundle.getBoolean gives false for absent keys, so callers need pass only the flags they
        // use.
        boolean isFromTechoEdit = args.getBoolean("isFromTechoEdit");
        boolean isSelectGifCat = args.getBoolean("isSelectGifCat");
        boolean isFromMainFragment = args.getBoolean("isFromMainFragment");
        boolean isNeedCloseIcon = args.getBoolean("isNeedCloseIcon");
        mainVM.isSelf.set(isFromMainFragment);
        setTitleText(getApplication().getString(R.string.universe));
        // Hides the left icon, though its close drawable is still set just below.
        if (isNeedCloseIcon) {
            setLeftIconVisible(View.GONE);
        }
        setLeftIcon(R.drawable.icon_close);
        setRightIcon(R.drawable.icon_question_grey);
        setRightIconText(getApplication().getString(R.string.setting_faq));
        setRightIcon2(R.drawable.icon_friend);
        setRightIcon2Text(getApplication().getString(R.string.social_other_friend));
        pendingStickerCategorySelect = isSelectGifCat;
        // The edit entry point wins: it switches to stickers and returns before the main-fragment
        // check. initTopTabData reads openedFromEdit, so this must run first.
        if (isFromTechoEdit) {
            openedFromEdit.set(isFromTechoEdit);
            currentTab.set("tab_sticker");
            return;
        }
        if (isFromMainFragment) {
            currentTab.set("tab_user");
        }
    }

    public void initTopTabData() {
        // Builds the tabs only once. The personal page gets none, and the first tab (templates)
        // starts selected.
        if (topTabItems.size() > 0) return;
        boolean isPersonal = (boolean) isPersonalPage.get();
        if (!isPersonal) {
            addUniverseTopTabItemViewModel(true, R.string.techo);
            addUniverseTopTabItemViewModel(false, R.string.sticker);
            addUniverseTopTabItemViewModel(false, R.string.emoji_1);
            boolean isFromEdit = (boolean) openedFromEdit.get();
            // Coming from editing selects position 1, which runs stickerTabCommand and loads the
            // sticker tab.
            if (isFromEdit) {
                onTabClick(1);
            }
        }
    }

    public void onCategorySelect(int i, Integer[] ids) {
        String tab = (String) currentTab.get();
        switch (tab) {
            case "tab_template":
                // The old row is deselected and re-set in the list so observers are notified. An
                // out-of-range i then returns with the stored index unchanged.
                if (templateCategoryIndex >= 0 && templateCategoryIndex < templateCategories.size()) {
                    UniverseCategoryItemViewModel oldCategory = (UniverseCategoryItemViewModel) templateCategories.get(templateCategoryIndex);
                    oldCategory.selected.set(false);
                    templateCategories.set(templateCategoryIndex, oldCategory);
                }
                if (i < 0 || i >= templateCategories.size()) return;
                UniverseCategoryItemViewModel newCategory = (UniverseCategoryItemViewModel) templateCategories.get(i);
                int templateCategoryID = newCategory.category.get().getId();
                newCategory.selected.set(true);
                // initHttpCategorys passes null ids, so automatic selection never fires the filter
                // event.
                if (templateCategories.size() > 5 && ids != null) {
                    categoryFilterEvent.setValue(new CategoryFilter((String) currentTab.get(), ids));
                }
                templateCategoryIndex = i;
                showAllTemplates.set(i == 0);
                // -888 (hot) is sent to the server as -1. showAllTemplates is true only for index
                // 0.
                templateCategoryId = templateCategoryID == -888 ? -1 : templateCategoryID;
                refreshTemplates();
                break;
            case "tab_sticker":
                if (stickerCategoryIndex >= 0 && stickerCategoryIndex < stickerCategories.size()) {
                    UniverseCategoryItemViewModel oldCategory = (UniverseCategoryItemViewModel) stickerCategories.get(stickerCategoryIndex);
                    oldCategory.selected.set(false);
                    stickerCategories.set(stickerCategoryIndex, oldCategory);
                }
                if (i < 0 || i >= stickerCategories.size()) return;
                UniverseCategoryItemViewModel newStickerCategory = (UniverseCategoryItemViewModel) stickerCategories.get(i);
                int stickerCategoryID = newStickerCategory.category.get().getId();
                String categoryName = newStickerCategory.category.get().getName();
                newStickerCategory.selected.set(true);
                stickerCategories.set(i, newStickerCategory);
                if (stickerCategories.size() > 5 && ids != null) {
                    categoryFilterEvent.setValue(new CategoryFilter((String) currentTab.get(), ids));
                }
                stickerCategoryIndex = i;
                stickerCategoryId = stickerCategoryID == -888 ? -1 : stickerCategoryID;
                refreshStickers();
                // Logs the chosen sticker category's name together with the language flag.
                EventTracker.eventTrig(getApplication(), "universeStickerCat", LanguageUtils.getLanguageFlag2(), categoryName);
                break;
        }
    }

    public void refreshStickers() {
        // Resets the page and clears the list before fetching, because getStickers(false) only
        // calls the server when the list is empty.
        stickerRefreshEvent.call();
        stickerPage = 1;
        stickerItems.clear();
        getStickers();
    }

    public void loadMoreStickers() {
        // Once the page reaches the total, stickerRefreshEvent is the only signal and no request
        // is made. With a total of 3, load-more fetches pages 2 and 3, then stops.
        if (stickerPage >= stickerPageLimit) {
            stickerRefreshEvent.call();
            return;
        }
        stickerPage++;
        getStickers(true);
    }

    public void getStickers() {
        getStickers(false);
    }

    public void getStickers(boolean loadMore) {
        // A plain get on a filled list makes no request. It only re-checks the favorite state of
        // each media item, skipping ad placeholders.
        if (!loadMore && stickerItems.size() > 0) {
            for (Object obj : stickerItems) {
                ItemViewModel item = (ItemViewModel) obj;
                if (item instanceof UniverseMediaItemViewModel) {
                    ((UniverseMediaItemViewModel) item).checkFavorite();
                }
            }
            return;
        }
        // isLoading turns on at subscribe. It turns off in onComplete, or in onError, because a
        // stream that errors does not complete.
        RetrofitClient.getInstance().create(ApiService.class).getUniverseStickers(stickerPage, stickerCategoryId).compose(RxTransformers.<HttpResponse>schedulersTransformer()).compose(RxTransformers.<HttpResponse>exceptionTransformer()).doOnSubscribe(this).doOnSubscribe(disposable -> {
            isLoading.set(true);
        }).subscribe(new DisposableObserver<HttpResponse<HttpUniverseEntity.ListEntity>>() {
            @Override
            public void onNext(@NonNull HttpResponse<HttpUniverseEntity.ListEntity> response) {
                int code = response.getCode();
                HttpUniverseEntity.ListEntity data = response.getData();
                if (code == 0 && data != null) {
                    // The response total becomes the page limit that loadMoreStickers compares
                    // against.
                    stickerPageLimit = data.getTotal();
                    // While the gif-category selection is pending, this first response only
                    // supplies categories, and its stickers are dropped.
                    if (!pendingStickerCategorySelect) {
                        initHttpStickers(data.getBaseUrl(), data.getList(), data.getThumb());
                    }
                    if (data.getCats() != null) {
                        initHttpCategorys(data.getCats());
                    }
                    if (loadMore) {
                        stickerLoadMoreDoneEvent.setValue(true);
                    } else {
                        stickerLoadDoneEvent.setValue(true);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                isLoading.set(false);
                if (loadMore) {
                    // The page was incremented before the request. Rolling it back makes the next
                    // load-more ask for the same page again.
                    stickerPage--;
                    stickerLoadMoreDoneEvent.setValue(false);
                } else {
                    stickerLoadDoneEvent.setValue(false);
                }
            }

            @Override
            public void onComplete() {
                isLoading.set(false);
            }
        });
    }

    public void refreshTemplates() {
        // Unlike the sticker refresh, this fires the no-more event at every refresh.
        templateNoMoreEvent.call();
        templatePage = 1;
        templateItems.clear();
        getTemplates();
    }

    public void loadMoreTemplates() {
        if (templatePage >= templatePageLimit) {
            templateNoMoreEvent.call();
            return;
        }
        templatePage++;
        getTemplates(true);
    }

    public void getTemplates() {
        getTemplates(false);
    }

    public void getTemplates(boolean loadMore) {
        if (!loadMore && templateItems.size() > 0) {
            for (Object obj : templateItems) {
                ItemViewModel item = (ItemViewModel) obj;
                if (item instanceof UniverseItemViewModel) {
                    ((UniverseItemViewModel) item).checkStatus(true);
                }
            }
            return;
        }
        // Topics are refreshed only on first-page loads, next to the template request.
        if (!loadMore) {
            getTopic();
        }
        RetrofitClient.getInstance().create(ApiService.class).getUniverseTemplates(templatePage, templateCategoryId).compose(RxTransformers.<HttpResponse>schedulersTransformer()).compose(RxTransformers.<HttpResponse>exceptionTransformer()).doOnSubscribe(this).doOnSubscribe(disposable -> {
            isLoading.set(true);
        }).subscribe(new DisposableObserver<HttpResponse<HttpUniverseEntity.ListEntity>>() {
            @Override
            public void onNext(@NonNull HttpResponse<HttpUniverseEntity.ListEntity> response) {
                int code = response.getCode();
                HttpUniverseEntity.ListEntity data = response.getData();
                if (code == 0 && data != null) {
                    templatePageLimit = data.getTotal();
                    // Categories are rebuilt before the items are added.
                    if (data.getCats() != null) {
                        initHttpCategorys(data.getCats());
                    }
                    initHttpTemplates(data.getBaseUrl(), data.getList());
                    if (loadMore) {
                        templateLoadMoreDoneEvent.setValue(true);
                    } else {
                        templateLoadDoneEvent.setValue(true);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                isLoading.set(false);
                if (loadMore) {
                    templatePage--;
                    templateLoadMoreDoneEvent.setValue(false);
                } else {
                    templateLoadDoneEvent.setValue(false);
                }
            }

            @Override
            public void onComplete() {
                isLoading.set(false);
            }
        });
    }

    public void refreshEmojis() {
        // Unlike the sticker and template refreshes, this fires no event first. The emoji endpoint
        // takes only a page and no category.
        emojiPage = 1;
        emojiItems.clear();
        getEmojis();
    }

    public void loadMoreEmojis() {
        // With no pages left, emojiNoMoreEvent is fired and no request is made.
        if (emojiPage >= emojiPageLimit) {
            emojiNoMoreEvent.call();
            return;
        }
        emojiPage++;
        getEmojis(true);
    }

    public void getEmojis() {
        getEmojis(false);
    }

    public void getEmojis(boolean loadMore) {
        // A plain get on a filled emoji list only re-checks favorites and makes no request.
        if (!loadMore && emojiItems.size() > 0) {
            for (Object obj : emojiItems) {
                ItemViewModel item = (ItemViewModel) obj;
                if (item instanceof UniverseMediaItemViewModel) {
                    ((UniverseMediaItemViewModel) item).checkFavorite();
                }
            }
            return;
        }
        RetrofitClient.getInstance().create(ApiService.class).getUniverseEmojis(emojiPage).compose(RxTransformers.<HttpResponse>schedulersTransformer()).compose(RxTransformers.<HttpResponse>exceptionTransformer()).doOnSubscribe(this).doOnSubscribe(disposable -> {
            isLoading.set(true);
        }).subscribe(new DisposableObserver<HttpResponse<HttpUniverseEntity.ListEntity>>() {
            @Override
            public void onNext(@NonNull HttpResponse<HttpUniverseEntity.ListEntity> response) {
                int code = response.getCode();
                HttpUniverseEntity.ListEntity data = response.getData();
                if (code == 0 && data != null) {
                    emojiPageLimit = data.getTotal();
                    initHttpEmojis(data.getBaseUrl(), data.getList(), data.getThumb());
                    if (loadMore) {
                        emojiLoadMoreDoneEvent.setValue(true);
                    } else {
                        emojiLoadDoneEvent.setValue(true);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                isLoading.set(false);
                if (loadMore) {
                    emojiPage--;
                    emojiLoadMoreDoneEvent.setValue(false);
                } else {
                    emojiLoadDoneEvent.setValue(false);
                }
            }

            @Override
            public void onComplete() {
                isLoading.set(false);
            }
        });
    }

    public void onTabClick(int position) {
        // Clicking the current tab does nothing. Otherwise the old and new entries are flipped and
        // re-set in the list so observers update.
        if ((int) selectedTabIndex.get() == position) return;
        if (position < 0 || position > topTabItems.size()) return;
        TopTabItemViewModel oldItem = (TopTabItemViewModel) topTabItems.get((int) selectedTabIndex.get());
        oldItem.selected.set(false);
        topTabItems.set((int) selectedTabIndex.get(), oldItem);

        TopTabItemViewModel newItem = (TopTabItemViewModel) topTabItems.get(position);
        newItem.selected.set(true);
        topTabItems.set(position, newItem);
        selectedTabIndex.set(position);

        // Positions map to the order used in initTopTabData: 0 templates, 1 stickers, 2 emoji.
        if (position == 0) {
            templateTabCommand.execute();
        } else if (position == 1) {
            stickerTabCommand.execute();
        } else if (position == 2) {
            emojiTabCommand.execute();
        }
    }

    public void onTopicClick(TopicItemViewModel model) {
        // Hands the clicked topic's entity to the UI through topicClickEvent.
        topicClickEvent.setValue(model.entity.get());
    }

    public void onTemplateItemClick(HttpUniverseEntity.ItemEntity item, int position) {
        // Converts the universe entity to HttpTemplateEntity.ItemEntity through a Gson round trip,
        // so only fields with matching names carry over. Any exception is printed, and then no
        // preview opens and the position is not stored.
        if (position == -1) return;
        try {
            Gson gson = new Gson();
            String json = gson.toJson(item);
            HttpTemplateEntity.ItemEntity template = gson.fromJson(json, HttpTemplateEntity.ItemEntity.class);
            selectedItemPosition = position;
            templatePreviewVM.update(template);
            templatePreviewEvent.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isLogin() {
        // True exactly when loginData is non-null.
        return this.loginData != null;
    }

    public void refreshLoginData() {
        loginData = SyncCloudManager.getLoginData();
    }

    public void favoriteTemplate(final HttpUniverseEntity.ItemEntity item, int position) {
        // Favoriting needs a login, and asks the preview's loginEvent for one when there is none.
        // The template url is the Realm id for all three records, and the time in seconds is taken
        // before the async work. The favorite record has type 1, the type checkShowVipGuide
        // counts.
        if (item == null) return;
        if (loginData == null) {
            templatePreviewVM.loginEvent.call();
            return;
        }
        int nowTime = DateUtils.millsToSeconds(System.currentTimeMillis());
        EventTracker.eventTrig(getApplication(), "wyz", "favoriteTemplate", String.valueOf(item.getId()));
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                ITechoFavorite techoFavorite = new ITechoFavorite();
                techoFavorite.setId(item.getUrl());
                techoFavorite.setType(1);
                techoFavorite.setDate(nowTime);

                ITemplate template = new ITemplate();
                template.setId(item.getUrl());
                template.setName(item.getName());
                template.setImage(item.getPreview());
                template.setImageW(item.getP_width());
                template.setImageH(item.getP_height());
                template.setTid(item.getId());
                template.setGuka(item.isGuka());

                IUniverseTemplate universeTemplate = new IUniverseTemplate();
                HttpUniverseEntity.ItemUserEntity user = item.getUser();
                universeTemplate.setId(item.getUrl());
                universeTemplate.setName(item.getName());
                universeTemplate.setImage(item.getPreview());
                universeTemplate.setImageW(item.getP_width());
                universeTemplate.setImageH(item.getP_height());
                universeTemplate.setTid(item.getId());
                universeTemplate.setGuka(item.isGuka());
                if (user != null) {
                    universeTemplate.setUseId(user.getId());
                    universeTemplate.setUseName(user.getName());
                    universeTemplate.setHeadImg(user.getHead_img());
                    universeTemplate.setHeadWidget(user.getHead_widget());
                }

                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm bgRealm) {
                        bgRealm.insertOrUpdate(techoFavorite);
                        bgRealm.insertOrUpdate(template);
                        bgRealm.insertOrUpdate(universeTemplate);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // Runs after the Realm commit. It updates the list entry, then reports
                        // "collection" to the server. opTemplate passes position -1, so the vote
                        // refresh is skipped there. Write errors are ignored.
                        afterTemplateFavorite(position, true);
                        opTemplate(item.getId(), "collection");
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                    }
                });
            }
        });
    }

    public void unfavoriteTemplate(final HttpUniverseEntity.ItemEntity item, int position) {
        // Needs no login. Only the ITechoFavorite record keyed by url is deleted, and the
        // ITemplate and IUniverseTemplate records stay. The server is sent "collection_cancel"
        // after the delete.
        if (item == null) return;
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                realm.executeTransactionAsync(bgRealm -> {
                    ITechoFavorite techoFavorite = bgRealm.where(ITechoFavorite.class).equalTo("id", item.getUrl()).findFirst();
                    if (techoFavorite != null) techoFavorite.deleteFromRealm();
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        afterTemplateFavorite(position, false);
                        opTemplate(item.getId(), "collection_cancel");
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                    }
                });
            }
        });
    }

    public void onEmojiItemClick(UniverseMediaItemViewModel item) {
        // The position comes from indexOf, so an item no longer in the list is ignored. It is
        // stored for setCurrentItemFavorited when the preview reports back.
        int position = emojiItems.indexOf(item);
        if (position == -1) return;
        boolean isFavorite = (boolean) item.favorited.get();
        HttpUniverseEntity.ItemEntity entity = item.entity.get();
        selectedItemPosition = position;
        popupPreviewVM.initData(entity, "type_emoji", isFavorite);
        previewEvent.call();
        setEmojiPreviewLogData(entity.getId());
    }

    public void onStickerItemClick(UniverseMediaItemViewModel item) {
        // Sticker counterpart of onEmojiItemClick: it stores the position, loads the preview as
        // type_sticker, fires previewEvent, and logs a preview.
        int position = stickerItems.indexOf(item);
        if (position == -1) return;
        boolean isFavorite = (boolean) item.favorited.get();
        HttpUniverseEntity.ItemEntity entity = item.entity.get();
        selectedItemPosition = position;
        popupPreviewVM.initData(entity, "type_sticker", isFavorite);
        previewEvent.call();
        setStickerPreviewLogData(entity.getId());
    }

    public void voteUpTemplate(final HttpUniverseEntity.ItemEntity item, int position) {
        // Writes the same template records as favoriteTemplate, but with an ITechoVote of type 1.
        // The position is passed on so the server's count updates the item.
        if (item == null) return;
        if (loginData == null) {
            templatePreviewVM.loginEvent.call();
            return;
        }
        int nowTime = DateUtils.millsToSeconds(System.currentTimeMillis());
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                ITechoVote techoVote = new ITechoVote();
                techoVote.setId(item.getUrl());
                techoVote.setType(1);
                techoVote.setDate(nowTime);

                ITemplate template = new ITemplate();
                template.setId(item.getUrl());
                template.setName(item.getName());
                template.setImage(item.getPreview());
                template.setImageW(item.getP_width());
                template.setImageH(item.getP_height());
                template.setTid(item.getId());
                template.setGuka(item.isGuka());

                IUniverseTemplate universeTemplate = new IUniverseTemplate();
                HttpUniverseEntity.ItemUserEntity user = item.getUser();
                universeTemplate.setId(item.getUrl());
                universeTemplate.setName(item.getName());
                universeTemplate.setImage(item.getPreview());
                universeTemplate.setImageW(item.getP_width());
                universeTemplate.setImageH(item.getP_height());
                universeTemplate.setTid(item.getId());
                universeTemplate.setGuka(item.isGuka());
                if (user != null) {
                    universeTemplate.setUseId(user.getId());
                    universeTemplate.setUseName(user.getName());
                    universeTemplate.setHeadImg(user.getHead_img());
                    universeTemplate.setHeadWidget(user.getHead_widget());
                }

                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm bgRealm) {
                        bgRealm.insertOrUpdate(techoVote);
                        bgRealm.insertOrUpdate(template);
                        bgRealm.insertOrUpdate(universeTemplate);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        opTemplate(item.getId(), "vote_up", position);
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                    }
                });
            }
        });
    }

    public void voteDownTemplate(final HttpUniverseEntity.ItemEntity item, int position) {
        // Deletes only the ITechoVote keyed by url, then reports "vote_down" with the position.
        // afterTemplateVote then toggles voted off and applies the new count.
        if (item == null) return;
        if (loginData == null) {
            templatePreviewVM.loginEvent.call();
            return;
        }
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                realm.executeTransactionAsync(bgRealm -> {
                    ITechoVote realmVote = bgRealm.where(ITechoVote.class).equalTo("id", item.getUrl()).findFirst();
                    if (realmVote != null) realmVote.deleteFromRealm();
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        opTemplate(item.getId(), "vote_down", position);
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                    }
                });
            }
        });
    }

    public void opTemplate(int tid, String command) {
        // The -1 position makes afterTemplateVote return before changing any item. It still gets
        // called when vote_up is not negative, but returns early.
        opTemplate(tid, command, -1);
    }

    public void opTemplate(int tid, String command, final int position) {
        // Uses the logged-in uid from SyncCloudManager. A negative vote_up in the reply leaves the
        // item unchanged, and errors are ignored.
        int uid = SyncCloudManager.getUser().getLoginUid();
        RetrofitClient.getInstance().create(ApiService.class).opTemplate(uid, tid, command).compose(RxTransformers.<HttpResponse>schedulersTransformer()).compose(RxTransformers.<HttpResponse>exceptionTransformer()).doOnSubscribe(disposable -> {
        }).subscribe(new DisposableObserver<HttpResponse<HttpUniverseEntity.OpEntity>>() {
            @Override
            public void onNext(@NonNull HttpResponse<HttpUniverseEntity.OpEntity> response) {
                int code = response.getCode();
                HttpUniverseEntity.OpEntity data = response.getData();
                if (code == 0 && data != null) {
                    int voteUp = data.getVote_up();
                    if (voteUp >= 0) {
                        afterTemplateVote(position, voteUp);
                    }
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

    public void setCurrentItemFavorited(boolean isFavorited) {
        // Applies the preview's favorite result to the item last clicked on the sticker or emoji
        // tab. mainVM's list is reloaded after any tab, but not when the position is -1.
        if (selectedItemPosition == -1) return;
        String tab = (String) currentTab.get();
        switch (tab) {
            case "tab_sticker":
                if (selectedItemPosition < stickerItems.size()) {
                    ItemViewModel item = (ItemViewModel) stickerItems.get(selectedItemPosition);
                    if (item != null && item instanceof UniverseMediaItemViewModel) {
                        ((UniverseMediaItemViewModel) item).favorited.set(isFavorited);
                    }
                }
                break;
            case "tab_emoji":
                if (selectedItemPosition < emojiItems.size()) {
                    ItemViewModel item = (ItemViewModel) emojiItems.get(selectedItemPosition);
                    if (item != null && item instanceof UniverseMediaItemViewModel) {
                        ((UniverseMediaItemViewModel) item).favorited.set(isFavorited);
                    }
                }
                break;
        }
        mainVM.initList();
    }

    public void refreshSelectedTemplateVoted(TechoTemplatePreviewVM.TemplateVoteResult result) {
        // Unlike afterTemplateVote, this sets the voted flag from the result instead of toggling
        // it. On the user tab it delegates to mainVM.
        if (result == null) return;
        String tab = (String) currentTab.get();
        switch (tab) {
            case "tab_template":
                if (selectedItemPosition < 0 || selectedItemPosition >= templateItems.size()) return;
                ItemViewModel item = (ItemViewModel) templateItems.get(selectedItemPosition);
                if (item != null && item instanceof UniverseItemViewModel) {
                    UniverseItemViewModel vote = (UniverseItemViewModel) item;
                    vote.voted.set(result.isVoted());
                    vote.entity.get().setVote_up(result.getCount());
                    vote.entity.notifyChange();
                }
                break;
            case "tab_user":
                mainVM.refreshSelectedTemplateVoted(result);
                break;
        }
    }

    public void refreshSelectedTemplateFavorited(boolean isFavorited) {
        // Applies the preview's favorite result to the template at selectedItemPosition. On the
        // user tab it delegates to mainVM.
        String tab = (String) currentTab.get();
        switch (tab) {
            case "tab_template":
                if (selectedItemPosition < 0 || selectedItemPosition >= templateItems.size()) return;
                ItemViewModel item = (ItemViewModel) templateItems.get(selectedItemPosition);
                if (item != null && item instanceof UniverseItemViewModel) {
                    UniverseItemViewModel favorite = (UniverseItemViewModel) item;
                    favorite.favorited.set(isFavorited);
                }
                break;
            case "tab_user":
                mainVM.refreshSelectedTemplateFavorited(isFavorited);
                break;
        }
    }

    public void setEmojiPreviewLogData(int emojiId) {
        // Records an emoji preview with its id under "wyz_bq".
        JsonObject data = new JsonObject();
        data.addProperty("id", emojiId);
        EventTracker.addLogData("wyz_bq", "preview", data);
    }

    public void setStickerPreviewLogData(int stickerId) {
        JsonObject data = new JsonObject();
        data.addProperty("id", stickerId);
        EventTracker.addLogData("wyz_tz", "preview", data);
    }

    public void onVipGuideClose() {
        // Storing the close time, not the show time, starts the 14-day wait that checkShowVipGuide
        // checks.
        keyValueStore.put("KEY_UNIVERSE_VIP_GUIDE_SHOW_TIME", System.currentTimeMillis());
    }

    public void onNewUserAdDialogClick() {
        // Records that the new-user ad dialog was clicked.
        keyValueStore.put("KEY_AD_NEW_USER_CLICK", true);
    }

    /**
     * Pairs a list index with a tab string so updateBannerAdView knows which list the index
     * belongs to.
     */
    public static class TabPosition {
        int position;
        String tab;

        public TabPosition(int position, String tab) {
            this.position = position;
            this.tab = tab;
        }

        public int getPosition() {
            return position;
        }

        public String getTab() {
            return tab;
        }
    }

    /**
     * Carries the current tab and the ids array for categoryFilterEvent. getPosition returns that
     * ids array as it was passed to the constructor.
     */
    public static class CategoryFilter {
        private String type;
        private Integer[] ids;

        public CategoryFilter(String type, Integer[] position) {
            this.type = type;
            this.ids = position;
        }

        public Integer[] getPosition() {
            return ids;
        }

        public String getType() {
            return type;
        }
    }
}
