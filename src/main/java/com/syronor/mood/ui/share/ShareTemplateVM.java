/*
 * Loads a shared template's info by id and downloads its archive on demand. initData requests the
 * info, and on code 0 initTemplate prefixes the image and archive paths with the base URL and
 * stores the result in templateInfo. downloadCommand runs downloadTemplate, which needs
 * templateInfo to be set first. If the archive and its extracted json are already on disk, it only
 * posts templateReady. Otherwise it downloads with progress events, rejects archives whose entries
 * would resolve outside the target directory, extracts the archive, and then posts downloadDone
 * and templateReady.
 */
package com.syronor.mood.ui.share;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpShareEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;

import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.DownLoadManager;

import net.lingala.zip4j.exception.ZipException;

import okhttp3.ResponseBody;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.StringUtils;
import unnamed.TechoFileUtil;
import unnamed.ZipUtil;

public class ShareTemplateVM extends NavBarViewModel {
    public ObservableField imageUrl = new ObservableField<>();
    public SingleLiveEvent templateReady = new SingleLiveEvent<>();
    public SingleLiveEvent downloadStart = new SingleLiveEvent<>();
    /**
     * Carries percentage strings such as "25%".
     */
    public SingleLiveEvent downloadProgress = new SingleLiveEvent<>();
    /**
     * Its value is false on every path, so observers can treat it only as a signal to close.
     */
    public SingleLiveEvent downloadDone = new SingleLiveEvent<>();
    public BindingCommand downloadCommand;

    public HttpShareEntity.InfoEntity templateInfo;


    public ShareTemplateVM(@NonNull Application application) {
        super(application);
        downloadCommand = new BindingCommand(() -> {
            downloadTemplate();
        });
    }

    public void downloadTemplate() {
        if (templateInfo == null) {
            return;
        }
        String url = templateInfo.getUrl();
        // All names derive from the URL, so the same template URL maps to the same files on every
        // call, and the cache check below depends on that.
        String dir = TechoFileUtil.getDownloadTechoTemplateFileDir(getApplication());
        String filename = TechoFileUtil.getDownLoadMd5FileName(url);
        String jsonName = TechoFileUtil.getDownLoadMd5FileName(url, "json");
        String downloadTechoTemplateFilePath = TechoFileUtil.getDownloadTechoTemplateFilePath(getApplication(), url);
        // A zip already on disk skips the download and the template is used right away, when its
        // extracted json, written last, is there too.
        if (TechoFileUtil.existsFile(downloadTechoTemplateFilePath)
                && TechoFileUtil.existsFile(new File(dir, jsonName).getPath())) {
            useTemplate();
            return;
        }
        ProgressCallBack<ResponseBody> callback = new ProgressCallBack<ResponseBody>(dir, filename) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                downloadDone.setValue(false);
            }

            @Override
            public void onStart() {
                downloadStart.call();
            }

            @Override
            public void progress(long progress, long max) {
                // For example, 512 of 2048 bytes gives 25.0 and shows "25%". The int cast
                // truncates, so 99.9 shows "99". If both progress and max are 0, the result is
                // NaN, which casts to 0.
                float percent = progress * 100f / max;
                int current = (int) percent;
                downloadProgress.setValue(current + "%");
            }

            @Override
            public void onSuccess(ResponseBody file) {
                // The entry check runs before any extraction. A rejected archive is deleted and
                // only downloadDone is posted, so no template is opened.
                if (!entriesStayInDir(downloadTechoTemplateFilePath, dir)) {
                    new File(downloadTechoTemplateFilePath).delete();
                    downloadDone.setValue(false);
                    return;
                }
                try {
                    ZipUtil zipUtil = new ZipUtil(downloadTechoTemplateFilePath);
                    zipUtil.extractAll(dir);
                    // template.json is extracted a second time under the URL-derived json name,
                    // which is the file the cache check looks for.
                    new ZipUtil(downloadTechoTemplateFilePath).extractFile("template.json", dir, jsonName);
                    // Done is posted before ready, so the dialog closes before navigation starts.
                    downloadDone.setValue(false);
                    useTemplate();
                } catch (ZipException e) {
                    e.printStackTrace();
                    downloadDone.setValue(false);
                }
            }
        };
        DownLoadManager.getInstance().load(url, callback);
    }

    /**
     * Resolves each entry name against the canonical base and accepts it only if the result equals
     * the base or lies under it. For example, with base /d/t, the entry ../x resolves to /d/x and
     * fails. The trailing separator stops /d/tx from passing as if it were inside /d/t. An
     * IOException counts as a failure.
     */
    private static boolean entriesStayInDir(String zipPath, String dir) {
        try (ZipFile zip = new ZipFile(zipPath)) {
            String base = new File(dir).getCanonicalPath();
            String basePrefix = base.endsWith(File.separator) ? base : base + File.separator;
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                String target = new File(base, entries.nextElement().getName()).getCanonicalPath();
                if (!target.equals(base) && !target.startsWith(basePrefix)) {
                    return false;
                }
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void initData(String shareId) {
        // Blank ids make no request, so templateInfo stays null.
        if (StringUtils.isTrimEmpty(shareId)) {
            return;
        }
        RetrofitClient.getInstance().create(ApiService.class)
                .getShareInfo(shareId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new DisposableObserver<HttpResponse<HttpShareEntity.InfoEntity>>() {
                    @Override
                    public void onNext(HttpResponse<HttpShareEntity.InfoEntity> entityHttpResponse) {
                        int code = entityHttpResponse.getCode();
                        HttpShareEntity.InfoEntity ret = entityHttpResponse.getData();
                        // Any non-zero code leaves templateInfo unset, and the download command
                        // then does nothing.
                        if (code == 0) {
                            initTemplate(ret);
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
     * Mutates the entity in place. With base B/ and img a.png, img becomes B/a.png. Passing the
     * same object twice would prefix the paths twice.
     */
    public void initTemplate(HttpShareEntity.InfoEntity ret) {
        if (ret == null) {
            return;
        }
        String baseUrl = ret.getBaseUrl();
        String img = baseUrl + ret.getImg();
        String techo = baseUrl + ret.getUrl();
        ret.setImg(img);
        ret.setUrl(techo);

        this.templateInfo = ret;
        imageUrl.set(templateInfo.getImg());
        setTitleText(ret.getTitle());
    }

    public void useTemplate() {
        // The payload is templateInfo, although the fragment reads the field directly.
        templateReady.setValue(templateInfo);
    }
}
