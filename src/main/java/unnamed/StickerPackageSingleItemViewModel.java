/*
 * Backs one row of a sticker package list, showing whether the package is VIP-only or already
 * stored, with a tap leading to delete and a button leading to download. getPackage guards, logs,
 * may post an ad or VIP prompt, and first fetches the sticker list from the API when the entity
 * has none. downloadPackage builds the Realm group and models, then starts one request per
 * non-blank URL. The request that brings downloadedCount to the total calls
 * onDownloadPackageCompleted, which writes to Realm only when failedCount is zero. The counters,
 * stickerGroup and stickerModels are shared by these steps, so they must run in that order.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.syronor.mood.R;
import com.syronor.mood.entity.AdEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.IStickerGroup;
import com.syronor.mood.realm.IStickerModel;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.base.model.sticker.StickerPackageSingleViewModel;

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

/**
 * List item for one sticker package; tapping asks to delete it, the download button fetches and
 * stores it in Realm.
 */
public class StickerPackageSingleItemViewModel extends ItemViewModel<StickerPackageSingleViewModel> {

    /**
     * Copied from the entity once, in the constructor.
     */
    public ObservableField<Boolean> onlyVip;
    public ObservableField<Boolean> selected;
    /**
     * True when Realm already holds a group with this pid, and set true again after a successful
     * write. It makes a plain download request return at once.
     */
    public ObservableField<Boolean> downloaded;
    /**
     * Filled once from the entity's type text for the application.
     */
    public ObservableField<String> typeText;
    public ObservableField<HttpStickerEntity.PackageEntity> packageEntity;
    public BindingCommand clickCommand;
    public BindingCommand downloadCommand;

    // Finished downloads and failed downloads; failedCount is -1 when the sticker list could not be fetched
    private int downloadedCount = 0;
    private int failedCount = 0;
    /**
     * Filled by downloadPackage and written to Realm only after every file has finished.
     */
    private IStickerGroup stickerGroup = new IStickerGroup();
    /**
     * Never cleared, so a second download on the same item appends the same models again.
     */
    private List<IStickerModel> stickerModels = new ArrayList<>();

    public StickerPackageSingleItemViewModel(@NonNull StickerPackageSingleViewModel viewModel, HttpStickerEntity.PackageEntity packageEntity) {
        super(viewModel);
        onlyVip = new ObservableField<>(false);
        selected = new ObservableField<>(false);
        downloaded = new ObservableField<>(false);
        typeText = new ObservableField<>();
        this.packageEntity = new ObservableField<>();
        // Posts this row's position to refreshEvent, then runs getPackage without download, which
        // ends by posting deleteEvent instead of fetching files.
        clickCommand = new BindingCommand(() -> {
            viewModel.refreshEvent.setValue(getPosition());
            getPackage(false, false);
        });
        // Asks for a download with the ad check on; if the package is already stored, the first
        // guard in getPackage stops it.
        downloadCommand = new BindingCommand(() -> getPackage(true, true));
        this.packageEntity.set(packageEntity);
        // The Realm instance opened here is never closed.
        final Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        // Counts stored groups by pid alone, synchronously, on the thread that builds the item.
        final long count = realm.where(IStickerGroup.class)
                .equalTo("pid", packageEntity.getId())
                .count();
        // Any stored group with this pid counts, whatever its type.
        downloaded.set(count > 0);
        typeText.set(packageEntity.getTypeText(viewModel.getApplication()));
        onlyVip.set(packageEntity.onlyVip());
    }

    /**
     * Passes needAdConfirm as false, so a package already marked downloaded is never fetched again
     * this way.
     */
    public void getPackage(boolean download, boolean isAdCheck) {
        getPackage(download, isAdCheck, false);
    }

