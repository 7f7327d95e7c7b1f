/*
 * Backs the sticker store screen, which has a category strip, a list of sticker packages and a
 * list of single stickers. Each is an observable list that the layout binds through item bindings.
 * Network calls go through Retrofit and Rx, and their results fill these lists. Paging state
 * (pageNum and noMoreData) and the selected category decide which request refreshData and
 * loadMoreData send. Ad placeholders are put into both lists and filled in later by the view.
 * Saved preferences decide when the VIP guide banner is shown.
 */
package com.syronor.mood.ui.sticker;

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
import com.syronor.mood.entity.AdEntity;
import com.syronor.mood.entity.BlockUserEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.base.model.sticker.StickerOpMenuViewModel;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppHelper;
import unnamed.BannerAdItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CacheStore;
import unnamed.EventTracker;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.StickerCategoryItemViewModel;
import unnamed.StickerPackageItemViewModel;
import unnamed.StickerStoreItemViewModel;
import unnamed.SyncCloudManager;
import unnamed.ViewObservableViewModel;

// 表情商店
public class StickerStoreViewModel extends NavBarViewModel {
    /**
     * Holds the VIP guide close count and the time of the last close, which checkShowVipGuide
     * reads to decide whether the banner shows again.
     */
    CacheStore prefs = CacheStore.getInstance("mood");

    /**
     * Position of the ad placeholder in packageItems. addPackageAdView sets it and
     * updatePackageAdView reads it, so any insert or removal in between can leave it pointing at a
     * non-ad item.
     */
    private int packageAdIndex = 3;

    /**
     * Number of sticker rows shown before the first banner ad; it is multiplied by adRowSize in
     * isAddStickerAd.
     */
    public final int adPageSize = 3;
    /**
     * Rows of stickers between later banner ads; at 0 only the first ad is placed.
     */
    public int stickerAdInterval = 0;

    /**
     * Turns off the ad in the package list only (checked in initHttpPackages); banner ads among
     * single stickers are not affected.
     */
    public boolean adEnabled = true;
    /**
     * Runs after each sticker is appended, and listSize already counts earlier ad items. Example
     * with adRowSize 4, adPageSize 3 and interval 2: the first ad comes at size 12, which makes
     * the size 13. The next ad comes when (size-12) % 9 == 0, so at size 21 after 8 more stickers,
     * then at size 30.
     */
    public boolean isAddStickerAd() {
        int listSize = stickerItems.size();
        boolean firstAd = listSize == adRowSize.get() * adPageSize;
        boolean secondAd = false;
        // The size > 13 check keeps size 12 (where 0 % n == 0) and size 13 (the list just after
        // the first ad) out of the interval rule.
        if (stickerAdInterval > 0 && listSize > adRowSize.get() * adPageSize + 1) {
            secondAd = (listSize - adRowSize.get() * adPageSize) % (adRowSize.get() * stickerAdInterval + 1) == 0;
        }

        return SharedViewModel.isAd() && (firstAd || secondAd);
    }

    /**
     * Sent as the category of getStickerCatPackage and logged on selection; onCategorySelect sets
     * it from the tapped category.
     */
    private int categoryId = 0; // 当前选中分类id
    /**
     * One-based page requested next. loadMoreData increments it before a request, and onError
     * decrements it again so a retry asks for the same page.
     */
    private int pageNum = 1;
    /**
     * Set when a page comes back with an empty or null list; loadMoreData then sends no request
     * until refreshData resets it.
     */
    private boolean noMoreData = false;
    /**
     * Running sum of scroll deltas from scrollCommand, compared with screenHeight; it is reset to
     * 0 when a category is selected.
     */
    private int scrollOffset = 0;
    /**
     * Read once when the view model is built, so users blocked later are not filtered until a new
     * instance exists.
     */
    private String blockedUserIds = BlockUserEntity.build().getBlockUserIds();
    /**
     * Cached single-sticker package. Once set, getHttpSingles rebuilds the list from it and sends
     * no request.
     */
    private HttpStickerEntity.PackageEntity currentPackage;

    public StickerOpMenuViewModel opMenuViewModel; // 操作菜单viewModel
    public StickerStorePackagePopupViewModel packagePopupViewModel; // 表情包弹出viewModel
    public StickerPopupPreviewViewModel previewViewModel;

