/*
 * Wraps a remote IBinder as a location callback proxy. The binder and the ILocationCallback
 * interface descriptor are handed to BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackStub extends BaseBinderProxy implements LocationCallbackInterface {
    LocationCallbackStub(IBinder iBinder) {
        // The descriptor names the remote interface that the wrapped binder is expected to
        // implement.
        super(iBinder, "com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) throws RemoteException {
        throw null;
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) throws RemoteException {
        throw null;
    }
}
