/*
 * Keeps only a VideoCallback, and every other overridden method throws RemoteException at once.
 * zzm stores the callback and zzi returns it. Both hold a private lock while touching a volatile
 * field, so a callback set on one thread is seen by later reads on another.
 */
package unnamed;

import android.os.RemoteException;

import androidx.annotation.Nullable;

public final class VideoControllerStub extends com.google.android.gms.ads.internal.client.t0{
    private final Object lock = new Object();
    /**
     * Null until zzm stores a callback, and null again after zzm(null).
     */
    @Nullable
    private volatile VideoCallback listener;

    @Override
    public final float zze() throws RemoteException {
        // Never returns a value; callers always get RemoteException.
        throw new RemoteException();
    }

    @Override
    public final float zzf() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float zzg() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final int zzh() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    @Nullable
    public final VideoCallback zzi() throws RemoteException{
        synchronized(this.lock){
            return this.listener;
        }
    }

    @Override
    public final void zzj(boolean bl) throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void zzk() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void zzl() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void zzm(@Nullable VideoCallback videoCallback) throws RemoteException {
        synchronized (this.lock) {
            // Replaces any earlier callback, so only the most recent one is kept.
            this.listener = videoCallback;
        }
    }

    @Override
    public final void zzn() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean zzo() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean zzp() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean zzq() throws RemoteException {
        throw new RemoteException();
    }
}
