/*
 * Keeps the local Realm store of notes (ITecho), favorite groups, stickers, emojis and templates
 * in step with a remote sync service for vip users. checkSync asks the server for everything
 * changed since the stored sync time. loadData then starts the universe, sticker, techo/group and
 * favorite-template stages; each sets a static loaded flag and calls the shared completion
 * callback, and only the call made once all four flags are true saves the time and pushes local
 * changes through checkLocal. Uploads go through the upload* methods: code 0 advances
 * lastSyncTime, and code 30601 hands the server copy to a conflict handler that either shows a
 * dialog or reloads and uploads again with force set. All sync state lives in static fields shared
 * by the single instance, and getInstance must supply a live activity before anything that reads
 * strings, directories or dialogs runs.
 */
package unnamed;

import com.google.common.base.Joiner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syronor.mood.Application;
import com.syronor.mood.R;
import com.syronor.mood.entity.TechoTextInfoEntity;
import com.syronor.mood.entity.TechoWordArtEntity;
import com.syronor.mood.entity.TemplateEditorEntity;
import com.syronor.mood.entity.TemplateEntity;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.entity.http.HttpSyncEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.IDeletedObject;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.IEmojiBridge;
import com.syronor.mood.realm.IEmojiGroup;
import com.syronor.mood.realm.IFavoriteBridge;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.IStickerFavorite;
import com.syronor.mood.realm.IStickerGroup;
import com.syronor.mood.realm.IStickerModel;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.ITechoFavorite;
import com.syronor.mood.realm.ITechoText;
import com.syronor.mood.realm.ITechoVote;
import com.syronor.mood.realm.ITemplate;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.dialog.SynCloudConflictDialog;
import com.syronor.mood.ui.base.dialog.SyncCloudTipsDialog;
import com.syronor.mood.ui.base.model.common.SharedViewModel;