    /**
     * needAdConfirm lets a confirmed ad unlock re-run the download even when downloaded is already
     * true.
     */
    public void getPackage(final boolean download, boolean isAdCheck, boolean needAdConfirm) {
        if (download && !needAdConfirm
                && downloaded.get()) {
            return;
        }
        // With no entity, nothing is logged or posted.
        if (this.packageEntity.get() == null) {
            return;
        }
        // The attempt is logged before the ad check, so a download that stops at the ad prompt is
        // still logged.
        if (download) {
            setPkgDownloadLogData(this.packageEntity.get().getId(), false);
        }
        // Locked packages open an ad or VIP prompt instead of downloading; is_lock 2 selects the
        // VIP text.
        if (download && isAdCheck && SharedViewModel.isAd() && this.packageEntity.get().isLock()) {
            // The title is the fixed prefix followed by the package name. The AdEntity carries
            // this row's position, which is -1 if the item has left the list.
            final String title = "贴纸包：" + this.packageEntity.get().getName();
            String content = viewModel.getApplication().getString(this.packageEntity.get().getIs_lock() == 2 ? R.string.vip_tips_exclusively : R.string.ad_tips_stikcer);
            viewModel.downloadEvent.setValue(new AdEntity(getPosition(), this.packageEntity.get().getIs_lock(), title, content));
            return;
        }
        // Null or empty means the package details have not been fetched yet.
        final List<HttpStickerEntity.StickerEntity> list = this.packageEntity.get().getList();
        // Both counters restart per attempt, since the completion checks compare them against this
        // attempt's file total.
        downloadedCount = 0;
        failedCount = 0;
        // Without a sticker list the package details are fetched first, then the same download or
        // delete step runs.
        if (list == null || list.size() <= 0) {
            // Requests the package details by id. Schedulers and exception handling come from
            // RxTransformers, and the disposable is handed to the parent view model at
            // subscription.
            RetrofitClient.getInstance().create(ApiService.class).getStickerPackageStickers(this.packageEntity.get().getId())
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .doOnSubscribe(viewModel)
                    .doOnSubscribe(disposable -> {
                        if (download) {
                            viewModel.scrollEvent.call();
                        }
                    })
                    .subscribe(new DisposableObserver<HttpResponse<HttpStickerEntity.PackageEntity>>() {

                        @Override
                        public void onNext(final HttpResponse<HttpStickerEntity.PackageEntity> entity) {
                            final int code = entity.getCode();
                            final HttpStickerEntity.PackageEntity packageEntity = entity.getData();
                            // A non-zero code or missing data ends a download as a failure, as
                            // onError does.
                            if (code == 0 && packageEntity != null) {

                                // Fields are copied into the existing entity so the bound item
                                // keeps the same object.
                                StickerPackageSingleItemViewModel.this.packageEntity.get().setName(packageEntity.getName());
                                StickerPackageSingleItemViewModel.this.packageEntity.get().setPreview(packageEntity.getPreview());
                                // After this the entity holds the fetched list, so a later call
                                // with a non-empty list skips this request and goes straight to
                                // the else branch.
                                StickerPackageSingleItemViewModel.this.packageEntity.get().setList(packageEntity.getList());
                                StickerPackageSingleItemViewModel.this.packageEntity.get().setThumb(packageEntity.getThumb());
                                StickerPackageSingleItemViewModel.this.packageEntity.get().setBaseUrl(packageEntity.getBaseUrl());

                                // Downloading needs the copied preview, list and base URL, which
                                // is why it runs only after the copy.
                                if (download) {
                                    downloadPackage();
                                } else {
                                    StickerPackageSingleItemViewModel.this.viewModel.deleteEvent.setValue(StickerPackageSingleItemViewModel.this.packageEntity.get());
                                }
                            } else if (download) {
                                failedCount = -1;
                                onDownloadPackageCompleted();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (download) {
                                // -1 makes onDownloadPackageCompleted show the failure toast,
                                // because it is not zero.
                                failedCount = -1;
                                onDownloadPackageCompleted();
                            }
                        }

                        // Nothing to do; every outcome is already handled in onNext or onError.
                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            // A list is already present, so the download or delete starts at once, with no network
            // round trip.
            if (download) {
                viewModel.scrollEvent.call();
                downloadPackage();
            } else {
                // Posts the bound entity itself, so the delete handler sees the same object the
                // row shows.
                viewModel.deleteEvent.setValue(packageEntity.get());
            }

        }
    }

    public void downloadPackage() {

        if (packageEntity.get() == null) {
            return;
        }

        // urls holds every file to fetch, including preview, showcut and act frames, while data
        // holds only sticker URLs and is stored in the group.
        final List<String> urls = new ArrayList<>();
        final RealmList<String> data = new RealmList<>();
        // The preview and showcut images are downloaded along with the stickers.
        urls.add(packageEntity.get().getPreview());
        urls.add(packageEntity.get().getShowcut());

        boolean hasGif = false;
        boolean hasAct = false;
        if (packageEntity.get().getList() != null) {
            for (HttpStickerEntity.StickerEntity stickerEntity : packageEntity.get().getList()) {
                // Null entries add no URL, no model and no flag change.
                if (stickerEntity == null) {
                    continue;
                }
                final String url = stickerEntity.getUrl();
                final int sid = stickerEntity.getId();
                IStickerModel model = new IStickerModel();
                // The sticker URL doubles as the model id.
                model.setId(url);
                model.setSid(sid);
                model.setName(stickerEntity.getName());
                model.setTag(stickerEntity.getTags());
                model.setGif(stickerEntity.isGif());
                model.setAct(stickerEntity.isAct());
                // The act URLs are built against the package base URL, so the act frames are
                // queued for download too.
                model.setActUrls(packageEntity.get().getBaseUrl(), stickerEntity.getAct_urls());
                // Every model gets the package-level discolor value, not one per sticker.
                model.setDiscolor(packageEntity.get().getDiscolor());
                urls.add(url);
                data.add(url);
                stickerModels.add(model);
                // Act frame URLs are downloaded but not added to data, so the group lists only the
                // sticker URLs.
                if (model.getActUrls() != null) {
                    for (HttpStickerEntity.StickerActEntity actEntity : model.getActUrls()) {
                        if (actEntity == null) {
                            continue;
                        }
                        urls.add(actEntity.getUrl());
                    }
                }
                // Only the last non-null sticker sets these flags; GIF takes priority over ACT
                // below.
                hasGif = stickerEntity.isGif();
                hasAct = stickerEntity.isAct();
            }
        }

        // Type 1 matches the query onDownloadPackageCompleted uses to find an existing group.
        stickerGroup.setPid(packageEntity.get().getId());
        stickerGroup.setName(packageEntity.get().getName());
        stickerGroup.setImage(packageEntity.get().getPreview());
        stickerGroup.setPreview(packageEntity.get().getShowcut());
        stickerGroup.setData(data);
        stickerGroup.setType(1);

        // When neither flag is set, the group flag keeps whatever value stickerGroup already held.
        if (hasGif) {
            stickerGroup.setFlag(IStickerGroup.Flag.GIF);
        } else if (hasAct) {
            stickerGroup.setFlag(IStickerGroup.Flag.ACT);
        }

        // Blank URLs are skipped and subtracted from the total before any request starts.
        int total = urls.size();
        for (final String url : urls) {
            if (StringUtils.isTrimEmpty(url)) {
                total--;
            }
        }
        for (final String url : urls) {
            // If every URL is blank no request starts, so completion never fires.
            if (StringUtils.isTrimEmpty(url)) {
                continue;
            }
            // Every file goes to the same sticker directory, under a name that
            // getDownLoadMd5FileName derives from the URL.
            final String basePath = TechoFileUtil.getDownLoadStickerFileDir(viewModel.getApplication());
            final String fileName = TechoFileUtil.getDownLoadMd5FileName(url);
            // Every request sees the same total of non-blank URLs.
            final int finalTotal = total;
            DownLoadManager.getInstance()
                    .load(url, new ProgressCallBack<ResponseBody>(basePath, fileName) {

                        @Override
                        public void onSuccess(ResponseBody body) {
                            // Each success moves the count one step toward finalTotal; exact
                            // equality below means completion runs only for the answer that
                            // reaches it.
                            downloadedCount++;
                            // Progress text, for example 3 of 8 files gives (int)(300/8f) = 37%.
                            viewModel.finishEvent.setValue((int) ((float) downloadedCount * 100 / finalTotal) + "%");
                            if (downloadedCount == finalTotal) {
                                onDownloadPackageCompleted();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failure still counts toward the total, so completion runs once
                            // every file has answered.
                            downloadedCount++;
                            // Any failure leaves failedCount above zero, so completion shows the
                            // failure toast and writes nothing.
                            failedCount++;
                            if (downloadedCount == finalTotal) {
                                onDownloadPackageCompleted();
                            }
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void progress(long current, long total) {

                        }

                    });
        }
    }

    /**
     * Saves the group and its stickers only when no file failed; otherwise it shows toast -1.
     */
    public void onDownloadPackageCompleted() {

        // No entity means no completion work and no toast.
        if (packageEntity.get() == null) {
            return;
        }

        // Read now, so the async Realm callback uses the id of the package that finished.
        final int packageId = packageEntity.get().getId();

        if (failedCount == 0) {
            Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
                @Override
                public void onSuccess(@NonNull final Realm realm) {
                    // Only a stored group with the same pid and type 1 is reused, and its keys are
                    // copied onto the in-memory group.
                    final IStickerGroup stickerGroup = realm.where(IStickerGroup.class)
                            .equalTo("pid", packageId)
                            .equalTo("type", 1)
                            .findFirst();
                    // A new group gets the next id and index and a new short uuid; an existing one
                    // keeps its keys, so insertOrUpdate replaces that row.
                    if (stickerGroup == null) {
                        final int nextId = RealmUtils.getNextKey(realm, IStickerGroup.class, "id");
                        final int nextIndex = RealmUtils.getNextKey(realm, IStickerGroup.class, "index");
                        StickerPackageSingleItemViewModel.this.stickerGroup.setId(nextId);
                        StickerPackageSingleItemViewModel.this.stickerGroup.setIndex(nextIndex);
                        StickerPackageSingleItemViewModel.this.stickerGroup.setNid(ShortUuid.generateShortUuid());
                    } else {
                        StickerPackageSingleItemViewModel.this.stickerGroup.setId(stickerGroup.getId());
                        StickerPackageSingleItemViewModel.this.stickerGroup.setIndex(stickerGroup.getIndex());
                        StickerPackageSingleItemViewModel.this.stickerGroup.setNid(stickerGroup.getNid());
                    }
                    // The group and every collected model are written in one async transaction, so
                    // either all of them are saved or none.
                    realm.executeTransactionAsync(r -> {
                        r.insertOrUpdate(StickerPackageSingleItemViewModel.this.stickerGroup);
                        r.insertOrUpdate(stickerModels);
                    }, () -> {

                        downloaded.set(true);
                        // Marks sticker data as changed for cloud sync.
                        SyncCloudManager.setStickerChange(true);

                        // Switches the parent's current tab to this package's pid.
                        StickerPackageSingleItemViewModel.this.viewModel.currentTabId.set(StickerPackageSingleItemViewModel.this.stickerGroup.getPid());
                        // failedCount is always 0 here, which the toast handler reads as success.
                        StickerPackageSingleItemViewModel.this.viewModel.toastEvent.setValue(failedCount);
                    }, error -> viewModel.toastEvent.setValue(-1));
                }
            });

            // The success event is logged as soon as the Realm open is requested, before the write
            // finishes.
            setPkgDownloadLogData(packageId, true);
        } else {
            // Nothing is stored and downloaded stays false, so the download command can start
            // again.
            viewModel.toastEvent.setValue(-1);
        }
    }

    /**
     * Returns -1 when this item is no longer in packageItems.
     */
    public int getPosition() {
        // Looks the item up in the parent's list at call time, so the value follows any
        // reordering.
        return this.viewModel.packageItems.indexOf(this);
    }

    /**
     * Logs "get" for an attempt and "got" for a success, both with the package id and a fixed type
     * tag, and also triggers the favoriteStickerGroup event with the id as text.
     */
    public void setPkgDownloadLogData(int packageId, boolean isSucess) {
        JsonObject object = new JsonObject();
        object.addProperty("id", packageId);
        object.addProperty("type", "包");
        EventTracker.addLogData("tz2", isSucess ? "got" : "get", object);
        EventTracker.eventTrig(viewModel.getApplication(), "favoriteStickerGroup", "groupId", String.valueOf(packageId));
    }
}
