/*
 * Holds the state behind a grid of techo items. The same items list can be filled from saved
 * techos, deleted objects or drafts. Selection is kept on each TechoItemViewModel's selected
 * field. The query methods and bulk setters walk the list and skip null entries, and
 * switchSelectMode clears every selection when select mode ends. save writes a capture's
 * thumbnail, original bitmap and template JSON to files. It then updates the matching ITecho row
 * in Realm in an asynchronous transaction, so callers get no result back. Commands do no work of
 * their own; they only fire SingleLiveEvents for the view to handle.
 */
package com.syronor.mood.ui.base.model.techo;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.TemplateEntity;
import com.syronor.mood.entity.WrapOutWidth;
import com.syronor.mood.realm.IDeletedObject;
import com.syronor.mood.realm.IDraft;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;

import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DateUtils;
import unnamed.EmojiContourBindings;
import unnamed.BitmapUtils;
import unnamed.TechoFileUtil;
import unnamed.TechoItemViewModel;

public class TechosViewModel extends BaseViewModel {

    public int itemCount;
    public ObservableField emptyText = new ObservableField<>();
    public ObservableField titleText = new ObservableField<>();
    public ObservableField showEmpty = new ObservableField<>(true);
    public ObservableField showLoading = new ObservableField<>(false);

