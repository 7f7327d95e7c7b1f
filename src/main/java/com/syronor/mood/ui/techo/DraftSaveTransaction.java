/*
 * Runs the draft save in two stages through AsyncExecutor. onBackground writes the thumbnail and
 * the template JSON under a name built from the draft id. onCompleted then receives that result
 * and inserts or updates the IDraft row in an async Realm transaction. When the transaction
 * succeeds, the view model's emptySaveEvent fires.
 */
package com.syronor.mood.ui.techo;

import com.syronor.mood.entity.TemplateEntity;
import com.syronor.mood.realm.IDraft;
import com.syronor.mood.ui.setting.deleted.DeletedTechoDetailViewModel;

import io.realm.Realm;

import java.io.IOException;

import unnamed.AsyncExecutor;
import unnamed.BitmapUtils;
import unnamed.TechoFileUtil;

class DraftSaveTransaction extends AsyncExecutor.AsyncTaskCallback<Boolean>{
    final DraftSaveCallback callback;
    final int draftId;
    final Realm realm;

    DraftSaveTransaction(DraftSaveCallback callback, int draftId, Realm realm) {
        this.callback = callback;
        this.draftId = draftId;
        this.realm = realm;
    }

    @Override
    public void onCompleted(Boolean res) {
        // A false result means a file step threw IOException, so no draft row is written for files
        // that may be incomplete.
        if (!res) {
            return;
        }
        final IDraft draft = new IDraft();

        draft.setId(draftId);
        draft.setName(callback.name);

        draft.setDate(callback.date);
        draft.setEmoji(callback.emoji);
        draft.setUpTime(callback.upTime);
        draft.setCreateTime(callback.createTime);
        draft.setTodo(callback.todo);

        // insertOrUpdate replaces any row with the same id, so saving an existing draft again
        // overwrites it.
        Realm.Transaction transaction = bgRealm -> bgRealm.insertOrUpdate(draft);
        realm.executeTransactionAsync(transaction, () -> callback.viewModel.emptySaveEvent.call(),
                throwable -> {
                });
    }

    @Override
    public Boolean onBackground() {
        try {
            // Files are keyed by this name, with the same prefix TechoSaveTransaction uses; draft
            // id 12 gives techo_user_12.
            String TechoId = "techo_user_" + draftId;
            String thumbPath = TechoFileUtil.getUserTechoThumbnailFilePath(
                    callback.viewModel.getApplication(), TechoId);
            String dataFilePath = TechoFileUtil.getUserTechoFilePath(
                    callback.viewModel.getApplication(), TechoId);
            String dataJson = callback.gson.toJson(callback.templateEntity, TemplateEntity.class);

            // A draft may have no thumbnail; then only the JSON file is written, though
            // recoveryBitmap still receives the null.
            if (callback.thumbnail != null) {
                BitmapUtils.saveBackgroundImage(callback.viewModel.getApplication(),
                        thumbPath, callback.thumbnail, 1);
            }
            BitmapUtils.recoveryBitmap(callback.thumbnail);


            TechoFileUtil.saveJsonByPath(dataJson, dataFilePath);
            // Custom files are pruned and the temp cache cleared only after the JSON is written;
            // an earlier IOException skips both.
            DeletedTechoDetailViewModel.deleteUnnecessaryCustomFiles(
                    callback.viewModel.getApplication(), callback.templateEntity,
                    TechoEditViewModel.getCustomFileList(callback.viewModel));
            callback.viewModel.clearTempCache(true);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }
}
