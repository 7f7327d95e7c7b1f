/*
 * Drives the recently deleted list: it owns a TechosViewModel that holds the list items and
 * empty-state fields, loads IDeletedObject rows into it, and clears everything on delete-all.
 * initNavBar sets the title and the "delete all" right text, and initData fills the list and shows
 * that right text only when rows exist. deleteAll removes every row in one asynchronous
 * transaction and then deletes each entry's files through
 * DeletedTechoDetailViewModel.deleteLocalFiles.
 */
package com.syronor.mood.ui.setting.deleted;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.syronor.mood.R;
import com.syronor.mood.realm.IDeletedObject;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.techo.TechosViewModel;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class DeletedTechosViewModel extends NavBarViewModel {

    public TechosViewModel techosViewModel;

    public SingleLiveEvent deleteAllSuccessEvent = new SingleLiveEvent<>();

    public DeletedTechosViewModel(@NonNull Application application) {
        super(application);

        techosViewModel = new TechosViewModel(getApplication());
    }

    public void deleteAll() {
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                // Filled inside the background transaction and read in the success callback, which
                // runs only after the transaction completes. The ids are collected before
                // deleteAllFromRealm, because the results are empty afterwards.
                List<Integer> ids = new ArrayList<Integer>();
                realm.executeTransactionAsync((realm1) -> {
                    RealmResults<IDeletedObject> deletedObjects = realm1.where(IDeletedObject.class).findAll();
                    for (IDeletedObject deletedObject : deletedObjects)
                    {
                        ids.add(deletedObject.getId());
                    }
                    deletedObjects.deleteAllFromRealm();
                },
                ()-> {
                    // After the commit, the right text is hidden, the files of every removed id
                    // are deleted, and the list items are cleared without reloading from Realm.
                    setRightTextVisible(View.GONE);

                    deleteLocalFiles(ids);

                    techosViewModel.items.clear();
                    deleteAllSuccessEvent.call();
                },
                (Throwable error) -> {
                    // transaction is automatically rolled back, write fail
                });
            }
        });
    }

    public void deleteLocalFiles(final List<Integer> ids) {
        if (ids == null)
            return;
        for (Integer id : ids)
        {
            DeletedTechoDetailViewModel.deleteLocalFiles(getApplication(), id);
        }
    }

    public void initData() {
        techosViewModel.emptyText.set(getApplication().getDrawable(R.drawable.icon_techo_empty));
        techosViewModel.titleText.set(getApplication().getString(R.string.deleted_recently_empty_tips));
        techosViewModel.showEmpty.set(Boolean.FALSE);
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                // Sorted by deleteTime, newest first, while the detail screen sorts by date, so an
                // entry's position can differ between the two lists.
                List<IDeletedObject> dellist = realm.where(IDeletedObject.class).sort("deleteTime", Sort.DESCENDING).findAll();
                techosViewModel.initDeletedData(dellist);
                setRightTextVisible(dellist.size() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void initNavBar() {
        setTitleText(getApplication().getString(R.string.deleted_recently));
        setRightText(getApplication().getString(R.string.delete_all));
        setRightTextColor(getApplication().getResources().getColor(R.color.colorTextLight));
    }
}
