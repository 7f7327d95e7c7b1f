/*
 * Backs a template preview screen. It holds the current template item in an observable field,
 * mirrors its local vote and favorite state from Realm, and turns user commands into Realm writes,
 * server calls and one-shot events for the view. Call update() first: it sets the item and runs
 * checkStatus, which fills voted and favorited and picks the record types that later writes reuse.
 * Downloads branch by source. Universe sources first check whether the user follows the author;
 * other sources go straight to downloadTemplate(useAd, useAfter), which picks between direct use,
 * package install, cached files or a zip download. Vote and favorite writes commit to Realm
 * asynchronously, then report remote items through opTemplate, whose returned count flows into
 * afterTemplateVote.
 */
package com.syronor.mood.ui.base.model.techo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.syronor.mood.entity.TemplateVipUseEntity;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.ITechoFavorite;
import com.syronor.mood.realm.ITechoVote;
import com.syronor.mood.realm.ITemplate;
import com.syronor.mood.realm.IUniverseTemplate;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.universe.UniverseAuthorViewModel;

import io.reactivex.observers.DisposableObserver;
import io.realm.Realm;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.DownLoadManager;

import net.lingala.zip4j.exception.ZipException;

import okhttp3.ResponseBody;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CacheStore;
import unnamed.DateUtils;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import unnamed.EventTracker;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;
import unnamed.TechoFileUtil;
import unnamed.ZipUtil;

/**
 * Techo 查看和使用
 */
public class TechoTemplatePreviewVM extends BaseViewModel {

    /**
     * Pairs the vote flag after toggling with the server's vote count. afterTemplateVote sends it
     * through voteChangedEvent only when a real count (0 or more) came back.
     */
    public static class TemplateVoteResult {
        boolean voted;
        int count;

        public TemplateVoteResult(boolean voted, int count) {
            this.voted = voted;
            this.count = count;
        }

        public int getCount() {
            return count;
        }

        public boolean isVoted() {
            return voted;
        }
    }

    /**
     * Source key from the constructor. It is the log channel for EventTracker.addLogData and
     * selects behaviour: "mb" gives defaultType 2, "wyz_mb" and "user_mb" set universe, and
     * "user_mb" also takes the author from the authorId field.
     */
    private String source;
    private boolean universe;
    /**
     * Record type used for new favorite and vote rows when checkStatus finds no stored row; 2 for
     * source "mb", otherwise 1.
     */
    private int defaultType;
    /**
     * Set by checkStatus from the stored favorite row, or from defaultType when there is none. A
     * value of 0 makes favoriteTemplate key the row by the numeric id alone and skip the ITemplate
     * and IUniverseTemplate copies.
     */
    private int favoriteType;
    /**
     * Same as favoriteType but for vote rows; read only by voteUpTemplate to choose the key.
     */
    private int voteType;

    /**
     * Holds the first-use-click flag that isFirstTime reads and useTemplate clears.
     */
    CacheStore prefs = CacheStore.getInstance("mood");

    /**
     * Holds the HttpTemplateEntity.ItemEntity passed to update(). The field is raw, so every read
     * casts it.
     */
    public ObservableField template = new ObservableField<>();
    /**
     * Author id supplied from outside this class. syncUserInfoFollow casts it to int for source
     * "user_mb", and universe records use it as their useId when the item has no user.
     */
    public ObservableField authorId = new ObservableField<>();
    /**
     * Boolean set by checkStatus and flipped by afterTemplateVote. voteCommand unboxes it, so
     * checkStatus must have run before the first vote tap.
     */
    public ObservableField voted = new ObservableField<>();
    /**
     * Default preview size depends on SharedViewModel.isTallWindow: 177x319 on tall windows,
     * otherwise 247x445. setLargeSize replaces both with 390x696.
     */
    public ObservableField previewHeight = new ObservableField<>(SharedViewModel.isTallWindow ? 319 : 445);
    public ObservableField previewWidth = new ObservableField<>(SharedViewModel.isTallWindow ? 177 : 247);
    /**
     * Boolean set by checkStatus and by the favorite write callbacks. favoriteCommand unboxes it,
     * so it must be set before a tap.
     */
    public ObservableField favorited = new ObservableField<>();
    /**
     * True when the item's getDynamic() is 1; set by preDownLoadTemplate.
     */
    public ObservableField dynamic = new ObservableField<>(false);
    /**
     * One-shot events for the view. useEvent, showEvent and lockedEvent carry the template item,
     * followEvent carries the entity whose author needs a follow, and loginEvent asks the view to
     * sign in.
     */
    public SingleLiveEvent useEvent = new SingleLiveEvent();
    public SingleLiveEvent loginEvent = new SingleLiveEvent();
    public SingleLiveEvent lockedEvent = new SingleLiveEvent();
    public SingleLiveEvent authorEvent = new SingleLiveEvent();
    public SingleLiveEvent universeEvent = new SingleLiveEvent();
    public SingleLiveEvent followedEvent = new SingleLiveEvent();
    public SingleLiveEvent notFollowedEvent = new SingleLiveEvent();
    public SingleLiveEvent favoriteChangedEvent = new SingleLiveEvent();
    public SingleLiveEvent voteChangedEvent = new SingleLiveEvent();
    public SingleLiveEvent idEvent = new SingleLiveEvent();
    public SingleLiveEvent startEvent = new SingleLiveEvent();
    /**
     * Percent text built in the download callbacks, for example 512 of 2048 bytes gives (int)25.0,
     * so "25%".
     */
    public SingleLiveEvent progressEvent = new SingleLiveEvent();
    /**
     * Every download attempt posts false here when it ends, on success and on failure alike, so
     * the value itself does not tell the two apart.
     */
    public SingleLiveEvent downloadFailedEvent = new SingleLiveEvent();
    public SingleLiveEvent previewEvent = new SingleLiveEvent();
    public SingleLiveEvent shareEvent = new SingleLiveEvent();
    public SingleLiveEvent showEvent = new SingleLiveEvent();
    public SingleLiveEvent followEvent = new SingleLiveEvent();
    public SingleLiveEvent loadingEvent = new SingleLiveEvent();

