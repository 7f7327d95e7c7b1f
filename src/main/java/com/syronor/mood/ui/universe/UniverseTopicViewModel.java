/*
 * Backs the topic page: it shows one topic's header and a paged list of its templates under a
 * "hot" and a "latest" tab, with ad placeholders mixed into the list, and lets the user vote on,
 * favorite and contribute templates. initData starts everything: it reads the topic from the
 * bundle's JSON and also reloads it by id, builds the two tabs, loads the user and fetches page
 * one. Tab clicks, pull-to-refresh and load-more all reset or advance currentPage and refill the
 * shared templateItems list. Votes and favorites are first written to the local Realm, then sent
 * to the server, and the reply updates the item at the given list position. The view must set
 * scrollThreshold for the title bar fade and feed ad views back through updateTemplateAdView.
 */
package com.syronor.mood.ui.universe;

import unnamed.DensityUtils;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.ITechoFavorite;
import com.syronor.mood.realm.ITechoVote;
import com.syronor.mood.realm.ITemplate;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.base.model.techo.TechoShareViewModel;
import com.syronor.mood.ui.base.model.techo.TechoTemplatePreviewVM;

import io.reactivex.observers.DisposableObserver;
import io.realm.Realm;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.UniverseFlowAdItemViewModel;
import unnamed.AppContextHolder;
import unnamed.AppHelper;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.ConsecutiveScrollBindingAdapter;
import unnamed.DateUtils;
import unnamed.EventTracker;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;
import unnamed.TextHelper;
import unnamed.TopicTabViewModel;

/**
 * 话题页：话题信息、最热/最新模板列表及模板的收藏、点赞、投稿
 */
public class UniverseTopicViewModel extends NavBarViewModel {
    public final int typeTopic = 2;
    public final int typeAd = 4;
    public final int typeTemplate = 6;

    // tab选中的index，默认0，表示“热门”，1：“最新”
    public int selectedTabIndex = 0;
    // 标题栏背景渐变所用的滚动距离
    public float scrollThreshold = -1;

    // 顶部动态背景的高度：状态栏加导航栏
    public int dynamicBgHeight = statusBarHeight + DensityUtils.dp2px(getApplication(), barHeight.get());

    // 模板总页数
    private int totalTemplateCount = 1;

    // 当前模板的页数
    private int currentPage = 1;

    // 当前显示的模板的位置
    private int selectedTemplatePosition = 0;

