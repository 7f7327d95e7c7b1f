/*
 * Binder interface that exposes an image's scale, size, URI and media content. Any call may fail
 * with RemoteException.
 */
package unnamed;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

public interface NativeImageInfo extends IInterface {
    double getScale() throws RemoteException;

    int getWidth() throws RemoteException;

    int getHeight() throws RemoteException;

    Uri getUri() throws RemoteException;

    ObjectWrapper getMediaContent() throws RemoteException;
}
