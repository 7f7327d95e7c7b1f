/*
 * Backs a sticker search screen with three bound lists: packages, single stickers with banner-ad
 * slots placed between them, and up to three quicksand mahjong items read from Realm. initData
 * sends the search keyword and current page to getStickerSearch. The first load replaces both
 * packages and singles, while a load-more request (isLoad true) only appends singles and steps
 * page back if it fails. refreshData resets paging and clears packages so that initData's
 * first-load guard lets the request through, and loadMoreData advances page before it asks. Item
 * view models are built with a reference to this one, and results reach the screen through the
 * SingleLiveEvent fields.
 */
package com.syronor.mood.ui.base.model.sticker;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.JsonObject;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.BlockUserEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.IStickerFavorite;
import com.syronor.mood.realm.IStickerGroup;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.sticker.StickerPopupPreviewViewModel;
import com.syronor.mood.ui.sticker.StickerStorePackagePopupViewModel;

import io.reactivex.observers.DisposableObserver;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AsyncExecutor;
import unnamed.BannerAdItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EventTracker;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.QuicksandMahjongItemViewModel;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.StickerPackageSingleStickerItemViewModel;
import unnamed.StickerPackageSingleItemViewModel;
import unnamed.StringUtils;

public class StickerPackageSingleViewModel extends BaseViewModel {

    public StickerOpMenuViewModel opMenuViewModel;
    public StickerStorePackagePopupViewModel packagePopupViewModel;
    public StickerPopupPreviewViewModel previewViewModel;

    /**
     * Index in stickerItems of the sticker last opened by onStickerItemClick, read later by
     * setCurrentItemFavorited. It is not adjusted when stickerItems is cleared or appended, and
     * only its range is checked before use.
     */
    private int selectedIndex = 0;
    private int initialPage = 1;
    private int stickerTotal = 1;
    public String searchKeyword = "";

    private int packageCount = 0;
    public final int quicksandLimit = 3;
    /**
     * Read once when the view model is created, so users blocked afterwards are still shown in
     * stickers loaded by this instance.
     */
    private String blockedUserIds = BlockUserEntity.build().getBlockUserIds();

    public SingleLiveEvent openStoreEvent;
    public SingleLiveEvent openAdEvent;
    public SingleLiveEvent showTipEvent;
    public SingleLiveEvent showMenuEvent;
    public SingleLiveEvent stickerFavoriteEvent;
    public SingleLiveEvent shareEvent;
    public SingleLiveEvent downloadEvent;
    public SingleLiveEvent deleteEvent;
    public SingleLiveEvent scrollEvent;
    public SingleLiveEvent finishEvent;
    public SingleLiveEvent toastEvent;
    public SingleLiveEvent refreshEvent;
    public SingleLiveEvent packagesLoadedEvent;
    public SingleLiveEvent singlesLoadedEvent;
    public SingleLiveEvent loadMoreEvent;
    public SingleLiveEvent stickerPreviewEvent;
    public SingleLiveEvent packageClickEvent;

    /**
     * Rows of stickers before the first ad slot; with stickersPerGroup at 4, the first ad follows
     * 12 stickers.
     */
    private int stickerRowLimit = 3;

    /**
     * Rows between later ad slots; at 0 only the first slot is ever added.
     */
    public int adGap = 0;

    public ObservableField loading;

    public boolean loadEnabled = true;;

    /**
     * Search page sent with the next request; starts at 1, is raised by loadMoreData and lowered
     * again when that load-more request fails.
     */
    private int page = 1;
    /**
     * While true, loadMoreData only fires loadMoreEvent instead of requesting another page;
     * refreshData sets it back to false.
     */
    private boolean hasMore = false;

    public ObservableField currentTabId;
    public ObservableField stickersPerGroup;
    public ObservableField packageListVisible;
    /**
     * refreshData and loadMoreData start a request only while this holds 0.
     */
    public ObservableField loadState;

    public ObservableList packageItems;
    public ObservableList quicksandItems;
    public ObservableList stickerItems;
    public ObservableField currentTabIndex;
    public ObservableField layoutStyle;
    public ObservableField<Integer> usedPackageId = new ObservableField<>(-1);
    public ObservableField<Integer> rewardPosition = new ObservableField<>(-1);
    public ObservableField<Integer> pendingPackageId = new ObservableField<>(-1);

