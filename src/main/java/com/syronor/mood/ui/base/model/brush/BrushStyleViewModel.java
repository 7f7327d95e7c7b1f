/*
 * Drives a brush or tape style picker whose styles are grouped into packages. initData picks the
 * local package list and builds package items. It selects the current package and then fetches
 * remote package contents, merging their style items into the local packages by id. Selecting a
 * package refills styleItems from Realm history (index 0), Realm favorites (index 1) or that
 * package's own list. Selecting a style checks ad and VIP gating and may first download its
 * images. It then marks the style selected, fires events and records it in Realm history, with
 * selectedPackage and selectedStyleName as the state shared by all these paths.
 */
package com.syronor.mood.ui.base.model.brush;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.BrushPackages;
import com.syronor.mood.data.TapePackages;
import com.syronor.mood.entity.AdEntity;
import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.IResource;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.utils.StorageUtils;
import com.syronor.mood.view.photoeditor.shape.StyleType;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import okhttp3.ResponseBody;

import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.BrushPackageViewModel;
import unnamed.BrushStyleItemViewModel;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.StringUtils;
import unnamed.StyleUiHelper;
import unnamed.SyncCloudManager;
import unnamed.TechoFileUtil;
import unnamed.TextHelper;

public class BrushStyleViewModel extends BaseViewModel {
    public ItemBinding itemBinding;
    /**
     * Type code of the resources shown: 3000 means tape, and it is both the Realm "type" filter in
     * the list queries and the type written on new history records.
     */
    private int type = 2000;
    /**
     * Starting at 2 opens the first real package instead of history or favorites; index 0 also
     * stops selectStyle from saving history again.
     */
    private int selectedPackage = 2; // 0-历史 1-收藏
    /**
     * Only set at its declaration in this class, so every history record created here gets pid 0.
     */
    private int pid = 0;
    /**
     * Style names act as style identity: addStyleItemView and setStyle compare item names against
     * this value to decide what is selected.
     */
    private String selectedStyleName = "";
    /**
     * Untyped list whose entries are cast to GeneralPkgEntity wherever they are read; null entries
     * are skipped.
     */
    private List packages = new ArrayList<>();
    public ObservableField<String> emptyText = new ObservableField<>("");
    public ObservableField<Boolean> isTape = new ObservableField<>(false);
    public ObservableField<Boolean> isLargeStyle = new ObservableField<>(false);
    public ObservableField gridLayout = new ObservableField<>(LayoutManagers.grid(4));
    public ObservableList<BrushPackageViewModel> packageItems = new ObservableArrayList<>();
    // 9 is the data-binding variable id used by the item layouts
    public ItemBinding packageItemBinding = ItemBinding.of((OnItemBind<BrushPackageViewModel>) (itemBinding, position, item) -> {
        String itemType = String.valueOf(item.getItemType());
        if ("store".equals(itemType)) {

        } else {
            itemBinding.set(BR.viewModel, R.layout.item_brush_package);
        }
    });
    public ObservableList<BrushStyleItemViewModel> styleItems = new ObservableArrayList<>();
    public StyleUiHelper uiHelper = new StyleUiHelper(this);
    public SingleLiveEvent<HttpResourceEntity.GeneralItemEntity> selectStyleEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> selectIndexEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<AdEntity> adEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> navigateStoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer[]> scrollEvent = new SingleLiveEvent<>();

    public BrushStyleViewModel(@NonNull Application application) {
        super(application);

    }

    public void initData(int type, boolean large) {
        // itemBinding is only created here, so initData must run before the style grid is bound;
        // the large flag switches to the larger item layout.
        itemBinding = ItemBinding.of(BR.viewModel, large ? R.layout.item_brush_style_lg : R.layout.item_brush_style);
        this.type = type;
        this.isLargeStyle.set(large);
        this.isTape.set(type == 3000);
        this.packages = this.isTape.get() ? TapePackages.getList() : BrushPackages.getList();
        initBrushPackages();
    }

    public void initBrushPackages() {
        packageItems.clear();
        for (int i = 0; i < packages.size(); i++) {
            HttpResourceEntity.GeneralPkgEntity pkg = (HttpResourceEntity.GeneralPkgEntity) packages.get(i);
            if (pkg == null) {
                continue;
            }
            addPackageItemView(pkg, false);
        }
        // Selecting the current package right away fills styleItems from local data before the
        // network request below returns.
        onPackageItemSelect(selectedPackage, null);
        getHttpBrushPackages();
    }

