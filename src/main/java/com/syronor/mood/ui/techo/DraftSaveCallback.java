/*
 * Saves the editor's content as a draft once a Realm instance is ready. onSuccess picks the record
 * id, writes it onto the template, and hands itself with that id to DraftSaveTransaction. That
 * transaction writes the files in the background and then stores the IDraft row. The fields hold
 * the editor values that the transaction reads later.
 */
package com.syronor.mood.ui.techo;

import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.syronor.mood.entity.TemplateEntity;
import com.syronor.mood.realm.IDeletedObject;
import com.syronor.mood.realm.IDraft;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;

import io.realm.Realm;

import unnamed.AsyncExecutor;

class DraftSaveCallback extends Realm.Callback{
    final TechoEditViewModel viewModel;
    final TemplateEntity templateEntity;
    final Gson gson;
    final Bitmap thumbnail;
    final String name;
    final int date;
    final int emoji;
    final int upTime;
    final int createTime;
    final int todo;

    DraftSaveCallback(TechoEditViewModel viewModel,
                      TemplateEntity templateEntity,
                      Gson gson,
                      Bitmap thumbnail,
                      String name,
                      int date,
                      int emoji,
                      int upTime,
                      int createTime,
                      int todo) {
        this.viewModel = viewModel;
        this.templateEntity = templateEntity;
        this.gson = gson;
        this.thumbnail = thumbnail;
        this.name = name;
        this.date = date;
        this.emoji = emoji;
        this.upTime = upTime;
        this.createTime = createTime;
        this.todo = todo;
    }

    @Override
    public void onSuccess(Realm realm) {
        //添加按照下面的顺序获取新techoId
        int techoId = RealmUtils.getNextKey(realm, ITecho.class, "id");
        int deletedTechoId = RealmUtils.getNextKey(realm, IDeletedObject.class, "id");
        int draftId = RealmUtils.getNextKey(realm, IDraft.class, "id");

        // All three next keys are read even when the draft branch ignores them. For a new draft
        // the id is the largest of the three, so it is not below any table's next key: next keys
        // 5, 8 and 3 give 8.
        int newTechoId;

        if (viewModel.isDraft) {
            newTechoId = TechoEditViewModel.getTechoId(viewModel);
        } else {
            newTechoId = Math.max(techoId, deletedTechoId);
            newTechoId = Math.max(draftId, newTechoId);
        }

        // The template id must be set before the transaction is built, because the background step
        // serializes this template to JSON.
        templateEntity.setId(String.valueOf(newTechoId));
        DraftSaveTransaction transaction =
                new DraftSaveTransaction(this, newTechoId, realm);
        AsyncExecutor.TaskExecutor.executor(transaction);
    }
}
