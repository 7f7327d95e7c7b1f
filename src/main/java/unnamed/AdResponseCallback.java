/*
 * Binder interface through which a remote side reports a loaded ad, an error message, or
 * completion; each call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface AdResponseCallback extends IInterface {
    public void onAdLoaded(zze ad)
            throws RemoteException;

    public void onError(String message)
            throws RemoteException;

    public void onComplete()
            throws RemoteException;
}
