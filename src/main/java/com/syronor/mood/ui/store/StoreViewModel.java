/*
 * Backs the resource store screen. According to contentType and the chosen sub-category, it
 * fetches one page at a time of stickers, tapes, brushes, backgrounds or word art, and turns each
 * response into bound item lists. onCategorySelect and onSubCategorySelect set contentType,
 * categoryId, subCategoryIndex and singleSubCategory, then call refreshData, which resets paging
 * and reaches the matching get* request through initData. Each successful response goes through
 * initHttp* methods, which rewrite entity paths against the response base URL before building item
 * view models; refreshes replace the lists and load-more pages append to them. A tap either posts
 * a tip event or starts a download; once every file of an item has succeeded, the item is marked,
 * a toast is posted and the resource is stored as a favourite in Realm.
 */
package com.syronor.mood.ui.store;

import android.app.Application;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.AdEntity;
import com.syronor.mood.entity.TechoWordArtEntity;
import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.entity.http.HttpStoreEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.IResource;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.base.model.sticker.StickerOpMenuViewModel;
import com.syronor.mood.ui.sticker.StickerPopupPreviewViewModel;
import com.syronor.mood.ui.sticker.StickerStorePackagePopupViewModel;

import io.reactivex.observers.DisposableObserver;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.ResponseBody;

import unnamed.AsyncExecutor;
import unnamed.BannerItemViewModel;
import unnamed.BgItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BrushItemViewModel;
import unnamed.BannerMoImageItemViewModel;
import unnamed.CacheStore;
import unnamed.CategoryItemViewModel;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import unnamed.EventTracker;
import unnamed.LanguageUtils;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.StickerGridItemViewModel;
import unnamed.StickerPackageViewModel;
import unnamed.StringUtils;
import unnamed.SubCategoryItemViewModel;
import unnamed.SyncCloudManager;
import unnamed.TechoFileUtil;
import unnamed.WordArtItemViewModel;
import unnamed.TextHelper;

public class StoreViewModel extends NavBarViewModel {
    // 当前页
    private int page = 1;
    // 是否没有更多数据
    private boolean noMoreData = false;
    // 内容类型：0贴图、1胶带、2画笔、3背景、4花字
    public ObservableField<Integer> contentType = new ObservableField<>(0);
    // 选中的分类
    public SubCategoryItemViewModel selectedSubCategory;
    public ObservableField<StickerPackageViewModel> selectedPackageField = new ObservableField<>();;
    // 是否显示VIP引导
    public ObservableField<Boolean> showVipGuide = new ObservableField<>(false);
    // 是否隐藏导航栏
    public ObservableField<Boolean> navBarHidden = new ObservableField<>(false);

