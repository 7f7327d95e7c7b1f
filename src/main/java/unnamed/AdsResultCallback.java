/*
 * Binder callback interface that receives either a transfer-state result or a file descriptor,
 * each able to throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzbb;

public interface AdsResultCallback extends IInterface {
  void onResult(zzbb transferState) throws RemoteException;

  void onFileDescriptor(ParcelFileDescriptor fileDescriptor) throws RemoteException;
}
