/*
 * Wraps a binder received from Google Play services and sends it a Message through a single
 * one-way transaction. Each call builds a fresh Parcel: interface token, a presence marker, then
 * the flattened Message.
 */
package com.mob.pushsdk.fcm.base;

import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of the GMS "com.google.android.gms.iid.IMessengerCompat" binder: sends a Message
 * one way, as a Messenger does.
 */
public class MessengerCompat {
    private static final String DESCRIPTOR = "com.google.android.gms.iid.IMessengerCompat";
    private final IBinder binder;

    public MessengerCompat(IBinder binder) {
        this.binder = binder;
    }

    public void send(Message message) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // The 1 marks a non-null Parcelable, so the receiver knows to read a Message next.
            data.writeInt(1);
            message.writeToParcel(data, 0);
            // Sent one-way with no reply parcel, so this returns without waiting and cannot learn
            // whether the Message was handled.
            this.binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycled in finally, so the pooled Parcel goes back even when transact throws.
            data.recycle();
        }
    }
}
