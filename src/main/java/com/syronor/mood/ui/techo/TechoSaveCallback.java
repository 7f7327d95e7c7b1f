/*
 * Saves a finished techo once a Realm instance is ready. onSuccess decides which id the techo
 * gets, writes it into the template, and passes itself with that id to TechoSaveTransaction. That
 * transaction saves files in the background and then writes the Realm rows. The fields hold the
 * editor state, including the thumbnail, the full-size bitmap and the edited flag that later
 * decides the sync state.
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

class TechoSaveCallback extends Realm.Callback{
    final TechoEditViewModel viewModel;
    final TemplateEntity templateEntity;
    final Gson gson;
    final Bitmap thumbnail;
    final Bitmap original;
    final String name;
    final int date;
    final int tag;
    final int emoji;
    final int upTime;
    final int createTime;
    final boolean edited;
    final int todo;
    final String data;

    TechoSaveCallback(TechoEditViewModel viewModel,
                      TemplateEntity templateEntity,
                      Gson gson,
                      Bitmap thumbnail,
                      Bitmap original,
                      String name,
                      int date,
                      int tag,
                      int emoji,
                      int upTime,
                      int createTime,
                      boolean edited,
                      int todo,
                      String data) {
        this.viewModel = viewModel;
        this.templateEntity = templateEntity;
        this.gson = gson;
        this.thumbnail = thumbnail;
        this.original = original;
        this.name = name;
        this.date = date;
        this.tag = tag;
        this.emoji = emoji;
        this.upTime = upTime;
        this.createTime = createTime;
        this.edited = edited;
        this.todo = todo;
        this.data = data;
    }

    @Override
    public void onSuccess(Realm realm) {
        //添加按照下面的顺序获取新techoId
        int techoId = RealmUtils.getNextKey(realm, ITecho.class, "id");
        int deletedTechoId = RealmUtils.getNextKey(realm, IDeletedObject.class, "id");
        int draftId = RealmUtils.getNextKey(realm, IDraft.class, "id");
        // Editing an existing techo or publishing a draft keeps the view model's id. Files and
        // rows are then overwritten in place, and the draft row can be found and deleted by that
        // id. Only a brand-new techo takes the largest of the three next keys: 5, 8 and 3 give 8.
        final int newTechoId;
        if (!viewModel.isNew || viewModel.isDraft) {
            newTechoId = TechoEditViewModel.getTechoId(viewModel);
        } else {
            int newID = Math.max(techoId, deletedTechoId);
            newTechoId = Math.max(draftId, newID);
        }
        templateEntity.setId(String.valueOf(newTechoId));
        TechoSaveTransaction transaction =
                new TechoSaveTransaction(this, newTechoId, realm);
        AsyncExecutor.TaskExecutor.executor(transaction);

    }
}
