/*
 * Remote task that passes a consent Bundle to the owner's service. execute fetches the service
 * from ConsentOwner, requires it to be non-null, and hands it the bundle along with the inherited
 * callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

final class SetConsentThirdPartyTask extends RemoteTask {

    final ConsentOwner owner;
    final Bundle consentBundle;

    SetConsentThirdPartyTask(ConsentOwner modules, Bundle consentBundle) {
        super(modules, true);
        this.owner = modules;
        this.consentBundle = consentBundle;
    }

    @Override
    final void execute() throws RemoteException {
        Preconditions.checkNotNull(ConsentOwner.getService(this.owner)).setConsentThirdParty(this.consentBundle, this.callback);
    }
}
