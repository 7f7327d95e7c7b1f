/*
 * Binder interface carrying a keyed ad event, its Bundle and a RemoteEventCallback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ContentAdEventCallback extends IInterface {

    void onAdEvent(String key, Bundle dict, RemoteEventCallback cb) throws RemoteException;
}