    /**
     * Example: "mb" gives defaultType 2 with universe false; "wyz_mb" gives defaultType 1 with
     * universe true; any other string gives defaultType 1 with universe false.
     */
    public TechoTemplatePreviewVM(@NonNull Application application, String source) {
        super(application);
        this.source = source;
        defaultType = StringUtils.equals(source, "mb") ? 2 : 1;
        universe = StringUtils.equals(source, "wyz_mb") || StringUtils.equals(source, "user_mb");
    }

    /**
     * Posts the item's preview string; does nothing until update() has set an item.
     */
    public BindingCommand previewCommand = new BindingCommand(() -> {
        if (template.get() == null) return;
        previewEvent.setValue(((HttpTemplateEntity.ItemEntity) this.template.get()).getPreview());
    });

    /**
     * Unboxes favorited to choose the direction, so a null value here would throw on tap.
     */
    public BindingCommand favoriteCommand = new BindingCommand(() -> {
        if ((boolean) favorited.get()) {
            unfavoriteTemplate();
        } else {
            favoriteTemplate();
        }
    });

    /**
     * Toggles by the current voted flag. A down vote deletes the stored row; an up vote writes
     * one.
     */
    public BindingCommand voteCommand = new BindingCommand(() -> {
        if ((boolean) voted.get()) {
            voteDownTemplate();
        } else {
            voteUpTemplate();
        }
    });

    /**
     * Delegates to downloadTemplate(), which goes through the follow check first for universe
     * sources.
     */
    public BindingCommand downloadCommand = new BindingCommand(() -> {
        downloadTemplate();
    });

    /**
     * Posts the item's numeric id for sharing.
     */
    public BindingCommand shareIdCommand = new BindingCommand(() -> {
        if (template.get() == null) return;
        idEvent.setValue(((HttpTemplateEntity.ItemEntity) template.get()).getId());
    });

    /**
     * Opens the author only when the item has a user with a non-zero id, passing the item's isGuka
     * flag along with the id.
     */
    public BindingCommand authorCommand = new BindingCommand(() -> {
        if (template.get() == null || ((HttpTemplateEntity.ItemEntity) template.get()).getUser() == null)
            return;
        int authorId = ((HttpTemplateEntity.ItemEntity) template.get()).getUser().getId();
        if (authorId == 0) return;
        boolean isGuka = ((HttpTemplateEntity.ItemEntity) template.get()).isGuka();
        authorEvent.setValue(new UniverseAuthorViewModel.AuthorKey(authorId, isGuka));
    });

    /**
     * Posts universeEvent with no payload.
     */
    public BindingCommand shareCommand = new BindingCommand(() -> universeEvent.call());

    /**
     * True only for remote items with a positive id and state 0; any other state, a local item or
     * a missing item gives false.
     */
    public boolean canVote() {
        if (this.template.get() == null) return false;
        return ((HttpTemplateEntity.ItemEntity) this.template.get()).isRemote() && ((HttpTemplateEntity.ItemEntity) this.template.get()).getId() > 0
                && ((HttpTemplateEntity.ItemEntity) this.template.get()).getState() == 0;
    }

