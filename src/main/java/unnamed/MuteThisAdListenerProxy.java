/*
 * Client proxy for a remote listener. notifyFinished sends transaction code 1 with a request from
 * createRequest and no further arguments.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class MuteThisAdListenerProxy extends RemoteProxy implements AdCallbackInterface {

	MuteThisAdListenerProxy(IBinder remote) {
		super(remote, "com.google.android.gms.ads.internal.client.IMuteThisAdListener");
	}

	@Override
	public final void notifyFinished() throws RemoteException {
		transactVoid(1, createRequest());
	}
}
