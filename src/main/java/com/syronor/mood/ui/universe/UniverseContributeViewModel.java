/*
 * Drives a screen where the user picks one of their own custom stickers or emojis and uploads it
 * to a shared collection; the mode is fixed by init. init reads the login data, sets the nav bar
 * and fills the bound items list from Realm, putting a create tile at index 0 first. contribute
 * checks the daily quota, then starts one upload per selected entry. A successful upload marks the
 * local record contributed and adds to the per-day counter. onUpload counts the results until the
 * batch ends, then reloads the list and fires a success or failure event, and every outcome
 * reaches the view through the SingleLiveEvent fields.
 */
package com.syronor.mood.ui.universe;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.fragment.app.FragmentActivity;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.IStickerFavorite;
import com.syronor.mood.realm.IStickerModel;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.dialog.SimpleTipsDialog;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;

import io.reactivex.observers.DisposableObserver;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pl.droidsonroids.gif.GifDrawable;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BitmapUtils;
import unnamed.DateUtils;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;
import unnamed.TechoFileUtil;
import unnamed.UniverseCreateItemViewModel;
import unnamed.UniverseSelectableItemViewModel;

public class UniverseContributeViewModel extends NavBarViewModel {
    /**
     * Set only by init; contribute returns early while it is null, and both upload methods read
     * its uid, so init must run before any upload.
     */
    private HttpLoginEntity loginEntity;

    /**
     * Index in items of the entry last marked selected; it starts at 0, the create tile, which
     * onItemSelect never marks because it is not a selectable item.
     */
    private int selectedIndex = 0;

    /**
     * Either "type_sticker" or "type_emoji" in every switch below; any other value matches no
     * case, so title, data load, upload and create click do nothing, while canContribute falls
     * back to the shared total.
     */
    private String contributeType = "type_sticker";

    /**
     * Number of upload results the current batch still waits for; set by contribute and counted
     * down by onUpload.
     */
    private int pendingUploadCount = 0;
    /**
     * Failed results within the current batch; reset to zero by contribute.
     */
    private int failedUploadCount = 0;

    public UniverseContributeViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableList items = new ObservableArrayList();
    /**
     * Picks the layout per item: the one whose type is "create" gets the create layout, and every
     * other item, typed by its sticker or emoji id, gets the selectable layout.
     */
    public ItemBinding itemBinding = ItemBinding
            .of((put, position, item) -> {
                Object type = ((ItemViewModel)item).getItemType();
                if ("create".equals(String.valueOf(type))) {
                    put.set(BR.viewModel, R.layout.item_universe_contribute_create);
                } else {
                    put.set(BR.viewModel, R.layout.item_universe_contribute_item);
                }
            });

    public UniversePopupContributeIntroViewModel introViewModel = new UniversePopupContributeIntroViewModel(getApplication());

    public SingleLiveEvent openStickerCreateEvent = new SingleLiveEvent();
    public SingleLiveEvent openEmojiCreateEventUnused = new SingleLiveEvent();
    public SingleLiveEvent openEmojiCreateEvent = new SingleLiveEvent();
    public SingleLiveEvent contributeStickerEvent = new SingleLiveEvent();
    public SingleLiveEvent contributeStartEvent = new SingleLiveEvent();
    public SingleLiveEvent uploadAllSucceededEvent = new SingleLiveEvent();
    public SingleLiveEvent uploadFailedEvent = new SingleLiveEvent();
    public SingleLiveEvent contributeLimitReachedEvent = new SingleLiveEvent();
    public SingleLiveEvent stickerTooSmallEvent = new SingleLiveEvent();
    public SingleLiveEvent stickerTooLargeEvent = new SingleLiveEvent();
    public SingleLiveEvent stickerTooManyFramesEvent = new SingleLiveEvent();

    /**
     * Right-hand nav action: in sticker mode it only raises contributeStickerEvent and leaves the
     * upload to the view, while in emoji mode it uploads at once with category 1 and empty tags.
     */
    public BindingCommand rightIconCommand2 = new BindingCommand(() -> {
        switch (contributeType) {
            case "type_sticker":
                contributeStickerEvent.call();
                break;
            case "type_emoji":
                contribute();
                break;
        }
    });

