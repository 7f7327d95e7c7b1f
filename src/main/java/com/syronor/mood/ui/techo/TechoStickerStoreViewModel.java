/*
 * Drives the sticker store. A "hot" request returns the package list and the hot stickers, and
 * selecting a package loads that package's stickers. Results fill two observable lists that are
 * bound to row layouts through ItemBinding. Hot data is cached in cachedStickerData and package
 * data in packageCache, so a revisited tab can be served without a request. stickerRequestSeq
 * makes only the latest load fill the sticker list, and a persisted flag makes the favourite tip
 * appear once.
 */
package com.syronor.mood.ui.techo;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.ui.base.model.NavBarViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseObserver;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.PackageItemViewModel;
import unnamed.PrefKeys;
import unnamed.CacheStore;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.StickerItemViewModel;
import unnamed.TemplateApi;

public class TechoStickerStoreViewModel extends NavBarViewModel {

    private CacheStore preferences = CacheStore.getInstance("mood");
    private HttpStickerEntity cachedStickerData;
    /**
     * Index into packageItems of the highlighted tab. Index 0 is the synthetic hot entry that
     * initHttpPackages adds.
     */
    private int selectedPackageIndex = 0;
    /**
     * Incremented for each sticker list load, so only the latest load fills the sticker list.
     */
    private int stickerRequestSeq = 0;
    /**
     * Keyed by package id and written for every response in onNext. When the data is null, get
     * returns null again, so that package is requested again next time.
     */
    private Map<Integer, HttpStickerEntity.PackageEntity> packageCache = new HashMap<>();

