/*
 * Drives a background picker made of a horizontal strip of packages and a grid of backgrounds.
 * initBgList either loads the fixed Guka list straight into bgItems, or builds packageItems as a
 * forbid entry followed by the local packages, selects the current package and asks the server for
 * more categories. Choosing a package fills bgItems from the history or favorite records in Realm,
 * from the package's cached list, or from a server fetch that caches the list and reruns the
 * selection. Choosing a background may raise an ad or VIP prompt, download a remote image first,
 * or apply it at once, and then records it in history.
 */
package com.syronor.mood.ui.base.model.settype;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.GukaBgs;
import com.syronor.mood.data.TechoSetTypePackages;
import com.syronor.mood.entity.AdEntity;
import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpStoreEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.IResource;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.SharedViewModel;

import io.reactivex.observers.DisposableObserver;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.ResponseBody;

import unnamed.StringUtils;
import unnamed.RetrofitClient;
import unnamed.EventTracker;
import unnamed.RxTransformers;
import unnamed.SetTypeForbidItemViewModel;
import unnamed.SetTypeBgItemViewModel;
import unnamed.SetTypePackageItemViewModel;
import unnamed.SyncCloudManager;
import unnamed.TechoFileUtil;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import unnamed.TextHelper;

@SuppressWarnings({"rawtypes", "unchecked"})
public class SetTypeViewModel extends BaseViewModel {

    // Position in packageItems, where 0 holds the forbid entry, 1 opens history and 2 opens
    // favorites; it starts at 3.
    private int selectedPackageIndex = 3;
    // Id of the selected package, stored as pid on new history records; it is 0 when the selected
    // entry has no entity.
    private int selectedPackageId = 0;
    // Name of the applied background; addBgItemView compares against it, so rebuilt grids keep the
    // mark.
    private String currentBg = "";
    private List packages = new ArrayList();

    public ObservableField isGukaMode = new ObservableField<>(false);
    public ObservableField emptyHint = new ObservableField<>("");

    public ObservableList packageItems = new ObservableArrayList();
    public ObservableField layoutManager = new ObservableField<>(LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
    // Picks the row layout by item type: the forbid entry uses its own layout and every other
    // package uses the package layout.
    public ItemBinding packageItemBinding = ItemBinding.of((itemBinding, position, item) -> {
        ItemViewModel vm = (ItemViewModel) item;
        if ("forbid".equals(String.valueOf(vm.getItemType()))) {
            itemBinding.set(BR.viewModel, R.layout.item_set_type_forbid);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_set_type_package);
        }
    });