    public ObservableList items = new ObservableArrayList<>();
    public ObservableField spanCount = new ObservableField<>(2);
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_techos);
    public ObservableField allSelected = new ObservableField<>(false);
    public ObservableField wrapWidth = new ObservableField<>(new WrapOutWidth(true, 158));
    public ObservableField showBottomBar = new ObservableField<>(false);
    public ObservableField showSaveButton = new ObservableField<>(false);
    public ObservableField hasDraft = new ObservableField<>(false);
    public ObservableField showCheckBox = new ObservableField<>(false);
    public ObservableField<Boolean> isMyDraft = new ObservableField<>(false);
    public ObservableField<Boolean> fullVersion = new ObservableField<>(false);
    /**
     * Changed only through switchSelectMode, which also clears the selections on the way out.
     */
    private boolean selectMode = false;
    public SingleLiveEvent shareEvent = new SingleLiveEvent<>();
    public BindingCommand refreshCommand;
    public SingleLiveEvent refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent createEvent = new SingleLiveEvent<>();
    public BindingCommand createCommand = new BindingCommand(() -> createEvent.call());
    public Handler handler = new Handler();

    public TechosViewModel(@NonNull Application application) {
        super(application);
        refreshCommand = new BindingCommand(() -> refreshEvent.call());
    }

    /**
     * Returns ids in list order and skips null entries, so an empty selection gives an empty list,
     * never null.
     */
    public List<Integer> getSelectedIds() {
        List<Integer> ids = new ArrayList<>();
        for (TechoItemViewModel item : (ObservableList<TechoItemViewModel>) items) {
            if (item != null && item.selected.get()) {
                ids.add(item.techoId.get());
            }
        }
        return ids;
    }

    /**
     * Replaces the whole list, so selections made on earlier items are dropped. A null list throws
     * at size().
     */
    public void initData(List<ITecho> techos) {
        items.clear();
        for (int i = 0; i < techos.size(); i++) {
            ITecho techo = techos.get(i);
            TechoItemViewModel item = new TechoItemViewModel(this, techo);
            items.add(item);
        }
    }

    public void initDeletedData(List<IDeletedObject> deletedObjectList) {
        items.clear();
        for (int i = 0; i < deletedObjectList.size(); i++) {
            IDeletedObject deletedObject = deletedObjectList.get(i);
            TechoItemViewModel item = new TechoItemViewModel(this, deletedObject);
            items.add(item);
        }
    }

    /**
     * Only this loader sets hasDraft; for example, zero drafts gives false. initData and
     * initDeletedData leave hasDraft as it was.
     */
    public void initDraftData(List<IDraft> techoDrafts) {

        items.clear();
        for (int i = 0; i < techoDrafts.size(); i++) {
            IDraft draft = techoDrafts.get(i);
            TechoItemViewModel item = new TechoItemViewModel(this, draft);
            items.add(item);
        }
        hasDraft.set(items.size() == 0 ? false : true);
    }

    /**
     * True as soon as one non-null item is selected; an empty list gives false.
     */
    public boolean isSelected() {
        if (items.size() == 0) {
            return false;
        }
        for (TechoItemViewModel item : (ObservableList<TechoItemViewModel>) items) {
            if (item == null) {
                continue;
            }
            if (item.selected.get()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The empty case is handled first so that a list with no items reports false. Null entries are
     * skipped, so a list made only of nulls still returns true.
     */
    public boolean isSelectedAll() {
        if (items.size() == 0) {
            return false;
        }
        for (TechoItemViewModel item : (ObservableList<TechoItemViewModel>) items) {
            if (item == null) {
                continue;
            }
            if (!item.selected.get()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns silently if either argument or the capture's template is null. The timestamp is
     * taken here, before the asynchronous work starts, so upTime records when save was called.
     */
    public void save(EmojiContourBindings.CaptureResult captureResult, ITecho techo) {
        if (captureResult == null || techo == null) {
            return;
        }
        Bitmap preview = captureResult.getThumbnailBitmap();
        Bitmap original = captureResult.getOriginalBitmap();
        TemplateEntity template = captureResult.getTemplate();
        int id = techo.getId();
        int second = DateUtils.millsToSeconds(System.currentTimeMillis());
        Gson gson = new GsonBuilder()
                .setPrettyPrinting()
                .serializeSpecialFloatingPointValues()
                .create();
        if (template == null) {
            return;
        }
        // Everything below runs in the Realm callback, after an instance is opened asynchronously.
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                // The template takes the techo's id, so its JSON, its file key and the Realm
                // lookup all use the same value.
                template.setId(String.valueOf(id));

                try {
                    // For a techo with id 42 the key is "techo_user_42". The thumbnail, original
                    // and JSON paths are all derived from this key.
                    final String fileKey = "techo" + "_" + "user" + "_" + template.getId();
                    String pngThumbnailFilePath = TechoFileUtil.getUserTechoThumbnailFilePath(getApplication(), fileKey);
                    String pngOriginalFilePath = TechoFileUtil.getUserTechoOriginalFilePath(getApplication(), fileKey);

                    String jsonFilePath = TechoFileUtil.getUserTechoFilePath(getApplication(), fileKey);
                    String jsonContent = gson.toJson(template, TemplateEntity.class);

                    BitmapUtils.saveBackgroundImage(getApplication(), pngThumbnailFilePath, preview, 1);
                    BitmapUtils.saveBackgroundImage(getApplication(), pngOriginalFilePath, original, 1);
                    TechoFileUtil.saveJsonByPath(jsonContent, jsonFilePath);

                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }

                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // The row is looked up again by id inside the transaction's own Realm, not
                        // through the techo object passed in.
                        ITecho techo = realm.where(ITecho.class).equalTo("id", id).findFirst();
                        techo.setUpTime(second);
                        // Both sync flags are cleared along with the new upTime.
                        techo.setContentSync(false);
                        techo.setSync(false);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {

                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                    }
                });


            }
        });
    }

    /**
     * Toggles the whole list. If every item is already selected, all are cleared; otherwise, for
     * example with 2 of 5 selected, all 5 become selected.
     */
    public void selectAll() {
        boolean selectAll = !isSelectedAll();
        selectAll(selectAll);
    }

    public void switchSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        if (!selectMode) {
            selectAll(false);
        }
    }

    /**
     * Sets each non-null item to the same value, whatever its current state.
     */
    public void selectAll(boolean selected) {
        for (TechoItemViewModel item : (ObservableList<TechoItemViewModel>) items) {
            if (item == null) {
                continue;
            }
            item.selected.set(selected);
        }
    }

    public boolean isSelectMode() {
        return selectMode;
    }
}
