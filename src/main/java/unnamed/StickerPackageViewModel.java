/*
 * Backs one sticker package item in the store list. Opening the item either shows an ad or VIP
 * prompt, posts the package to the StoreViewModel, or downloads the package and saves it locally.
 * getPackage is the entry point: it uses the package's sticker list if one is present, otherwise
 * fetches it through ApiService, and then either hands the package to the parent view model or
 * calls downloadPackage. downloadPackage builds the Realm models and starts one download per
 * non-blank URL. The download callbacks share completedCount and failedCount, and the last one to
 * finish calls onDownloadPackageCompleted, which writes the group and models to Realm and reports
 * the outcome through unusedEvent4.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.syronor.mood.R;
import com.syronor.mood.entity.AdEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpStickerEntity.PackageEntity;
import com.syronor.mood.entity.http.HttpStickerEntity.StickerActEntity;
import com.syronor.mood.entity.http.HttpStickerEntity.StickerEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.IStickerGroup;
import com.syronor.mood.realm.IStickerModel;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.store.StoreViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;

import okhttp3.ResponseBody;

public class StickerPackageViewModel extends ItemViewModel {
    public ObservableField<Boolean> onlyVip = new ObservableField<> (false);
    public ObservableField<Boolean> isDownloading = new ObservableField<>(false);
    public ObservableField<Boolean> isFavorite = new ObservableField<>(false);
    public ObservableField<String> typeText = new ObservableField<>();
    public ObservableField<PackageEntity> packageEntity = new ObservableField<>();

    /**
     * Both counters are reset by getPackage before each run and checked when the last callback
     * arrives. A failedCount of -1 marks a failed package fetch.
     */
    private int completedCount = 0;//完成下载数量
    private int failedCount = 0;//失败数量

    /**
     * Filled by downloadPackage and written to Realm in onDownloadPackageCompleted; its id, index
     * and nid are set only at save time.
     */
    private IStickerGroup stickerGroup = new IStickerGroup();
    /**
     * Each downloadPackage call appends to this list, and its contents are inserted together with
     * stickerGroup.
     */
    private List<IStickerModel> stickerModels = new ArrayList<>();
    //加载表情包
    public BindingCommand openCommand = new BindingCommand(() -> {
        ((StoreViewModel) viewModel).openStickerPkgByPosition(getPosition());
        // With fromUser false this call never downloads or prompts. It only posts the package,
        // fetching its stickers first when the list is empty.
        getPackage(false, false);
    });

    //下载按钮
    public BindingCommand retryCommand = new BindingCommand(() -> getPackage(true, true));

    /**
     * isFavorite starts true when Realm already holds any IStickerGroup with this package's pid,
     * of any type. The count query runs synchronously on the calling thread.
     */
    public StickerPackageViewModel(@NonNull StoreViewModel viewModel, PackageEntity packageEntity) {
        super(viewModel);
        this.packageEntity.set(packageEntity);
        long count = Realm.getInstance(
                RealmUtils.getConfiguration()).where(IStickerGroup.class)
                .equalTo("pid", packageEntity.getId()).count();
        isFavorite.set(count > 0);
        typeText.set(packageEntity.getTypeText(viewModel.getApplication()));
        onlyVip.set(packageEntity.onlyVip());
    }

    public int getPosition() {
        // Returns -1 when this item is not in the parent's packageItems list.
        return ((StoreViewModel) viewModel).packageItems.indexOf(this);
    }

    private boolean getIsAd() {
        // Packages with is_lock 2 are gated on the VIP-only check, and every other lock value uses
        // the ad check.
        if (packageEntity.get().getIs_lock() == 2) {
            return SharedViewModel.isOnlyVip();
        }
        return SharedViewModel.isAd();
    }

    public void downloadPackage() {
        if (packageEntity.get() == null) {
            return;
        }
        boolean isGif = false;
        boolean isAct = false;
        // originList collects every URL to download (preview, showcut, each sticker and its act
        // URLs). realmList keeps only the sticker URLs for the saved group.
        List<String> originList = new ArrayList<>();

        RealmList<String> realmList = new RealmList<>();
        originList.add(packageEntity.get().getPreview());
        originList.add(packageEntity.get().getShowcut());
        List<StickerEntity> entityList = packageEntity.get().getList();
        if (entityList != null) {
            for (StickerEntity stickerEntity : packageEntity.get().getList()) {
                // Null stickers are skipped, so they add neither a model nor a URL.
                if (stickerEntity == null) {
                    continue;
                }
                String url = stickerEntity.getUrl();
                int id = stickerEntity.getId();
                IStickerModel model = new IStickerModel();
                // The sticker URL doubles as the model id, and the numeric sticker id goes into
                // sid.
                model.setId(url);
                model.setSid(id);
                model.setName(stickerEntity.getName());
                model.setTag(stickerEntity.getTags());
                model.setGif(stickerEntity.isGif());
                model.setAct(stickerEntity.isAct());
                // Act URLs are set from the package base URL and the sticker's act list, and the
                // resulting list is read back below to queue their downloads.
                model.setActUrls(packageEntity.get().getBaseUrl(), stickerEntity.getAct_urls());
                model.setDiscolor(packageEntity.get().getDiscolor());

                model.setType(stickerEntity.getType());
                model.setPlaycount(stickerEntity.getPlaycount());
                originList.add(url);
                realmList.add(url);
                stickerModels.add(model);

                if (model.getActUrls() != null) {
                    for (StickerActEntity actEntity : model.getActUrls()) {
                        if (actEntity == null) {
                            continue;
                        }
                        originList.add(actEntity.getUrl());
                    }
                }

                // These flags are overwritten for every sticker, so the group flag follows the
                // last non-null sticker in the list.
                isGif = stickerEntity.isGif();
                isAct = stickerEntity.isAct();
            }
        }

        stickerGroup.setPid(packageEntity.get().getId());
        stickerGroup.setName(packageEntity.get().getName());
        stickerGroup.setImage(packageEntity.get().getPreview());
        stickerGroup.setPreview(packageEntity.get().getShowcut());
        stickerGroup.setData(realmList);
        // Type 1 matches the filter that onDownloadPackageCompleted uses to find an existing
        // group.
        stickerGroup.setType(1);
        // GIF wins when both flags are set; when neither is set, the group flag is left untouched.
        if (isGif) {
            stickerGroup.setFlag(IStickerGroup.Flag.GIF);
        } else if (isAct) {
            stickerGroup.setFlag(IStickerGroup.Flag.ACT);
        }


        // Blank URLs are subtracted from the target before any download starts, so every
        // callback waits for the number of non-blank URLs.
        int finalCount = originList.size();
        // If every URL is blank the target drops to 0, no download starts, and no completion is
        // reported.
        for (String url : originList) {
            if (StringUtils.isTrimEmpty(url)) {
                finalCount--;
            }
        }
        for (String picUrl : originList) {
            if (StringUtils.isTrimEmpty(picUrl)) {
                continue;
            }

            // Captured by each callback, so all callbacks compare against the same target.
            final int finalCounts = finalCount;
            // Each URL is saved in the sticker download directory under a file name that
            // TechoFileUtil derives from the URL.
            String fileDir = TechoFileUtil.getDownLoadStickerFileDir(((StoreViewModel) viewModel).getApplication());
            String fileName = TechoFileUtil.getDownLoadMd5FileName(picUrl);
            DownLoadManager.getInstance().load(picUrl, new ProgressCallBack<ResponseBody>(fileDir,fileName) {
                @Override
                public void onStart() {

                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // A failure still counts toward completion, so the run finishes even when
                    // downloads fail. The nonzero failedCount then makes
                    // onDownloadPackageCompleted post -1.
                    completedCount++;
                    failedCount++;
                    if (completedCount == finalCounts) {
                        onDownloadPackageCompleted();
                    }
                }

                @Override
                public void onSuccess(ResponseBody responseBody) {
                    completedCount++;
                    // Percentage of the target reached, truncated: 3 of 4 gives 300 / 1f / 4 =
                    // 75.0, posted as "75%". Failures do not post progress.
                    int percent = (int) (completedCount * 100 / 1f / finalCounts);
                    ((StoreViewModel) viewModel).unusedEvent3.setValue(percent + "%");
                    // Whichever callback brings completedCount up to the target triggers
                    // completion.
                    if (completedCount == finalCounts) {
                        onDownloadPackageCompleted();
                    }
                }

                @Override
                public void progress(long progress, long total) {
                }
            });
        }
    }

    /**
     * Same as the three-argument form with force false.
     */
    public void getPackage(boolean fromUser, boolean shouldShowAd) {
        getPackage(fromUser, shouldShowAd, false);
    }

    public void getPackage(boolean fromUser, boolean shouldShowAd, boolean force) {
        // A package that is already saved is not fetched again for user requests unless force is
        // set.
        if (fromUser && !force && isFavorite.get()) {
            return;
        }

        if (packageEntity.get() == null) {
            return;
        }

        // Logged with the not-yet-downloaded flag for every user request that passes the checks
        // above, before any ad or download.
        if (fromUser) {
            setPkgDownloadLogData(packageEntity.get().getId(), false);
        }
        // The ad or VIP prompt needs all four conditions: a user request, shouldShowAd, the
        // getIsAd check and a locked package. It posts an AdEntity and starts no download.
        if (fromUser && shouldShowAd && getIsAd() && packageEntity.get().isLock()) {
            String name = "贴纸包：" + packageEntity.get().getName();
            int id = packageEntity.get().getId();
            // is_lock 2 selects the VIP-exclusive text; any other locked value selects the ad
            // text.
            String text = viewModel.getApplication().getString(packageEntity.get().getIs_lock() == 2 ? R.string.vip_tips_exclusively : R.string.ad_tips_stikcer);
            AdEntity adEntity = new AdEntity(getPosition(), packageEntity.get().getIs_lock(), name, text);
            adEntity.setPid(id);
            ((StoreViewModel) viewModel).unusedEvent5.setValue(adEntity);
        } else {
            final List<StickerEntity> stickerEntities = packageEntity.get().getList();
            // Reset here so that the completion check for this run starts from zero.
            completedCount = 0;
            failedCount = 0;
            // A non-empty local list is used as is; a null or empty list triggers the network
            // fetch below.
            if (stickerEntities != null && stickerEntities.size() > 0) {
                if (fromUser) {
                    ((StoreViewModel) viewModel).unusedEvent2.call();
                    downloadPackage();
                } else {
                    ((StoreViewModel) viewModel).unusedEvent1.setValue(packageEntity.get());
                }
            } else {
                // Fetches the package by id through ApiService, applying the shared scheduler and
                // exception transformers.
                RetrofitClient.getInstance().create(ApiService.class)
                        .getStickerPackageStickers(packageEntity.get().getId())
                        .compose(RxTransformers.schedulersTransformer())
                        .compose(RxTransformers.exceptionTransformer())
                        .doOnSubscribe(viewModel)
                        .doOnSubscribe((Consumer<Disposable>) disposable -> {
                            // Fires the same event as the local-list path, once the request is
                            // subscribed.
                            if (fromUser) {
                                ((StoreViewModel) viewModel).unusedEvent2.call();
                            }
                        })
                        .subscribe(new DisposableObserver<HttpResponse<PackageEntity>>() {
                            @Override
                            public void onNext(HttpResponse<PackageEntity> response) {
                                int code = response.getCode();
                                PackageEntity entity = response.getData();
                                //code=0表示请求成功
                                if (code == 0 && entity != null) {
                                    packageEntity.get().setName(entity.getName());
                                    packageEntity.get().setPreview(entity.getPreview());
                                    packageEntity.get().setList(entity.getList());
                                    packageEntity.get().setThumb(entity.getThumb());
                                    packageEntity.get().setBaseUrl(entity.getBaseUrl());
                                    packageEntity.get().setIs_lock(entity.getIs_lock());
                                    if (entity.getList() != null) {
                                        // count is updated only when the returned list is present.
                                        packageEntity.get().setCount(entity.getList().size());
                                    }

                                    if (fromUser) {
                                        downloadPackage();
                                    } else {
                                        ((StoreViewModel) viewModel).unusedEvent1.setValue(packageEntity.get());
                                    }
                                } else if (fromUser) {
                                    // -1 sends onDownloadPackageCompleted into its failure branch,
                                    // which posts -1.
                                    failedCount = -1;
                                    onDownloadPackageCompleted();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Network errors on non-user calls produce no report. User calls
                                // report failure the same way as a bad response code.
                                if (fromUser) {
                                    failedCount = -1;
                                    onDownloadPackageCompleted();
                                }
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        }
    }

    public void onDownloadPackageCompleted() {
        if (packageEntity.get() == null) {
            return;
        }

        final int packageId = packageEntity.get().getId();
        // Only a run with no failures is saved. Any other value, including -1, posts -1
        // immediately.
        if (failedCount == 0) {
            // The Realm instance opens asynchronously, so the writes below happen after this
            // method returns.
            Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
                @Override
                public void onSuccess(@NonNull Realm realm) {
                    // Looks for an existing saved group of type 1 for this package.
                    IStickerGroup group = realm.where(IStickerGroup.class)
                            .equalTo("pid", packageId)
                            .equalTo("type", 1).findFirst();
                    // A new group gets the next free id and index and a fresh short id. An
                    // existing group keeps its keys, so insertOrUpdate replaces that row instead
                    // of adding another.
                    if (group == null) {
                        int id = RealmUtils.getNextKey(realm, IStickerGroup.class, "id");
                        int index = RealmUtils.getNextKey(realm, IStickerGroup.class, "index");
                        stickerGroup.setId(id);
                        stickerGroup.setIndex(index);
                        stickerGroup.setNid(ShortUuid.generateShortUuid());
                    } else {
                        stickerGroup.setId(group.getId());
                        stickerGroup.setIndex(group.getIndex());
                        stickerGroup.setNid(group.getNid());
                    }
                    // Group and models are written in one async transaction. On success the item
                    // is marked favorite, a sticker change is flagged, and failedCount, which is 0
                    // here, is posted; on failure -1 is posted.
                    realm.executeTransactionAsync(
                            realm1 -> {
                                realm1.insertOrUpdate(stickerGroup);
                                realm1.insertOrUpdate(stickerModels);

                            }, () -> {
                                isFavorite.set(true);
                                SyncCloudManager.setStickerChange(true);
                                ((StoreViewModel) viewModel).unusedEvent4.setValue(failedCount);
                            }, error -> {
                                ((StoreViewModel) viewModel).unusedEvent4.setValue(-1);
                            });
                }
            });
            // Runs right after the async open is requested, so it logs success before the Realm
            // write has finished.
            setPkgDownloadLogData(packageId, true);

        } else {
            ((StoreViewModel) viewModel).unusedEvent4.setValue(-1);
        }
    }

    /**
     * Records a log entry under tz2, with "got" for a finished download and "get" for a request.
     * In both cases it also fires the favoriteStickerGroup event with the package id as groupId.
     */
    public void setPkgDownloadLogData(int packageId, boolean isSuccessDownload) {
        JsonObject data = new JsonObject();
        data.addProperty("id", packageId);
        data.addProperty("type", "包");
        EventTracker.addLogData("tz2", isSuccessDownload ? "got" : "get", data);
        EventTracker.eventTrig(((StoreViewModel) viewModel).getApplication(), "favoriteStickerGroup", "groupId", String.valueOf(packageId));
    }
}
