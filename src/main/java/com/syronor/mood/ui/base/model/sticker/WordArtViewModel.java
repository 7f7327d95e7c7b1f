/*
 * Backs the word-art picker: a package strip and a word-art grid, each an observable list bound
 * through ItemBinding. initData takes the local packages from WordArtPackages, builds the package
 * items, selects selectedPackageIndex and requests remote packages of resource type 4000. The
 * remote items get their names and image paths rewritten to full URLs, are merged into the local
 * packages by id, have their font factors recorded, and then the current package is reselected to
 * refresh the grid. Package index 0 shows history rows read from Realm. The other indices show the
 * package's own items. Choosing a word art checks ad and VIP locks, downloads remote images when
 * the name is a link, then publishes selectedWordArtEvent and stores a history row.
 */
package com.syronor.mood.ui.base.model.sticker;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.WordArtPackages;
import com.syronor.mood.entity.AdEntity;
import com.syronor.mood.entity.TechoWordArtEntity;
import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.IResource;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.SharedViewModel;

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

import okhttp3.ResponseBody;

import unnamed.LanguageUtils;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;
import unnamed.TechoFileUtil;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import unnamed.TextHelper;
import unnamed.WordArtItemViewModel;
import unnamed.WordArtPackageItemViewModel;

public class WordArtViewModel extends BaseViewModel {

    // 当前选择的包的下标，默认为1
    private int selectedPackageIndex = 1;
    // 保存历史花字时写入的包ID
    private int packageId = 0;
    // 当前选择的花字的名字
    private String wordArtName = "";
    // 包含的包列表
    private List packages = new ArrayList<>();

    public ObservableField loadingVisible = new ObservableField<>(false);

    //花字包item的数据集合
    public ObservableList packageItems = new ObservableArrayList();
    //花字包item的布局样式
    public ObservableField packageLayoutManager = new ObservableField<>(LayoutManagers.grid(3));
    public ObservableField<Boolean> layoutManagerSet = new ObservableField<>(false);

