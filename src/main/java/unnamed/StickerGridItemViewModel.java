/*
 * Item view model for a sticker in the store grid, holding the sticker and bound flags for
 * downloading, favorited, gif and json state. Its download command favorites a sticker whose URL
 * is not a web link straight away, or downloads a web sticker first and favorites it after the
 * download succeeds. Favoriting writes a favorite record and a model record in one async Realm
 * transaction. On success it sets the flag, notifies the store view model and tells cloud sync
 * that stickers changed. Log events are recorded before any of this.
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
import com.syronor.mood.ui.store.StoreViewModel;

import io.realm.Realm;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;

import okhttp3.ResponseBody;

public class StickerGridItemViewModel extends ItemViewModel<StoreViewModel> {
    /**
     * downloading is set true in the download's onStart and false in onCompleted.
     */
    public ObservableField<Boolean> downloading = new ObservableField<>(false);
    public ObservableField<Boolean> favorited = new ObservableField<>(false);
    public ObservableField<HttpStickerEntity.StickerEntity> sticker = new ObservableField<>();
    public ObservableField<Boolean> gif = new ObservableField<>();
    public ObservableField<Boolean> json = new ObservableField<>();
    /**
     * A tap passes this item itself to the store view model.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.onStickerItemClick(StickerGridItemViewModel.this));
    public BindingCommand downloadCommand = new BindingCommand(this::getSticker);

    public StickerGridItemViewModel(@NonNull StoreViewModel viewModel, HttpStickerEntity.StickerEntity ent) {
        super(viewModel);
        sticker.set(ent);
        long count;
        // The Realm instance opened here is closed by try-with-resources, and the lookup runs
        // synchronously on the calling thread.
        try (Realm realm = Realm.getInstance(RealmUtils.getConfiguration())) {
            // Favorite records are keyed by the sticker URL, not its numeric id, so any match
            // means the sticker is already favorited.
            count = realm.where(IStickerFavorite.class).equalTo("id", ent.getUrl()).count();
        }
        favorited.set(count > 0L);
        // The gif and json flags are derived only from the URL, once, at construction.
        gif.set(BitmapUtils.isGif(ent.getUrl()));
        json.set(BitmapUtils.isJson(ent.getUrl()));
    }

    public int getPosition() {
        // The position is looked up in whichever list the store is showing: stickerItems when a
        // single subcategory is shown, otherwise unusedItems; indexOf gives -1 if this item is not
        // in it.
        if (viewModel.singleSubCategory.get()) {
            return viewModel.stickerItems.indexOf(this);
        } else {
            return viewModel.unusedItems.indexOf(this);
        }
    }

    public void favoriteSticker() {
        // The Realm opens asynchronously, so the write happens after this method has returned.
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                IStickerFavorite favorite = new IStickerFavorite();
                IStickerModel model = new IStickerModel();
                // Values are copied out of the sticker before the transaction starts;
                // sticker.get() must be non-null here or this throws.
                String url = sticker.get().getUrl();
                int sid = sticker.get().getId();
                String name = sticker.get().getName();
                String tag = sticker.get().getTags();
                // Both records use the URL as their id, the same value the constructor queries to
                // set favorited.
                favorite.setId(url);
                favorite.setDate(System.currentTimeMillis());
                favorite.setGif(gif.get());

                model.setId(url);
                model.setSid(sid);
                model.setName(name);
                model.setTag(tag);
                model.setGif(gif.get());

                // The two inserts share one transaction, so either both records are stored or
                // neither is.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        realm.insertOrUpdate(favorite);
                        realm.insertOrUpdate(model);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // The flag, the store notice and the cloud-sync change mark are set only
                        // after the transaction commits.
                        favorited.set(true);
                        viewModel.onStickerFavorite(sticker.get().getUrl());
                        SyncCloudManager.setStickerChange(true);
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {

                    }
                });
            }
        });
    }

    public void getSticker() {
        // Does nothing when the sticker is already favorited or none is set.
        if (!favorited.get() && sticker.get() != null) {
            // Log data is recorded before any download starts, so it is kept even if the download
            // later fails.
            setStickerDownloadLogData(sticker.get().getId(), sticker.get().getUid());
            Application application = viewModel.getApplication();
            String url = sticker.get().getUrl();
            // A URL that is not a web link is favorited directly, without downloading.
            if (!TextHelper.isWebLinks(url)) {
                favoriteSticker();
                return;
            }
            // The target directory comes from the application, and the file name is computed from
            // the URL.
            String stickerDirPath = TechoFileUtil.getDownLoadStickerFileDir(application);
            String dirPath = TechoFileUtil.getDownLoadMd5FileName(url);
            DownLoadManager.getInstance().load(url, new ProgressCallBack<ResponseBody>(stickerDirPath, dirPath) {
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onStart() {
                    downloading.set(true);
                }

                @Override
                public void progress(long progress, long total) {
                }

                @Override
                public void onSuccess(ResponseBody responseBody) {
                    // Favoriting follows only a successful download, so a failed download leaves
                    // favorited false and the command can run again.
                    favoriteSticker();
                }

                @Override
                public void onCompleted() {
                    downloading.set(false);
                }
            });
        }
    }

    public void setStickerDownloadLogData(int stickerId, int Uid) {
        // 获取贴纸接口参数
        JsonObject paramDataGet = new JsonObject();
        paramDataGet.addProperty("id", stickerId);
        // Uid picks the log event: 0 logs tz2/get with an extra type property, a positive Uid logs
        // wyz_tz/sc, and a negative Uid logs neither; the two favoriteSticker events fire in every
        // case.
        if (Uid == 0) { //单品贴纸
            paramDataGet.addProperty("type", "单品");
            EventTracker.addLogData("tz2", "get", paramDataGet);
        } else if (Uid > 0) {
            EventTracker.addLogData("wyz_tz", "sc", paramDataGet);
        }
        EventTracker.eventTrig(viewModel.getApplication(), "favoriteSticker", "stickerId", String.valueOf(stickerId));
        EventTracker.eventTrig(viewModel.getApplication(), "favoriteSticker", "source", "商店");
    }
}
