/*
 * Reports a failed client connection to a pending result by setting a fixed RuntimeException on
 * the callback, holding the owner's lock so this runs exclusively with other code synchronized on
 * it.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

final class ConnectionFailureCallback implements com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener {
	final SettableResult callback;
	final ConnectionRequest owner;

	ConnectionFailureCallback(ConnectionRequest owner, SettableResult callback) {
		this.callback = callback;
		this.owner = owner;
	}

	@Override
	public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
		synchronized (ConnectionRequest.getLock(owner)) {
			// The ConnectionResult details are dropped; only the fixed message reaches the
			// callback.
			callback.setException(new RuntimeException("Connection failed."));
			return;
		}
	}
}
