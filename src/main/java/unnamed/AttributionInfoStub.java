/*
 * Serves a remote attribution-info interface over Binder: asInterface gives callers either the
 * in-process implementation or an AttributionInfoProxy around the binder, and dispatchTransact
 * answers incoming calls through the two abstract getters that subclasses supply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class AttributionInfoStub extends BaseStub2 implements RemoteListProvider {

	public AttributionInfoStub() {
		super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
	}

	/**
	 * A null binder yields null. queryLocalInterface finds an object only when the binder lives in
	 * this process under the same descriptor, so cross-process callers get a proxy.
	 */
	public static RemoteListProvider asInterface(IBinder remote) {
		if (remote == null) return null;

		IInterface localInterface = remote.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");

		if (localInterface instanceof RemoteListProvider) {
			return (RemoteListProvider) localInterface;
		}

		return new AttributionInfoProxy(remote);
	}

	@Override
	protected final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
		try {
			String identifier;
			// Code 2 replies with the identifier and code 3 with the item list. Any other code
			// returns false, which leaves the call unhandled. writeNoException comes before the
			// payload because the reading side checks the status first.
			switch (code) {
				case 2:
					identifier = getIdentifier();
					reply.writeNoException();
					reply.writeString(identifier);
					return true;
				case 3:
					final List items = getItems();
					reply.writeNoException();
					reply.writeList(items);
					return true;
			}
			return false;
		} catch (Throwable thrown) {
			// A RemoteException or runtime failure from a subclass getter escapes unchanged, even
			// though dispatchTransact declares no checked exception.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public abstract String getIdentifier() throws RemoteException;

	@Override
	public abstract List getItems() throws RemoteException;

	// Rethrows any throwable, checked or not, without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