    /**
     * Each WordArtPackageItemViewModel is bound to item_word_art_package through the BR.viewModel
     * variable.
     */
    public ItemBinding packageItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_word_art_package);

    //花字item的数据集合
    public ObservableList wordArtItems = new ObservableArrayList();
    //花字item的布局
    public ItemBinding wordArtItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_word_art);

    /**
     * selectedWordArtEvent carries the chosen GeneralItemEntity, adEvent carries an AdEntity for a
     * locked item, and packageScrollEvent forwards the scroll array from a user tap on a package.
     */
    public SingleLiveEvent selectedWordArtEvent = new SingleLiveEvent<>();
    public SingleLiveEvent adEvent = new SingleLiveEvent<>();
    public SingleLiveEvent packageScrollEvent = new SingleLiveEvent<>();
    /**
     * Set to the favourites or history empty-state text when one of those Realm-backed lists is
     * loaded.
     */
    public ObservableField emptyText = new ObservableField<>("");

    public WordArtViewModel(@NonNull Application application) {
        super(application);
    }

    private void addPackageItemView(HttpResourceEntity.GeneralPkgEntity entity, boolean selected) {
        WordArtPackageItemViewModel itemView = new WordArtPackageItemViewModel(this, entity, selected);
        packageItems.add(itemView);
    }

    private void addWordArtItemView(HttpResourceEntity.GeneralItemEntity item) {
        if (item == null) {
            return;
        }
        WordArtItemViewModel itemView = new WordArtItemViewModel(this, item);
        wordArtItems.add(itemView);
    }

    /**
     * Rebuilds a GeneralItemEntity from a stored row. The row id becomes the name, sid becomes the
     * id, and the config JSON is parsed back into TechoWordArtEntity, the reverse of what
     * saveHistoryWordArt writes.
     */
    public void addWordArtItem(IResource resource) {
        if (resource == null) {
            return;
        }

        int sid = resource.getSid();
        int lock = resource.getIs_lock();
        String name = resource.getId();
        RealmList<String> images = resource.getImages();

        String configString = resource.getConfig();

        TechoWordArtEntity config = new Gson().fromJson(configString, TechoWordArtEntity.class);
        HttpResourceEntity.GeneralItemEntity entity = new HttpResourceEntity.GeneralItemEntity(sid, lock, name, images, config);

         addWordArtItemView(entity);
    }

    public void downloadWordArt(HttpResourceEntity.GeneralItemEntity entity, int position){
        if(entity == null){
            return;
        }
        // Single-element arrays let the anonymous download callbacks share and update the same
        // counters.
        final int [] count = {0};
        final int [] errCount = {0};

        List<String> images = entity.getImages();
        // With no image list nothing is downloaded and the word art is not selected.
        if(images == null){
            return;
        }

       for(String item : images){
           // Each image is saved in the sticker download directory under a file name derived from
           // its URL.
           String path = TechoFileUtil.getDownLoadStickerFileDir(getApplication());
           String name = TechoFileUtil.getDownLoadMd5FileName(item);

           DownLoadManager.getInstance().load(item, new ProgressCallBack<ResponseBody>(path, name) {
               @Override
               public void onSuccess(ResponseBody okResponse) {
                   count[0] ++;
                   // Selection happens only in the last callback and only if no download failed.
                   // With 3 images, 2 successes and 1 error, count reaches 3 but errCount is 1, so
                   // nothing is selected. An empty image list fires no callbacks and never
                   // selects.
                   if(count[0] == images.size() && errCount[0] == 0){
                       selectWordArt(entity, position);
                   }
               }

               @Override
               public void onError(Throwable throwable) {
                   count[0] ++;
                   errCount[0] ++;
                   // errCount has just become at least 1 here, so this check cannot pass and an
                   // errored download never leads to selection.
                   if(count[0] == images.size() && errCount[0] == 0){
                       selectWordArt(entity, position);
                   }
               }

               @Override
               public void progress(long progress, long total) {

               }

               @Override
               public void onStart() {

               }

               @Override
               public void onCompleted() {

               }
           });
       }
    }

    /**
     * 网络请求花字的包列表
     */
    public void getHttpWordArtPackages() {
        // Requests resources of type 4000, the same type value used for the Realm rows.
        // doOnSubscribe(this) hands the subscription to this view model.
        RetrofitClient.getInstance().create(ApiService.class)
                .getResource(4000)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new DisposableObserver<HttpResponse<HttpResourceEntity.GeneralEntity>>() {
                    @Override
                    public void onNext(HttpResponse<HttpResourceEntity.GeneralEntity> data) {
                        int code = data.getCode();
                        HttpResourceEntity.GeneralEntity entity = data.getData();
                        // A non-zero code, missing data or a request error (onError is empty)
                        // leaves the local packages and grid as they were.
                        if (code != 0 || entity == null) {
                            return;
                        }
                        // The preview image suffix depends on whether the UI language is Chinese.
                        String suf = LanguageUtils.isZh() ? "/pv.png" : "/pv_en.png";

                        String baseUrl = entity.getBaseUrl();
                        List<HttpResourceEntity.GeneralPkgEntity> netPackages = entity.getList();

                        Map<Integer, List<HttpResourceEntity.GeneralItemEntity>> httpWordArts = new HashMap<>();

                        if (netPackages == null) {
                            return;
                        }

                        for (HttpResourceEntity.GeneralPkgEntity pkg : netPackages) {
                            if (pkg == null) {
                                continue;
                            }
                            int id = pkg.getId();
                            List<HttpResourceEntity.GeneralItemEntity> wordArts = pkg.getList();
                            if (wordArts == null) {
                                continue;
                            }

                            for (HttpResourceEntity.GeneralItemEntity item : wordArts) {
                                if (item == null) {
                                    continue;
                                }

                                String imageFileName = item.getName();
                                // With baseUrl "B/" and name "n" in Chinese, the name becomes
                                // "B/n/pv.png" and image "a.png" becomes "B/n/a.png". Because the
                                // name is now a URL, onWordArtItemSelect later treats the item as
                                // remote and downloads it, and saveHistoryWordArt uses this URL as
                                // the row id.
                                item.setName(baseUrl + imageFileName + suf);
                                List<String> images = item.getImages();
                                if (images == null) {
                                    continue;
                                }

                                for (int i = 0; i < images.size(); i++) {
                                    images.set(i, baseUrl + imageFileName + "/" + images.get(i));
                                }
                            }
                            // 把该包中的所有字体保存起来
                            httpWordArts.put(id, wordArts);
                        }
                        // 把从网络上取下来的字体设置到包中
                        for (int i = 0; i < packages.size(); i++) {
                            // Remote items are merged into the local package with the matching id.
                            // If two remote packages share an id, the later one's list replaces
                            // the earlier in the map.
                            HttpResourceEntity.GeneralPkgEntity pkg = (HttpResourceEntity.GeneralPkgEntity) packages.get(i);
                            if (pkg == null) {
                                continue;
                            }
                            pkg.addItems(httpWordArts.get(pkg.getId()));

                            List<HttpResourceEntity.GeneralItemEntity> list = pkg.getList();

                            if(list == null){
                                continue;
                            }

                            for(HttpResourceEntity.GeneralItemEntity item : list){
                                if(item == null){
                                    continue;
                                }

                                if(item.getConfig() == null){
                                    continue;
                                }

                                // Font factors are keyed by each item's first image. This covers
                                // every item in the merged list that has a config, local ones
                                // included.
                                WordArtPackages.fontFactorMap.put(item.getFirstImage(), item.getConfig().getFontFactor());
                            }
                        }

                        // Reselecting with a null scroll bypasses the same-index guard, so the
                        // grid is rebuilt with the merged items.
                        onPackageItemSelect(selectedPackageIndex, null);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }
                });
    }

    /**
     * 初始化入口方法
     */
    public void initData() {
        // Replaces any earlier package list, then builds the strip and starts the remote fetch.
        packages = WordArtPackages.getList();
        initWordArtPackages();
    }

    public void initFavoriteWordArtList(){
        emptyText.set(getApplication().getString(R.string.favorite_empty));
        // The Realm instance is obtained asynchronously, so the old grid items stay visible until
        // the callback clears them.
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                wordArtItems.clear();
                // Favourites come newest-favourited first with no size limit.
                RealmResults<IResource> resources = realm.where(IResource.class)
                        .equalTo("type", 4000)
                        .equalTo("isFavorite", true)
                        .sort("favoriteDate", Sort.DESCENDING)
                        .findAll();

                for (IResource resource : resources) {
                    addWordArtItem(resource);
                }
            }
        });
    }

    /**
     * 从数据库加载花字历史列表
     */
    public void initHistoryWordArtList(){
        emptyText.set(getApplication().getString(R.string.word_art_history_empty));
        // History is read asynchronously, so the grid is cleared and refilled only when the
        // callback runs.
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                wordArtItems.clear();
                // History keeps only the 20 most recently used type-4000 rows.
                RealmResults<IResource> resources = realm.where(IResource.class)
                        .equalTo("type",4000)
                        .equalTo("isHistory",true)
                        .sort("date",Sort.DESCENDING)
                        .limit(20)
                        .findAll();

                for(IResource resource: resources) {
                    addWordArtItem(resource);
                }
            }
        });
    }

    /**
     * 用花字包中的花字刷新花字列表
     * @param entity 花字包
     */
    public void initWordArtList(HttpResourceEntity.GeneralPkgEntity entity) {
        // A null package or item list leaves the current grid untouched rather than clearing it.
        if (entity == null) {
            return;
        }
        List<HttpResourceEntity.GeneralItemEntity> list = entity.getList();
        if (list == null) {
            return;
        }
        wordArtItems.clear();
        for (HttpResourceEntity.GeneralItemEntity arName : list) {
            addWordArtItemView(arName);
        }
    }

    /**
     * 初始化花字包列表
     */
    public void initWordArtPackages() {
        packageItems.clear();
        for (int i = 0; i < packages.size(); i++) {
            HttpResourceEntity.GeneralPkgEntity pkg = (HttpResourceEntity.GeneralPkgEntity) packages.get(i);
            if (pkg == null) {
                continue;
            }
            // Null packages get no strip item. The selected flag goes to the position equal to
            // selectedPackageIndex, which defaults to 1.
            addPackageItemView(pkg, i == selectedPackageIndex);
        }
        // The grid is filled from local data first; getHttpWordArtPackages refreshes it again if
        // the request succeeds.
        onPackageItemSelect(selectedPackageIndex, null);
        getHttpWordArtPackages();
    }

    public void onPackageItemSelect(int newIndex, Integer[] scroll) {
        // A user tap (non-null scroll) on the package already selected does nothing. Programmatic
        // calls pass null and always refresh.
        if (scroll != null && newIndex == selectedPackageIndex) {
            return;
        }
        if (selectedPackageIndex >=0 && selectedPackageIndex < packages.size()) {
            // Setting the item back into the observable list after changing its flag makes the
            // bound adapter redraw that position.
            WordArtPackageItemViewModel oldPkg = (WordArtPackageItemViewModel) packageItems.get(selectedPackageIndex);
            oldPkg.selected.set(false);
            packageItems.set(selectedPackageIndex, oldPkg);
        }
        if (newIndex >=0 && newIndex < packageItems.size()) {
            WordArtPackageItemViewModel newPkg = (WordArtPackageItemViewModel) packageItems.get(newIndex);
            newPkg.selected.set(true);
            packageItems.set(newIndex, newPkg);
            selectedPackageIndex = newIndex;

            // Index 0 is the history package, loaded from Realm; other indices show the package
            // entity's own item list.
            if(newIndex == 0){
                //下标0是花字历史列表
                initHistoryWordArtList();
            } else {
                initWordArtList(newPkg.entity.get());
            }
            // The scroll request is forwarded only for a user tap and only when the strip holds
            // more than five packages.
            if (packageItems.size() > 5 && scroll != null) {
                packageScrollEvent.setValue(scroll);
            }
        }

    }

    /**
     * 选中花字包之后，点击展开下面的花字列表中的花字项
     *
     * @param index      花字索引值
     * @param freePlay   为true时不检查广告锁，也不下载网络花字
     * @param showAdTips 是否显示广告提示
     */
    public boolean onWordArtItemSelect(int index, boolean freePlay, boolean showAdTips) {
        // Uses the current package index, so no package switch happens.
        return onWordArtItemSelect(index, selectedPackageIndex, freePlay, showAdTips);
    }

    public void saveHistoryWordArt(HttpResourceEntity.GeneralItemEntity wordArt){
        if(wordArt == null){
            return;
        }

        // The write runs in an async transaction; its success and error callbacks are empty, so a
        // failed write is not reported.
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {

                realm.executeTransactionAsync(realm1 -> {

                    // A row with the same id, the item's name, is only marked as history with a
                    // fresh date, which moves it to the top of the 20-item history query.
                    IResource resource = realm1.where(IResource.class).equalTo("id", wordArt.getName()).findFirst();
                    if(resource != null){
                        resource.setHistory(true);
                        resource.setDate(System.currentTimeMillis());
                        return;
                    }

                    resource = new IResource();
                    resource.setId(wordArt.getName());
                    resource.setType(4000);
                    resource.setSid(wordArt.getId());
                    // The package id comes from the packageId field, which this class leaves at 0.
                    resource.setPid(packageId);
                    resource.setImages(wordArt.getImages());
                    resource.setIs_lock(wordArt.getIs_lock());
                    // The config is serialised back to JSON so addWordArtItem can rebuild the
                    // entity from the stored row.
                    String config = new Gson().toJson(wordArt.getConfig(), TechoWordArtEntity.class);
                    resource.setConfig(config);
                    resource.setHistory(true);
                    resource.setDate(System.currentTimeMillis());

                    realm1.insertOrUpdate(resource);
                }, () -> {
                }, error -> {

                });
            }
        });
    }

    public void selectWordArt(HttpResourceEntity.GeneralItemEntity wordArt, int pIndex){
        if(wordArt == null){
            return;
        }
        setWordArt(wordArt.getName());
        selectedWordArtEvent.setValue(wordArt);

        // Choices made from the history package (index 0) are not written back to history.
        if(selectedPackageIndex != 0){
            saveHistoryWordArt(wordArt);
        }
    }

    /**
     * 设置当前选中的花字
     *
     * @param newWordArt 选中花字的名字
     */
    public void setWordArt(String newWordArt) {
        wordArtName = newWordArt;

        // Items whose name equals the new name get selected set to true; this loop does not change
        // the flag on any other item.
        for(WordArtItemViewModel itemVm : (ObservableList<WordArtItemViewModel>)wordArtItems){
            if(itemVm == null){
                continue;
            }
            HttpResourceEntity.GeneralItemEntity entity = itemVm.entity.get();
            if(StringUtils.equals(entity.getName(), wordArtName)){
                itemVm.selected.set(true);
            }
        }
    }

    /**
     * 选中花字包之后，点击展开下面的花字列表中的花字项
     *
     * @param index      花字索引值
     * @param newindex   选中的包的下标值
     * @param freePlay   为true时不检查广告锁，也不下载网络花字
     * @param showAdTips 是否显示广告提示
     */
    public boolean onWordArtItemSelect(int index, int newindex, boolean freePlay, boolean showAdTips) {
        // Switching packages rebuilds wordArtItems first. For a normal package this happens at
        // once, but for history (index 0) the refill is asynchronous, so index is checked against
        // the list as it stands now.
        if (newindex != selectedPackageIndex) {
            onPackageItemSelect(newindex, null);
        }
        if (index < 0 || index >= wordArtItems.size()) {
            return false;
        }

        WordArtItemViewModel itemVm = (WordArtItemViewModel) wordArtItems.get(index);
        if(itemVm == null){
            return false;
        }

       HttpResourceEntity.GeneralItemEntity entity = itemVm.entity.get();
       if(entity == null){
           return false;
       }

        String name = entity.getName();
        int lock = entity.getIs_lock();

        // The ad lock applies only when ads are on, the item is locked and freePlay is false. The
        // VIP lock below ignores freePlay.
        boolean adLocked = SharedViewModel.isAd() && entity.isLock() && !freePlay;

        //非vip用户不能使用vip专属花字
        boolean vipLocked = !SyncCloudManager.getUser().isVip() && entity.onlyVip();
        // Locks block selection only when showAdTips is true. With showAdTips false, a locked item
        // continues to the download or selection steps. The VIP message takes priority when both
        // locks apply.
        if (showAdTips && (adLocked || vipLocked)) {
            String title = "花字：" + name;
            String tips = vipLocked ? getApplication().getString(R.string.vip_tips_exclusively) : getApplication().getString(R.string.ad_tips_word_art);
            adEvent.setValue(new AdEntity(index, lock, title, tips));
            return false;
        }

        //表示当前选中的字体是一个资源url，需下载并保存当前的resource
        if(!freePlay && TextHelper.isWebLinks(name)){
            // Remote items return false here; the selection is made later by the download callback
            // once every image has succeeded.
            downloadWordArt(entity, index);
            return false;
        }

        // Local items, or any item when freePlay is true, are selected at once, and this is the
        // only path that returns true.
        selectWordArt(entity, index);
        return true;
    }

}
