package unnamed;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Binder callback interface that receives a status together with a PendingIntent, which may throw
 * RemoteException across processes.
 */
public interface StatusIntentCallback extends IInterface {
   void onStatusWithIntent(Status status, PendingIntent pendingIntent) throws RemoteException;
}
