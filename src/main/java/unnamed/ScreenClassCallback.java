/*
 * Remote task that asks the owner's client for the current screen class and delivers the answer to
 * the listener. If the task fails, the listener gets null instead. execute passes the client
 * through Preconditions.checkNotNull before using it.
 */
package unnamed;

import android.os.RemoteException;

final class ScreenClassCallback extends RemoteTask {
    final ConsentOwner owner;
    final ScreenClassListener callback;

    ScreenClassCallback(ConsentOwner consentOwner, ScreenClassListener listener) {
        super(consentOwner, true);
        this.owner = consentOwner;
        this.callback = listener;
    }

    @Override
    protected final void onFailure() {
        callback.onResult(null);
    }


    @Override
    final void execute() throws RemoteException {
        Preconditions.checkNotNull(ConsentOwner.getClient(owner)).getCurrentScreenClass(this.callback);
    }
}