    public ItemBinding packageItemBinding;
    public ItemBinding stickerItemBinding;
    public ItemBinding quicksandItemBinding;

    public BindingCommand refreshCommand;
    public BindingCommand loadMoreCommand;
    public BindingCommand itemClickCommand;
    /**
     * Forwards each scroll offset from the bound view to scrollEvent.
     */
    public BindingCommand<Integer> onScrollYCommand = new BindingCommand<>(scrollY -> scrollEvent.setValue(scrollY));

    public StickerPackageSingleViewModel(@NonNull Application application) {
        super(application);

        loading = new ObservableField(Boolean.valueOf(true)) ;
        currentTabId = new ObservableField(Integer.valueOf(-1));
        stickersPerGroup = new ObservableField(4);
        packageListVisible = new ObservableField(true);
        loadState = new ObservableField(0);

        packageItems = new ObservableArrayList();
        quicksandItems = new ObservableArrayList();
        stickerItems = new ObservableArrayList();

        currentTabIndex = new ObservableField(-1);
        layoutStyle = new ObservableField(LayoutManagers.grid(2));

        // Picks a layout per item: items typed "ad" get the flow ad layout, and any other type
        // gets the package layout, since package items are typed by their package id.
        packageItemBinding = ItemBinding.<ItemViewModel>of((itemBinding, i, itemViewModel) -> {
            if ("ad".equals(String.valueOf(itemViewModel.getItemType()))) {
                itemBinding.set(BR.viewModel, R.layout.item_sticker_store_flow_ad);
            }
            else {
                itemBinding.set(BR.viewModel, R.layout.item_sticker_fun_collage_package);
            }
        });

        // Same split for stickers: ad slots added by initHttpSingles are typed "ad", and sticker
        // items are typed by their sticker id.
        stickerItemBinding = ItemBinding.<ItemViewModel>of((itemBinding, i, itemViewModel) -> {
            if ("ad".equals(String.valueOf(itemViewModel.getItemType()))) {
                itemBinding.set(BR.viewModel, R.layout.item_sticker_store_banner_ad);
            }
            else {
                itemBinding.set(BR.viewModel, R.layout.item_sticker_fun_collage);
            }
        });

        quicksandItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_sticker_quicksand_mahjong);

        opMenuViewModel = new StickerOpMenuViewModel(getApplication());
        packagePopupViewModel = new StickerStorePackagePopupViewModel(getApplication());
        previewViewModel = new StickerPopupPreviewViewModel(getApplication());
        openStoreEvent = new SingleLiveEvent();
        openAdEvent = new SingleLiveEvent();
        showTipEvent = new SingleLiveEvent();
        showMenuEvent = new SingleLiveEvent();
        stickerFavoriteEvent = new SingleLiveEvent();
        shareEvent = new SingleLiveEvent();
        downloadEvent = new SingleLiveEvent();
        deleteEvent = new SingleLiveEvent();
        scrollEvent = new SingleLiveEvent();
        finishEvent = new SingleLiveEvent();
        toastEvent = new SingleLiveEvent();
        refreshEvent = new SingleLiveEvent();
        packagesLoadedEvent = new SingleLiveEvent();
        singlesLoadedEvent = new SingleLiveEvent();
        loadMoreEvent = new SingleLiveEvent();
        stickerPreviewEvent = new SingleLiveEvent();
        packageClickEvent = new SingleLiveEvent();

