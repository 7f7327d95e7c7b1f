/*
 * Remote task that, when executed, sends a user property name, its value, the wrapped raw value, a
 * privilege flag and the task's timestamp to the service obtained from the ConsentOwner.
 */
package unnamed;

import android.os.RemoteException;

final class SetUserPropertyTask extends RemoteTask {
    final ConsentOwner service;
    final String name;
    final String value;
    final Object rawValue;
    final boolean isPrivileged;

    SetUserPropertyTask(ConsentOwner service, String name, String value, Object rawValue, boolean isPrivileged) {
        super(service, true);
        this.service = service;
        this.name = name;
        this.value = value;
        this.rawValue = rawValue;
        this.isPrivileged = isPrivileged;
    }

    @Override
    final void execute() throws RemoteException {
        // checkNotNull makes a missing service fail here, before the remote call is attempted.
        Preconditions.checkNotNull(ConsentOwner.getService(service)).setUserProperty(name, value, ValueWrapper2.wrap(rawValue), isPrivileged, timestamp);
    }
}
