/*
 * Submits one of the user's techo as a universe template through a chain of asynchronous steps.
 * contribute checks the daily quota and either downloads the item's template package first
 * (DownloadPackageCallback then re-enters filterWord) or goes straight to filterWord. filterWord
 * sends the title plus all text elements to the sensitive-word API; on code 0, compressImg makes a
 * JPEG cover and uploadTemplate posts it with the zip built by getTemplateZip. getTemplateZip
 * validates the template, copies referenced images next to a rewritten JSON and zips them. Every
 * outcome is signalled through a SingleLiveEvent, and loginEntity must be loaded by initData
 * before contribute does anything.
 */
package com.syronor.mood.ui.universe;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.forjrking.lubankt.Luban;
import com.forjrking.lubankt.ext.CompressResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.syronor.mood.entity.TechoTextInfoEntity;
import com.syronor.mood.entity.TechoWordArtEntity;
import com.syronor.mood.entity.TemplateEditorEntity;
import com.syronor.mood.entity.TemplateEntity;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.techo.TechoSelectVM;

import io.reactivex.observers.DisposableObserver;
import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.DownLoadManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.StringUtils;
import unnamed.RetrofitClient;
import unnamed.EventTracker;
import unnamed.ZipUtil;
import unnamed.RxTransformers;
import unnamed.ColorUtils;
import unnamed.CacheStore;
import unnamed.TechoSelectItemViewModel;
import unnamed.SyncCloudManager;
import unnamed.TechoFileUtil;
import unnamed.TextHelper;
import unnamed.DateUtils;

/**
 * Description:宇宙模板投稿提交
 */
public class UniverseTemplateContributeVM extends TechoSelectVM {
    /**
     * Filled by initData. contribute returns early while it is null, and the packaging and upload
     * steps read its uid.
     */
    private HttpLoginEntity loginEntity; // 用户信息
    public SingleLiveEvent submitStartedEvent = new SingleLiveEvent<>(); // 开始提交时的处理
    public SingleLiveEvent uploadSucceededEvent = new SingleLiveEvent<>(); // 提交成功时的处理
    public SingleLiveEvent errorEvent = new SingleLiveEvent<>(); // 提交出错时的处理
    public SingleLiveEvent emptyTextEvent = new SingleLiveEvent<>(); // 标题为空时的提示
    public SingleLiveEvent alreadyContributedEvent = new SingleLiveEvent<>(); // 提交的是已经投过稿的模板
    public SingleLiveEvent contributeLimitEvent = new SingleLiveEvent<>(); // 提交超过限制
    public SingleLiveEvent notOriginalEvent = new SingleLiveEvent<>(); // 模板非原创
    public SingleLiveEvent editLimitEvent = new SingleLiveEvent<>(); // 提交收到编辑限制
    public SingleLiveEvent elementCountTooFewEvent = new SingleLiveEvent<>(); // 提交模板需要添加至少5个元素
    public SingleLiveEvent pageCountExceededEvent = new SingleLiveEvent<>(); // 提交模板页数多于两页
    public SingleLiveEvent fileTooLargeEvent = new SingleLiveEvent<>(); // 提交模板大小不能大于2M
    public SingleLiveEvent filterWordRejectedEvent = new SingleLiveEvent<>(); // 文案未通过
    public SingleLiveEvent navigateToTechoTemplateEvent = new SingleLiveEvent<>();
    /**
     * Sent as the "topic" upload parameter only when it is not blank.
     */
    public String topic; // 当前用户选中的话题
    /**
     * Set by getTemplateZip before its checks, so setLog and uploadTemplate see the value of the
     * most recently packaged template.
     */
    private int elementCount; // 模板中有多少个素材
    /**
     * Taken from the template's operate field; a value of 0 makes getTemplateZip skip the
     * edit-count check.
     */
    private int operateType; // 编辑操作次数

    public UniverseTemplateContributeVM(@NonNull Application application) {
        super(application);
    }