    /**
     * Reads Realm synchronously on the calling thread. Rows are matched by either the url or the
     * numeric id as a string, because favoriteTemplate and voteUpTemplate key them one way or the
     * other depending on the stored type.
     */
    public void checkStatus() {
        if (this.template.get() == null) return;

        int id = ((HttpTemplateEntity.ItemEntity) this.template.get()).getId();
        String identifier = ((HttpTemplateEntity.ItemEntity) this.template.get()).getUrl();
        String preview = ((HttpTemplateEntity.ItemEntity) this.template.get()).getPreview();
        String name = ((HttpTemplateEntity.ItemEntity) this.template.get()).getName();

        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());

        ITechoVote vote = realm.where(ITechoVote.class).equalTo("id", identifier).or().equalTo("id", String.valueOf(id)).findFirst();
        ITechoFavorite favorite = realm.where(ITechoFavorite.class).equalTo("id", identifier).or().equalTo("id", String.valueOf(id)).findFirst();

        voted.set(vote != null);
        favorited.set(favorite != null);
        // Keeps the stored row's type so that a later write reuses the same keying; a missing row
        // falls back to defaultType.
        voteType = vote != null ? vote.getType() : defaultType;
        favoriteType = favorite != null ? favorite.getType() : defaultType;

        // An item whose url contains "techo_user_" is shared from its local ITecho row. Any other
        // item is shared by type (3 for universe sources, 1 otherwise), id, preview and name.
        if (!StringUtils.isTrimEmpty(identifier) && identifier.contains("techo_user_")) {
            ITecho iTecho = realm.where(ITecho.class).equalTo("id", id).findFirst();
            shareEvent.setValue(new TechoShareViewModel.ShareData(iTecho, ""));
        } else {
            int type = universe ? 3 : 1;
            shareEvent.setValue(new TechoShareViewModel.ShareData(type, id, preview, name));
        }
    }

    /**
     * Universe sources resolve the author's follow status before downloading. The item is cast
     * without a null check on this path.
     */
    public void downloadTemplate() {
        if (universe) {
            syncUserInfoFollow(((HttpTemplateEntity.ItemEntity) template.get()));
        } else {
            downloadTemplate(true, true);
        }
    }

    /**
     * Sign-in is required only for universe sources. The id, url, timestamp and keying are
     * captured now, before the asynchronous Realm work starts.
     */
    public void favoriteTemplate() {
        HttpLoginEntity data = SyncCloudManager.getLoginData();
        if (universe && data == null) {
            loginEvent.call();
            return;
        }

        if (this.template.get() == null) return;

        int id = ((HttpTemplateEntity.ItemEntity) this.template.get()).getId();
        String identifier = ((HttpTemplateEntity.ItemEntity) this.template.get()).getUrl();
        int date = DateUtils.millsToSeconds(System.currentTimeMillis());
        // With stored type 0, the favorite row is keyed by the numeric id alone and no template
        // copy is written.
        boolean justId = favoriteType == 0;

        if (universe)
            EventTracker.eventTrig(getApplication(), "wyz", "favoriteTemplate", String.valueOf(id));

        // Opens Realm asynchronously, then writes in an async transaction. The success lambda
        // updates the flags after the commit; a failed write runs the empty error lambda and
        // leaves favorited unchanged.
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                ITechoFavorite favorite = new ITechoFavorite();
                // Example: id 42 with type 0 gives the key "42"; any other type uses the item's
                // url as the key.
                favorite.setId(justId ? String.valueOf(id) : identifier);
                favorite.setType(favoriteType);
                favorite.setDate(date);

                realm.executeTransactionAsync(realm1 -> {
                    realm1.insertOrUpdate(favorite);
                    // Also upserts an ITemplate keyed by url, holding the display fields, lock
                    // state and the numeric id as tid.
                    if (!justId) {
                        ITemplate iTemplate = new ITemplate();
                        iTemplate.setId(identifier);
                        iTemplate.setName(((HttpTemplateEntity.ItemEntity) template.get()).getName());
                        iTemplate.setImage(((HttpTemplateEntity.ItemEntity) template.get()).getPreview());
                        iTemplate.setImageW(((HttpTemplateEntity.ItemEntity) template.get()).getP_width());
                        iTemplate.setImageH(((HttpTemplateEntity.ItemEntity) template.get()).getP_height());
                        iTemplate.setTid(id);
                        iTemplate.setIs_lock(((HttpTemplateEntity.ItemEntity) template.get()).getIs_lock());
                        iTemplate.setGuka(((HttpTemplateEntity.ItemEntity) template.get()).isGuka());

                        realm1.insertOrUpdate(iTemplate);

                        // Universe sources also upsert an IUniverseTemplate. Its author fields
                        // come from the item's user, or only the authorId field when the item has
                        // no user. syncUserInfoFollow later looks this row up by tid.
                        if (universe) {
                            IUniverseTemplate iUniverseTemplate = new IUniverseTemplate();
                            HttpTemplateEntity.ItemUserEntity itemUserEntity = ((HttpTemplateEntity.ItemEntity) template.get()).getUser();

                            iUniverseTemplate.setId(((HttpTemplateEntity.ItemEntity) template.get()).getUrl());
                            iUniverseTemplate.setName(((HttpTemplateEntity.ItemEntity) template.get()).getName());
                            iUniverseTemplate.setImage(((HttpTemplateEntity.ItemEntity) template.get()).getPreview());
                            iUniverseTemplate.setImageW(((HttpTemplateEntity.ItemEntity) template.get()).getP_width());
                            iUniverseTemplate.setImageH(((HttpTemplateEntity.ItemEntity) template.get()).getP_height());
                            iUniverseTemplate.setTid(((HttpTemplateEntity.ItemEntity) template.get()).getId());
                            iUniverseTemplate.setGuka(((HttpTemplateEntity.ItemEntity) template.get()).isGuka());

                            if (itemUserEntity != null) {
                                iUniverseTemplate.setUseId(itemUserEntity.getId() + "");
                                iUniverseTemplate.setUseName(itemUserEntity.getName());
                                iUniverseTemplate.setHeadImg(itemUserEntity.getHead_img());
                                iUniverseTemplate.setHeadWidget(itemUserEntity.getHead_widget());
                            } else {
                                iUniverseTemplate.setUseId(authorId.get() + "");
                            }
                            realm1.insertOrUpdate(iUniverseTemplate);
                        }
                    }
                }, () -> {
                    // Runs only after the transaction commits, so the UI flag never gets ahead of
                    // the stored row.
                    favorited.set(true);
                    favoriteChangedEvent.setValue(true);
                    // Only remote items are reported to the server; local favorites stay in Realm.
                    if (((HttpTemplateEntity.ItemEntity) template.get()).isRemote()) {
                        opTemplate(id, "collection");
                    }
                    SyncCloudManager.setTemplateChange(true);
                }, e -> { });
            }
        });
    }

    /**
     * Sends op for the logged-in uid through the shared Retrofit client. Whatever the op, a code-0
     * response with a vote_up of 0 or more reaches afterTemplateVote. Network errors and other
     * codes change nothing.
     */
    public void opTemplate(int id, String op) {
        int uid = SyncCloudManager.getUser().getLoginUid();
        RetrofitClient.getInstance().create(ApiService.class)
                .opTemplate(uid, id, op)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> { })
                .subscribe(new DisposableObserver<HttpResponse<HttpUniverseEntity.OpEntity>>() {
                    @Override
                    public void onNext(HttpResponse<HttpUniverseEntity.OpEntity> response) {
                        int code = response.getCode();
                        HttpUniverseEntity.OpEntity opEntity = response.getData();

                        if (code == 0 && opEntity != null) {
                            int vote = opEntity.getVote_up();
                            if (vote >= 0) {
                                afterTemplateVote(vote);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) { }

                    @Override
                    public void onComplete() { }
                });
    }

    /**
     * For dynamic remote items, starts a download with useAd true and useAfter false. That run
     * ends in showTemplate rather than useEvent. Because useAfter is false, the lock gate in
     * downloadTemplate does not stop it, so locked items are still fetched.
     */
    public void preDownLoadTemplate(HttpTemplateEntity.ItemEntity entity) {
        if (entity == null) return;

        if (entity.getDynamic() == 1 && entity.isRemote()) {
            downloadTemplate(true, false);
        }
        dynamic.set(entity.getDynamic() == 1);
    }

    public void setLargeSize() {
        previewWidth.set(390);
        previewHeight.set(696);
    }

    /**
     * Logs a preview unless the preview string contains "techo_user_"; a null preview still counts
     * as loggable.
     */
    public void setTemplatePreviewLogData() {
        if (template.get() != null && (((HttpTemplateEntity.ItemEntity) template.get()).getPreview() == null || !((HttpTemplateEntity.ItemEntity) template.get()).getPreview().contains("techo_user_"))) {
            JsonObject json = new JsonObject();
            json.addProperty("id", ((HttpTemplateEntity.ItemEntity) template.get()).getId());
            EventTracker.addLogData(source, "preview", json);
        }
    }

    /**
     * Logs "use" when a download starts and "used" when a remote item is applied. It skips items
     * whose url contains "techo_user_"; a null url is logged.
     */
    public void setTemplateUseLogData(boolean useAfter) {
        if (template.get() != null && (((HttpTemplateEntity.ItemEntity) template.get()).getUrl() == null || !((HttpTemplateEntity.ItemEntity) template.get()).getUrl().contains("techo_user_"))) {
            JsonObject json = new JsonObject();
            json.addProperty("id", ((HttpTemplateEntity.ItemEntity) template.get()).getId());
            EventTracker.addLogData(source, useAfter ? "used" : "use", json);
        }
    }

    /**
     * Requires sign-in. Then it resolves an author id, asks the server for that user's info as
     * seen by the logged-in uid, and uses the follow status to decide between downloading and
     * asking the user to follow.
     */
    public void syncUserInfoFollow(HttpTemplateEntity.ItemEntity entity) {
        HttpLoginEntity loginEntity = SyncCloudManager.getLoginData();
        if (loginEntity == null) {
            loginEvent.call();
            return;
        }

        int authorId = -1;

        // For "user_mb" the author comes from the authorId field, which must already hold an
        // Integer, or the unboxing cast throws.
        if (StringUtils.equals(source, "user_mb")) {
            authorId = (int) this.authorId.get();
        } else {
            // no usable author on the entity: missing user or user id 0
            boolean isInvalid = !(entity.getUser() != null && (entity.getUser() == null || entity.getUser().getId() != 0));

            // The stored IUniverseTemplate with this tid is the fallback author source when the
            // entity has none.
            Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
            IUniverseTemplate iUniverseTemplate = realm.where(IUniverseTemplate.class).equalTo("tid", entity.getId()).findFirst();

            if (!isInvalid) {
                authorId = entity.getUser().getId();
            } else if (iUniverseTemplate != null) {
                // Restores the author from the stored useId and attaches a minimal user to the
                // entity, so the followEvent payload and later author lookups see it. A
                // non-numeric useId leaves authorId at -1.
                try {
                    authorId = Integer.parseInt(iUniverseTemplate.getUseId());
                    HttpTemplateEntity.ItemUserEntity itemUserEntity = new HttpTemplateEntity.ItemUserEntity();
                    itemUserEntity.setId(authorId);

                    entity.setUser(itemUserEntity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // With no author found, downloads and uses the template directly, skipping the follow
            // check.
            if (authorId == -1) {
                downloadTemplate(true, true);
                return;
            }
        }

        // The subscription is passed to this view model through doOnSubscribe(this) before the
        // subscriber is attached. Errors and non-zero codes end the flow without any event.
        RetrofitClient.getInstance().create(ApiService.class).getUserInfo(authorId, "", "" + loginEntity.getUid())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> { })
                .subscribe(new DisposableObserver<HttpResponse<HttpLoginEntity>>() {
                    @Override
                    public void onNext(HttpResponse<HttpLoginEntity> response) {
                        int code = response.getCode();
                        HttpLoginEntity body = response.getData();

                        if (code == 0 && body != null) {
                            HttpLoginEntity.User user = body.getUser();
                            if (user != null) {
                                // followedEvent fires for every returned user, before the follow
                                // status is checked.
                                followedEvent.call();
                                // Status -1: for "user_mb" only notFollowedEvent is posted, other
                                // sources get followEvent with the entity. Any other status
                                // downloads and uses the template.
                                if (user.getFollow_status() == -1) {
                                    if (StringUtils.equals(source, "user_mb"))
                                        notFollowedEvent.call();
                                    else
                                        followEvent.setValue(entity);
                                } else {
                                    downloadTemplate(true, true);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) { }

                    @Override
                    public void onComplete() { }
                });
    }

    /**
     * Deletes the row matched by url or by numeric id. The success lambda clears favorited even
     * when no row matched, and remote items also send "collection_cancel".
     */
    public void unfavoriteTemplate() {
        if (this.template.get() == null) return;

        int id = ((HttpTemplateEntity.ItemEntity) this.template.get()).getId();
        String identifier = ((HttpTemplateEntity.ItemEntity) this.template.get()).getUrl();

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                realm.executeTransactionAsync(realm1 -> {
                    ITechoFavorite favoriteDb = realm1.where(ITechoFavorite.class).equalTo("id", identifier).or().equalTo("id", String.valueOf(id)).findFirst();
                    if (favoriteDb != null) {
                        favoriteDb.deleteFromRealm();
                    }
                }, () -> {
                    favorited.set(false);
                    favoriteChangedEvent.setValue(false);
                    if (((HttpTemplateEntity.ItemEntity) template.get()).isRemote()) {
                        opTemplate(id, "collection_cancel");
                    }
                    SyncCloudManager.setTemplateChange(true);
                }, e -> { });
            }
        });
    }

    /**
     * Entry point for a new item. The order matters: the item must be set before checkStatus reads
     * it, and the preview log reads the same item. Null input is ignored.
     */
    public void update(HttpTemplateEntity.ItemEntity entity) {
        if (entity == null) return;

        template.set(entity);
        checkStatus();
        setTemplatePreviewLogData();

        if (universe)
            EventTracker.eventTrig(getApplication(), "wyz", "previewTemplate", String.valueOf(entity.getId()));
    }

    /**
     * Posts useEvent with the current item. The "used" log is written only for remote items. The
     * first-click flag is cleared once set, so isFirstTime stays true only until the first use.
     */
    public void useTemplate() {
        if (this.template.get() == null) return;

        boolean isRemote = ((HttpTemplateEntity.ItemEntity) this.template.get()).isRemote();
        useEvent.setValue(this.template.get());

        if (isRemote)
            setTemplateUseLogData(true);

        if (prefs.getBoolean("KEY_ISFIRST_CLICK_USE_TEMPLATE", false)) {
            prefs.put("KEY_ISFIRST_CLICK_USE_TEMPLATE", false);
        }
    }

    /**
     * Sign-in is required for every source. Remote items send "vote_down" and get the count back
     * from the server; local items call afterTemplateVote(-1), which only flips voted.
     */
    public void voteDownTemplate() {
        if (SyncCloudManager.getLoginData() == null) {
            loginEvent.call();
            return;
        }

        if (this.template.get() == null) return;

        int id = ((HttpTemplateEntity.ItemEntity) this.template.get()).getId();
        String identifier = ((HttpTemplateEntity.ItemEntity) this.template.get()).getUrl();

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                realm.executeTransactionAsync(realm1 -> {
                    ITechoVote voteDb = realm1.where(ITechoVote.class).equalTo("id", identifier).or().equalTo("id", String.valueOf(id)).findFirst();
                    if (voteDb != null) {
                        voteDb.deleteFromRealm();
                    }
                }, () -> {
                    if (((HttpTemplateEntity.ItemEntity) template.get()).isRemote()) {
                        opTemplate(id, "vote_down");
                    } else {
                        afterTemplateVote(-1);
                    }
                    SyncCloudManager.setTemplateChange(true);
                }, e -> { });
            }
        });
    }

    /**
     * Like favoriteTemplate, but it writes an ITechoVote, keyed by id alone when voteType is 0.
     * Remote items send "vote_up"; local items only flip voted.
     */
    public void voteUpTemplate() {
        if (SyncCloudManager.getLoginData() == null) {
            loginEvent.call();
            return;
        }

        if (this.template.get() == null) return;

        int id = ((HttpTemplateEntity.ItemEntity) this.template.get()).getId();
        String identifier = ((HttpTemplateEntity.ItemEntity) this.template.get()).getUrl();
        int date = DateUtils.millsToSeconds(System.currentTimeMillis());
        boolean justId = voteType == 0;

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                ITechoVote vote = new ITechoVote();
                vote.setId(justId ? String.valueOf(id) : identifier);
                vote.setType(favoriteType);
                vote.setDate(date);

                realm.executeTransactionAsync(realm1 -> {
                    realm1.insertOrUpdate(vote);
                    if (!justId) {
                        ITemplate iTemplate = new ITemplate();
                        iTemplate.setId(identifier);
                        iTemplate.setName(((HttpTemplateEntity.ItemEntity) template.get()).getName());
                        iTemplate.setImage(((HttpTemplateEntity.ItemEntity) template.get()).getPreview());
                        iTemplate.setImageW(((HttpTemplateEntity.ItemEntity) template.get()).getP_width());
                        iTemplate.setImageH(((HttpTemplateEntity.ItemEntity) template.get()).getP_height());
                        iTemplate.setTid(id);
                        iTemplate.setIs_lock(((HttpTemplateEntity.ItemEntity) template.get()).getIs_lock());
                        iTemplate.setGuka(((HttpTemplateEntity.ItemEntity) template.get()).isGuka());

                        realm1.insertOrUpdate(iTemplate);

                        // The IUniverseTemplate copy is built exactly as in favoriteTemplate, with
                        // the authorId field as the fallback author.
                        if (universe) {
                            IUniverseTemplate iUniverseTemplate = new IUniverseTemplate();
                            HttpTemplateEntity.ItemUserEntity itemUserEntity = ((HttpTemplateEntity.ItemEntity) template.get()).getUser();

                            iUniverseTemplate.setId(((HttpTemplateEntity.ItemEntity) template.get()).getUrl());
                            iUniverseTemplate.setName(((HttpTemplateEntity.ItemEntity) template.get()).getName());
                            iUniverseTemplate.setImage(((HttpTemplateEntity.ItemEntity) template.get()).getPreview());
                            iUniverseTemplate.setImageW(((HttpTemplateEntity.ItemEntity) template.get()).getP_width());
                            iUniverseTemplate.setImageH(((HttpTemplateEntity.ItemEntity) template.get()).getP_height());
                            iUniverseTemplate.setTid(((HttpTemplateEntity.ItemEntity) template.get()).getId());
                            iUniverseTemplate.setGuka(((HttpTemplateEntity.ItemEntity) template.get()).isGuka());

                            if (itemUserEntity != null) {
                                iUniverseTemplate.setUseId(itemUserEntity.getId() + "");
                                iUniverseTemplate.setUseName(itemUserEntity.getName());
                                iUniverseTemplate.setHeadImg(itemUserEntity.getHead_img());
                                iUniverseTemplate.setHeadWidget(itemUserEntity.getHead_widget());
                            } else {
                                iUniverseTemplate.setUseId(authorId.get() + "");
                            }
                            realm1.insertOrUpdate(iUniverseTemplate);
                        }
                    }
                }, () -> {
                    if (((HttpTemplateEntity.ItemEntity) template.get()).isRemote()) {
                        opTemplate(id, "vote_up");
                    } else {
                        afterTemplateVote(-1);
                    }
                    SyncCloudManager.setTemplateChange(true);
                }, e -> { });
            }
        });
    }

    /**
     * Always flips voted. A count of 0 or more is written into the item in place. notifyChange is
     * needed because the field still holds the same object, so mutating the item fires no change
     * by itself. Example: voted false and a count of 12 give voted true, vote_up 12 and the event
     * (true, 12).
     */
    public void afterTemplateVote(int count) {
        voted.set(!(boolean) voted.get());
        if (count >= 0) {
            ((HttpTemplateEntity.ItemEntity) template.get()).setVote_up(count);
            template.notifyChange();
            voteChangedEvent.setValue(new TemplateVoteResult((boolean) voted.get(), count));
            SyncCloudManager.setUniverseChange(true);
        }
    }

    /**
     * Works through its cases in order: sign-in for universe sources, then local items (use
     * directly or install a package), the lock gate, cached files, and finally a network zip
     * download. useAfter picks useEvent or showEvent at the end.
     */
    public void downloadTemplate(boolean useAd, boolean useAfter) {
        HttpLoginEntity data = SyncCloudManager.getLoginData();
        if (universe && data == null) {
            loginEvent.call();
            return;
        }

        if (this.template.get() == null) return;

        boolean isRemote = ((HttpTemplateEntity.ItemEntity) this.template.get()).isRemote();
        String url = ((HttpTemplateEntity.ItemEntity) this.template.get()).getUrl();
        String pkgUrl = ((HttpTemplateEntity.ItemEntity) this.template.get()).getPkgUrl();

        // All names come from the url. The zip is saved as fileName under path, and its
        // template.json is extracted beside it as resName.
        String path = TechoFileUtil.getDownloadTechoTemplateFileDir(getApplication());
        String fileName = TechoFileUtil.getDownLoadMd5FileName(url);
        String resName = TechoFileUtil.getDownLoadMd5FileName(url, "json");
        String filePath = TechoFileUtil.getDownloadTechoTemplateFilePath(getApplication(), url);

        // Local items are never downloaded by url. Without a package url they are used at once,
        // otherwise their package is installed first.
        if (!isRemote) {
            if (StringUtils.isTrimEmpty(pkgUrl)) {
                useTemplate();
            } else {
                downloadPackage(useAfter);
            }
            return;
        }

        // Written before the lock gate and the cache check, so a blocked or cached attempt still
        // logs "use".
        setTemplateUseLogData(false);

        boolean isSeeVideo = isSeeAd(((HttpTemplateEntity.ItemEntity) this.template.get()).getId());
        // Example: ads on, item locked, first click not pending and no video watched, so useAfter
        // true posts lockedEvent and stops. With useAfter false (the pre-download) the gate falls
        // through and the files are still fetched. useAd false skips the gate entirely.
        if (useAd && SharedViewModel.isAd() && ((HttpTemplateEntity.ItemEntity) this.template.get()).isLock() && !(isFirstTime()) && !isSeeVideo) {
            if (useAfter) {
                lockedEvent.setValue(this.template.get());
                return;
            }
        }

        // An existing file at the template path, with its extracted json (written last), counts
        // as already downloaded, so no network request is made.
        if (TechoFileUtil.existsFile(filePath)
                && TechoFileUtil.existsFile(TechoFileUtil.getDownloadTechoTemplateFilePath(getApplication(), url, "json"))) {
            // The cached show path posts loadingEvent false first, since no download will start.
            if (useAfter) {
                useTemplate();
            } else {
                loadingEvent.setValue(false);
                showTemplate();
            }
            return;
        }

        // ProgressCallBack writes the response to path/fileName. The callbacks post start,
        // progress, failure and completion as events.
        DownLoadManager.getInstance().load(url, new ProgressCallBack<ResponseBody>(path, fileName) {
            @Override
            public void onStart() {
                startEvent.call();
                loadingEvent.setValue(true);
            }

            @Override
            public void progress(long progress, long total) {
                // A total of 0 would divide by zero here. The float result is cut to an int before
                // the percent sign is added.
                progressEvent.setValue((int) (progress * 100.0F / total) + "%");
            }

            @Override
            public void onError(Throwable e) {
                downloadFailedEvent.setValue(false);
            }

            @Override
            public void onSuccess(ResponseBody response) {
                try {
                    // Extracts the whole archive, then extracts template.json again under resName.
                    // That json file is the one the cache check looks for, so a failed extraction
                    // leaves the cache check failing and the next call downloads again.
                    ZipUtil zipUtil = new ZipUtil(filePath);
                    zipUtil.extractAll(path);

                    ZipUtil zipUtil1 = new ZipUtil(filePath);
                    zipUtil1.extractFile("template.json", path, resName);

                    downloadFailedEvent.setValue(false);

                    if (useAfter) {
                        useTemplate();
                    } else {
                        showTemplate();
                    }
                } catch (ZipException exception) {
                    exception.printStackTrace();
                    downloadFailedEvent.setValue(false);
                }
            }

            @Override
            public void onCompleted() { }
        });
    }

    /**
     * Installs a local item's package. The archive goes to the zip folder named "techo_user_<id>",
     * is extracted there, and copyTechoPackageFile moves it into place. Nothing further happens
     * unless that copy returns true.
     */
    private void downloadPackage(boolean useAfter) {
        if (this.template.get() == null) return;

        int id = ((HttpTemplateEntity.ItemEntity) this.template.get()).getId();
        String technicalName = "techo_user_" + id;
        String pkgUrl = ((HttpTemplateEntity.ItemEntity) this.template.get()).getPkgUrl();

        String path = TechoFileUtil.getTechoZipFileDir(getApplication(), technicalName);
        String fileName = TechoFileUtil.getDownLoadMd5FileName(pkgUrl);
        // The archive path is the folder string joined directly to the md5 file name.
        String filePath = path + fileName;

        DownLoadManager.getInstance().load(pkgUrl, new ProgressCallBack<ResponseBody>(path, fileName) {
            @Override
            public void onStart() {
                startEvent.call();
                loadingEvent.setValue(true);
            }

            @Override
            public void progress(long progress, long total) {
                progressEvent.setValue((int) (progress * 100.0F / total) + "%");
            }

            @Override
            public void onError(Throwable e) {
                downloadFailedEvent.setValue(false);
            }

            @Override
            public void onSuccess(ResponseBody response) {
                try {
                    ZipUtil zipUtil = new ZipUtil(filePath);
                    zipUtil.extractAll(path);
                    if (TechoFileUtil.copyTechoPackageFile(getApplication(), path, technicalName)) {
                        downloadFailedEvent.setValue(false);
                        ((HttpTemplateEntity.ItemEntity) template.get()).setPkgUrl(null);
                        if (useAfter) {
                            useTemplate();
                        } else {
                            showTemplate();
                        }
                        final int templateId = id;
                        // the package is installed, so the stored techo no longer needs its package url
                        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
                            @Override
                            public void onSuccess(@NonNull Realm realm) {
                                realm.executeTransactionAsync(realm1 -> {
                                    // Looks up the stored ITecho by the numeric id, so the stored
                                    // package url is cleared as well as the in-memory one.
                                    ITecho iTecho = realm1.where(ITecho.class).equalTo("id", templateId).findFirst();
                                    iTecho.setPackageUrl(null);
                                }, () -> { }, e -> { });
                            }
                        });
                    }
                } catch (ZipException exception) {
                    exception.printStackTrace();
                    downloadFailedEvent.setValue(false);
                }
            }

            @Override
            public void onCompleted() { }
        });
    }

    /**
     * Reads the first-click flag with a default of false; it gates the lock check in
     * downloadTemplate.
     */
    private boolean isFirstTime() {
        return prefs.getBoolean("KEY_ISFIRST_CLICK_USE_TEMPLATE", false);
    }

    /**
     * True when TemplateVipUseEntity records a watched video for this template id, which lets a
     * locked item through.
     */
    private boolean isSeeAd(int templateId) {
        return TemplateVipUseEntity.isSeeVideo(templateId);
    }

    /**
     * Only remote items emit showEvent; for local items this does nothing.
     */
    private void showTemplate() {
        if (((HttpTemplateEntity.ItemEntity) this.template.get()).isRemote())
            showEvent.setValue(this.template.get());
    }
}
