/*
 * Backs the draft list screen. It loads every IDraft from Realm, newest first, into item view
 * models, tracks which items are selected in batch mode, and deletes the selected drafts along
 * with their local files. enterBatchCommand turns on editMode, and the callback registered in
 * initData copies each editMode change into selectMode and clears selections on exit.
 * confirmDeleteCommand only raises confirmDeleteEvent; the deletion itself runs in
 * batchDeleteDraft, which fires deleteDoneEvent, leaves batch mode and reloads the list once Realm
 * commits. Separately, save writes a captured canvas's two bitmaps and template JSON to disk and
 * then marks the matching ITecho as unsynced.
 */
package com.syronor.mood.ui.universe;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.syronor.mood.BR;
import com.syronor.mood.R$layout;
import com.syronor.mood.entity.TemplateEntity;
import com.syronor.mood.entity.WrapOutWidth;
import com.syronor.mood.realm.IDraft;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.setting.deleted.DeletedTechoDetailViewModel;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DateUtils;
import unnamed.DraftItemViewModel;
import unnamed.EmojiContourBindings.CaptureResult;
import unnamed.BitmapUtils;
import unnamed.TechoFileUtil;

public class MyDraftTopViewModel extends BaseViewModel {

    /**
     * Always set together with selectAllIcon through setAllSelect; it is true only after a
     * select-all tap leaves every non-null item selected, and it resets to false when batch mode
     * exits.
     */
    public ObservableField<Boolean> selectAllChecked = new ObservableField<>(false);

    public ObservableField<Boolean> selectAllIcon = new ObservableField<>(false);

    /**
     * True while batch deletion is active; every change reaches switchSelectMode through the
     * callback added in initData.
     */
    public ObservableField<Boolean> editMode = new ObservableField<>(false);

    /**
     * Recomputed as items.size() != 0 after each load and after each select-all tap.
     */
    public ObservableField<Boolean> hasDrafts = new ObservableField<>(false);

    public ObservableField<Integer> spanCount = new ObservableField<>(2);

    public ObservableField<Boolean> batchEnabled = new ObservableField<>(false);

    public ObservableField<WrapOutWidth> outWidth = new ObservableField<>(new WrapOutWidth(true, 158));

    public ObservableField<Boolean> deleteVisible = new ObservableField<>(false);

    public ObservableField<Boolean> selectVisible = new ObservableField<>(false);

    public ObservableList<DraftItemViewModel> items = new ObservableArrayList<>();


