/*
 * Binder interface delivering a sign-in result; each call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zak;

public interface SignInCallback extends IInterface {
   void handleResult(zak response) throws RemoteException;
}
