/*
 * Drives the background picker: a row of package tabs and a grid of backgrounds for the selected
 * tab. Tabs come from a local package list, optionally with a gameplay package inserted at index
 * 2, and are later filled with remote items fetched over HTTP; positions 0 and 1 show history and
 * favorites read from Realm. Picking a background checks ad and VIP gates, downloads its three
 * images when its name is a web link, then marks it selected, emits selectBgEvent and records it
 * in history. Observable fields and SingleLiveEvents carry the results to the view.
 */
package com.syronor.mood.ui.base.model.bg;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.GukaBgs;
import com.syronor.mood.data.TechoBgPackages;
import com.syronor.mood.entity.AdEntity;
import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.IResource;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.SharedViewModel;

import io.reactivex.observers.DisposableObserver;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AsyncExecutor;
import unnamed.BgOperateViewModel;
import unnamed.BgItemViewModel;
import unnamed.BgPackageItemViewModel;
import unnamed.BgPresenter;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;
import unnamed.TextHelper;

public class BgViewModel extends BaseViewModel {
    /**
     * True when the guka background set is shown instead of packages; set by initBgList.
     */
    public ObservableField<Boolean> gukaMode = new ObservableField<>(false);
    public ObservableField<Boolean> showLoading = new ObservableField<>(false);
    /**
     * Must be set before initBgList, which reads it to decide whether to insert the gameplay
     * package.
     */
    public ObservableField<Boolean> gameplayEnabled = new ObservableField<>(false);
    /**
     * Placeholder text for the grid, switched between the history and favorite messages when those
     * tabs load.
     */
    public ObservableField<String> emptyText = new ObservableField<>("");

    /**
     * 背景包列表
     */
    public ObservableList<BgPackageItemViewModel> packageItems = new ObservableArrayList<>();

    /**
     * Four-column grid layout for the package tabs.
     */
    public ObservableField packageLayout = new ObservableField<>(LayoutManagers.grid(4));
    public ObservableField<Boolean> layoutInitialized = new ObservableField<>(false);

