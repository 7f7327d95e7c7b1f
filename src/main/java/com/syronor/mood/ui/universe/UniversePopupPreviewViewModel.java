/*
 * Drives a preview popup for one sticker or emoji item, letting the user favorite it into the
 * local Realm store, unfavorite it, open its author, share it or emit its type and id. initData
 * must run first: it resets state, stores the content type ("type_sticker" or "type_emoji") and
 * detects a GIF from the URL. Favoriting first downloads the file into a type-specific directory.
 * It then writes Realm records and calls afterFavorite, which marks the item favorited, emits
 * urlEvent and flags a universe change. Unfavoriting deletes or hides those records and calls
 * afterUnfavorite. Analytics keys depend on contentType and on the page source given to the
 * constructor.
 */
package com.syronor.mood.ui.universe;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.syronor.mood.R;
import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.IEmojiBridge;
import com.syronor.mood.realm.IEmojiGroup;
import com.syronor.mood.realm.IStickerFavorite;
import com.syronor.mood.realm.IStickerGroup;
import com.syronor.mood.realm.IStickerModel;
import com.syronor.mood.realm.RealmUtils;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.DownLoadManager;

import okhttp3.ResponseBody;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import unnamed.EventTracker;
import unnamed.BitmapUtils;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;
import unnamed.TechoFileUtil;

public class UniversePopupPreviewViewModel extends BaseViewModel {
    /**
     * Current ItemEntity; most methods cast it and return early when it is null.
     */
    public ObservableField item = new ObservableField<>();
    /**
     * Set true when a download starts and false when it completes.
     */
    public ObservableField loading = new ObservableField<>(false);
    /**
     * Decides whether favoriteCommand unfavorites or downloads; afterFavorite and afterUnfavorite
     * keep it in step with Realm.
     */
    public ObservableField favorited = new ObservableField<>(false);
    public ObservableField enabled = new ObservableField<>(true);
    /**
     * Set by initData from the URL; favoriteSticker unboxes it, so it must be set before a sticker
     * is favorited.
     */
    public ObservableField gif = new ObservableField<>();
    /**
     * Only "type_sticker" and "type_emoji" match the switches below; any other value makes
     * download, unfavorite and author logging do nothing.
     */
    private String contentType = "type_sticker";

    /**
     * "page_universe" or "page_universe_author" select the favorite log keys; other values send
     * only the eventTrig calls.
     */
    private String pageSource;
    public SingleLiveEvent urlEvent = new SingleLiveEvent<>();
    public SingleLiveEvent unfavoritedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent authorEvent = new SingleLiveEvent<>();
    public SingleLiveEvent loginRequiredEvent = new SingleLiveEvent<>();
    public SingleLiveEvent toastEvent = new SingleLiveEvent<>();
    public SingleLiveEvent shareEvent = new SingleLiveEvent<>();
    public SingleLiveEvent typeIdEvent = new SingleLiveEvent<>();
    public SingleLiveEvent closeEvent = new SingleLiveEvent<>();

