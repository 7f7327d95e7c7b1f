/*
 * Defines a Binder-style interface whose single call sends a request parcel together with a
 * wrapped object.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdRequestInterface extends IInterface {
    void sendAdRequest(AdRequestParcel request, ObjectWrapper wrapper) throws RemoteException;
}
