/*
 * Drives a word-art picker made of a package grid, the item list of the selected package, and a
 * history list read from Realm. initData loads the local packages, builds their item models and
 * selects the current one to fill wordArtItems, then requests resource type 4000 from the server.
 * The response rewrites item names and image paths into full URLs, merges the items into the local
 * packages by id, records font factors, and reselects the package to refresh the list. Choosing an
 * item may raise adTipsEvent for locked or VIP-only content, download its images when its name is
 * a web link, or emit wordArtSelectedEvent. selectedPackageIndex is the shared cursor into both
 * packageList and packageItems.
 */
package com.syronor.mood.ui.base.model.text;

import android.app.Application;
import android.util.Log;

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
import unnamed.PackageItemModel;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;
import unnamed.TechoFileUtil;
import unnamed.TextHelper;
import unnamed.EventTracker;
import unnamed.WordArtItemModel;

// 花字
public class TextWordArtViewModel extends BaseViewModel {
    /**
     * Starts at 0, so the first package is highlighted and listed on first load.
     */
    private int selectedPackageIndex = 0;
    private int pendingIndex = 0;
    /**
     * setWordArt compares this name with each item's name to mark the selected row.
     */
    private String selectedWordArtName = "";
    /**
     * Replaced by initData; the network merge then adds server items to these same entities in
     * place.
     */
    private List<HttpResourceEntity.GeneralPkgEntity> packageList = new ArrayList<>();
    public ObservableField<String> hintText = new ObservableField<>("");
    public ObservableField<Boolean> loading = new ObservableField<>(false);

