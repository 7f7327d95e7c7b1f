/*
 * Once a techo package has been unpacked, this opens an async Realm transaction that clears the
 * techo record's package URL. When the owning PackageDownloadCallback holds a field, the
 * transaction also publishes the updated record to it. The techo id and the field are read back
 * from that callback.
 */
package com.syronor.mood.ui.base.model.techo;

import androidx.databinding.ObservableField;

import com.syronor.mood.realm.ITecho;

import io.realm.Realm;

class ClearPackageUrlCallback extends Realm.Callback {
    final PackageDownloadCallback downloadCallback;
    ClearPackageUrlCallback(PackageDownloadCallback downloadCallback) {
        this.downloadCallback = downloadCallback;
    }
    @Override
    public void onSuccess(Realm realm) {
        int techoId = downloadCallback.techoId;
        ObservableField<ITecho> field = downloadCallback.field;

        realm.executeTransactionAsync(realm1 -> {
            ITecho techo1 = realm1.where(ITecho.class).equalTo("id", techoId).findFirst();
            if (techo1 != null) {
                techo1.setPackageUrl(null);
            }
            if (field != null) {
                // copyFromRealm detaches the record, so the value stays usable after the
                // transaction's Realm closes. It carries the cleared URL; a missing record
                // publishes null.
                field.set(techo1 != null ? realm1.copyFromRealm(techo1) : null);
            }
        }, () -> {
            // Transaction was a success.
        }, e -> {
            // Transaction failed and was automatically canceled.
        });
    }
}
