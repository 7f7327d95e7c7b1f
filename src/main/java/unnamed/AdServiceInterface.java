/*
 * Lists the calls a remote ad service answers, as an IInterface so an implementation can sit
 * behind an Android binder. Every method declares RemoteException, so each caller must handle a
 * failed or dead remote process. The calls cover starting the service and checking that it
 * started, ad unit, user and content settings, app mute and volume, listeners for inspector, paid
 * and rewarded events, and loading and showing ads through WrappedObject values.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzff;

import java.util.List;

public interface AdServiceInterface extends IInterface {
    List getAppMeasurements() throws RemoteException;

    float getScale() throws RemoteException;

    String getVersionString() throws RemoteException;

    void initialize() throws RemoteException;

    boolean isInitialized() throws RemoteException;

    void loadAd(@Nullable String str, WrappedObject wrapper) throws RemoteException;

    void pause() throws RemoteException;

    void setAdListener(AdInspectorListener listener) throws RemoteException;

    void setAdUnitId(@Nullable String adUnitId) throws RemoteException;

    void setAppMuted(boolean muted) throws RemoteException;

    void setAppVolume(float appVolume) throws RemoteException;

    void setContentUrl(String str) throws RemoteException;

    void setMuted(boolean muted) throws RemoteException;

    void setOnPaidEventListener(PaidEventListener listener) throws RemoteException;

    /**
     * Takes the request configuration as the library type zzff rather than a type from this
     * package.
     */
    void setRequestConfiguration(zzff requestConfiguration) throws RemoteException;

    void setRewardedListener(RewardedListener listener) throws RemoteException;

    void setUserId(String str) throws RemoteException;

    void showAd(WrappedObject wrapper, String str) throws RemoteException;
}
