/*
 * Backs a sticker preview popup, filling observable fields from either a single sticker or a store
 * package item. The favorite command toggles state. When not favorited, it downloads the file into
 * the sticker directory and, on success, writes IStickerFavorite and IStickerModel records keyed
 * by the sticker url in an async Realm transaction. When favorited, it deletes those records and
 * strips the url from the favorite's group. Both paths flip favorited, fire a single-live event
 * and flag a cloud sync change. Sound playback always uses the "preview" tag, which is what lets
 * the toggle and close paths stop what was started.
 */
package com.syronor.mood.ui.sticker;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.syronor.mood.entity.StickerStorePackageItemWrapEntity;
import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.realm.IStickerFavorite;
import com.syronor.mood.realm.IStickerGroup;
import com.syronor.mood.realm.IStickerModel;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.universe.UniverseAuthorViewModel;

import io.realm.Realm;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.DownLoadManager;

import okhttp3.ResponseBody;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BitmapUtils;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import unnamed.EventTracker;
import unnamed.SoundManager;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;
import unnamed.TechoFileUtil;

public class StickerPopupPreviewViewModel extends BaseViewModel {
    public ObservableField<HttpStickerEntity.StickerEntity> sticker = new ObservableField<>();
    public ObservableField<Boolean> downloading = new ObservableField<>(false);
    public ObservableField<Boolean> favorited = new ObservableField<>(false);
    public ObservableField<Boolean> showAuthor = new ObservableField<>(true);
    /**
     * Starts with no value; both initData overloads set it from the sticker url before
     * favoriteSticker reads it.
     */
    public ObservableField<Boolean> isGif = new ObservableField<>();
    public ObservableField<Boolean> isJson = new ObservableField<>(false);
    public ObservableField<Boolean> isAct = new ObservableField<>(false);
    public ObservableField<Boolean> soundPlaying = new ObservableField<>(false);
    /**
     * True only when the popup was filled from a store package item rather than a single sticker.
     */
    public ObservableField<Boolean> fromPackage = new ObservableField<>(false);
    /**
     * Holds the List of StickerActEntity from setActOrSound; soundToggleCommand casts it back, and
     * a null value makes the toggle do nothing.
     */
    public ObservableField<Object> actUrls = new ObservableField<>();
    /**
     * Becomes true when at least one act of the current sticker has a non-empty voice url.
     */
    public ObservableField<Boolean> hasVoice = new ObservableField<>(false);
    public ObservableField<String> typeText = new ObservableField<>();
    /**
     * 收藏贴纸事件
     */
    public SingleLiveEvent<String> favoritedEvent = new SingleLiveEvent<>();
    /**
     * 移出贴纸事件
     */
    public SingleLiveEvent<Void> unfavoritedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> authorClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> dismissEvent = new SingleLiveEvent<>();
    /**
     * 关闭声音事件
     */
    public SingleLiveEvent<Void> closeSoundEvent = new SingleLiveEvent<>();
    /**
     * 作者命令
     */
    public BindingCommand authorClickCommand = new BindingCommand(() -> {
        // Nothing happens without a sticker or its user, because the author key is built from the
        // user id.
        if (sticker.get() == null || sticker.get().getUser() == null) {
            return;
        }
        int uid = sticker.get().getUser().getId();
        authorClickEvent.setValue(new UniverseAuthorViewModel.AuthorKey(uid));
        setStickerAuthorLogData(uid);
    });
    /**
     * 收藏命令
     */
    public BindingCommand favoriteClickCommand = new BindingCommand(() -> {
        // Favoriting goes through download, whose success callback writes to Realm, so favorited
        // only turns true once the file is saved and the transaction has committed.
        if (favorited.get()) {
            unfavoriteSticker();
        } else {
            download();
        }
    });
    /**
     * 关闭声音命令
     */
    public BindingCommand closeSoundCommand = new BindingCommand(() -> {
        // The event lets the view react first, then playback under the "preview" tag is stopped
        // and the flag cleared.
        closeSoundEvent.call();
        closeSound();
    });
    public BindingCommand soundToggleCommand = new BindingCommand(() -> {
        List acts = (List) actUrls.get();
        if (acts == null) {
            return;
        }
        // Every act with a voice url is started under the same tag, so several voices can play at
        // once and one stopMediaSticker call ends them all.
        if (soundPlaying.get()) {
            SoundManager.getInstance().stopMediaSticker("preview");
        } else {
            for (Object i : acts) {
                HttpStickerEntity.StickerActEntity act = (HttpStickerEntity.StickerActEntity) i;
                String voiceUrl = act.getVoice();
                if (!TextUtils.isEmpty(voiceUrl)) {
                    SoundManager.getInstance().startStickerSound(voiceUrl, "preview");
                }
            }
        }
        // Flipped after acting, so the next click does the opposite.
        soundPlaying.set(!soundPlaying.get());
    });

    public StickerPopupPreviewViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 重置数据
     */
    public void clearData() {
        // Only these four fields are reset; the gif, json, act, author and type fields are
        // overwritten by whichever initData runs next.
        downloading.set(false);
        sticker.set(null);
        favorited.set(false);
        hasVoice.set(false);
    }

