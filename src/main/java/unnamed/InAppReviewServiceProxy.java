/*
 * Client-side binder proxy for the in-app review service interface; onAdEvent writes the string,
 * the bundle and the callback binder into a parcel and sends them as transaction code 2.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InAppReviewServiceProxy extends RemoteServiceProxy implements ContentAdEventCallback {
    InAppReviewServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.inappreview.protocol.IInAppReviewService");
    }

    @Override
    public final void onAdEvent(String str, Bundle bundle, InAppReviewCallback callback) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        ParcelHelper.writeParcelable(parcel, bundle);
        ParcelHelper.writeStrongInterface(parcel, callback);
        // The write order must match the order in which the service side reads code 2.
        transact(2, parcel);
    }
}