    public BindingCommand authorCommand = new BindingCommand(() -> {
        try {
            // The author id arrives as a string; a missing or non-numeric id lands in the catch,
            // so no author event is sent.
            int uid = Integer.parseInt(((HttpUniverseEntity.ItemEntity)item.get()).getUser().getId());
            authorEvent.setValue(new UniverseAuthorViewModel.AuthorKey(uid));

            setAuthorLogData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    });

    public BindingCommand favoriteCommand = new BindingCommand(() -> {
        if ((boolean) favorited.get()) {
            unfavorite();
        } else {
            download();
        }
    });

    public BindingCommand shareCommand = new BindingCommand(() ->
            shareEvent.call()
    );

    public BindingCommand typeIdCommand = new BindingCommand(() -> {
        if (item.get() == null)
            return;

        // 2 for stickers, 3 for emojis
        int type = StringUtils.equals(contentType, "type_sticker") ? 2 : 3;
        // Sends {type, item id}; for example, a sticker with id 57 gives {2, 57}.
        Integer[] arr = new Integer[] {type, ((HttpUniverseEntity.ItemEntity)item.get()).getId()};
        typeIdEvent.setValue(arr);
    });

    public UniversePopupPreviewViewModel(@NonNull Application application, String page) {
        super(application);
        pageSource = page;
    }

    public void afterFavorite() {
        favorited.set(true);

        // Stickers send their URL; emojis, or a sticker with no item, send an empty event.
        if (StringUtils.equals(contentType, "type_sticker") && item.get() != null) {
            urlEvent.setValue(((HttpUniverseEntity.ItemEntity) item.get()).getUrl());
        } else {
            urlEvent.call();
        }

        // Marks that local universe favorites changed.
        SyncCloudManager.setUniverseChange(true);
    }

    public void afterUnfavorite() {
        favorited.set(false);
        unfavoritedEvent.call();

        SyncCloudManager.setUniverseChange(true);
    }

    /**
     * Resets the per-item state; initData calls this before loading a new item.
     */
    public void clearData() {
        loading.set(false);
        item.set(null);
        favorited.set(false);
    }

    public void download() {
        if (SyncCloudManager.getLoginData() == null) {
            loginRequiredEvent.call();
            return;
        }

        // Skips the download when the item is already favorited or no item is set, so repeated
        // taps do not download twice.
        if ((boolean)favorited.get() || item.get() == null) {
            return;
        }

        String url = ((HttpUniverseEntity.ItemEntity)item.get()).getUrl();
        String fileDir = "";
        String fileName = "";

        // contentType picks the directory; any other value leaves both strings empty, and the
        // check below returns.
        switch (contentType) {
            case "type_sticker":
                fileDir = TechoFileUtil.getDownLoadStickerFileDir(getApplication());
                fileName = TechoFileUtil.getDownLoadMd5FileName(url);

                break;
            case "type_emoji":
                fileDir = TechoFileUtil.getDownLoadEmojiFileDir(getApplication());
                fileName = TechoFileUtil.getDownLoadMd5FileName(url);

                break;
        }

        if (StringUtils.isTrimEmpty(fileDir) || StringUtils.isTrimEmpty(fileName))
            return;

        // The callback is built with the target directory and file name; its onSuccess writes the
        // Realm records.
        DownLoadManager.getInstance().load(url, new ProgressCallBack<ResponseBody>(fileDir, fileName) {
            @Override
            public void onStart() {
                loading.set(true);
            }

            @Override
            public void onCompleted() {
                loading.set(false);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                // Realm records are written only after the download succeeds.
                switch (contentType) {
                    case "type_sticker":
                        favoriteSticker();
                        break;
                    case "type_emoji":
                        favoriteEmoji();
                        break;
                }
            }

            @Override
            public void progress(long progress, long total) {

            }
        });
    }

    public void favoriteEmoji() {
        // Finds the emoji group named by R.string.universe and adds the emoji to it. If the group
        // is missing, it is created with the next free id.
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                String name = getApplication().getString(R.string.universe);
                IEmojiGroup group = realm.where(IEmojiGroup.class).equalTo("name", name).findFirst();

                if (group == null) {
                    int id = RealmUtils.getNextKey(realm, IEmojiGroup.class, "id");
                    IEmojiGroup entity = new IEmojiGroup();
                    entity.setId(id);
                    entity.setName(name);

                    // favoriteEmojiToGroup runs only in the success callback, so the group exists
                    // before a bridge refers to it.
                    realm.executeTransactionAsync(r ->
                        r.insert(entity)
                    , () ->
                        favoriteEmojiToGroup(id)
                    , error -> {});
                } else {
                    favoriteEmojiToGroup(group.getId());
                }
            }
        });
    }

    public void favoriteEmojiToGroup(int groupId) {
        if (item.get() == null) {
            return;
        }

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                IEmoji emoji = new IEmoji();
                IEmojiBridge bridge = new IEmojiBridge();
                // An emoji with the same image and type -1 is one that unfavoriteEmoji hid
                // earlier; its id is reused instead of creating a second record.
                IEmoji existing = realm.where(IEmoji.class).equalTo("image", ((HttpUniverseEntity.ItemEntity)item.get()).getUrl())
                        .equalTo("type", -1)
                        .findFirst();

                if (existing == null) {
                    int id = RealmUtils.getNextKey(realm, IEmoji.class, "id");

                    // New emoji ids are at least 2000; for example, a next key of 15 becomes 2000,
                    // while 2100 stays 2100.
                    if (id < 2000) {
                        id = 2000;
                    }

                    emoji.setId(id);
                    emoji.setSid(((HttpUniverseEntity.ItemEntity)item.get()).getId());
                    emoji.setImage(((HttpUniverseEntity.ItemEntity)item.get()).getUrl());
                    // Type 2 marks a favorited emoji; unfavoriteEmoji sets it back to -1.
                    emoji.setType(2);
                    emoji.setName(((HttpUniverseEntity.ItemEntity)item.get()).getName());

                    // Bridge id joins the group id and the emoji id
                    bridge.setId(groupId + "#" + id);
                    bridge.setEmojiId(id);
                } else {
                    emoji.setId(existing.getId());
                    emoji.setSid(existing.getSid());
                    emoji.setImage(existing.getImage());
                    emoji.setType(2);
                    emoji.setName(existing.getName());

                    // For example, group 3 and emoji 2000 give the bridge id "3#2000".
                    bridge.setId(groupId + "#" + existing.getId());
                    bridge.setEmojiId(existing.getId());
                }

                // Both records are written in one transaction; afterFavorite and logging run only
                // after it commits.
                realm.executeTransactionAsync(r -> {
                    r.insertOrUpdate(emoji);
                    r.insertOrUpdate(bridge);
                }, () -> {
                    afterFavorite();
                    setEmojiFavoriteLogData();
                }, error -> {});
            }
        });
    }

    public void favoriteSticker() {
        if (item.get() == null) {
            return;
        }

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                IStickerFavorite favorite = new IStickerFavorite();
                IStickerModel model = new IStickerModel();
                final String url = ((HttpUniverseEntity.ItemEntity)item.get()).getUrl();
                final int sid = ((HttpUniverseEntity.ItemEntity)item.get()).getId();
                final String name = ((HttpUniverseEntity.ItemEntity)item.get()).getName();
                final String tag = ((HttpUniverseEntity.ItemEntity)item.get()).getTags();

                // Sticker records are keyed by URL, which is the key unfavoriteSticker queries by.
                favorite.setId(url);
                favorite.setType(1);
                // Stores the time of favoriting in milliseconds since the epoch.
                favorite.setDate(System.currentTimeMillis());
                favorite.setGif((boolean)gif.get());

                model.setId(url);
                model.setSid(sid);
                model.setName(name);
                model.setTag(tag);
                model.setGif((boolean)gif.get());

                realm.executeTransactionAsync(r -> {
                    r.insertOrUpdate(favorite);
                    r.insertOrUpdate(model);
                }, () -> {
                    afterFavorite();
                    setStickerFavoriteLogData();
                }, error -> {});
            }
        });
    }

    /**
     * Shorthand that keeps the preview enabled.
     */
    public void initData(HttpUniverseEntity.ItemEntity entity, String type, boolean isFavorite) {
        initData(entity, type, isFavorite, true);
    }

    public void setAuthorLogData() {
        if (item.get() == null) {
            return;
        }

        JsonObject params = new JsonObject();
        // Logs the item's uid under a key chosen by content type.
        params.addProperty("id", ((HttpUniverseEntity.ItemEntity)item.get()).getUid());

        switch (contentType) {
            case "type_sticker":
                EventTracker.addLogData("wyz_tz", "user", params);
                break;
            case "type_emoji":
                EventTracker.addLogData("wyz_bq", "user", params);
                break;
        }
    }

    public void setEmojiFavoriteLogData() {
        if (item.get() == null) {
            return;
        }

        JsonObject params = new JsonObject();
        params.addProperty("id", ((HttpUniverseEntity.ItemEntity)item.get()).getId());

        // A page source other than the two cases adds no log data here.
        switch (pageSource) {
            case "page_universe":
                EventTracker.addLogData("wyz_bq", "sc", params);
                break;
            case "page_universe_author":
                EventTracker.addLogData("user_bq", "sc", params);
        }

        EventTracker.eventTrig(getApplication(), "wyz", "favoriteEmoji",
                String.valueOf(((HttpUniverseEntity.ItemEntity)item.get()).getId()));
    }

    public void setStickerFavoriteLogData() {
        if (item.get() == null) {
            return;
        }

        JsonObject params = new JsonObject();
        params.addProperty("id", ((HttpUniverseEntity.ItemEntity)item.get()).getId());

        // A page source other than the two cases adds no log data here.
        switch (pageSource) {
            case "page_universe":
                EventTracker.addLogData("wyz_tz", "sc", params);
                break;
            case "page_universe_author":
                EventTracker.addLogData("user_tz", "sc", params);
        }

        EventTracker.eventTrig(getApplication(), "wyz", "favoriteSticker",
                String.valueOf(((HttpUniverseEntity.ItemEntity)item.get()).getId()));
        EventTracker.eventTrig(getApplication(), "favoriteSticker", "stickerId",
                String.valueOf(((HttpUniverseEntity.ItemEntity)item.get()).getId()));
        EventTracker.eventTrig(getApplication(), "favoriteSticker", "source", "微宇宙");
    }

    public void unfavorite() {
        // Routes by content type; any other value does nothing.
        switch (contentType) {
            case "type_sticker":
                unfavoriteSticker();
                break;
            case "type_emoji":
                unfavoriteEmoji();
                break;
        }
    }

    public void unfavoriteEmoji() {
        if (item.get() == null) {
            return;
        }

        int sid = ((HttpUniverseEntity.ItemEntity)item.get()).getId();

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                realm.executeTransactionAsync(r -> {
                    // Finds the emoji by the item id as its sid. Setting type -1 hides it rather
                    // than deleting it, so a later favorite can reuse its id.
                    IEmoji emoji = r.where(IEmoji.class).equalTo("sid", sid)
                            .findFirst();
                    // The pattern "*#" plus the emoji id matches this emoji's bridges in every
                    // group; for example, "3#2000" and "7#2000" for emoji 2000.
                    RealmResults<IEmojiBridge> bridges = r.where(IEmojiBridge.class).like("id", ("*#" + emoji.getId()), Case.INSENSITIVE)
                            .findAll();
                    emoji.setType(-1);
                    bridges.deleteAllFromRealm();
                }, () -> {
                    afterUnfavorite();
                }, error -> {});
            }
        });
    }

    public void unfavoriteSticker() {
        if (item.get() == null) {
            return;
        }

        final String url = ((HttpUniverseEntity.ItemEntity)item.get()).getUrl();

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                realm.executeTransactionAsync(r -> {
                    IStickerFavorite favorite = r.where(IStickerFavorite.class).equalTo("id", url).findFirst();
                    IStickerModel model = r.where(IStickerModel.class).equalTo("id", url).findFirst();
                    // The group comes from the favorite's group id; removing the URL keeps that
                    // group from listing the deleted sticker.
                    IStickerGroup group = r.where(IStickerGroup.class).equalTo("id", favorite.getGroupId()).findFirst();

                    if (group != null)
                        group.removeData(url);

                    favorite.deleteFromRealm();
                    model.deleteFromRealm();
                }, () -> {
                    afterUnfavorite();
                }, error -> {});
            }
        });
    }

    /**
     * A null item is ignored and the previous state remains; otherwise clearData resets loading,
     * item and favorited first.
     */
    public void initData(HttpUniverseEntity.ItemEntity _item, String type, boolean isFavorite, boolean isEnabled) {
        if (_item == null)
            return;

        clearData();

        contentType = type;
        item.set(_item);
        favorited.set(isFavorite);
        enabled.set(isEnabled);
        // GIF detection uses only the URL.
        gif.set(BitmapUtils.isGif(_item.getUrl()));
    }
}