    /**
     * 初始化数据
     */
    public void initData(HttpStickerEntity.StickerEntity entity, boolean isFavorited) {
        // A null entity returns before clearData, so the previous preview stays as it was.
        if (entity == null) {
            return;
        }
        clearData();
        sticker.set(entity);
        favorited.set(isFavorited);
        // The author row is shown only for a positive uid; uid 0 marks a sticker with no author.
        showAuthor.set(entity.getUid() > 0);
        isGif.set(BitmapUtils.isGif(entity.getUrl()));
        isJson.set(BitmapUtils.isJson(entity.getUrl()));
        fromPackage.set(false);
        setActOrSound(entity, null);
    }

    /**
     * Package items carry no sticker entity, so a minimal one holding only the url is built; the
     * author is hidden, and act and voice data come from the package item.
     */
    public void initData(StickerStorePackageItemWrapEntity entity) {
        clearData();
        HttpStickerEntity.StickerEntity singleEntity = new HttpStickerEntity.StickerEntity();
        singleEntity.setUrl(entity.getUrl());
        sticker.set(singleEntity);
        showAuthor.set(false);
        isGif.set(BitmapUtils.isGif(singleEntity.getUrl()));
        isJson.set(BitmapUtils.isJson(singleEntity.getUrl()));
        fromPackage.set(true);
        setActOrSound(null, entity);
    }

    /**
     * 下载贴纸
     */
    public void download() {
        // Download runs only for an unfavorited sticker, so a second tap during a favorited state
        // never downloads again.
        if (!favorited.get() && null != sticker.get()) {
            // Logging happens before the path checks, so it is recorded even when the download is
            // then abandoned.
            setStickerDownloadLogData(sticker.get() != null ? sticker.get().getId() : 0,
                    sticker.get() != null ? sticker.get().getUid() : 0);
            String url = sticker.get().getUrl();
            String filePath = TechoFileUtil.getDownLoadStickerFileDir(getApplication());
            String fileName = TechoFileUtil.getDownLoadMd5FileName(url);
            // An empty directory or file name ends the call silently, with no download and
            // favorited left false.
            if (StringUtils.isTrimEmpty(filePath) || StringUtils.isTrimEmpty(fileName)) {
                return;
            }
            // onStart and onCompleted drive the downloading spinner, and onSuccess favorites the
            // sticker; progress and errors are ignored, so a failed download leaves the state
            // unchanged.
            DownLoadManager.getInstance().load(url, new ProgressCallBack<ResponseBody>(filePath, fileName) {
                @Override
                public void onStart() {
                    downloading.set(true);
                }

                @Override
                public void onCompleted() {
                    downloading.set(false);
                }

                @Override
                public void progress(long progress, long total) {
                }

                @Override
                public void onSuccess(ResponseBody responseBody) {
                    favoriteSticker();
                }

                @Override
                public void onError(Throwable e) {
                }
            });
        }
    }