    /**
     * Starts true, is set true on subscribe and false on complete or error. Cache hits leave it
     * unchanged.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(true);
    public ObservableList<PackageItemViewModel> packageItems = new ObservableArrayList<>();
    public ObservableList<StickerItemViewModel> stickerItems = new ObservableArrayList<>();
    public ItemBinding<PackageItemViewModel> packageItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_techo_package);
    public ItemBinding<StickerItemViewModel> stickerItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_techo_sticker_2);
    public SingleLiveEvent favoriteTipEvent = new SingleLiveEvent<>();

    public TechoStickerStoreViewModel(Application application) {
        super(application);
    }

    private void addPackageItemView(HttpStickerEntity.PackageEntity packageEntity, boolean selected){
        PackageItemViewModel viewModel = new PackageItemViewModel(this, packageEntity, selected);
        packageItems.add(viewModel);
    }

    private void addStickerItemView(HttpStickerEntity.StickerEntity itemEntity){
        StickerItemViewModel viewModel = new StickerItemViewModel(this, itemEntity);
        stickerItems.add(viewModel);
    }

    public void getHttpStickerByPackage(int packageId){
        // The sequence number is taken before the cache check, so a cache hit also supersedes a
        // pending request. For example, package 5 gets seq 1, then a cached package gets seq 2;
        // the late response for package 5 sees 1 != 2 and does not fill the sticker list, but it
        // is still cached.
        final int requestSeq = ++stickerRequestSeq;
        HttpStickerEntity.PackageEntity cache = packageCache.get(packageId);
        if(cache != null){
            initHttpStickers(cache.getList());
            return;
        }
        RetrofitClient.getInstance().create(TemplateApi.class).getTemplateListPackage(packageId)
                .compose(RxTransformers.schedulersTransformer())  //线程调度
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> loading.set(true))
                .subscribe(new BaseObserver<HttpResponse<HttpStickerEntity.PackageEntity>>() {
                    @Override
                    public void onComplete() {
                        loading.set(false);
                    }
                    @Override
                    public void onError(Throwable t) {
                        loading.set(false);
                    }
                    @Override
                    public void onNext(HttpResponse<HttpStickerEntity.PackageEntity> wrap) {
                        int code = wrap.getCode();
                        HttpStickerEntity.PackageEntity packageEntity = wrap.getData();
                        packageCache.put(packageId, packageEntity);
                        if(code == 0 && packageEntity != null && requestSeq == stickerRequestSeq){
                            initHttpStickers(packageEntity.getList());
                        }
                    }
                });
    }

    public void initData(){
        final int requestSeq = ++stickerRequestSeq;
        // A later visit to the hot tab uses the cached data with no request and does not rebuild
        // the package tabs.
        if(cachedStickerData != null){
            initHttpStickers(cachedStickerData.getHot());
            return;
        }
        RetrofitClient.getInstance().create(TemplateApi.class).getStickerHot()
                .compose(RxTransformers.schedulersTransformer())  //线程调度
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> loading.set(true))
                .subscribe(new BaseObserver<HttpResponse<HttpStickerEntity>>() {
                    @Override
                    public void onComplete() {
                        loading.set(false);
                    }
                    @Override
                    public void onError(Throwable t) {
                        loading.set(false);
                    }
                    @Override
                    public void onNext(HttpResponse<HttpStickerEntity> wrap) {
                        int code = wrap.getCode();
                        HttpStickerEntity stickerEntity = wrap.getData();
                        // The data is cached only for a successful response.
                        if(code == 0 && stickerEntity != null){
                            cachedStickerData = stickerEntity;
                            // Package tabs are rebuilt whatever the sequence number is; only the
                            // sticker list is guarded by requestSeq.
                            initHttpPackages(stickerEntity.getPackages());
                            if(requestSeq == stickerRequestSeq){
                                initHttpStickers(stickerEntity.getHot());
                            }
                        }
                    }
                });

    }

    public void initHttpPackages(List<HttpStickerEntity.PackageEntity> packageEntities){
        packageItems.clear();
        // A synthetic first entry labelled with the hot string is created already selected. Real
        // packages follow from index 1, which is why onPackageSelect treats index 0 as the hot
        // list.
        HttpStickerEntity.PackageEntity packageEntity = new HttpStickerEntity.PackageEntity(getApplication().getString(R.string.str_techo_hot));
        addPackageItemView(packageEntity, true);
        for(int i = 0; i < packageEntities.size(); i++){
            addPackageItemView(packageEntities.get(i), false);
        }
    }

    public void initHttpStickers(List<HttpStickerEntity.StickerEntity> itemEntities){
        // Replaces the whole sticker list with the given entities.
        stickerItems.clear();
        for(int i = 0; i < itemEntities.size(); i++){
            addStickerItemView(itemEntities.get(i));
        }
    }

    public void initNavBar() {
        setTitleText(getApplication().getString(R.string.str_techo_sticker_store));
    }

    public void onPackageSelect(int index){
        // The item is set back at the same index so the ObservableList reports a change there and
        // the bound row redraws with its new selected state. The old tab is deselected before the
        // new one is selected, so the same index works too.
        PackageItemViewModel oldItemViewModel = packageItems.get(selectedPackageIndex);
        oldItemViewModel.selected.set(false);
        packageItems.set(selectedPackageIndex, oldItemViewModel);
        PackageItemViewModel itemViewModel = packageItems.get(index);
        itemViewModel.selected.set(true);
        packageItems.set(index, itemViewModel);
        selectedPackageIndex = index;
        // Index 0 reloads the hot list; any other index loads stickers by that package's id.
        if(index == 0){
            initData();
        }else{
            int packageId = itemViewModel.entity.get().getId();
            getHttpStickerByPackage(packageId);
        }
    }

    public void onStickerFavorite(){
        // The flag defaults to true and is stored as false before the event fires, so the tip
        // shows only for the first favourite as long as the stored flag stays false.
        boolean firstTip = preferences.getBoolean(PrefKeys.FIRST_FAVORITE_TIP, true);
        if(firstTip){
            preferences.put(PrefKeys.FIRST_FAVORITE_TIP, false);
            favoriteTipEvent.call();
        }
    }
}