    /**
     * Items whose type string is "store" get no layout assigned here; every other package item
     * uses item_bg_package.
     */
    public ItemBinding<BgPackageItemViewModel> packageItemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (!"store".equals(item.getItemType() + "")) {
            itemBinding.set(BR.viewModel, R.layout.item_bg_package);
        }
    });

    /**
     * 背景列表
     */
    public ObservableList<ItemViewModel> bgItems = new ObservableArrayList<>();

    /**
     * The type string is the background name set in addBgItemView, or "operate" for the create
     * entry from addBgCreateView, which alone gets the operate layout.
     */
    public ItemBinding<ItemViewModel> bgItemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if ("operate".equals(item.getItemType() + "")) {
            itemBinding.set(BR.viewModel, R.layout.item_bg_operate);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_bg);
        }
    });

    public BgPresenter bgPresenter = new BgPresenter(this);
    /**
     * Index into packageItems: 0 is the history tab, 1 the favorites tab, any other the general
     * package at that index; it starts at 2, where initBgList places the gameplay package when
     * enabled.
     */
    private int selectedPackagePosition = 2;
    /**
     * Id of the selected package, stored as pid on new history records; 0 when the package entity
     * is null.
     */
    private int selectedPackageId = 0;
    /**
     * Name of the selected background, used when rebuilding the grid so the matching item starts
     * selected.
     */
    private String selectedBgName = "";
    /**
     * Style string that chooses the gameplay package's built-in item and sub-category filter; set
     * it before initBgList.
     */
    public String bgStyle = "";
    /**
     * Local package list, replaced in initBgList and merged with remote items by
     * getHttpGeneralBgPackages.
     */
    private List<HttpResourceEntity.GeneralPkgEntity> packageData = new ArrayList<>();

    public SingleLiveEvent loadEvent = new SingleLiveEvent();
    public SingleLiveEvent failEvent = new SingleLiveEvent();
    public SingleLiveEvent selectBgEvent = new SingleLiveEvent();
    public SingleLiveEvent adEvent = new SingleLiveEvent();
    public SingleLiveEvent navigateStoreEvent = new SingleLiveEvent();
    public SingleLiveEvent scrollEvent = new SingleLiveEvent();
    public SingleLiveEvent customBgEvent = new SingleLiveEvent();
    public SingleLiveEvent customColorEvent = new SingleLiveEvent();

    public BgViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 从云端获取背景包
     */
    public void getHttpGeneralBgPackages() {
        // Resource type 1000 is requested; results pass through the project's scheduler and
        // exception transformers before reaching the observer.
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .getResource(1000)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(disposable -> {
                })
                .subscribe(new DisposableObserver<HttpResponse<HttpResourceEntity.GeneralEntity>>() {
                    @Override
                    public void onNext(HttpResponse<HttpResourceEntity.GeneralEntity> entityHttpResponse) {
                        int code = entityHttpResponse.getCode();

                        HttpResourceEntity.GeneralEntity data = entityHttpResponse.getData();
                        // A nonzero code or missing data leaves the local packages untouched.
                        if (code != 0 || data == null) {
                            return;
                        }

                        String baseUrl = data.getBaseUrl();
                        List<HttpResourceEntity.GeneralPkgEntity> packages = data.getList();

                        // Maps a package id to its remote items, so they can be matched to local
                        // packages by id below.
                        Map<Integer, List<HttpResourceEntity.GeneralItemEntity>> hooks = new HashMap<>();
                        if (packages == null) return;

                        for (HttpResourceEntity.GeneralPkgEntity packageEntity : packages) {
                            if (packageEntity == null) continue;

                            int id = packageEntity.getId();

                            List<HttpResourceEntity.GeneralItemEntity> items = packageEntity.getList();
                            if (items == null) continue;

                            for (HttpResourceEntity.GeneralItemEntity itemEntity : items) {
                                if (itemEntity == null) continue;

                                // Rewrites each item name to a preview URL: base B and name n
                                // become B + n + "/pv.png", the form downloadBg later expects.
                                itemEntity.setName(baseUrl + itemEntity.getName() + "/pv.png");
                            }

                            hooks.put(id, items);
                        }

                        // Each local package receives the remote items listed under its own id;
                        // remote packages with no local counterpart are not added.
                        for (int i = 0; i < packageData.size(); i++) {
                            HttpResourceEntity.GeneralPkgEntity courseEntity = packageData.get(i);
                            if (courseEntity == null) continue;

                            courseEntity.addItems(hooks.get(courseEntity.getId()));
                        }

                        // A null path skips the same-position guard in onPackageItemSelect, so the
                        // current grid is rebuilt with the merged items.
                        onPackageItemSelect(selectedPackagePosition, null);
                    }

                    // Network errors and completion are ignored, leaving the local-only grid in
                    // place.
                    @Override public void onError(Throwable e) {}
                    @Override public void onComplete() {}
                });
    }

    /**
     * Resets packageData, optionally inserts the gameplay package, then builds either the guka
     * grid or the package tabs; gameplayEnabled and bgStyle must already be set.
     */
    public void initBgList(boolean guka) {
        gukaMode.set(guka);

        packageData = TechoBgPackages.getList();

        if (gameplayEnabled.get()) {
            // The gameplay package, id 1007, goes to index 2, the default selected position.
            packageData.add(2, new HttpResourceEntity.GeneralPkgEntity(
                    1007,
                    getApplication().getString(R.string.gameplay_background),
                    new ArrayList<HttpResourceEntity.GeneralItemEntity>() {{
                        // At most one built-in item, chosen by bgStyle; any other style leaves the
                        // package's item list empty.
                        String item = "";
                        if (StringUtils.equals(bgStyle, "棉花娃娃")) {
                            item = "a_90";
                        } else if (StringUtils.equals(bgStyle, "造景")) {
                            item = "a_91";
                        } else if (StringUtils.equals(bgStyle, "打包")) {
                            item = "a_92";
                        }

                        if (!StringUtils.isTrimEmpty(item)) add(new HttpResourceEntity.GeneralItemEntity(item));
                    }}
            ));
        }

        if (guka) {
            initGukaBgList();
        } else {
            initGeneralBgPackages();
        }
    }

    /**
     * Shows the local packages first, selecting the current position so the grid fills
     * immediately, then starts the remote fetch that merges more items and reselects.
     */
    public void initGeneralBgPackages() {
        packageItems.clear();
        for (int i = 0; i < packageData.size(); i++) {
            HttpResourceEntity.GeneralPkgEntity packageEntity = packageData.get(i);
            if (packageEntity == null) continue;

            addPackageItemView(packageEntity, false);
        }

        onPackageItemSelect(selectedPackagePosition, null);

        getHttpGeneralBgPackages();
    }

    private void addPackageItemView(HttpResourceEntity.GeneralPkgEntity packageEntity, boolean showIcon) {
        BgPackageItemViewModel bgItemViewModel = new BgPackageItemViewModel(this, packageEntity, showIcon);
        packageItems.add(bgItemViewModel);
    }

    public int getSelectedPackagePosition() {
        return selectedPackagePosition;
    }

    public void setSelectedPackagePosition(int position) {
        selectedPackagePosition = position;
    }

    /**
     * A null package or null item list returns before clearing, so the previous grid stays as it
     * was.
     */
    public void initGeneralBgList(HttpResourceEntity.GeneralPkgEntity packageEntity) {
        if (packageEntity == null) return;

        List<HttpResourceEntity.GeneralItemEntity> bgEntities = packageEntity.getList();

        if (bgEntities == null) return;

        bgItems.clear();

        // Package 1108 begins with the create entry ahead of its backgrounds.
        if (packageEntity.getId() == 1108) {
            addBgCreateView();
        }

        for (HttpResourceEntity.GeneralItemEntity bgEntity : bgEntities) {
            if (packageEntity.getId() == 1007) {
                // Gameplay package: only the sub-category matching the current style, plus the built-in gameplay backgrounds
                int subCat =
                        StringUtils.equals(bgStyle, "棉花娃娃") ? 102 :
                        StringUtils.equals(bgStyle, "造景") ? 103 :
                        StringUtils.equals(bgStyle, "打包") ? 101 : 0;

                // Example: with bgStyle equal to the third style string subCat is 101, so an item
                // of sub_cat 101 is kept, one of 102 is dropped, and a_90 to a_92 pass whatever
                // their sub-category; an unknown style gives 0.
                if (bgEntity.getSub_cat() == subCat || StringUtils.equals("a_90", bgEntity.getName()) || StringUtils.equals("a_91", bgEntity.getName()) || StringUtils.equals("a_92", bgEntity.getName())) {
                    addBgItemView(bgEntity);
                }
            } else {
                addBgItemView(bgEntity);
            }
        }
    }

    /**
     * Null entries are skipped; the item starts selected when its name equals selectedBgName, and
     * the name also becomes its layout type string.
     */
    private void addBgItemView(HttpResourceEntity.GeneralItemEntity bgEntity) {
        if (bgEntity == null) return;

        boolean selected = StringUtils.equals(bgEntity.getName(), selectedBgName);

        ItemViewModel bgItemViewModel = new BgItemViewModel(this, bgEntity, selected);
        bgItemViewModel.multiItemType(bgEntity.getName());

        bgItems.add(bgItemViewModel);
    }

    private void addBgCreateView() {
        ItemViewModel bgCreateItemViewModel = new BgOperateViewModel(this);
        bgCreateItemViewModel.multiItemType("operate");

        bgItems.add(bgCreateItemViewModel);
    }

    /**
     * Guka mode has no package tabs: the grid is the create entry followed by every name in
     * GukaBgs.list.
     */
    public void initGukaBgList() {
        bgItems.clear();
        addBgCreateView();

        for (String bgEntity : GukaBgs.list) {
            addBgItemView(new HttpResourceEntity.GeneralItemEntity(bgEntity));
        }
    }

    /**
     * Loads up to 20 history backgrounds of type 1000, newest date first; the grid is cleared only
     * once Realm opens, so old items remain until then.
     */
    public void initHistoryBgList() {
        emptyText.set(getApplication().getString(R.string.bg_history_empty));

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                bgItems.clear();

                RealmResults<IResource> results = realm
                        .where(IResource.class)
                        .equalTo("type", 1000)
                        .equalTo("isHistory", true)
                        .sort("date", Sort.DESCENDING)
                        .limit(20)
                        .findAll();

                for (IResource result : results) {
                    if (result == null) continue;

                    // Built from the record's sid, lock flag and id; saveHistoryBg stores the
                    // background name as the id.
                    HttpResourceEntity.GeneralItemEntity bgEntity =
                            new HttpResourceEntity.GeneralItemEntity(result.getSid(), result.getIs_lock(), result.getId());

                    addBgItemView(bgEntity);
                }
            }
        });
    }

    /**
     * Works like initHistoryBgList but for favorites, ordered by favoriteDate newest first and
     * without a count limit.
     */
    public void initFavoriteBgList() {
        emptyText.set(getApplication().getString(R.string.favorite_empty));

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                bgItems.clear();

                RealmResults<IResource> results = realm
                        .where(IResource.class)
                        .equalTo("type", 1000)
                        .equalTo("isFavorite", true)
                        .sort("favoriteDate", Sort.DESCENDING)
                        .findAll();

                for (IResource result : results) {
                    if (result == null) continue;

                    HttpResourceEntity.GeneralItemEntity bgEntity =
                            new HttpResourceEntity.GeneralItemEntity(result.getSid(), result.getIs_lock(), result.getId());

                    addBgItemView(bgEntity);
                }
            }
        });
    }

    /**
     * Selects the first tab whose package id equals pid; nothing happens when no tab matches. The
     * AtomicInteger only serves as a mutable holder for the found index.
     */
    public void onGroupItemSelectByPid(final int pid) {
        AtomicInteger position = new AtomicInteger(-1);

        for (int i = 0; i < packageItems.size(); i++) {
            BgPackageItemViewModel packageItemViewModel = packageItems.get(i);
            if (packageItemViewModel == null) continue;

            HttpResourceEntity.GeneralPkgEntity packageEntity = packageItemViewModel.entity.get();
            if (packageEntity == null) continue;

            if (packageEntity.getId() == pid) {
                position.set(i);
                break;
            }
        }

        if (position.get() != -1) {
            onPackageItemSelect(position.get(), null);
        }
    }

    /**
     * Emits the selected package's name on navigateStoreEvent; an out-of-range position emits
     * nothing.
     */
    public void navigateToStore() {
        if (selectedPackagePosition >= 0 && selectedPackagePosition < packageItems.size()) {
            ItemViewModel itemViewModel = packageItems.get(selectedPackagePosition);

            if (itemViewModel instanceof BgPackageItemViewModel) {
                BgPackageItemViewModel packageItemViewModel = (BgPackageItemViewModel) itemViewModel;

                navigateStoreEvent.setValue(packageItemViewModel.entity.get().getName());
            }
        }
    }

    /**
     * A non-null path marks a user tap, which returns early on the already selected tab; a null
     * path forces a refresh even for the same position.
     */
    public void onPackageItemSelect(int position, Integer[] path) {
        if (path != null) {
            if (position == selectedPackagePosition) return;
        }

        // Writing the same object back with set notifies list observers of a change at that index,
        // so the old tab redraws as unselected.
        if (selectedPackagePosition >= 0 && selectedPackagePosition < packageItems.size()) {
            ItemViewModel itemViewModel = packageItems.get(selectedPackagePosition);

            if (itemViewModel instanceof BgPackageItemViewModel) {
                BgPackageItemViewModel packageItemViewModel = (BgPackageItemViewModel) itemViewModel;
                packageItemViewModel.selected.set(false);

                packageItems.set(selectedPackagePosition, packageItemViewModel);
            }
        }

        // An out-of-range position leaves the old tab deselected and nothing newly selected.
        if (position >= 0 && position < packageItems.size()) {
            ItemViewModel itemViewModel = packageItems.get(position);

            if (itemViewModel instanceof BgPackageItemViewModel) {
                BgPackageItemViewModel packageItemViewModel = (BgPackageItemViewModel) itemViewModel;
                packageItemViewModel.selected.set(true);

                packageItems.set(position, packageItemViewModel);

                selectedPackagePosition = position;
                selectedPackageId = packageItemViewModel.entity.get() != null ? packageItemViewModel.entity.get().getId() : 0;

                // Position decides the content: 0 loads history, 1 favorites, anything else that
                // package's own items.
                if (selectedPackagePosition == 0) {
                    initHistoryBgList();
                } else if (selectedPackagePosition == 1) {
                    initFavoriteBgList();
                } else {
                    initGeneralBgList(packageItemViewModel.entity.get());
                }

                // With more than five tabs the view is asked to scroll; the array holds the
                // selected position and 0.
                if (packageItems.size() > 5) {
                    scrollEvent.setValue(new Integer[]{ selectedPackagePosition, 0 });
                }
            }
        }
    }

    /**
     * Records the name for future rebuilds and updates selection on the current items; highlighted
     * is only switched on here, never off.
     */
    public void setBg(String bgName) {
        selectedBgName = bgName;

        for (ItemViewModel itemViewModel : bgItems) {
            if (itemViewModel instanceof BgItemViewModel) {
                BgItemViewModel bgItemViewModel = (BgItemViewModel) itemViewModel;
                boolean selected = bgItemViewModel != null && StringUtils.equals(bgItemViewModel.entity.get().getName(), bgName);

                bgItemViewModel.selected.set(selected);

                if (selected) {
                    bgItemViewModel.highlighted.set(true);
                }
            }
        }
    }

    /**
     * Resolves a tapped grid item: an ad is needed in ad mode for a locked background unless
     * forceShow is set, and VIP is needed for a non-VIP user when the name is in the VIP list or
     * the entity is VIP-only.
     */
    public void onBgItemSelect(int position, boolean forceShow, boolean showTips) {
        if (position >= 0 && position < bgItems.size()) {
            ItemViewModel itemViewModel = bgItems.get(position);

            if (!(itemViewModel instanceof BgItemViewModel)) return;

            BgItemViewModel bgItemViewModel = (BgItemViewModel) itemViewModel;

            HttpResourceEntity.GeneralItemEntity bgEntity = bgItemViewModel.entity.get();
            if (bgEntity == null) return;

            String name = bgEntity.getName();
            List<String> vips = SharedViewModel.adOption.getVipBg();

            boolean needAd = SharedViewModel.isAd()
                    && bgEntity.isLock()
                    && !forceShow;

            boolean needVip = !SyncCloudManager.getUser().isVip() && (vips.contains(name) || bgEntity.onlyVip());

            int lock = vips.contains(vips) ? 2 : bgEntity.getIs_lock();
            // A name in the VIP list is reported with lock value 2 in the ad event.
            if (vips.contains(name)) lock = 2;

            // With showTips true a gated background only emits adEvent and stops; without it the
            // gates are passed, and the background is downloaded first when its name is a web link
            // and forceShow is false, or selected directly.
            if ((needAd || needVip) && showTips) {
                adEvent.setValue(new AdEntity(position, lock, "背景：" + name, getApplication().getString(needVip ? R.string.vip_tips_exclusively : R.string.ad_tips_bg)));
            } else {
                if (!forceShow && TextHelper.isWebLinks(name)) {
                    downloadBg(bgEntity);
                } else {
                    selectBg(bgEntity);
                }
            }
        }
    }

    /**
     * Expects a preview URL ending in "/pv.png" and derives three image URLs by replacing that
     * suffix with "/1.png", "/2.png" and "/3.png".
     */
    public void downloadBg(HttpResourceEntity.GeneralItemEntity bgEntity) {
        if (bgEntity == null) return;

        String name = bgEntity.getName();

        if (!TextHelper.isWebLinks(name)) return;

        // Single-element arrays act as counters shared by the task and each download callback it
        // creates, so their results add up in one place.
        final int[] doneCount = { 0 };
        final int[] failCount = { 0 };

        List<String> urls = new ArrayList<>();
        urls.add(name.replace("/pv.png", "/1.png"));
        urls.add(name.replace("/pv.png", "/2.png"));
        urls.add(name.replace("/pv.png", "/3.png"));

        // Selection happens later, from BgDownloadCallback, only after every reachable image has
        // downloaded without failure.
        AsyncExecutor.taskExecutor.executor(new DownloadBgTask(this, urls, doneCount, failCount, bgEntity));
    }

    /**
     * Updates the grid selection, emits the name on selectBgEvent, and records history unless the
     * history tab itself is showing, so re-picking there leaves its order unchanged.
     */
    public void selectBg(HttpResourceEntity.GeneralItemEntity bgEntity) {
        if (bgEntity == null) return;

        String name = bgEntity.getName();

        setBg(name);

        selectBgEvent.setValue(name);

        if (selectedPackagePosition != 0) {
            saveHistoryBg(bgEntity);
        }
    }

    /**
     * Upserts a Realm record keyed by the background name: an existing one is flagged as history
     * with a fresh date, and a new one also stores type 1000, the sid, the selected package id and
     * the lock flag.
     */
    public void saveHistoryBg(HttpResourceEntity.GeneralItemEntity bgEntity) {
        if (bgEntity == null) return;

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm bgRealm) {
                        IResource iResource = bgRealm.where(IResource.class).equalTo("id", bgEntity.getName()).findFirst();
                        if (iResource != null) {
                            iResource.setHistory(true);
                            iResource.setDate(System.currentTimeMillis());
                        } else {
                            iResource = new IResource();
                            iResource.setId(bgEntity.getName());
                            iResource.setType(1000);
                            iResource.setSid(bgEntity.getId());
                            iResource.setPid(selectedPackageId);
                            iResource.setIs_lock(bgEntity.getIs_lock());
                            iResource.setHistory(true);
                            iResource.setDate(System.currentTimeMillis());

                            // Only a newly inserted web-link background is also marked favorite;
                            // an existing record keeps its favorite state.
                            if (TextHelper.isWebLinks(bgEntity.getName())) {
                                iResource.setFavorite(true);
                                iResource.setFavoriteDate(System.currentTimeMillis());
                            }

                            bgRealm.insertOrUpdate(iResource);
                        }
                    }
                }, new Realm.Transaction.OnSuccess() {
                    // Success and failure of the write are ignored.
                    @Override
                    public void onSuccess() {}
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {}
                });
            }
        });
    }
}