    /**
     * 上报投稿失败原因
     *
     * @param isGuka 是否是咕卡模板
     */
    private void setLog(boolean isGuka) {
        // Element count is tested first, so a template failing both checks is logged as too few
        // elements; otherwise isGuka picks which edit-count label is sent.
        if (elementCount < 5) {
            EventTracker.eventTrig(getApplication(), "SubmitFailure", "source", "素材数不足");
        } else if (isGuka) {
            EventTracker.eventTrig(getApplication(), "SubmitFailure", "source", "咕卡编辑次数不足");
        } else {
            EventTracker.eventTrig(getApplication(), "SubmitFailure", "source", "手帐编辑次数不足");
        }
    }

    /**
     * 增加投稿数
     */
    public void addContributeCount() {
        // 获取当前用户信息
        UserEntity user = SyncCloudManager.getUser();
        // 获取投稿信息
        UserEntity.ContributeRecord contributeRecord = user.getContributeRecord();
        // 获取当前日期字符串
        String currentDay = DateUtils.getCurrentDayStr();
        // The stored record holds one date and one count, so the count only ever describes a
        // single day.
        String recordDay = contributeRecord.getDate();
        // 获取投稿数量
        int templateNum = contributeRecord.getTemplateNum();
        // 如果原有日期不匹配
        if (!StringUtils.equals(currentDay, recordDay)) {
            // 投稿数清空
            templateNum = 0;
            // 日期就给成当前日期
            recordDay = currentDay;
        }
        // 投稿数量+1
        templateNum++;
        // 重新设置投稿信息，并且储存更新
        contributeRecord.setDate(recordDay);
        contributeRecord.setTemplateNum(templateNum);
        // 重新设置用户信息，并且保存到本地
        user.setContributeRecord(contributeRecord);
        // The modified record is set back on the user before save is called.
        user.save();
    }

    /**
     * 今日是否还能投稿
     */
    public boolean canContribute() {
        // 获取当前用户信息
        UserEntity user = SyncCloudManager.getUser();
        // 获取投稿信息
        UserEntity.ContributeRecord contributeRecord = user.getContributeRecord();
        // 获取当前日期字符串
        String currentDay = DateUtils.getCurrentDayStr();
        // Same date logic as addContributeCount, but read-only: a stale date counts as zero
        // submissions without changing the stored record.
        String recordDay = contributeRecord.getDate();
        // 获取投稿数量
        int templateNum = contributeRecord.getTemplateNum();
        // 如果原有日期不匹配,说明是新的一天
        if (!StringUtils.equals(currentDay, recordDay)) {
            // 投稿数清空
            templateNum = 0;
        }
        // 有服务端下发的投稿上限时以其为准，否则每天一次
        if (loginEntity != null && loginEntity.getUser() != null) {
            // Each step guards against null, so missing login data or a missing limit falls back
            // to the one-per-day default.
            HttpLoginEntity.UploadLimit uploadLimit = loginEntity.getUser().getUpload_limit();
            if (uploadLimit != null) {
                int limit = uploadLimit.getTemplate();
                // A negative server limit is ignored and falls through to the default; a limit of
                // 0 blocks every submission. For example, limit 3 with 2 used today gives 2 < 3,
                // so true.
                if (limit >= 0) {
                    return templateNum < limit;
                }
            }
        }
        // Default quota: true only when nothing has been submitted today.
        return templateNum < 1;
    }

