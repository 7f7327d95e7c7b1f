/*
 * Finishes the post-download step. It opens Realm asynchronously and, in a background transaction,
 * clears the package URL of the record whose id matches the download's techo id. It then resumes
 * the submission by calling the view model's filterWord with the category id, tags and item
 * carried by the wrapped DownloadPackageCallback.
 */
package com.syronor.mood.ui.universe;

import com.syronor.mood.realm.ITecho;

import io.realm.Realm;

class ClearPackageUrlCallback extends Realm.Callback {

    final DownloadPackageCallback downloadCallback;

    ClearPackageUrlCallback(DownloadPackageCallback callback) {
        super();

        downloadCallback = callback;
    }

    @Override
    public void onSuccess(Realm realm) {
        int id = downloadCallback.techoId;

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // 根据id查询出数据
                ITecho iTecho = realm.where(ITecho.class)
                        .equalTo("id", id)
                        .findFirst();
                // A missing record is skipped without error, so the transaction still commits and
                // the success callback below still runs filterWord.
                if (iTecho != null) {
                    iTecho.setPackageUrl(null);
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                downloadCallback.vm.filterWord(downloadCallback.cid, downloadCallback.tags, downloadCallback.item);
            }
        }, error -> {
        });
    }
}