    // 包列表项
    public ObservableList<PackageItemModel> packageItems = new ObservableArrayList<>();
    /**
     * Three-column grid for the package list.
     */
    public ObservableField<LayoutManagers.LayoutManagerFactory> layoutManager = new ObservableField<>(LayoutManagers.grid(3));
    public ObservableField<Boolean> layoutManagerSet = new ObservableField<>(false);
    public ItemBinding<PackageItemModel> packageItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_text_word_art_package);

    // 花字列表项
    public ObservableList<WordArtItemModel> wordArtItems = new ObservableArrayList<>();
    public ItemBinding<WordArtItemModel> wordArtItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_text_word_art);

    // 花字选择事件
    public SingleLiveEvent<HttpResourceEntity.GeneralItemEntity> wordArtSelectedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<AdEntity> adTipsEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer[]> packageScrollEvent = new SingleLiveEvent<>();

    public TextWordArtViewModel(@NonNull Application application) {
        super(application);
    }

    // 添加包列表项
    private void addPackageItemView(HttpResourceEntity.GeneralPkgEntity entity, boolean selected) {
        PackageItemModel itemModel = new PackageItemModel(this, entity, selected);
        packageItems.add(itemModel);
    }

    // 添加花字列表项
    private void addWordArtItemView(HttpResourceEntity.GeneralItemEntity entity) {
        // Null entities are skipped, so wordArtItems can hold fewer rows than the source list has
        // entries.
        if (entity == null) return;
        Log.e("TAG", "addWordArtItemView: " + entity);
        WordArtItemModel itemModel = new WordArtItemModel(this, entity);
        wordArtItems.add(itemModel);
    }

    public void addWordArtItem(IResource wordArt) {
        if (wordArt == null) return;

        int type = wordArt.getSid();
        int isLock = wordArt.getIs_lock();
        String id = wordArt.getId();
        RealmList<String> images = wordArt.getImages();
        String config = wordArt.getConfig();

        // Rebuilds a GeneralItemEntity from the stored Realm fields, parsing the JSON config into
        // TechoWordArtEntity, so history rows use the same item model as network rows.
        TechoWordArtEntity wordArtEntity = new Gson().fromJson(config, TechoWordArtEntity.class);
        addWordArtItemView(new HttpResourceEntity.GeneralItemEntity(type, isLock, id, images, wordArtEntity));
    }

    // 点击包列表项时
    public void onPackageItemSelect(int pkgIndex, Integer[] position) {
        // 重复选择
        if (position != null && pkgIndex == selectedPackageIndex) {
            // A user click (non-null position) on the package that is already selected does
            // nothing; internal callers pass null to force a refresh of the same index.
            return;
        }

        // 取消选择上一项的“已选择”字样
        if (selectedPackageIndex >= 0 && selectedPackageIndex < packageList.size()) {
            // The bound comes from packageList but the read is from packageItems, which relies on
            // the two lists having one entry per index.
            PackageItemModel lastItemModel = packageItems.get(selectedPackageIndex);
            lastItemModel.selected.set(false);
            // Writing the same model back through set() fires a list-change notification, so the
            // bound row is redrawn with its new flag.
            packageItems.set(selectedPackageIndex, lastItemModel);
        }

        // An out-of-range index returns after the old highlight is cleared, leaving no package
        // highlighted and selectedPackageIndex unchanged.
        if (pkgIndex < 0 || pkgIndex >= packageItems.size()) return;

        // 设置本次选中
        PackageItemModel itemModel = packageItems.get(pkgIndex);
        itemModel.selected.set(true);
        packageItems.set(pkgIndex, itemModel);
        selectedPackageIndex = pkgIndex;

        // 更新花字列表
        initWordArtList(itemModel.entity.get());

        // Scrolls only for user clicks and only when there are more than five packages, e.g. six
        // packages plus a click position emits packageScrollEvent.
        if (packageItems.size() > 5 && position != null) {
            packageScrollEvent.setValue(position);
        }
    }

    // 点击花字列表项时
    public boolean onWordArtItemSelect(int itemIndex, boolean passOnClick, boolean isAdGen) {
        // Passes the current package, so the overload does not reselect a package and itemIndex
        // refers to the list already shown.
        return onWordArtItemSelect(itemIndex, selectedPackageIndex, passOnClick, isAdGen);
    }

    // 选择花字
    public void selectWordArt(HttpResourceEntity.GeneralItemEntity entity, int index) {
        if (entity == null) return;
        // The highlight is updated before observers receive the selection event.
        setWordArt(entity.getName());
        wordArtSelectedEvent.setValue(entity);
        if (entity.getConfig() != null) {
            EventTracker.eventTrig(getApplication(), "text", "useWordArt", entity.getConfig().getText());
        }

    }

    //从后台获取花字列表
    public void getHttpWordArtPackages() {
        // Requests resource type 4000, the same type the history query filters on; onError and
        // onComplete do nothing, so on failure the local package data stays in place.
        RetrofitClient.getInstance().create(ApiService.class).getResource(4000).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {

                }).subscribe(new DisposableObserver<HttpResponse<HttpResourceEntity.GeneralEntity>>() {
            @Override
            public void onNext(HttpResponse<HttpResourceEntity.GeneralEntity> response) {
                int code = response.getCode();
                HttpResourceEntity.GeneralEntity entity = response.getData();
                // A non-zero code or missing data leaves packages and lists untouched.
                if (code != 0 || entity == null) return;

                // The preview image suffix depends on whether the UI language is Chinese.
                String picPath = LanguageUtils.isZh() ? "/pv.png" : "/pv_en.png";
                String baseUrl = entity.getBaseUrl();
                List<HttpResourceEntity.GeneralPkgEntity> packages = entity.getList();
                Map<Integer, List<HttpResourceEntity.GeneralItemEntity>> packageItemsMap = new HashMap<>();
                if (packages == null) return;

                // 更新包下面的花字列表
                for (HttpResourceEntity.GeneralPkgEntity pkg : packages) {
                    if (pkg == null) continue;
                    int pkgId = pkg.getId();
                    List<HttpResourceEntity.GeneralItemEntity> items = pkg.getList();
                    if (items == null) continue;
                    for (HttpResourceEntity.GeneralItemEntity item : items) {
                        if (item == null) continue;
                        String name = item.getName();
                        // The original name is read before it is overwritten, so images use it
                        // too: with base B and name N, the name becomes B+N+"/pv.png" and image
                        // "x.png" becomes B+N+"/x.png".
                        item.setName(baseUrl + name + picPath);
                        List<String> images = item.getImages();
                        if (images == null) continue;
                        for (int i = 0; i < images.size(); ++i) {
                            images.set(i, baseUrl + name + "/" + images.get(i));
                        }
                    }
                    // Keyed by package id; a package with a null item list is never put, and a
                    // repeated id keeps the later list.
                    packageItemsMap.put(pkgId, items);
                }

                for (int i = 0; i < packageList.size(); ++i) {
                    HttpResourceEntity.GeneralPkgEntity pkg = packageList.get(i);
                    if (pkg == null) continue;
                    // Server items are attached to the local package with the same id, so packages
                    // absent from the response get a null lookup.
                    pkg.addItems(packageItemsMap.get(pkg.getId()));

                    List<HttpResourceEntity.GeneralItemEntity> itemEntity = pkg.getList();
                    if (itemEntity != null) {
                        for (HttpResourceEntity.GeneralItemEntity item : itemEntity) {
                            if (item == null || item.getConfig() == null)
                                continue;
                            // Font factors are keyed by each item's first image, after the URL
                            // rewrite above.
                            WordArtPackages.fontFactorMap.put(item.getFirstImage(), item.getConfig().getFontFactor());
                        }
                    }
                }
                // A null position bypasses the repeat-click check, so wordArtItems is rebuilt from
                // the merged package.
                onPackageItemSelect(selectedPackageIndex, null);
            }


            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });

    }

    // 初始化数据
    public void initData() {
        packageList = WordArtPackages.getList();
        initWordArtPackages();
    }

    // 初始化历史花字列表
    public void initHistoryWordArtList() {
        // The hint is set before the query starts.
        hintText.set(getApplication().getString(R.string.word_art_history_empty));
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                // The list is cleared only once the Realm instance is ready, so the previous rows
                // stay visible until then.
                wordArtItems.clear();
                // Loads at most 20 history records of type 4000, newest first by date.
                RealmResults<IResource> historyData = realm.where(IResource.class)
                        .equalTo("type", 4000)
                        .equalTo("isHistory", true)
                        .sort("date", Sort.DESCENDING)
                        .limit(20).findAll();
                for (IResource wordArt : historyData) {
                    addWordArtItem(wordArt);
                }
            }
        });

    }

    // 初始化当前包的花字列表
    public void initWordArtList(HttpResourceEntity.GeneralPkgEntity pkg) {
        // A null package or null item list leaves the current wordArtItems as they are.
        if (pkg == null) return;

        List<HttpResourceEntity.GeneralItemEntity> items = pkg.getList();
        if (items == null) return;

        wordArtItems.clear();
        for (HttpResourceEntity.GeneralItemEntity item : items) {
            addWordArtItemView(item);
        }
    }

    /**
     * 设置默认参数，包，花字，加载后显示效果图
     */
    public void initWordArtPackages() {
        // Clearing first keeps repeated calls from duplicating package rows.
        packageItems.clear();
        for (int i = 0; i < packageList.size(); ++i) {
            HttpResourceEntity.GeneralPkgEntity pkg = packageList.get(i);
            if (pkg == null) continue;
            addPackageItemView(pkg, i == selectedPackageIndex);
        }
        // The package list is filled from local data before the network call below.
        onPackageItemSelect(selectedPackageIndex, null);
        // 先显示效果图，再后台数据同步
        getHttpWordArtPackages();
    }

    // 点击花字列表项时
    public boolean onWordArtItemSelect(int itemIndex, int pkgIndex, boolean passOnClick, boolean isAdGen) {
        // Switching package first rebuilds wordArtItems, so itemIndex is then read against the new
        // package's items.
        if (pkgIndex != selectedPackageIndex) {
            onPackageItemSelect(pkgIndex, null);
        }

        if (itemIndex < 0 || itemIndex >= wordArtItems.size()) {
            return false;
        }
        WordArtItemModel itemModel = wordArtItems.get(itemIndex);
        if (itemModel == null) return false;

        HttpResourceEntity.GeneralItemEntity entity = itemModel.entity.get();
        if (entity == null) return false;
        String name = entity.getName();
        int type = entity.getIs_lock();
        // vip属性比广告更高
        boolean showAdTips = SharedViewModel.isAd() && entity.isLock() && !passOnClick;
        // Unlike the ad check, the VIP check ignores passOnClick.
        boolean showVipTips = !SyncCloudManager.getUser().isVip() && entity.onlyVip();

        // Tips are raised only when isAdGen is true; when both checks hold, the VIP message is the
        // one shown.
        if (isAdGen && (showAdTips || showVipTips)) {
            String title = "花字：" + name;
            String tips = getApplication().getString(showVipTips ? R.string.vip_tips_exclusively : R.string.ad_tips_word_art);
            adTipsEvent.setValue(new AdEntity(itemIndex, type, title, tips));
            return false;
        }
        // A web-link name starts a download and returns false; selection then happens from the
        // download callbacks, while passOnClick skips both the ad check and the download.
        if (!passOnClick && TextHelper.isWebLinks(name)) {
            downloadWordArt(entity, itemIndex);
            return false;
        }
        selectWordArt(entity, itemIndex);
        return true;
    }

    // 设置当前选中的花字名字
    public void setWordArt(String name) {
        selectedWordArtName = name;
        // Marks matching items as selected and clears the flag on all other items.
        for (WordArtItemModel itemModel : wordArtItems) {
            if (itemModel == null) continue;
            HttpResourceEntity.GeneralItemEntity entity = itemModel.entity.get();
            // Matching is by name, so every row sharing that name is marked.
            itemModel.selected.set(StringUtils.equals(entity.getName(), selectedWordArtName));
        }

    }

    // 下载花字
    public void downloadWordArt(HttpResourceEntity.GeneralItemEntity entity, int index) {
        if (entity == null) return;
        // Single-element arrays let the anonymous callbacks update the shared counters, which a
        // local int captured by them cannot do.
        int[] complete = {0};
        int[] failNum = {0};
        List<String> images = entity.getImages();
        if (images == null) return;
        for (String url : images) {
            // Each image is saved under the sticker download folder with a file name that
            // TechoFileUtil derives from its URL.
            String saveDir = TechoFileUtil.getDownLoadStickerFileDir(getApplication());
            String saveName = TechoFileUtil.getDownLoadMd5FileName(url);
            DownLoadManager.getInstance().load(url, new ProgressCallBack<ResponseBody>(saveDir, saveName) {
                @Override
                public void onStart() {

                }

                @Override
                public void progress(long progress, long total) {

                }

                @Override
                public void onError(Throwable e) {
                    // Any failure makes failNum non-zero, so once one image fails, this entity is
                    // never selected by this download.
                    complete[0]++;
                    failNum[0]++;
                    if (complete[0] == images.size() && failNum[0] == 0) {
                        selectWordArt(entity, index);
                    }
                }

                @Override
                public void onSuccess(ResponseBody t) {
                    complete[0]++;
                    // Selection fires only when the last image finishes and none failed, e.g. with
                    // three images the third success selects it; an empty image list starts no
                    // download and selects nothing.
                    if (complete[0] == images.size() && failNum[0] == 0) {
                        selectWordArt(entity, index);
                    }
                }

                @Override
                public void onCompleted() {

                }
            });
        }
    }
}
