/*
 * Declares a binder interface for an ad service. Interstitial requests and the four list-based
 * load methods report back through callback objects. Showing and destroying an ad take only a
 * wrapped object. fetchAdResponse returns its result directly. Every method can throw
 * RemoteException, so callers must handle a failed remote call.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbwe;
import com.google.android.gms.internal.ads.zzcbk;

import java.util.List;

public interface AdServiceInterface2 extends IInterface {
    /**
     * Results for this request arrive through the RequestCallback rather than a return value.
     */
    void requestInterstitial(ObjectWrapper objectWrapper, zzcbk request, RequestCallback callback) throws RemoteException;

    void setVideoOptions(zzbwe videoOptions) throws RemoteException;

    void loadBannerAds(List list, ObjectWrapper objectWrapper, ListResultCallback callback) throws RemoteException;

    void loadRewardedAds(List list, ObjectWrapper objectWrapper, ListResultCallback callback) throws RemoteException;

    void showAd(ObjectWrapper objectWrapper) throws RemoteException;

    void destroyAd(ObjectWrapper objectWrapper) throws RemoteException;

    void loadNativeAds(List list, ObjectWrapper objectWrapper, ListResultCallback callback) throws RemoteException;

    void loadInterstitialAds(List list, ObjectWrapper objectWrapper, ListResultCallback callback) throws RemoteException;

    /**
     * Takes three wrapped objects and a string, and returns a wrapped result synchronously instead
     * of through a callback.
     */
    ObjectWrapper fetchAdResponse(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, String str, ObjectWrapper keyPair) throws RemoteException;
}
