/*
 * Client proxy whose one call sends three wrapped objects to a remote creator and returns the
 * binder it replies with.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeAdViewHolderDelegateCreatorProxy extends RemoteProxy implements ProxyCreator {

	NativeAdViewHolderDelegateCreatorProxy(IBinder remote) {
		super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
	}

	@Override
	public final IBinder createProxy(ObjectWrapper wrapper, ObjectWrapper wrapperiii, ObjectWrapper wrapperiv) throws RemoteException {
		// The wrappers are written in argument order, and the receiving side must read them in
		// that order. The binder is read before recycle hands the reply parcel back.
		Parcel createRequest = createRequest();
		ParcelUtils.writeStrongInterface(createRequest, wrapper);
		ParcelUtils.writeStrongInterface(createRequest, wrapperiii);
		ParcelUtils.writeStrongInterface(createRequest, wrapperiv);
		Parcel transactForReply = transactForReply(1, createRequest);
		IBinder readStrongBinder = transactForReply.readStrongBinder();
		transactForReply.recycle();
		return readStrongBinder;
	}
}
