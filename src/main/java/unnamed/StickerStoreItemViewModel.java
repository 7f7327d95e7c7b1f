/*
 * Binds one store sticker to its tile and turns a get into a local favorite. The constructor reads
 * the Realm favorites once to set favorited, and derives the gif and json flags from the url.
 * getSticker logs the pick, then either favorites at once or downloads the file first.
 * favoriteSticker writes the favorite and the sticker model in one async transaction. Only when
 * that transaction succeeds does it set favorited and tell the parent view model, so the early
 * return in getSticker then blocks further gets.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.realm.IStickerFavorite;
import com.syronor.mood.realm.IStickerModel;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.sticker.StickerStoreViewModel;

import io.realm.Realm;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;

import okhttp3.ResponseBody;

/**
 * A single sticker of the sticker store (and its search). "Get" favorites it, first downloading
 * the file when the url is a web link; a click previews it, a long press opens the preview popup
 * at the touch.
 */
public class StickerStoreItemViewModel extends ItemViewModel<StickerStoreViewModel> {
    public ObservableField<HttpStickerEntity.StickerEntity> sticker = new ObservableField<>();
    public ObservableField<String> thumb = new ObservableField<>();
    public ObservableField<Boolean> isGif = new ObservableField<>(false);
    public ObservableField<Boolean> isJson = new ObservableField<>(false);
    public ObservableField<Boolean> favorited = new ObservableField<>(false);
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    /**
     * Where the store was opened from; it is only passed on as the source value of the
     * favoriteSticker event.
     */
    private final String fromSource;

    /**
     * The item passes itself, so the parent decides what the preview does and reads the sticker
     * from it.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.onStickerItemClick(this));
    public BindingCommand purchaseCommand = new BindingCommand(this::getSticker);
    /**
     * The position is the touch point handed over by the binding. The popup's image is set before
     * the event fires, so the popup opens on this sticker.
     */
    public BindingCommand longPressCommand = new BindingCommand<Integer[]>(position -> {
        viewModel.opMenuViewModel.stickerImage.set(sticker.get().getUrl());
        ((SingleLiveEvent) viewModel.toastEvent).setValue(position);
    });

    public StickerStoreItemViewModel(@NonNull StickerStoreViewModel viewModel, HttpStickerEntity.StickerEntity entity, String fromSource) {
        super(viewModel);
        this.fromSource = fromSource;
        sticker.set(entity);
        // Favorites are keyed by the sticker url.
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        favorited.set(realm.where(IStickerFavorite.class).equalTo("id", entity.getUrl()).count() > 0);
        realm.close();
        // Both flags are derived from the url, not from the entity's own type fields.
        isGif.set(BitmapUtils.isGif(entity.getUrl()));
        isJson.set(BitmapUtils.isJson(entity.getUrl()));
    }

    /**
     * Builds both records before the transaction, so the async block writes plain objects and
     * never reads the observables on the Realm thread. Both records use the url as their id, and
     * the date is the time of the call.
     */
    public void favoriteSticker() {
        HttpStickerEntity.StickerEntity entity = sticker.get();
        IStickerFavorite favorite = new IStickerFavorite();
        favorite.setId(entity.getUrl());
        favorite.setDate(System.currentTimeMillis());
        favorite.setGif(isGif.get());
        IStickerModel model = new IStickerModel();
        model.setId(entity.getUrl());
        model.setSid(entity.getId());
        model.setName(entity.getName());
        model.setTag(entity.getTags());
        model.setGif(isGif.get());
        // insertOrUpdate makes a repeated favorite overwrite the rows that have the same id
        // instead of failing on a duplicate key.
        Realm.getInstance(RealmUtils.getConfiguration()).executeTransactionAsync(realm -> {
            realm.insertOrUpdate(favorite);
            realm.insertOrUpdate(model);
        }, () -> {
            favorited.set(true);
            viewModel.onStickerFavorite(entity.getUrl());
            SyncCloudManager.setStickerChange(true);
        }, error -> {
        });
    }

    /**
     * Does nothing once favorited; a web link is downloaded into the sticker folder under its MD5
     * name and favorited when the download succeeds.
     */
    public void getSticker() {
        // A null sticker, or one already favorited, ends here before any logging.
        if (favorited.get() || sticker.get() == null) {
            return;
        }
        // The log is written before the download starts, so it is recorded even when the download
        // later fails.
        setStickerDownloadLogData(sticker.get().getId(), sticker.get().getUid());
        String url = sticker.get().getUrl();
        // A url that is not a web link needs no download and is favorited at once.
        if (!TextHelper.isWebLinks(url)) {
            favoriteSticker();
            return;
        }
        Application application = viewModel.getApplication();
        // The callback's constructor gets the destination folder and the file name; the same url
        // always yields the same file name.
        DownLoadManager.getInstance().load(url, new ProgressCallBack<ResponseBody>(TechoFileUtil.getDownLoadStickerFileDir(application), TechoFileUtil.getDownLoadMd5FileName(url)) {
            @Override
            public void onStart() {
                // loading drives the tile's busy state from onStart until onCompleted.
                loading.set(true);
            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                // A web sticker is favorited only after its file has been saved.
                favoriteSticker();
            }

            @Override
            public void progress(long progress, long total) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onCompleted() {
                // Cleared in onCompleted rather than in onSuccess, so it does not depend on the
                // download having succeeded.
                loading.set(false);
            }
        });
    }

    /**
     * Example: uid 0 logs tz2/get with the id and the type property; uid 5 logs wyz_tz/sc with the
     * id only; a negative uid logs neither. The two favoriteSticker events are sent in every case.
     */
    public void setStickerDownloadLogData(int stickerId, int uid) {
        JsonObject data = new JsonObject();
        data.addProperty("id", stickerId);
        if (uid == 0) {
            data.addProperty("type", "单品");
            EventTracker.addLogData("tz2", "get", data);
        } else if (uid > 0) {
            EventTracker.addLogData("wyz_tz", "sc", data);
        }
        EventTracker.eventTrig(viewModel.getApplication(), "favoriteSticker", "stickerId", String.valueOf(stickerId));
        EventTracker.eventTrig(viewModel.getApplication(), "favoriteSticker", "source", fromSource);
    }
}