import io.reactivex.observers.DisposableObserver;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class SyncCloudManager {

    /**
     * Static, so each getInstance call replaces it for every pending callback. Network and Realm
     * callbacks check AppHelper.isDestroy on it before starting a stage or upload, because it
     * supplies strings, file directories, the fragment manager and the Glide context.
     */
    private static FragmentActivity activity;
    /**
     * Preference store holding the sync switch, the manual turn-off flag, the one-time sticker and
     * emoji id-update flags and the time the tips dialog was last shown.
     */
    private static CacheStore prefs = CacheStore.getInstance("mood");
    /**
     * Maps a template's full url, which is also its ITemplate id, to its preview image url. The
     * universe and favorite-template stages fill it, and getTemplatePreviewWidthHeight reads it to
     * measure the previews.
     */
    private static Map templatePreviewUrls = new HashMap();
    /**
     * Holds the notes array of the server's -666 group. The techo/group stage replaces it
     * wholesale, and loadTechoFavoriteData reads it once that stage has finished, so the order of
     * those two stages matters.
     */
    private static JsonArray templateIds = new JsonArray();
    /**
     * Maps the pid of a type 1 sticker package that the server lists but the local database lacks
     * to the sort index it should get. getPackage downloads these packages and clears the map
     * after they are written.
     */
    private static Map stickerPackageIndexes = new HashMap();
    /**
     * Stops a second checkSync from starting while one is running. Every path that ends a sync,
     * whether success, error or a non-zero code, must reset it, or no further sync can start.
     */
    private static boolean syncInProgress = false;
    /**
     * The four stage flags. checkSync resets all of them to false, and isCheckSyncLoaded requires
     * all of them before the completion work runs.
     */
    private static boolean universeLoaded = false;
    private static boolean stickerLoaded = false;
    private static boolean techoDataLoaded = false;
    private static boolean favoriteTemplateLoaded = false;
    /**
     * Counts how many of the two one-time database checks have called back since checkUpdateDb
     * last reset it.
     */
    private static int dbCheckCount = 0;

    /**
     * In-memory user whose sync record holds the per-area times and change flags. Changes stay in
     * memory until save() is called, which refreshCheckTime and the set*Change methods do.
     */
    private static UserEntity currentUser = UserEntity.build();
    /**
     * Highest server timestamp seen so far, in seconds. It starts from the stored record, is
     * raised with Math.max while loading, and is set outright by upload responses;
     * refreshCheckTime writes it back to the record.
     */
    private static int lastSyncTime = currentUser.getSyncCloudRecord().getTime();
    /**
     * True while the tips dialog from showSyncTechoTips is open; either dialog button clears it.
     */
    private static boolean syncTipsShowing = false;
    /**
     * Notified once a full checkSync cycle has loaded all four stages and started the local
     * uploads.
     */
    SyncCloudManager.SyncListener syncListener;
    SyncCloudManager.TipsListener tipsListener;

    /**
     * Instances come only from SingletonHolder, so the instance fields below are shared by every
     * caller of getInstance.
     */
    private SyncCloudManager() {
    }

    // Runs the callback once both the sticker and the emoji db checks have finished.
    private void afterCheckUpdateDb(DbCheckCallback callback) {
        // The equality test fires the callback once per reset of dbCheckCount. Each of the two
        // checks must therefore call back exactly once for init to reach checkSync.
        dbCheckCount++;
        if (dbCheckCount == 2) callback.onCompleted();
    }

    /**
     * Runs when a sticker item has been applied. getPackage runs first so that the packages queued
     * in stickerPackageIndexes during the transaction are fetched. The callback then lets
     * checkSync test whether every stage is done.
     */
    private void afterLoadStickerData(SyncCompleteCallback callback) {
        stickerLoaded = true;
        getPackage();
        if (callback != null) callback.onCompleted();
    }

    /**
     * Called whichever way the universe stage ends, then starts the sticker stage. Whichever of
     * the universe and techo stages finishes last starts the favorite-template stage, because that
     * stage needs both the techo nids and the -666 notes. loadTechoFavoriteData returns early if
     * it has already run, so a second start here is harmless. Preview sizes are measured only when
     * universe, techo and template data are all in place.
     */
    private void afterLoadUniverseAndStickerData(List<HttpSyncEntity.ItemEntity> stickerList, SyncCompleteCallback callback) {
        universeLoaded = true;
        loadStickerData(stickerList, callback);
        if (universeLoaded && techoDataLoaded) loadTechoFavoriteData(callback);
        if (universeLoaded && techoDataLoaded && favoriteTemplateLoaded) getTemplatePreviewWidthHeight();
    }

    /**
     * Resetting the counter before starting either check lets the two completions be counted from
     * zero. Both checks are asynchronous, so they may finish in either order.
     */
    private void checkUpdateDb(DbCheckCallback callback) {
        try {
            dbCheckCount = 0;
            checkUpdateStickerDb(() -> afterCheckUpdateDb(callback));
            checkUpdateEmojiDb(() -> afterCheckUpdateDb(callback));
        } catch (Exception e) {
            e.printStackTrace();
            // A synchronous failure while starting the checks still lets init continue to
            // checkSync.
            callback.onCompleted();
        }
    }

    /**
     * One-time migration for vip users. It finds local emojis whose image is a web link and that
     * have no server id (sid <= 0), asks the server for their ids and writes them into sid. The
     * done flag is set only after the write commits, so an empty result, a failed request or a
     * failed transaction leads to the scan running again at the next init.
     */
    private void checkUpdateEmojiDb(DbCheckCallback callback) {
        boolean flag = prefs.getBoolean("KEY_UPDATE_EMOJI_DB_DONE", false);
        if (!flag && isVip()) {
            RealmConfiguration config = RealmUtils.getConfiguration();
            Realm.getInstanceAsync(config, new Realm.Callback() {
                @Override
                public void onSuccess(Realm realm) {
                    // Maps each lookup key to the local emoji id. The server returns each key in
                    // its md5 field, which is how the answer is matched back to a row.
                    Map idMap = new HashMap();
                    StringBuilder sb = new StringBuilder();
                    RealmResults<IEmoji> results = realm.where(IEmoji.class).findAll();
                    for (int i = 0; i < results.size(); i++) {
                        IEmoji entity = results.get(i);
                        if (entity == null) continue;
                        String image = entity.getImage();
                        int sid = entity.getSid();
                        // Only web-linked images without a server id are resolved. Local images
                        // and emojis already holding a sid are left alone.
                        if (TextHelper.isWebLinks(image) && sid <= 0) {
                            String key = TextHelper.removeWebLinksSuffix(image);
                            idMap.put(key, entity.getId());
                            sb.append(key);
                            // On the last result the loop stops before a comma is added, so a list
                            // whose last emoji matches has no trailing separator.
                            if (i == results.size() - 1) break;
                            sb.append(",");
                        }
                    }
                    // Nothing needs an id: the check completes without a request and without
                    // setting the done flag.
                    if (idMap.isEmpty()) {
                        if (callback != null) callback.onCompleted();
                        return;
                    }
                    if (getLoginData() == null) return;
                    int uid = getLoginData().getUid();
                    // One request resolves every collected key; the category argument "mood"
                    // selects emoji ids, as "sticker" does in the sticker check.
                    RetrofitClient.getInstance().create(ApiService.class)
                            .syncGetId(uid, "mood", sb.toString())
                            .compose(RxTransformers.schedulersTransformer())
                            .compose(RxTransformers.exceptionTransformer())
                            .doOnSubscribe(d -> {
                            }).subscribe(new DisposableObserver<HttpResponse<List<HttpSyncEntity.IdMd5Entity>>>() {
                        @Override
                        public void onNext(HttpResponse<List<HttpSyncEntity.IdMd5Entity>> dataResponse) {
                            int code = dataResponse.getCode();
                            List<HttpSyncEntity.IdMd5Entity> dataList = dataResponse.getData();
                            // A non-zero code or missing data still counts as finished, so init
                            // goes on to checkSync.
                            if (code != 0 || dataList == null) {
                                if (callback != null) callback.onCompleted();
                                return;
                            }

                            // The transaction runs on Realm's background thread with its own
                            // instance rlm. Rows must be looked up again through rlm there,
                            // because results from realm belong to the calling thread.
                            realm.executeTransactionAsync(rlm -> {
                                for (HttpSyncEntity.IdMd5Entity dataEntity : dataList) {
                                    if (dataEntity == null) continue;
                                    int emojiId = (int) idMap.get(dataEntity.getMd5());
                                    IEmoji result = rlm.where(IEmoji.class).equalTo("id", emojiId).findFirst();
                                    if (result == null) continue;
                                    result.setSid(dataEntity.getId());
                                }
                            }, () -> {
                                prefs.put("KEY_UPDATE_EMOJI_DB_DONE", true);
                                if (callback != null) callback.onCompleted();
                            }, err -> {
                                if (callback != null) callback.onCompleted();
                            });
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (callback != null) callback.onCompleted();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
                }
            });
        } else {
            if (callback != null) callback.onCompleted();
        }
    }

    /**
     * Same migration as checkUpdateEmojiDb, for sticker models. A sticker's id is its own url, so
     * the key is taken from the id and the map stores the original id for the lookup afterwards.
     */
    private void checkUpdateStickerDb(DbCheckCallback callback) {
        boolean flag = prefs.getBoolean("KEY_UPDATE_STICKER_DB_DONE", false);
        if (!flag && isVip()) {
            RealmConfiguration config = RealmUtils.getConfiguration();
            Realm.getInstanceAsync(config, new Realm.Callback() {
                @Override
                public void onSuccess(Realm realm) {
                    Map idMap = new HashMap();
                    StringBuilder sb = new StringBuilder();
                    RealmResults<IStickerModel> results = realm.where(IStickerModel.class).findAll();
                    for (int i = 0; i < results.size(); i++) {
                        IStickerModel entity = results.get(i);
                        if (entity == null) continue;
                        String id = entity.getId();
                        int sid = entity.getSid();
                        if (TextHelper.isWebLinks(id) && sid <= 0) {
                            String key = TextHelper.removeWebLinksSuffix(id);
                            // Unlike the emoji map, the value is the full id string, since
                            // IStickerModel is keyed by that string.
                            idMap.put(key, id);
                            sb.append(key);
                            if (i == results.size() - 1) break;
                            sb.append(",");
                        }
                    }
                    if (idMap.isEmpty()) {
                        if (callback != null) callback.onCompleted();
                        return;
                    }
                    if (getLoginData() == null) return;
                    int uid = getLoginData().getUid();
                    RetrofitClient.getInstance().create(ApiService.class)
                            .syncGetId(uid, "sticker", sb.toString())
                            .compose(RxTransformers.schedulersTransformer())
                            .compose(RxTransformers.exceptionTransformer())
                            .doOnSubscribe(d -> {
                            }).subscribe(new DisposableObserver<HttpResponse<List<HttpSyncEntity.IdMd5Entity>>>() {
                        @Override
                        public void onNext(HttpResponse<List<HttpSyncEntity.IdMd5Entity>> dataResponse) {
                            int code = dataResponse.getCode();
                            List<HttpSyncEntity.IdMd5Entity> dataList = dataResponse.getData();
                            if (code != 0 || dataList == null) {
                                if (callback != null) callback.onCompleted();
                                return;
                            }

                            realm.executeTransactionAsync(rlm -> {
                                for (HttpSyncEntity.IdMd5Entity dataEntity : dataList) {
                                    if (dataEntity == null) continue;
                                    String stickerId = (String) idMap.get(dataEntity.getMd5());
                                    // An md5 the server sends back without a matching key is
                                    // skipped.
                                    if (stickerId == null) continue;
                                    IStickerModel result = rlm.where(IStickerModel.class).equalTo("id", stickerId).findFirst();
                                    if (result == null) continue;
                                    result.setSid(dataEntity.getId());
                                }
                            }, () -> {
                                // Set only after the sids are committed; it stops later inits from
                                // scanning again.
                                prefs.put("KEY_UPDATE_STICKER_DB_DONE", true);
                                if (callback != null) callback.onCompleted();
                            }, err -> {
                                if (callback != null) callback.onCompleted();
                            });
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (callback != null) callback.onCompleted();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
                }
            });
        } else {
            if (callback != null) callback.onCompleted();
        }
    }

    // Downloads url into directory + fileName on the app executor.
    private void download(String url, String directory, String fileName) {
        // Without an executor from Application the download is dropped silently.
        TaskPool executor = Application.getInstance().getExecutor();
        if (executor == null) return;
        executor.setName("下载图片");
        // The name and deliver object are set on the shared executor before each task is queued.
        executor.setDeliver(new DefaultDeliver());
        executor.execute(() -> {
            try {
                // Directory and file name are joined with no separator, so the directory must
                // already end with one.
                File file = new File(directory + fileName);
                // Missing parent folders are created only when the target file does not exist yet;
                // an existing file is overwritten by the output stream.
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("GET");
                // Any status other than 200 writes nothing and reports nothing.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    try (InputStream inputStream = connection.getInputStream();
                         FileOutputStream outputStream = new FileOutputStream(file)) {
                        // Copies in 100 KB chunks (102400 bytes).
                        byte[] buffer = new byte[102400];
                        while (true) {
                            int read = inputStream.read(buffer);
                            // Returning from the task at end of stream leaves the
                            // try-with-resources block, which closes both streams.
                            if (read == -1) return;
                            outputStream.write(buffer, 0, read);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Blank directory or file name ends the call before any request. Each progress and result
     * callback is empty, so the caller learns nothing of the outcome.
     */
    private void downloadFile(String url, String directory, String fileName) {
        if (StringUtils.isTrimEmpty(directory) || StringUtils.isTrimEmpty(fileName)) return;

        DownLoadManager.getInstance().load(url, new ProgressCallBack<ResponseBody>(directory, fileName) {
            @Override
            public void onSuccess(ResponseBody t) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void progress(long progress, long total) {

            }
        });
    }

    /**
     * Joins each id array with commas and asks the server for the details of the stickers,
     * templates, moods and shared techos those ids name. For example, a sticker array [3,7]
     * becomes "3,7". A null or empty array becomes an empty string.
     */
    private void getDataInfo(JsonArray stickerIds, JsonArray templateIds, JsonArray moodIds, JsonArray sharedIds, InfoCallback callback) {
        String stickerIdStr = (stickerIds != null && stickerIds.size() > 0) ? Joiner.on(",").join(stickerIds) : "";
        String templateIdStr = (templateIds != null && templateIds.size() > 0) ? Joiner.on(",").join(templateIds) : "";
        String moodIdStr = (moodIds != null && moodIds.size() > 0) ? Joiner.on(",").join(moodIds) : "";
        String sharedIdStr = (sharedIds != null && sharedIds.size() > 0) ? Joiner.on(",").join(sharedIds) : "";

        // When all four lists are empty, the callback gets null without any request, which callers
        // treat the same as a failed fetch.
        if (StringUtils.isTrimEmpty(stickerIdStr + templateIdStr + moodIdStr + sharedIdStr)) {
            if (callback != null) callback.onSuccess(null);
            return;
        }

        RetrofitClient.getInstance().create(ApiService.class)
                .syncGetInfo(stickerIdStr, templateIdStr, moodIdStr, sharedIdStr)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(d -> {
                }).subscribe(new DisposableObserver<HttpResponse<HttpSyncEntity.InfoEntity>>() {
            @Override
            public void onNext(HttpResponse<HttpSyncEntity.InfoEntity> dataResponse) {
                int code = dataResponse.getCode();
                HttpSyncEntity.InfoEntity dataEntity = dataResponse.getData();
                // The data is handed on whatever the code, so every callback must null-check both
                // the entity and its lists.
                if (callback != null) callback.onSuccess(dataEntity);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("SyncCloudManager", "------------------获取数据信息成功失败");
                // A network or server error also reaches the callback as null, which lets the
                // calling stage still mark itself done.
                if (callback != null) callback.onSuccess(null);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Builds the JSON content uploaded for one favorite group: colours, background, tapes, the
     * nids of its notes and, for the default group, the order of all groups. Returns an empty
     * string for a null group.
     */
    String getFavoriteGroupContent(Realm realm, IFavoriteGroup group) {
        if (group == null) return "";
        int groupId = group.getId();
        String bg = group.getBg();
        String tapes = group.getTapes();
        // A custom cover image is sent as a separate multipart part by uploadFavoriteGroupData, so
        // its local file name is kept out of the JSON.
        boolean isCustomCover = bg != null && bg.indexOf("favorite_cover_custom_") == 0;

        String keys = groupId + "#*";
        RealmResults<IFavoriteBridge> bridges = realm.where(IFavoriteBridge.class).like("id", keys, Case.INSENSITIVE).findAll();
        Integer[] ids = new Integer[bridges.size()];

        for (int i = 0; i < bridges.size(); i++) {
            IFavoriteBridge bridge = bridges.get(i);
            int techoId = bridge.getTechoId();
            ids[i] = techoId;
        }

        JsonObject content = new JsonObject();
        JsonArray notes = new JsonArray();
        JsonArray sort = new JsonArray();

        // Notes are listed by nid, not local id, so other devices can resolve them; ordering by
        // date gives a stable order on the server.
        RealmResults<ITecho> techos = realm.where(ITecho.class).in("id", ids).sort("date").findAll();

        for (ITecho techo : techos) {
            if (techo == null) continue;
            String noteId = techo.getNid();
            notes.add(noteId);
        }

        // A colour background goes to the server in RGBA hex, converted from the local ARGB hex
        // form. A non-colour background leaves color empty.
        content.addProperty("color", TextHelper.isColor(bg) ? ColorUtils.argbHexToRgbaHex(bg) : "");
        content.addProperty("bg", isCustomCover ? "" : (bg == null ? "cover0" : bg));
        content.addProperty("tapes", TextHelper.isColor(tapes) ? ColorUtils.argbHexToRgbaHex(tapes) : "");
        content.add("notes", notes);

        // The default group (-777) also carries the order of all groups.
        if (groupId == -777) {
            RealmResults<IFavoriteGroup> groups = realm.where(IFavoriteGroup.class).sort("index").findAll();

            for (IFavoriteGroup fGroup : groups) {
                if (fGroup == null) continue;
                String fGroupId = fGroup.getNid();
                sort.add(fGroupId);
            }

            content.add("sort", sort);
        }

        return content.toString();
    }

    /**
     * Builds the notes list uploaded for the -666 favorites group, mixing three id forms that
     * loadTechoFavoriteData later tells apart. A numeric favorite id is a local techo id and is
     * sent as that techo's nid. Any other id is a template url, sent as "id_share_" + shareId for
     * type 3 or as the template's tid otherwise. For example, a type 3 favorite whose template has
     * shareId 40 is sent as "id_share_40".
     */
    private String getFavoriteTemplateContent(Realm realm) {
        RealmResults<ITechoFavorite> favorits = realm.where(ITechoFavorite.class).findAll();
        JsonObject content = new JsonObject();
        JsonArray notes = new JsonArray();

        for (ITechoFavorite favorit : favorits) {
            if (favorit == null) continue;
            String id = favorit.getId();
            int type = favorit.getType();

            if (StringUtils.isTrimEmpty(id)) continue;

            try {
                // The outcome of the integer parse picks the branch: numeric ids are techos, and a
                // failed parse falls into the template branch below.
                ITecho techo = realm.where(ITecho.class).equalTo("id", Integer.parseInt(id)).findFirst();
                String noteId = techo.getNid();
                notes.add(noteId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ITemplate template = realm.where(ITemplate.class).equalTo("id", id).findFirst();
                if (template == null) continue;

                if (type == 3) {
                    String shareId = "id_share_" + template.getShareId();
                    notes.add(shareId);
                } else {
                    String templateId = String.valueOf(template.getTid());
                    notes.add(templateId);
                }
            }
        }

        // This pseudo group has no colour or background, so both are sent empty.
        content.addProperty("color", "");
        content.addProperty("bg", "");
        content.add("notes", notes);

        return content.toString();
    }

    /**
     * Each call stores the given activity in the shared static field, so the most recent caller's
     * activity is the one every later callback uses.
     */
    public static SyncCloudManager getInstance(FragmentActivity mActivity) {
        activity = mActivity;
        return SingletonHolder.getInstance();
    }

    public static HttpLoginEntity getLoginData() {
        return currentUser.getLoginData();
    }

    /**
     * Resolves a stored image reference to {name, absolute path} for packing into a template zip.
     * References starting with "custom/" or "cache/" fall back to the other folder when the file
     * is missing. "techo_image_custom_" and "sticker_custom_" names use their own directories, and
     * gif stickers get the gif path. Any other reference, such as a web link, returns null.
     */
    public static String[] getStickerImageFileName(Context context, String url, boolean isGif) {
        if (StringUtils.isTrimEmpty(url)) return null;

        String name = null;
        String filePath = null;

        if (url.indexOf("custom/") == 0) {
            filePath = TechoFileUtil.getAbsolutePath(context, url);

            // The fallback path is used without checking that it exists.
            if (!TechoFileUtil.existsFile(filePath)) {
                name = url.replace("custom/", "cache/");
                filePath = TechoFileUtil.getAbsolutePath(context, name);
            } else {
                name = url;
            }
        } else if (url.indexOf("cache/") == 0) {
            filePath = TechoFileUtil.getAbsolutePath(context, url);

            if (!TechoFileUtil.existsFile(filePath)) {
                name = url.replace("cache/", "custom/");
                filePath = TechoFileUtil.getAbsolutePath(context, name);
            } else {
                name = url;
            }
        } else if (url.indexOf("techo_image_custom_") == 0) {
            filePath = TechoFileUtil.getCustomImageFilePath(context, url);
            name = url;
        } else if (url.indexOf("sticker_custom_") == 0) {
            name = url;

            if (isGif) {
                filePath = TechoFileUtil.getCustomStickerGifFilePath(context, url);
            } else {
                filePath = TechoFileUtil.getCustomStickerFilePath(context, url);
            }
        }

        // No branch matched, so there is no local file to pack.
        if (StringUtils.isTrimEmpty(filePath)) return null;

        // The name loses its suffix (via TextHelper.removeSuffix) and both folder prefixes, so a
        // reference "cache/abc" yields the name "abc".
        name = TextHelper.removeSuffix(name);
        name = name.replace("custom/", "");
        name = name.replace("cache/", "");

        return new String[]{name, filePath};
    }

    // Packs the techo's template json and its local images into a zip and returns the zip path.
    public static String getTemplateZip(Context context, String techoId) {
        if (context == null || StringUtils.isTrimEmpty(techoId)) return null;

        try {
            // serializeSpecialFloatingPointValues lets NaN or infinite floats in the template be
            // written instead of making Gson throw.
            Gson gson = new GsonBuilder()
                    .setPrettyPrinting()
                    .serializeSpecialFloatingPointValues()
                    .create();

            // The zip and every staged image share the per-techo zip area. uploadTechoData deletes
            // that directory after a successful upload.
            String zipPath = TechoFileUtil.getTechoZipFilePath(context, techoId, "package", "zip");
            String path = TechoFileUtil.getUserTechoFilePath(context, techoId);
            String json = TechoFileUtil.getJsonByPath(path);

            // A missing or unreadable json gives a null template, whose first use throws into the
            // catch, so the method returns null.
            TemplateEntity template = gson.fromJson(json, TemplateEntity.class);
            String bgName = template.getBgName();
            List<File> files = new ArrayList<>();
            List<TemplateEditorEntity> bgViews = template.getBgView();
            List<TemplateEditorEntity> contentViews = template.getContentView();

            // The packed copy is marked as a backup; the local json on disk is not rewritten.
            template.setBackup(true);

            // Colours in the package are stored in RGBA hex, converted from the local ARGB form.
            if (TextHelper.isColor(bgName)) {
                template.setBgName(ColorUtils.argbHexToRgbaHex(bgName));
            }

            // Each background image is copied into the zip area as "<name>.png", and its reference
            // is rewritten to "custom/<name>.png" so the package refers only to files it contains.
            // Colour values are converted instead and skipped.
            if (bgViews != null) {
                for (TemplateEditorEntity bgView : bgViews) {
                    String image = bgView.getImage();
                    if (StringUtils.isTrimEmpty(image)) continue;

                    if (TextHelper.isColor(image)) {
                        bgView.setImage(ColorUtils.argbHexToRgbaHex(image));
                        continue;
                    }

                    String bgPath = null;

                    if (image.indexOf("custom/") == 0) {
                        bgPath = TechoFileUtil.getAbsolutePath(context, image);

                        if (!TechoFileUtil.existsFile(bgPath)) {
                            image = image.replace("custom/", "cache/");
                            bgPath = TechoFileUtil.getAbsolutePath(context, image);
                        }
                    } else if (image.indexOf("cache/") == 0) {
                        bgPath = TechoFileUtil.getAbsolutePath(context, image);

                        if (!TechoFileUtil.existsFile(bgPath)) {
                            image = image.replace("cache/", "custom/");
                            bgPath = TechoFileUtil.getAbsolutePath(context, image);
                        }
                    } else if (image.indexOf("techo_bg_custom_") == 0) {
                        bgPath = TechoFileUtil.getCustomTechoBgFilePath(context, image);
                    }

                    // A background whose file cannot be located keeps its original reference and
                    // is not packed.
                    if (StringUtils.isTrimEmpty(bgPath)) continue;

                    image = TextHelper.removeSuffix(image);
                    image = image.replace("custom/", "");
                    image = image.replace("cache/", "");

                    String zipImagePath = TechoFileUtil.getTechoZipFilePath(context, techoId, image, "png");
                    bgView.setImage("custom/" + image + ".png");

                    TechoFileUtil.copy(bgPath, zipImagePath);
                    files.add(new File(zipImagePath));
                }
            }

            if (contentViews != null) {
                for (TemplateEditorEntity contentView : contentViews) {
                    String image = contentView.getImage();
                    String shape = contentView.getShape();
                    String tint = contentView.getTint();
                    // File locations are resolved before the references below are rewritten, while
                    // they still point at the local files.
                    String[] imgData = getStickerImageFileName(context, image, contentView.isGif());
                    String[] shapeData = getStickerImageFileName(context, shape, false);
                    TechoTextInfoEntity textInfo = contentView.getTextInfo();
                    TechoWordArtEntity wordArt = contentView.getWordArt();

                    // Text colours are converted unconditionally, whatever value they hold.
                    if (textInfo != null) {
                        String shadowColor = textInfo.getShadowColor();
                        String fontColor = textInfo.getFontColor();
                        String strokeColor = textInfo.getStrokeColor();

                        textInfo.setShadowColor(ColorUtils.argbHexToRgbaHex(shadowColor));
                        textInfo.setFontColor(ColorUtils.argbHexToRgbaHex(fontColor));
                        textInfo.setStrokeColor(ColorUtils.argbHexToRgbaHex(strokeColor));
                    }

                    if (wordArt != null) {
                        String color = wordArt.getColor();
                        String strokeColor = wordArt.getStrokeColor();
                        String shadowColor = wordArt.getShadowColor();
                        List<TechoWordArtEntity.WordAttribute> dataEx = wordArt.getDataEx();

                        wordArt.setColor(ColorUtils.argbHexToRgbaHex(color));
                        wordArt.setStrokeColor(ColorUtils.argbHexToRgbaHex(strokeColor));
                        wordArt.setShadowColor(ColorUtils.argbHexToRgbaHex(shadowColor));

                        if (dataEx != null) {
                            for (TechoWordArtEntity.WordAttribute attribute : dataEx) {
                                String attrColor = attribute.getColor();
                                String attrStrokeColor = attribute.getStrokeColor();

                                attribute.setColor(ColorUtils.argbHexToRgbaHex(attrColor));
                                attribute.setStrokeColor(ColorUtils.argbHexToRgbaHex(attrStrokeColor));
                            }
                        }
                    }

                    // The tint is converted only when present.
                    if (!StringUtils.isTrimEmpty(tint)) {
                        contentView.setTint(ColorUtils.argbHexToRgbaHex(tint));
                    }

                    // Gif images keep the gif extension in both the copied file and the rewritten
                    // reference; other images become png.
                    if (imgData != null && imgData.length == 2) {
                        String imgName = imgData[0];
                        String imgPath = imgData[1];

                        if (!StringUtils.isTrimEmpty(imgName) && !StringUtils.isTrimEmpty(imgPath)) {
                            boolean isGif = contentView.isGif();
                            String imgExt = isGif ? "gif" : "png";
                            String zipImgName = TechoFileUtil.getTechoZipFilePath(context, techoId, imgName, imgExt);
                            contentView.setImage("custom/" + imgName + "." + imgExt);

                            TechoFileUtil.copy(imgPath, zipImgName);
                            files.add(new File(zipImgName));
                        }
                    }

                    if (shapeData != null && shapeData.length == 2) {
                        String shapeName = shapeData[0];
                        String shapePath = shapeData[1];

                        if (!StringUtils.isTrimEmpty(shapeName) && !StringUtils.isTrimEmpty(shapePath)) {
                            String zipShapeName = TechoFileUtil.getTechoZipFilePath(context, techoId, shapeName, "png");
                            // The shape path is written into the shape field, so a view with both
                            // image and shape keeps both references in the json.
                            contentView.setShape("custom/" + shapeName + ".png");

                            TechoFileUtil.copy(shapePath, zipShapeName);
                            files.add(new File(zipShapeName));
                        }
                    }

                    // Animation frame urls are packed and rewritten the same way, each as png.
                    List<HttpStickerEntity.StickerActEntity> actEntitys = contentView.getActUrls();

                    for (HttpStickerEntity.StickerActEntity actEntity : actEntitys) {
                        String[] actData = getStickerImageFileName(context, actEntity.getUrl(), false);

                        if (actData != null && actData.length == 2) {
                            String actName = actData[0];
                            String actPath = actData[1];

                            if (!StringUtils.isTrimEmpty(actName) && !StringUtils.isTrimEmpty(actPath)) {
                                String zipActName = TechoFileUtil.getTechoZipFilePath(context, techoId, actName, "png");
                                actEntity.setUrl("custom/" + actName + ".png");

                                TechoFileUtil.copy(actPath, zipActName);
                                files.add(new File(zipActName));
                            }
                        }
                    }
                }
            }

            // The json is written after every reference has been rewritten, so it matches the
            // files staged beside it.
            String jsonName = TechoFileUtil.getTechoZipFilePath(context, techoId, "template", "json");

            if (TechoFileUtil.saveJsonByPath(gson.toJson(template), jsonName)) {
                files.add(new File(jsonName));
            }

            // Nothing could be staged: callers treat null as a reason not to upload.
            if (files.size() == 0) return null;

            ZipUtil zipUtil = new ZipUtil(zipPath);
            zipUtil.addFiles(files);

            return zipPath;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static UserEntity getUser() {
        // Falls back to a fresh build when the cached user is missing.
        return currentUser == null ? UserEntity.build() : currentUser;
    }

    public static boolean isCheckSyncLoaded() {
        // True only after all four stages of the current checkSync cycle have finished,
        // successfully or not.
        return universeLoaded && stickerLoaded && techoDataLoaded && favoriteTemplateLoaded;
    }

    public static boolean isIsSyncTechoTipsShowing() {
        return syncTipsShowing;
    }

    public static boolean isSyncOn() {
        // Sync counts as on only when the switch is set and the logged-in user is a vip, so losing
        // vip status stops every check and upload without changing the switch.
        return prefs.getBoolean("KEY_SETTING_SYNC_CLOUD") && getLoginData() != null && getLoginData().isVip();
    }

    public static boolean isTurnOffSyncManually() {
        return prefs.getBoolean("KEY_SYNC_TURN_OFF_MANUALLY");
    }

    public static boolean isVip() {
        return getLoginData() != null && getLoginData().isVip();
    }

    /**
     * Splits the check response into its four lists and starts both load paths. Both paths are
     * asynchronous, so either may finish first; each completion calls the same callback. The
     * remote flag becomes force for the techo stage, which then skips conflict detection.
     */
    private void loadData(HttpSyncEntity.CheckEntity data, boolean remote, SyncCompleteCallback callback) {
        try {
            List<HttpSyncEntity.ItemEntity> wyzList = data.getWyz();
            List<HttpSyncEntity.ItemEntity> stickerList = data.getSticker();
            List<HttpSyncEntity.ItemEntity> noteList = data.getNote();
            List<HttpSyncEntity.ItemEntity> groupList = data.getGroup();
            String noteBaseUrl = data.getBaseUrl();

            loadUniverseAndStickerData(wyzList, stickerList, callback);
            loadTechoAndFavoriteGroupData(noteList, groupList, noteBaseUrl, remote, callback);

        } catch (Exception e) {
            syncInProgress = false;
            if (callback != null) callback.onCompleted();
            e.printStackTrace();
        }
    }

    /**
     * Applies the server's sticker layout. For each item it collects the sticker ids of the
     * favorites list (-666) and of custom groups (type 2), plus their covers, fetches their urls
     * and then rewrites favorites, group order and custom groups in one transaction.
     */
    private void loadStickerData(List<HttpSyncEntity.ItemEntity> stickerList, SyncCompleteCallback callback) {
        boolean destroy = AppHelper.isDestroy(activity);

        if (!destroy && stickerList != null && stickerList.size() != 0) {

            for (HttpSyncEntity.ItemEntity stickerEntity : stickerList) {
                if (stickerEntity == null) continue;
                int time = stickerEntity.getTs();
                // lastSyncTime only moves forward; refreshCheckTime persists it later.
                lastSyncTime = Math.max(lastSyncTime, time);
                currentUser.getSyncCloudRecord().setStickerTime(time);

                String stickerContent = stickerEntity.getContent();
                Gson gson = new Gson();
                JsonObject stickerObj = gson.fromJson(stickerContent, JsonObject.class);
                if (stickerObj == null) continue;

                JsonArray stickerArray = stickerObj.getAsJsonArray("packages");
                if (stickerArray == null) continue;

                JsonArray stickerIds = new JsonArray();

                for (int j = 0; j < stickerArray.size(); j++) {
                    JsonElement sJson = stickerArray.get(j);
                    if (sJson == null) continue;
                    JsonObject sData = sJson.getAsJsonObject();
                    if (sData == null) continue;

                    JsonElement sType = sData.get("type");
                    JsonElement sCover = sData.get("cover");

                    // A missing type becomes -1, which matches no branch below; a missing cover
                    // becomes 0, which is not requested.
                    int type = sType != null && !sType.isJsonNull() ? sType.getAsInt() : -1;
                    int cover = sCover != null && !sCover.isJsonNull() ? sCover.getAsInt() : 0;
                    JsonArray sIds = sData.getAsJsonArray("id");

                    if ((type == -666 || type == 2) && sIds != null) {
                        stickerIds.addAll(sIds);
                        if (cover > 0) stickerIds.add(cover);
                    }
                }

                // Only favorites and custom groups need sticker urls. Packages of type 0 and 1 are
                // matched by pid.
                getDataInfo(stickerIds, null, null, null, infoEntity -> {
                    if (infoEntity == null || infoEntity.getSticker() == null) {
                        afterLoadStickerData(callback);
                        return;
                    }

                    String baseUrl = infoEntity.getBaseUrl();
                    List<HttpSyncEntity.StickerEntity> stickers = infoEntity.getSticker();
                    Map stickerMap = new HashMap();

                    for (HttpSyncEntity.StickerEntity sticker : stickers) {
                        if (sticker == null) continue;
                        // Server sticker ids map to entities whose url is relative; baseUrl + url
                        // becomes the local sticker id.
                        stickerMap.put(sticker.getId(), sticker);
                    }

                    RealmConfiguration config = RealmUtils.getConfiguration();
                    Realm.getInstanceAsync(config, new Realm.Callback() {
                        @Override
                        public void onSuccess(Realm realm) {
                            realm.executeTransactionAsync(rlm -> {
                                for (int j = 0; j < stickerArray.size(); j++) {
                                    JsonElement sJson = stickerArray.get(j);
                                    if (sJson == null) continue;
                                    JsonObject sData = sJson.getAsJsonObject();
                                    if (sData == null) continue;

                                    JsonElement sType = sData.get("type");
                                    JsonElement sNid = sData.get("nid");
                                    JsonElement sName = sData.get("name");
                                    JsonElement sCover = sData.get("cover");

                                    int type = sType != null && !sType.isJsonNull() ? sType.getAsInt() : -1;
                                    int cover = sCover != null && !sCover.isJsonNull() ? sCover.getAsInt() : 0;
                                    String stickerGroupId = sNid != null && !sNid.isJsonNull() ? sNid.getAsString() : "";
                                    String name = sName != null && !sName.isJsonNull() ? sName.getAsString() : "";
                                    JsonArray sIds = sData.getAsJsonArray("id");
                                    // The first package gets the highest index: with three
                                    // packages, j = 0, 1, 2 gives indexes 3, 2, 1.
                                    // checkStickerLocal sorts by index descending, so the next
                                    // upload keeps the order received.
                                    int index = stickerArray.size() - j;

                                    // -666 is the favorite stickers list, 0/1 are packages, 2 is a custom group.
                                    if (type == -666) {
                                        if (sIds == null) continue;
                                        // Dates of now - n make the first id the newest, so
                                        // sorting by date descending keeps the server's order.
                                        long now = System.currentTimeMillis();

                                        for (int n = 0; n < sIds.size(); n++) {
                                            JsonElement id = sIds.get(n);
                                            if (id == null) continue;
                                            HttpSyncEntity.StickerEntity sticker = (HttpSyncEntity.StickerEntity) stickerMap.get(id.getAsInt());
                                            if (sticker == null) continue;
                                            String url = baseUrl + sticker.getUrl();
                                            int sid = sticker.getId();
                                            boolean isGif = BitmapUtils.isGif(url);
                                            String downloadStickerFileDir = TechoFileUtil.getDownLoadStickerFileDir(activity);
                                            String downloadStickerFileKey = TechoFileUtil.getDownLoadMd5FileName(url);
                                            IStickerFavorite favorite = rlm.where(IStickerFavorite.class)
                                                    .equalTo("id", url).findFirst();

                                            // A sticker that is already a favorite is only
                                            // re-dated: no new row and no download.
                                            if (favorite == null) {
                                                IStickerFavorite newFavorite = new IStickerFavorite();
                                                IStickerModel model = new IStickerModel();

                                                newFavorite.setId(url);
                                                newFavorite.setDate(now - n);
                                                newFavorite.setGif(isGif);

                                                model.setId(url);
                                                model.setSid(sid);
                                                model.setGif(isGif);

                                                // The file download is queued on the executor and
                                                // does not wait for the transaction to commit.
                                                download(url, downloadStickerFileDir, downloadStickerFileKey);

                                                rlm.insertOrUpdate(newFavorite);
                                                rlm.insertOrUpdate(model);
                                            } else {
                                                favorite.setDate(now - n);
                                            }
                                        }
                                    } else if (type == 0) {
                                        int pid = sData.get("pid").getAsInt();
                                        IStickerGroup result = rlm.where(IStickerGroup.class)
                                                .equalTo("pid", pid)
                                                .equalTo("type", 0).findFirst();
                                        // A type 0 package missing locally is not fetched; only
                                        // type 1 packages are queued for getPackage.
                                        if (result != null) result.setIndex(index);
                                    } else if (type == 1) {
                                        int pid = sData.get("pid").getAsInt();
                                        IStickerGroup result = rlm.where(IStickerGroup.class)
                                                .equalTo("pid", pid)
                                                .equalTo("type", 1).findFirst();
                                        if (result != null) result.setIndex(index);
                                        else stickerPackageIndexes.put(pid, index);
                                    } else if (type == 2) {
                                        // A custom group needs both its sticker ids and its nid,
                                        // since the nid is what matches it to an existing local
                                        // group.
                                        if (sIds == null || StringUtils.isEmpty(stickerGroupId)) continue;
                                        List<IStickerModel> models = new ArrayList<>();
                                        RealmList<String> stickerUrls = new RealmList<>();
                                        IStickerGroup stickerGroup = rlm.where(IStickerGroup.class)
                                                .equalTo("nid", stickerGroupId)
                                                .equalTo("type", 2).findFirst();

                                        if (stickerList != null) {
                                            for (int n = 0; n < sIds.size(); n++) {
                                                JsonElement id = sIds.get(n);
                                                if (id == null) continue;
                                                HttpSyncEntity.StickerEntity sticker = (HttpSyncEntity.StickerEntity) stickerMap.get(id.getAsInt());
                                                if (sticker == null) continue;
                                                String url = baseUrl + sticker.getUrl();
                                                int sid = sticker.getId();
                                                boolean isGif = BitmapUtils.isGif(url);
                                                String downloadStickerFileDir = TechoFileUtil.getDownLoadStickerFileDir(activity);
                                                String downloadStickerFileKey = TechoFileUtil.getDownLoadMd5FileName(url);
                                                IStickerModel model = new IStickerModel();

                                                model.setId(url);
                                                model.setSid(sid);
                                                model.setGif(isGif);

                                                stickerUrls.add(url);
                                                models.add(model);
                                                download(url, downloadStickerFileDir, downloadStickerFileKey);
                                            }
                                        }

                                        // A new custom group takes the cover sticker's url as its
                                        // image, or its first sticker when the cover is unknown.
                                        // Its id comes from the next free key.
                                        if (stickerGroup == null) {
                                            HttpSyncEntity.StickerEntity cSticker = (HttpSyncEntity.StickerEntity) stickerMap.get(cover);
                                            stickerGroup = new IStickerGroup();
                                            stickerGroup.setId(RealmUtils.getNextKey(rlm, IStickerGroup.class, "id"));
                                            stickerGroup.setNid(stickerGroupId);
                                            stickerGroup.setName(name);

                                            if (cSticker != null) {
                                                String cUrl = baseUrl + cSticker.getUrl();
                                                stickerGroup.setImage(cUrl);
                                            } else if (stickerUrls.size() > 0) {
                                                stickerGroup.setImage(stickerUrls.get(0));
                                            }

                                            stickerGroup.setIndex(index);
                                            stickerGroup.setData(stickerUrls);
                                            stickerGroup.setType(2);
                                        } else {
                                            // An existing custom group only gets its new index;
                                            // its sticker list is not replaced.
                                            stickerGroup.setIndex(index);
                                        }

                                        rlm.insertOrUpdate(stickerGroup);
                                        // Sticker models are written whether or not the group
                                        // already existed, so their sids stay current.
                                        rlm.insertOrUpdate(models);
                                    }
                                }
                            }, () -> {
                                afterLoadStickerData(callback);
                            }, err -> {
                                // On a failed transaction the stage is still counted as done, but
                                // getPackage is not started.
                                stickerLoaded = true;
                                if (callback != null) callback.onCompleted();
                            });
                        }
                    });
                });
            }

        } else {
            // No sticker data or no live activity: the stage counts as done at once.
            stickerLoaded = true;
            if (callback != null) callback.onCompleted();
        }
    }

    void loadTechoAndFavoriteGroupData(List<HttpSyncEntity.ItemEntity> noteList, List<HttpSyncEntity.ItemEntity> groupList, String baseUrl, boolean force, SyncCompleteCallback callback) {
        boolean destroy = AppHelper.isDestroy(activity);

        if (!destroy && ((noteList != null && noteList.size() != 0) || (groupList != null && groupList.size() != 0))) {
            RealmConfiguration config = RealmUtils.getConfiguration();
            Realm.getInstanceAsync(config, new Realm.Callback() {
                @Override
                public void onSuccess(Realm realm) {
                    realm.executeTransactionAsync(rlm -> {
                        List<ITecho> techos = new ArrayList<>();
                        List<ITechoText> techoTexts = new ArrayList<>();
                        List<IFavoriteGroup> favoriteGroups = new ArrayList<>();
                        List<IFavoriteBridge> favoriteBridges = new ArrayList<>();

                        // Next keys are read once and then raised by one for each new row, so
                        // several new rows in one transaction never share an id.
                        int techoId = RealmUtils.getNextKey(rlm, ITecho.class, "id");
                        int emojiId = RealmUtils.getNextKey(rlm, IEmoji.class, "id");
                        int groupId = RealmUtils.getNextKey(rlm, IFavoriteGroup.class, "id");
                        // Synced emoji ids start above 2000: if the next key is 150, it becomes
                        // 2000 and the first new emoji gets 2001.
                        emojiId = emojiId < 2000 ? 2000 : emojiId;
                        groupId = groupId < 0 ? 0 : groupId;

                        if (noteList != null) {
                            for (int i = 0; i < noteList.size(); i++) {
                                HttpSyncEntity.ItemEntity noteEntity = noteList.get(i);
                                if (noteEntity == null) continue;
                                int time = noteEntity.getTs();
                                lastSyncTime = Math.max(lastSyncTime, time);
                                String noteId = noteEntity.getNid();
                                String noteName = noteEntity.getName();
                                String noteContent = noteEntity.getContent();
                                Gson gson = new Gson();
                                JsonObject noteContentObj = gson.fromJson(noteContent, JsonObject.class);
                                int noteDate = noteEntity.getNote_ts();
                                int noteCreateTime = noteEntity.getAdd_ts();
                                int noteState = noteEntity.getState();
                                // syncTime is local now in seconds, used for the update and delete
                                // times. The server's ts (time) is what is stored as the note's
                                // syncTime.
                                int syncTime = DateUtils.millsToSeconds(System.currentTimeMillis());

                                if (StringUtils.isEmpty(noteId)) continue;

                                ITecho techo = rlm.where(ITecho.class).equalTo("nid", noteId).findFirst();

                                // A local unsynced change that was synced before conflicts with the server copy.
                                if (!force && techo != null && !techo.isSync() && techo.getSyncTime() > 0) {
                                    onTechoSyncConflict(noteEntity, techo.getId(), noteState, baseUrl);
                                    continue;
                                }

                                // State 0 creates or updates the note; any other state deletes it
                                // locally.
                                if (noteState == 0) {
                                    // Each note's files live under baseUrl/<nid>/: mood image,
                                    // preview and package.
                                    String moodUrl = baseUrl + "/" + noteId + "/mood.jpg";
                                    String previewUrl = baseUrl + "/" + noteId + "/preview.jpg";
                                    String packageUrl = baseUrl + "/" + noteId + "/package.zip";
                                    // The mood emoji is matched by its url, so a note synced again
                                    // reuses the emoji created the first time.
                                    IEmoji emoji = rlm.where(IEmoji.class).equalTo("image", moodUrl).findFirst();

                                    if (techo == null) {
                                        techo = new ITecho();
                                        techoId = techoId + 1;
                                        techo.setId(techoId);
                                        techo.setNid(noteId);
                                    }

                                    if (emoji == null) {
                                        emoji = new IEmoji();
                                        emojiId = emojiId + 1;
                                        emoji.setId(emojiId);
                                        emoji.setImage(moodUrl);
                                        emoji.setType(-1);

                                        if (noteContentObj != null) {
                                            JsonElement moodName = noteContentObj.get("mood_name");
                                            emoji.setName(moodName != null && !moodName.isJsonNull() ? moodName.getAsString() : "");
                                        }

                                        rlm.insertOrUpdate(emoji);
                                        String emojiFileDir = TechoFileUtil.getDownLoadEmojiFileDir(activity);
                                        String emojiFileKey = TechoFileUtil.getDownLoadMd5FileName(moodUrl);
                                        download(moodUrl, emojiFileDir, emojiFileKey);
                                    }

                                    // All sync flags are set true so checkTechoLocal does not
                                    // upload this server copy back.
                                    techo.setName(noteName);
                                    techo.setPackageUrl(packageUrl);
                                    techo.setDate(noteDate);
                                    techo.setEmoji(emoji.getId());
                                    techo.setUpTime(syncTime);
                                    techo.setCreateTime(noteCreateTime);
                                    techo.setSync(true);
                                    techo.setEmojiSync(true);
                                    techo.setContentSync(true);
                                    techo.setSyncTime(time);

                                    if (noteContentObj != null) {
                                        JsonElement isGuka = noteContentObj.get("isGuka");
                                        techo.setGuka(isGuka != null && !isGuka.isJsonNull() ? isGuka.getAsBoolean() : false);
                                    }

                                    techos.add(techo);

                                    // The searchable text row shares the note's id and holds its
                                    // name.
                                    ITechoText techoData = new ITechoText();
                                    techoData.setId(techo.getId());
                                    techoData.setData(noteName);
                                    techoTexts.add(techoData);

                                    String techoFileDir = TechoFileUtil.getUserTechoThumbnailFileDir(activity);
                                    // The preview is saved as the thumbnail "techo_user_<id>.png".
                                    // The same "techo_user_" + id key is used by uploadTechoData.
                                    // The package zip is stored only as a url here.
                                    String techoFileKey = "techo_user_" + techo.getId() + ".png";
                                    download(previewUrl, techoFileDir, techoFileKey);
                                } else {
                                    // A delete for a note that does not exist locally needs no
                                    // work.
                                    if (techo == null) continue;
                                    int tId = techo.getId();
                                    // "*#" + id matches the bridge of every group holding this
                                    // note.
                                    String likeKey = "*#" + tId;
                                    RealmResults<IFavoriteBridge> bridges = rlm.where(IFavoriteBridge.class).like("id", likeKey, Case.INSENSITIVE).findAll();
                                    ITechoFavorite favoriteTechoEntity = rlm.where(ITechoFavorite.class).equalTo("id", String.valueOf(tId)).findFirst();
                                    // A deleted-object record keeps the note's fields, delete time
                                    // and group ids.
                                    IDeletedObject delEntity = new IDeletedObject();

                                    delEntity.setId(tId);
                                    delEntity.setNid(techo.getNid());
                                    delEntity.setName(techo.getName());
                                    delEntity.setDate(techo.getDate());
                                    delEntity.setEmoji(techo.getEmoji());
                                    delEntity.setUpTime(techo.getUpTime());
                                    delEntity.setTodo(techo.getTodo());
                                    delEntity.setCreateTime(techo.getCreateTime());
                                    delEntity.setDeleteTime(syncTime);
                                    delEntity.setGuka(techo.isGuka());

                                    for (int j = 0; j < bridges.size(); j++) {
                                        IFavoriteBridge bridgeEntity = bridges.get(j);
                                        if (bridgeEntity == null) continue;
                                        String bridgeId = bridgeEntity.getId();
                                        if (bridgeId == null) continue;
                                        // The group id is the text before '#': bridge "5#12" gives
                                        // group 5.
                                        delEntity.addGroupId(Integer.parseInt(bridgeId.substring(0, bridgeId.indexOf("#"))));
                                    }

                                    // Every value is copied into delEntity before the rows are
                                    // deleted, since a deleted Realm object can no longer be read.
                                    techo.deleteFromRealm();
                                    bridges.deleteAllFromRealm();
                                    if (favoriteTechoEntity != null) {
                                        favoriteTechoEntity.deleteFromRealm();
                                    }
                                    rlm.insertOrUpdate(delEntity);
                                }
                            }
                            // Inserting the notes here, before the group loop, is what makes them
                            // visible to the nid lookups for bridges.
                            rlm.insertOrUpdate(techos);
                            rlm.insertOrUpdate(techoTexts);
                        }

                        if (groupList != null) {
                            for (int i = 0; i < groupList.size(); i++) {
                                HttpSyncEntity.ItemEntity groupEntity = groupList.get(i);
                                if (groupEntity == null) continue;
                                // Each group's ts also raises lastSyncTime.
                                int time = groupEntity.getTs();
                                lastSyncTime = Math.max(lastSyncTime, time);
                                String groupNid = groupEntity.getNid();
                                String groupName = groupEntity.getName();
                                String groupContent = groupEntity.getContent();
                                int groupState = groupEntity.getState();
                                Gson gson = new Gson();
                                JsonObject groupContentObj = gson.fromJson(groupContent, JsonObject.class);

                                if (StringUtils.isEmpty(groupNid)) continue;

                                if (StringUtils.equals(groupNid, String.valueOf(-777))) {
                                    JsonArray sort = groupContentObj.getAsJsonArray("sort");
                                    if (sort != null) {
                                        // Each group's index becomes its position in the server
                                        // order, and a group missing from the list gets -1 from
                                        // indexOf. For example, sort ["a","b"] gives group "b"
                                        // index 1.
                                        ArrayList<String> nids = new Gson().fromJson(sort, ArrayList.class);
                                        RealmResults<IFavoriteGroup> fGroups = rlm.where(IFavoriteGroup.class).findAll();

                                        for (IFavoriteGroup groupEntity1 : fGroups) {
                                            if (groupEntity1 == null) continue;
                                            groupEntity1.setIndex(nids.indexOf(groupEntity1.getNid()));
                                        }
                                    }
                                }

                                // -666 holds the favorite templates, loaded later by loadTechoFavoriteData.
                                if (StringUtils.equals(groupNid, String.valueOf(-666))) {
                                    if (groupContentObj != null) {
                                        // The notes array replaces the static templateIds, which
                                        // loadTechoFavoriteData reads after this stage finishes.
                                        templateIds = groupContentObj.getAsJsonArray("notes");
                                        currentUser.getSyncCloudRecord().setTemplateTime(time);
                                        // The template time is saved at once, so it survives even
                                        // if the rest of the sync fails.
                                        currentUser.save();
                                    }
                                } else {
                                    IFavoriteGroup favoriteGroup = rlm.where(IFavoriteGroup.class).equalTo("nid", groupNid).findFirst();

                                    if (!force && favoriteGroup != null && !favoriteGroup.isSync() && favoriteGroup.getSyncTime() > 0) {
                                        onFavoriteGroupSyncConflict(groupEntity, groupNid, groupState, baseUrl);
                                        continue;
                                    }

                                    if (groupState == 0) {
                                        // Custom cover images are stored on the server at
                                        // baseUrl/group/<nid>.jpg.
                                        String url = baseUrl + "/group/" + groupNid + ".jpg";
                                        if (favoriteGroup == null) {
                                            favoriteGroup = new IFavoriteGroup();
                                            groupId = groupId + 1;
                                            favoriteGroup.setId(groupId);
                                            favoriteGroup.setNid(groupNid);
                                        }

                                        // A local default group (-777) that has never synced stays
                                        // marked unsynced and is uploaded later. Every other group
                                        // is marked synced.
                                        boolean isDefault = favoriteGroup.getId() == -777 && favoriteGroup.getSyncTime() == 0;

                                        favoriteGroup.setName(groupName);
                                        favoriteGroup.setSync(!isDefault);
                                        favoriteGroup.setBgSync(!isDefault);
                                        favoriteGroup.setSyncTime(time);

                                        favoriteGroups.add(favoriteGroup);

                                        if (groupContentObj != null) {
                                            JsonElement color = groupContentObj.get("color");
                                            JsonElement bg = groupContentObj.get("bg");
                                            JsonElement tapes = groupContentObj.get("tapes");

                                            String colorStr = color != null && !color.isJsonNull() ? color.getAsString() : "";
                                            String bgStr = bg != null && !bg.isJsonNull() ? bg.getAsString() : "";
                                            String tapesStr = tapes != null && !tapes.isJsonNull() ? tapes.getAsString() : "";

                                            JsonArray noteIds = groupContentObj.getAsJsonArray("notes");
                                            // The current time in the name gives every downloaded
                                            // cover a fresh file name.
                                            String fileCoverName = "favorite_cover_custom_" + System.currentTimeMillis();

                                            // Colour wins over background; an empty bg means a
                                            // custom cover to download; otherwise bg is a preset
                                            // name used as given. This mirrors the encoding in
                                            // getFavoriteGroupContent.
                                            if (TextHelper.isColor(colorStr)) {
                                                favoriteGroup.setBg(ColorUtils.rgbaHexToArgbHex(colorStr));
                                            } else if (StringUtils.isEmpty(bgStr)) {
                                                favoriteGroup.setBg(fileCoverName);
                                                String fileDir = TechoFileUtil.getCustomFavoriteCoverFileDir(activity);
                                                String fileKey = fileCoverName + ".png";

                                                download(url, fileDir, fileKey);
                                            } else {
                                                favoriteGroup.setBg(bgStr);
                                            }

                                            if (TextHelper.isColor(tapesStr)) {
                                                favoriteGroup.setTapes(ColorUtils.rgbaHexToArgbHex(tapesStr));
                                            }

                                            // Bridges are added for the listed notes that exist
                                            // locally; bridges the group already has are kept.
                                            if (noteIds != null) {
                                                for (JsonElement noteIdElement : noteIds) {
                                                    String noteId = noteIdElement.getAsString();

                                                    ITecho tech = rlm.where(ITecho.class).equalTo("nid", noteId).findFirst();
                                                    if (tech == null) continue;

                                                    IFavoriteBridge favoriteBridge = new IFavoriteBridge();
                                                    // Bridge ids use the "groupId#techoId" form that the
                                                    // like patterns in this class depend on.
                                                    favoriteBridge.setId(favoriteGroup.getId() + "#" + tech.getId());
                                                    favoriteBridge.setTechoId(tech.getId());
                                                    favoriteBridges.add(favoriteBridge);
                                                }
                                            }
                                        }
                                    } else {
                                        // Deleting a group removes its bridges too, found by the
                                        // "groupId#*" pattern.
                                        if (favoriteGroup == null) continue;

                                        String likeKey = favoriteGroup.getId() + "#*";
                                        RealmResults<IFavoriteBridge> bridges = rlm.where(IFavoriteBridge.class).like("id", likeKey, Case.INSENSITIVE).findAll();

                                        favoriteGroup.deleteFromRealm();
                                        bridges.deleteAllFromRealm();
                                    }
                                }
                            }
                            rlm.insertOrUpdate(favoriteGroups);
                            rlm.insertOrUpdate(favoriteBridges);
                        }
                    }, () -> {
                        // Success and failure both finish the stage the same way. If the universe
                        // stage is done, the template stage starts next; otherwise the callback
                        // only reports progress.
                        techoDataLoaded = true;
                        if (universeLoaded && techoDataLoaded) loadTechoFavoriteData(callback);
                        else if (callback != null) callback.onCompleted();
                    }, err -> {
                        techoDataLoaded = true;
                        if (universeLoaded && techoDataLoaded) loadTechoFavoriteData(callback);
                        else if (callback != null) callback.onCompleted();
                    });
                }
            });
        } else {
            // Nothing to load: the template stage is also marked done, since it would have no
            // fresh -666 notes to read.
            techoDataLoaded = true;
            favoriteTemplateLoaded = true;
            if (callback != null) callback.onCompleted();
        }
    }

    /**
     * Applies universe items, each holding four id arrays (sticker, template, templateLiked,
     * mood). Entries missing locally are added as favorites, votes and mood emojis. The conflict
     * handlers reuse this method with one list null, and the sticker stage always follows through
     * afterLoadUniverseAndStickerData.
     */
    private void loadUniverseAndStickerData(List<HttpSyncEntity.ItemEntity> universeList, List<HttpSyncEntity.ItemEntity> stickerList, SyncCompleteCallback callback) {
        boolean destroy = AppHelper.isDestroy(activity);

        if (!destroy && universeList != null && universeList.size() != 0) {
            for (HttpSyncEntity.ItemEntity universeEntity : universeList) {
                if (universeEntity == null) continue;
                int time = universeEntity.getTs();
                lastSyncTime = Math.max(lastSyncTime, time);
                currentUser.getSyncCloudRecord().setUniverseTime(time);

                String content = universeEntity.getContent();
                Gson gson = new Gson();
                JsonObject contentObj = gson.fromJson(content, JsonObject.class);
                if (contentObj == null) continue;

                JsonArray stickerIds = new JsonArray();
                // This local array hides the static templateIds field, which stays unchanged here.
                JsonArray templateIds = new JsonArray();
                JsonArray templateLikedIds = new JsonArray();
                JsonArray moodIds = new JsonArray();

                JsonObject sticker = contentObj.getAsJsonObject("sticker");
                JsonObject template = contentObj.getAsJsonObject("template");
                JsonObject mood = contentObj.getAsJsonObject("mood");
                JsonObject templateLiked = contentObj.getAsJsonObject("templateLiked");

                if (sticker != null) {
                    JsonArray ids = sticker.getAsJsonArray("id");
                    stickerIds = ids != null ? ids : stickerIds;
                }

                if (template != null) {
                    JsonArray ids = template.getAsJsonArray("id");
                    templateIds = ids != null ? ids : templateIds;
                }

                if (mood != null) {
                    JsonArray ids = mood.getAsJsonArray("id");
                    moodIds = ids != null ? ids : moodIds;
                }

                if (templateLiked != null) {
                    JsonArray ids = templateLiked.getAsJsonArray("id");
                    templateLikedIds = ids != null ? ids : templateLikedIds;
                }

                // Favorite and liked template ids are fetched together in one request, so one
                // template map serves both loops.
                JsonArray allTemplateIds = new JsonArray();
                allTemplateIds.addAll(templateIds);
                allTemplateIds.addAll(templateLikedIds);

                // Effectively final copies are needed for use inside the lambdas.
                JsonArray stickerIdList = stickerIds;
                JsonArray templateIdList = templateIds;
                JsonArray templateLikedIdList = templateLikedIds;

                getDataInfo(stickerIds, allTemplateIds, moodIds, null, infoEntity -> {
                    // A failed or empty fetch still moves on to the sticker stage.
                    if (infoEntity == null) {
                        afterLoadUniverseAndStickerData(stickerList, callback);
                        return;
                    }

                    RealmConfiguration config = RealmUtils.getConfiguration();
                    Realm.getInstanceAsync(config, new Realm.Callback() {
                        @Override
                        public void onSuccess(Realm realm) {
                            realm.executeTransactionAsync(rlm -> {
                                String baseUrl = infoEntity.getBaseUrl();

                                List<HttpSyncEntity.StickerEntity> stickers = infoEntity.getSticker();
                                if (stickers != null) {
                                    Map stickersMap = new HashMap();
                                    long now = System.currentTimeMillis();

                                    for (HttpSyncEntity.StickerEntity sticker : stickers) {
                                        if (sticker == null) continue;
                                        stickersMap.put(sticker.getId(), sticker);
                                    }

                                    for (int i = 0; i < stickerIdList.size(); i++) {
                                        JsonElement idData = stickerIdList.get(i);
                                        if (idData == null) continue;
                                        HttpSyncEntity.StickerEntity entity = (HttpSyncEntity.StickerEntity) stickersMap.get(idData.getAsInt());
                                        if (entity == null) continue;
                                        String url = baseUrl + entity.getUrl();
                                        int sid = entity.getId();
                                        boolean isGif = BitmapUtils.isGif(url);
                                        String downloadStickerFileDir = TechoFileUtil.getDownLoadStickerFileDir(activity);
                                        String downloadStickerFileKey = TechoFileUtil.getDownLoadMd5FileName(url);

                                        // Any sticker already favorited by url is skipped,
                                        // whatever its type.
                                        long stickerCount = rlm.where(IStickerFavorite.class).equalTo("id", url).count();
                                        if (stickerCount > 0) continue;

                                        IStickerFavorite stickerEntity = new IStickerFavorite();
                                        IStickerModel stickerModel = new IStickerModel();

                                        stickerEntity.setId(url);
                                        // Type 1 marks entries that came from the universe;
                                        // checkUniverseLocal selects by type 1 when uploading.
                                        stickerEntity.setType(1);
                                        // now - i keeps the server order when the list is sorted
                                        // by date descending.
                                        stickerEntity.setDate(now - i);
                                        stickerEntity.setGif(isGif);

                                        stickerModel.setId(url);
                                        stickerModel.setSid(sid);
                                        stickerModel.setGif(isGif);

                                        download(url, downloadStickerFileDir, downloadStickerFileKey);

                                        rlm.insertOrUpdate(stickerEntity);
                                        rlm.insertOrUpdate(stickerModel);
                                    }
                                }

                                List<HttpSyncEntity.TemplateEntity> templateEntitys = infoEntity.getTemplate();
                                if (templateEntitys != null) {
                                    int nowSeconds = DateUtils.millsToSeconds(System.currentTimeMillis());
                                    Map templateMap = new HashMap();

                                    for (HttpSyncEntity.TemplateEntity template : templateEntitys) {
                                        if (template == null) continue;
                                        templateMap.put(template.getId(), template);
                                    }

                                    for (int i = 0; i < templateIdList.size(); i++) {
                                        JsonElement idData = templateIdList.get(i);
                                        if (idData == null) continue;
                                        HttpSyncEntity.TemplateEntity entity = (HttpSyncEntity.TemplateEntity) templateMap.get(idData.getAsInt());
                                        if (entity == null) continue;
                                        String url = baseUrl + entity.getUrl();
                                        long templateCount = rlm.where(ITechoFavorite.class).equalTo("id", url).count();
                                        if (templateCount > 0) continue;

                                        ITechoFavorite templateEntity = new ITechoFavorite();
                                        ITemplate template = new ITemplate();

                                        templateEntity.setId(url);
                                        templateEntity.setType(1);
                                        templateEntity.setDate(nowSeconds - i);

                                        template.setId(url);
                                        template.setName(entity.getName());
                                        template.setImage(baseUrl + entity.getPreview());
                                        template.setTid(entity.getId());
                                        template.setGuka(entity.isGuka());

                                        // Each new template's preview is queued for measuring by
                                        // getTemplatePreviewWidthHeight.
                                        templatePreviewUrls.put(url, baseUrl + entity.getPreview());

                                        rlm.insertOrUpdate(templateEntity);
                                        rlm.insertOrUpdate(template);
                                    }

                                    // Liked templates become ITechoVote rows with the same shape
                                    // as favorites.
                                    for (int i = 0; i < templateLikedIdList.size(); i++) {
                                        JsonElement idData = templateLikedIdList.get(i);
                                        if (idData == null) continue;
                                        HttpSyncEntity.TemplateEntity entity = (HttpSyncEntity.TemplateEntity) templateMap.get(idData.getAsInt());
                                        if (entity == null) continue;
                                        String url = baseUrl + entity.getUrl();
                                        long templateCount = rlm.where(ITechoVote.class).equalTo("id", url).count();
                                        if (templateCount > 0) continue;

                                        ITechoVote templateEntity = new ITechoVote();
                                        ITemplate template = new ITemplate();

                                        templateEntity.setId(url);
                                        templateEntity.setType(1);
                                        templateEntity.setDate(nowSeconds - i);

                                        template.setId(url);
                                        template.setName(entity.getName());
                                        template.setImage(baseUrl + entity.getPreview());
                                        template.setTid(entity.getId());
                                        template.setGuka(entity.isGuka());

                                        templatePreviewUrls.put(url, baseUrl + entity.getPreview());

                                        rlm.insertOrUpdate(templateEntity);
                                        rlm.insertOrUpdate(template);
                                    }
                                }

                                List<HttpSyncEntity.EmojiEntity> emojis = infoEntity.getMood();
                                if (emojis != null) {
                                    // Mood emojis go into a group named by the universe string;
                                    // the group is found by name and created on first use.
                                    String groupName = activity.getString(R.string.universe);
                                    int groupId;
                                    IEmojiGroup entity = rlm.where(IEmojiGroup.class).equalTo("name", groupName).findFirst();

                                    if (entity == null) {
                                        groupId = RealmUtils.getNextKey(rlm, IEmojiGroup.class, "id");
                                        IEmojiGroup emojiGroup = new IEmojiGroup();
                                        emojiGroup.setId(groupId);
                                        emojiGroup.setName(groupName);
                                        rlm.insertOrUpdate(emojiGroup);
                                    } else {
                                        groupId = entity.getId();
                                    }

                                    for (HttpSyncEntity.EmojiEntity emoji : emojis) {
                                        if (emoji == null) continue;
                                        String url = baseUrl + emoji.getUrl();
                                        String filePath = TechoFileUtil.getDownLoadEmojiFileDir(activity);
                                        String fileName = TechoFileUtil.getDownLoadMd5FileName(url);

                                        // A mood whose full url is already stored is skipped.
                                        long emojiCount = rlm.where(IEmoji.class).equalTo("image", url).count();
                                        if (emojiCount > 0) continue;

                                        IEmoji emojiEntity = new IEmoji();
                                        IEmojiBridge moodFavoriteEntity = new IEmojiBridge();
                                        // The lookup uses the relative url with type -1. When it
                                        // matches, that row is reused as a type 2 entry, keeping
                                        // its id, sid, image and name, and nothing is downloaded.
                                        IEmoji dbEmoji = rlm.where(IEmoji.class)
                                                .equalTo("image", emoji.getUrl())
                                                .equalTo("type", -1)
                                                .findFirst();

                                        if (dbEmoji == null) {
                                            int emojiIdx = RealmUtils.getNextKey(rlm, IEmoji.class, "id");
                                            // New mood ids follow the same floor of 2000 as notes'
                                            // emojis.
                                            emojiIdx = emojiIdx < 2000 ? 2000 : emojiIdx;

                                            emojiEntity.setId(emojiIdx);
                                            emojiEntity.setSid(emoji.getId());
                                            emojiEntity.setImage(url);
                                            emojiEntity.setType(2);
                                            emojiEntity.setName(emoji.getName());

                                            // The bridge id "groupId#emojiId" links the emoji to
                                            // the universe group.
                                            moodFavoriteEntity.setId(groupId + "#" + emojiIdx);
                                            moodFavoriteEntity.setEmojiId(emojiIdx);

                                            download(url, filePath, fileName);
                                        } else {
                                            emojiEntity.setId(dbEmoji.getId());
                                            emojiEntity.setSid(dbEmoji.getSid());
                                            emojiEntity.setImage(dbEmoji.getImage());
                                            emojiEntity.setType(2);
                                            emojiEntity.setName(dbEmoji.getName());

                                            moodFavoriteEntity.setId(groupId + "#" + dbEmoji.getId());
                                            moodFavoriteEntity.setEmojiId(dbEmoji.getId());
                                        }

                                        rlm.insertOrUpdate(emojiEntity);
                                        rlm.insertOrUpdate(moodFavoriteEntity);
                                    }
                                }
                            }, () -> {
                                afterLoadUniverseAndStickerData(stickerList, callback);
                            }, err -> {
                                // On a failed transaction the stage still counts as done and the
                                // later stages still run, but preview measuring is not started.
                                universeLoaded = true;
                                loadStickerData(stickerList, callback);
                                if (techoDataLoaded) loadTechoFavoriteData(callback);
                            });
                        }
                    });
                });
            }
        } else {
            afterLoadUniverseAndStickerData(stickerList, callback);
        }
    }

    public static void refreshCheckTime() {
        // Persists lastSyncTime together with any other unsaved changes to the record.
        currentUser.getSyncCloudRecord().setTime(lastSyncTime);
        currentUser.save();
    }

    public static void refreshUser() {
        // Rebuilds the cached user and its time, so a login change is picked up before the next
        // check.
        currentUser = UserEntity.build();
        lastSyncTime = currentUser.getSyncCloudRecord().getTime();
    }

    public static void setStickerChange(boolean change) {
        // The flag is read by checkStickerLocal; uploadStickerData clears it after a successful
        // upload.
        currentUser.getSyncCloudRecord().setStickerChange(change);
        currentUser.save();
    }

    /**
     * Marks a favorite group synced with the server's ts after a successful upload, so later
     * checks neither upload it again nor treat it as conflicting.
     */
    private void setFavoriteGroupSyncStatus(int groupId, int time) {
        RealmConfiguration config = RealmUtils.getConfiguration();
        Realm.getInstanceAsync(config, new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                realm.executeTransactionAsync(rlm -> {
                    IFavoriteGroup result = rlm.where(IFavoriteGroup.class).equalTo("id", groupId).findFirst();
                    result.setSync(true);
                    result.setBgSync(true);
                    result.setSyncTime(time);
                }, () -> {

                }, err -> {

                });
            }
        });
    }

    /**
     * Marks a note and its mood and content as synced with the server's ts, for the same reason.
     */
    private void setTechoSyncStatus(int techoId, int time) {
        RealmConfiguration config = RealmUtils.getConfiguration();
        Realm.getInstanceAsync(config, new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                realm.executeTransactionAsync(rlm -> {
                    ITecho result = rlm.where(ITecho.class).equalTo("id", techoId).findFirst();
                    result.setSync(true);
                    result.setEmojiSync(true);
                    result.setContentSync(true);
                    result.setSyncTime(time);
                }, () -> {

                }, err -> {

                });
            }
        });
    }

    public static void setTemplateChange(boolean change) {
        currentUser.getSyncCloudRecord().setTemplateChange(change);
        currentUser.save();
    }

    public static void setUniverseChange(boolean change) {
        currentUser.getSyncCloudRecord().setUniverseChange(change);
        currentUser.save();
    }

    public static void turnOffSyncManually() {
        // Once set, checkTurnOnSync returns at its first test.
        prefs.put("KEY_SYNC_TURN_OFF_MANUALLY", true);
    }

    /**
     * Uploads (state 0) or deletes (state 1) one favorite group, with force passed to the server
     * as given. It returns for a destroyed activity, a null group, null content or a group already
     * marked synced.
     */
    void uploadFavoriteGroupData(IFavoriteGroup groupEntity, String content, int state, int force) {
        if (AppHelper.isDestroy(activity)) return;
        if (groupEntity == null || groupEntity.isSync() || content == null) return;
        int uid = getLoginData().getUid();
        int syncTime = groupEntity.getSyncTime();
        String groupNid = groupEntity.getNid();
        String groupName = groupEntity.getName();
        HashMap params = new HashMap();
        HashMap bodyParams = new HashMap();
        MultipartBody.Part bg = null;

        String userBg = groupEntity.getBg();
        boolean hasCover = userBg != null && userBg.indexOf("favorite_cover_custom_") == 0;
        String finalBg = userBg;

        params.put("uid", String.valueOf(uid));
        // ts is the group's own server time; a group that has never synced (syncTime 0) sends
        // lastSyncTime instead.
        params.put("ts", String.valueOf(syncTime <= 0 ? lastSyncTime : syncTime));
        params.put("nid", groupNid);
        params.put("name", groupName);
        params.put("state", String.valueOf(state));
        params.put("force", String.valueOf(force));

        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), content);
        bodyParams.put("content", body);

        // The cover image is sent only for a custom cover whose background is not yet synced.
        if (hasCover && !groupEntity.isBgSync()) {
            Bitmap bgBitmap = TechoFileUtil.getFavoriteCoverBitmap(activity, finalBg);
            byte[] bytes = BitmapUtils.getBitmapBytes(bgBitmap);
            RequestBody imgBody = RequestBody.create(MediaType.parse("multipart/form-data"), bytes);
            bg = MultipartBody.Part.createFormData("bg", "bg", imgBody);
        }

        RetrofitClient.getInstance().create(ApiService.class)
                .syncNoteGroup(params, bodyParams, bg)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(d -> {
                }).subscribe(new DisposableObserver<HttpResponse<HttpSyncEntity.UploadEntity>>() {
            @Override
            public void onNext(HttpResponse<HttpSyncEntity.UploadEntity> dataResponse) {
                int code = dataResponse.getCode();
                HttpSyncEntity.UploadEntity dataEntity = dataResponse.getData();
                // A response without data is ignored, even with code 0.
                if (dataEntity == null || dataEntity.getData() == null) return;

                if (code == 0) {
                    int time = dataEntity.getData().getTs();
                    // The response ts replaces lastSyncTime outright rather than via Math.max,
                    // then is persisted.
                    lastSyncTime = time;
                    refreshCheckTime();
                    // The -666 pseudo group has no Realm row, so success is recorded in the user
                    // record instead.
                    if (StringUtils.equals(groupNid, String.valueOf(-666))) {
                        currentUser.getSyncCloudRecord().setTemplateChange(false);
                        currentUser.getSyncCloudRecord().setTemplateTime(time);
                        currentUser.save();
                    }
                    // Only uploads mark the row synced; a delete leaves nothing to mark.
                    if (state == 0) setFavoriteGroupSyncStatus(groupEntity.getId(), time);
                } else if (code == 30601) {
                    // 30601: the server has a newer version of this group.
                    HttpSyncEntity.ItemEntity itemEntity = dataEntity.getData();
                    onFavoriteGroupSyncConflict(itemEntity, groupNid, state, dataEntity.getBaseUrl());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("SyncCloudManager", "------------------上传失败：手帐本");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Uploads the sticker layout JSON built by checkStickerLocal, sending the stored sticker time
     * as ts. Success stores the new ts as the global and sticker times and clears the change flag.
     */
    private void uploadStickerData(String content, int force) {
        boolean empty = StringUtils.isTrimEmpty(content);

        if (empty) return;

        HashMap params = new HashMap();
        int uid = getLoginData().getUid();
        int time = currentUser.getSyncCloudRecord().getStickerTime();
        params.put("uid", String.valueOf(uid));
        params.put("ts", String.valueOf(time));
        params.put("force", String.valueOf(force));

        RetrofitClient.getInstance().create(ApiService.class)
                .syncSticker(params, content)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(d -> {
                }).subscribe(new DisposableObserver<HttpResponse<HttpSyncEntity.UploadEntity>>() {
            @Override
            public void onNext(HttpResponse<HttpSyncEntity.UploadEntity> dataResponse) {
                int code = dataResponse.getCode();
                HttpSyncEntity.UploadEntity dataEntity = dataResponse.getData();
                if (dataEntity == null || dataEntity.getData() == null) return;

                if (code == 0) {
                    int newTime = dataEntity.getData().getTs();
                    lastSyncTime = newTime;
                    currentUser.getSyncCloudRecord().setTime(newTime);
                    currentUser.getSyncCloudRecord().setStickerTime(newTime);
                    currentUser.getSyncCloudRecord().setStickerChange(false);
                    currentUser.save();
                } else if (code == 30601) {
                    HttpSyncEntity.ItemEntity itemEntity = dataEntity.getData();
                    // A conflict reloads the server's stickers and then uploads again with force
                    // 1.
                    onStickerSyncConflict(itemEntity);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("SyncCloudManager", "------------------上传失败：贴纸");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Uploads (state 0) or deletes (state 1) one note as multipart form data. The mood image is
     * included while the emoji is unsynced; the template zip and JPEG preview are included while
     * the content is unsynced. Already-synced notes return at once.
     */
    void uploadTechoData(ITecho techoEntity, IEmoji emojiEntity, int state, int force) {
        if (AppHelper.isDestroy(activity)) return;
        if (techoEntity == null || techoEntity.isSync()) return;
        int uid = getLoginData().getUid();
        int syncTime = techoEntity.getSyncTime();
        int noteId = techoEntity.getId();
        int noteDate = techoEntity.getDate();
        int noteCreateTime = techoEntity.getCreateTime();
        boolean isGuka = techoEntity.isGuka();
        String noteNid = techoEntity.getNid();
        String noteName = techoEntity.getName();
        // "techo_user_<id>" names the note's json, thumbnail and zip directory.
        String techoId = "techo_user_" + noteId;
        JsonObject content = new JsonObject();
        HashMap params = new HashMap();
        HashMap bodyParams = new HashMap();
        List<MultipartBody.Part> parts = new ArrayList<>();

        params.put("uid", String.valueOf(uid));
        // As for groups, a never-synced note sends lastSyncTime as its ts.
        params.put("ts", String.valueOf(syncTime <= 0 ? lastSyncTime : syncTime));
        params.put("nid", noteNid);
        params.put("name", noteName);
        params.put("note_ts", String.valueOf(noteDate));
        params.put("add_ts", String.valueOf(noteCreateTime));
        params.put("state", String.valueOf(state));
        params.put("force", String.valueOf(force));

        content.addProperty("isGuka", isGuka);

        if (!techoEntity.isEmojiSync() && emojiEntity != null) {
            Bitmap emojiBitmap = TechoFileUtil.getEmojiBitmap(activity, emojiEntity.getImage());
            byte[] emojiBytes = BitmapUtils.getBitmapBytes(emojiBitmap);
            RequestBody emojiBody = RequestBody.create(MediaType.parse("multipart/form-data"), emojiBytes);
            MultipartBody.Part emojiPart = MultipartBody.Part.createFormData("mood", "mood", emojiBody);

            parts.add(emojiPart);
            content.addProperty("mood_name", emojiEntity.getName());
        }

        if (!techoEntity.isContentSync()) {
            String templateZip = getTemplateZip(activity, techoId);

            // Without a zip the whole upload is abandoned, including the mood part.
            if (StringUtils.isTrimEmpty(templateZip) || !TechoFileUtil.existsFile(templateZip)) return;

            Bitmap previewBitmap = TechoFileUtil.getTechoThumbnailBitmap(activity, techoId);
            byte[] previewBytes = BitmapUtils.getBitmapBytes(previewBitmap, Bitmap.CompressFormat.JPEG);
            RequestBody previewBody = RequestBody.create(MediaType.parse("multipart/form-data"), previewBytes);
            MultipartBody.Part previewPart = MultipartBody.Part.createFormData("preview", "preview", previewBody);

            parts.add(previewPart);

            byte[] zipBytes = TechoFileUtil.getFileBytes(templateZip);
            int zipLen = zipBytes.length;
            // Skip packages that are empty or larger than 8 MB.
            boolean isLimit = zipLen == 0 || zipLen > 8 * 1024 * 1024;

            // A zip of 0 bytes or over 8,388,608 bytes (8 * 1024 * 1024) stops the upload.
            if (isLimit) return;

            RequestBody zipBody = RequestBody.create(MediaType.parse("multipart/form-data"), zipBytes);
            MultipartBody.Part zipPart = MultipartBody.Part.createFormData("package", "package", zipBody);

            parts.add(zipPart);
        }

        RequestBody contentBody = RequestBody.create(MediaType.parse("multipart/form-data"), content.toString());
        bodyParams.put("content", contentBody);

        RetrofitClient.getInstance().create(ApiService.class)
                .syncNote(params, bodyParams, parts)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(d -> {
                }).subscribe(new DisposableObserver<HttpResponse<HttpSyncEntity.UploadEntity>>() {
            @Override
            public void onNext(HttpResponse<HttpSyncEntity.UploadEntity> dataResponse) {
                int code = dataResponse.getCode();
                HttpSyncEntity.UploadEntity dataEntity = dataResponse.getData();
                if (dataEntity == null || dataEntity.getData() == null) return;

                if (code == 0) {
                    int time = dataEntity.getData().getTs();
                    lastSyncTime = time;
                    refreshCheckTime();
                    if (state == 0) {
                        setTechoSyncStatus(techoEntity.getId(), time);
                        // After a successful upload, the staged zip directory is deleted; it is
                        // rebuilt on the next content change.
                        TechoFileUtil.deleteFileDir(TechoFileUtil.getTechoZipFileDir(activity, techoId));
                    }
                } else if (code == 30601) {
                    HttpSyncEntity.ItemEntity itemEntity = dataEntity.getData();
                    // The conflict is reported with the local id so the conflict listener can find
                    // the note.
                    onTechoSyncConflict(itemEntity, noteId, state, dataEntity.getBaseUrl());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("SyncCloudManager", "------------------上传失败：手帐");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Uploads the universe JSON built by checkUniverseLocal, sending the stored universe time as
     * ts. Success updates the times and clears the universe change flag, and a conflict reloads
     * the server copy then uploads again with force 1.
     */
    private void uploadUniverseData(String content, int force) {
        boolean empty = StringUtils.isTrimEmpty(content);

        if (empty) return;

        HashMap params = new HashMap();
        int uid = getLoginData().getUid();
        int time = currentUser.getSyncCloudRecord().getUniverseTime();
        params.put("uid", String.valueOf(uid));
        params.put("ts", String.valueOf(time));
        params.put("force", String.valueOf(force));

        RetrofitClient.getInstance().create(ApiService.class)
                .syncWyz(params, content)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(d -> {
                }).subscribe(new DisposableObserver<HttpResponse<HttpSyncEntity.UploadEntity>>() {
            @Override
            public void onNext(HttpResponse<HttpSyncEntity.UploadEntity> dataResponse) {
                int code = dataResponse.getCode();
                HttpSyncEntity.UploadEntity dataEntity = dataResponse.getData();
                if (dataEntity == null || dataEntity.getData() == null) return;

                if (code == 0) {
                    int time = dataEntity.getData().getTs();
                    lastSyncTime = time;
                    currentUser.getSyncCloudRecord().setTime(time);
                    currentUser.getSyncCloudRecord().setUniverseTime(time);
                    currentUser.getSyncCloudRecord().setUniverseChange(false);
                    currentUser.save();
                } else if (code == 30601) {
                    HttpSyncEntity.ItemEntity itemEntity = dataEntity.getData();
                    onUniverseSyncConflict(itemEntity);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("SyncCloudManager", "------------------上传失败：微宇宙");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void checkFavoriteGroupLocal() {
        checkFavoriteGroupLocal(0);
    }

    /**
     * Uploads every favorite group not marked synced. Content is built with the callback's Realm
     * instance, on the thread that called getInstanceAsync.
     */
    public void checkFavoriteGroupLocal(int force) {
        if (!isSyncOn()) return;

        RealmConfiguration config = RealmUtils.getConfiguration();
        Realm.getInstanceAsync(config, new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                RealmResults<IFavoriteGroup> result = realm.where(IFavoriteGroup.class).equalTo("isSync", false).findAll();

                for (IFavoriteGroup entity : result) {
                    if (entity == null) continue;
                    String content = getFavoriteGroupContent(realm, entity);
                    uploadFavoriteGroupData(entity, content, 0, force);
                }
            }
        });
    }

    public void checkFavoriteTemplateLocal() {
        checkFavoriteTemplateLocal(0);
    }

    /**
     * Uploads the -666 favorites list when the template change flag is set. An unmanaged
     * IFavoriteGroup carrying the -666 nid and the template time lets uploadFavoriteGroupData
     * handle it like a group.
     */
    public void checkFavoriteTemplateLocal(int force) {
        boolean change = currentUser.getSyncCloudRecord().isTemplateChange();
        if (isSyncOn() && change) {
            RealmConfiguration config = RealmUtils.getConfiguration();
            Realm.getInstanceAsync(config, new Realm.Callback() {
                @Override
                public void onSuccess(Realm realm) {
                    IFavoriteGroup groupEntity = new IFavoriteGroup();
                    groupEntity.setNid(String.valueOf(-666));
                    groupEntity.setSyncTime(currentUser.getSyncCloudRecord().getTemplateTime());

                    String content = getFavoriteTemplateContent(realm);
                    uploadFavoriteGroupData(groupEntity, content, 0, force);
                }
            });
        }
    }

    /**
     * A local check keeps conflict detection on (remote false).
     */
    public void checkSync() {
        checkSync(false);
    }

    public void checkLocal() {
        checkLocal(0);
    }

    /**
     * Each upload check starts its own asynchronous work, so they finish in any order.
     */
    public void checkLocal(int force) {
        checkUniverseLocal(force);
        checkStickerLocal(force);
        checkTechoLocal(force);
        checkFavoriteGroupLocal(force);
        checkFavoriteTemplateLocal(force);
    }

    public void checkStickerLocal() {
        checkStickerLocal(0);
    }

    /**
     * When the sticker change flag is set, builds the layout JSON that loadStickerData reads: the
     * favorites list (-666) first, then every group by index descending. Type 0/1 groups carry
     * their pid; type 2 groups carry nid, name, cover sid and sticker sids.
     */
    public void checkStickerLocal(int force) {
        boolean change = currentUser.getSyncCloudRecord().isStickerChange();
        if (isSyncOn() && change) {
            RealmConfiguration config = RealmUtils.getConfiguration();
            Realm.getInstanceAsync(config, new Realm.Callback() {
                @Override
                public void onSuccess(Realm realm) {
                    RealmResults<IStickerFavorite> stickers = realm.where(IStickerFavorite.class).sort("date", Sort.DESCENDING).findAll();
                    RealmResults<IStickerGroup> packages = realm.where(IStickerGroup.class).sort("index", Sort.DESCENDING).findAll();
                    JsonObject contentJson = new JsonObject();
                    JsonArray packagesJson = new JsonArray();
                    JsonObject stickersJson = new JsonObject();
                    JsonArray stickerIdsJson = new JsonArray();

                    stickersJson.addProperty("name", "我的收藏");
                    stickersJson.addProperty("type", -666);

                    for (IStickerFavorite favoriteEntity : stickers) {
                        if (favoriteEntity == null) continue;
                        String url = favoriteEntity.getId();
                        IStickerModel stickerEntity = realm.where(IStickerModel.class).equalTo("id", url).findFirst();
                        if (stickerEntity == null) continue;
                        int sid = stickerEntity.getSid();
                        // Only stickers with a server id are sent, so those not yet resolved by
                        // checkUpdateStickerDb are left out.
                        if (sid > 0) stickerIdsJson.add(sid);
                    }

                    stickersJson.add("id", stickerIdsJson);

                    packagesJson.add(stickersJson);

                    for (IStickerGroup packageEntity : packages) {
                        if (packageEntity == null) continue;

                        JsonObject packageJson = new JsonObject();
                        JsonArray packageIds = new JsonArray();
                        int type = packageEntity.getType();

                        packageJson.addProperty("type", type);

                        if (type == 0 || type == 1) {
                            packageJson.addProperty("pid", packageEntity.getPid());
                        } else if (type == 2) {
                            RealmList<String> data = packageEntity.getData();
                            // The cover is found by matching the group's image url to a sticker
                            // model, and is sent as that model's sid.
                            IStickerModel cStickerEntity = realm.where(IStickerModel.class)
                                    .equalTo("id", packageEntity.getImage()).findFirst();

                            packageJson.addProperty("nid", packageEntity.getNid());
                            packageJson.addProperty("name", packageEntity.getName());

                            if (cStickerEntity != null) {
                                packageJson.addProperty("cover", cStickerEntity.getSid());
                            }

                            if (data != null) {
                                for (String entity : packageEntity.getData()) {
                                    if (entity == null) continue;
                                    IStickerModel stickerEntity = realm.where(IStickerModel.class)
                                            .equalTo("id", entity).findFirst();
                                    if (stickerEntity == null) continue;
                                    int sid = stickerEntity.getSid();
                                    if (sid > 0) packageIds.add(sid);
                                }
                            }

                            packageJson.add("id", packageIds);
                        }

                        packagesJson.add(packageJson);
                    }

                    contentJson.add("packages", packagesJson);

                    uploadStickerData(contentJson.toString(), force);
                }
            });
        }
    }

    /**
     * Runs one full download cycle. It returns while sync is off or another cycle runs, resets the
     * stage flags, asks the server for changes since the stored time and feeds them to loadData.
     */
    public void checkSync(boolean remote) {
        boolean on = isSyncOn();
        if (!on || syncInProgress) return;
        syncInProgress = true;

        universeLoaded = stickerLoaded = techoDataLoaded = favoriteTemplateLoaded = false;

        int uid = getLoginData().getUid();
        // The stored record time is sent, not lastSyncTime, so only changes after the last saved
        // check are returned.
        int time = currentUser.getSyncCloudRecord().getTime();
        RetrofitClient.getInstance().create(ApiService.class)
                .syncCheck(uid, time)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(d -> {
                }).subscribe(new DisposableObserver<HttpResponse<HttpSyncEntity.CheckEntity>>() {
            @Override
            public void onNext(HttpResponse<HttpSyncEntity.CheckEntity> dataResponse) {
                int code = dataResponse.getCode();
                HttpSyncEntity.CheckEntity dataEntity = dataResponse.getData();

                // A non-zero code ends the cycle without loading anything.
                if (code != 0) {
                    syncInProgress = false;
                    return;
                }

                loadData(dataEntity, remote, () -> {
                    // The callback runs once per stage completion. The work below happens only on
                    // a call made after all four flags are true.
                    boolean isCheckLoaded = isCheckSyncLoaded();

                    if (isCheckLoaded) {
                        syncInProgress = false;
                        refreshCheckTime();
                        // Local changes are pushed only after the server data is applied, so that
                        // server copies are merged before local rows are uploaded.
                        checkLocal();

                        if (syncListener != null) syncListener.onCompleted();
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                // A failed request only clears the guard.
                syncInProgress = false;
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void checkSyncTechoTips() {
        boolean showTips = SharedViewModel.syncTipShown;

        // The tips appear once per SharedViewModel flag, only to users who are not vip and have
        // sync off, and the time shown is saved.
        if (showTips && !isSyncOn() && !isVip() && !AppHelper.isDestroy(activity)) {
            showSyncTechoTips(true);
            SharedViewModel.syncTipShown = false;
            prefs.put("KEY_SYNC_TIPS_SHOW_TIME", System.currentTimeMillis());
        }
    }

    public void checkTechoLocal() {
        checkTechoLocal(0);
    }

    /**
     * Uploads every unsynced note together with the emoji its emoji field points to, which may be
     * null.
     */
    public void checkTechoLocal(int force) {
        if (!isSyncOn()) return;

        RealmConfiguration config = RealmUtils.getConfiguration();
        Realm.getInstanceAsync(config, new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                RealmResults<ITecho> techos = realm.where(ITecho.class).equalTo("isSync", false).findAll();

                for (ITecho techo : techos) {
                    if (techo == null) continue;
                    IEmoji emoji = realm.where(IEmoji.class).equalTo("id", techo.getEmoji()).findFirst();
                    uploadTechoData(techo, emoji, 0, force);
                }
            }
        });
    }

    public void checkTurnOnSync() {
        checkTurnOnSync(false);
    }

    /**
     * Turns sync on for a vip user who has not switched it off by hand. When a different vip
     * account has logged in since the last one recorded, every local item is marked changed and
     * unsynced first, so it is uploaded to the new account.
     */
    public void checkTurnOnSync(boolean accountChanged) {
        boolean turnOff = isTurnOffSyncManually();
        boolean vip = isVip();

        if (turnOff || !vip) return;

        // A different vip account logged in: mark everything as unsynced and upload again.
        if (accountChanged && currentUser.getLatestVipUid() != 0 && currentUser.getLoginUid() != currentUser.getLatestVipUid()) {
            // A stored time of 0 makes the next check fetch all of the new account's data.
            currentUser.getSyncCloudRecord().setTime(0);
            currentUser.getSyncCloudRecord().setUniverseChange(true);
            currentUser.getSyncCloudRecord().setStickerChange(true);
            currentUser.getSyncCloudRecord().setTemplateChange(true);
            currentUser.setLatestVipUid(currentUser.getLoginUid());
            currentUser.save();

            RealmConfiguration config = RealmUtils.getConfiguration();
            Realm.getInstanceAsync(config, new Realm.Callback() {
                @Override
                public void onSuccess(Realm realm) {
                    realm.executeTransactionAsync(rlm -> {
                        RealmResults<IFavoriteGroup> groups = rlm.where(IFavoriteGroup.class).findAll();
                        RealmResults<ITecho> techos = rlm.where(ITecho.class).findAll();

                        for (IFavoriteGroup groupEntity : groups) {
                            if (groupEntity == null) continue;
                            groupEntity.setSync(false);
                            groupEntity.setBgSync(false);
                            groupEntity.setSyncTime(0);
                        }

                        for (ITecho techoEntity : techos) {
                            if (techoEntity == null) continue;
                            techoEntity.setSync(false);
                            techoEntity.setEmojiSync(false);
                            techoEntity.setContentSync(false);
                            techoEntity.setSyncTime(0);
                        }
                    }, () -> {
                        // Success or failure, sync is switched on, which runs init.
                        setSync(true);
                    }, err -> {
                        setSync(true);
                    });
                }
            });
        } else if (!isSyncOn()) {
            // The same account with sync off simply turns it on; with sync already on, nothing
            // happens.
            setSync(true);
        }
    }

    public void checkUniverseLocal() {
        checkUniverseLocal(0);
    }

    /**
     * When the universe change flag is set, uploads the server ids of type 1 favorite stickers,
     * type 1 favorite and liked templates and type 2 moods. These are the four arrays that
     * loadUniverseAndStickerData reads back, and only positive ids are sent.
     */
    public void checkUniverseLocal(int force) {
        boolean change = currentUser.getSyncCloudRecord().isUniverseChange();
        if (isSyncOn() && change) {
            RealmConfiguration config = RealmUtils.getConfiguration();
            Realm.getInstanceAsync(config, new Realm.Callback() {
                @Override
                public void onSuccess(Realm realm) {
                    RealmResults<IStickerFavorite> stickers = realm.where(IStickerFavorite.class).equalTo("type", 1).sort("date", Sort.DESCENDING).findAll();
                    RealmResults<ITechoFavorite> templates = realm.where(ITechoFavorite.class).equalTo("type", 1).sort("date", Sort.DESCENDING).findAll();
                    RealmResults<ITechoVote> templateLikes = realm.where(ITechoVote.class).equalTo("type", 1).sort("date", Sort.DESCENDING).findAll();
                    RealmResults<IEmoji> moods = realm.where(IEmoji.class).equalTo("type", 2).findAll();
                    JsonObject contentJson = new JsonObject();
                    JsonObject stickerJson = new JsonObject();
                    JsonObject templateJson = new JsonObject();
                    JsonObject templateLikedJson = new JsonObject();
                    JsonObject moodJson = new JsonObject();
                    JsonArray stickerIdsJson = new JsonArray();
                    JsonArray templateIdsJson = new JsonArray();
                    JsonArray templateLikedIdsJson = new JsonArray();
                    JsonArray moodIdsJson = new JsonArray();

                    for (IStickerFavorite favoriteEntity : stickers) {
                        if (favoriteEntity == null) continue;
                        String url = favoriteEntity.getId();
                        IStickerModel stickerEntity = realm.where(IStickerModel.class).equalTo("id", url).findFirst();
                        if (stickerEntity == null) continue;
                        int sid = stickerEntity.getSid();
                        if (sid > 0) stickerIdsJson.add(sid);
                    }

                    for (ITechoFavorite favoriteEntity : templates) {
                        if (favoriteEntity == null) continue;
                        String url = favoriteEntity.getId();
                        ITemplate templateEntity = realm.where(ITemplate.class).equalTo("id", url).findFirst();
                        if (templateEntity == null) continue;
                        int tid = templateEntity.getTid();
                        if (tid > 0) templateIdsJson.add(tid);
                    }

                    for (ITechoVote likeEntity : templateLikes) {
                        if (likeEntity == null) continue;
                        String url = likeEntity.getId();
                        ITemplate templateEntity = realm.where(ITemplate.class).equalTo("id", url).findFirst();
                        if (templateEntity == null) continue;
                        int tid = templateEntity.getTid();
                        if (tid > 0) templateLikedIdsJson.add(tid);
                    }

                    for (IEmoji moodEntity : moods) {
                        if (moodEntity == null) continue;
                        int sid = moodEntity.getSid();
                        if (sid > 0) moodIdsJson.add(sid);
                    }

                    stickerJson.add("id", stickerIdsJson);
                    templateJson.add("id", templateIdsJson);
                    templateLikedJson.add("id", templateLikedIdsJson);
                    moodJson.add("id", moodIdsJson);

                    contentJson.add("sticker", stickerJson);
                    contentJson.add("template", templateJson);
                    contentJson.add("templateLiked", templateLikedJson);
                    contentJson.add("mood", moodJson);

                    uploadUniverseData(contentJson.toString(), force);
                }
            });
        }
    }

    public void deleteFavoriteGroupLocal(IFavoriteGroup groupEntity) {
        if (!isSyncOn()) return;
        // A delete sends empty content with state 1 and force 1.
        String content = "{\"bg\":\"\",\"notes\":[],\"color\":\"\"}";
        uploadFavoriteGroupData(groupEntity, content, 1, 1);
    }

    public void deleteTechoLocal(ITecho techoEntity) {
        if (!isSyncOn()) return;
        // Deleting sends state 1 and force 1 with no mood image.
        uploadTechoData(techoEntity, null, 1, 1);
    }

    public void deleteTechoLocal(List<ITecho> techoEntitys) {
        if (!isSyncOn() || techoEntitys == null) return;

        for (ITecho techoEntity : techoEntitys) {
            uploadTechoData(techoEntity, null, 1, 1);
        }
    }

    // Fetches sticker packages that were synced but are not stored locally yet.
    public void getPackage() {
        boolean destroy = AppHelper.isDestroy(activity);
        if (destroy || stickerPackageIndexes == null || stickerPackageIndexes.isEmpty()) return;

        List ids = new ArrayList();

        for (Object key : stickerPackageIndexes.keySet()) {
            ids.add(key);
        }

        String idStr = Joiner.on(",").join(ids);

        RetrofitClient.getInstance().create(ApiService.class)
                .getStickerPackageStickersMulti(idStr)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(d -> {

                }).subscribe(new DisposableObserver<HttpResponse<List<HttpStickerEntity.PackageEntity>>>() {
            @Override
            public void onNext(HttpResponse<List<HttpStickerEntity.PackageEntity>> dataResponse) {
                int code = dataResponse.getCode();
                List<HttpStickerEntity.PackageEntity> packages = dataResponse.getData();

                if (code != 0 || packages == null) return;

                for (HttpStickerEntity.PackageEntity packageEntity : packages) {
                    if (packageEntity == null) continue;
                    List<String> urls = new ArrayList();

                    urls.add(packageEntity.getPreview());

                    if (packageEntity.getList() != null) {
                        for (HttpStickerEntity.StickerEntity stickerEntity : packageEntity.getList()) {
                            if (stickerEntity == null) continue;
                            urls.add(stickerEntity.getUrl());
                            if (stickerEntity.getAct_urls() != null) {
                                for (HttpStickerEntity.StickerActEntity actEntity : stickerEntity.getAct_urls()) {
                                    if (actEntity == null) continue;
                                    // Animation urls are joined with the package base url; preview
                                    // and sticker urls are used as given.
                                    urls.add(packageEntity.getBaseUrl() + actEntity.getUrl());
                                }
                            }
                        }
                    }

                    for (String url : urls) {
                        if (StringUtils.isTrimEmpty(url)) continue;
                        String fileDir = TechoFileUtil.getDownLoadStickerFileDir(activity);
                        String fileKey = TechoFileUtil.getDownLoadMd5FileName(url);

                        download(url, fileDir, fileKey);
                    }
                }

                RealmConfiguration config = RealmUtils.getConfiguration();
                Realm.getInstanceAsync(config, new Realm.Callback() {
                    @Override
                    public void onSuccess(Realm realm) {
                        realm.executeTransactionAsync(rlm -> {
                            for (HttpStickerEntity.PackageEntity entity : packages) {
                                List<IStickerModel> models = new ArrayList<>();
                                RealmList<String> realmList = new RealmList<>();
                                List<HttpStickerEntity.StickerEntity> entityList = entity.getList();
                                boolean isGif = false;
                                boolean isAct = false;

                                if (entityList != null) {
                                    for (HttpStickerEntity.StickerEntity sticker : entity.getList()) {
                                        if (sticker == null) continue;
                                        String url = sticker.getUrl();
                                        int sid = sticker.getId();

                                        IStickerModel stickerEntity = new IStickerModel();
                                        stickerEntity.setId(url);
                                        stickerEntity.setSid(sid);
                                        stickerEntity.setName(sticker.getName());
                                        stickerEntity.setTag(sticker.getTags());
                                        stickerEntity.setGif(sticker.isGif());
                                        stickerEntity.setAct(sticker.isAct());
                                        stickerEntity.setActUrls(entity.getBaseUrl(), sticker.getAct_urls());
                                        stickerEntity.setDiscolor(entity.getDiscolor());

                                        realmList.add(url);
                                        models.add(stickerEntity);

                                        // Each sticker overwrites the two flags, so the group's
                                        // flag follows the last sticker read. GIF wins over ACT
                                        // when both are set.
                                        isGif = sticker.isGif();
                                        isAct = sticker.isAct();
                                    }
                                }

                                int groupId = RealmUtils.getNextKey(rlm, IStickerGroup.class, "id");

                                IStickerGroup stickerGroup = new IStickerGroup();
                                stickerGroup.setId(groupId);
                                // Package groups get a fresh random nid; they are matched by pid,
                                // not nid.
                                stickerGroup.setNid(ShortUuid.generateShortUuid());
                                stickerGroup.setPid(entity.getId());
                                stickerGroup.setName(entity.getName());
                                stickerGroup.setImage(entity.getPreview());
                                // The index queued in loadStickerData puts the package where the
                                // server order placed it.
                                stickerGroup.setIndex((Integer) stickerPackageIndexes.get(entity.getId()));
                                stickerGroup.setData(realmList);
                                stickerGroup.setType(1);

                                if (isGif) {
                                    stickerGroup.setFlag(IStickerGroup.Flag.GIF);
                                } else if (isAct) {
                                    stickerGroup.setFlag(IStickerGroup.Flag.ACT);
                                }

                                rlm.insertOrUpdate(stickerGroup);
                                rlm.insertOrUpdate(models);
                            }
                        }, () -> {
                            stickerPackageIndexes.clear();
                        }, err -> {

                        });
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }

    // Loads every synced template preview to record its width and height.
    public void getTemplatePreviewWidthHeight() {
        boolean destroy = AppHelper.isDestroy(activity);
        if (destroy || templatePreviewUrls == null || templatePreviewUrls.isEmpty()) return;

        try {
            // A one-element array lets the callbacks change the shared count.
            int[] loadedCount = {0};
            int total = templatePreviewUrls.size();
            // ids holds every queued url, including ones that fail to load; saving uses only those
            // that have a size.
            List<String> ids = new ArrayList<>();
            Map<String, Size> sizeMap = new HashMap<>();

            for (Object key : templatePreviewUrls.keySet()) {
                ids.add((String) key);
                Glide.with(activity).asBitmap().load((String) templatePreviewUrls.get(key)).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (resource == null) return;
                        sizeMap.put((String) key, new Size(resource.getWidth(), resource.getHeight()));
                        loadedCount[0]++;
                        if (loadedCount[0] >= total) saveTemplatePreviewWidthHeight(ids, sizeMap);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        loadedCount[0]++;
                        if (loadedCount[0] >= total) saveTemplatePreviewWidthHeight(ids, sizeMap);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void init() {
        // The user is rebuilt first so the id checks and the sync use the current login. The sync
        // then starts only after both one-time id checks have called back.
        refreshUser();
        checkUpdateDb(() -> {
            checkSync();
        });
    }

    /**
     * Applies the -666 notes list read in the techo stage. Numeric ids become template favorites
     * (type 2), "id_share_" ids become shared-techo favorites (type 3), and any other id is
     * treated as a note nid and favorites that local note. Already-favorited urls are skipped.
     */
    public void loadTechoFavoriteData(SyncCompleteCallback callback) {
        // The stage runs once a sync: a techo stage with nothing has marked it done already.
        if (favoriteTemplateLoaded) return;
        if (templateIds == null || templateIds.size() == 0) {
            favoriteTemplateLoaded = true;
            if (callback != null) callback.onCompleted();
            return;
        }

        JsonArray templateList = new JsonArray();
        JsonArray sharedList = new JsonArray();

        // Numeric ids are templates, "id_share_" ids are shared techos, anything else is a techo nid.
        for (JsonElement jsonElement : templateIds) {
            if (jsonElement == null) continue;
            String id = jsonElement.getAsString();
            if (StringUtils.isTrimEmpty(id)) continue;

            try {
                // The parse decides the kind: "12" is a template id, while "id_share_40" fails, is
                // recognised by its prefix and gives shared id 40.
                templateList.add(Integer.parseInt(id));
            } catch (NumberFormatException e) {
                e.printStackTrace();

                if (id.indexOf("id_share_") == 0) {
                    try {
                        id = id.replace("id_share_", "");
                        sharedList.add(Integer.parseInt(id));
                    } catch (NumberFormatException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }

        // With no template or shared ids, getDataInfo passes null without a request, and the
        // transaction still runs so that nid entries are applied.
        getDataInfo(null, templateList, null, sharedList, infoEntity -> {
            RealmConfiguration config = RealmUtils.getConfiguration();
            Realm.getInstanceAsync(config, new Realm.Callback() {
                @Override
                public void onSuccess(Realm realm) {
                    realm.executeTransactionAsync(rlm -> {
                        Map templates = new HashMap();
                        Map shared = new HashMap();
                        List<HttpSyncEntity.TemplateEntity> templatesList = new ArrayList<>();
                        List<HttpSyncEntity.SharedEntity> sharedListData = new ArrayList<>();
                        // With no info the base url stays empty; only nid entries can then match,
                        // since the maps are empty.
                        String baseUrl = "";

                        if (infoEntity != null) {
                            templatesList = infoEntity.getTemplate();
                            sharedListData = infoEntity.getShared();
                            baseUrl = infoEntity.getBaseUrl();
                        }

                        if (templatesList != null) {
                            for (HttpSyncEntity.TemplateEntity entity : templatesList) {
                                if (entity == null) continue;
                                templates.put(entity.getId(), entity);
                            }
                        }

                        if (sharedListData != null) {
                            for (HttpSyncEntity.SharedEntity entity : sharedListData) {
                                if (entity == null) continue;
                                shared.put(entity.getId(), entity);
                            }
                        }

                        int syncTime = DateUtils.millsToSeconds(System.currentTimeMillis());

                        for (int i = 0; i < templateIds.size(); i++) {
                            JsonElement jsonData = templateIds.get(i);
                            if (jsonData == null) continue;
                            String id = jsonData.getAsString();

                            if (StringUtils.isTrimEmpty(id)) continue;

                            try {
                                HttpSyncEntity.TemplateEntity template = (HttpSyncEntity.TemplateEntity) templates.get(Integer.parseInt(id));
                                if (template == null) continue;

                                String url = baseUrl + template.getUrl();
                                long favoriteCount = rlm.where(ITechoFavorite.class).equalTo("id", url).count();
                                if (favoriteCount > 0) continue;

                                ITechoFavorite favoriteEntity = new ITechoFavorite();
                                ITemplate templateEntity = new ITemplate();

                                favoriteEntity.setId(url);
                                favoriteEntity.setType(2);
                                // syncTime + i raises the date with position, the opposite
                                // direction from the universe stage's now - i.
                                favoriteEntity.setDate(syncTime + i);

                                templateEntity.setId(url);
                                templateEntity.setName(template.getName());
                                templateEntity.setImage(baseUrl + template.getPreview());
                                templateEntity.setTid(template.getId());
                                templateEntity.setGuka(template.isGuka());

                                templatePreviewUrls.put(url, baseUrl + template.getPreview());

                                rlm.insertOrUpdate(favoriteEntity);
                                rlm.insertOrUpdate(templateEntity);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();

                                if (id.indexOf("id_share_") == 0) {
                                    try {
                                        id = id.replace("id_share_", "");
                                        int sid = Integer.parseInt(id);
                                        HttpSyncEntity.SharedEntity shareEntity = (HttpSyncEntity.SharedEntity) shared.get(sid);
                                        if (shareEntity == null) continue;

                                        String url = baseUrl + shareEntity.getUrl();
                                        long favoriteCount = rlm.where(ITechoFavorite.class).equalTo("id", url).count();
                                        if (favoriteCount > 0) continue;

                                        ITechoFavorite favoriteEntity = new ITechoFavorite();
                                        ITemplate templateEntity = new ITemplate();

                                        favoriteEntity.setId(url);
                                        favoriteEntity.setType(3);
                                        favoriteEntity.setDate(syncTime + i);

                                        templateEntity.setId(url);
                                        templateEntity.setName(shareEntity.getName());
                                        templateEntity.setImage(baseUrl + shareEntity.getImg());
                                        templateEntity.setShareId(shareEntity.getId());

                                        templatePreviewUrls.put(url, baseUrl + shareEntity.getImg());

                                        rlm.insertOrUpdate(favoriteEntity);
                                        rlm.insertOrUpdate(templateEntity);
                                    } catch (NumberFormatException e2) {
                                        e2.printStackTrace();
                                    }
                                } else {
                                    // Note nids can resolve only because this stage starts after
                                    // the techo stage has stored the notes.
                                    ITecho techoEntity = rlm.where(ITecho.class).equalTo("nid", id).findFirst();
                                    if (techoEntity == null) continue;

                                    // A note already in favorites keeps its row and date; a new
                                    // one is keyed by the note's local id.
                                    ITechoFavorite favoriteEntity = rlm.where(ITechoFavorite.class).equalTo("id", String.valueOf(techoEntity.getId())).findFirst();
                                    if (favoriteEntity == null) {
                                        favoriteEntity = new ITechoFavorite();
                                        favoriteEntity.setId(String.valueOf(techoEntity.getId()));
                                        favoriteEntity.setDate(syncTime + i);
                                    }

                                    rlm.insertOrUpdate(favoriteEntity);
                                }
                            }
                        }
                    }, () -> {
                        favoriteTemplateLoaded = true;
                        if (callback != null) callback.onCompleted();
                        // Preview measuring starts only when universe, techo and template data are
                        // all loaded.
                        if (universeLoaded && techoDataLoaded && favoriteTemplateLoaded) getTemplatePreviewWidthHeight();
                    }, err -> {
                        favoriteTemplateLoaded = true;
                        if (callback != null) callback.onCompleted();
                    });
                }
            });
        });
    }

    /**
     * Shows a dialog with the server copy's time. The listener built here receives the server
     * item, base url, nid and state for whichever choice the user makes.
     */
    public void onFavoriteGroupSyncConflict(HttpSyncEntity.ItemEntity dataEntity, String nid, int state, String baseUrl) {
        if (dataEntity == null) return;
        int time = dataEntity.getTs();
        FavoriteConflictListener listener = new FavoriteConflictListener(this, dataEntity, baseUrl, nid, state);
        showSyncConflictTips(time, listener);
    }

    /**
     * No dialog for stickers: the server copy is applied through the universe/sticker path with a
     * null universe list. Once applied, the time is saved and the merged local layout is uploaded
     * with force 1.
     */
    public void onStickerSyncConflict(HttpSyncEntity.ItemEntity dataEntity) {
        if (dataEntity == null) return;
        int time = dataEntity.getTs();
        List<HttpSyncEntity.ItemEntity> stickerList = new ArrayList<>();

        stickerList.add(dataEntity);

        loadUniverseAndStickerData(null, stickerList, () -> {
            refreshCheckTime();
            checkStickerLocal(1);
        });
    }

    /**
     * Shows a dialog with the server copy's time; the listener gets the server item, base url,
     * local note id and state.
     */
    public void onTechoSyncConflict(HttpSyncEntity.ItemEntity dataEntity, int noteId, int state, String baseUrl) {
        if (dataEntity == null) return;
        int time = dataEntity.getTs();
        TechoConflictListener listener = new TechoConflictListener(this, dataEntity, baseUrl, noteId, state);
        showSyncConflictTips(time, listener);
    }

    /**
     * Like the sticker conflict: the server universe item is applied, the time saved and the local
     * universe data uploaded again with force 1.
     */
    public void onUniverseSyncConflict(HttpSyncEntity.ItemEntity dataEntity) {
        if (dataEntity == null) return;
        int time = dataEntity.getTs();
        List<HttpSyncEntity.ItemEntity> universeList = new ArrayList<>();

        universeList.add(dataEntity);

        loadUniverseAndStickerData(universeList, null, () -> {
            refreshCheckTime();
            checkUniverseLocal(1);
        });
    }

    /**
     * Writes measured widths and heights onto the templates whose ids were queued. An empty size
     * map writes nothing.
     */
    public void saveTemplatePreviewWidthHeight(List<String> ids, Map<String, Size> sizeMap) {
        if (sizeMap == null || sizeMap.isEmpty()) return;

        try {

            // Realm's in() takes an array, so the list is copied into one.
            String[] idArray = new String[ids.size()];

            for (int i = 0; i < ids.size(); i++) {
                idArray[i] = ids.get(i);
            }

            RealmConfiguration config = RealmUtils.getConfiguration();
            Realm.getInstanceAsync(config, new Realm.Callback() {
                @Override
                public void onSuccess(Realm realm) {
                    realm.executeTransactionAsync(rlm -> {

                        RealmResults<ITemplate> templates = rlm.where(ITemplate.class).in("id", idArray).findAll();

                        for (ITemplate template : templates) {
                            if (template == null) continue;
                            Size size = sizeMap.get(template.getId());
                            if (size == null) continue;
                            template.setImageW(size.getWidth());
                            template.setImageH(size.getHeight());
                        }

                    }, () -> {

                    }, err -> {

                    });
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnSyncListener(SyncCloudManager.SyncListener listener) {
        syncListener = listener;
    }

    public void setOnTipsListener(SyncCloudManager.TipsListener listener) {
        tipsListener = listener;
    }

    public void setSync(boolean on) {
        prefs.put("KEY_SETTING_SYNC_CLOUD", on);
        // Switching on runs init for a full cycle at once; switching off only stores the
        // preference.
        if (on) init();
    }

    public void showSyncConflictTips(long timestamp, SynCloudConflictDialog.ConflictListener listener) {
        boolean destroy = AppHelper.isDestroy(activity);
        if (destroy) return;

        // Server times are in seconds and are multiplied by 1000 for the formatter, so ts 60
        // becomes 60000 ms.
        String title = DateUtils.getDayHourMinuteStr(timestamp * 1000);
        String content = activity.getString(R.string.setting_sync_conflict_tips, title);
        FragmentManager manager = activity.getSupportFragmentManager();
        SynCloudConflictDialog dialog = new SynCloudConflictDialog();
        Bundle bundle = new Bundle();

        bundle.putString("content", content);
        dialog.setArguments(bundle);
        dialog.setOnClickListener(listener);
        dialog.show(manager, "SynCloudConflictDialog");
    }

    public void showSyncTechoTips(boolean isSave) {
        syncTipsShowing = true;
        FragmentManager manager = activity.getSupportFragmentManager();
        SyncCloudTipsDialog dialog = new SyncCloudTipsDialog();
        // The label also serves as the dialog tag and as the action passed to onConfirm.
        String tips = isSave ? "保存手帐" : "打开备份开关";
        String action = tips;

        dialog.setOnClickListener(new SyncCloudTipsDialog.TipsListener() {
            @Override
            public void onCancelClick() {
                syncTipsShowing = false;
                if (tipsListener != null) tipsListener.onDismiss();
            }

            @Override
            public void onConfirmClick() {
                syncTipsShowing = false;
                if (tipsListener != null) tipsListener.onConfirm(action);
            }
        });
        dialog.show(manager, tips);
    }

    /**
     * The holder class is initialised on first use, and the JVM's class initialisation makes that
     * creation happen once even across threads.
     */
    private static class SingletonHolder {

        private static SyncCloudManager instance = new SyncCloudManager();

        static SyncCloudManager getInstance() {
            return instance;
        }
    }

    /**
     * Called once by each of the two one-time id checks when it finishes, whatever the outcome.
     */
    public interface DbCheckCallback {

        void onCompleted();
    }

    /**
     * Receives the info response, or null when there was nothing to ask, the request failed or the
     * server sent no data.
     */
    public interface InfoCallback {

        void onSuccess(HttpSyncEntity.InfoEntity dataEntity);
    }

    /**
     * Called as stages finish, possibly several times per cycle; callers decide completion with
     * isCheckSyncLoaded.
     */
    public interface SyncCompleteCallback {

        void onCompleted();
    }

    public interface SyncListener {

        void onCompleted();
    }

    /**
     * Receives the tips dialog's outcome: the chosen action label on confirm, or a dismiss on
     * cancel.
     */
    public interface TipsListener {

        void onConfirm(String action);

        void onDismiss();
    }
}