    public ObservableField<Boolean> vipGuideVisible = new ObservableField<>(false); // vip提示
    public ObservableField<Boolean> showBackToTop = new ObservableField<>(false); // 返回顶部
    public ObservableField<Integer> selectedCatIndex = new ObservableField<>(0); // 选中分类的索引
    /**
     * Stickers per row. Ad positions depend on it, so it must match the grid span the view uses.
     */
    public ObservableField<Integer> adRowSize = new ObservableField<>(4);
    public ObservableField<Boolean> loading = new ObservableField<>(true);
    /**
     * When false, initHttpPackages drops the fetched packages, but the ad placeholder is still
     * added on refresh.
     */
    public ObservableField<Boolean> showPackages = new ObservableField<>(true); // 是否显示表情包列表

    public ObservableList<StickerCategoryItemViewModel> catItems = new ObservableArrayList<>();
    public ObservableList<ItemViewModel> packageItems = new ObservableArrayList<>();
    public ObservableList<ItemViewModel> stickerItems = new ObservableArrayList<>();
    // 9 为布局中绑定变量的id
    public ItemBinding catItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_sticker_store_cat);
    /**
     * Converting the item type with String.valueOf lets package items, whose type is their numeric
     * id, be compared with the "ad" marker without a cast.
     */
    public ItemBinding packageItemBinding = ItemBinding.of((itemBinding, position, item) -> {
        ItemViewModel itemVm = (ItemViewModel) item;

        if ("ad".equals(String.valueOf(itemVm.getItemType()))) {
            itemBinding.set(BR.viewModel, R.layout.item_sticker_store_flow_ad);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_sticker_store_package);
        }
    });
    /**
     * Same rule as the package list: only items typed "ad" get the banner ad layout, and all
     * others use the sticker cell.
     */
    public ItemBinding stickerItemBinding = ItemBinding.of((itemBinding, position, item) -> {
        ItemViewModel itemVm = (ItemViewModel) item;

        if ("ad".equals(String.valueOf(itemVm.getItemType()))) {
            itemBinding.set(BR.viewModel, R.layout.item_sticker_store_banner_ad);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_sticker_store);
        }
    });

    // UI事件
    public SingleLiveEvent<Integer> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<HttpStickerEntity.PackageEntity> loadMoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> scrollToTopEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> openPreviewEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer[]> toastEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> favoriteEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<AdEntity> shareEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> packageAdLoadedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> bannerAdInsertedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> refreshFinishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadMoreFinishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> noMoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> errorEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer[]> categorySelectEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> vipGuideEvent = new SingleLiveEvent<>();

    public BindingCommand refreshCommand = new BindingCommand(() -> refreshData());
    public BindingCommand loadMoreCommand = new BindingCommand(() -> loadMoreData());
    public BindingCommand vipCommand = new BindingCommand(() -> vipGuideEvent.call());
    /**
     * Each close stores the current time and raises the count by one. After three closes
     * checkShowVipGuide no longer shows the guide.
     */
    public BindingCommand closeVipGuideCommand = new BindingCommand(() -> {
        // 点击关闭
        long currentTime = System.currentTimeMillis();
        int countShow = prefs.getInt("KEY_STORE_VIP_GUIDE_SHOW_COUNT", 0);
        prefs.put("KEY_STORE_VIP_GUIDE_SHOW_TIME", currentTime);
        prefs.put("KEY_STORE_VIP_GUIDE_SHOW_COUNT", ++countShow);
        vipGuideVisible.set(false);
    });

    /**
     * Display height in pixels from the constructor; scrolling past it shows the back-to-top
     * button.
     */
    private int screenHeight;
    /**
     * A delta that lands exactly on screenHeight keeps the current state. Example with a 2000 px
     * screen: deltas of 1500 then 600 reach 2100 and show the button, and a later delta of -200
     * reaches 1900 and hides it.
     */
    public BindingCommand<Integer> scrollCommand = new BindingCommand<>(scroll -> {
        scrollOffset += scroll;
        if (!showBackToTop.get()) {
            if (scrollOffset > screenHeight) {
                showBackToTop.set(true);
            }
        } else {
            if (scrollOffset < screenHeight) {
                showBackToTop.set(false);
            }
        }
    });

    /**
     * Builds the three child view models that the menu, package popup and preview layouts bind to.
     * It then reads the default display size once for the scroll threshold.
     */
    public StickerStoreViewModel(@NonNull Application application) {
        super(application);

        opMenuViewModel = new StickerOpMenuViewModel(getApplication());
        opMenuViewModel.isVisibleTop.set(false);
        packagePopupViewModel = new StickerStorePackagePopupViewModel(getApplication());
        previewViewModel = new StickerPopupPreviewViewModel(getApplication());

        WindowManager wm = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();

        wm.getDefaultDisplay().getSize(point);
        screenHeight = point.y;
    }

    public void clear() {
        catItems.clear();
        packageItems.clear();
        stickerItems.clear();
    }

    public void initData() {
        initData(false);
    }

    /**
     * Except when loading more, nothing is sent if packages are already listed. This is why
     * refreshData clears packageItems before calling it.
     */
    public void initData(boolean isLoadMore) {
        if (!isLoadMore && packageItems.size() > 0) {
            return;
        }

        // http请求表情分类 和 表情包列表
        RetrofitClient.getInstance().create(ApiService.class)
                .getStickerHot(pageNum)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> loading.set(true))
                .subscribe(new DisposableObserver<HttpResponse<HttpStickerEntity.HotEntity>>() {
                    @Override
                    public void onNext(HttpResponse<HttpStickerEntity.HotEntity> httpResponse) {
                        int RC_SUCCESS = 0;
                        int code = httpResponse.getCode();
                        HttpStickerEntity.HotEntity data = httpResponse.getData();
                        if (code == RC_SUCCESS && data != null) {
                            // Every successful page, including load-more pages, rebuilds the
                            // category strip with the hot entry checked.
                            initHttpCategorys(data.getCats());
                            initHttpPackages(data.getHot(), isLoadMore);

                            // An empty hot list marks the end of paging. The categories and any ad
                            // have already been added above.
                            noMoreData = (data.getHot() == null || data.getHot().size() == 0);
                            if (noMoreData) {
                                noMoreEvent.call();
                            }

                            // 下拉刷新或上拉加载 事件返回
                            if (isLoadMore) {
                                loadMoreFinishEvent.setValue(true);
                            } else {
                                refreshFinishEvent.setValue(true);
                            }
                        } else {
                            // A non-zero code or missing data sends a failed finish event;
                            // onComplete still clears loading.
                            if (isLoadMore) {
                                loadMoreFinishEvent.setValue(false);
                            } else {
                                refreshFinishEvent.setValue(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        // 下拉刷新或上拉加载 事件返回
                        if (isLoadMore) {
                            // Undoes the increment from loadMoreData so the failed page is
                            // requested again next time.
                            pageNum--;
                            loadMoreFinishEvent.setValue(false);
                        } else {
                            refreshFinishEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        loading.set(false);
                    }
                });
    }

    /**
     * The guide shows for non-VIP users on first use, then again more than one day after the first
     * close, then more than three days after the second close. 24*60*60*1000 is 86,400,000 ms and
     * the three-day value is 259,200,000 ms, so both fit in an int.
     */
    public void checkShowVipGuide() {
        long currentTime = System.currentTimeMillis();
        long lastTime = prefs.getLong("KEY_STORE_VIP_GUIDE_SHOW_TIME", 0);
        int showCount = prefs.getInt("KEY_STORE_VIP_GUIDE_SHOW_COUNT", 0);
        boolean isVip = SyncCloudManager.getUser().isVip();

        boolean first = showCount == 0;
        boolean second = (showCount == 1) && (currentTime - lastTime > 24 * 60 * 60 * 1000); // 一天
        boolean third = (showCount == 2) && (currentTime - lastTime > 3 * 24 * 60 * 60 * 1000); // 三天

        // 非VIP && 有效期内
        vipGuideVisible.set(!isVip && (first || second || third));
    }

    /**
     * A null list keeps the existing strip. Otherwise index 0 is the hot entry (id -888) and index
     * 1 is the single-sticker entry (id 100), followed by the remote categories. onCategorySelect
     * relies on this layout because it treats index 1 as singles.
     */
    public void initHttpCategorys(List<HttpStickerEntity.CategoryEntity> catgorys) {
        if (catgorys == null) {
            return;
        }

        catItems.clear();

        // 添加热门分类
        addCatItemView(new HttpStickerEntity.CategoryEntity(-888, getApplication().getString(R.string.sticker_hot)),
                true);

        // 添加单个表情分类
        addCatItemView(new HttpStickerEntity.CategoryEntity(100, getApplication().getString(R.string.sticker_single)),
                false);

        // 添加远端分类
        for (int i = 0; i < catgorys.size(); i++) {
            addCatItemView(catgorys.get(i), false);
        }
    }

    public void addCatItemView(HttpStickerEntity.CategoryEntity category, boolean isChecked) {
        StickerCategoryItemViewModel itemViewModel = new StickerCategoryItemViewModel(this, category, isChecked);
        catItems.add(itemViewModel);
    }

    /**
     * Returns before the ad step when packages is null. A refresh replaces the list, while
     * load-more appends to it.
     */
    public void initHttpPackages(List<HttpStickerEntity.PackageEntity> packages, boolean isLoadMore) {
        if (packages == null) {
            return;
        }

        // 下拉刷新
        if (!isLoadMore) {
            packageItems.clear();
        }

        // 表情包列表
        if (showPackages.get()) {
            for (int i = 0; i < packages.size(); i++) {
                addPackageItemView(packages.get(i));
            }
        }

        // 广告位列表
        if (!isLoadMore && adEnabled) {
            addPackageAdView();
            packageAdLoadedEvent.call();
        }
    }

    /**
     * The item type is set to the package id so packageItemBinding picks the package layout.
     */
    public void addPackageItemView(HttpStickerEntity.PackageEntity packageEntity) {
        StickerPackageItemViewModel itemViewModel = new StickerPackageItemViewModel(this, packageEntity);
        itemViewModel.multiItemType(packageEntity.getId());
        packageItems.add(itemViewModel);
    }

    /**
     * Places an empty View holder at index min(3, size). With 2 packages it goes at index 2 (the
     * end), and with 10 packages it goes at index 3. packageAdLoadedEvent still fires when this
     * returns early.
     */
    public void addPackageAdView() {
        if (!SharedViewModel.isAd()) {
            return;
        }

        if (AppHelper.isMainlandAndHuaweiChannel()) {
            return;
        }

        packageAdIndex = 3 > packageItems.size() ? packageItems.size() : 3;
        ViewObservableViewModel itemViewModel = new ViewObservableViewModel(this, new View(getApplication()));
        itemViewModel.multiItemType("ad");
        packageItems.add(packageAdIndex, itemViewModel);
    }

    /**
     * Hands the real ad view to the placeholder. If the item at packageAdIndex is no longer an ad
     * item, it does nothing.
     */
    public void updatePackageAdView(View view) {
        if (packageAdIndex < 0 || packageAdIndex >= packageItems.size()) {
            return;
        }
        ItemViewModel vm = packageItems.get(packageAdIndex);
        if (vm != null && vm instanceof ViewObservableViewModel) {
            ((ViewObservableViewModel) vm).viewObservable.set(view);
        }
    }

    /**
     * The item type is set to the sticker id, so stickerItemBinding uses the sticker cell.
     */
    public void addStickerItemView(HttpStickerEntity.StickerEntity stickerEntty, String fromSource) {
        StickerStoreItemViewModel itemViewModel = new StickerStoreItemViewModel(this, stickerEntty, fromSource);
        itemViewModel.multiItemType(stickerEntty.getId());
        stickerItems.add(itemViewModel);
    }

    /**
     * Sends the new item's index so the observer can load the ad and pass it back through
     * updateBannerAdView.
     */
    public void addBannerAdItem() {
        BannerAdItemViewModel itemViewModel = new BannerAdItemViewModel(this, new View(getApplication()));
        itemViewModel.multiItemType("ad");
        stickerItems.add(itemViewModel);
        bannerAdInsertedEvent.setValue(stickerItems.size() - 1);
    }

    /**
     * Ignores an index that is out of range or that now holds a sticker, for example after the
     * list was cleared for a new category.
     */
    public void updateBannerAdView(int index, View view) {
        if (index < 0 || index >= stickerItems.size()) {
            return;
        }

        ItemViewModel vm = stickerItems.get(index);
        if (vm != null && vm instanceof BannerAdItemViewModel) {
            ((BannerAdItemViewModel) vm).viewObservable.set(view);
        }
    }

    public void getHttpPackage() {
        getHttpPackage(false);
    }

    /**
     * Uses the same guard as initData. It clears single stickers first, so the screen shows only
     * the package list of the current categoryId.
     */
    public void getHttpPackage(boolean isLoadMore) {
        if (!isLoadMore && packageItems.size() > 0) {
            return;
        }

        stickerItems.clear();
        RetrofitClient.getInstance().create(ApiService.class)
                .getStickerCatPackage(categoryId, pageNum)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(disposable -> loading.set(true))
                .subscribe(new DisposableObserver<HttpResponse<HttpStickerEntity.CategoryEntity>>() {
                    @Override
                    public void onNext(HttpResponse<HttpStickerEntity.CategoryEntity> httpResponse) {
                        int RC_SUCCESS = 0;
                        int code = httpResponse.getCode();
                        HttpStickerEntity.CategoryEntity data = httpResponse.getData();
                        // Unlike initData, this does not touch the category strip, so the current
                        // selection stays checked.
                        if (code == RC_SUCCESS && data != null) {
                            initHttpPackages(data.getList(), isLoadMore);

                            noMoreData = (data.getList() == null || data.getList().size() == 0);
                            if (noMoreData) {
                                noMoreEvent.call();
                            }

                            // 下拉刷新或上拉加载 事件返回
                            if (isLoadMore) {
                                loadMoreFinishEvent.setValue(true);
                            } else {
                                refreshFinishEvent.setValue(true);
                            }
                        } else {
                            // A non-zero code or missing data sends a failed finish event;
                            // onComplete still clears loading.
                            if (isLoadMore) {
                                loadMoreFinishEvent.setValue(false);
                            } else {
                                refreshFinishEvent.setValue(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        // 下拉刷新或上拉加载 事件返回
                        if (isLoadMore) {
                            pageNum--;
                            loadMoreFinishEvent.setValue(false);
                        } else {
                            refreshFinishEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        loading.set(false);
                    }
                });
    }

    /**
     * Clears packages so only singles show. Singles have no paging, and on error only loading is
     * reset, with no finish event.
     */
    public void getHttpSingles() {
        packageItems.clear();

        if (currentPackage != null) {
            initHttpSingles(null, currentPackage.getList(), null);
        } else {
            RetrofitClient.getInstance().create(ApiService.class)
                    .getStickerPackageStickers(100)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .doOnSubscribe(this).doOnSubscribe(disposable -> loading.set(true))
                    .subscribe(new DisposableObserver<HttpResponse<HttpStickerEntity.PackageEntity>>() {
                        @Override
                        public void onNext(HttpResponse<HttpStickerEntity.PackageEntity> httpResponse) {
                            int RC_SUCCESS = 0;
                            int code = httpResponse.getCode();
                            // The response data is stored even when the code check below fails.
                            currentPackage = httpResponse.getData();
                            if (code == RC_SUCCESS && currentPackage != null) {
                                initHttpSingles(null, currentPackage.getList(), null);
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

    public void initHttpSingles(String headImg, List<HttpStickerEntity.StickerEntity> stickers, String fromSource) {
        initHttpSingles(headImg, stickers, fromSource, false);
    }

    /**
     * A null list leaves the current stickers in place. Without isLoadMore the stickers are
     * replaced, and each visible sticker gets headImg (possibly null) as its user head image.
     */
    public void initHttpSingles(String headImg, List<HttpStickerEntity.StickerEntity> stickers, String fromSource, boolean isLoadMore) {
        if (stickers == null) {
            return;
        }

        if (!isLoadMore) {
            stickerItems.clear();
        }

        for (int i = 0; i < stickers.size(); i++) {
            HttpStickerEntity.StickerEntity sticker = stickers.get(i);
            // Stickers from blocked users are skipped, and because of that they don't count toward
            // ad placement. Blocked users are matched by whole ids in the comma-joined id string.
            if (!BlockUserEntity.isBlocked(blockedUserIds, sticker.getUid())) {
                sticker.setUserHeadImg(headImg);
                addStickerItemView(stickers.get(i), fromSource);

                // 添加广告
                if (isAddStickerAd()) {
                    addBannerAdItem();
                }
            }
        }
    }

    /**
     * Ignores out-of-range positions and ad items. For a package it fills the popup with the
     * package data, its position and its downloaded flag, then logs a preview event.
     */
    public void initPopupData(int position) {
        if (position < 0 || position >= packageItems.size()) {
            return;
        }

        ItemViewModel item = packageItems.get(position);
        if (item instanceof StickerPackageItemViewModel) {
            StickerPackageItemViewModel vm = (StickerPackageItemViewModel) item;

            HttpStickerEntity.PackageEntity data = vm.packageData.get();

            packagePopupViewModel.initData(data, position, vm.isDownloaded.get());
            setPkgPreviewLogData(((StickerPackageItemViewModel) item).packageData.get().getId());
        }
    }

    /**
     * index must be a valid catItems position, because there is no bounds check. Setting the same
     * object back into catItems raises a list change so the bound cells redraw their checked
     * state.
     */
    public void onCategorySelect(int index, Integer[] parentIndex) {
        // 执行切換功能
        // 将当前选中的更新为非选中
        StickerCategoryItemViewModel pre = catItems.get(selectedCatIndex.get());
        pre.checked.set(false);
        catItems.set(selectedCatIndex.get(), pre);

        // 将指定项更新为选中
        StickerCategoryItemViewModel next = catItems.get(index);
        // Set before the data load and the log call, because getHttpPackage and
        // setCategorySelectLogData both read it.
        categoryId = next.category.get().getId();
        next.checked.set(true);
        catItems.set(index, next);

        // 更新选中索引
        selectedCatIndex.set(index);

        // 重置
        scrollOffset = 0;

        // 请求数据
        if (index == 1) {
            getHttpSingles(); // 单个表情
        } else {
            refreshData(); // 表情包
        }

        // 埋点统计
        setCategorySelectLogData();

        if (catItems.size() > 0) {
            if (parentIndex != null) {
                categorySelectEvent.setValue(parentIndex);
            }
        }
    }

    /**
     * Resets paging and clears packages so the guards in initData and getHttpPackage let the
     * request through. For the hot tab it also clears stickers, because initData does not.
     */
    public void refreshData() {
        noMoreEvent.call();
        pageNum = 1;
        noMoreData = false;
        packageItems.clear();
        if (selectedCatIndex.get() == 0) {
            stickerItems.clear();
            initData();
        } else {
            getHttpPackage();
        }
    }

    /**
     * Singles have no pages, so a success finish is sent at once. For other tabs the page is
     * incremented before the request, and onError undoes this on failure.
     */
    public void loadMoreData() {
        if (noMoreData) {
            noMoreEvent.call();
            return;
        }

        if (selectedCatIndex.get() == 1) {
            loadMoreFinishEvent.setValue(true);
            return;
        }

        pageNum++;
        if (selectedCatIndex.get() == 0) {
            initData(true);
        } else {
            getHttpPackage(true);
        }
    }

    public void onStickerFavorite(String url) {
        favoriteEvent.setValue(url);
    }

    public void onStickerItemClick(StickerStoreItemViewModel itemViewModel) {
    }

    public void savePackage(int index) {
        savePackage(index, true);
    }

    /**
     * Ignores out-of-range indexes and ad items; for a package it delegates to the item's
     * getPackage with the remote flag.
     */
    public void savePackage(int index, boolean remote) {
        if (index < 0 || index >= packageItems.size()) {
            return;
        }

        ItemViewModel item = packageItems.get(index);
        if (item instanceof StickerPackageItemViewModel) {
            ((StickerPackageItemViewModel) item).getPackage(true, remote);
        }
    }

    /**
     * Sets the title and decides whether the VIP guide shows, each time the nav bar is set up.
     */
    public void initNavBar() {
        // 设置NavBar数据
        setTitleText(getApplication().getString(R.string.sticker_store));

        // 检查是否显示Vip提示说明
        checkShowVipGuide();
    }

    /**
     * 埋点统计。点击分类
     */
    public void setCategorySelectLogData() {
        // onCategorySelect updates categoryId before calling this, so the newly selected category
        // id is logged.
        JsonObject jo = new JsonObject();
        jo.addProperty("id", categoryId);

        EventTracker.addLogData("tz2", "tap_cat", jo);
    }

    /**
     * 埋点统计。表情包预览
     */
    public void setPkgPreviewLogData(int pkgId) {
        // Receives the id of the package whose popup was just filled in initPopupData.
        JsonObject jo = new JsonObject();
        jo.addProperty("id", pkgId);

        EventTracker.addLogData("tz2", "preview", jo);
    }
}
