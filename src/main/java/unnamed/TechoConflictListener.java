/*
 * Carries one conflicting page from the sync code to the conflict dialog's buttons. The
 * constructor captures the manager, the server item, the base URL, the local ID and the state, and
 * each button uses only what it needs. Keeping the cloud copy feeds the single server item back
 * through the manager's loader and then refreshes the check time. Keeping the local copy reads the
 * page and its emoji from Realm on an async instance and uploads them.
 */
package unnamed;

import com.syronor.mood.entity.http.HttpSyncEntity;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.dialog.SynCloudConflictDialog;

import java.util.Collections;

import io.realm.Realm;

/**
 * The choice of the sync-conflict dialog for one page: keep the cloud copy (load it over the local
 * one) or keep the local one (upload it again with force, so it overrides the server's).
 */
public class TechoConflictListener implements SynCloudConflictDialog.ConflictListener {
    private final SyncCloudManager manager;
    private final HttpSyncEntity.ItemEntity dataEntity;
    private final String baseUrl;
    private final int noteId;
    private final int state;

    public TechoConflictListener(SyncCloudManager manager, HttpSyncEntity.ItemEntity dataEntity, String baseUrl, int noteId, int state) {
        this.manager = manager;
        this.dataEntity = dataEntity;
        this.baseUrl = baseUrl;
        this.noteId = noteId;
        this.state = state;
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onReserveCloud() {
        manager.loadTechoAndFavoriteGroupData(Collections.singletonList(dataEntity), null, baseUrl, true, SyncCloudManager::refreshCheckTime);
    }

    @Override
    public void onReserveLocal() {
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                ITecho techo = realm.where(ITecho.class).equalTo("id", noteId).findFirst();
                // A page deleted locally since the conflict was raised leaves this callback with
                // nothing to upload.
                if (techo == null) return;
                IEmoji emoji = realm.where(IEmoji.class).equalTo("id", techo.getEmoji()).findFirst();
                manager.uploadTechoData(techo, emoji, state, 1);
            }
        });
    }
}
