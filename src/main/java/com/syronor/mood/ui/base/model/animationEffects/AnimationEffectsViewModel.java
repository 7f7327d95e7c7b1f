/*
 * Backs an animation-effects picker made of a strip of package items and a two-column grid of
 * effect items for the selected package. initData loads the packages, rebuilds the strip with a
 * "forbid" entry at position 0, and selects selectedPackageIndex. That selection fills aeItems
 * from the package's own list, or from Realm history when the position is 1. Tapping an effect
 * checks ad and VIP gating and either emits adTipsEvent or calls selectAe. selectAe marks the
 * item, emits aeSelectEvent and writes a history record to Realm asynchronously.
 * selectedPackageIndex, packageId and selectedAeId carry state between these calls.
 */
package com.syronor.mood.ui.base.model.animationEffects;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.AnimationEffectsPackages;
import com.syronor.mood.entity.AdEntity;
import com.syronor.mood.entity.TechoAnimationEffectsEntity;
import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.realm.IResource;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.utils.StorageUtils;

import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AnimationEffectItemViewModel;
import unnamed.AnimationEffectPackageItemVM;
import unnamed.AnimationEffectsItemVM;
import unnamed.EventTracker;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.SyncCloudManager;
import unnamed.TextHelper;

public class AnimationEffectsViewModel extends BaseViewModel {

    //packages
    private int selectedPackageIndex = 2;
    /**
     * Id of the currently selected package entity, or 0 when that item has no entity;
     * saveHistoryAe stores it as pid on newly created history records.
     */
    private int packageId;

    /**
     * Package entities from AnimationEffectsPackages; entry i ends up at position i + 1 in
     * packageItems because the forbid item is added first.
     */
    private List<HttpResourceEntity.GeneralPkgEntity> packages;
    //page data
    private int selectedAeId = -1;

    public ObservableField<Boolean> packageLoading = new ObservableField<>(false);
    public ObservableField<String> historyEmptyText = new ObservableField<>("");
    public ObservableField<Boolean> aeListVisible = new ObservableField<>(false);
    public ObservableField<Boolean> isGuka = new ObservableField<>(false);
    public ObservableField<Boolean> layoutInitialized = new ObservableField<>(false);
    /**
     * Vertical grid with two columns used for the effect items.
     */
    public ObservableField<LayoutManagers.LayoutManagerFactory> layoutManager = new ObservableField<>(
            LayoutManagers.grid(2,
                    StaggeredGridLayoutManager.VERTICAL,
                    false)
    );

    public ObservableList<ItemViewModel> packageItems = new ObservableArrayList<>();
    /**
     * Picks the row layout per item: items tagged "forbid" by addForbidItemView get the forbid
     * layout, all others the package layout.
     */
    public ItemBinding<ItemViewModel> packageItemBinding = ItemBinding.of((itemBinding1, position, item) -> {
        if ("forbid".equals(String.valueOf(item.getItemType()))) {
            itemBinding1.set(BR.viewModel, R.layout.item_animation_effects_forbid);
        } else {
            itemBinding1.set(BR.viewModel, R.layout.item_animation_effects_package);
        }
    });

