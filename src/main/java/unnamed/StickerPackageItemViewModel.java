/*
 * List-item view model for one sticker package in the store screen. The constructor records
 * whether Realm already holds a group for this package. The preview command loads the sticker
 * list. The download command calls getPackage, which can stop at an ad or VIP prompt, can fetch a
 * missing sticker list from the API, and then calls downloadPackage. downloadPackage builds Realm
 * models and starts one file download per non-blank URL. The shared completedCount and errorCount
 * fields decide when onDownloadPackageCompleted runs and whether it saves the group or reports -1.
 * Every UI outcome is sent through events on the parent StickerStoreViewModel.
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
import com.syronor.mood.ui.sticker.StickerStoreViewModel;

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

public class StickerPackageItemViewModel extends ItemViewModel {
    // 包状态
    public ObservableField<Boolean> isAdded;
    /**
     * Set from Realm at construction and after a successful save. getPackage reads it to skip a
     * repeat download unless an ad has just been watched.
     */
    public ObservableField<Boolean> isDownloaded;
    // 包文本
    public ObservableField<String> statusText;
    // 下载完成的数量
    private int completedCount = 0;
    // 下载错误的数量
    private int errorCount = 0;
    // 包对象
    public ObservableField<PackageEntity> packageData;
    // 下载包数据
    private IStickerGroup stickerGroup = new IStickerGroup();
    // 下载贴纸数据
    private List stickers = new ArrayList<>();
    // 预览事件
    public BindingCommand clickCommand;
    // 下载事件
    public BindingCommand downloadCommand;

    /**
     * The parent must be a StickerStoreViewModel, because later code casts viewModel to that type
     * for its events and its application.
     */
    public StickerPackageItemViewModel(@NonNull StickerStoreViewModel viewModel, PackageEntity packageEntity) {
        super(viewModel);

        isAdded = new ObservableField<>(false);
        isDownloaded = new ObservableField<>(false);
        statusText = new ObservableField<>();
        packageData = new ObservableField<>();

        // Fires refreshEvent with this item's index first, then loads the list without downloading
        // and without the ad check.
        clickCommand = new BindingCommand(() -> {
            // 刷新为预览状态
            viewModel.refreshEvent.setValue(getPosition());
            // 获取贴纸列表并预览
            getPackage(false, false);
        });
        // Asks for the ad check. If the package is already downloaded, getPackage returns at once.
        downloadCommand = new BindingCommand(() -> {
            // 下载并获取贴纸列表
            getPackage(true, true);
        });

        packageData.set(packageEntity);
        // 是否已下载过
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        // Counts stored groups with this pid of any type, and any match counts as downloaded. The
        // instance is closed straight after the count so it is not left open.
        long count = realm.where(IStickerGroup.class).equalTo("pid", packageEntity.getId()).count();
        realm.close();
        isDownloaded.set(count > 0);
        // 设置包文本
        statusText.set(packageEntity.getTypeText(viewModel.getApplication()));
    }

    /**
     * 返回当前列表位置
     */
    public int getPosition() {
        // List.indexOf returns -1 if this item is no longer in the parent's packageItems.
        return ((StickerStoreViewModel) viewModel).packageItems.indexOf(this);
    }

    /**
     * 获取包裹和包裹内的贴纸列表
     *
     * @param download 是否下载
     * @param isAd     是否看广告
     */
    public void getPackage(boolean download, boolean isAd) {
        // Passes watchAd false, so through this overload a package that is already downloaded is
        // never downloaded again.
        getPackage(download, isAd, false);
    }

    /**
     * 获取包裹和包裹内的贴纸列表
     *
     * @param download 是否下载
     * @param isAd     是否看广告
     * @param watchAd  是否已经看了广告
     */
    public void getPackage(boolean download, boolean isAd, boolean watchAd) {
        // Preview calls (download false) always get past this check. Example: download true,
        // watchAd false and isDownloaded true returns here, but with watchAd true the same package
        // downloads again.
        if (download && !watchAd && isDownloaded.get())
            return;
        if (packageData.get() == null)
            return;

        if (download) {
            // The "get" log is written before the ad check, so an attempt is logged even when the
            // prompt below stops it.
            int pid = packageData.get().getId();
            // 记录点击下载
            setPkgDownloadLogData(pid, false);
        }

        // 判断是否需要看广告
        if (download && isAd && SharedViewModel.isAd() && packageData.get().isLock()) {
            // For a locked package with ads enabled, nothing is downloaded. shareEvent carries the
            // item position, the lock value, a title and a message for the parent to act on.
            String title = "贴纸包：" + packageData.get().getName();
            // is_lock 2 selects the VIP-only message, and any other lock value selects the ad
            // message.
            String message = ((StickerStoreViewModel) viewModel).getApplication().getString(
                packageData.get().getIs_lock() == 2 ?
                    R.string.vip_tips_exclusively :
                    R.string.ad_tips_stikcer);
            AdEntity shareEntity = new AdEntity(getPosition(), packageData.get().getIs_lock(), title, message);
            ((StickerStoreViewModel) this.viewModel).shareEvent.setValue(shareEntity);
            return;
        }

        List<StickerEntity> list = packageData.get().getList();
        // Both counters are reset before a new download, because downloadPackage's callbacks only
        // ever add to them.
        completedCount = 0;
        errorCount = 0;
        // 判断贴纸列表是否存在
        if (list != null && list.size() > 0) {
            // 下载贴纸列表
            if (download) {
                ((StickerStoreViewModel) viewModel).scrollToTopEvent.call();
                // 下载贴纸
                downloadPackage();
            } else {
                // 加载更多贴纸列表预览
                ((StickerStoreViewModel) this.viewModel).loadMoreEvent.setValue(packageData.get());
            }
        } else {
            // With no sticker list yet, it fetches the package from the API and then downloads or
            // previews the filled-in entity.
            RetrofitClient.getInstance().create(ApiService.class)
                .getStickerPackageStickers(packageData.get().getId())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(viewModel)
                .doOnSubscribe(disposable -> {
                    // scrollToTopEvent fires at subscription time, before any response arrives.
                    if (download) {
                        ((StickerStoreViewModel) viewModel).scrollToTopEvent.call();
                    }
                }).subscribe(new DisposableObserver<HttpResponse<PackageEntity>>() {
                @Override
                public void onNext(HttpResponse<PackageEntity> response) {
                    int code = response.getCode();
                    PackageEntity packageEntity = response.getData();
                    // A non-zero code or empty data ends a download as a failure, as onError does.
                    if (code == 0 && packageEntity != null) {
                        // 填充贴纸包属性
                        packageData.get().setName(packageEntity.getName());
                        // These five fields are copied onto the entity already held in
                        // packageData. showcut and discolor are not copied, so downloadPackage
                        // uses whatever values the entity held before.
                        packageData.get().setPreview(packageEntity.getPreview());
                        packageData.get().setList(packageEntity.getList());
                        packageData.get().setThumb(packageEntity.getThumb());
                        packageData.get().setBaseUrl(packageEntity.getBaseUrl());

                        // 符合下载拉取的逻辑
                        if (download) {
                            downloadPackage();
                        } else {
                            ((StickerStoreViewModel) viewModel).loadMoreEvent.setValue(packageData.get());
                        }
                    } else if (download) {
                        // -1 is non-zero, so onDownloadPackageCompleted skips the save and sends
                        // -1 on openPreviewEvent.
                        errorCount = -1;
                        onDownloadPackageCompleted();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    // In preview mode the error is dropped and no event fires.
                    if (download) {
                        errorCount = -1;
                        onDownloadPackageCompleted();
                    }
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    /**
     * 下载贴纸包
     */
    public void downloadPackage() {
        if (packageData.get() == null)
            return;
        // urls collects every file to fetch: the preview, the showcut, each sticker and each
        // animation frame. mStickers holds only the sticker URLs, which are stored on the group.
        List<String> urls = new ArrayList<>();
        RealmList<String> mStickers = new RealmList<>();
        urls.add(packageData.get().getPreview());
        urls.add(packageData.get().getShowcut());
        // 最后一个贴纸是否为GIF贴纸
        boolean hasGif = false;
        // 最后一个贴纸是否为动态贴纸
        boolean hasAct = false;
        // 保存包下的所有贴纸属性
        if (packageData.get().getList() != null) {
            for (StickerEntity sticker : packageData.get().getList()) {
                if (sticker == null) continue;
                String url = sticker.getUrl();
                int id = sticker.getId();
                IStickerModel model = new IStickerModel();
                // The sticker URL doubles as the model id and is the value kept in the group's
                // data list.
                model.setId(url);
                model.setSid(id);
                model.setName(sticker.getName());
                model.setTag(sticker.getTags());
                model.setGif(sticker.isGif());
                model.setAct(sticker.isAct());
                // The frame list is built from the package base URL and the sticker's act_urls,
                // then read back from the model below rather than from the sticker.
                model.setActUrls(packageData.get().getBaseUrl(), sticker.getAct_urls());
                model.setDiscolor(packageData.get().getDiscolor());
                urls.add(url);
                mStickers.add(url);
                stickers.add(model);
                // 获取动图帧
                List<StickerActEntity> actUrls = model.getActUrls();
                if (actUrls != null) {
                    for (StickerActEntity entity : actUrls) {
                        if (entity == null) continue;
                        urls.add(entity.getUrl());
                    }
                }
                // Both flags are overwritten on each pass, so only the last non-null sticker
                // counts. For example, with stickers [gif, static] both end false.
                hasGif = sticker.isGif();
                hasAct = sticker.isAct();
            }
        }

        // 贴纸包数据
        stickerGroup.setPid(packageData.get().getId());
        stickerGroup.setName(packageData.get().getName());
        stickerGroup.setImage(packageData.get().getPreview());
        stickerGroup.setPreview(packageData.get().getShowcut());
        stickerGroup.setData(mStickers);
        stickerGroup.setType(1);
        // GIF wins when the last sticker is both GIF and animated. When it is neither, setFlag is
        // not called.
        if (hasGif) {
            stickerGroup.setFlag(IStickerGroup.Flag.GIF);
        } else if (hasAct) {
            stickerGroup.setFlag(IStickerGroup.Flag.ACT);
        }

        // 下载贴纸，只计入非空URL
        int size = 0;
        // The non-blank URLs are counted first so every callback compares against the final total.
        // Example: a preview, a blank showcut and three stickers give size 4.
        for (String imageUrl : urls) {
            if (!StringUtils.isTrimEmpty(imageUrl)) {
                size++;
            }
        }
        // If every URL is blank, no download starts and onDownloadPackageCompleted is not reached
        // from here.
        for (String imageUrl : urls) {
            // 过滤空URL
            if (StringUtils.isTrimEmpty(imageUrl)) {
                continue;
            }

            // Copies size into an effectively final local so the anonymous callback can read it.
            int total = size;
            String fileDir = TechoFileUtil.getDownLoadStickerFileDir(((StickerStoreViewModel) viewModel).getApplication());
            String fileName = TechoFileUtil.getDownLoadMd5FileName(imageUrl);
            DownLoadManager.getInstance().load(imageUrl, new ProgressCallBack<ResponseBody>(fileDir, fileName) {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(ResponseBody file) {
                    // Successes and failures both advance completedCount, so completion runs once
                    // all total callbacks have returned. With 3 of 4 done, the dialog shows
                    // (int)(3*100f/4) = 75%.
                    completedCount += 1;
                    ((StickerStoreViewModel) viewModel).showDialogEvent.setValue((int) (completedCount * 100f / total) + "%");
                    if (completedCount == total) {
                        onDownloadPackageCompleted();
                    }
                }

                @Override
                public void progress(long progress, long total) {
                }

                @Override
                public void onError(Throwable e) {
                    completedCount += 1;
                    // A failure adds to errorCount without updating the progress text. A single
                    // failed file makes the whole package fail at completion.
                    errorCount += 1;
                    if (completedCount == total) {
                        onDownloadPackageCompleted();
                    }
                }

                @Override
                public void onCompleted() {
                }
            });
        }

        // This tracker event is sent once the downloads have been started, not when they finish.
        EventTracker.eventTrig(AppContextHolder.get(), "getSticker-newNotes", "click", "获取贴纸包");
    }

    /**
     * 下载完成 （下载贴纸的回调）
     */

    public void onDownloadPackageCompleted() {
        if (packageData.get() == null) {
            return;
        }
        final int id = packageData.get().getId();
        // Only errorCount 0 saves. Any failed file (a positive count) or a failed fetch (-1) takes
        // the else branch. On the save path, the "got" log is written as soon as the async Realm
        // open is requested, before the save has run.
        if (errorCount == 0) {
            // 表示贴纸全部下载成功
            Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
                @Override
                public void onSuccess(Realm realm) {
                    // Looks for an existing type-1 group with this pid. If one exists, a
                    // re-download reuses its id, index and nid instead of creating a new row.
                    IStickerGroup existData = realm.where(IStickerGroup.class)
                            .equalTo("pid", id)
                            .equalTo("type", 1).findFirst();
                    if (existData == null) {
                        // A new group takes the next keys for id and index and a freshly generated
                        // short UUID as its nid.
                        int max = RealmUtils.getNextKey(realm, IStickerGroup.class, "id");
                        int indexMax = RealmUtils.getNextKey(realm, IStickerGroup.class, "index");
                        stickerGroup.setId(max);
                        stickerGroup.setIndex(indexMax);
                        String nid = ShortUuid.generateShortUuid();
                        stickerGroup.setNid(nid);
                    } else {
                        stickerGroup.setId(existData.getId());
                        stickerGroup.setIndex(existData.getIndex());
                        stickerGroup.setNid(existData.getNid());
                    }
                    // The group and the sticker models are written with insertOrUpdate in one
                    // async transaction.
                    realm.executeTransactionAsync(realm1 -> {
                            realm1.insertOrUpdate(stickerGroup);
                            realm1.insertOrUpdate(stickers);
                        },
                        () -> {
                            // These run only after the transaction commits. openPreviewEvent then
                            // receives errorCount, which is 0 on this path.
                            isDownloaded.set(true);
                            SyncCloudManager.setStickerChange(true);
                            // 下载成功
                            ((StickerStoreViewModel) viewModel).openPreviewEvent.setValue(errorCount);
                        },
                        error -> {
                            // 下载失败
                            ((StickerStoreViewModel) viewModel).openPreviewEvent.setValue(-1);
                        });
                }
            });

            // 日志记录，下载完成
            setPkgDownloadLogData(id, true);
        } else {
            // 下载失败
            ((StickerStoreViewModel) viewModel).openPreviewEvent.setValue(-1);
        }

    }

    /**
     * Logs "get" for an attempt or "got" for a finished download under tz2 with the package id and
     * type. Each call also fires a favoriteStickerGroup tracker event carrying the id.
     */
    public void setPkgDownloadLogData(int id, boolean completed) {
        JsonObject rewardLogData = new JsonObject();
        rewardLogData.addProperty("id", id);
        rewardLogData.addProperty("type", "包");
        EventTracker.addLogData("tz2", completed ? "got" : "get", rewardLogData);
        EventTracker.eventTrig(((StickerStoreViewModel) viewModel).getApplication(),
            "favoriteStickerGroup", "groupId", String.valueOf(id));
    }
}
