/*
 * Backs one sticker cell on a package page: it shows whether the sticker is a favorite and whether
 * its URL is a GIF or JSON file, and supports preview, opening and favoriting. getSticker logs the
 * attempt and, for a web link, downloads the file first; on success StickerDownloadCallback calls
 * favoriteSticker. favoriteSticker opens Realm asynchronously, FavoriteRealmCallback builds a
 * favorite row and a model row, SaveFavoriteTransaction writes both, and FavoriteSavedCallback
 * updates this cell and the parent. The inner classes read stickerEntity and isGif when they run,
 * not when the chain starts.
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
import com.syronor.mood.ui.base.model.sticker.StickerPackageSingleViewModel;

import io.realm.Realm;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;

import okhttp3.ResponseBody;

/**
 * The parent type is raw, so every use of viewModel below casts it to
 * StickerPackageSingleViewModel.
 */
public class StickerPackageSingleStickerItemViewModel extends ItemViewModel {
    /**
     * Switched on and off by StickerDownloadCallback's onStart and onCompleted.
     */
    public ObservableField<Boolean> isDownloading = new ObservableField(Boolean.valueOf(false));
    /**
     * Read from Realm in the constructor and set true only after a favorite is saved; getSticker
     * does nothing while it is true.
     */
    public ObservableField<Boolean> isFavorite = new ObservableField(Boolean.valueOf(false));
    public ObservableField<String> packageName = new ObservableField();
    public ObservableField<HttpStickerEntity.StickerEntity> stickerEntity = new ObservableField();
    /**
     * Null until the constructor runs; the favorite and model rows copy this value.
     */
    public ObservableField<Boolean> isGif = new ObservableField();
    public ObservableField<Boolean> isJson = new ObservableField();
    /**
     * Sets the parent's sticker URL before posting the share event, so share listeners see this
     * sticker's URL. The parent must be a StickerPackageSingleViewModel and stickerEntity must be
     * set, or this throws.
     */
    public BindingCommand previewCommand = new BindingCommand(new  BindingConsumer<Integer[]>() {
        public void call(Integer[] data) {
            ((StickerPackageSingleViewModel) StickerPackageSingleStickerItemViewModel.this.viewModel).opMenuViewModel.stickerImage.set(stickerEntity.get().getUrl());
            ((StickerPackageSingleViewModel) StickerPackageSingleStickerItemViewModel.this.viewModel).shareEvent.setValue(data);
        }
    });
    /**
     * Hands this item to the parent's click handler.
     */
    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        public void call() {
            ((StickerPackageSingleViewModel) StickerPackageSingleStickerItemViewModel.this.viewModel).onStickerItemClick(StickerPackageSingleStickerItemViewModel.this);
        }
    });
    /**
     * Runs the same path as favoriting: log, download if needed, then save.
     */
    public BindingCommand downloadCommand = new BindingCommand(new BindingAction() {
        public void call() {
            StickerPackageSingleStickerItemViewModel.this.getSticker();
        }
    });

    /**
     * Download failures and progress are ignored; only a successful download goes on to favorite
     * the sticker.
     */
    class StickerDownloadCallback extends ProgressCallBack {
        public void progress(long currentBytes, long totalBytes) {
        }

        StickerDownloadCallback(String destFileDir, String destFileName) {
            super(destFileDir, destFileName);
        }

        public void onStart() {
            StickerPackageSingleStickerItemViewModel.this.isDownloading.set(Boolean.valueOf(true));
        }

        /**
         * Clears the downloading flag that onStart set.
         */
        public void onCompleted() {
            StickerPackageSingleStickerItemViewModel.this.isDownloading.set(Boolean.valueOf(false));
        }

        /**
         * On failure no favorite is saved and isFavorite stays false, so the command can run
         * again.
         */
        public void onError(Throwable e) {
        }

        /**
         * Untyped entry point that forwards to the ResponseBody overload.
         */
        public void onSuccess(Object o) {
            onSuccess((ResponseBody) o);
        }

        public void onSuccess(ResponseBody responseBody) {
            StickerPackageSingleStickerItemViewModel.this.favoriteSticker();
        }
    }

    class FavoriteErrorCallback implements Realm.Transaction.OnError {
        FavoriteErrorCallback() {
        }

        /**
         * A failed write leaves isFavorite false and does not notify the parent.
         */
        public void onError(Throwable error) {
        }
    }

    class FavoriteRealmCallback extends Realm.Callback {
        FavoriteRealmCallback() {
        }

        /**
         * Both records are keyed by the sticker URL, and insertOrUpdate is used. Favoriting the
         * same sticker twice overwrites the earlier rows instead of adding duplicates, and moves
         * the date to now in milliseconds.
         */
        public void onSuccess(Realm realm) {
            IStickerFavorite iStickerFavorite = new IStickerFavorite();
            IStickerModel iStickerModel = new IStickerModel();
            // Read when the Realm instance opens, so the sticker in stickerEntity at that moment
            // is the one saved.
            String stickerUrl = StickerPackageSingleStickerItemViewModel.this.stickerEntity.get().getUrl();
            int stickerId = StickerPackageSingleStickerItemViewModel.this.stickerEntity.get().getId();
            String stickerName = StickerPackageSingleStickerItemViewModel.this.stickerEntity.get().getName();
            String stickerTag = StickerPackageSingleStickerItemViewModel.this.stickerEntity.get().getTags();
            iStickerFavorite.setId(stickerUrl);
            iStickerFavorite.setDate(System.currentTimeMillis());
            iStickerFavorite.setGif(StickerPackageSingleStickerItemViewModel.this.isGif.get());
            iStickerModel.setId(stickerUrl);
            iStickerModel.setSid(stickerId);
            iStickerModel.setName(stickerName);
            iStickerModel.setTag(stickerTag);
            iStickerModel.setGif(StickerPackageSingleStickerItemViewModel.this.isGif.get());
            // Both rows are written in one async transaction, so either both are saved or neither
            // is.
            realm.executeTransactionAsync(new SaveFavoriteTransaction(iStickerFavorite, iStickerModel), new FavoriteSavedCallback(), new FavoriteErrorCallback());
        }
    }

    class FavoriteSavedCallback implements Realm.Transaction.OnSuccess {
        FavoriteSavedCallback() {
        }

        /**
         * Runs only after the transaction commits. It flags the item, tells the parent, and marks
         * sticker data as changed for cloud sync.
         */
        public void onSuccess() {
            StickerPackageSingleStickerItemViewModel.this.isFavorite.set(Boolean.valueOf(true));
            ((StickerPackageSingleViewModel) StickerPackageSingleStickerItemViewModel.this.viewModel).onStickerFavorite(StickerPackageSingleStickerItemViewModel.this.stickerEntity.get().getUrl());
            SyncCloudManager.setStickerChange(true);
        }
    }

    /**
     * Carries the two unmanaged objects built in FavoriteRealmCallback into the async transaction.
     */
    class SaveFavoriteTransaction implements Realm.Transaction {
        private final IStickerFavorite iStickerFavorite;
        private final IStickerModel iStickerModel;

        SaveFavoriteTransaction(IStickerFavorite iStickerFavorite, IStickerModel iStickerModel) {
            this.iStickerFavorite = iStickerFavorite;
            this.iStickerModel = iStickerModel;
        }

        public void execute(Realm r) {
            r.insertOrUpdate(iStickerFavorite);
            r.insertOrUpdate(iStickerModel);
        }
    }

    /**
     * Builds the cell from a sticker entity and the package name, and reads its favorite state
     * from Realm right away.
     */
    public StickerPackageSingleStickerItemViewModel(@NonNull StickerPackageSingleViewModel viewModel, HttpStickerEntity.StickerEntity data, String packageName) {
        super(viewModel);
        this.packageName.set(packageName);
        this.stickerEntity.set(data);
        // Favorite state is read synchronously on the calling thread: any stored favorite whose id
        // equals the URL counts as favorited.
        Realm instance = Realm.getInstance(RealmUtils.getConfiguration());
        boolean booleanValue = false;
        long num = instance.where(IStickerFavorite.class).equalTo("id", data.getUrl()).count();
        // The instance is closed at once, since only the count is needed.
        instance.close();
        ObservableField observableField = this.isFavorite;
        if (num > 0) {
            booleanValue = true;
        }
        observableField.set(Boolean.valueOf(booleanValue));
        // GIF and JSON flags are derived from the URL alone.
        this.isGif.set(Boolean.valueOf(BitmapUtils.isGif(data.getUrl())));
        this.isJson.set(Boolean.valueOf(BitmapUtils.isJson(data.getUrl())));
    }

    /**
     * Does not check isFavorite itself; that check lives only in getSticker.
     */
    public void favoriteSticker() {
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new FavoriteRealmCallback());
    }

    /**
     * Does nothing if the sticker is already a favorite or there is no entity. Web links are first
     * downloaded into the sticker directory under an MD5-based name, and favorited only on
     * success. Any other URL is favorited directly.
     */
    public void getSticker() {
        if (!this.isFavorite.get().booleanValue() && this.stickerEntity.get() != null) {
            // The attempt is logged before any download, so a failed download is still logged.
            setStickerDownloadLogData(this.stickerEntity.get().getId(), this.stickerEntity.get().getUid());
            Application application = ((StickerPackageSingleViewModel) this.viewModel).getApplication();
            String downloadUrl = this.stickerEntity.get().getUrl();
            if (TextHelper.isWebLinks(downloadUrl)) {
                String diskCacheDir = TechoFileUtil.getDownLoadStickerFileDir(application);
                String fileName = TechoFileUtil.getDownLoadMd5FileName(downloadUrl);
                // Returns here so the favorite waits for the download callback.
                DownLoadManager.getInstance().load(downloadUrl, new StickerDownloadCallback(diskCacheDir, fileName));
                return;
            }
            favoriteSticker();
        }
    }

    /**
     * A uid of 0 logs under "tz2" with a type tag, and a uid above 0 logs under "wyz_tz". A
     * negative uid logs only the trigger event. The trigger event always casts the parent to
     * StickerPackageSingleViewModel.
     */
    public void setStickerDownloadLogData(int id, int uid) {
        JsonObject data = new JsonObject();
        data.addProperty("id", Integer.valueOf(id));
        if (this.viewModel instanceof StickerPackageSingleViewModel) {
            data.addProperty("from", "ss");
        }
        if (uid == 0) {
            // A uid of 0 adds the fixed type tag before logging under "tz2".
            data.addProperty("type", "单品");
            EventTracker.addLogData("tz2", "get", data);
        } else if (uid > 0) {
            EventTracker.addLogData("wyz_tz", "sc", data);
        }
        // Triggers favoriteSticker with the sticker id as text, whatever the uid is.
        EventTracker.eventTrig(((StickerPackageSingleViewModel) this.viewModel).getApplication(), "favoriteSticker", "stickerId", String.valueOf(id));
    }
}