    /**
     * Holds a HttpUniverseEntity.TopicItemEntity once parseEntity or initTopic runs; getTemplates
     * reads its id and does nothing while it is still null.
     */
    public ObservableField topic = new ObservableField();
    /**
     * Goes true when a templates or user request subscribes and back to false on complete or
     * error, so overlapping requests share one flag.
     */
    public ObservableField<Boolean> loadingState = new ObservableField<>(false);
    /**
     * Mixed list of TopicTemplateItem and UniverseFlowAdItemViewModel entries; list positions
     * include the ads, so every position passed to the vote, favorite and ad methods indexes this
     * list as a whole.
     */
    public ObservableList<ItemViewModel> templateItems = new ObservableArrayList<>();
    public ObservableList<TopicTabViewModel> tabViewModels = new ObservableArrayList<>();
    /**
     * Holds a HttpUniverseEntity.User from getUserMain, or null when nobody is logged in;
     * canContribute reads it.
     */
    public ObservableField user = new ObservableField<>();
    // 9 为布局中的绑定变量id
    public ItemBinding<TopicTabViewModel> topicTabBinding = ItemBinding.of(BR.viewModel, R.layout.item_topic_tab);
    /**
     * Picks the layout per item from the tag set with multiItemType: ads are tagged with the
     * string "ad", templates with their numeric id, so only ad placeholders match here.
     */
    public ItemBinding<ItemViewModel> templateItemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if ("ad".equals(String.valueOf(item.getItemType()))) {
            itemBinding.set(BR.viewModel, R.layout.item_universe_flow_ad);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_universe_topic_template);
        }
    });
    /**
     * Besides previewing a clicked template, its loginEvent is what every action in this class
     * fires when no user is logged in.
     */
    public TechoTemplatePreviewVM templatePreviewViewModel = new TechoTemplatePreviewVM(getApplication(), "wyz_mb");
    public UniversePopupContributeIntroViewModel contributeIntroViewModel = new UniversePopupContributeIntroViewModel(getApplication());
    public UniverseFollowAuthorViewModel followAuthorViewModel = new UniverseFollowAuthorViewModel(getApplication());
    //收藏热门模板  提示评价事件
    public SingleLiveEvent favoriteSuccessEvent = new SingleLiveEvent();

    // 刷新flow事件
    public SingleLiveEvent refreshEvent = new SingleLiveEvent();
    // 加载更多flow事件（参数boolean表示是否成功）
    public SingleLiveEvent loadMoreDoneEvent = new SingleLiveEvent();
    // 下拉刷新事件（参数boolean表示是否成功）
    public SingleLiveEvent refreshDoneEvent = new SingleLiveEvent();
    // 插入广告事件，参数表示插入的位置
    public SingleLiveEvent adInsertedEvent = new SingleLiveEvent<Integer>();
    // 显示了没有更多事件
    public SingleLiveEvent endOfListEvent = new SingleLiveEvent();
    // 模板点击，数据已经准备好，直接跳转
    public SingleLiveEvent templateClickEvent = new SingleLiveEvent();
    // 分享事件，参数为话题数据实体类
    public SingleLiveEvent shareEvent = new SingleLiveEvent<TechoShareViewModel.TopicData>();
    // 投稿事件
    public SingleLiveEvent contributeEvent = new SingleLiveEvent();

    /**
     * Pull-to-refresh always clears the list first, so getTemplates is never stopped by its early
     * return.
     */
    public BindingCommand refreshCommand = new BindingCommand(() -> {
        refreshTopics();
    });

    // loadMore命令
    public BindingCommand loadMoreCommand = new BindingCommand(() -> {
        loadMoreTopics();
    });

    // 投稿命令
    public BindingCommand contributeClickCommand = new BindingCommand(() -> {
        onContributeClick();
    });

    /**
     * Login data must be loaded here because the vote, favorite, contribute and user calls all
     * branch on loginEntity being null.
     */
    public UniverseTopicViewModel(@NonNull Application application) {
        super(application);
        refreshLoginData();
    }

    // 当前模板数量下是否需要插入广告
    public boolean isAddTemplateAd() {
        // Counts every entry, ads included. Traced with ads on: after four templates the count is
        // 4, so an ad goes to index 4 and the count becomes 5; six more templates bring it to 11,
        // where (11-4)%7 is 0, so the next ad sits at index 11, then 18, and so on, six templates
        // apart.
        int count = templateItems.size();
        // 第4个位置插入广告
        boolean firstInsert = count == 4;
        // 之后每隔7个模板插入一次
        boolean circleInsert = count > 5 && (count - 4) % 7 == 0;
        // Only called right after a single item is added, so the count passes through each value
        // one at a time and no trigger value is skipped.
        return SharedViewModel.isAd() && (firstInsert || circleInsert);
    }

    // 添加tab到集合
    private void addTabViewModel(Boolean selected, String title) {
        // Tabs are added in order, so a tab's index in tabViewModels is the index that onTabClick
        // receives and selectedTabIndex stores.
        TopicTabViewModel viewModel = new TopicTabViewModel(this, title);
        viewModel.initData(selected);
        tabViewModels.add(viewModel);
    }

    // 添加模版广告占位
    public void addTemplateAdView() {
        // 渠道为华为和中国大陆的渠道，直接return不接入广告
        if (AppHelper.isMainlandAndHuaweiChannel()) return;

        // The ad starts with an empty View; the real one is put in later through
        // updateTemplateAdView at the position announced below.
        ItemViewModel adViewModel = new UniverseFlowAdItemViewModel(this, new View(getApplication()));
        // This "ad" tag is what templateItemBinding checks to pick the ad layout.
        adViewModel.multiItemType("ad");
        templateItems.add(adViewModel);
        // Sends the new ad's index, which is the last slot because it was just appended.
        adInsertedEvent.setValue(this.templateItems.size() - 1);
    }

    /**
     * Loads the full topic by id; a blank id skips the request, leaving only the JSON from the
     * bundle. On success initTopic replaces the topic and reloads the list.
     */
    private void getTopicById(String topicId) {
        if (StringUtils.isTrimEmpty(topicId)) {
            return;
        }
        RetrofitClient.getInstance().create(ApiService.class)
                .getTopicInfo(topicId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new DisposableObserver<HttpResponse<HttpUniverseEntity.TopicTemplateListEntity>>() {

                    @Override
                    public void onNext(HttpResponse<HttpUniverseEntity.TopicTemplateListEntity> entity) {

                        int code = entity.getCode();
                        HttpUniverseEntity.TopicTemplateListEntity topicTemplateListEntity = entity.getData();
                        // A reply without data is dropped whatever its code; otherwise only code 0
                        // is used.
                        if (topicTemplateListEntity == null) {
                            return;
                        }
                        if (code == 0) {
                            initTopic(topicTemplateListEntity);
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
     * Decodes the bundle's topic JSON so the header and share data show before getTopicById
     * returns; this topic has no base URL set, unlike the one from initTopic.
     */
    private void parseEntity(String entity) {
        if (StringUtils.isTrimEmpty(entity)) {
            return;
        }
        HttpUniverseEntity.TopicItemEntity topicItemEntity = new Gson().fromJson(entity, HttpUniverseEntity.TopicItemEntity.class);
        topic.set(topicItemEntity);
        int topicId = topicItemEntity.getId();
        String pureText = topicItemEntity.getIntroduce();
        String name = topicItemEntity.getName();
        // Sharing needs only id, name, introduction and icon, sent as one TopicData through
        // shareEvent.
        shareEvent.setValue(new TechoShareViewModel.TopicData(topicId, name, pureText, topicItemEntity.getIcon()));
    }

    private void initTopic(HttpUniverseEntity.TopicTemplateListEntity object) {
        HttpUniverseEntity.TopicItemEntity topicItemEntity = object.getTopic();
        // The topic from the server keeps its image paths relative, so the reply's base URL is
        // stored on it for later use.
        topicItemEntity.setBaseUrl(object.getBaseUrl());
        topic.set(topicItemEntity);

        int topicId = topicItemEntity.getId();
        String pureText = topicItemEntity.getIntroduce();
        String name = topicItemEntity.getName();
        shareEvent.setValue(new TechoShareViewModel.TopicData(topicId, name, pureText, topicItemEntity.getIcon()));

        // The list from the bundle's topic is thrown away and refetched so it matches the topic
        // just loaded.
        refreshTopics();
    }


    //下拉刷新
    private void refreshTopics() {
        endOfListEvent.call();
        // Starting back at page 1 and emptying the list means the getTemplates call below goes to
        // the network instead of only rechecking item status.
        currentPage = 1;
        templateItems.clear();
        getTemplates();
    }

    // 加载更多
    private void loadMoreTopics() {
        // With a page count of 2 after a full first page, load-more asks for page 2; if page 2 is
        // empty the count stays 2, so the next load-more finds 2 >= 2 and only fires
        // endOfListEvent.
        if (currentPage >= totalTemplateCount) {
            // 已经加载到最后了，到底了
            endOfListEvent.call();
        } else {
            // Advanced before the request; onError steps it back so a retry asks for the same
            // page.
            currentPage++;
            getTemplates(true);
        }
    }

    /**
     * A plain call counts as a refresh, which with a filled list only rechecks the items.
     */
    public void getTemplates() {
        getTemplates(false);
    }


    // 获取模板
    public void getTemplates(boolean isLoadMore) {
        // Calls that are not load-more and find items already shown do not fetch; they only make
        // each template item recheck its status and leave ads alone.
        if (!isLoadMore && templateItems.size() > 0) {
            for (ItemViewModel itemViewModel : templateItems) {
                if (itemViewModel instanceof TopicTemplateItem) {
                    ((TopicTemplateItem) itemViewModel).checkStatus(true);
                }
            }
            return;
        }

        // Without a topic there is no id to ask for, so nothing is loaded until parseEntity or
        // initTopic sets one.
        if (topic.get() == null) {
            return;
        }

        // The tab index is sent plus one, so the hot tab (0) requests sort 1 and the latest tab
        // (1) requests sort 2.
        RetrofitClient.getInstance().create(ApiService.class)
                .getUniverseTopicTemplates(this.currentPage, ((HttpUniverseEntity.TopicItemEntity) topic.get()).getId(), selectedTabIndex + 1)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    loadingState.set(true);
                })
                .subscribe(new DisposableObserver<HttpResponse<HttpUniverseEntity.TopicTemplateListEntity>>() {
                    @Override
                    public void onNext(HttpResponse<HttpUniverseEntity.TopicTemplateListEntity> entity) {
                        int code = entity.getCode();
                        HttpUniverseEntity.TopicTemplateListEntity object = entity.getData();
                        if (code == 0 && object != null) {
                            // The reply carries no page count, so an empty or missing page marks
                            // the end and any other page lets loadMoreTopics ask for the next one.
                            totalTemplateCount = object.getTemplate() == null || object.getTemplate().size() == 0 ? currentPage : currentPage + 1;
                            // New items are appended after those already shown, so a load-more
                            // page extends the list and a refresh fills the list just cleared.
                            initHttpTopicTemplates(object.getBaseUrl(), object.getTemplate());

                            if (isLoadMore) {
                                loadMoreDoneEvent.setValue(true);
                            } else {
                                refreshDoneEvent.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors clear the flag here because onComplete does not run after
                        // onError.
                        loadingState.set(false);
                        if (isLoadMore) {
                            currentPage--;
                            loadMoreDoneEvent.setValue(false);
                        } else {
                            refreshDoneEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        loadingState.set(false);
                    }
                });
    }

    /**
     * Turns one page of entities into list items, inserting ad placeholders as the count reaches
     * the trigger values in isAddTemplateAd; a null page adds nothing.
     */
    private void initHttpTopicTemplates(String baseUrl, List<HttpUniverseEntity.TopicTemplateListEntity.TemplateEntity> templateEntities) {
        if (templateEntities == null) return;
        for (int i = 0; i < templateEntities.size(); i++) {

            HttpUniverseEntity.TopicTemplateListEntity.TemplateEntity template = templateEntities.get(i);
            // Preview and template URLs come relative, so the page's base URL is prefixed; with
            // base "b/" and preview "p.png" the stored preview becomes "b/p.png".
            template.setPreview(baseUrl + template.getPreview());
            template.setUrl(baseUrl + template.getUrl());
            // The base URL alone is passed to the entity's head image setter, which does its own
            // combining.
            template.setUserHeadImg(baseUrl);
            TopicTemplateItem topicTemplateItem = new TopicTemplateItem(this, template);
            // Tags the item with its numeric id, which keeps templateItemBinding from taking it
            // for an ad.
            topicTemplateItem.multiItemType(template.getId());
            templateItems.add(topicTemplateItem);

            // 满足条件时插入广告占位
            if (isAddTemplateAd()) {
                this.addTemplateAdView();
            }
        }
    }

    /**
     * Deselects the current tab, selects the new one, reloads the list for the new sort and logs
     * which tab was picked; an index outside the tab list changes only the deselection.
     */
    public void onTabClick(int index) {
        if (selectedTabIndex >= 0 && selectedTabIndex < tabViewModels.size()) {
            TopicTabViewModel currentTabViewModel = tabViewModels.get(selectedTabIndex);
            currentTabViewModel.selected.set(false);
            // Setting the same object back fires the observable list's change notice so the bound
            // tab redraws.
            tabViewModels.set(selectedTabIndex, currentTabViewModel);
        }

        if (index >= 0 && index < tabViewModels.size()) {
            TopicTabViewModel lastTabViewModel = tabViewModels.get(index);
            lastTabViewModel.selected.set(true);
            selectedTabIndex = index;
            // Must follow the change to selectedTabIndex, because getTemplates reads it for the
            // sort value.
            refreshTopics();
            String hotStr = TextHelper.getHot();
            // The tracked label comes from comparing the tab title with the hot text, not from the
            // index.
            if (StringUtils.equals(hotStr, lastTabViewModel.title.get())) {
                EventTracker.eventTrig(getApplication(), "topic", "click", "最热");
            } else {
                EventTracker.eventTrig(getApplication(), "topic", "click", "最新");
            }
        }
    }

    /**
     * Back on the left, share on the right with its label, made visible because it may start
     * hidden.
     */
    public void initNavBar() {
        setLeftIcon(R.drawable.icon_back);
        setRightIcon(R.drawable.icon_share);
        setRightIconText(getApplication().getString(R.string.go_share));
        setRightIconVisible(View.VISIBLE);
    }

    /**
     * Reads the bundle keys "entity" (topic JSON) and "topicId"; either may be missing.
     */
    public void initData(Bundle bundle) {
        String entityBund = bundle.getString("entity");
        String topicIdBund = bundle.getString("topicId");

        // Runs asynchronously, so its reply arrives after the rest of this method and then
        // refreshes the list again.
        getTopicById(topicIdBund);

        parseEntity(entityBund);
        initTab();
        getUserMain();
        // Fetches page one at once when the bundle's JSON set a topic; without it this returns
        // early and the list waits for getTopicById.
        getTemplates();
    }

    private void initTab() {
        // Keeps repeated initData calls from adding a second pair of tabs.
        if (tabViewModels.size() != 0) {
            return;
        }
        // Index 2 is taken as the hot title and index 1 as the latest title; hot goes first and
        // starts selected, matching selectedTabIndex 0.
        final String[] recentHot = TextHelper.getRecentHot();
        final String hot = recentHot[2];
        final String recent = recentHot[1];
        addTabViewModel(true, hot);
        addTabViewModel(false, recent);
    }

    /**
     * With no login the user is cleared and the loading flag reset; otherwise the logged-in uid is
     * sent as both arguments and the returned user is stored.
     */
    public void getUserMain() {
        if (loginEntity == null) {
            loadingState.set(false);
            if (loginEntity == null) {
                user.set(null);
            }
            return;
        }
        int uid = loginEntity.getUid();
        RetrofitClient.getInstance().create(ApiService.class)
                .getUserMain(uid, uid)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    loadingState.set(true);
                })
                .subscribe(new DisposableObserver<HttpResponse<HttpUniverseEntity.Main>>() {
                    @Override
                    public void onNext(HttpResponse<HttpUniverseEntity.Main> entity) {
                        int code = entity.getCode();
                        HttpUniverseEntity.Main object = entity.getData();
                        // Only code 0 with data replaces the user; other replies keep the last
                        // value.
                        if (code == 0 && object != null) {
                            HttpUniverseEntity.User userData = object.getUser();
                            user.set(userData);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingState.set(false);
                    }

                    @Override
                    public void onComplete() {
                        loadingState.set(false);
                    }
                });
    }

    /**
     * Maps scroll distance to the title bar's alpha. With scrollThreshold 200 and scrollY 100,
     * progress is 0.5 and the bar gets alpha 128. While the threshold keeps its default of -1, any
     * downward scroll gives a negative progress that clamps to 0, so the bar stays transparent.
     */
    public BindingCommand scrollCommand = new BindingCommand(given -> {
        ConsecutiveScrollBindingAdapter.ScrollState scrollState = (ConsecutiveScrollBindingAdapter.ScrollState) given;
        float progress = scrollState.getScrollY() / scrollThreshold;
        if (progress > 1) {
            progress = 1;
        } else if (progress < 0) {
            progress = 0;
        }
        barBackground.set(colorWithAlpha(R.color.colorBgGreyLight, progress));
    });


    //获取RGB颜色与透明度的值,返回一个合成后颜色值
    public static int colorWithAlpha(int color, float alpha) {
        // Clamps alpha into 0 to 1 so the 0 to 255 result below stays in range.
        if (alpha < 0 || alpha > 1) {
            if (alpha < 0) {
                alpha = 0;
            }
            if (alpha > 1) {
                alpha = 1.0f;
            }
        }
        // Math.round gives 128 for an alpha of 0.5 (127.5 rounds up).
        int alphaInt = Math.round(alpha * 255);
        // The argument is a color resource id, resolved here; the resolved color's own alpha is
        // dropped by the masks below and replaced by alphaInt.
        int red = ContextCompat.getColor(AppContextHolder.get(), color);
        int green = red;
        int blue = red;

        // Shifts pull red out of bits 16 to 23 and green out of bits 8 to 15; blue is the low 8
        // bits.
        red = (red >> 16) & 0xFF;
        green = (green >> 8) & 0xFF;
        blue = blue & 0xFF;
        return Color.argb(alphaInt, red, green, blue);
    }


    /**
     * Called after a login flow ends so that the next action sees the new login state.
     */
    public void loginCallback() {
        refreshLoginData();
    }

    /**
     * 投稿点击，未登录时触发登录
     */
    public void onContributeClick() {
        // Without a login the preview model's loginEvent is fired and nothing else happens.
        if (loginEntity == null) {
            templatePreviewViewModel.loginEvent.call();
        } else {

            // The "type_template" value tells the listener to contribute a template.
            contributeEvent.setValue("type_template");

            //统计事件
            EventTracker.eventTrig(getApplication(), "topic", "click", "投稿");
            EventTracker.eventTrig(getApplication(), "Participation", "click", "参与量");
            EventTracker.eventTrig(getApplication(), "submissionSource", "source", "话题");
        }

    }

    /**
     * Cached login record; null means logged out. Only refreshLoginData sets it, so it goes stale
     * until the constructor or loginCallback runs again.
     */
    private HttpLoginEntity loginEntity;

    public void refreshLoginData() {
        loginEntity = SyncCloudManager.getLoginData();
    }

    public boolean isLogin() {
        return loginEntity != null;
    }

    /**
     * Allows contributing when the local Realm holds at least three ITecho records or the loaded
     * user is flagged by isRegMoreThanSevenDays; with two records and no user loaded, the answer
     * is false.
     */
    public boolean canContribute() {
        // 创作数
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        long echoCount = realm.where(ITecho.class).count();
        boolean twoWeekended = false;
        if (user.get() != null && ((HttpUniverseEntity.User) user.get()).isRegMoreThanSevenDays()) {
            twoWeekended = true;
        }
        return echoCount >= 3 || twoWeekended;
    }

    /**
     * Puts the real ad view into the placeholder announced by adInsertedEvent; a position out of
     * range or holding a template is ignored.
     */
    public void updateTemplateAdView(int position, View adView) {
        if (position >= 0 && position < templateItems.size()) {
            ItemViewModel itemViewModel2 = templateItems.get(position);
            if (itemViewModel2 != null && itemViewModel2 instanceof UniverseFlowAdItemViewModel) {
                ((UniverseFlowAdItemViewModel) itemViewModel2).adView.set(adView);
            }
        }
    }

    /**
     * 赞目标模版
     *
     * @param entity
     * @param position
     */
    public void voteUpTemplate(HttpUniverseEntity.TopicTemplateListEntity.TemplateEntity entity, final int position) {
        // A null entity does nothing, and without a login only the login prompt fires.
        if (entity == null) return;
        // 未登录时先登录
        if (loginEntity == null) {
            templatePreviewViewModel.loginEvent.call();
            return;
        }

        // Stored in seconds, taken once on the calling thread before the Realm opens.
        final int unixNow = DateUtils.millsToSeconds(System.currentTimeMillis());
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                final ITechoVote iTechoVote = new ITechoVote();
                // Both records use the template URL as their key, so insertOrUpdate replaces an
                // earlier vote or template record for the same URL instead of adding a second.
                iTechoVote.setId(entity.getUrl());// 使用url作为主键
                iTechoVote.setType(1); // 1代表模版
                iTechoVote.setDate(unixNow);
                final ITemplate iTemplate = new ITemplate();
                iTemplate.setId(entity.getUrl());
                iTemplate.setName(entity.getName());
                iTemplate.setImage(entity.getPreview());
                iTemplate.setImageW(entity.getP_width());
                iTemplate.setImageH(entity.getP_height());
                iTemplate.setTid(entity.getId()); // 模版id
                iTemplate.setGuka(entity.isGuka());
                // The vote record and the template record are written in one transaction, and the
                // server is told only after that write succeeds.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.insertOrUpdate(iTechoVote);
                        realm.insertOrUpdate(iTemplate);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // Passing the position lets the server's count update that list item
                        // through afterTemplateVote.
                        opTemplate(entity.getId(), "vote_up", position);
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
     * 取消对目标模版的赞
     *
     * @param entity
     * @param position
     */
    public void voteDownTemplate(HttpUniverseEntity.TopicTemplateListEntity.TemplateEntity entity, final int position) {
        // Deletes the local vote record keyed by the template URL, then tells the server and
        // updates the item at position from its reply.
        if (entity == null) return;
        // 未登录时先登录
        if (loginEntity == null) {
            templatePreviewViewModel.loginEvent.call();
            return;
        }

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Looks up the vote by the same URL key that voteUpTemplate stored.
                        ITechoVote iTechoVote = realm.where(ITechoVote.class).equalTo("id", entity.getUrl()).findFirst();
                        iTechoVote.deleteFromRealm();
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        opTemplate(entity.getId(), "vote_down", position);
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
     * 同步模板操作到云端
     */
    public void opTemplate(int id, String opName) {
        // Position -1 makes afterTemplateVote return at once, so a reply to this form changes no
        // list item.
        opTemplate(id, opName, -1);
    }

    /**
     * 同步模板操作到云端
     */
    public void opTemplate(int id, String opName, final int position) {
        // The uid is read from SyncCloudManager, not from loginEntity.
        int uid = SyncCloudManager.getUser().getLoginUid();
        RetrofitClient.getInstance().create(ApiService.class)
                .opTemplate(uid, id, opName)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new DisposableObserver<HttpResponse<HttpUniverseEntity.OpEntity>>() {
                    @Override
                    public void onNext(HttpResponse<HttpUniverseEntity.OpEntity> entity) {
                        int code = entity.getCode();
                        HttpUniverseEntity.OpEntity object = entity.getData();
                        if (code == 0 && object != null) {
                            int vote_up = object.getVote_up();
                            // A negative vote count in the reply is not applied.
                            if (vote_up >= 0) {
                                afterTemplateVote(position, vote_up);
                            }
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

    // 模版不管是收藏还是取消收藏都要通知外层界面
    public void afterTemplateFavorite(int position, boolean favorite) {
        // An out-of-range position (such as -1) leaves the list, the event and the change flag
        // untouched.
        if (position < 0 || position >= templateItems.size()) {
            return;
        }
        ItemViewModel viewModel2 = templateItems.get(position);
        if (viewModel2 != null && viewModel2 instanceof TopicTemplateItem) {
            TopicTemplateItem itemViewModel = (TopicTemplateItem) viewModel2;
            itemViewModel.favorited.set(favorite);
        }

        if (favorite) {
            // Only a new favorite fires this event; removing one does not.
            favoriteSuccessEvent.call();
        }

        // 云端使用
        SyncCloudManager.setUniverseChange(true);
    }

    /**
     * 收藏目标模版
     *
     * @param entity
     * @param position position of item
     */
    public void favoriteTemplate(HttpUniverseEntity.TopicTemplateListEntity.TemplateEntity entity, final int position) {

        // Same flow as voteUpTemplate, but writes an ITechoFavorite record.
        if (entity == null) return;
        // 未登录时先登录
        if (loginEntity == null) {
            templatePreviewViewModel.loginEvent.call();
            return;
        }

        final int unixNow = DateUtils.millsToSeconds(System.currentTimeMillis());
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                final ITechoFavorite iTechoFavorite = new ITechoFavorite();
                iTechoFavorite.setId(entity.getUrl());// 使用url作为主键
                iTechoFavorite.setType(1); // 1代表模版
                iTechoFavorite.setDate(unixNow);
                final ITemplate iTemplate = new ITemplate();
                iTemplate.setId(entity.getUrl());
                iTemplate.setName(entity.getName());
                iTemplate.setImage(entity.getPreview());
                iTemplate.setImageW(entity.getP_width());
                iTemplate.setImageH(entity.getP_height());
                iTemplate.setTid(entity.getId()); // 模版id
                iTemplate.setGuka(entity.isGuka());
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.insertOrUpdate(iTechoFavorite);
                        realm.insertOrUpdate(iTemplate);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // The item is marked favorited as soon as the local write succeeds, before
                        // the server is called; the server call gets no position, so its reply
                        // does not touch the list.
                        afterTemplateFavorite(position, true);
                        opTemplate(entity.getId(), "collection");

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
     * Removes the local favorite keyed by the template URL, clears the item's favorited mark, then
     * tells the server.
     */
    public void unfavoriteTemplate(HttpUniverseEntity.TopicTemplateListEntity.TemplateEntity entity, final int position) {
        if (entity == null) return;
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        ITechoFavorite iTechoFavorite = realm.where(ITechoFavorite.class).equalTo("id", entity.getUrl()).findFirst();
                        iTechoFavorite.deleteFromRealm();
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        afterTemplateFavorite(position, false);
                        opTemplate(entity.getId(), "collection_cancel");//取消收藏
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {

                    }
                });
            }
        });
    }

    // 点赞或取消点赞后刷新对应模版
    public void afterTemplateVote(int position, int voteCount) {
        // Applies the server's vote reply; positions outside the list return before the change
        // flag is set.
        if (position < 0 || position >= templateItems.size()) {
            return;
        }
        ItemViewModel viewModel2 = templateItems.get(position);
        if (viewModel2 != null && viewModel2 instanceof TopicTemplateItem) {
            TopicTemplateItem itemViewModel = (TopicTemplateItem) viewModel2;
            // Toggles instead of setting, so each successful vote reply flips the mark once: up
            // turns it on, down turns it off.
            itemViewModel.voted.set(!itemViewModel.voted.get());
            itemViewModel.entity.get().setVote_up(voteCount);
            // The count was changed inside the held object, which an ObservableField does not
            // notice, so the change is signalled by hand.
            itemViewModel.entity.notifyChange();
        }

        // 云端使用
        SyncCloudManager.setUniverseChange(true);
    }

    /**
     * Opens the preview for a clicked template; position -1 is ignored.
     */
    public void onTemplateItemClick(HttpUniverseEntity.TopicTemplateListEntity.TemplateEntity templateEntity, int position) {
        if (position == -1) {
            return;
        }

        try {
            Gson gson = new Gson();
            String json = gson.toJson(templateEntity);
            // Copies between two entity types through JSON, so only fields with the same
            // serialized names carry over.
            HttpTemplateEntity.ItemEntity itemEntity = gson.fromJson(json, HttpTemplateEntity.ItemEntity.class);

            // Remembered so that results coming back from the preview can be applied to this item
            // by the two refreshSelected methods.
            selectedTemplatePosition = position;
            templatePreviewViewModel.update(itemEntity);
            templateClickEvent.call();
        } catch (Exception e) {
            // On a failed conversion the stack trace is printed and no navigation event is sent.
            e.printStackTrace();
        }
    }

    /**
     * Applies a vote result coming back from the preview to the remembered item, setting both the
     * mark and the count instead of toggling; a null result or a position now holding an ad is
     * ignored.
     */
    public void refreshSelectedTemplateVoted(TechoTemplatePreviewVM.TemplateVoteResult voteResult) {
        if (voteResult == null) return;

        if (selectedTemplatePosition >= 0 && selectedTemplatePosition < templateItems.size()) {
            ItemViewModel templateItem = templateItems.get(selectedTemplatePosition);
            if (templateItem != null && templateItem instanceof TopicTemplateItem) {
                TopicTemplateItem topicItem = (TopicTemplateItem) templateItem;
                topicItem.voted.set(voteResult.isVoted());
                topicItem.entity.get().setVote_up(voteResult.getCount());
                topicItem.entity.notifyChange();
            }
        }

    }

    public void refreshSelectedTemplateFavorited(boolean favorited) {
        if (selectedTemplatePosition >= 0 && selectedTemplatePosition < templateItems.size()) {
            ItemViewModel templateItem = templateItems.get(selectedTemplatePosition);
            // Only updates the item when it is a UniverseItemViewModel; any other entry, ads
            // included, is left as is.
            if (templateItem != null && templateItem instanceof UniverseItemViewModel) {
                ((UniverseItemViewModel) templateItem).favorited.set(favorited);
            }

        }
    }

}