        refreshCommand = new BindingCommand(() -> {
            refreshData();
        });
        loadMoreCommand = new BindingCommand(() -> {
            loadMoreData();
        });
        itemClickCommand = new BindingCommand(o -> {

        });
    }

    /**
     * Accessors read and written from the anonymous observer in initData.
     */
    static boolean isHasMore(StickerPackageSingleViewModel viewModel) {
        return viewModel.hasMore;
    }

    static void setStickerTotal(StickerPackageSingleViewModel viewModel, int total) {
        viewModel.stickerTotal = total;
    }

    public void addPackageItemView(HttpStickerEntity.PackageEntity packageEntity) {
        StickerPackageSingleItemViewModel packageItemViewModel = new StickerPackageSingleItemViewModel(this, packageEntity);
        packageItemViewModel.multiItemType(packageEntity.getId());
        packageItems.add(packageItemViewModel);
    }

    /**
     * Once quicksandLimit items are present, any further url is dropped.
     */
    public void addQuicksandMahjongItemView(String url) {
        if (quicksandItems.size() == this.quicksandLimit) {
            return;
        }
        QuicksandMahjongItemViewModel item = new QuicksandMahjongItemViewModel(this, url);
        quicksandItems.add(item);
    }

    /**
     * The fromSource value from initHttpSingles, which is the response's thumb field, arrives here
     * as url.
     */
    public void addStickerItemView(HttpStickerEntity.StickerEntity stickerEntity, String url) {
        StickerPackageSingleStickerItemViewModel item = new StickerPackageSingleStickerItemViewModel(this, stickerEntity, url);
        item.multiItemType(stickerEntity.getId());
        stickerItems.add(item);
    }

    public void initData() {
        initData(false);
    }

    /**
     * A null list leaves the current items alone. With isLoadMore true the new packages are appended,
     * otherwise they replace the list. Nothing is added while the package list is hidden.
     */
    public void initHttpPackages(List<HttpStickerEntity.PackageEntity> list, boolean isLoadMore) {
        if (list == null) {
            return;
        }
        if (!isLoadMore) {
            packageItems.clear();
        }
        if (((Boolean) packageListVisible.get()).booleanValue()) {
            for (int i = 0; i < list.size(); i++) {
                addPackageItemView(list.get(i));
            }
        }
    }

    public void initHttpSingles(String headImg, List<HttpStickerEntity.StickerEntity> list, String fromSource) {
        initHttpSingles(headImg, list, fromSource, false);
    }

    /**
     * Out-of-range indexes and ad rows are ignored. For a package row the popup gets the package,
     * its index and its downloaded flag, and a preview event is logged with the package id.
     */
    public void initPopupData(int index) {
        if (index >= 0 && index < packageItems.size()) {
            ItemViewModel item = (ItemViewModel) packageItems.get(index);

            if (!(item instanceof StickerPackageSingleItemViewModel)) {
                return;
            }
            StickerPackageSingleItemViewModel packageItemViewModel = (StickerPackageSingleItemViewModel) item;
            packagePopupViewModel.initData(packageItemViewModel.packageEntity.get(), index, packageItemViewModel.downloaded.get().booleanValue());
            setPkgPreviewLogData(packageItemViewModel.packageEntity.get().getId());
        }
    }

    /**
     * Reads the sticker group with the fixed name inside an async Realm transaction and does
     * nothing if no such group exists. Its strings are copied into a plain list so that the task
     * started afterwards no longer depends on the transaction's Realm.
     */
    public void initQuicksandMahjong() {
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback(){
            @Override
            public void onSuccess(@NonNull Realm realm) {
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        String name = "流沙麻将";
                        IStickerGroup mood = realm.where(IStickerGroup.class).equalTo("name", name).findFirst();
                        if (mood == null) {
                            return;
                        }
                        RealmList<String> data = mood.getData();
                        List<String> list = new ArrayList<>();
                        list.addAll(data);
                        AsyncExecutor.Runner.executor(new AsyncExecutor.Task<List<String>>() {

                            @Override
                            public List<String> onBackground() {
                                return list;
                            }

                            @Override
                            public void onCompleted(List<String> strings) {
                                // Existing items are replaced only when the group has data, so an
                                // empty group leaves what is already shown;
                                // addQuicksandMahjongItemView still keeps at most three.
                                if (strings.size()>0){
                                    quicksandItems.clear();
                                }
                                for (String s : strings) {
                                    addQuicksandMahjongItemView(s);
                                }

                            }
                        });
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {

                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(@NonNull Throwable error) {

                    }
                });
            }
        });
    }

    /**
     * Called right after each sticker is appended, so size counts the ads already added.
     */
    public boolean isAddStickerAd() {
        int size = stickerItems.size();

        // An ad slot follows the first rows, then one after every adGap further rows.
        boolean isEquals = size == ((Integer) stickersPerGroup.get()).intValue() * stickerRowLimit;
        boolean isPerAd = false;

        if (adGap > 0) {
            size -= stickerRowLimit * ((Integer) stickersPerGroup.get()).intValue();
            // Example with 4 per group, 3 rows and adGap 2: the first ad goes in at size 12,
            // making 13. The next size that passes is 21, since 21 - 12 = 9 = 2 * 4 + 1, and then
            // 30. The +1 counts the ad itself, and size > 1 stops the first ad from matching, so
            // each later slot follows 8 stickers.
            isPerAd = size > 1 && size % ((adGap * ((Integer) stickersPerGroup.get()).intValue()) + 1) == 0;
        }

        return SharedViewModel.isAd() && (isEquals || isPerAd);
    }

    /**
     * When hasMore is set, the screen is only notified. Otherwise page advances, and a request for
     * it goes out only while loadState is 0; page still advances when loadState is not 0.
     */
    public void loadMoreData() {
        if (hasMore) {
            loadMoreEvent.call();
            return;
        }
        page++;
        if (((Integer) loadState.get()).intValue() == 0) {
            initData(true);
        }
    }

    /**
     * Passes the url to the screen through stickerFavoriteEvent.
     */
    public void onStickerFavorite(String url) {
        stickerFavoriteEvent.setValue(url);
    }

    /**
     * Items no longer in the list are ignored. Otherwise the method stores the index, fills the
     * preview popup with the sticker and its favorite state, signals the screen, and then logs the
     * preview.
     */
    public void onStickerItemClick(StickerPackageSingleStickerItemViewModel itemViewModel) {
        int index = stickerItems.indexOf(itemViewModel);
        if (index == -1) {
            return;
        }
        boolean isFavorite = itemViewModel.isFavorite.get().booleanValue();
        HttpStickerEntity.StickerEntity stickerEntity = itemViewModel.stickerEntity.get();
        selectedIndex = index;
        previewViewModel.initData(stickerEntity, isFavorite);
        stickerPreviewEvent.call();
        setStickerPreviewLogData(stickerEntity.getId(), stickerEntity.getUid());
    }

    /**
     * Only the first sticker with a matching url is updated. Its favorite flag becomes true when
     * at least one IStickerFavorite row has that url as its id.
     */
    public void reflushSticker(String url) {
        for (ItemViewModel itemViewModel : (ObservableList<ItemViewModel>) stickerItems) {
            if (itemViewModel instanceof StickerPackageSingleStickerItemViewModel) {
                StickerPackageSingleStickerItemViewModel stickerItemViewModel = (StickerPackageSingleStickerItemViewModel) itemViewModel;
                if (StringUtils.equals(stickerItemViewModel.stickerEntity.get().getUrl(), url)) {
                    RealmQuery query = Realm.getInstance(RealmUtils.getConfiguration()).where(IStickerFavorite.class);
                    query.equalTo("id", url);
                    stickerItemViewModel.isFavorite.set(Boolean.valueOf(query.count() > 0));
                    return;
                }
            }
        }
    }

    /**
     * Clearing packageItems is what lets initData's first-load guard pass. When loadState is not 0
     * no request is made, and the package list stays empty.
     */
    public void refreshData() {
        loadMoreEvent.call();
        page = 1;
        hasMore = false;
        packageItems.clear();
        if (((Integer) loadState.get()).intValue() == 0) {
            initData();
        }
    }

    public void savePackage(int index) {
        savePackage(index, true);
    }

    /**
     * Out-of-range indexes and ad slots at that index are ignored.
     */
    public void setCurrentItemFavorited(boolean isFavorited) {
        StickerPackageSingleStickerItemViewModel stickerItemViewModel;
        if (selectedIndex != -1 && selectedIndex < stickerItems.size()) {
            ItemViewModel itemViewModel = (ItemViewModel) stickerItems.get(selectedIndex);
            if ((itemViewModel instanceof StickerPackageSingleStickerItemViewModel) && itemViewModel != null) {
                stickerItemViewModel = (StickerPackageSingleStickerItemViewModel) itemViewModel;
                stickerItemViewModel.isFavorite.set(Boolean.valueOf(isFavorited));
            }
        }
    }

    public void setPkgPreviewLogData(int pkgId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", pkgId);
        EventTracker.addLogData("tz2", "preview", jsonObject);
    }

    /**
     * Only stickers with a positive uid are logged, tagged with the source "ss".
     */
    public void setStickerPreviewLogData(int id, int uid) {
        if (uid > 0) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("id", id);
            jsonObject.addProperty("from", "ss");
            EventTracker.addLogData("wyz_tz", "preview", jsonObject);
        }
    }

    /**
     * Gives the ad slot at this position its view; out-of-range positions and items that are not
     * ad slots are ignored.
     */
    public void updateBannerAdView(int position, View view) {
        if (position >= 0 && position < stickerItems.size()) {
            BannerAdItemViewModel bannerAdItemViewModel;
            ItemViewModel itemViewModel = (ItemViewModel) stickerItems.get(position);
            if (itemViewModel != null && (itemViewModel instanceof BannerAdItemViewModel)) {
                bannerAdItemViewModel = (BannerAdItemViewModel) itemViewModel;
                bannerAdItemViewModel.adView.set(view);
            }
        }
    }

    /**
     * Without isLoad the call is skipped while packages are listed, so repeated first loads do
     * nothing until refreshData clears them.
     */
    public void initData(boolean isLoad) {
        if (!isLoad && packageItems.size() > 0) {
            return;
        }
        // The subscription's disposable is passed to this view model through doOnSubscribe(this),
        // and loading is set true when the subscription starts.
        RetrofitClient.getInstance().create(ApiService.class)
                .getStickerSearch(this.searchKeyword, this.page, 0, "", -1)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> this.loading.set(Boolean.valueOf(true)))
                .subscribe(new DisposableObserver<HttpResponse<HttpStickerEntity.SearchEntity>>() {

                    @Override
                    public void onComplete() {
                        loading.set(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        if (isLoad) {
                            // Takes back loadMoreData's increment so the same page is asked for
                            // again next time.
                            page--;
                            singlesLoadedEvent.setValue(false);
                        } else {
                            packagesLoadedEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<HttpStickerEntity.SearchEntity> httpResponse) {
                        int code = httpResponse.getCode();
                        HttpStickerEntity.SearchEntity data = httpResponse.getData();
                        // A nonzero code or missing data ends without firing any loaded event;
                        // onComplete still clears loading.
                        if (code != 0 || data == null) {
                            return;
                        }
                        setStickerTotal(StickerPackageSingleViewModel.this, data.getSticker_total());
                        if (isLoad) {
                            // A load-more appends single stickers only; packages on later pages
                            // are not added.
                            initHttpSingles(data.getBaseUrl(), data.getStickers(), data.getThumb(), true);
                        } else {
                            initHttpPackages(data.getPackages(), false);
                            initHttpSingles(data.getBaseUrl(), data.getStickers(), data.getThumb());
                        }
                        if (StickerPackageSingleViewModel.isHasMore(StickerPackageSingleViewModel.this)) {
                            loadMoreEvent.call();
                        }
                        if (isLoad) {
                            singlesLoadedEvent.setValue(true);
                        } else {
                            packagesLoadedEvent.setValue(true);
                        }
                    }
                });
    }

    /**
     * A null list changes nothing, and without isLoadMore the current stickers are cleared first.
     * Each sticker from a user who is not blocked gets headImg as its user avatar and may be
     * followed by an ad slot when isAddStickerAd agrees. Stickers from blocked users are skipped
     * and do not count towards ad spacing.
     */
    public void initHttpSingles(String headImg, List<HttpStickerEntity.StickerEntity> list, String fromSource, boolean isLoadMore) {
        if (list == null) {
            return;
        }
        if (!isLoadMore) {
            stickerItems.clear();
        }
        for (int i = 0; i < list.size(); i++) {
            HttpStickerEntity.StickerEntity stickerEntity = list.get(i);
            // Blocked users are matched by whole ids in the comma-joined id string.
            if (!BlockUserEntity.isBlocked(blockedUserIds, stickerEntity.getUid())) {
                stickerEntity.setUserHeadImg(headImg);
                addStickerItemView(list.get(i), fromSource);
                if (isAddStickerAd()) {
                    // The slot starts with an empty View; updateBannerAdView later sets the view
                    // for that position.
                    BannerAdItemViewModel adItem = new BannerAdItemViewModel(this, new View(getApplication()));
                    adItem.multiItemType("ad");
                    stickerItems.add(adItem);
                }
            }
        }
    }

    /**
     * remote is passed straight to getPackage. Invalid indexes and ad items are ignored.
     */
    public void savePackage(int index, boolean remote) {
        if (index >= 0 && index < packageItems.size()) {
            ItemViewModel itemViewModel2 = (ItemViewModel) packageItems.get(index);
            if (itemViewModel2 instanceof StickerPackageSingleItemViewModel) {
                ((StickerPackageSingleItemViewModel) itemViewModel2).getPackage(true, remote);
            }
        }
    }
}
