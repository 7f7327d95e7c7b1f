/*
 * Client side of a binder interface. createRequest opens a Parcel stamped with the interface
 * descriptor, and each transact method sends it through the remote IBinder and recycles the
 * request. transactForReply hands back the reply, transactVoid checks it for a remote exception
 * and recycles it, and transactOneWay sends without waiting.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base implementation for IPC interfaces defined via .aidl files.
 */
public abstract class RemoteProxy implements IInterface {
    private final String descriptor;
    private final IBinder remote;

    protected RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    protected final Parcel createRequest() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    /**
     * The caller owns the returned reply and must recycle it; readException rethrows any exception
     * the remote side wrote into it.
     */
    protected final Parcel transactForReply(int code, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, request, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
    }

    protected final void transactVoid(int code, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, request, reply, 0);
            reply.readException();
        } finally {
            request.recycle();
            reply.recycle();
        }
    }

    protected final void transactOneWay(int code, Parcel request) throws RemoteException {
        try {
            // No reply Parcel is passed, so there is nothing to read or recycle afterwards.
            this.remote.transact(code, request, null, 1);
        } finally {
            request.recycle();
        }
    }
}
