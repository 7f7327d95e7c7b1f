/*
 * Declares the callbacks an ad component invokes through a binder interface: load, show, click,
 * impression, reward, video and app-event notifications. The type extends IInterface and every
 * method throws RemoteException, so each call may cross a process boundary and fail with a remote
 * error the caller must handle.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzbyt;

public interface AdEventListener2 extends IInterface {

    void onAdClosed() throws RemoteException;

    /**
     * Error details arrive as the SDK's zze object here, unlike the int-based failure callbacks
     * declared below.
     */
    void onAdLoadFailed(zze error) throws RemoteException;

    void onAdLoadedWith(String adUnit) throws RemoteException;

    void onRewardedWithType(int amount, String type) throws RemoteException;

    void onAdLoaded() throws RemoteException;

    void onAdFailedWithCode(int errorCode) throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdFailedToLoad(int errorCode) throws RemoteException;

    void onAdOpenedFull() throws RemoteException;

    void onAdImpression() throws RemoteException;

    void onAppEvent(String event, String data) throws RemoteException;

    void onAdStarted() throws RemoteException;

    void onNativeAd(zzbyt nativeData) throws RemoteException;

    void onPaidEvent(NativeCustomTemplateAd ad, String currencyCode) throws RemoteException;

    void onAdFailedToShow(zze error) throws RemoteException;

    void onUserEarnedReward() throws RemoteException;

    void onVideoEnd() throws RemoteException;

    void onVideoStart() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onAdMetadata(RemoteRewardItem metadata) throws RemoteException;

    void onAdSwipe() throws RemoteException;
}
