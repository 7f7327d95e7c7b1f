/*
 * Offers share targets for a saved work, an image found by URL, or a topic, and turns a tap on a
 * target into a share link plus a one-shot UI event. setData or setTopicData fills the fields and
 * rebuilds items; each item calls back into onShareItemClick. For a work with no cached link,
 * share() goes filterWord, then compressImg, then getShareUrl(bytes). An image URL goes straight
 * to getShareUrl(). Both end in onGetShareUrlSuccess or onGetShareUrlFail. shareInfo holds the
 * link between taps, so a later tap with a link already set skips the network.
 */
package com.syronor.mood.ui.base.model.techo;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.forjrking.lubankt.Luban;
import com.forjrking.lubankt.ext.CompressResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.syronor.mood.BR;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.syronor.mood.R;
import com.syronor.mood.entity.TechoTextInfoEntity;
import com.syronor.mood.entity.TemplateEditorEntity;
import com.syronor.mood.entity.TemplateEntity;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpShareEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.AppHelper;
import unnamed.CacheStore;
import unnamed.EventTracker;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.ShareContent;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;
import unnamed.TechoFileUtil;
import unnamed.TextHelper;

public class TechoShareViewModel extends BaseViewModel {
    /**
     * Store opened under the name "mood"; neverShowCommand writes its flag here.
     */
    private CacheStore preferences =  CacheStore.getInstance("mood");
    private String emoji = "";
    private String imgUrl = "";
    private String title = "";
    /**
     * Picks the target order in initList and the tracking tag that setData writes into eventTag.
     */
    public  boolean dialog;
    /**
     * Sent as the "org" form field on every share-URL request.
     */
    private int org;
    /**
     * Sent as "org_id" only on the image-URL path of getShareUrl.
     */
    private int orgId;
    /**
     * When set, shares upload this work's compressed image and template package; when null, imgUrl
     * is used instead.
     */
    private ITecho techo;
    /**
     * Tracking category for target clicks; setData switches it between "shareDialog" and
     * "shareChannel".
     */
    public String eventTag = "shareChannel";
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_share);
    public ObservableList<TechoShareItemViewModel> items = new ObservableArrayList<>();
    /**
     * Set to false by setTopicData, which hides the content area for topic shares.
     */
    public ObservableField contentVisible = new ObservableField(true);
    /**
     * Content handed to the share SDK; a blank link tells share() it must first fetch one.
     */
    public ShareContent shareInfo = new ShareContent();
    public SingleLiveEvent dismissEvent = new SingleLiveEvent<String>();
    public SingleLiveEvent tietieEvent = new SingleLiveEvent<Integer>();
    public SingleLiveEvent albumEvent = new SingleLiveEvent<String>();
    public SingleLiveEvent systemEvent = new SingleLiveEvent<String>();
    public SingleLiveEvent openLinkEvent = new SingleLiveEvent<String>();
    public SingleLiveEvent installTipEvent = new SingleLiveEvent<String>();
    public SingleLiveEvent webLinkEvent = new SingleLiveEvent<Void>();
    public SingleLiveEvent shareFailEvent = new SingleLiveEvent<Void>();
    public SingleLiveEvent frequencyLimitEvent = new SingleLiveEvent<Void>();
    public SingleLiveEvent emptyLinkEvent = new SingleLiveEvent<Void>();
    public SingleLiveEvent loadingHideEvent = new SingleLiveEvent<Void>();


    public SingleLiveEvent closeEvent = new SingleLiveEvent<Void>();
    public SingleLiveEvent viewWorkEvent = new SingleLiveEvent<Integer>();
    public SingleLiveEvent recreateEvent = new SingleLiveEvent<Void>();

    public BindingCommand closeCommand = new BindingCommand(() -> closeEvent.call());
    /**
     * Fires only for a loaded work with a non-negative id; with no work the tap does nothing.
     */
    public BindingCommand viewWorkCommand = new BindingCommand(() -> {
            if (null != techo && techo.getId() >= 0) {
                viewWorkEvent.setValue(techo.getId());
                EventTracker.eventTrig(getApplication(), "shareDialog", "name", "查看作品");
            }
    });

    public BindingCommand createAgainCommand = new BindingCommand(() -> {
            recreateEvent.call();
            EventTracker.eventTrig(getApplication(), "shareDialog", "name", "再做一篇");
    });

    /**
     * Closes the dialog and stores true under KEY_NO_MORE_FRAMES_APPEAR before logging the tap.
     */
    public BindingCommand neverShowCommand = new BindingCommand(() -> {
             closeEvent.call();
             preferences.put("KEY_NO_MORE_FRAMES_APPEAR", true);
            EventTracker.eventTrig(getApplication(), "shareDialog", "name", "不再出现弹窗");
         });


    public TechoShareViewModel(@NonNull Application application) {
        super(application);
    }

    private void addItemView(ShareType type){
        addItemView(type,false);
    }

    /**
     * Appends one target to the bound list; items show in the order they are added, and the
     * one-argument form passes dark as false.
     */
    private void addItemView(ShareType type,boolean dark){

        TechoShareItemViewModel itemViewModel = new TechoShareItemViewModel(this, type,dark);
        items.add(itemViewModel);
    }

    /**
     * Blanks link, image, title and description, so the next share() has to request a new link.
     */
    private void resetData(){
        shareInfo.setTopic_image("");
        shareInfo.setLink("");
        shareInfo.setTitle("");
        shareInfo.setDescription("");
    }

    /**
     * Returns whether QQ is present; when it is missing, it also emits the install tip, so callers
     * need only check the result.
     */
    public boolean checkQQInstalled() {
        boolean hasInstalled = AppHelper.checkQQInstalled(getApplication());
        if (!hasInstalled) {
            installTipEvent.setValue(getApplication().getString(R.string.install_qq_tips));
        }
        return hasInstalled;
    }

    public boolean checkWechatInstalled() {
        boolean hasInstalled = AppHelper.checkWechatInstalled(getApplication());
        if (!hasInstalled) {
            installTipEvent.setValue(getApplication().getString(R.string.install_wechat_tips));
        }
        return hasInstalled;
    }

    /**
     * Drops the cached link and image so the next share() fetches again, while title and
     * description stay.
     */
    public void clear() {
        shareInfo.setLink("");
        shareInfo.setTopic_image("");
    }
    /**
     * Compresses the work's original image to WEBP at quality 50 with down-sampling. On success
     * the file's bytes go to getShareUrl; on error, or with no work loaded, the failure path runs.
     */
    public void compressImg() {
        if (null == techo) {
            onGetShareUrlFail();
        } else {
            String tPath = TechoFileUtil.getUserTechoOriginalFilePath(getApplication(), "techo_user_" + techo.getId());

            // Tied to the process lifecycle rather than a screen, so compression is not bound to
            // the dialog's own lifetime.
            Luban.Companion.with(ProcessLifecycleOwner.get())
                    .load(tPath)
                    .useDownSample(true)//开启降采样
                    .format(Bitmap.CompressFormat.WEBP)
                    .ignoreBy(100)
                    .quality(50)
                    .compressObserver(result -> {
                        CompressResult compressResult = (CompressResult) result;
                        compressResult.setOnSuccess(file -> {
                            byte[] bytes = TechoFileUtil.getFileBytes(((File) file).getAbsolutePath());
                            getShareUrl(bytes);
                            // The callbacks are Kotlin function types, so each lambda returns null
                            // to satisfy their Unit result.
                            return null;
                        });
                        compressResult.setOnError((throwable, message) -> {
                            onGetShareUrlFail();
                            return null;
                        });
                        return null;
                    }).launch();
        }
    }

    /**
     * Joins the work's name with the text of every text element in its saved template JSON and
     * sends it to the server's word check. Example: name "Trip" with texts "Day1" and "sun" sends
     * "TripDay1sun". A null work, bad JSON or a null content list throws and lands in the catch,
     * which reports failure.
     */
    public void filterWord() {
        try {
            Gson gson = new GsonBuilder().setPrettyPrinting().serializeSpecialFloatingPointValues().create();
            String desc = techo.getName();
            String json = TechoFileUtil.getTechoJson(getApplication(), "techo_user_" + techo.getId());
            TemplateEntity templateEntity = gson.fromJson(json, TemplateEntity.class);
            for (TemplateEditorEntity editorEntity : templateEntity.getContentView()) {
                TechoTextInfoEntity textInfoEntity = editorEntity.getTextInfo();
                if (textInfoEntity == null) continue;
                desc += textInfoEntity.getText();
            }
            // With no text to check, the server call is skipped and compression starts at once.
            if(StringUtils.isTrimEmpty(desc)){
                compressImg();
                return;
            }
            RetrofitClient.getInstance().create(ApiService.class)
                    .filterWord(desc)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .doOnSubscribe(new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                        }
                    })
                    .subscribe(new DisposableObserver<HttpResponse<String>>() {
                        @Override
                        public void onError(Throwable e) {
                            onGetShareUrlFail();
                        }

                        @Override
                        public void onNext(HttpResponse<String> response) {
                            int code = response.getCode();
                            // Code 0 lets the share go on to compression. 4002 raises only
                            // frequencyLimitEvent, without the failure event. Any other code
                            // fails.
                            if (code == 0) {
                                compressImg();
                            } else if (code == 4002){
                                frequencyLimitEvent.call();
                            }else {
                                onGetShareUrlFail();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            onGetShareUrlFail();
            e.printStackTrace();
        }
    }

    /**
     * Used for the image-URL path, which sends no image bytes.
     */
    public void getShareUrl() {
        getShareUrl(null);
    }

    /**
     * Rebuilds the target list; order is display order. Dialog, mainland: QQ, WeChat, Moments,
     * QZone, album, system, then TIETIE if a work is loaded. Outside the dialog, Moments and QZone
     * move to the end. Outside the mainland, Facebook replaces all four of those channels.
     */
    public void initList(){
        boolean isMainland = AppHelper.isMainland();
        items.clear();
        if (dialog) {
            if (isMainland) {
                addItemView(ShareType.QQ);
                addItemView(ShareType.WEIXIN);
                addItemView(ShareType.WEIXIN_CIRCLE);
                addItemView(ShareType.QZONE);
            }
            else {
                addItemView(ShareType.FACEBOOK);
            }
            addItemView(ShareType.ALBUM);
            addItemView(ShareType.SYSTEM);
            if(techo!=null){
                addItemView(ShareType.TIETIE);
            }
        } else {
            if (isMainland) {
                addItemView(ShareType.QQ);
                addItemView(ShareType.WEIXIN);
            }
            else {
                addItemView(ShareType.FACEBOOK);
            }
            addItemView(ShareType.ALBUM);
            addItemView(ShareType.SYSTEM);
            if(techo!=null){
                addItemView(ShareType.TIETIE);
            }
            if (isMainland) {
                addItemView(ShareType.WEIXIN_CIRCLE);
                addItemView(ShareType.QZONE);
            }
        }
    }

    /**
     * Topics get only social channels: no album, system or TIETIE entries, since there is no local
     * file to save or hand off.
     */
    public void initTopicList() {
        boolean isMainland = AppHelper.isMainland();
        items.clear();
        if (isMainland) {
            addItemView(ShareType.QQ);
            addItemView(ShareType.WEIXIN);
        } else {
            addItemView(ShareType.FACEBOOK);
        }
        if (isMainland) {
            addItemView(ShareType.WEIXIN_CIRCLE);
            addItemView(ShareType.QZONE);
        }
    }

    /**
     * Hides loading first and clears the link and image, so a retry fetches a fresh link.
     */
    public void onGetShareUrlFail() {
        loadingHideEvent.call();
        shareInfo.setLink("");
        shareInfo.setTopic_image("");
        shareFailEvent.call();
    }

    /**
     * A link that TextHelper does not class as a web link goes to openLinkEvent; a web link goes
     * to webLinkEvent.
     */
    public void onGetShareUrlSuccess() {
        if (!TextHelper.isWebLinks(shareInfo.getLink())) {
            openLinkEvent.call();
        } else {
            webLinkEvent.call();
        }
    }

    /**
     * QQ and QZone need QQ installed, WeChat and Moments need WeChat; when the app is missing,
     * only the install tip appears and nothing is tracked. Album and system share prefer the
     * work's file key "techo_user_<id>" and fall back to imgUrl; the tap is tracked even when
     * neither is set. COPY_PASSWORD has no branch, so it does nothing.
     */
    public void onShareItemClick(ShareType type){
        switch (type){
            case TIETIE:
                if(null != techo && techo.getId() >=0){
                    tietieEvent.setValue(techo.getId());
                    EventTracker.eventTrig(getApplication(),eventTag,"name","贴贴");
                }
                break;
            case ALBUM:
                if(null != techo && techo.getId() >=0){
                    albumEvent.setValue("techo_user_" + techo.getId());
                }else if(!StringUtils.isTrimEmpty(imgUrl)){
                    albumEvent.setValue(imgUrl);
                }
                EventTracker.eventTrig(getApplication(),eventTag,"name","相册");
                break;
            case QQ:
                if (checkQQInstalled()) {
                    shareInfo.setMedia(SHARE_MEDIA.QQ);

                    share();
                    EventTracker.eventTrig(getApplication(), eventTag, "name", "QQ");
                }
                break;
            case WEIXIN:
                if (checkWechatInstalled()) {
                    shareInfo.setMedia(SHARE_MEDIA.WEIXIN);

                    share();
                    EventTracker.eventTrig(getApplication(), eventTag, "name", "微信");
                }
                break;
            case WEIXIN_CIRCLE:
                if (checkWechatInstalled()) {
                    shareInfo.setMedia(SHARE_MEDIA.WEIXIN_CIRCLE);

                    share();
                    EventTracker.eventTrig(getApplication(), eventTag, "name", "朋友圈");
                }
                break;
            case QZONE:
                if (checkQQInstalled()) {
                    shareInfo.setMedia(SHARE_MEDIA.QZONE);

                    share();
                    EventTracker.eventTrig(getApplication(), eventTag, "name", "QQ空间");
                }
                break;
            case FACEBOOK:
                    shareInfo.setMedia(SHARE_MEDIA.FACEBOOK);

                    share();
                    EventTracker.eventTrig(getApplication(), eventTag, "name", "Facebook");
                break;
            case TWITTER:

                shareInfo.setMedia(SHARE_MEDIA.TWITTER);
                share();
                EventTracker.eventTrig(getApplication(), eventTag, "name", "Twitter");

                break;
            case SYSTEM:
                if(null != techo && techo.getId() >=0){
                    systemEvent.setValue("techo_user_" + techo.getId());
                }else if(!StringUtils.isTrimEmpty(imgUrl)){
                    systemEvent.setValue(imgUrl);
                }
                EventTracker.eventTrig(getApplication(), eventTag, "name", "系统分享");
                break;
        }
    }

    /**
     * Loads the work and its emoji name from Realm and shares it in dialog mode. An unknown id
     * returns with nothing changed; a missing emoji yields an empty emoji name.
     */
    public void setData(int techoId) {
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        ITecho mTecho = realm.where(ITecho.class).equalTo("id", techoId).findFirst();
        if (mTecho == null) return;
        IEmoji emoji = realm.where(IEmoji.class).equalTo("id", mTecho.getEmoji()).findFirst();
        String tEmoji = "";
        if (emoji != null) {
            tEmoji = emoji.getName();
        }
        ShareData data = new ShareData(mTecho, tEmoji, true);
        setData(data);
    }

    /**
     * Replaces all share state from data, sets the description resource by whether a work is
     * present, resets the share fields and rebuilds the list. A null argument leaves everything as
     * it was.
     */
    public void setData(ShareData data) {
        if (data == null) {
            return;
        }
        techo = data.getTecho();
        emoji = data.getEmoji();
        imgUrl = data.getImgUrl();
        title = data.getTitle();
        org = data.getOrg();
        orgId = data.getOrgId();
        dialog = data.isDialog();
        eventTag = dialog ? "shareDialog":"shareChannel";

        shareInfo.setDescription(getApplication().getString(null != techo ? R.string.techo_share_description:R.string.social_share_description));
        resetData();
        initList();
    }

    public void setTopicData(TopicData data) {
        if (data == null) {
            return;
        }
        // Reads the current dialog flag, since TopicData carries none.
        eventTag = dialog ? "shareDialog":"shareChannel";

        // A preset non-blank link lets share() go straight to onGetShareUrlSuccess with no
        // request.
        shareInfo.setLink(data.getLink());
        shareInfo.setTitle(data.getTitle());
        shareInfo.setDescription(data.getDescription());
        shareInfo.setTopic_image(data.getImage());
        contentVisible.set(false);
        initTopicList();
    }

    /**
     * With a blank link it first emits emptyLinkEvent. A blank imgUrl then takes the work route
     * through the word check, which fails via filterWord's catch if no work is loaded. A set
     * imgUrl asks for a URL directly.
     */
    public void share() {
        if (StringUtils.isTrimEmpty(shareInfo.getLink())) {
             emptyLinkEvent.call();
             if(StringUtils.isTrimEmpty(imgUrl)){
                filterWord();
             }else {
                 getShareUrl();
             }
        } else {
            onGetShareUrlSuccess();
        }
    }



    /**
     * Builds a multipart request. Query params carry uid (empty when not logged in), org, and mid
     * or org_id. Text parts carry title and emoji. File parts carry the image and the template
     * zip.
     */
    public void getShareUrl(byte[] imgBytes) {
        try {
            String emojiText = emoji;
            // An empty emoji is sent as a single space, so the emoji part is never empty; name
            // likewise defaults to a space.
            if(StringUtils.isEmpty(emojiText)){
                emojiText = " ";
            }
            HttpLoginEntity userData = SyncCloudManager.getUser().getLoginData();
            HashMap<String, String> params = new HashMap<>();
            HashMap<String, RequestBody> map = new HashMap<>();
            List<MultipartBody.Part> partList = new ArrayList<>();
            params.put("uid", userData !=null ? String.valueOf(userData.getUid()):"");
            params.put("org", String.valueOf(org));
            String name = " ";
            if (techo != null) {
                String path = "techo_user_" + techo.getId();
                String zipPath = SyncCloudManager.getTemplateZip(getApplication(), path);
                if (!StringUtils.isEmpty(techo.getName())) {
                    name = techo.getName();
                }
                params.put("mid", String.valueOf(techo.getId()));
                if (imgBytes != null) {
                    RequestBody imgBody = RequestBody.create(MediaType.parse("image/jpeg"), imgBytes);
                    MultipartBody.Part imgPart = MultipartBody.Part.createFormData("img", "img", imgBody);
                    partList.add(imgPart);
                }
                if (TechoFileUtil.existsFile(zipPath)) {
                    byte[] bytes = TechoFileUtil.getFileBytes(zipPath);
                    // Only zips of 1 to 8,388,608 bytes (8 × 1024 × 1024) are attached; an empty
                    // or larger zip is left out and the request is still sent.
                    if (bytes.length > 0 && bytes.length <= 1024 * 1024 * 8) {
                        RequestBody packageBody = RequestBody.create(MediaType.parse("multipart/form-data"), bytes);
                        MultipartBody.Part packagePart = MultipartBody.Part.createFormData("package", "package", packageBody);
                        partList.add(packagePart);
                    }
                }
            }else if(!StringUtils.isTrimEmpty(imgUrl)){
                name = title;
                String imgStr = "/mood/";
                // Keeps the path from the first "/mood/" on, e.g. "cdn/mood/a/b.png" gives
                // "/mood/a/b.png". With no "/mood/", indexOf returns -1, substring throws, and the
                // catch reports failure.
                String imgPath = imgUrl.substring(imgUrl.indexOf(imgStr));
                RequestBody imgBody = RequestBody.create(MediaType.parse("multipart/form-data"), imgPath);
                map.put("img_url", imgBody);
                params.put("org_id", String.valueOf(orgId));
            }
            RequestBody titleBody = RequestBody.create(MediaType.parse("multipart/form-data"), name);
            RequestBody emojiBody = RequestBody.create(MediaType.parse("multipart/form-data"), emojiText);
            map.put("title", titleBody);
            map.put("emoji", emojiBody);
            RetrofitClient.getInstance().create(ApiService.class).getShareUrl(params,map,partList)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {

                        }
                    })
                    .subscribe(new DisposableObserver<HttpResponse<HttpShareEntity.UrlEntity>>() {
                        @Override
                        public void onError(Throwable e) {
                            onGetShareUrlFail();
                        }

                        @Override
                        public void onNext(HttpResponse<HttpShareEntity.UrlEntity> response) {
                            int code = response.getCode();
                            HttpShareEntity.UrlEntity data = response.getData();
                            // Succeeds only with code 0 and a data body. The shared title is the
                            // work's name, or the image title when no work is loaded.
                            if (code == 0 && data != null) {
                                shareInfo.setTitle(techo != null?techo.getName():title);
                                shareInfo.setLink(data.getShareUrl());
                                onGetShareUrlSuccess();
                            } else {
                                onGetShareUrlFail();
                            }
                        }

                        @Override
                        public void onComplete() {
                            // Hides loading on normal completion; the error path hides it inside
                            // onGetShareUrlFail.
                            loadingHideEvent.call();
                        }
                    });
        } catch (Exception e) {
            onGetShareUrlFail();
            e.printStackTrace();
        }
    }
    /**
     * TWITTER has a click branch but no list builder adds it; COPY_PASSWORD has neither.
     */
    public enum ShareType{
        TIETIE,
        ALBUM,
        QQ,
        WEIXIN,
        WEIXIN_CIRCLE,
        QZONE,
        SYSTEM,
        FACEBOOK,
        TWITTER,
        COPY_PASSWORD,
    }

    /**
     * Built either for an image found by URL (org, orgId, imgUrl, title) or for a work (techo,
     * emoji, dialog). org stays 2 unless the image constructor sets it.
     */
    public static class ShareData {
        String emoji;
        int org = 2;
        ITecho techo;
        String imgUrl;
        String title;
        int orgId;
        boolean dialog;

        public ShareData(int org,int orgId,String imgUrl,String title) {
            this.org = org;
            this.orgId = orgId;
            this.imgUrl = imgUrl;
            this.title = title;
        }

        public ShareData(ITecho techo, String emoji) {
              this(techo,emoji,false);
        }

        public ShareData(ITecho techo, String emoji,boolean dialog) {
            this.techo = techo;
            this.emoji = emoji;
            this.dialog = dialog;
        }

        public String getEmoji() {
            return emoji;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getOrg() {
            return org;
        }

        public int getOrgId() {
            return orgId;
        }

        public ITecho getTecho() {
            return techo;
        }

        public String getTitle() {
            return title;
        }

        public boolean isDialog() {
            return dialog;
        }
    }

    /**
     * link is not a constructor argument; it stays null until setLink is called, and setTopicData
     * copies it into shareInfo as it is.
     */
    public static class TopicData {
        String link;
        String title;
        String description;
        String image;
        int topicId;

        public TopicData(int topicId ,String title, String description, String image) {
            this.topicId = topicId;
            this.title = title;
            this.description = description;
            this.image = image;
        }

        public String getDescription() {
            return description;
        }
        public String getImage() {
            return image;
        }
        public String getLink() {
            return link;
        }
        public String getTitle() {
            return title;
        }

        public int getTopicId() {
            return topicId;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTopicId(int topicId) {
            this.topicId = topicId;
        }
    }
}
