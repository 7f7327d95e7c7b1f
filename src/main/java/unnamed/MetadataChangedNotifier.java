/*
 * Binder-side stub that relays onAdMetadataChanged to an optional AdMetadataCallback.
 */
package unnamed;

import android.os.RemoteException;

import androidx.annotation.Nullable;

public final class MetadataChangedNotifier extends AdMetadataListenerStub {
    private final AdMetadataCallback listener;

    public MetadataChangedNotifier(@Nullable AdMetadataCallback callback) {
        this.listener = callback;
    }

    @Override
    public final void onAdMetadataChanged() throws RemoteException {
        // The constructor accepts null; in that case the call does nothing.
        AdMetadataCallback listener = this.listener;
        if (listener != null) {
            listener.onAdMetadataChanged();
        }
    }

}