    /**
     * A null or blank type falls back to stickers; the login data is captured here once, so later
     * uploads and limit checks use this snapshot.
     */
    public void init(String type) {
        loginEntity = SyncCloudManager.getLoginData();
        contributeType = StringUtils.isTrimEmpty(type) ? "type_sticker" : type;

        initNavBar();
        setRightIcon(R.drawable.icon_question_grey);
        setRightIconText(getApplication().getString(R.string.setting_faq));
        setRightIconVisible(View.VISIBLE);
        initData();
    }

    public void initNavBar() {
        switch (contributeType) {
            case "type_sticker":
                setTitleText(getApplication().getString(R.string.universe_user_sticker));
                break;
            case "type_emoji":
                setTitleText(getApplication().getString(R.string.universe_user_emoji));
                break;
        }
    }

    public void initData() {
        switch (contributeType) {
            case "type_sticker":
                initStickers();
                break;
            case "type_emoji":
                initEmojis();
                break;
        }
    }

    /**
     * The list is cleared and given the create tile synchronously, then stickers are appended once
     * the async Realm instance is ready, so for a moment it holds only the create tile.
     */
    public void initStickers() {
        items.clear();
        ItemViewModel item1 = new UniverseCreateItemViewModel(UniverseContributeViewModel.this);
        item1.multiItemType("create");
        items.add(item1);

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                // custom stickers that have not been contributed yet
                RealmResults<IStickerFavorite> stickerRealmResults = realm
                        .where(IStickerFavorite.class)
                        .like("id", "sticker_custom_*", Case.INSENSITIVE)
                        .notEqualTo("type", 2)
                        .sort("date", Sort.DESCENDING)
                        .findAll();

                for (int i = 0; i < stickerRealmResults.size(); i++) {
                    IStickerFavorite model = stickerRealmResults.get(i);

                    // Each favourite is expected to have a model with the same id. findFirst
                    // returns null when there is none, and such a favourite is skipped.
                    IStickerModel stickerModel = realm
                            .where(IStickerModel.class)
                            .equalTo("id", model.getId())
                            .findFirst();

                    // A favourite whose model reports isAct is left out as well.
                    if (stickerModel == null || stickerModel.isAct()) continue;

                    ItemViewModel item = new UniverseSelectableItemViewModel(UniverseContributeViewModel.this, model);
                    item.multiItemType(model.getId());
                    items.add(item);
                }
            }
        });
    }

    /**
     * Same shape as initStickers: only type 1 emojis are listed, highest id first, and
     * setEmojiContributed writes type 3 so a contributed emoji drops out on the next reload.
     */
    public void initEmojis() {
        items.clear();
        ItemViewModel item1 = new UniverseCreateItemViewModel(UniverseContributeViewModel.this);
        item1.multiItemType("create");
        items.add(item1);

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                RealmResults<IEmoji> emojiRealmResults = realm
                        .where(IEmoji.class)
                        .equalTo("type", 1)
                        .sort("id", Sort.DESCENDING)
                        .findAll();

                for (int i = 0; i < emojiRealmResults.size(); i++) {
                    IEmoji model = emojiRealmResults.get(i);
                    ItemViewModel item = new UniverseSelectableItemViewModel(UniverseContributeViewModel.this, model);
                    item.multiItemType(model.getId());
                    items.add(item);
                }
            }
        });
    }

    /**
     * Gathers the sticker of every selectable item whose selected flag is set, in list order; the
     * create tile fails the instanceof check and is skipped.
     */
    private List<IStickerFavorite> getSelectedStickers() {
        List<IStickerFavorite> list = new ArrayList<>();
        for (ItemViewModel item : (ObservableList<ItemViewModel>) items) {
            if (item instanceof UniverseSelectableItemViewModel) {
                UniverseSelectableItemViewModel selectableItem = (UniverseSelectableItemViewModel) item;
                if (selectableItem.selected.get()) {
                    list.add(
                            selectableItem.sticker.get()
                    );
                }
            }
        }
        return list;
    }

    /**
     * Same walk as getSelectedStickers, but reads each selected item's emoji field.
     */
    private List<IEmoji> getSelectedEmojis() {
        List<IEmoji> list = new ArrayList<>();
        for (ItemViewModel item : (ObservableList<ItemViewModel>) items) {
            if (item instanceof UniverseSelectableItemViewModel) {
                UniverseSelectableItemViewModel selectableItem = (UniverseSelectableItemViewModel) item;
                if (selectableItem.selected.get()) {
                    list.add(
                            selectableItem.emoji.get()
                    );
                }
            }
        }
        return list;
    }

    /**
     * Records one successful contribution in the user's per-day record and persists it with
     * save(), so a batch of N successes adds N. Example: a record dated yesterday with 3 stickers
     * and 1 emoji, then a sticker upload today, becomes today's date with stickerNum 1 and
     * emojiNum 0.
     */
    public void addContributeCount() {
        UserEntity user = SyncCloudManager.getUser();
        UserEntity.ContributeRecord record = user.getContributeRecord();

        String date = DateUtils.getCurrentDayStr();
        String userDate = record.getDate();
        int stickerNum = record.getStickerNum();
        int emojiNum = record.getEmojiNum();

        // counts are per day, so a new day starts from zero
        if (!StringUtils.equals(date, userDate)) {
            userDate = date;
            stickerNum = 0;
            emojiNum = 0;
        }

        switch (contributeType) {
            case "type_sticker":
                stickerNum++;
                break;
            case "type_emoji":
                emojiNum++;
                break;
        }

        record.setDate(userDate);
        record.setStickerNum(stickerNum);
        record.setEmojiNum(emojiNum);
        user.setContributeRecord(record);
        user.save();
    }

    /**
     * Reads the same per-day counts without writing them; a record from another day counts as zero
     * used.
     */
    public boolean canContribute() {
        UserEntity user = SyncCloudManager.getUser();
        UserEntity.ContributeRecord record = user.getContributeRecord();
        String date = DateUtils.getCurrentDayStr();

        String userDate = record.getDate();
        int stickerNum = record.getStickerNum();
        int emojiNum = record.getEmojiNum();

        if (!StringUtils.equals(date, userDate)) {
            stickerNum = 0;
            emojiNum = 0;
        }

        // The server limit comes from the login data captured in init, not from the stored user.
        if (loginEntity != null && loginEntity.getUser() != null) {
            HttpLoginEntity.UploadLimit limit = loginEntity.getUser().getUpload_limit();

            if (limit != null) {
                int stickerLimit = limit.getSticker();
                int emojiLimit = limit.getMood();

                // a negative limit falls back to the default daily total
                switch (contributeType) {
                    case "type_sticker":
                        if (stickerLimit >= 0) {
                            // Example: sticker limit 5 with 5 stickers already sent today returns
                            // false; with 4 it returns true.
                            return stickerNum < stickerLimit;
                        }
                        break;
                    case "type_emoji":
                        if (emojiLimit >= 0) {
                            return emojiNum < emojiLimit;
                        }
                        break;
                }
            }
        }

        // Shared fallback of 10 across both kinds, used with no login user, no limit object, a
        // negative limit or an unknown type. Example: 4 stickers plus 6 emojis gives 10, so false;
        // 9 gives true.
        return (stickerNum + emojiNum) < 10;
    }

    /**
     * Uses category 1 and empty tags, the values the emoji action needs.
     */
    public void contribute() {
        contribute(1, "");
    }

    public void contribute(int cid, String tags) {
        List<IStickerFavorite> stickerList = getSelectedStickers();
        List<IEmoji> emojiList = getSelectedEmojis();
        // The larger selection is taken as the number of results the batch will wait for in
        // onUpload.
        int num = Math.max(stickerList.size(), emojiList.size());

        // No login data or nothing selected returns quietly, with no event.
        if (loginEntity == null || num == 0) return;

        // The quota is checked once for the whole batch, not per item: with 9 of 10 used and two
        // entries selected, both are sent.
        if (!canContribute()) {
            contributeLimitReachedEvent.call();
            return;
        }

        // The counters are set before any upload starts, because an exception inside an upload
        // method calls onUpload straight from its catch block.
        pendingUploadCount = num;
        failedUploadCount = 0;
        contributeStartEvent.call();

        switch (contributeType) {
            case "type_sticker":
                for (IStickerFavorite sticker : stickerList) {
                    uploadSticker(sticker, cid, tags);
                }
                break;
            case "type_emoji":
                for (IEmoji emoji : emojiList) {
                    uploadEmoji(emoji);
                }
                break;
        }
    }

    /**
     * Builds a multipart request with text fields uid, name (the sticker id), tags and cid, and
     * the image under the part name "sticker_file". A GIF is sent as its file bytes, unchanged
     * once it passes the checks; a still sticker is decoded to a bitmap and re-encoded as JPEG.
     */
    public void uploadSticker(IStickerFavorite sticker, int cid, String tags) {
        try {
            HashMap<String, String> infoParams = new HashMap<>();
            infoParams.put("uid", String.valueOf(loginEntity.getUid()));
            infoParams.put("name", sticker.getId());
            infoParams.put("tags", tags);
            infoParams.put("cid", String.valueOf(cid));

            RequestBody body;
            if (sticker.isGif()) {
                String stickerPath = TechoFileUtil.getCustomStickerGifFilePath(getApplication(), sticker.getId());

                GifDrawable gifDrawable = TechoFileUtil.getStickerGifDrawable(getApplication(), sticker.getId());
                if (gifDrawable == null) {
                    uploadFailedEvent.call();
                    return;
                }

                // Size and frame count are read first, so the drawable can be recycled before any
                // early return.
                int width = gifDrawable.getIntrinsicWidth();
                int height = gifDrawable.getIntrinsicHeight();
                int frameCount = gifDrawable.getNumberOfFrames();
                gifDrawable.recycle();

                // Checks run in order frames over 20, either side under 150, then either side over
                // 600. Example: a 10-frame GIF of 700 by 100 reports too small, not too large,
                // because the minimum check comes first.
                if (frameCount > 20) {
                    stickerTooManyFramesEvent.call();
                    return;
                }

                if (width < 150 || height < 150) {
                    stickerTooSmallEvent.call();
                    return;
                }

                if (width > 600 || height > 600) {
                    stickerTooLargeEvent.call();
                    return;
                }

                body = RequestBody.create(MediaType.parse("image/gif"), TechoFileUtil.getFileBytes(stickerPath));
            } else {
                Bitmap bitmap = TechoFileUtil.getStickerBitmap(getApplication(), sticker.getId());

                if (bitmap == null) {
                    uploadFailedEvent.call();
                    return;
                }

                // Still images only get the minimum check; instead of a maximum check, the bitmap
                // is passed through revitionImageSize with 600 before encoding.
                if (bitmap.getWidth() < 150 || bitmap.getHeight() < 150) {
                    stickerTooSmallEvent.call();
                    return;
                }

                bitmap = BitmapUtils.revitionImageSize(bitmap, 600);
                body = RequestBody.create(MediaType.parse("image/jpeg"), BitmapUtils.getBitmapBytes(bitmap));
            }

            MultipartBody.Part stickerFile = MultipartBody.Part.createFormData("sticker_file", "sticker_file", body);

            // Both transformers from RxTransformers are applied, and doOnSubscribe(this) hands the
            // subscription to the view model itself.
            RetrofitClient.getInstance()
                    .create(ApiService.class)
                    .uploadSticker(infoParams, stickerFile)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(disposable -> {})
                    .subscribe(new DisposableObserver<HttpResponse<HttpUniverseEntity.ItemEntity>>() {
                        @Override
                        public void onNext(HttpResponse<HttpUniverseEntity.ItemEntity> response) {
                            // Code 0 is success; any other code counts as a failure but still
                            // reaches onUpload, so the batch count goes down either way.
                            if (response.getCode() == 0) {
                                // Writes type 2 on the local favourite so initStickers leaves it
                                // out of the reload that onUpload triggers.
                                setStickerContributed(sticker.getId());
                                addContributeCount();
                            } else {
                                failedUploadCount++;
                            }
                            onUpload();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A network or mapping error counts as one failed result of the batch.
                            failedUploadCount++;
                            onUpload();
                        }
                        @Override
                        public void onComplete() {}
                    });
        } catch (Exception e) {
            // An exception while building or sending the request also counts as one failed result,
            // so the batch still finishes.
            failedUploadCount++;
            onUpload();
            e.printStackTrace();
        }

    }

    /**
     * Sends the emoji's name, a fixed cid of "1" and no tags; the image is found by the emoji's
     * image field and always encoded as JPEG under the part name "mood_file", with no size checks.
     */
    public void uploadEmoji(IEmoji emoji) {
        try {
            HashMap<String, String> infoParams = new HashMap<>();
            infoParams.put("uid", String.valueOf(loginEntity.getUid()));
            infoParams.put("name", emoji.getName());
            infoParams.put("cid", "1");

            Bitmap bitmap = TechoFileUtil.getEmojiBitmap(getApplication(), emoji.getImage());

            RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), BitmapUtils.getBitmapBytes(bitmap));
            MultipartBody.Part emojiFile = MultipartBody.Part.createFormData("mood_file", "mood_file", body);

            RetrofitClient.getInstance()
                    .create(ApiService.class)
                    .uploadEmoji(infoParams, emojiFile)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(disposable -> {})
                    .subscribe(new DisposableObserver<HttpResponse<HttpUniverseEntity.ItemEntity>>() {
                        @Override
                        public void onNext(HttpResponse<HttpUniverseEntity.ItemEntity> response) {
                            if (response.getCode() == 0) {
                                // Keyed by the image value, matching the "image" field that
                                // setEmojiContributed queries.
                                setEmojiContributed(emoji.getImage());
                                addContributeCount();
                            } else {
                                failedUploadCount++;
                            }
                            onUpload();
                        }

                        @Override
                        public void onError(Throwable e) {
                            failedUploadCount++;
                            onUpload();
                        }
                        @Override
                        public void onComplete() {}
                    });
        } catch (Exception e) {
            failedUploadCount++;
            onUpload();
            e.printStackTrace();
        }

    }

    // called once per finished upload; reports the result after the last one
    public void onUpload() {
        // Example: a batch of 2 with one failure: the first result leaves 1 pending and returns;
        // the second brings it to 0, reloads the list and, with one failure counted, fires
        // uploadFailedEvent.
        pendingUploadCount--;
        if (pendingUploadCount > 0) return;

        // The list is rebuilt from Realm before the result event fires, so contributed entries
        // vanish.
        initData();

        if (failedUploadCount == 0) {
            uploadAllSucceededEvent.call();
        } else {
            uploadFailedEvent.call();
        }
    }

    /**
     * Tapping the create tile only raises a per-mode event for the view; items is not changed
     * here.
     */
    public void onCreateClick() {
        switch (contributeType) {
            case "type_sticker":
                openEmojiCreateEventUnused.call();
                break;
            case "type_emoji":
                openEmojiCreateEvent.call();
                break;
        }
    }

    /**
     * Keeps a single selection: the entry at the old index is unselected, then the tapped one
     * selected, and each is written back with items.set so the observable list tells the adapter
     * to rebind that row.
     */
    public void onItemSelect(int position) {
        // The bound check covers an old index now past the end after a reload shrank the list;
        // position itself must be valid, or items.get throws.
        if (selectedIndex < items.size()) {
            ItemViewModel item = (ItemViewModel) items.get(selectedIndex);
            if (item instanceof UniverseSelectableItemViewModel) {
                ((UniverseSelectableItemViewModel)item).selected.set(false);
                items.set(selectedIndex, item);
            }
        }

        ItemViewModel item = (ItemViewModel) items.get(position);
        if (item instanceof UniverseSelectableItemViewModel) {
            ((UniverseSelectableItemViewModel)item).selected.set(true);
            items.set(position, item);
        }
        // Tapping the create tile still clears the previous selection and stores 0 here.
        selectedIndex = position;
    }


    /**
     * Checks a GIF before it is added, using the same order and limits as uploadSticker; for the
     * first rule it breaks, one tip dialog is shown and the file is deleted. When the drawable
     * cannot be loaded it returns false with no dialog and no deletion.
     */
    public static boolean isGifStickerValid(FragmentActivity activity, String name) {
        GifDrawable gifDrawable = TechoFileUtil.getStickerGifDrawable(activity, name);
        if (gifDrawable == null) return false;

        int width = gifDrawable.getIntrinsicWidth();
        int height = gifDrawable.getIntrinsicHeight();
        int frameCount = gifDrawable.getNumberOfFrames();
        gifDrawable.recycle();

        boolean isValid = false;

        if (frameCount > 20) {
            SimpleTipsDialog.create(activity, activity.getString(R.string.sticker_gif_max_frames, String.valueOf(20)));
        } else if (width < 150 || height < 150) {
            SimpleTipsDialog.create(activity, activity.getString(R.string.universe_user_contribute_min_size, String.valueOf(150)));
        } else if (width > 600 || height > 600) {
            SimpleTipsDialog.create(activity, activity.getString(R.string.sticker_gif_max_size, String.valueOf(600)));
        } else {
            isValid = true;
        }

        // an invalid gif is removed from storage
        if (!isValid) {
            TechoFileUtil.deleteSingleFile(TechoFileUtil.getCustomStickerGifFilePath(activity, name));
        }

        return isValid;
    }

    /**
     * Stores a new custom sticker as a favourite plus a model with the same id, the pairing
     * initStickers looks up; insertOrUpdate overwrites an entry of the same name.
     */
    public void saveSticker(String stickerName, boolean isGif) {
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                IStickerFavorite favorite = new IStickerFavorite();
                IStickerModel model = new IStickerModel();

                favorite.setId(stickerName);
                favorite.setDate(System.currentTimeMillis());
                favorite.setGif(isGif);

                model.setId(stickerName);
                model.setName(stickerName);
                model.setTag(stickerName);
                model.setGif(isGif);

                realm.executeTransactionAsync(r -> {
                    r.insertOrUpdate(favorite);
                    r.insertOrUpdate(model);
                }, () -> {
                    ItemViewModel item = new UniverseSelectableItemViewModel(UniverseContributeViewModel.this, favorite);
                    item.multiItemType(stickerName);
                    // Inserted just after the create tile, matching the newest-first date order of
                    // initStickers; selectedIndex moves up by one so it keeps pointing at the same
                    // entry after the shift.
                    items.add(1, item);
                    selectedIndex++;
                }, error -> {});
            }
        });


    }

    /**
     * Opens a Realm instance synchronously and runs an async transaction that sets type 2 on the
     * favourite with this id; both callbacks are empty.
     */
    public void setStickerContributed(String stickerName) {
        Realm realm1 = Realm.getInstance(RealmUtils.getConfiguration());
        realm1.executeTransactionAsync(realm -> {
            IStickerFavorite item = realm
                    .where(IStickerFavorite.class)
                    .equalTo("id", stickerName)
                    .findFirst();
            item.setType(2);
        }, () -> {
        }, error -> {});
    }

    /**
     * Same as setStickerContributed for emojis, but the emoji is found by its image value and
     * given type 3.
     */
    public void setEmojiContributed(String emojiName) {
        Realm realm1 = Realm.getInstance(RealmUtils.getConfiguration());
        realm1.executeTransactionAsync(realm -> {
            IEmoji item = realm
                    .where(IEmoji.class)
                    .equalTo("image", emojiName)
                    .findFirst();
            item.setType(3);
        }, () -> {
        }, error -> {});
    }
}
