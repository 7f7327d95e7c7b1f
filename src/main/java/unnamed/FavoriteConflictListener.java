/*
 * Acts on the side the user keeps in a sync conflict for one notebook. Keeping the cloud side
 * hands the single server item to SyncCloudManager to load. Keeping the local side either rechecks
 * the template list, or finds the notebook in Realm and uploads it with its content and the state
 * given at construction.
 */
package unnamed;

import com.syronor.mood.entity.http.HttpSyncEntity;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.dialog.SynCloudConflictDialog;

import java.util.Collections;

import io.realm.Realm;

/**
 * The choice of the sync-conflict dialog for one notebook: keep the cloud copy (load it over the
 * local one) or keep the local one (upload it again with force, so it overrides the server's).
 * The notebook of favourite templates (nid -666) is uploaded as the template list it holds.
 */
public class FavoriteConflictListener implements SynCloudConflictDialog.ConflictListener {
    private final SyncCloudManager manager;
    private final HttpSyncEntity.ItemEntity dataEntity;
    private final String baseUrl;
    private final String nid;
    private final int state;

    public FavoriteConflictListener(SyncCloudManager manager, HttpSyncEntity.ItemEntity dataEntity, String baseUrl, String nid, int state) {
        this.manager = manager;
        this.dataEntity = dataEntity;
        this.baseUrl = baseUrl;
        this.nid = nid;
        this.state = state;
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onReserveCloud() {
        // The conflicting item is wrapped in a one-element list, and refreshCheckTime is passed
        // along as the callback.
        manager.loadTechoAndFavoriteGroupData(null, Collections.singletonList(dataEntity), baseUrl, true, SyncCloudManager::refreshCheckTime);
    }

    @Override
    public void onReserveLocal() {
        // nid arrives as a string, so the marker is compared in its text form.
        if (String.valueOf(-666).equals(nid)) {
            manager.checkFavoriteTemplateLocal(1);
            return;
        }
        // Realm is opened asynchronously, so this method returns before any upload, and onSuccess
        // runs later on the calling looper thread.
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                IFavoriteGroup group = realm.where(IFavoriteGroup.class).equalTo("nid", nid).findFirst();
                // A notebook removed in the meantime leaves nothing to upload.
                if (group == null) return;
                manager.uploadFavoriteGroupData(group, manager.getFavoriteGroupContent(realm, group), state, 1);
            }
        });
    }
}