    public ObservableField tempFlag = new ObservableField(false);
    /**
     * This is the position in subCategoryItems of the highlighted entry. initHttpSubCategorys
     * preselects it and onSubCategorySelect moves it. For stickers, position 0 is the added "hot"
     * entry.
     */
    public ObservableField subCategoryIndex = new ObservableField(0);
    /**
     * This is true while the last sub-category entry is selected. Only then does
     * addStickerItemView add single stickers and initHttpStickerSingles clear stickerItems.
     */
    public ObservableField<Boolean> singleSubCategory = new ObservableField<>(false);
    /**
     * Every request sets this to true on subscribe and back to false in onError or onComplete.
     */
    public ObservableField loading = new ObservableField(true);
    public ObservableField subCategoriesVisible = new ObservableField(false);
    public ObservableField tempFlag2 = new ObservableField(false);
    public ObservableField hideLeftIcon = new ObservableField(false);
    public ObservableField<Boolean> isNeedCacheViewModel = new ObservableField<>(false);
    // 按名称切换子专辑后递增
    public ObservableField subCategoryChangeCount = new ObservableField(0);
    public ObservableList bannerFields = new ObservableArrayList<>();
    /**
     * This list is built in step with bannerFields by initHttpBanners, one entry per non-null
     * banner.
     */
    public ObservableList<BannerItemViewModel> bannerItems = new ObservableArrayList<>();
    public ObservableList<CategoryItemViewModel> categoryItems = new ObservableArrayList();
    public ObservableList<SubCategoryItemViewModel> subCategoryItems = new ObservableArrayList();
    /**
     * This is the full bar built by initHttpSubCategorys; its contents are then copied into
     * subCategoryItems, which the view shows.
     */
    public ObservableList<SubCategoryItemViewModel> allSubCategoryItems = new ObservableArrayList();
    public ObservableList unusedItems = new ObservableArrayList();
    public ObservableList packageItems = new ObservableArrayList();
    public ObservableList stickerItems = new ObservableArrayList();
    public ObservableList brushItems = new ObservableArrayList();
    public ObservableList bgItems = new ObservableArrayList();
    public ObservableList wordArtItems = new ObservableArrayList();
    public ObservableField layoutManager = new ObservableField(LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
    public ItemBinding categoryBinding = ItemBinding.of(BR.viewModel, R.layout.item_store_category);
    public ItemBinding bannerBinding = ItemBinding.of(BR.viewModel, R.layout.item_banner_image);
    public ItemBinding subCategoryBinding = ItemBinding.of(BR.viewModel, R.layout.item_store_sub_category);
    public ItemBinding stickerLinearBinding = ItemBinding.of(BR.viewModel, R.layout.item_store_sticker_linear);
    public ItemBinding stickerGridBinding = ItemBinding.of(BR.viewModel, R.layout.item_store_sticker_grid);
    public ItemBinding packageBinding = ItemBinding.of(BR.viewModel, R.layout.item_store_sticker_package);
    public ItemBinding brushBinding = ItemBinding.of(BR.viewModel, R.layout.item_store_brush);
    public ItemBinding bgBinding = ItemBinding.of(BR.viewModel, R.layout.item_store_bg);
    public ItemBinding wordArtBinding = ItemBinding.of(BR.viewModel, R.layout.item_store_word_art);
    public SingleLiveEvent subCategorySelectedEvent = new SingleLiveEvent();
    public SingleLiveEvent stickerPreviewEvent = new SingleLiveEvent();
    public SingleLiveEvent packagePreviewEvent = new SingleLiveEvent();
    public SingleLiveEvent unusedEvent1 = new SingleLiveEvent();
    public SingleLiveEvent unusedEvent2 = new SingleLiveEvent();
    public SingleLiveEvent unusedEvent3 = new SingleLiveEvent();
    public SingleLiveEvent unusedEvent4 = new SingleLiveEvent();
    public SingleLiveEvent toastEvent = new SingleLiveEvent();
    public SingleLiveEvent stickerFavoriteEvent = new SingleLiveEvent();
    public SingleLiveEvent unusedEvent5 = new SingleLiveEvent();
    public SingleLiveEvent brushAdTipEvent = new SingleLiveEvent();
    public SingleLiveEvent bgAdTipEvent = new SingleLiveEvent();
    public SingleLiveEvent wordArtAdTipEvent = new SingleLiveEvent();
    public SingleLiveEvent loadFailedEvent = new SingleLiveEvent();
    public SingleLiveEvent loadDoneEvent = new SingleLiveEvent();
    public SingleLiveEvent endOfListEvent = new SingleLiveEvent();
    public SingleLiveEvent subCategorySelectEvent = new SingleLiveEvent();
    public SingleLiveEvent subCategorySelectByIdEvent = new SingleLiveEvent();
    public SingleLiveEvent refreshEvent = new SingleLiveEvent();
    public SingleLiveEvent bannerClickEvent = new SingleLiveEvent();
    public StoreDownloadTipsPopupVM downloadTipsViewModel;
    public StickerOpMenuViewModel opMenuViewModel;
    public StickerStorePackagePopupViewModel packagePopupViewModel;
    public StickerPopupPreviewViewModel previewViewModel;
    // 点击banner
    public BindingCommand categoryCommand;
    public BindingCommand loadMoreCommand;
    // VIP引导
    public BindingCommand vipGuideCommand;
    // page滚动[int:scrollY]
    public BindingCommand pageChangeCommand;
    // 刷新
    public BindingCommand refreshCommand;
    // 加载更多
    public BindingCommand loadMoreEventCommand;
    /**
     * Holds the VIP guide show count and last dismissal time, used by vipGuideCommand and
     * checkShowVipGuide.
     */
    CacheStore preferences = CacheStore.getInstance("mood");
    private int tempIndex = 0;
    private Map cacheMap = new HashMap();
    // 选中的Item
    private int selectedStickerIndex = 0;
    // 页面滑动的最小坐标
    private int minScrollY = 0;
    /**
     * This is the display height in pixels, read once in the constructor. pageChangeCommand
     * compares scroll distances against half of it and against all of it.
     */
    private int screenHeight;
    /**
     * This caches the package returned by getStickerPackageStickers. Once it is set,
     * getHttpStickerSingles rebuilds from its list instead of requesting again.
     */
    private HttpStickerEntity.PackageEntity currentPackage;
    // 专辑ID，默认为热门
    private int categoryId = 0;
    /**
     * This is a package id to open once sticker packages arrive. initData(int) sets it, and
     * initHttpStickerPackages consumes it and resets it to 0. Values of 0 or less mean that
     * nothing is pending.
     */
    private int pendingPackageId;
    /**
     * openStickerPkgById builds this placeholder when the id is not in packageItems; savePackage
     * with position -1 acts on it.
     */
    private StickerPackageViewModel pendingPackageItem;

    public StoreViewModel(@NonNull Application application) {
        super(application);
        this.downloadTipsViewModel = new StoreDownloadTipsPopupVM(this.getApplication());
        this.opMenuViewModel = new StickerOpMenuViewModel(this.getApplication());
        this.packagePopupViewModel = new StickerStorePackagePopupViewModel(this.getApplication());
        this.previewViewModel = new StickerPopupPreviewViewModel(this.getApplication());
        // Forwards whatever value the binding supplies unchanged to bannerClickEvent, whereas
        // onBannerClick posts the banner URL by position.
        this.categoryCommand = new BindingCommand(o -> {
            bannerClickEvent.setValue(o);
        });
        this.loadMoreCommand = new BindingCommand(() -> {
            refreshEvent.call();
        });
        // Dismissing the guide stores the current time and increments the show count;
        // checkShowVipGuide uses both values to decide when the guide may appear again.
        this.vipGuideCommand = new BindingCommand(() -> {
            long currentTime = System.currentTimeMillis();
            int showCount = preferences.getInt("KEY_STORE_VIP_GUIDE_SHOW_COUNT", 0);
            preferences.put("KEY_STORE_VIP_GUIDE_SHOW_TIME", currentTime);
            preferences.put("KEY_STORE_VIP_GUIDE_SHOW_COUNT", showCount + 1);
            showVipGuide.set(false);
        });
        this.pageChangeCommand = new BindingCommand(o -> {
            int scrollY = (int) o;
            // While the bar is visible, minScrollY tracks the smallest offset seen, and the bar
            // hides once the page is more than half a screen below it. While the bar is hidden,
            // the same field tracks the largest offset, and the bar returns after scrolling back
            // by more than a full screen. Example with screenHeight 2000: from a minimum of 0,
            // reaching 1001 hides the bar; from a maximum of 3000, returning to 999 shows it
            // again.
            if (!navBarHidden.get()) {
                // 记录滚动的最小位置
                minScrollY = Math.min(scrollY, minScrollY);
                if (scrollY - minScrollY > screenHeight / 2) {
                    navBarHidden.set(true);
                }
            } else {
                // 记录滚动的最大位置
                minScrollY = Math.max(scrollY, minScrollY);
                if (minScrollY - scrollY > screenHeight) {
                    navBarHidden.set(false);
                }
            }
        });
        this.refreshCommand = new BindingCommand(() -> {
            refreshData();
        });
        this.loadMoreEventCommand = new BindingCommand(() -> {
            loadMoreData();
        });
        // The height is taken from the default display only here; screenHeight is not assigned
        // anywhere else.
        WindowManager wm = (WindowManager) application.getSystemService(application.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        this.screenHeight = point.y;
    }

    public void addCatItemView(String title, boolean selected) {
        CategoryItemViewModel catViewModel = new CategoryItemViewModel(this, title, selected);
        categoryItems.add(catViewModel);
    }

    // 获取贴图
    public void getStickers(boolean isLoadMore) {
        // Requests the current page for categoryId. Passing this to doOnSubscribe hands the
        // subscription to the view model, and the second doOnSubscribe raises the loading flag.
        RetrofitClient
                .getInstance()
                .create(ApiService.class)
                .getStoreSticker(page, categoryId)
                // 线程调度
                .compose(RxTransformers.schedulersTransformer())
                // 异常处理
                .compose(RxTransformers.exceptionTransformer())
                // 生命周期
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> loading.set(true))
                .subscribe(new DisposableObserver<HttpResponse<HttpStoreEntity.StickerEntity>>() {
                    @Override
                    public void onNext(HttpResponse<HttpStoreEntity.StickerEntity> response) {
                        int code = response.getCode();
                        HttpStoreEntity.StickerEntity stickerEntity = response.getData();
                        // Only a response with code 0 and non-null data is applied. Any other
                        // response changes nothing, except that onComplete still clears loading.
                        if (code == 0 && stickerEntity != null) {
                            String baseUrl = stickerEntity.getBaseUrl();
                            // Banners and sub-categories are rebuilt only on a refresh; singles
                            // and packages are processed on every page.
                            initHttpBanners(stickerEntity.getBanner(), isLoadMore);
                            initHttpSubCategorys(stickerEntity.getCats(), isLoadMore);
                            initHttpStickerSingles(stickerEntity.getSingle(), baseUrl);
                            initHttpStickerPackages(stickerEntity.getList(), baseUrl, isLoadMore);
                            // A missing or empty package list marks the end, so loadMoreData stops
                            // requesting pages until refreshData clears the flag.
                            noMoreData = null == stickerEntity.getList() || 0 == stickerEntity.getList().size();
                            if (noMoreData) {
                                endOfListEvent.call();
                            }
                            // loadDoneEvent carries the outcome of a load-more and loadFailedEvent
                            // carries the outcome of a refresh: true here after a successful
                            // response, false from onError.
                            if (isLoadMore) {
                                loadDoneEvent.setValue(true);
                            } else {
                                loadFailedEvent.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        // A failed load-more undoes the increment made in loadMoreData, so the
                        // same page is requested again next time.
                        if (isLoadMore) {
                            page--;
                            loadDoneEvent.setValue(false);
                        } else {
                            loadFailedEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        loading.set(false);
                    }
                });
    }

    /**
     * Fills stickerItems for the "single" sub-category. The first call fetches the list and caches
     * it in currentPackage; later calls rebuild from the cache. An empty base URL is passed, so
     * the sticker URLs stay as they were received.
     */
    public void getHttpStickerSingles() {
        if (null != currentPackage) {
            initHttpStickerSingles(currentPackage.getList(), "");
        } else {
            RetrofitClient
                    .getInstance()
                    .create(ApiService.class)
                    .getStickerPackageStickers(100)
                    // 线程调度
                    .compose(RxTransformers.schedulersTransformer())
                    // 异常处理
                    .compose(RxTransformers.exceptionTransformer())
                    // 生命周期
                    .doOnSubscribe(this)
                    .doOnSubscribe(disposable -> loading.set(true))
                    .subscribe(new DisposableObserver<HttpResponse<HttpStickerEntity.PackageEntity>>() {

                        @Override
                        public void onNext(HttpResponse<HttpStickerEntity.PackageEntity> response) {
                            int code = response.getCode();
                            HttpStickerEntity.PackageEntity pkgEntity = response.getData();
                            // The package is cached before the code is checked, so later calls
                            // reuse any non-null data. When the data is null the cache stays
                            // empty, and the next call requests again.
                            currentPackage = pkgEntity;
                            if (code == 0 && pkgEntity != null) {
                                initHttpStickerSingles(pkgEntity.getList(), "");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            loading.set(false);
                        }

                        @Override
                        public void onComplete() {
                            loading.set(false);
                        }
                    });
        }
    }

    /**
     * Adds only to allSubCategoryItems; initHttpSubCategorys copies that list into the visible one
     * after all entries are added. A preselected entry also becomes selectedSubCategory.
     */
    public void addSubCatItemView(HttpResourceEntity.GeneralPkgEntity pkgEntity, boolean selected) {
        SubCategoryItemViewModel subCategoryViewModel = new SubCategoryItemViewModel(this, pkgEntity, selected);
        if (selected) {
            selectedSubCategory = subCategoryViewModel;
        }
        allSubCategoryItems.add(subCategoryViewModel);
    }

    public void addStickerPackageItemView(HttpStickerEntity.PackageEntity pkgEntity) {
        StickerPackageViewModel packageViewModel = new StickerPackageViewModel(this, pkgEntity);
        packageItems.add(packageViewModel);
    }

    /**
     * A view model is created on every call, but it is kept only while the single sub-category is
     * selected.
     */
    public void addStickerItemView(HttpStickerEntity.StickerEntity stickerEntity) {
        StickerGridItemViewModel stickerViewModel = new StickerGridItemViewModel(this, stickerEntity);
        if (singleSubCategory.get()) {
            stickerItems.add(stickerViewModel);
        }
    }

    public void initData() {
        initData(false);
    }

    public void initData(boolean isLoadMore) {
        // The values 0 to 4 are the positions in the category bar, because onCategorySelect stores
        // the tapped position here. Any other value sends no request.
        switch (contentType.get()) {
            // 贴图
            case 0:
                getStickers(isLoadMore);
                break;
            // 胶带
            case 1:
                getTapes(isLoadMore);
                break;
            // 画笔
            case 2:
                getBrushs(isLoadMore);
                break;
            // 背景
            case 3:
                getBgs(isLoadMore);
                break;
            // 花字
            case 4:
                getWordArts(isLoadMore);
                break;
        }
    }

    public void initHttpSubCategorys(List<HttpResourceEntity.GeneralPkgEntity> categories, boolean isLoadMore) {
        // Load-more pages, and responses without categories, leave the current bar unchanged.
        if (isLoadMore) {
            return;
        }
        if (null == categories || 0 == categories.size()) {
            return;
        }
        allSubCategoryItems.clear();
        // For stickers the bar is "hot" (id 0, index 0) followed by the server categories and
        // then "single" (id 100) last. onSubCategorySelect depends on "single" being the last
        // entry.
        if (contentType.get() == 0) {
            // 热门
            HttpResourceEntity.GeneralPkgEntity hotEntity = new HttpResourceEntity.GeneralPkgEntity(0, getApplication().getString(R.string.sticker_hot));
            // 默认选中
            addSubCatItemView(hotEntity, (int) subCategoryIndex.get() == 0);
        }
        // Example for stickers with three server categories and subCategoryIndex 2: hot at
        // position 0 is not selected, i = 1 gives 1 + 1 = 2 and is selected, and single is placed
        // at position 4.
        for (int i = 0; i < categories.size(); i++) {
            HttpResourceEntity.GeneralPkgEntity entity = categories.get(i);
            // The entry at subCategoryIndex is preselected; for stickers that index also counts
            // "hot" before the server entries.
            boolean selected = (contentType.get() == 0 ? i + 1 : i) == (int) subCategoryIndex.get();
            addSubCatItemView(entity, selected);
        }
        if (contentType.get() == 0) {
            // 单图
            HttpResourceEntity.GeneralPkgEntity singleEntity = new HttpResourceEntity.GeneralPkgEntity(100, getApplication().getString(R.string.sticker_single));
            // The single entry sits at categories.size() + 1, for example 4 after three server
            // categories. onSubCategorySelect treats the last position as single.
            addSubCatItemView(singleEntity, (int) subCategoryIndex.get() == categories.size() + 1);
        }
        // The visible list is swapped in one clear and addAll only after allSubCategoryItems is
        // complete.
        subCategoryItems.clear();
        subCategoryItems.addAll(allSubCategoryItems);
        subCategoriesVisible.set(true);
    }

    public void initHttpBanners(List<HttpStoreEntity.BannerEntity> bannerEntities, boolean isLoadMore) {
        if (isLoadMore) {
            return;
        }
        if (null == bannerEntities || 0 == bannerEntities.size()) {
            return;
        }
        // Both banner lists are rebuilt together and skip the same null entries, so position n in
        // bannerItems matches position n in bannerFields. onBannerClick indexes bannerItems.
        bannerFields.clear();
        bannerItems.clear();
        for (HttpStoreEntity.BannerEntity item : bannerEntities) {
            if (null == item) {
                continue;
            }
            BannerMoImageItemViewModel itemViewModel = new BannerMoImageItemViewModel(item.getImg(), item.getUrl());
            bannerFields.add(itemViewModel);
            bannerItems.add(new BannerItemViewModel(this, item.getImg(), item.getUrl()));
        }
    }

    public void initHttpStickerSingles(List<HttpStickerEntity.StickerEntity> singleEntities, String baseUrl) {
        if (null == singleEntities) {
            return;
        }
        // The list is cleared under the same condition that addStickerItemView uses to add, so
        // while any other sub-category is selected, stickerItems is left as it is.
        if (singleSubCategory.get()) {
            stickerItems.clear();
        }
        for (HttpStickerEntity.StickerEntity item : singleEntities) {
            // The URL is rewritten in place on the entity, prefixing the base on each pass.
            // getHttpStickerSingles passes an empty base, which leaves cached entities unchanged.
            item.setUrl(baseUrl + item.getUrl());
            addStickerItemView(item);
        }
    }

    public void initHttpStickerPackages(List<HttpStickerEntity.PackageEntity> packageEntities, String baseUrl, boolean isLoadMore) {
        if (null == packageEntities) {
            return;
        }
        if (!isLoadMore) {
            packageItems.clear();
        }
        for (HttpStickerEntity.PackageEntity item : packageEntities) {
            // Preview and showcut paths become full URLs by direct concatenation with baseUrl; no
            // separator is inserted.
            item.setPreview(baseUrl + item.getPreview());
            item.setShowcut(baseUrl + item.getShowcut());
            addStickerPackageItemView(item);
        }
        // A package requested through initData(int) is opened after this page's packages are
        // added, then cleared so that it opens only once. This runs for any non-null list,
        // including an empty one.
        if (pendingPackageId > 0) {
            openStickerPkgById(pendingPackageId);
            pendingPackageId = 0;
        }
    }

    /**
     * getTapes also uses this method, so tape items land in brushItems as well.
     */
    public void initHttpBrushs(List<HttpResourceEntity.GeneralItemEntity> brushEntities, String baseUrl, boolean isLoadMore) {
        if (null == brushEntities) {
            return;
        }
        if (!isLoadMore) {
            brushItems.clear();
        }
        for (HttpResourceEntity.GeneralItemEntity item : brushEntities) {
            if (null == item) {
                continue;
            }
            String name = item.getName();
            List<String> images = item.getImages();
            // Example: base "B", name "n" and image "1.png" give the name "B/n/pv.png" and the
            // image "B/n/1.png". The name keeps this URL, which later decides whether a tap
            // downloads and serves as the Realm id.
            item.setName(baseUrl + "/" + name + "/pv.png");
            // Items without an image list keep their rewritten name but are never added to the
            // view.
            if (null == images) {
                continue;
            }
            for (int i = 0; i < images.size(); i++) {
                images.set(i, baseUrl + "/" + name + "/" + images.get(i));
            }
            addBrushItemView(item);
        }
    }

    public void initHttpBgs(List<HttpResourceEntity.GeneralItemEntity> bgEntities, String baseUrl, boolean isLoadMore) {
        if (null == bgEntities) {
            return;
        }
        if (!isLoadMore) {
            bgItems.clear();
        }
        for (HttpResourceEntity.GeneralItemEntity item : bgEntities) {
            if (null == item) {
                continue;
            }
            String name = item.getName();
            // Only the name is rewritten. downloadBg later derives the full-size file URLs from
            // this preview URL by replacing "/pv.png".
            item.setName(baseUrl + "/" + name + "/pv.png");
            addBgItemView(item);
        }
    }

    public void initHttpWordArts(List<HttpResourceEntity.GeneralItemEntity> wordArtEntities, String baseUrl, boolean isLoadMore) {
        if (null == wordArtEntities) {
            return;
        }
        if (!isLoadMore) {
            wordArtItems.clear();
        }
        // When LanguageUtils.isZh() is true the preview file is pv.png, otherwise pv_en.png. Image
        // paths are then built as for brushes, base/name/file.
        String previewFileName = LanguageUtils.isZh() ? "/pv.png" : "/pv_en.png";
        for (HttpResourceEntity.GeneralItemEntity item : wordArtEntities) {
            if (null == item) {
                continue;
            }
            String name = item.getName();
            List<String> images = item.getImages();
            item.setName(baseUrl + "/" + name + previewFileName);
            if (null == images) {
                continue;
            }
            for (int i = 0; i < images.size(); i++) {
                images.set(i, baseUrl + "/" + name + "/" + images.get(i));
            }
            addWordArtItemView(item);
        }
    }

    /**
     * Restarts from page 1 and clears noMoreData. It then calls initData(), which passes
     * isLoadMore false, so the response replaces the lists instead of appending to them.
     */
    public void refreshData() {
        endOfListEvent.call();
        page = 1;
        noMoreData = false;
        initData();
    }

    /**
     * page is advanced before the request and is rolled back if the request fails.
     */
    public void loadMoreData() {
        // Once a page has come back empty, further calls only post endOfListEvent and send no
        // request, until refreshData clears the flag.
        if (noMoreData) {
            endOfListEvent.call();
            return;
        }
        page++;
        initData(true);
    }


    // 点击banner
    public void onBannerClick(int position) {
        // Posts the tapped banner's URL; positions outside bannerItems are ignored.
        if (position < 0 || position >= bannerItems.size()) {
            return;
        }
        BannerItemViewModel itemViewModel = bannerItems.get(position);
        bannerClickEvent.setValue(itemViewModel.url.get());
    }

    // 点击分类切换
    public void onCategorySelect(int position) {
        // contentType doubles as the position of the highlighted category, so it is used to find
        // and clear the old highlight. Writing the same item back with set() makes the observable
        // list report a change at that position.
        if (contentType.get() >= 0 && contentType.get() < categoryItems.size()) {
            CategoryItemViewModel sourceItemViewModel = categoryItems.get(contentType.get());
            sourceItemViewModel.selected.set(false);
            categoryItems.set(contentType.get(), sourceItemViewModel);
        }
        if (position < 0 || position >= categoryItems.size()) {
            return;
        }
        CategoryItemViewModel targetItemViewModel = categoryItems.get(position);
        targetItemViewModel.selected.set(true);
        categoryItems.set(position, targetItemViewModel);
        contentType.set(position);
        // categoryId goes back to 0 so that the get* method for the new type substitutes its own
        // default. The cleared bar is refilled by initHttpSubCategorys if the response carries
        // categories.
        subCategoryItems.clear();
        // 重置SubCategory
        categoryId = 0;
        subCategoryIndex.set(0);
        // 重置
        singleSubCategory.set(false);
        refreshData();
    }

    // 点击子专辑切换
    public void onSubCategorySelect(int index, Integer[] locs) {
        if ((int) subCategoryIndex.get() >= 0 && (int) subCategoryIndex.get() < subCategoryItems.size()) {
            SubCategoryItemViewModel sourceItemViewModel = subCategoryItems.get((int) subCategoryIndex.get());
            sourceItemViewModel.selected.set(false);
            subCategoryItems.set((int) subCategoryIndex.get(), sourceItemViewModel);
        }
        if (index < 0 || index >= subCategoryItems.size()) {
            return;
        }
        SubCategoryItemViewModel targetItemViewModel = subCategoryItems.get(index);
        selectedSubCategory = targetItemViewModel;
        targetItemViewModel.selected.set(true);
        // The chosen entry's id becomes the category sent by the next request. For stickers, hot
        // has id 0 and single has id 100.
        categoryId = targetItemViewModel.entity.get().getId();
        subCategoryItems.set(index, targetItemViewModel);
        subCategoryIndex.set(index);
        subCategorySelectedEvent.call();
        // The last entry counts as single. This is set before the requests below so that
        // addStickerItemView and initHttpStickerSingles see the new value.
        singleSubCategory.set(index == subCategoryItems.size() - 1);
        if (contentType.get() == 0) {
            if (singleSubCategory.get()) {
                // 选中"单图"时获取单图列表
                getHttpStickerSingles();
            } else {
                refreshData();
            }
            // Only the sticker path logs tap_cat, and it does so after categoryId has been
            // updated.
            setCategorySelectLogData();
        } else {
            refreshData();
        }
        // locs is forwarded to the view only when it is given; onSubCategorySelectById and the
        // name-based overload pass null.
        if (subCategoryItems.size() > 0 && null != locs) {
            subCategorySelectEvent.setValue(locs);
        }
        if (contentType.get() == 0) {
            EventTracker.eventTrig(getApplication(), "storeStickerCat", LanguageUtils.getLanguageFlag2(), targetItemViewModel.entity.get().getName());
        }
    }

    // 按ID切换子专辑
    public void onSubCategorySelectById(int categoryId) {
        int index = -1;
        for (int i = 0; i < subCategoryItems.size(); i++) {
            SubCategoryItemViewModel itemViewModel = subCategoryItems.get(i);
            if (itemViewModel.entity.get().getId() == categoryId) {
                index = i;
                break;
            }
        }
        // When there is no match (-1), or when the match is the first entry, the method returns
        // without changing the selection.
        if (index <= 0) {
            return;
        }
        onSubCategorySelect(index, null);
        subCategorySelectByIdEvent.setValue(index);
    }

    /**
     * Runs only once, because later calls find categoryItems already filled. The order of the
     * string array defines the category positions, and so the contentType values; the first
     * category is preselected.
     */
    public void initCategory() {
        if (categoryItems.size() > 0) {
            return;
        }
        String[] categories = getApplication().getResources().getStringArray(R.array.store_category);
        for (int i = 0; i < categories.length; i++) {
            addCatItemView(categories[i], i == 0);
        }
    }

    public void initNavBar() {
        setTitleText(getApplication().getString(R.string.resource_store));
        setRightIcon(R.drawable.icon_vip);
        setRightIconText(getApplication().getString(R.string.vip_join));
        if ((boolean) hideLeftIcon.get()) {
            setLeftIconVisible(View.GONE);
        }
        // The VIP icon is hidden for VIP users. The guide check and the category bar are also set
        // up from here.
        setRightIconVisible(SyncCloudManager.getUser().isVip() ? View.GONE : View.VISIBLE);
        checkShowVipGuide();
        initCategory();
    }

    public void checkShowVipGuide() {
        long currentTime = System.currentTimeMillis();
        long showTime = preferences.getLong("KEY_STORE_VIP_GUIDE_SHOW_TIME", 0);
        int showCount = preferences.getInt("KEY_STORE_VIP_GUIDE_SHOW_COUNT", 0);
        boolean isVip = SyncCloudManager.getUser().isVip();
        // 首次显示
        boolean b1 = showCount == 0;
        // 已经显示了一次，并且过了一天
        boolean b2 = showCount == 1 && (currentTime - showTime) > 1 * 24 * 60 * 60 * 1000;
        // 已经显示了两次，并且过了三天
        boolean b3 = showCount == 2 && (currentTime - showTime) > 3 * 24 * 60 * 60 * 1000;
        // For a non-VIP user the guide appears at most three times: first right away, then once
        // more than 86,400,000 ms have passed since the last dismissal, then once more than
        // 259,200,000 ms have passed after the second dismissal. A count of 3 or more matches none
        // of the cases. Example: count 1 and a dismissal 25 hours ago give 90,000,000 >
        // 86,400,000, so the guide shows.
        showVipGuide.set(!isVip && (b1 || b2 || b3));
    }

    public void getBrushs(boolean isLoadMore) {
        // With no sub-category chosen, a fixed default id is used. It stays in categoryId for
        // later pages until onSubCategorySelect replaces it or onCategorySelect resets it.
        if (categoryId == 0) {
            categoryId = 2001;
        }
        RetrofitClient
                .getInstance()
                .create(ApiService.class)
                .getStoreBrush(page, categoryId)
                // 线程调度
                .compose(RxTransformers.schedulersTransformer())
                // 异常处理
                .compose(RxTransformers.exceptionTransformer())
                // 生命周期
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> loading.set(true))
                .subscribe(new DisposableObserver<HttpResponse<HttpStoreEntity.GeneralEntity>>() {
                    @Override
                    public void onNext(HttpResponse<HttpStoreEntity.GeneralEntity> response) {
                        int code = response.getCode();
                        HttpStoreEntity.GeneralEntity generalEntity = response.getData();
                        if (code == 0 && generalEntity != null) {
                            String baseUrl = generalEntity.getBaseUrl();
                            // Handles the response as getStickers does, with brushes in place of
                            // banners, singles and packages.
                            initHttpSubCategorys(generalEntity.getCats(), isLoadMore);
                            initHttpBrushs(generalEntity.getList(), baseUrl, isLoadMore);
                            noMoreData = null == generalEntity.getList() || 0 == generalEntity.getList().size();
                            if (noMoreData) {
                                endOfListEvent.call();
                            }
                            if (isLoadMore) {
                                loadDoneEvent.setValue(true);
                            } else {
                                loadFailedEvent.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        if (isLoadMore) {
                            page--;
                            loadDoneEvent.setValue(false);
                        } else {
                            loadFailedEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        loading.set(false);
                    }
                });
    }

    private void addBrushItemView(HttpResourceEntity.GeneralItemEntity brushEntity) {
        if (null == brushEntity) {
            return;
        }
        BrushItemViewModel brushViewModel = new BrushItemViewModel(this, brushEntity);
        brushItems.add(brushViewModel);
    }

    public void getBgs(boolean isLoadMore) {
        // Same default-id rule as getBrushs, with the background default.
        if (categoryId == 0) {
            categoryId = 1108;
        }
        RetrofitClient
                .getInstance()
                .create(ApiService.class)
                .getStoreBg(page, categoryId)
                // 线程调度
                .compose(RxTransformers.schedulersTransformer())
                // 异常处理
                .compose(RxTransformers.exceptionTransformer())
                // 生命周期
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> loading.set(true))
                .subscribe(new DisposableObserver<HttpResponse<HttpStoreEntity.GeneralEntity>>() {
                    @Override
                    public void onNext(HttpResponse<HttpStoreEntity.GeneralEntity> response) {
                        int code = response.getCode();
                        HttpStoreEntity.GeneralEntity generalEntity = response.getData();
                        if (code == 0 && generalEntity != null) {
                            String baseUrl = generalEntity.getBaseUrl();
                            // Same response handling as getBrushs, filling bgItems through
                            // initHttpBgs.
                            initHttpSubCategorys(generalEntity.getCats(), isLoadMore);
                            initHttpBgs(generalEntity.getList(), baseUrl, isLoadMore);
                            noMoreData = null == generalEntity.getList() || 0 == generalEntity.getList().size();
                            if (noMoreData) {
                                endOfListEvent.call();
                            }
                            if (isLoadMore) {
                                loadDoneEvent.setValue(true);
                            } else {
                                loadFailedEvent.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        if (isLoadMore) {
                            page--;
                            loadDoneEvent.setValue(false);
                        } else {
                            loadFailedEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        loading.set(false);
                    }
                });
    }

    private void addBgItemView(HttpResourceEntity.GeneralItemEntity bgEntity) {
        if (null == bgEntity) {
            return;
        }
        BgItemViewModel bgViewModel = new BgItemViewModel(this, bgEntity);
        bgItems.add(bgViewModel);
    }

    public void getWordArts(boolean isLoadMore) {
        // Same default-id rule as getBrushs, with the word art default.
        if (categoryId == 0) {
            categoryId = 4001;
        }
        RetrofitClient
                .getInstance()
                .create(ApiService.class)
                .getStoreWordArt(page, categoryId)
                // 线程调度
                .compose(RxTransformers.schedulersTransformer())
                // 异常处理
                .compose(RxTransformers.exceptionTransformer())
                // 生命周期
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> loading.set(true))
                .subscribe(new DisposableObserver<HttpResponse<HttpStoreEntity.GeneralEntity>>() {
                    @Override
                    public void onNext(HttpResponse<HttpStoreEntity.GeneralEntity> response) {
                        int code = response.getCode();
                        HttpStoreEntity.GeneralEntity generalEntity = response.getData();
                        if (code == 0 && generalEntity != null) {
                            String baseUrl = generalEntity.getBaseUrl();
                            initHttpSubCategorys(generalEntity.getCats(), isLoadMore);
                            // Word art goes through initHttpWordArts into wordArtItems, with the
                            // locale-dependent preview name.
                            initHttpWordArts(generalEntity.getList(), baseUrl, isLoadMore);
                            noMoreData = null == generalEntity.getList() || 0 == generalEntity.getList().size();
                            if (noMoreData) {
                                endOfListEvent.call();
                            }
                            if (isLoadMore) {
                                loadDoneEvent.setValue(true);
                            } else {
                                loadFailedEvent.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        if (isLoadMore) {
                            page--;
                            loadDoneEvent.setValue(false);
                        } else {
                            loadFailedEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        loading.set(false);
                    }
                });
    }

    private void addWordArtItemView(HttpResourceEntity.GeneralItemEntity wordArtEntity) {
        if (null == wordArtEntity) {
            return;
        }
        WordArtItemViewModel wordArtViewModel = new WordArtItemViewModel(this, wordArtEntity);
        wordArtItems.add(wordArtViewModel);
    }

    public void getTapes(boolean isLoadMore) {
        // Same default-id rule as getBrushs, with the tape default.
        if (categoryId == 0) {
            categoryId = 3001;
        }
        RetrofitClient
                .getInstance()
                .create(ApiService.class)
                .getStoreTape(page, categoryId)
                // 线程调度
                .compose(RxTransformers.schedulersTransformer())
                // 异常处理
                .compose(RxTransformers.exceptionTransformer())
                // 生命周期
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> loading.set(true))
                .subscribe(new DisposableObserver<HttpResponse<HttpStoreEntity.GeneralEntity>>() {
                    @Override
                    public void onNext(HttpResponse<HttpStoreEntity.GeneralEntity> response) {
                        int code = response.getCode();
                        HttpStoreEntity.GeneralEntity generalEntity = response.getData();
                        if (code == 0 && generalEntity != null) {
                            String baseUrl = generalEntity.getBaseUrl();
                            initHttpSubCategorys(generalEntity.getCats(), isLoadMore);
                            // Tapes are built by initHttpBrushs into brushItems, so taps on tapes
                            // go through onBrushItemSelect and downloadBrush like brushes.
                            initHttpBrushs(generalEntity.getList(), baseUrl, isLoadMore);
                            noMoreData = null == generalEntity.getList() || 0 == generalEntity.getList().size();
                            if (noMoreData) {
                                endOfListEvent.call();
                            }
                            if (isLoadMore) {
                                loadDoneEvent.setValue(true);
                            } else {
                                loadFailedEvent.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        if (isLoadMore) {
                            page--;
                            loadDoneEvent.setValue(false);
                        } else {
                            loadFailedEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        loading.set(false);
                    }
                });
    }

    public void openStickerPkgById(int pkgId) {
        int index = -1;
        boolean isFavorite = false;
        HttpStickerEntity.PackageEntity curPackageEntity = null;
        StickerPackageViewModel curPackateViewModel = null;
        // Finds the first loaded package with the given id and records its position, favourite
        // flag and entity.
        for (int i = 0; i < packageItems.size(); i++) {
            StickerPackageViewModel packateViewModel = (StickerPackageViewModel) packageItems.get(i);
            if (packateViewModel != null && packateViewModel.packageEntity.get().getId() == pkgId) {
                index = i;
                isFavorite = packateViewModel.isFavorite.get();
                curPackateViewModel = packateViewModel;
                curPackageEntity = packateViewModel.packageEntity.get();
                break;
            }
        }
        // When the id is not loaded, a placeholder holding only the id fetches the package. The
        // popup then receives a null entity and index -1, and savePackage(-1, ...) later acts on
        // this placeholder.
        if (index < 0) {
            // 暂未获取到贴图包数据
            pendingPackageItem = new StickerPackageViewModel(this, new HttpStickerEntity.PackageEntity(pkgId));
            pendingPackageItem.getPackage(false, false);
            isFavorite = pendingPackageItem.isFavorite.get();
        } else {
            // 重新获取一遍
            curPackateViewModel.getPackage(false, false);
        }

        packagePopupViewModel.initData(curPackageEntity, index, isFavorite);
        setPkgPreviewLogData(pkgId);
        packagePreviewEvent.call();
    }

    /**
     * Opens the same popup for an already loaded package, chosen by list position and without
     * fetching it again.
     */
    public void openStickerPkgByPosition(int index) {
        if (index < 0 || index >= packageItems.size()) {
            return;
        }
        StickerPackageViewModel packateViewModel = (StickerPackageViewModel) packageItems.get(index);
        packagePopupViewModel.initData(packateViewModel.packageEntity.get(), index, packateViewModel.isFavorite.get());
        setPkgPreviewLogData(packateViewModel.packageEntity.get().getId());
        packagePreviewEvent.call();
    }

    public void onStickerFavorite(String packageName) {
        stickerFavoriteEvent.setValue(packageName);
    }

    public void onStickerItemClick(StickerGridItemViewModel item) {
        // Only items in stickerItems react, and that list holds items only while single is
        // selected. The position is kept so that setCurrentItemFavorited can update the same item
        // after the preview.
        int position = singleSubCategory.get() ? stickerItems.indexOf(item) : -1;
        if (position == -1) {
            return;
        }
        boolean isFavorite = (boolean) item.favorited.get();
        HttpStickerEntity.StickerEntity stickerEntity = item.sticker.get();
        selectedStickerIndex = position;
        previewViewModel.initData(stickerEntity, isFavorite);
        stickerPreviewEvent.call();
    }

    public void setCurrentItemFavorited(boolean isFavorite) {
        if (selectedStickerIndex == -1) {
            return;
        }
        StickerGridItemViewModel item = null;
        // The size check guards against a stickerItems that has been refilled with fewer items
        // since the preview opened.
        if (singleSubCategory.get() && selectedStickerIndex < stickerItems.size()) {
            item = (StickerGridItemViewModel) stickerItems.get(selectedStickerIndex);
        }
        if (item == null) {
            return;
        }
        item.favorited.set(isFavorite);
    }

    public void setPkgPreviewLogData(int packageId) {
        JsonObject object = new JsonObject();
        object.addProperty("id", packageId);
        EventTracker.addLogData("tz2", "preview", object);
    }

    /**
     * Selects a category by exact title. A match at position 0 does not trigger a switch.
     */
    public void onCategorySelect(String categoryName) {
        int index = -1;
        for (int i = 0; i < categoryItems.size(); i++) {
            CategoryItemViewModel catViewModel = categoryItems.get(i);
            if (StringUtils.equals((CharSequence) catViewModel.title.get(), categoryName)) {
                index = i;
                break;
            }
        }
        if (index != 0) {
            onCategorySelect(index);
        }
    }

    /**
     * Matches names without regard to case. Because the index starts at 0, both no match and a
     * match on the first entry do nothing. A successful switch increments subCategoryChangeCount.
     */
    public void onSubCategorySelect(String subCateName) {
        int index = 0;
        for (int i = 0; i < subCategoryItems.size(); i++) {
            SubCategoryItemViewModel subCatViewModel = subCategoryItems.get(i);
            if (StringUtils.equalsIgnoreCase(subCatViewModel.entity.get().getName(), subCateName)) {
                index = i;
                break;
            }
        }
        if (index != 0) {
            onSubCategorySelect(index, null);
            subCategoryChangeCount.set((int) subCategoryChangeCount.get() + 1);
        }
    }

    public void setCategorySelectLogData() {
        JsonObject object = new JsonObject();
        object.addProperty("id", categoryId);
        EventTracker.addLogData("tz2", "tap_cat", object);
    }

    public void savePackage(int packageId) {
        savePackage(packageId, true);
    }

    /**
     * The first argument is used as a position in packageItems, not as a package id. -1 selects
     * the pendingPackageItem built by openStickerPkgById, and other out-of-range values do
     * nothing. savePackage(int) passes true for isDownload.
     */
    public void savePackage(int packageId, boolean isDownload) {
        if (packageId == -1 && pendingPackageItem != null) {
            pendingPackageItem.getPackage(true, isDownload);
        } else if (packageId >= 0 && packageId < packageItems.size()) {
            StickerPackageViewModel packateViewModel = (StickerPackageViewModel) packageItems.get(packageId);
            packateViewModel.getPackage(true, isDownload);
        }
    }

    public void onBrushItemSelect(int index, boolean isFavorite, boolean isAdTips) {
        if (isFavorite || index < 0 || index >= brushItems.size()) {
            return;
        }
        BrushItemViewModel brushViewModel = (BrushItemViewModel) brushItems.get(index);
        if (null == brushViewModel) {
            return;
        }
        HttpResourceEntity.GeneralItemEntity generalEntity = brushViewModel.entity.get();
        if (null == generalEntity) {
            return;
        }
        String brushName = generalEntity.getName();
        int isLock = generalEntity.getIs_lock();
        // An item counts as ad-locked only while SharedViewModel.isAd() is true, and as VIP-only
        // only for users who are not VIP.
        boolean isLocked = SharedViewModel.isAd() && generalEntity.isLock() && !isFavorite;
        boolean onlyVip = !SyncCloudManager.getUser().isVip() && generalEntity.onlyVip();
        // Without ad tips, or for an unrestricted item, a tap downloads when the name is a web
        // link, which initHttpBrushs makes it. Otherwise an AdEntity is posted with the position,
        // lock flag, prefixed name and a message. Example: a VIP-only brush tapped by a non-VIP
        // user with isAdTips true posts the VIP-exclusive message.
        if (!isAdTips || (!isLocked && !onlyVip)) {
            if (!isFavorite && TextHelper.isWebLinks(brushName)) {
                downloadBrush(generalEntity, index);
            }
        } else {
            // Tapes share this path; contentType 1 selects the tape prefix and tip text.
            boolean isTape = contentType.get() == 1;
            String prefix = isTape ? "胶带：" : "画笔：";
            String msg = onlyVip ? getApplication().getString(R.string.vip_tips_exclusively) : getApplication().getString(isTape ? R.string.ad_tips_tape : R.string.ad_tips_brush);
            brushAdTipEvent.setValue(new AdEntity(index, isLock, prefix + brushName, msg));
        }

    }

    public void onBgItemSelect(int index, boolean isFavorite, boolean isAdTips) {
        if (isFavorite || index < 0 || index >= bgItems.size()) {
            return;
        }
        BgItemViewModel bgViewModel = (BgItemViewModel) bgItems.get(index);
        if (null == bgViewModel) {
            return;
        }
        HttpResourceEntity.GeneralItemEntity generalEntity = bgViewModel.entity.get();
        if (null == generalEntity) {
            return;
        }
        String bgName = generalEntity.getName();
        int isLock = generalEntity.getIs_lock();
        boolean isLocked = SharedViewModel.isAd() && generalEntity.isLock() && !isFavorite;
        boolean onlyVip = !SyncCloudManager.getUser().isVip() && generalEntity.onlyVip();
        // Same decision as onBrushItemSelect, ending in downloadBg or a background tip.
        if (!isAdTips || (!isLocked && !onlyVip)) {
            if (!isFavorite && TextHelper.isWebLinks(bgName)) {
                downloadBg(generalEntity, index);
            }
        } else {
            String prefix = "背景：";
            String msg = onlyVip ? getApplication().getString(R.string.vip_tips_exclusively) : getApplication().getString(R.string.ad_tips_bg);
            bgAdTipEvent.setValue(new AdEntity(index, isLock, prefix + bgName, msg));
        }

    }

    public void onWordArtItemSelect(int index, boolean isFavorite, boolean isAdTips) {
        // Unlike brushes and backgrounds, a favourite word art item is not rejected up front. It
        // never downloads, but it can still post the VIP tip.
        if (index < 0 || index >= wordArtItems.size()) {
            return;
        }
        WordArtItemViewModel wordArtViewModel = (WordArtItemViewModel) wordArtItems.get(index);
        if (null == wordArtViewModel) {
            return;
        }
        HttpResourceEntity.GeneralItemEntity generalEntity = wordArtViewModel.item.get();
        if (null == generalEntity) {
            return;
        }
        String wordArtName = generalEntity.getName();
        int isLock = generalEntity.getIs_lock();
        boolean isLocked = SharedViewModel.isAd() && generalEntity.isLock() && !isFavorite;
        boolean onlyVip = !SyncCloudManager.getUser().isVip() && generalEntity.onlyVip();
        if (!isAdTips || (!isLocked && !onlyVip)) {
            if (!isFavorite && TextHelper.isWebLinks(wordArtName)) {
                downloadWordArt(generalEntity, index);
            }
        } else {
            // 花字
            String prefix = "花字：";
            String msg = onlyVip ? getApplication().getString(R.string.vip_tips_exclusively) : getApplication().getString(R.string.ad_tips_word_art);
            wordArtAdTipEvent.setValue(new AdEntity(index, isLock, prefix + wordArtName, msg));
        }

    }

    /**
     * Stores the value as a package id to open once the next sticker package list arrives, then
     * reloads the current content type. Only getStickers reaches initHttpStickerPackages, where
     * the id is consumed.
     */
    public void initData(int type) {
        pendingPackageId = type;
        initData(false);
    }

    public void downloadBrush(HttpResourceEntity.GeneralItemEntity brushEntity, int position) {
        if (brushEntity == null) {
            return;
        }
        // One-element arrays give the anonymous callbacks shared counters that they can increment.
        // Each image is saved in the resource directory under a name from getDownLoadMd5FileName.
        final int[] doneCount = new int[]{0};
        final int[] errorCount = new int[]{0};
        List<String> images = brushEntity.getImages();
        if (images == null) {
            return;
        }
        for (String item : images) {
            DownLoadManager.getInstance().load(item, new ProgressCallBack<ResponseBody>(
                    TechoFileUtil.getDownLoadResourceFileDir(getApplication()),
                    TechoFileUtil.getDownLoadMd5FileName(item)
            ) {
                @Override
                public void onSuccess(ResponseBody response) {
                    doneCount[0]++;
                    // Completion fires when the number of reports equals the image count. An empty
                    // image list starts no download, so the item is never marked as downloaded.
                    if (doneCount[0] == images.size()) {
                        if (errorCount[0] == 0) {
                            afterBrushDownload(brushEntity, position);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    doneCount[0]++;
                    errorCount[0]++;
                    if (doneCount[0] == images.size()) {
                        if (errorCount[0] == 0) {
                            afterBrushDownload(brushEntity, position);
                        }
                    }
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void progress(long progress, long total) {
                }
            });
        }
    }

    public void afterBrushDownload(HttpResourceEntity.GeneralItemEntity brushEntity, int position) {
        // The position is checked against the current size of the list. The toast text depends on
        // contentType: tape for 1, brush otherwise.
        if (position < 0 || position >= brushItems.size()) {
            return;
        }
        BrushItemViewModel brushViewModel = (BrushItemViewModel) brushItems.get(position);
        String msg = getApplication().getString(contentType.get() == 1 ? R.string.tape_download_success_tips : R.string.brush_download_success_tips);
        if (brushViewModel == null) {
            return;
        }
        brushViewModel.downloaded.set(true);
        toastEvent.setValue(msg);

        // saved
        favoriteResource(brushEntity);
    }

    public void downloadBg(HttpResourceEntity.GeneralItemEntity bgEntity, int position) {
        if (bgEntity == null) {
            return;
        }
        final int[] doneCount = new int[]{0};
        final int[] errorCount = new int[]{0};
        // Names that are not web links are skipped, so this method relies on the URL form set by
        // initHttpBgs.
        String bgFileName = bgEntity.getName();
        if (!TextHelper.isWebLinks(bgFileName)) {
            return;
        }
        List<String> bgPreviews = new ArrayList<>();
        // Example: "B/n/pv.png" yields "B/n/1.png", "B/n/filter_none.png" and "B/n/3.png".
        // BgDownloadTask first drops any of these that do not respond, then downloads the rest.
        bgPreviews.add(bgFileName.replace("/pv.png", "/1.png"));
        bgPreviews.add(bgFileName.replace("/pv.png", "/filter_none.png"));
        bgPreviews.add(bgFileName.replace("/pv.png", "/3.png"));
        AsyncExecutor.DEFAULT.executor(new BgDownloadTask(this, bgPreviews, doneCount, errorCount, bgEntity, position));
    }

    public void afterBgDownload(HttpResourceEntity.GeneralItemEntity bgEntity, int position) {
        // Called by BgFileCallback once every remaining URL has succeeded. It marks the item,
        // posts the toast and stores the favourite.
        if (position < 0 || position >= bgItems.size()) {
            return;
        }
        BgItemViewModel bgViewModel = (BgItemViewModel) bgItems.get(position);
        String msg = getApplication().getString(R.string.bg_download_success_tips);
        if (bgViewModel == null) {
            return;
        }
        bgViewModel.downloaded.set(true);
        toastEvent.setValue(msg);

        // saved
        favoriteResource(bgEntity);
    }

    public void downloadWordArt(HttpResourceEntity.GeneralItemEntity wordArtEntity, int position) {
        if (wordArtEntity == null) {
            return;
        }
        final int[] doneCount = new int[]{0};
        final int[] errorCount = new int[]{0};
        // Counts reports the same way as downloadBrush, but saves files to the sticker download
        // directory rather than the resource directory.
        List<String> images = wordArtEntity.getImages();
        if (images == null) {
            return;
        }
        for (String item : images) {
            DownLoadManager.getInstance().load(item, new ProgressCallBack<ResponseBody>(
                    TechoFileUtil.getDownLoadStickerFileDir(getApplication()),
                    TechoFileUtil.getDownLoadMd5FileName(item)
            ) {
                @Override
                public void onSuccess(ResponseBody response) {
                    doneCount[0]++;
                    if (doneCount[0] == images.size()) {
                        if (errorCount[0] == 0) {
                            afterWordArtDownload(wordArtEntity, position);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    doneCount[0]++;
                    errorCount[0]++;
                    if (doneCount[0] == images.size()) {
                        if (errorCount[0] == 0) {
                            afterWordArtDownload(wordArtEntity, position);
                        }
                    }
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void progress(long progress, long total) {
                }
            });
        }
    }

    public void afterWordArtDownload(HttpResourceEntity.GeneralItemEntity wordArtEntity, int position) {
        if (position < 0 || position >= wordArtItems.size()) {
            return;
        }
        WordArtItemViewModel wordArtViewModel = (WordArtItemViewModel) wordArtItems.get(position);
        String msg = getApplication().getString(R.string.word_art_download_success_tips);
        if (wordArtViewModel == null) {
            return;
        }
        // Word art items expose available rather than downloaded, and it is set here after every
        // file has succeeded.
        wordArtViewModel.available.set(true);
        toastEvent.setValue(msg);

        // saved
        favoriteResource(wordArtEntity);
    }

    public void favoriteResource(HttpResourceEntity.GeneralItemEntity itemEntity) {
        if (itemEntity == null) {
            return;
        }
        // Stickers (contentType 0) keep type 0; each other content type maps to its own fixed type
        // code.
        int resourceType = 0;
        switch (contentType.get()) {
            // 胶带
            case 1:
                resourceType = 3000;
                break;
            // 画笔
            case 2:
                resourceType = 2000;
                break;
            // 背景
            case 3:
                resourceType = 1000;
                break;
            // 花字
            case 4:
                resourceType = 4000;
                break;
        }
        final int resType = resourceType;
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                realm.executeTransactionAsync(rl -> {
                    // Records are keyed by the entity name, which the initHttp* methods have
                    // turned into the preview URL. An existing record is only marked as favourite
                    // again with a fresh date, and its other fields are kept.
                    IResource findResource = rl.where(IResource.class).equalTo("id", itemEntity.getName()).findFirst();
                    if (findResource != null) {
                        findResource.setFavorite(true);
                        findResource.setFavoriteDate(System.currentTimeMillis());
                    } else {
                        IResource resource = new IResource();
                        resource.setId(itemEntity.getName());
                        resource.setType(resType);
                        resource.setBrushType(itemEntity.getType());
                        resource.setSid(itemEntity.getId());
                        // categoryId is read from this view model when the transaction body runs,
                        // not when favoriteResource was called.
                        resource.setPid(categoryId);
                        resource.setImages(itemEntity.getImages());
                        resource.setIs_lock(itemEntity.getIs_lock());
                        // The config is serialized with Gson as a TechoWordArtEntity for every
                        // content type.
                        resource.setConfig(new Gson().toJson(itemEntity.getConfig(), TechoWordArtEntity.class));
                        resource.setFavorite(true);
                        resource.setFavoriteDate(System.currentTimeMillis());
                        rl.insertOrUpdate(resource);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // 已收藏
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        // 收藏失败...
                    }
                });
            }
        });
    }

    public void clear() {
    }
}