    public ObservableList bgItems = new ObservableArrayList();
    // addBgItemView sets each item type to the background name, so only a background named operate
    // gets the operate layout.
    public ItemBinding bgItemBinding = ItemBinding.of((itemBinding, position, item) -> {
        ItemViewModel vm = (ItemViewModel) item;
        if ("operate".equals(String.valueOf(vm.getItemType()))) {
            itemBinding.set(BR.viewModel, R.layout.item_bg_operate);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_set_type);
        }
    });

    public SingleLiveEvent packageEvent = new SingleLiveEvent();
    public SingleLiveEvent selectedBgEvent = new SingleLiveEvent();
    public SingleLiveEvent adPromptEvent = new SingleLiveEvent();
    public SingleLiveEvent scrollEvent = new SingleLiveEvent();

    public SetTypeViewModel(@NonNull Application application) {
        super(application);
    }

    private void addBgItemView(HttpResourceEntity.GeneralItemEntity item) {
        if (item == null) {
            return;
        }
        boolean selected = StringUtils.equals(item.getName(), currentBg);
        SetTypeBgItemViewModel vm = new SetTypeBgItemViewModel(this, item, selected);
        vm.multiItemType(item.getName());
        bgItems.add(vm);
    }

    private void addForbidItemView() {
        SetTypeForbidItemViewModel vm = new SetTypeForbidItemViewModel(this);
        vm.multiItemType("forbid");
        packageItems.add(vm);
    }

    private void addPackageItemView(HttpResourceEntity.GeneralPkgEntity item, boolean selected) {
        SetTypePackageItemViewModel vm = new SetTypePackageItemViewModel(this, item, selected);
        // When a package with the same id is already listed, its name is updated and its cached
        // list is cleared instead of adding a duplicate, so the next selection of it fetches
        // again.
        for (ItemViewModel value : (Iterable<ItemViewModel>) packageItems) {
            if (!(value instanceof SetTypePackageItemViewModel)) {
                continue;
            }
            SetTypePackageItemViewModel localVm = (SetTypePackageItemViewModel) value;
            if (localVm.entity.get().getId() == item.getId()) {
                HttpResourceEntity.GeneralPkgEntity c = localVm.entity.get();
                c.setName(item.getName());
                c.setList(null);
                return;
            }
        }

        packageItems.add(vm);
    }

    private void initHttpCategory(List<HttpResourceEntity.GeneralPkgEntity> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        for (HttpResourceEntity.GeneralPkgEntity cat : list) {
            // Skips category 6001, the same id that initGeneralBgPackages requests for itself.
            if(cat.getId() == 6001) {
                continue;
            }
            addPackageItemView(new HttpResourceEntity.GeneralPkgEntity(cat.getId(), cat.getName()), false);
        }
    }

    private void initSetTypeBgData(List<HttpResourceEntity.GeneralItemEntity> list, String bgUrl, int groupId) {

        // Only the package whose id equals groupId receives the list; if none matches, the fetched
        // backgrounds are dropped.
        for (ItemViewModel value : (Iterable<ItemViewModel>) packageItems) {
            if (!(value instanceof SetTypePackageItemViewModel)) {
                continue;
            }
            SetTypePackageItemViewModel localVm = (SetTypePackageItemViewModel) value;
            if (localVm.entity.get().getId() != groupId) {
                continue;
            }

            // 将背景名拼接为完整的预览图地址
            if (list != null && list.size() > 0) {
                for (HttpResourceEntity.GeneralItemEntity item : list) {
                    if (item == null) {
                        continue;
                    }
                    String bg = item.getName();
                    if(TextHelper.isWebLinks(bg)) {
                        continue;
                    }
                    // Example: base B and name b12 give B/b12/pv.png; names that are already web
                    // links are left alone, so a repeated pass does not prefix them twice.
                    item.setName(bgUrl + "/" + bg + "/pv.png");
                }
                localVm.entity.get().setList(list);
                // Rerunning the current selection rebuilds bgItems; for a general package it now
                // reads the list cached just above.
                onPackageItemSelect(selectedPackageIndex, null);
            }
        }
    }

    public void downloadBg(HttpResourceEntity.GeneralItemEntity item) {
        if (item == null) {
            return;
        }

        String bgUrl = item.getName();
        // Only remote backgrounds are downloaded; any other name returns without selecting
        // anything.
        if (!TextHelper.isWebLinks(bgUrl)) {
            return;
        }

        // The counters live in one-element arrays because the anonymous callback can only capture
        // effectively final locals.
        final int[] loadIndex = {0};
        final int[] failIndex = {0};

        List<String> list = new ArrayList<>();
        // The preview address becomes the full image, so B/b12/pv.png turns into B/b12/1.png.
        list.add(bgUrl.replace("/pv.png", "/1.png"));
        for (String url : list) {
            String dir = TechoFileUtil.getDownLoadResourceFileDir(this.getApplication());
            String fileName = TechoFileUtil.getDownLoadMd5FileName(url);
            DownLoadManager.getInstance().load(url, new ProgressCallBack<ResponseBody>(dir, fileName) {

                @Override
                public void onSuccess(ResponseBody responseBody) {
                    loadIndex[0]++;
                    // Selection happens only after every url in list has finished and none of them
                    // failed.
                    if (loadIndex[0] == list.size() && failIndex[0] == 0) {
                        selectBg(item);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    loadIndex[0]++;
                    failIndex[0]++;
                    // failIndex was just raised, so after an error this check is false and
                    // selectBg is not reached.
                    if (loadIndex[0] == list.size() && failIndex[0] == 0) {
                        selectBg(item);
                    }
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onStart() {
                }

                @Override
                public void progress(long progress, long total) {
                }
            });
        }
    }

    public void getHttpGeneralBgPackages(int category) {
        // Fetches one category of backgrounds; the view model itself goes to doOnSubscribe so it
        // receives the subscription's Disposable, and errors and non-zero codes change nothing.
        RetrofitClient.getInstance().create(ApiService.class)
                .getStoreBg(1, category)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(d -> {

                }).subscribe(new DisposableObserver<HttpResponse<HttpStoreEntity.GeneralEntity>>() {

            @Override
            public void onNext(HttpResponse<HttpStoreEntity.GeneralEntity> response) {
                int code = response.getCode();
                HttpStoreEntity.GeneralEntity data = response.getData();
                if (code == 0 && data != null) {
                    String bgUrl = data.getBaseUrl();
                    List<HttpResourceEntity.GeneralItemEntity> list = data.getList();
                    List<HttpResourceEntity.GeneralPkgEntity> categories = data.getCats();

                    // Categories are merged first so that initSetTypeBgData can find a package for
                    // category even when only this response introduced it.
                    initHttpCategory(categories);
                    initSetTypeBgData(list, bgUrl, category);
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

    public void initBgList(boolean isGuka) {
        isGukaMode.set(isGuka);
        // packages is reloaded on every call and is read only by initGeneralBgPackages.
        packages = TechoSetTypePackages.getList();
        if (isGuka) {
            initGukaBgList();
        } else {
            initGeneralBgPackages();
        }
    }

    public void initFavoriteBgList() {
        emptyHint.set(getApplication().getString(R.string.favorite_empty));
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                bgItems.clear();
                // Favorites are listed newest first by favoriteDate and rebuilt from sid, is_lock
                // and id, the fields saveHistoryBg fills from the item's id, lock value and name.
                RealmResults<IResource> list = realm.where(IResource.class)
                        .equalTo("type", 6000)
                        .equalTo("isFavorite", true)
                        .sort("favoriteDate", Sort.DESCENDING)
                        .findAll();
                Iterator<IResource> iterator = list.iterator();
                while (iterator.hasNext()) {
                    IResource resource = iterator.next();
                    if (resource == null) {
                        continue;
                    }
                    int pid = resource.getSid();
                    int lock = resource.getIs_lock();
                    String url = resource.getId();

                    HttpResourceEntity.GeneralItemEntity item = new HttpResourceEntity.GeneralItemEntity(pid, lock, url);
                    addBgItemView(item);
                }
            }
        });
    }

    public void initGeneralBgList(HttpResourceEntity.GeneralPkgEntity item) {
        if (item == null) {
            return;
        }
        List<HttpResourceEntity.GeneralItemEntity> bgItems = item.getList();
        // A package already holding backgrounds is shown from its cache; an empty or missing list
        // triggers a fetch that fills the cache and reruns the package selection.
        if (bgItems != null && bgItems.size() != 0) {
            this.bgItems.clear();
            for (HttpResourceEntity.GeneralItemEntity listBean : bgItems) {
                addBgItemView(listBean);
            }
        } else {
            getHttpGeneralBgPackages(item.getId());
        }
    }

    public void initGeneralBgPackages() {
        packageItems.clear();
        // The forbid entry goes first, which puts local package i at position i + 1 in
        // packageItems.
        addForbidItemView();
        for (int i = 0; i < packages.size(); i++) {
            HttpResourceEntity.GeneralPkgEntity categorysBean = (HttpResourceEntity.GeneralPkgEntity) packages.get(i);
            if (categorysBean == null) {
                continue;
            }
            addPackageItemView(categorysBean, i == selectedPackageIndex);
        }
        // This call clears every flag and marks position selectedPackageIndex, so it decides which
        // entry ends up selected.
        onPackageItemSelect(selectedPackageIndex, null);
        // Categories returned by the server are appended after the local packages when this
        // request answers.
        getHttpGeneralBgPackages(6001);
    }

    public void initGukaBgList() {
        // Guka mode uses only the fixed list and leaves packageItems as it was.
        bgItems.clear();
        List<String> bgList = GukaBgs.list;
        for (String bg : bgList) {
            HttpResourceEntity.GeneralItemEntity item = new HttpResourceEntity.GeneralItemEntity(bg);
            addBgItemView(item);
        }
    }

    public void initHistoryBgList() {
        emptyHint.set(getApplication().getString(R.string.bg_history_empty));
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                bgItems.clear();
                // At most 20 history records are shown, the most recent date first.
                RealmResults<IResource> list = realm.where(IResource.class)
                        .equalTo("type", 6000)
                        .equalTo("isHistory", true)
                        .sort("date", Sort.DESCENDING)
                        .limit(20)
                        .findAll();
                Iterator<IResource> iterator = list.iterator();
                while (iterator.hasNext()) {
                    IResource resource = iterator.next();
                    if (resource == null) {
                        continue;
                    }
                    int pid = resource.getSid();
                    int lock = resource.getIs_lock();
                    String url = resource.getId();

                    HttpResourceEntity.GeneralItemEntity item = new HttpResourceEntity.GeneralItemEntity(pid, lock, url);
                    addBgItemView(item);
                }
            }
        });
    }

    public void onBgItemSelect(int index, boolean promptByAd, boolean force) {
        // Out-of-range positions and rows that are not background items are ignored.
        if(index < 0 || index >= bgItems.size()) {
            return;
        }

        ItemViewModel s = (ItemViewModel) bgItems.get(index);
        if(!(s instanceof SetTypeBgItemViewModel)) {
            return;
        }

        HttpResourceEntity.GeneralItemEntity item = ((SetTypeBgItemViewModel)s).entity.get();
        if(item == null) {
            return;
        }

        String bg = item.getName();
        List<String> adOptionBgs = SharedViewModel.adOption.getVipBg();
        // A locked item while ads are on; this counts only when promptByAd is false.
        boolean isAdVip = SharedViewModel.isAd() && item.isLock() && !promptByAd; // 需看广告解锁
        // A user without VIP choosing a background from the VIP list or one marked VIP-only.
        boolean isVipVip = !SyncCloudManager.getUser().isVip() && (adOptionBgs.contains(bg) || item.onlyVip()); // 非会员选中会员专属背景
        int isSelectUnLock = adOptionBgs.contains(adOptionBgs) ? 2 : item.getIs_lock();
        // isSelectUnLock ends up as 2 whenever bg is in the VIP list, and it goes into the prompt
        // payload.
        if(adOptionBgs.contains(bg)) {
            isSelectUnLock = 2;
        }

        // The click is tracked before any prompt, download or selection.
        EventTracker.eventTrig(getApplication(), "layout", "styleClick", bg);

        // Only a forced click raises the prompt; it carries the index, the unlock value, a title
        // built from bg, and the VIP message whenever isVipVip holds, and nothing is applied yet.
        if (force && (isAdVip || isVipVip)) { // 点击选中时，看广告解锁
            String title = "背景：" + bg;
            String content = getApplication().getString((isVipVip) ? R.string.vip_tips_exclusively : R.string.ad_tips_bg);
            adPromptEvent.setValue(new AdEntity(index, isSelectUnLock, title, content));
            return;
        }
        // Remote images are fetched first and downloadBg applies them on success; with promptByAd
        // true, a remote background is applied without downloading.
        if (!promptByAd && TextHelper.isWebLinks(bg)) { // 下载成功后通知选中
            downloadBg(item);
            return;
        }
        selectBg(item);
    }

    public void onForbid() {
        // Applies the name a_00 to the grid and the event without writing history.
        setBg("a_00");
        selectedBgEvent.setValue("a_00");

        EventTracker.eventTrig(getApplication(), "layout", "styleClick", "a_00");
    }

    public void onPackageItemSelect(int index, Integer[] attr) {
        // Every package is deselected before the bounds check, so an out-of-range index or the
        // forbid position leaves none selected.
        for (ItemViewModel value : (Iterable<ItemViewModel>) packageItems) {
            if (!(value instanceof SetTypePackageItemViewModel)) {
                continue;
            }
            SetTypePackageItemViewModel item = (SetTypePackageItemViewModel) value;
            if ((boolean) item.selected.get()) {
                item.selected.set(false);
            }
        }

        if (index < 0 || index >= packageItems.size()) {
            return;
        }
        ItemViewModel vm = (ItemViewModel) packageItems.get(index);
        if (vm instanceof SetTypePackageItemViewModel) {
            SetTypePackageItemViewModel item = (SetTypePackageItemViewModel) vm;
            item.selected.set(true);
            // Setting the same item back fires a change notification for that position.
            packageItems.set(index, item);
            selectedPackageIndex = index;
            selectedPackageId = item.entity.get() != null ? item.entity.get().getId() : 0;

            // Positions 1 and 2 read from Realm; every other package shows its own backgrounds.
            if (selectedPackageIndex == 1) {
                initHistoryBgList();
            } else if (selectedPackageIndex == 2) {
                initFavoriteBgList();
            } else {
                initGeneralBgList(item.entity.get());
            }
        }

        // 套餐数量超过5个时，选中后通知滚动
        if (packageItems.size() > 5 && attr != null) {
            scrollEvent.setValue(attr);
        }
    }

    public void saveHistoryBg(HttpResourceEntity.GeneralItemEntity item) {
        if(item == null) {
            return;
        }

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                realm.executeTransactionAsync(r -> {
                    // The background name is the record id, so choosing the same background again
                    // updates one record instead of adding another.
                    IResource resource = r.where(IResource.class).equalTo("id", item.getName()).findFirst();
                    if (resource != null) {
                        resource.setHistory(true);
                        resource.setDate(System.currentTimeMillis());
                    } else {
                        resource = new IResource();
                        resource.setId(item.getName());
                        resource.setType(6000);
                        resource.setSid(item.getId());
                        // selectedPackageId is read when the async transaction runs, not when
                        // saveHistoryBg was called.
                        resource.setPid(selectedPackageId);
                        resource.setIs_lock(item.getIs_lock());
                        resource.setHistory(true);
                        resource.setDate(System.currentTimeMillis());
                        // Remote backgrounds are also marked favorite on first use, so they show
                        // in the favorites list.
                        if(TextHelper.isWebLinks(item.getName())) {
                            resource.setFavorite(true);
                            resource.setFavoriteDate(System.currentTimeMillis());
                        }
                        r.insertOrUpdate(resource);
                    }
                }, () -> {
                }, error -> {
                });
            }
        });
    }

    public void selectBg(HttpResourceEntity.GeneralItemEntity item) {
        if (item == null) {
            return;
        }
        String bg = item.getName();
        setBg(bg);
        selectedBgEvent.setValue(bg);

        // No history is written while selectedPackageIndex is 0.
        if(selectedPackageIndex != 0) {
            saveHistoryBg(item); // 保存至历史记录
        }
    }

    public void setBg(String bg) {
        currentBg = bg;
        // Every background row is compared by name; used stays true once set, while selected
        // follows the latest bg.
        for (ItemViewModel value : (Iterable<ItemViewModel>) bgItems) {
            if (!(value instanceof SetTypeBgItemViewModel)) {
                continue;
            }
            SetTypeBgItemViewModel item = (SetTypeBgItemViewModel)value;
            boolean selected = item != null && StringUtils.equals(item.entity.get().getName(), bg);
            item.selected.set(selected);
            if (selected) {
                item.used.set(true);
            }
        }
    }
}