    public void getHttpBrushPackages() {
        // Fetches all remote packages for the current type; the view model itself is passed as the
        // subscription consumer.
        RetrofitClient.getInstance().create(ApiService.class)
                .getResource(type)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<HttpResponse<HttpResourceEntity.GeneralEntity>>() {
                    @Override
                    public void onNext(HttpResponse<HttpResourceEntity.GeneralEntity> response) {
                        int code = response.getCode();
                        HttpResourceEntity.GeneralEntity generalEntity = response.getData();
                        // A non-zero code or missing data is dropped silently, leaving the local
                        // packages with what they already had.
                        if (code != 0 || generalEntity == null) {
                            return;
                        }
                        String baseUrl = generalEntity.getBaseUrl();
                        List<HttpResourceEntity.GeneralPkgEntity> packageList = generalEntity.getList();
                        // Maps each remote package id to its list of style items, for matching
                        // against local packages below.
                        Map<Integer, List<HttpResourceEntity.GeneralItemEntity>> styleMap = new HashMap<>();
                        if (packageList == null) {
                            return;
                        }
                        for (HttpResourceEntity.GeneralPkgEntity resourcePackage : packageList) {
                            if (resourcePackage == null) {
                                continue;
                            }
                            int id = resourcePackage.getId();
                            List<HttpResourceEntity.GeneralItemEntity> items = resourcePackage.getList();
                            if (items == null) {
                                continue;
                            }
                            for (HttpResourceEntity.GeneralItemEntity resourceItem : items) {
                                if (resourceItem == null) {
                                    continue;
                                }
                                // The item name arrives as a folder path and is rewritten into the
                                // preview image URL, baseUrl joined with no separator. For
                                // example, base "B" and name "p1" give the name "Bp1/pv.png", and
                                // image "a.png" becomes "Bp1/a.png". This full-URL name is what
                                // TextHelper.isWebLinks later tests to decide whether a style
                                // needs downloading.
                                String basePath = resourceItem.getName();
                                String preImage = basePath + "/pv.png";
                                preImage = baseUrl + preImage;
                                resourceItem.setName(preImage);

                                List<String> images = resourceItem.getImages();
                                if (images == null) {
                                    // Skips only the image rewrite; the name of this item has
                                    // already been turned into a URL.
                                    continue;
                                }
                                for (int i = 0; i < images.size(); i++) {
                                    String iamge = images.get(i);
                                    iamge = baseUrl + basePath + "/" + iamge;
                                    images.set(i, iamge);
                                }

                            }
                            // If two remote packages share an id, the later one replaces the
                            // earlier one in the map.
                            styleMap.put(id, items);
                        }
                        for (int i = 0; i < packages.size(); i++) {
                            HttpResourceEntity.GeneralPkgEntity pkg = (HttpResourceEntity.GeneralPkgEntity) packages.get(i);
                            if (pkg == null) {
                                continue;
                            }
                            int id = pkg.getId();
                            List<HttpResourceEntity.GeneralItemEntity> items = styleMap.get(id);
                            // items is null when no remote package has this local package's id,
                            // and it is passed on as is.
                            pkg.addItems(items);
                        }
                        // Re-selecting with a null payload bypasses the same-index early return,
                        // so styleItems is rebuilt from the merged items.
                        onPackageItemSelect(selectedPackage, null);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void initFavoriteStyleList() {
        styleItems.clear();
        // Empty text is set before the query so the list shows the favorites message when nothing
        // matches.
        emptyText.set(getApplication().getString(R.string.favorite_empty));
        // Synchronous Realm query on the calling thread, returning favorites of this type with the
        // most recently favorited first.
        RealmResults<IResource> results = Realm.getInstance(RealmUtils.getConfiguration())
                .where(IResource.class)
                .equalTo("type", type)
                .equalTo("isFavorite", true)
                .sort("favoriteDate", Sort.DESCENDING)
                .findAll();
        for (IResource iResource : results) {
            addStyleItem(iResource);
        }
    }

    public void initHistoryStyleList() {
        styleItems.clear();
        emptyText.set(getApplication().getString(isTape.get() ? R.string.tape_history_empty : R.string.brush_history_empty));
        // Only the 20 most recent history entries of this type are listed, newest date first.
        RealmResults<IResource> results = Realm.getInstance(RealmUtils.getConfiguration())
                .where(IResource.class)
                .equalTo("type", type)
                .equalTo("isHistory", true)
                .sort("date", Sort.DESCENDING)
                .limit(20)
                .findAll();
        for (IResource iResource : results) {
            addStyleItem(iResource);
        }
    }

    public void initStyleList(HttpResourceEntity.GeneralPkgEntity pkg) {
        // A null package or null item list returns before clearing, so the previous styleItems
        // stay on screen.
        if (pkg == null) {
            return;
        }
        List<HttpResourceEntity.GeneralItemEntity> items = pkg.getList();
        if (items == null) {
            return;
        }
        styleItems.clear();
        for (HttpResourceEntity.GeneralItemEntity item : items) {
            addStyleItemView(item);
        }
    }

    public void addStyleItem(IResource resource) {
        if (resource == null) {
            return;
        }
        int id = resource.getSid();
        int lock = resource.getIs_lock();
        String name = resource.getId();
        StyleType type = resource.getBrushType();
        RealmList<String> images = resource.getImages();
        // Rebuilds an item entity from the stored record: the Realm sid becomes the item id and
        // the Realm id becomes the name.
        HttpResourceEntity.GeneralItemEntity entity = new HttpResourceEntity.GeneralItemEntity(id, lock, name, type, images);
        addStyleItemView(entity);
    }

    private void addStyleItemView(HttpResourceEntity.GeneralItemEntity entity) {
        if (entity == null) {
            return;
        }
        // Items whose name is already in the list are dropped, so the first occurrence wins.
        for (BrushStyleItemViewModel item : styleItems) {
            HttpResourceEntity.GeneralItemEntity styleEntity = item.itemEntity.get();
            if (StringUtils.equals(styleEntity.getName(), entity.getName())) {
                return;
            }
        }
        boolean selected = false;
        if (StringUtils.equals(entity.getName(), selectedStyleName)) {
            selected = true;
        }
        BrushStyleItemViewModel styleItemViewModel = new BrushStyleItemViewModel(this, entity, selected);
        styleItems.add(styleItemViewModel);
    }

    private void addPackageItemView(HttpResourceEntity.GeneralPkgEntity entity, boolean selected) {
        BrushPackageViewModel itemViewModel = new BrushPackageViewModel(this, entity, selected);
        packageItems.add(itemViewModel);
    }

    /**
     * Every item is updated: selected is true only for the matching name, while highlighted is
     * only ever set to true here and never cleared.
     */
    public void setStyle(String name) {
        selectedStyleName = name;
        for (BrushStyleItemViewModel itemViewModel : styleItems) {
            boolean selected = false;
            HttpResourceEntity.GeneralItemEntity itemEntity = itemViewModel.itemEntity.get();
            if (itemViewModel != null && StringUtils.equals(itemEntity.getName(), selectedStyleName)) {
                selected = true;
            }
            itemViewModel.selected.set(selected);
            if (selected) {
                itemViewModel.highlighted.set(true);
            }
        }
    }

    /**
     * Applies a chosen style: updates selection marks, emits the style and its list position, then
     * records history.
     */
    public void selectStyle(HttpResourceEntity.GeneralItemEntity entity, int styleItemPosition) {
        if (entity == null) {
            return;
        }
        setStyle(entity.getName());
        selectStyleEvent.setValue(entity);
        selectIndexEvent.setValue(styleItemPosition);
        // Styles picked while the history package (index 0) is shown are not saved to history
        // again.
        if (selectedPackage != 0) {
            saveHistoryStyle(entity);
        }
    }

    /**
     * Downloads each image URL into the resource folder under an MD5-based file name, then selects
     * the style only once every download has finished without error. An empty URL list starts no
     * download, so the style is never selected.
     */
    public void downloadStyle(HttpResourceEntity.GeneralItemEntity entity, int styleItemPosition) {
        if (entity == null) {
            return;
        }
        // Single-element arrays let the anonymous callbacks update shared counters. Each finished
        // download, failed or not, raises the first counter, and a failure also raises errorCount.
        // With three URLs all succeeding, the third onSuccess sees 3 == 3 with 0 errors and
        // selects the style. With any failure, errorCount stays above 0 and no selection happens.
        int[] successCount = new int[]{0};
        int[] errorCount = new int[]{0};
        List<String> urls = entity.getImages();
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            String path = TechoFileUtil.getDownLoadResourceFileDir(getApplication());
            String fileName = TechoFileUtil.getDownLoadMd5FileName(url);
            DownLoadManager.getInstance().load(url, new ProgressCallBack<ResponseBody>(path, fileName) {
                @Override
                public void onStart() {
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    successCount[0]++;
                    errorCount[0]++;
                    if (successCount[0] == urls.size() && errorCount[0] == 0) {
                        selectStyle(entity, styleItemPosition);
                    }
                }

                @Override
                public void onSuccess(ResponseBody responseBody) {
                    successCount[0]++;
                    if (successCount[0] == urls.size() && errorCount[0] == 0) {
                        selectStyle(entity, styleItemPosition);
                    }
                }

                @Override
                public void progress(long progress, long total) {
                }
            });
        }
    }

    /**
     * Emits the name of the selected package for the view to open the store with; an out-of-range
     * selection does nothing.
     */
    public void navigateToStore() {
        if (selectedPackage < 0 || selectedPackage >= packageItems.size()) {
            return;
        }
        ItemViewModel item = packageItems.get(selectedPackage);
        if (item instanceof BrushPackageViewModel) {
            BrushPackageViewModel pkgItem = (BrushPackageViewModel) item;
            String name = pkgItem.entity.get().getName();
            navigateStoreEvent.setValue(name);
        }
    }

    public void saveHistoryStyle(HttpResourceEntity.GeneralItemEntity entity) {
        if (entity == null) {
            return;
        }
        // Opens Realm and runs the write asynchronously, so the history is updated after this
        // method returns.
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                realm.executeTransactionAsync(realm1 -> {
                    // Records are keyed by the style name, so picking an already saved style only
                    // flags it as history and refreshes its date.
                    IResource iResource = realm1.where(IResource.class)
                            .equalTo("id", entity.getName())
                            .findFirst();
                    if (iResource != null) {
                        iResource.setHistory(true);
                        iResource.setDate(System.currentTimeMillis());
                    } else {
                        IResource resource = new IResource();
                        resource.setId(entity.getName());
                        resource.setType(type);
                        resource.setBrushType(entity.getType());
                        resource.setSid(entity.getId());
                        resource.setPid(pid);
                        resource.setImages(entity.getImages());
                        resource.setIs_lock(entity.getIs_lock());
                        resource.setHistory(true);
                        resource.setDate(System.currentTimeMillis());

                        // New records whose name is a web link are also marked as favorites with
                        // the same timestamp.
                        if (TextHelper.isWebLinks(entity.getName())) {
                            resource.setFavorite(true);
                            resource.setFavoriteDate(System.currentTimeMillis());
                        }
                        realm1.insertOrUpdate(resource);
                    }
                }, () -> {

                }, e -> {

                });
            }
        });
    }

    /**
     * Selects the first package whose entity id equals the given pid; with no match nothing
     * changes.
     */
    public void onGroupItemSelectByPid(int pid) {
        for (int i = 0; i < packageItems.size(); i++) {
            BrushPackageViewModel item = packageItems.get(i);
            if (item == null) {
                continue;
            }
            HttpResourceEntity.GeneralPkgEntity entity = item.entity.get();
            if (entity != null && entity.getId() == pid) {
                onPackageItemSelect(i, null);
                return;
            }
        }
    }

    public void onPackageItemSelect(int index, Integer[] payload) {
        // A non-null payload means a repeat tap on the current package and is ignored. Internal
        // calls pass null so the list is always rebuilt.
        if (payload != null && index == selectedPackage) {
            return;
        }
        // The old item is deselected and set back into the list so list observers are notified of
        // the change at that position.
        if (selectedPackage >= 0 && selectedPackage < packageItems.size()) {
            ItemViewModel item = packageItems.get(selectedPackage);
            if (item instanceof BrushPackageViewModel) {
                BrushPackageViewModel itemViewModel = (BrushPackageViewModel) item;
                itemViewModel.selected.set(false);
                packageItems.set(selectedPackage, itemViewModel);
            }
        }
        // An out-of-range index still deselects the old package but leaves selectedPackage
        // unchanged.
        if (index >= 0 && index < packageItems.size()) {
            ItemViewModel item = packageItems.get(index);
            if (item instanceof BrushPackageViewModel) {
                BrushPackageViewModel itemViewModel = (BrushPackageViewModel) item;
                itemViewModel.selected.set(true);
                packageItems.set(index, itemViewModel);
                selectedPackage = index;
                if (selectedPackage == 0) {
                    initHistoryStyleList();
                } else if (selectedPackage == 1) {
                    initFavoriteStyleList();
                } else {
                    HttpResourceEntity.GeneralPkgEntity entity = itemViewModel.entity.get();
                    initStyleList(entity);
                }
                // Scroll requests are emitted only when there are more than 5 packages, carrying
                // the selected index and an offset of 0.
                if (packageItems.size() > 5) {
                    Integer[] positions = new Integer[]{selectedPackage, 0};
                    scrollEvent.setValue(positions);
                }
            }
        }
    }

    public int getSelectedPackagePosition() {
        return selectedPackage;
    }

    /**
     * Shortcut that selects a style within the package currently shown.
     */
    public boolean onStyleItemSelect(int index, boolean unlock, boolean confirm) {
        return onStyleItemSelect(index, selectedPackage, unlock, confirm);
    }

    public boolean onStyleItemSelect(int index, int packageIndex, boolean unlock, boolean confirm) {
        // Switching packages first rebuilds styleItems, so the index is resolved against the new
        // package's list.
        if (packageIndex != selectedPackage) {
            onPackageItemSelect(packageIndex, null);
        }
        if (index < 0 || index >= styleItems.size()) {
            return false;
        }
        BrushStyleItemViewModel styleItemViewModel = styleItems.get(index);
        if (styleItemViewModel == null) {
            return false;
        }
        HttpResourceEntity.GeneralItemEntity item = styleItemViewModel.itemEntity.get();
        if (item == null) {
            return false;
        }
        String style_name = item.getName();
        int is_lock = item.getIs_lock();
        // 广告
        List<String> pens = SharedViewModel.adOption.getPen();
        List<String> vipPens = SharedViewModel.adOption.getVipPen();
        List<String> history = StorageUtils.getHistory("KEY_AD_RECORDS_PEN");
        // Since && binds tighter than ||, an ad is required when ads are on and either the style
        // is an ad pen not yet in the ad record history, or the item is locked and not being
        // unlocked.
        boolean ad = SharedViewModel.isAd()
                && (pens.contains(style_name) && !history.contains(style_name)
                || item.isLock() && !unlock);
        // VIP
        boolean vip = !SyncCloudManager.getUser().isVip() && (vipPens.contains(style_name) ||
                item.onlyVip());
        // The lock code sent with the ad event is overridden to 3 for ad pens and 2 for VIP pens;
        // otherwise the item's own value is kept.
        if (pens.contains(style_name)) {
            is_lock = 3;
        } else if (vipPens.contains(style_name)) {
            is_lock = 2;
        }
        // With confirm set, a gated style is not selected: an ad event with the index, lock code,
        // title and message is emitted and false is returned.
        if (confirm && (ad || vip)) {
            String title = isTape.get() ? "胶带：" + style_name : "画笔：" + style_name;
            String msg = getApplication().getString(vip ? R.string.vip_tips_exclusively : isTape.get() ? R.string.ad_tips_tape : R.string.ad_tips_brush);
            adEvent.setValue(new AdEntity(index, is_lock, title, msg));
            return false;
        }
        // Records the pen name under the ad records key so later selections no longer match the
        // ad-pen condition.
        if (ad) {
            StorageUtils.saveHistory("KEY_AD_RECORDS_PEN", style_name, Integer.MAX_VALUE);
        }
        // A web-link name with unlock false starts the download and returns false, with selection
        // following only after all images arrive. Otherwise the style is selected at once and true
        // is returned.
        if (!unlock && TextHelper.isWebLinks(style_name)) {
            downloadStyle(item, index);
            return false;
        } else {
            selectStyle(item, index);
            return true;
        }
    }

}