    /**
     * 模板图片压缩上传
     *
     * @param cid  分类id
     * @param tags 标签
     */
    public void compressImg(int cid, String tags) {
        // An out-of-range selection ends the chain here without raising any event.
        if (selectedTechoIndex < 0 || selectedTechoIndex >= techoItems.size()) {
            return;
        }
        TechoSelectItemViewModel item = (TechoSelectItemViewModel) techoItems.get(selectedTechoIndex);
        // The thumbnail path stored on the item is resolved through TechoFileUtil before Luban
        // loads it.
        String relativePath = TechoFileUtil.getUserTechoThumbnailFilePath(getApplication(), item.thumbnailPath.get());
        // Compression is bound to the process lifecycle owner rather than a screen. It
        // downsamples, writes JPEG at quality 50, and leaves files under the ignoreBy threshold
        // uncompressed.
        Luban.Companion.with(ProcessLifecycleOwner.get())
                .load(relativePath)
                .useDownSample(true)
                .format(Bitmap.CompressFormat.JPEG)
                .ignoreBy(100)
                .quality(50) // 压缩图片的 quality
                .compressObserver(resultCompressResult -> {
                    resultCompressResult.setOnSuccess(file -> {
                        // The compressed file's bytes become the "preview" part in uploadTemplate.
                        byte[] localPath = TechoFileUtil.getFileBytes(file.getAbsolutePath());
                        uploadTemplate(cid, tags, localPath);
                        return null;
                    });
                    resultCompressResult.setOnError((CompressError, error) -> {
                        // A compression failure is reported only as the generic error event.
                        errorEvent.call();
                        return null;
                    });
                    // These Kotlin callbacks expect a Unit result; returning null satisfies that
                    // from Java.
                    return null;
                })
                .launch();
    }

    /**
     * 点击投稿
     *
     * @param cid  分类id
     * @param tags 标签
     */
    public void contribute(int cid, String tags) {
        // No login data means initData has not loaded a user; nothing is signalled.
        if (loginEntity == null) {
            return;
        }
        // 当前投稿功能不可用
        if (!canContribute()) {
            // The quota check runs before the start event, so a user over the limit never sees the
            // submission begin.
            contributeLimitEvent.call();
            return;
        }
        submitStartedEvent.call();
        // This selection check happens after submitStartedEvent, so an invalid index returns after
        // the start event with no later event.
        if (selectedTechoIndex < 0 || selectedTechoIndex >= techoItems.size()) {
            return;
        }
        TechoSelectItemViewModel item = (TechoSelectItemViewModel) techoItems.get(selectedTechoIndex);
        // 有模板包时先下载模板包
        if (!StringUtils.isTrimEmpty(item.packageUrl)) {
            // The package is fetched and unpacked first; DownloadPackageCallback later calls
            // filterWord itself, so both branches reach the same filter step.
            downloadPackage(cid, tags, item);
        } else {
            // 过滤内容
            filterWord(cid, tags, item);
        }
    }

    /**
     * 下载模板包
     *
     * @param item 选中的手帖
     * @param cid  分类id
     * @param tags 标签
     */
    public void downloadPackage(int cid, String tags, TechoSelectItemViewModel item) {
        int techoId = item.techoId.get();
        String url = item.packageUrl;
        // A negative id or a blank URL ends the submission here without an event.
        if (techoId < 0 || StringUtils.isTrimEmpty(url)) {
            return;
        }
        // 缓存文件夹名称
        String userFolderName = "techo_user_" + techoId;
        // 下载文件地址
        String downloadDir = TechoFileUtil.getTechoZipFileDir(this.getApplication(), userFolderName);
        // 下载文件名称
        String fileName = TechoFileUtil.getDownLoadMd5FileName(url);
        // The zip is saved as the download directory plus an MD5-based name derived from the URL;
        // the same directory is passed below as the extraction target.
        String zipFilePath = downloadDir + fileName;
        DownLoadManager.getInstance().load(url, new DownloadPackageCallback(this, downloadDir, fileName, zipFilePath, downloadDir, userFolderName, techoId, cid, tags, item));
    }

