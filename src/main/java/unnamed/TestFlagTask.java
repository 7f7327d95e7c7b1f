package unnamed;

import android.os.RemoteException;

/**
 * Remote call that asks the consent owner's service for a test flag value. The result is delivered
 * to the callback, and null is delivered when the task fails.
 */
final class TestFlagTask extends RemoteTask {
    final ConsentOwner owner;
    final TestFlagCallback callback;
    final int flag;

    TestFlagTask(ConsentOwner consentOwner, TestFlagCallback callback, int flag) {
        // The true argument is passed to RemoteTask.
        super(consentOwner, true);
        this.owner = consentOwner;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    protected final void onFailure() {
        // no result could be obtained from the service
        this.callback.onResult(null);
    }

    @Override
    final void execute() throws RemoteException {
        // checkNotNull makes a missing service fail here instead of calling through null. The
        // callback is passed to the service to report the value.
        Preconditions.checkNotNull(ConsentOwner.getService(this.owner)).getTestFlag(this.callback, this.flag);
    }
}
