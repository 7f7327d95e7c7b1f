/*
 * Sends the current screen name and class for an Activity to the owner's remote service, along
 * with the task's timestamp.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

final class SetCurrentScreenTask extends RemoteTask {

    final ConsentOwner owner;

    final Activity activity;
    final String screenName;
    final String screenClass;

    SetCurrentScreenTask(ConsentOwner owner, Activity activity, String screenName, String screenClass) {
        super(owner, true);
        this.owner = owner;
        this.activity = activity;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }

    @Override
    final void execute() throws RemoteException {
        // The service is fetched from the owner when the task runs, not at construction. The
        // Activity is wrapped with ValueWrapper2 before the remote call. The timestamp is a field
        // inherited from RemoteTask.
        NullCheck.checkNotNull(ConsentOwner.serviceOf(owner))
                .setCurrentScreen(ValueWrapper2.wrap(activity), screenName, screenClass, timestamp);
    }
}
