/*
 * Binder interface for a remote video ad. It reads playback time, duration, volume and mute state,
 * exposes the video controller and a wrapped view, and registers a lifecycle callback. Every call
 * can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface VideoAdController extends IInterface {
    float getCurrentTime() throws RemoteException;

    float getDuration() throws RemoteException;

    float getVolume() throws RemoteException;

    RemoteVideoController getVideoController() throws RemoteException;

    ObjectWrapper getWrappedView() throws RemoteException;

    boolean isCustomControlsEnabled() throws RemoteException;

    boolean isMuted() throws RemoteException;

    void setCallback(VideoLifecycleListener videoLifecycleCallbacks) throws RemoteException;

    void setWrappedView(ObjectWrapper view) throws RemoteException;
}
