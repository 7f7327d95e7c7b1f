/*
 * Holds the item currently shown in the "more" popup and runs its four actions: save image, toggle
 * favorite template, use template and delete. init copies the share's id and name, builds absolute
 * image and template urls from a base url, and checks Realm for an existing favorite keyed by the
 * template url. It also loads the image through Glide to record its pixel size. Each action
 * finishes by firing one of the SingleLiveEvents that the list fragment observes, so init must run
 * for the current item before any action is used.
 */
package com.syronor.mood.ui.tietie;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpSocialEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.ITechoFavorite;
import com.syronor.mood.realm.ITemplate;
import com.syronor.mood.realm.RealmUtils;

import io.reactivex.observers.DisposableObserver;
import io.realm.Realm;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.DownLoadManager;

import net.lingala.zip4j.exception.ZipException;

import okhttp3.ResponseBody;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DateUtils;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import unnamed.EventTracker;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;
import unnamed.TechoFileUtil;
import unnamed.TextHelper;
import unnamed.ZipUtil;

public class TietieListMoreVM extends BaseViewModel {

    private int shareId;
    private String imgUrl;
    /**
     * Reset to 0 by init and filled only when Glide delivers the bitmap; saveTemplate stores
     * whatever values are present at that moment, so they stay 0 if the image has not loaded yet.
     */
    private int imageWidth;
    private int imageHeight;
    private String name;
    private String templateUrl;
    /**
     * Untyped fields that hold Booleans; saveTemplate casts isFavorite.get() to Boolean.
     */
    public ObservableField hasTemplate = new ObservableField(false);
    public ObservableField isFavorite = new ObservableField(false);

    /**
     * Payloads: saveImgEvent carries the local file path, templateSaveEvent a Boolean,
     * downloadProgressEvent a percentage string, and downloadingEvent false at the end of a
     * download; the other events carry nothing.
     */
    public SingleLiveEvent saveImgEvent = new SingleLiveEvent<>();
    public SingleLiveEvent templateSaveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent useTemplateEvent = new SingleLiveEvent<>();
    public SingleLiveEvent deleteRequestEvent = new SingleLiveEvent<>();
    public SingleLiveEvent deleteSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent downloadStartEvent = new SingleLiveEvent<>();
    public SingleLiveEvent downloadProgressEvent = new SingleLiveEvent<>();
    public SingleLiveEvent downloadingEvent = new SingleLiveEvent<>();

    /**
     * Each command starts its action and logs a tracking event right away; the action's result
     * event fires later, asynchronously.
     */
    public BindingCommand saveImgCommand = new BindingCommand(() -> {
        saveImg();
        EventTracker.eventTrig(getApplication(), "tietieShare", "click", "保存至相册");
    });
    public BindingCommand saveTemplateCommand = new BindingCommand(() -> {
        saveTemplate();
        EventTracker.eventTrig(getApplication(), "tietieShare", "click", "保存模板");
    });
    public BindingCommand useTemplateCommand = new BindingCommand(() -> {
        downloadTemplate();
        EventTracker.eventTrig(getApplication(), "tietieShare", "click", "使用模板");
    });
    public BindingCommand deleteRequestCommand = new BindingCommand(() -> {
        deleteRequestEvent.call();
    });