    /**
     * Each DraftItemViewModel is bound into item_techos_my_draft through the BR.viewModel
     * variable.
     */
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R$layout.item_techos_my_draft);

    /**
     * Fired only after the Realm delete transaction commits, before batch mode is left and the
     * list reloads.
     */
    public SingleLiveEvent deleteDoneEvent = new SingleLiveEvent();
    public SingleLiveEvent confirmDeleteEvent = new SingleLiveEvent();
    public SingleLiveEvent dismissEvent = new SingleLiveEvent();
    public SingleLiveEvent itemClickEvent = new SingleLiveEvent();

    /**
     * Copy of editMode kept by switchSelectMode and read through isSelectMode.
     */
    private boolean selectMode = false;

    public BindingCommand enterBatchCommand = new BindingCommand(() -> {
        // Batch mode is not entered on an empty list, so the screen never shows an edit state with
        // nothing to select.
        if(items.size() != 0) {
            editMode.set(true);
        }
    });

    public BindingCommand exitBatchCommand = new BindingCommand(() -> {
        editMode.set(false);
        // Clears the header flags first, then every item's selection, so nothing stays checked for
        // the next batch session.
        setAllSelect(false);
        selectAll(false);
    });

    public BindingCommand confirmDeleteCommand = new BindingCommand(() -> {
        // With nothing selected the tap does nothing, so confirmDeleteEvent only fires when there
        // is something to delete.
        if(isSelected()) {
            confirmDeleteEvent.call();
        }
    });

    public BindingCommand selectAllCommand = new BindingCommand(() -> {
        // Toggles, then recomputes the header flags. Example: with 3 items and 2 selected, the
        // first tap selects all three and the flags become true; a second tap clears all three and
        // the flags become false.
        selectAll();
        setAllSelect(isSelectedAll());
        hasDrafts.set(items.size() != 0);
    });

    public Handler handler = new Handler();

    public MyDraftTopViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Leaving batch mode after a delete reuses the exit command, so it follows the same reset
     * steps as a manual exit.
     */
    private void switchBatchDelete() {
        exitBatchCommand.execute();
    }

    public void batchDeleteDraft() {

        // The ids are snapshotted on the calling thread before any async work, so later selection
        // changes cannot alter what is deleted.
        List<Integer> selectedIds = getSelectedIds();
        if(selectedIds.size() == 0) {
            return;
        }

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        // Realm's in() query takes an array, so the boxed list is copied into
                        // Integer[].
                        Integer[] integers = new Integer[selectedIds.size()];
                        for (int i = 0; i < selectedIds.size(); i++) {
                            integers[i] = selectedIds.get(i);
                        }

                        realm.where(IDraft.class)
                                .in("id", integers)
                                .findAll()
                                .deleteAllFromRealm();
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // Order matters: notify, leave batch mode, which clears item selections,
                        // then reload from Realm; the files are removed last using the captured id
                        // list, which the cleared selections do not affect.
                        deleteDoneEvent.call();
                        switchBatchDelete();
                        initData();
                        // 把用户本地的文件删除
                        deleteLocalFiles(selectedIds);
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
     * Calls DeletedTechoDetailViewModel.deleteLocalFiles once per id with the application context;
     * an empty list does nothing.
     */
    public void deleteLocalFiles(List<Integer> selectedIds) {
        for (Integer selectedId : selectedIds) {
            DeletedTechoDetailViewModel.deleteLocalFiles(getApplication(), selectedId);
        }
    }

    /**
     * Returns the draftId of every selected, non-null item in list order, or an empty list when
     * nothing is selected.
     */
    public List<Integer> getSelectedIds() {

        List<Integer> selectedIds = new ArrayList<>();
        for (DraftItemViewModel item: items) {

            if(item == null) {
                continue;
            }

            if(item.selected.get()) {
                selectedIds.add(item.draftId.get());
            }
        }

        return selectedIds;
    }

    public void initData() {

        // The query runs on an asynchronously opened Realm, and items is rebuilt inside its
        // callback, so the list fills in after this method has returned.
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                RealmResults<IDraft> iDrafts = realm.where(IDraft.class)
                        .sort("createTime", Sort.DESCENDING)
                        .findAll();
                initDraftData(iDrafts);
                hasDrafts.set(items.size() != 0);
            }
        });

        // Syncs selectMode with editMode at once, before the query result arrives; the property
        // callback below keeps the two in step afterwards.
        switchSelectMode(editMode.get());

        editMode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                switchSelectMode(editMode.get());
            }
        });

    }

    /**
     * Replaces items wholesale with one DraftItemViewModel per draft, keeping the given order and
     * passing this view model as the parent.
     */
    public void initDraftData(List<IDraft> drafts) {

        items.clear();

        for (int i = 0; i < drafts.size(); i++) {
            IDraft draft = drafts.get(i);
            DraftItemViewModel vm = new DraftItemViewModel(this, draft);
            items.add(vm);
        }

        hasDrafts.set(items.size() != 0);
    }

    /**
     * Returns true at the first selected non-null item; an empty list or one with no selected item
     * gives false.
     */
    public boolean isSelected() {

        if(items.size() == 0) {
            return false;
        }

        for (DraftItemViewModel item : items) {

            if(item == null) {
                continue;
            }

            if(item.selected.get()) {
                return true;
            }

        }

        return false;

    }

    /**
     * An empty list counts as not all-selected, and null entries are skipped, so only the non-null
     * items must all be selected.
     */
    public boolean isSelectedAll() {

        if(items.size() == 0) {
            return false;
        }

        for (DraftItemViewModel item : items) {

            if(item == null) {
                continue;
            }

            if(!item.selected.get()) {
                return false;
            }

        }

        return true;
    }

    /**
     * 保存画布数据
     *
     * @param result   画布生成的图片
     * @param techo 要更新的Techo记录
     */
    public void save(final CaptureResult result, final ITecho techo) {
        // Null inputs, and a capture without a template (checked below), end the save without
        // writing anything.
        if (result == null || techo == null) {
            return;
        }

        Bitmap thumbnail = result.getThumbnailBitmap();
        Bitmap original = result.getOriginalBitmap();
        TemplateEntity entity = result.getTemplate();

        final int finalTechoId = techo.getId();
        // nowSeconds is the save time converted by DateUtils.millsToSeconds and becomes the
        // record's upTime.
        final int nowSeconds = DateUtils.millsToSeconds(System.currentTimeMillis());

        // serializeSpecialFloatingPointValues lets NaN or infinite floats in the template
        // serialize instead of throwing.
        final Gson gson = new GsonBuilder()
                .serializeSpecialFloatingPointValues()
                .setPrettyPrinting()
                .create();

        // 将本地主键id设置为真实的Techo id
        if (entity == null) {
            return;
        }

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {

                // The template takes the Techo's id, so the file key is built from it: for id 42
                // the key is "techo_user_42".
                entity.setId(String.valueOf(finalTechoId));

                try {
                    String techoId = "techo_user_" + entity.getId();
                    // 获取Techo实体存储路径
                    String thumbnail_filePath = TechoFileUtil.getUserTechoThumbnailFilePath(getApplication(), techoId);
                    String original_filePath = TechoFileUtil.getUserTechoOriginalFilePath(getApplication(), techoId);
                    String fc_filePath = TechoFileUtil.getUserTechoFilePath(getApplication(), techoId);

                    // Thumbnail, original and JSON are written in that order; an IOException at
                    // any step skips the database update, but files already written stay on disk.
                    String techoFc = gson.toJson(entity, TemplateEntity.class);
                    BitmapUtils.saveBackgroundImage(getApplication(), thumbnail_filePath, thumbnail, 1);
                    BitmapUtils.saveBackgroundImage(getApplication(), original_filePath, original, 1);
                    TechoFileUtil.saveJsonByPath(techoFc, fc_filePath);
                } catch (IOException e) {
                    // 保存发生异常, 打印栈, 并且不更新数据库记录
                    e.printStackTrace();
                    return;
                }

                // Marks the stored record as changed locally: upTime becomes the save time, and
                // both contentSync and sync become false.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        ITecho local = realm.where(ITecho.class).equalTo("id", finalTechoId).findFirst();
                        local.setUpTime(nowSeconds);
                        local.setContentSync(false);
                        local.setSync(false);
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


    public void selectAll() {
        // Selects every item unless all are already selected, in which case it clears them all.
        selectAll(!isSelectedAll());
    }

    public void setAllSelect(boolean e) {
        selectAllChecked.set(e);
        selectAllIcon.set(e);
    }

    /**
     * Leaving batch mode clears every item's selection; entering it keeps the current selections.
     */
    public void switchSelectMode(boolean batchMode) {
        selectMode = batchMode;
        if(!batchMode) {
            // 切换到非批量删除模式, 把选中状态去掉
            selectAll(false);
        }
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * Sets each non-null item's selection to b but leaves the header flags untouched; callers
     * update those with setAllSelect.
     */
    public void selectAll(boolean b) {
        for (DraftItemViewModel item : items) {

            if(item == null) {
                continue;
            }

            item.selected.set(b);
        }
    }
}
