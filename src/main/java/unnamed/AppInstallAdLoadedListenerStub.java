/*
 * Binder stub for the app-install ad loaded listener, tied to one descriptor string that is used
 * both when the stub is constructed and when a binder is resolved. asInterface maps null to null
 * and returns the local object when the binder already implements the interface in this process;
 * otherwise it wraps the binder in a proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AppInstallAdLoadedListenerStub extends BaseStub2 implements AppInstallAdLoadedListener {
    public static AppInstallAdLoadedListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
        if (queryLocalInterface instanceof AppInstallAdLoadedListener) {
            return (AppInstallAdLoadedListener) queryLocalInterface;
        }
        return new AppInstallAdLoadedListenerProxy(iBinder);
    }

    protected AppInstallAdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
    }
}