    /**
     * Sends the login uid and the share id as a string. Only response code 0 raises
     * deleteSuccessEvent; other codes and errors fire nothing, so the fragment keeps the row.
     */
    public void deleteShare() {
        int uid = SyncCloudManager.getUser().getLoginUid();
        String tid = String.valueOf(shareId);
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .deleteShare(uid, tid)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new DisposableObserver<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse httpResponse) {
                        if (httpResponse.getCode() == 0) {
                            deleteSuccessEvent.call();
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

    /**
     * A blank or non-web template url returns silently, with no event and no dialog. The archive
     * is saved in fileDir under its md5 name, and its template.json is copied under the md5 json
     * name.
     */
    public void downloadTemplate() {
        if (StringUtils.isTrimEmpty(templateUrl) || !TextHelper.isWebLinks(templateUrl)) return;
        String fileDir = TechoFileUtil.getDownloadTechoTemplateFileDir(getApplication());
        String saveFile = TechoFileUtil.getDownLoadMd5FileName(templateUrl);
        String jsonFileName = TechoFileUtil.getDownLoadMd5FileName(templateUrl, "json");
        String zipPath = TechoFileUtil.getDownloadTechoTemplateFilePath(getApplication(), templateUrl);

        // A zip already on disk is reused with no new download only when its extracted json,
        // written last, is present too.
        if (TechoFileUtil.existsFile(zipPath)
                && TechoFileUtil.existsFile(new File(fileDir, jsonFileName).getPath())) {
            useTemplateEvent.call();
            return;
        }

        ProgressCallBack<ResponseBody> callback = new ProgressCallBack<ResponseBody>(fileDir, saveFile) {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                try {
                    ZipUtil zipUtil = new ZipUtil(zipPath);
                    zipUtil.extractAll(fileDir);
                    zipUtil = new ZipUtil(zipPath);
                    // A fresh ZipUtil on the same archive extracts template.json a second time
                    // under jsonFileName; that copy is what the reuse check above looks for.
                    zipUtil.extractFile("template.json", fileDir, jsonFileName);
                    downloadingEvent.setValue(false);
                    useTemplateEvent.call();
                } catch (ZipException e) {
                    e.printStackTrace();
                    // On a ZipException the dialog is still dismissed, but useTemplateEvent is not
                    // sent, so no navigation follows.
                    downloadingEvent.setValue(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                downloadingEvent.setValue(false);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void progress(long progress, long total) {
                // Example: progress 512 of total 2048 gives 512 * 100f / 2048 = 25.0, which is
                // sent as "25%".
                downloadProgressEvent.setValue(((int)(progress * 100f / total)) + "%");
            }

            @Override
            public void onStart() {
                downloadStartEvent.call();
            }
        };

        DownLoadManager.getInstance().load(templateUrl, callback);
    }

    /**
     * A null info returns early and keeps the previous item's state. The favorite count is queried
     * synchronously, using the concatenated template url as the Realm id.
     */
    public void init(String baseUrl, HttpSocialEntity.ShareInfo info) {
        if (info == null) return;
        int id = info.getId();
        String name = info.getName();
        String img = baseUrl + info.getImg();
        String url = baseUrl + info.getUrl();
        long count = Realm.getInstance(RealmUtils.getConfiguration()).where(ITechoFavorite.class).equalTo("id", url).count();

        this.shareId = id;
        this.name = name;
        this.imgUrl = img;
        this.imageWidth = 0;
        this.imageHeight = 0;
        this.templateUrl = url;
        this.isFavorite.set(count > 0);
        // hasTemplate tests the raw relative url because the concatenated one is never empty: with
        // an empty relative url, templateUrl is just baseUrl.
        this.hasTemplate.set(!StringUtils.isTrimEmpty(info.getUrl()));
        // Loads through the application context; only a successful load updates the size, and a
        // failed load leaves both values at 0.
        Glide.with(getApplication()).asBitmap().load(img).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (resource == null) return;
                imageWidth = resource.getWidth();
                imageHeight = resource.getHeight();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {

            }
        });
    }

    /**
     * A blank or non-web image url returns silently. The file is downloaded into the share
     * directory under its md5 name, and on success the path from getShareFilePath is sent to the
     * fragment; download errors send nothing, so the popup stays open.
     */
    public void saveImg() {
        if (StringUtils.isTrimEmpty(imgUrl) || !TextHelper.isWebLinks(imgUrl)) return;
        String filePath = TechoFileUtil.getShareFilePath(getApplication(), imgUrl);
        String fileDir = TechoFileUtil.getShareFileDir(getApplication());
        String saveFile = TechoFileUtil.getDownLoadMd5FileName(imgUrl);
        ProgressCallBack<ResponseBody> callback = new ProgressCallBack<ResponseBody>(fileDir, saveFile) {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                saveImgEvent.setValue(filePath);
            }

            @Override
            public void onError(Throwable e) {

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
        };
        DownLoadManager.getInstance().load(imgUrl, callback);
    }

    /**
     * Toggles the favorite. If it is already a favorite, the ITechoFavorite whose id is the
     * template url is deleted. Otherwise an ITechoFavorite of type 3 and an ITemplate, both keyed
     * by that url, are inserted or updated. isFavorite and the event change only in the success
     * callbacks, and transaction errors are ignored.
     */
    public void saveTemplate() {
        if (StringUtils.isTrimEmpty(templateUrl) || !TextHelper.isWebLinks(templateUrl)) return;
        // The timestamp is taken in seconds at click time, before the asynchronous Realm open.
        int date = DateUtils.millsToSeconds(System.currentTimeMillis());
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {

            @Override
            public void onSuccess(Realm realm) {
                if ((Boolean) isFavorite.get()) {
                    realm.executeTransactionAsync(realm1 -> {
                        ITechoFavorite tietieTemplate = realm1.where(ITechoFavorite.class).equalTo("id", getUrl()).findFirst();
                        tietieTemplate.deleteFromRealm();
                    }, () -> {
                        isFavorite.set(false);
                        templateSaveEvent.setValue(false);
                    }, error -> {
                    });
                } else {
                    ITechoFavorite iTechoFavorite = new ITechoFavorite();
                    ITemplate iTemplate = new ITemplate();
                    iTechoFavorite.setId(getUrl());
                    iTechoFavorite.setType(3);
                    iTechoFavorite.setDate(date);
                    iTemplate.setId(getUrl());
                    iTemplate.setName(getName());
                    iTemplate.setImage(getImg());
                    iTemplate.setImageW(imageWidth);
                    iTemplate.setImageH(imageHeight);
                    iTemplate.setShareId(shareId);
                    realm.executeTransactionAsync(realm1 -> {
                        realm1.insertOrUpdate(iTechoFavorite);
                        realm1.insertOrUpdate(iTemplate);
                    }, () -> {
                        isFavorite.set(true);
                        templateSaveEvent.setValue(true);
                        // The template-change flag is set only when a favorite is added, not when
                        // one is removed.
                        SyncCloudManager.setTemplateChange(true);
                    }, error -> {
                    });
                }
            }
        });
    }

    /**
     * Read by the fragment to build the edit-screen bundle; getUrl returns the template url, which
     * is also the Realm key used by init and saveTemplate.
     */
    public int getId() {
        return shareId;
    }

    public String getImg() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return templateUrl;
    }

    public TietieListMoreVM(@NonNull Application application) {
        super(application);
    }
}