    /**
     * 收藏贴纸
     */
    public void favoriteSticker() {
        if (sticker.get() == null) {
            return;
        }
        final HttpStickerEntity.StickerEntity current = sticker.get();
        // Read on the calling thread before the Realm opens, so the saved gif flag matches the
        // sticker that was tapped.
        final boolean gif = isGif.get();
        // The Realm is opened asynchronously and the write is a nested async transaction, so both
        // callbacks run later on the Realm callback thread.
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                IStickerFavorite sticker = new IStickerFavorite();
                IStickerModel stickerModel = new IStickerModel();
                // The sticker captured before the Realm opened is used, so later changes to the
                // popup do not affect what is saved.
                String url = current.getUrl();
                int sid = current.getId();
                String name = current.getName();
                String tags = current.getTags();
                // The favorite is keyed by url with type 1 and the current time in milliseconds;
                // unfavoriteSticker looks records up by that same url.
                sticker.setId(url);
                sticker.setType(1);
                sticker.setDate(System.currentTimeMillis());
                sticker.setGif(gif);
                stickerModel.setId(url);
                stickerModel.setSid(sid);
                stickerModel.setName(name);
                stickerModel.setTag(tags);
                stickerModel.setGif(gif);
                realm.executeTransactionAsync(realm1 -> {
                    // insertOrUpdate replaces existing records with the same url instead of adding
                    // duplicates.
                    realm1.insertOrUpdate(sticker);
                    realm1.insertOrUpdate(stickerModel);
                }, () -> {
                    // This runs only after a committed write; the error callback is empty, so a
                    // failed write leaves favorited false and sends no event.
                    favorited.set(true);
                    // The event carries the url of the sticker that was saved.
                    favoritedEvent.setValue(url);
                    SyncCloudManager.setStickerChange(true);
                }, (e) -> {
                });
            }
        });
    }

    /**
     * A uid of 0 logs under the single-item type and a positive uid logs as an author sticker. A
     * negative uid logs neither, while both eventTrig calls run for every uid.
     */
    public void setStickerDownloadLogData(int stickerId, int uid) {
        JsonObject data = new JsonObject();
        data.addProperty("id", stickerId);
        data.addProperty("from", "ss");
        if (uid == 0) {
            data.addProperty("type", "单品");
            EventTracker.addLogData("tz2", "get", data);
        } else if (uid > 0) {
            EventTracker.addLogData("wyz_tz", "sc", data);
        }
        EventTracker.eventTrig(getApplication(), "favoriteSticker", "stickerId",
                String.valueOf(stickerId));
        EventTracker.eventTrig(getApplication(), "favoriteSticker", "source",
                "搜索");
    }

    public void unfavoriteSticker() {
        if (sticker.get() == null) {
            return;
        }
        // The url is captured before the async open, so the records removed are those of the
        // sticker shown when the user tapped.
        final String url = sticker.get().getUrl();
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                realm.executeTransactionAsync(realm1 -> {
                    // Both records are found by the url used as their id in favoriteSticker.
                    IStickerFavorite sticker = realm1
                            .where(IStickerFavorite.class)
                            .equalTo("id", url).findFirst();
                    IStickerModel stickerModel = realm1
                            .where(IStickerModel.class)
                            .equalTo("id", url).findFirst();
                    // The favorite's group id finds the group that holds this url, which is
                    // removed so the group no longer lists a sticker that is being deleted.
                    IStickerGroup stickerGroup = realm1.where(IStickerGroup.class)
                            .equalTo("id", sticker.getGroupId()).findFirst();
                    if (stickerGroup != null) {
                        stickerGroup.removeData(url);
                    }
                    sticker.deleteFromRealm();
                    stickerModel.deleteFromRealm();
                }, () -> {
                    // The state flips, the event fires and the sync flag is set only after the
                    // transaction commits.
                    favorited.set(false);
                    unfavoritedEvent.call();
                    SyncCloudManager.setStickerChange(true);
                }, (e) -> {
                });
            }
        });
    }

    /**
     * Records an author click together with the author's uid.
     */
    public void setStickerAuthorLogData(int uid) {
        JsonObject data = new JsonObject();
        data.addProperty("id", uid);
        data.addProperty("from", "ss");
        EventTracker.addLogData("wyz_tz", "user", data);
    }

    /**
     * Stops every sound started under the "preview" tag and clears the flag, so the toggle starts
     * from the playing-off state.
     */
    public void closeSound() {
        SoundManager.getInstance().stopMediaSticker("preview");
        soundPlaying.set(false);
    }

    /**
     * Chooses the act source by precedence: a stored IStickerModel whose id equals the sticker id
     * as text (id 42 looks up "42"), then the sticker's own fields, then the package item. Within
     * each branch, isAct, actUrls, typeText and hasVoice are set from that one source.
     */
    private void setActOrSound(HttpStickerEntity.StickerEntity singleSticker, StickerStorePackageItemWrapEntity packageSticker) {
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        IStickerModel stickerModel = null;
        if (singleSticker != null) {
            stickerModel = realm.where(IStickerModel.class).equalTo("id", singleSticker.getId() + "").findFirst();
        }
        if (stickerModel != null) {
            isAct.set(stickerModel.isAct());
            List<HttpStickerEntity.StickerActEntity> acts = stickerModel.getActUrls();
            if (acts != null) {
                for (Object i : acts) {
                    HttpStickerEntity.StickerActEntity a = (HttpStickerEntity.StickerActEntity) i;
                    if (!TextUtils.isEmpty(a.getVoice())) {
                        // hasVoice is only ever set to true here and is reset by clearData.
                        hasVoice.set(true);
                    }
                }
            }
            // Set even when null, which clears an earlier list so the sound toggle does nothing.
            actUrls.set(acts);
            typeText.set(stickerModel.getTypeText(getApplication()));
        } else if (singleSticker != null) {
            // Sound-only stickers also count as acts here.
            isAct.set(singleSticker.isAct() || singleSticker.isSound());
            List<HttpStickerEntity.StickerActEntity> acts = singleSticker.getAct_urls();
            if (acts != null) {
                for (Object i : acts) {
                    HttpStickerEntity.StickerActEntity a = (HttpStickerEntity.StickerActEntity) i;
                    if (!TextUtils.isEmpty(a.getVoice())) {
                        hasVoice.set(true);
                    }
                }
            }
            actUrls.set(acts);
            typeText.set(singleSticker.getTypeText(getApplication()));
        } else if (packageSticker != null) {
            isAct.set(packageSticker.getAct());
            List<HttpStickerEntity.StickerActEntity> acts = packageSticker.getActUrls();
            if (acts != null) {
                for (Object i : acts) {
                    HttpStickerEntity.StickerActEntity a = (HttpStickerEntity.StickerActEntity) i;
                    if (!TextUtils.isEmpty(a.getVoice())) {
                        hasVoice.set(true);
                    }
                }
            }
            actUrls.set(acts);
            typeText.set(packageSticker.getTypeText());
        }
    }
}