    /**
     * 敏感词过滤
     *
     * @param cid  分类id
     * @param tags 标签
     */
    public void filterWord(int cid, String tags, TechoSelectItemViewModel item) {
        // The JSON read and parse are inside the try, so a missing or unparsable techo file raises
        // errorEvent instead of crashing.
        try {
            Gson gson = new GsonBuilder()
                    .setPrettyPrinting()
                    .serializeSpecialFloatingPointValues()
                    .create();
            // 获取标题
            String title = item.name.get();
            // 获取手帖所在相对路径
            String fileName = "techo_user_" + item.techoId.get();
            // 读取手帖json
            String localJson = TechoFileUtil.getTechoJson(getApplication(), fileName);
            // 解析手帖json
            TemplateEntity entity = gson.fromJson(localJson, TemplateEntity.class);
            List<TemplateEditorEntity> contentView = entity.getContentView();
            // 检查标题是否有内容
            if (StringUtils.isTrimEmpty(title)) {
                emptyTextEvent.call();
                return;
            }
            // 拼接所有文字内容
            for (TemplateEditorEntity editorEntity : contentView) {
                TechoTextInfoEntity textInfo = editorEntity.getTextInfo();
                if (textInfo == null) {
                    continue;
                }
                // Texts are appended with no separator; elements without text info are skipped.
                // For example, title "Hi" with texts "a" and "b" sends "Hiab".
                title += textInfo.getText();
            }
            // 敏感词接口验证
            RetrofitClient.getInstance().create(ApiService.class)
                    .filterWord(title)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribe(new DisposableObserver<HttpResponse>() {
                        @Override
                        public void onNext(HttpResponse formResponse) {
                            int code = formResponse.getCode();
                            // Only code 0 continues to compression and upload; 4002 is treated as
                            // rejected wording, and any other code as a generic failure.
                            switch (code) {
                                case 0:
                                    compressImg(cid, tags);
                                    break;
                                case 4002:
                                    filterWordRejectedEvent.call();
                                    break;
                                default:
                                    errorEvent.call();
                                    break;
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network or transformer errors end the chain with errorEvent.
                            errorEvent.call();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            errorEvent.call();
            e.printStackTrace();
        }
    }

    /**
     * 贴纸，自定义贴纸，形状，自定义形状都能用
     *
     * @param image 素材相对路径或名称
     * @param isGif 是否为gif
     * @return [文件名, 绝对路径]，无效时为null
     */
    public String[] getStickerImageFileName(String image, boolean isGif) {
        // The uid is read before the blank check because the custom image and sticker branches
        // below prefix it to the packaged name.
        int uid = loginEntity.getUid();
        if (StringUtils.isTrimEmpty(image)) {
            return null;
        }
        String fileName = image;
        String absolutePath = null;
        // 如果是自定义素材
        if (image.indexOf("custom/") == 0) {
            absolutePath = TechoFileUtil.getAbsolutePath(getApplication(), image);
            if (!TechoFileUtil.existsFile(absolutePath)) {
                image = image.replace("custom/", "cache/");
                absolutePath = TechoFileUtil.getAbsolutePath(getApplication(), image);
            }
        } else if (image.indexOf("cache/") == 0) {
            absolutePath = TechoFileUtil.getAbsolutePath(getApplication(), image);
            if (!TechoFileUtil.existsFile(absolutePath)) {
                image = image.replace("cache/", "custom/");
                absolutePath = TechoFileUtil.getAbsolutePath(getApplication(), image);
            }
        }
        // 如果是自定义图片
        else if (image.indexOf("techo_image_custom_") == 0) {
            // The uid prefix makes the packaged name user-specific, e.g. uid 12 gives
            // "12_techo_image_custom_x".
            fileName = uid + "_" + image;
            absolutePath = TechoFileUtil.getCustomImageFilePath(getApplication(), image);
        }
        // 自定义贴纸图片
        else if (image.indexOf("sticker_custom_") == 0) {
            fileName = uid + "_" + image;
            // The gif flag only changes which folder the source is resolved from; the packaged
            // name stays the same.
            if (isGif) {
                absolutePath = TechoFileUtil.getCustomStickerGifFilePath(getApplication(), image);
            } else {
                absolutePath = TechoFileUtil.getCustomStickerFilePath(getApplication(), image);
            }
        }
        // Any other name, such as one with none of the four prefixes, leaves absolutePath null;
        // the method returns null and the caller copies nothing into the zip.
        if (StringUtils.isTrimEmpty(absolutePath)) {
            return null;
        }
        // The folder prefixes are removed so the name can sit flat in the zip; callers add the
        // "cache/" prefix back when rewriting the JSON.
        return new String[]{
                fileName.replace("custom/", "").replace("cache/", ""),
                absolutePath};
    }

    /**
     * 模板打包
     */
    public String getTemplateZip(String fileName) {
        // A null return means no package was produced; uploadTemplate then finds no zip file and
        // stops.
        if (StringUtils.isTrimEmpty(fileName)) {
            return null;
        }
        try {
            // 解析json数据
            Gson gson = new GsonBuilder()
                    .setPrettyPrinting()
                    .serializeSpecialFloatingPointValues()
                    .create();
            // 当前用户id
            int uid = loginEntity.getUid();
            String zipFile = TechoFileUtil.getTechoTemplateZipFilePath(getApplication(), "template", "zip");
            // 读取手帖json
            String localJson = TechoFileUtil.getJsonByPath(TechoFileUtil.getUserTechoFilePath(getApplication(), fileName));
            // 解析手帖json
            TemplateEntity entity = gson.fromJson(localJson, TemplateEntity.class);
            // 模板id
            int tid = entity.getTid();
            // 分享id
            int shareId = entity.getShareId();

            int pageNum = entity.getPageCount();
            // 是否是咕卡模板
            boolean isGuka = entity.isGuka();
            // 背影名称
            String bgName = entity.getBgName();
            // json和图片文件集合
            List<File> paths = new ArrayList<>();
            // 背影图
            List<TemplateEditorEntity> bgViews = entity.getBgView();
            // 内容素材
            List<TemplateEditorEntity> contentViews = entity.getContentView();
            // 素材数目
            elementCount = contentViews.size();
            // 操作次数
            operateType = entity.getOperate();
            // 检查是否是原创
            if (tid != 0 || shareId != 0) {
                // A nonzero template id or share id marks the techo as derived from another
                // template, so it is refused.
                notOriginalEvent.call();
                EventTracker.eventTrig(getApplication(), "SubmitFailure", "source", "非原创");
                return null;
            }
            // 检查素材是否至少增加5个
            if (elementCount < 5) {
                // At least 5 content elements are required; for example, 4 is refused.
                elementCountTooFewEvent.call();
                setLog(isGuka);
                return null;
            }
            // 检查编辑次数(普通手帖20次，咕卡15次)
            if ((!isGuka && operateType > 0 && operateType < 20)
                    || (isGuka && operateType > 0 && operateType < 15)) {
                // An operate value of 0 bypasses this check. Otherwise a normal techo needs at
                // least 20 edits and a guka at least 15. For example, 12 edits on a normal techo
                // is refused, while 16 on a guka passes.
                editLimitEvent.call();
                setLog(isGuka);
                return null;
            }
            // 最多两页
            if (pageNum > 2) {
                // For example, a 3-page template is refused, while 1 or 2 pages pass.
                pageCountExceededEvent.call();
                return null;
            }
            // 存储背影
            if (TextHelper.isColor(bgName)) {
                // A colour background name is converted with argbHexToRgbaHex and written back, so
                // the saved JSON holds the converted form.
                bgName = ColorUtils.argbHexToRgbaHex(bgName);
                entity.setBgName(bgName);
            }
            // 先处理背影图
            String bgImage;
            String bgImagePath;
            String bgFileName;
            // Background views are optional; each image is either converted as a colour, packaged
            // as a file, or left untouched.
            if (bgViews != null) {
                for (TemplateEditorEntity editorEntity : bgViews) {
                    bgImage = editorEntity.getImage();
                    // 背影为空
                    if (StringUtils.isTrimEmpty(bgImage)) {
                        continue;
                    }
                    // 背影为纯色
                    if (TextHelper.isColor(bgImage)) {
                        String colorStr = ColorUtils.argbHexToRgbaHex(bgImage);
                        editorEntity.setImage(colorStr);
                        continue;
                    }
                    // 自定义素材,在custom或cache文件夹里
                    else if (bgImage.indexOf("custom/") == 0) {
                        // The fileName parameter is reused from here on as the name of the current
                        // background file; its original value is no longer needed after the JSON
                        // was read.
                        fileName = bgImage;
                        bgImagePath = TechoFileUtil.getAbsolutePath(getApplication(), fileName);
                        if (!TechoFileUtil.existsFile(bgImagePath)) {
                            fileName = bgImage.replace("custom/", "cache/");
                            bgImagePath = TechoFileUtil.getAbsolutePath(getApplication(), fileName);
                        }
                    } else if (bgImage.indexOf("cache/") == 0) {
                        fileName = bgImage;
                        bgImagePath = TechoFileUtil.getAbsolutePath(getApplication(), fileName);
                        if (!TechoFileUtil.existsFile(bgImagePath)) {
                            fileName = bgImage.replace("cache/", "custom/");
                            bgImagePath = TechoFileUtil.getAbsolutePath(getApplication(), fileName);
                        }
                    }
                    // 自定义背影图
                    else if (bgImage.indexOf("techo_bg_custom_") == 0) {
                        fileName = bgImage;
                        bgImagePath = TechoFileUtil.getCustomTechoBgFilePath(getApplication(), fileName);
                        // The uid is prefixed only after the source path has been resolved,
                        // because the lookup needs the unprefixed name.
                        fileName = uid + "_" + fileName;
                    } else {
                        // Any other background, such as one not under custom/, cache/ or
                        // techo_bg_custom_, is left as is and not packaged.
                        continue;
                    }
                    if (StringUtils.isTrimEmpty(bgImagePath) || StringUtils.isTrimEmpty(fileName)) {
                        continue;
                    }
                    bgFileName = fileName.replace("custom/", "").replace("cache/", "");
                    String bgZipFile = TechoFileUtil.getTechoTemplateZipFilePath(getApplication(), bgFileName, "png");
                    // The JSON now points at the packaged copy. For example, uid 12 with
                    // "techo_bg_custom_a" becomes "cache/12_techo_bg_custom_a.png", and the file
                    // is copied to a path built from the same name.
                    editorEntity.setImage("cache/" + bgFileName + ".png");
                    TechoFileUtil.copy(bgImagePath, bgZipFile);
                    paths.add(new File(bgZipFile));
                }
            }
            // For each content element, colours are converted first, then the sticker and shape
            // files are copied and their JSON paths repointed.
            for (TemplateEditorEntity contentEntity : contentViews) {
                // 贴纸图片名称
                String image = contentEntity.getImage();
                // 形状图片路径
                String shape = contentEntity.getShape();
                // 着色颜色
                String tintColor = contentEntity.getTint();
                // 返回数组 [贴纸名称,贴纸路径]
                String[] imgNames = getStickerImageFileName(image, contentEntity.isGif());
                // 返回数组 [形状名称,形状路径]
                String[] shapeNames = getStickerImageFileName(shape, false);
                TechoTextInfoEntity textInfo = contentEntity.getTextInfo();
                TechoWordArtEntity wordArt = contentEntity.getWordArt();
                if (textInfo != null) {
                    String textShadow = textInfo.getShadowColor();
                    String textColor = textInfo.getFontColor();
                    String strokeTextColor = textInfo.getStrokeColor();
                    // Text colours are converted whenever text info exists, whatever their values.
                    textInfo.setShadowColor(ColorUtils.argbHexToRgbaHex(textShadow));
                    textInfo.setFontColor(ColorUtils.argbHexToRgbaHex(textColor));
                    textInfo.setStrokeColor(ColorUtils.argbHexToRgbaHex(strokeTextColor));
                }
                if (wordArt != null) {
                    String textWordColor = wordArt.getColor();
                    String textWordStrokeColor = wordArt.getStrokeColor();
                    String textWordShadowColor = wordArt.getShadowColor();
                    List<TechoWordArtEntity.WordAttribute> wordAttributes = wordArt.getDataEx();
                    wordArt.setColor(ColorUtils.argbHexToRgbaHex(textWordColor));
                    wordArt.setStrokeColor(ColorUtils.argbHexToRgbaHex(textWordStrokeColor));
                    wordArt.setShadowColor(ColorUtils.argbHexToRgbaHex(textWordShadowColor));
                    if (wordAttributes != null) {
                        for (TechoWordArtEntity.WordAttribute wordAttribute : wordAttributes) {
                            String wordColor = wordAttribute.getColor();
                            String wordStrokeColor = wordAttribute.getStrokeColor();
                            wordAttribute.setColor(ColorUtils.argbHexToRgbaHex(wordColor));
                            wordAttribute.setStrokeColor(ColorUtils.argbHexToRgbaHex(wordStrokeColor));
                        }
                    }
                }
                // Unlike the text colours, the tint is converted only when it is non-blank.
                if (!StringUtils.isTrimEmpty(tintColor)) {
                    contentEntity.setTint(ColorUtils.argbHexToRgbaHex(tintColor));
                }
                // 添加贴纸
                if (imgNames != null && imgNames.length == 2) {
                    String newFileName = imgNames[0];
                    String sourceFileName = imgNames[1];
                    // 如果贴纸存在
                    if (!StringUtils.isTrimEmpty(newFileName) && !StringUtils.isTrimEmpty(sourceFileName)) {
                        // 如果是gif则保存gif文件
                        String fileType = contentEntity.isGif() ? "gif" : "png";
                        String newFilePath = TechoFileUtil.getTechoTemplateZipFilePath(getApplication(), newFileName, fileType);
                        contentEntity.setImage("cache/" + newFileName + "." + fileType);
                        TechoFileUtil.copy(sourceFileName, newFilePath);
                        paths.add(new File(newFilePath));
                    }
                }
                // 添加形状
                if (shapeNames != null && shapeNames.length == 2) {
                    String newShapeFileName = shapeNames[0];
                    String sourceShapeFileName = shapeNames[1];
                    // 如果形状存在
                    if (!StringUtils.isTrimEmpty(newShapeFileName) && !StringUtils.isTrimEmpty(sourceShapeFileName)) {
                        String newShapeFilePath = TechoFileUtil.getTechoTemplateZipFilePath(getApplication(), newShapeFileName, "png");
                        // The shape field is repointed to the packaged copy inside the zip.
                        contentEntity.setShape("cache/" + newShapeFileName + ".png");
                        TechoFileUtil.copy(sourceShapeFileName, newShapeFilePath);
                        paths.add(new File(newShapeFilePath));
                    }
                }
            }
            // 本地手帖数据地址
            String techoPath = TechoFileUtil.getTechoTemplateZipFilePath(getApplication(), "template", "json");
            // 保存到本地json中
            TechoFileUtil.saveJsonByPath(gson.toJson(entity), techoPath);
            paths.add(new File(techoPath));
            // 打包
            ZipUtil zipUtil = new ZipUtil(zipFile);
            // Every file staged above, plus template JSON, goes into the one archive whose path is
            // returned.
            zipUtil.addFiles(paths);
            return zipFile;
        } catch (Exception e) {
            // Any failure while reading, copying or zipping yields null, and uploadTemplate then
            // stops.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 设置已经投稿，避免重复投稿
     *
     * @param techoId 手帖id
     */
    public void setTechoContributed(int techoId) {
        // Marks the record with type 1 in a background transaction. It also stores the current
        // time in the "mood" CacheStore under the id as a string.
        Realm.getInstance(RealmUtils.getConfiguration())
                .executeTransactionAsync(realm -> {
                    ITecho iTecho = realm.where(ITecho.class)
                            .equalTo("id", techoId)
                            .findFirst();
                    iTecho.setType(1);
                    CacheStore.getInstance("mood").put(techoId + "", System.currentTimeMillis());
                }, () -> {
                }, error -> {
                });
    }

    /**
     * 上传模板
     *
     * @param cid       分类id
     * @param tags      标签
     * @param localPath 封面图片数据
     */
    public void uploadTemplate(int cid, String tags, byte[] localPath) {
        // The selection is read again here because this method runs later, from the compression
        // callback.
        if (selectedTechoIndex < 0 || selectedTechoIndex >= techoItems.size()) {
            return;
        }
        TechoSelectItemViewModel item = (TechoSelectItemViewModel) techoItems.get(selectedTechoIndex);
        if (item == null) {
            return;
        }
        try {

            // 上传参数
            HashMap<String, String> params = new HashMap<>();
            // Parameters are built before packaging, but nothing is sent unless getTemplateZip
            // succeeds.
            params.put("uid", String.valueOf(loginEntity.getUid()));
            params.put("name", item.name.get());
            params.put("tags", tags);
            params.put("cid", String.valueOf(cid));
            String fileName = "techo_user_" + item.techoId.get();
            // Packaging happens only now, after the word filter and cover compression. It also
            // refreshes elementCount and operateType, which are sent below. A refusal has already
            // raised its own event, so this method just returns.
            String zipFilePath = getTemplateZip(fileName);
            if (localPath == null || !TechoFileUtil.existsFile(zipFilePath)) {
                return;
            }

            byte[] fileBytes = TechoFileUtil.getFileBytes(zipFilePath);
            // The limit is 2 * 1024 * 1024 = 2,097,152 bytes; a 2,100,000-byte zip is refused.
            if (fileBytes.length > 2 * 1024 * 1024) {
                fileTooLargeEvent.call();
                EventTracker.eventTrig(getApplication(), "SubmitFailure", "source", "超过2M");
                return;
            }

            params.put("elements", String.valueOf(elementCount));
            params.put("operate", String.valueOf(operateType));
            if (!StringUtils.isTrimEmpty(topic)) {
                params.put("topic", String.valueOf(topic));
            }

            // 构建上传文件
            List<MultipartBody.Part> parts = new ArrayList<>();
            // 添加模板zip包
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), fileBytes);
            parts.add(MultipartBody.Part.createFormData("template", "template", requestFile));
            // 添加封面
            RequestBody requestFileBody = RequestBody.create(MediaType.parse("image/jpeg"), localPath);
            parts.add(MultipartBody.Part.createFormData("preview", "preview", requestFileBody));

            RetrofitClient.getInstance().create(ApiService.class)
                    .uploadTemplate(params, parts)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribe(new DisposableObserver<HttpResponse<HttpUniverseEntity.ItemEntity>>() {
                        @Override
                        public void onNext(HttpResponse<HttpUniverseEntity.ItemEntity> formResponse) {
                            int code = formResponse.getCode();
                            switch (code) {
                                case 0:
                                    // On success the record is marked contributed, today's count
                                    // is raised, the UI is notified, the packaging directory is
                                    // deleted, and initData reloads the data, including
                                    // loginEntity.
                                    setTechoContributed(item.techoId.get());
                                    // 增加投稿数量
                                    addContributeCount();
                                    uploadSucceededEvent.call();
                                    // 删除打包文件
                                    TechoFileUtil.deleteFileDir(TechoFileUtil.getTechoTemplateZipFileDir(getApplication()));
                                    initData();
                                    break;
                                // Code 30205 means the server already holds a contribution for
                                // this work.
                                case 30205:
                                    // 该作品已经投过稿了
                                    alreadyContributedEvent.call();
                                    break;
                                default:
                                    errorEvent.call();
                                    break;
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            errorEvent.call();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            // Exceptions during packaging, reading the file or building the request all end in
            // errorEvent.
            errorEvent.call();
            e.printStackTrace();
        }
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // 获取用户信息
        loginEntity = SyncCloudManager.getLoginData();
        // The login data is loaded before the parent reloads its items, so the quota and uid
        // checks have current data once the list is rebuilt.
        super.initData();
    }
}