    public ObservableList<AnimationEffectItemViewModel> aeItems = new ObservableArrayList<>();
    public ItemBinding<AnimationEffectItemViewModel> aeItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_animation_effects);

    /**
     * Carries the chosen GeneralItemEntity; adTipsEvent carries an AdEntity and packageScrollEvent
     * the Integer[] passed to onPackageItemSelect.
     */
    public SingleLiveEvent aeSelectEvent = new SingleLiveEvent<>();
    public SingleLiveEvent forbidEvent = new SingleLiveEvent<>();
    public SingleLiveEvent adTipsEvent = new SingleLiveEvent<>();
    public SingleLiveEvent packageScrollEvent = new SingleLiveEvent<>();

    public AnimationEffectsViewModel(@NonNull Application application) {
        super(application);
    }

    //region AnimationEffectPackageItemVM Help

    private void addPackageItemView(HttpResourceEntity.GeneralPkgEntity itemEntity, boolean selected) {
        // If a package with the same id is already listed, that existing entity takes the new name
        // and has its list cleared, and the new view model is dropped; otherwise the new item is
        // appended.
        AnimationEffectPackageItemVM viewModel = new AnimationEffectPackageItemVM(this, itemEntity, selected);
        for (ItemViewModel baseItemVM : packageItems) {
            if (!(baseItemVM instanceof AnimationEffectPackageItemVM)) {
                continue;
            }
            AnimationEffectPackageItemVM gaivm = (AnimationEffectPackageItemVM) baseItemVM;
            HttpResourceEntity.GeneralPkgEntity tentity = gaivm.packageEntity.get();
            if (tentity.getId() == itemEntity.getId()) {
                tentity = gaivm.packageEntity.get();
                tentity.setName(itemEntity.getName());
                tentity.setList(null);
                return;
            }
        }
        packageItems.add(viewModel);
    }

    //endregion

    //region AnimationEffectItemVM Help

    private void addAeItemView(HttpResourceEntity.GeneralItemEntity generalEntity) {
        if (generalEntity == null) return;
        // Marks the item selected when it matches the last id passed to setAe, so the selection
        // survives a list rebuild.
        boolean selected = generalEntity.getId() == selectedAeId;
        AnimationEffectItemViewModel viewModel = new AnimationEffectItemViewModel(this, generalEntity, selected);
        aeItems.add(viewModel);
    }

    private void addAeItemView(IResource resource) {
        resource.getSid();
        int isLock = resource.getIs_lock();
        // Realm stores the id as a string; non-numeric ids give -1 and the record is skipped.
        int mId = getIdBy(resource.getId());
        if (mId == -1) return;
        String json = resource.getConfig();
        // Turns the JSON written by saveHistoryAe back into an effects config, then builds an item
        // entity so history rows render like package rows.
        TechoAnimationEffectsEntity config = new Gson().fromJson(json, TechoAnimationEffectsEntity.class);
        HttpResourceEntity.GeneralItemEntity generalEntity = new HttpResourceEntity.GeneralItemEntity(mId, isLock, resource.getImages(), config);
        addAeItemView(generalEntity);
    }

    //endregion

    //region Init Data
    public void initData() {
        packages = AnimationEffectsPackages.getList();
        initAnimationEffectsPackages();
    }

    private void initAnimationEffectsPackages() {

        // Clearing first keeps repeated init calls from duplicating rows; the forbid item must
        // come first so package positions are offset by one.
        packageItems.clear();
        Log.e("TAG", "initAnimationEffectsPackages: ");
        addForbidItemView();
        for (int i = 0; i < packages.size(); i++) {
            HttpResourceEntity.GeneralPkgEntity entity = packages.get(i);
            if (entity != null) addPackageItemView(entity, i == selectedPackageIndex);
        }
        // Resets every package flag and applies the selection by position in packageItems; with
        // the default 2 this selects packages[1]. Passing null for scroll means no scroll event is
        // sent here.
        onPackageItemSelect(selectedPackageIndex, null);
        getHttpGeneralBgPackages(7001);
    }

    private void addForbidItemView() {
        ItemViewModel viewModel = new AnimationEffectsItemVM(this);
        viewModel.multiItemType("forbid");
        packageItems.add(viewModel);
    }


    public void initHistoryBgList() {

        // The empty-state text is set before the query so it is ready when the list stays empty.
        historyEmptyText.set(getApplication().getString(R.string.animation_effects_history_empty));

        // Realm opens asynchronously, and the callback runs on the calling looper thread, so
        // aeItems is cleared and refilled only once the instance is ready.
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                aeItems.clear();
                // Takes at most 20 history records of type 7000, the type saveHistoryAe writes,
                // with the newest date first.
                RealmResults<IResource> entities = realm.where(IResource.class)
                        .equalTo("type", 7000)
                        .equalTo("isHistory", true)
                        .sort("date", Sort.DESCENDING)
                        .limit(20).findAll();
                for (IResource entity : entities) {
                    if (entity == null) continue;
                    addAeItemView(entity);
                }
            }
        });

    }


    public void initGeneralAeList(HttpResourceEntity.GeneralPkgEntity packageEntity) {

        if (packageEntity == null) return;
        List<HttpResourceEntity.GeneralItemEntity> list = packageEntity.getList();
        // A null or empty list returns before clearing, so the grid keeps showing the previous
        // package's effects.
        if (list == null || list.size() == 0) return;
        aeItems.clear();
        for (HttpResourceEntity.GeneralItemEntity itemEntity : list) {
            addAeItemView(itemEntity);
        }

    }

    //endregion

    //region Event

    public void onPackageItemSelect(int index, Integer[] scroll) {
        // Deselects every package first so at most one stays selected, even if the index turns out
        // invalid.
        for (ItemViewModel baseItemVM : packageItems) {
            if (baseItemVM instanceof AnimationEffectPackageItemVM) {
                AnimationEffectPackageItemVM gaivm = (AnimationEffectPackageItemVM) baseItemVM;
                if (gaivm.packageSelected.get()) gaivm.packageSelected.set(false);
            }
        }
        //select item
        if (index < 0 || index >= packageItems.size()) return;
        ItemViewModel baseItemVM = packageItems.get(index);
        if (baseItemVM instanceof AnimationEffectPackageItemVM) {
            AnimationEffectPackageItemVM gaivm = (AnimationEffectPackageItemVM) baseItemVM;
            gaivm.packageSelected.set(true);
            // Setting the same element again makes the ObservableList report a change, so the
            // bound row redraws.
            packageItems.set(index, gaivm);
            selectedPackageIndex = index;
            packageId = gaivm.packageEntity.get() == null ? 0 : gaivm.packageEntity.get().getId();
            // Position 1, the first package after the forbid item, shows the Realm history instead
            // of the package's own list.
            if (selectedPackageIndex == 1) {
                initHistoryBgList();
            } else {
                HttpResourceEntity.GeneralPkgEntity entity = gaivm.packageEntity.get();
                initGeneralAeList(entity);
            }
        }
        //scroll
        if (packageItems.size() > 5 && scroll != null) {
            // Scrolling is only requested when a scroll value is given and the strip has more than
            // 5 items.
            packageScrollEvent.setValue(scroll);
        }
    }

    /**
     * With willAlert true a gated effect only raises the tip; with willAlert false the ad record
     * is saved and selection proceeds.
     */
    public void onAeItemSelect(int aeIndex, Boolean jv, boolean willAlert) {

        if (aeIndex < 0 || aeIndex >= aeItems.size()) return;

        AnimationEffectItemViewModel viewModel = aeItems.get(aeIndex);
        HttpResourceEntity.GeneralItemEntity entity = viewModel.itemEntity.get();

        if (entity == null) return;
        // The id as a decimal string, for example 15 becomes "15", is the key matched against the
        // ad and VIP lists and the watched-ad history.
        String assetName = "" + entity.getId();


        //ad pools
        List<String> historys = StorageUtils.getHistory("KEY_AD_RECORDS_PEN");
        List<String> ads = SharedViewModel.adOption.getAnimationEffects();
        List<String> vip = SharedViewModel.adOption.getVipAnimationEffects();
        boolean needAd = false;
        // An ad is needed only when ads are on and the id is ad-listed but not yet in the watched
        // history, or when the entity is locked and jv is false.
        if (SharedViewModel.isAd()) {
            needAd = (ads.contains(assetName) && !historys.contains(assetName)) ||
                    (entity.isLock() && !jv);
        }

        boolean needVip = !SyncCloudManager.getUser().isVip() &&
                (vip.contains(assetName) || entity.onlyVip());
        // The lock code sent with the tip: 3 if ad-listed, else 2 if VIP-listed, else the entity's
        // own value; an id in both lists gets 3.
        int lock = entity.getIs_lock();
        if (ads.contains(assetName)) lock = 3;
        else if (vip.contains(assetName)) lock = 2;
        //save ad records
        if (!willAlert) {
            // Recording the id here means a later tap on the same ad-listed effect no longer needs
            // an ad.
            if (needAd) {
                StorageUtils.saveHistory("KEY_AD_RECORDS_PEN", assetName, Integer.MAX_VALUE);
            }
        }
        //point
        EventTracker.eventTrig(getApplication(), "layout", "styleClick", assetName);

        // Gated taps stop here; the AdEntity holds the item index and lock code, and the text is
        // the VIP or the ad tip.
        if (willAlert && (needAd || needVip)) {
            String viewAsset = "动效：" + assetName;
            String vipAsset = getApplication().getString(needVip ? R.string.vip_tips_exclusively : R.string.ad_tips_ae);
            adTipsEvent.setValue(new AdEntity(aeIndex, lock, viewAsset, vipAsset));
            return;
        }


        if (!jv && TextHelper.isWebLinks(assetName)) return;


        // Only reached when no tip was raised.
        selectAe(entity);
    }

    public void selectAe(HttpResourceEntity.GeneralItemEntity entity) {
        if (entity == null) return;
        //设置标签
        setAe(entity.getId());
        //回调设置图片
        aeSelectEvent.setValue(entity);

        //保存history
        if (selectedPackageIndex != 0) {
            // History is written unless selectedPackageIndex is 0.
            saveHistoryAe(entity);
        }
    }

    //设置选中状态
    public void setAe(int assetName) {
        // Storing the id lets addAeItemView preselect the matching item when the grid is rebuilt.
        selectedAeId = assetName;
        for (AnimationEffectItemViewModel vm : aeItems) {
            // An item is selected only when its entity id equals the given id, and the selected
            // item is also forced enabled.
            boolean selected = vm != null && vm.itemEntity.get().getId() == assetName;
            vm.selected.set(selected);
            if (selected) vm.enabled.set(true);
        }
    }

    //endregion

    //region Network
    public void getHttpGeneralBgPackages(int libraryType) {}
    //endregion


    private static void ignoreDisposable(Disposable disposable) throws Exception {
    }

    //流程方法：添加到收藏并保存到历史
    private void saveHistoryAe(HttpResourceEntity.GeneralItemEntity entity) {
        if (entity == null) return;
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {

                String id = entity.getId() + "";
                // The transaction runs on Realm's background thread. An existing record only has
                // its history flag and date refreshed, which moves it to the top of the history
                // query.
                realm.executeTransactionAsync(transactionRealm -> {

                    IResource resource = transactionRealm.where(IResource.class).equalTo("id", id).findFirst();
                    if (resource != null) {
                        resource.setHistory(true);
                        resource.setDate(System.currentTimeMillis());
                    } else {
                        // A new record gets type 7000 so initHistoryBgList finds it, plus the
                        // string id, numeric sid, the current packageId as pid, the lock code and
                        // images.
                        resource = new IResource();
                        resource.setId(id);
                        resource.setType(7000);
                        resource.setSid(entity.getId());
                        resource.setPid(packageId);
                        resource.setIs_lock(entity.getIs_lock());
                        resource.setImages(entity.getImages());
                        // Serialized with Gson to the same class addAeItemView(IResource) parses
                        // back.
                        resource.setConfig(new Gson().toJson(entity.getEffects(), TechoAnimationEffectsEntity.class));
                        resource.setHistory(true);
                        resource.setDate(System.currentTimeMillis());

                        // When isWebLinks holds for the entity's name, the new record is also
                        // marked favorite with the same timestamp.
                        if (TextHelper.isWebLinks(entity.getName())) {
                            resource.setFavorite(true);
                            resource.setFavoriteDate(System.currentTimeMillis());
                        }

                        transactionRealm.insertOrUpdate(resource);
                    }

                }, () -> {
                        }, error -> {});
            }
        });

    }


    /**
     * Parses a numeric id such as "12" to 12; any failure, including a null or non-numeric string,
     * yields -1.
     */
    private int getIdBy(String assetName) {
        try {
            return Integer.parseInt(assetName);
        } catch (Exception e) {
        }
        return -1;
    }
}
