/*
 * Base for the local side of the IOnContentAdLoadedListener binder interface, with a helper that
 * turns an IBinder into a ContentAdLoadedListener.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class OnContentAdLoadedListenerStub extends BaseStub2 implements ContentAdLoadedListener {
    public static ContentAdLoadedListener asInterface(IBinder biner) {
        // A null binder yields null rather than a proxy.
        if (biner == null) {
            return null;
        }
        IInterface queryLocalInterface = biner.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
        // An in-process binder returns its local implementation directly; any other binder is
        // wrapped in ContentAdLoadedListenerProxy.
        if (queryLocalInterface instanceof ContentAdLoadedListener) {
            return (ContentAdLoadedListener) queryLocalInterface;
        }
        return new ContentAdLoadedListenerProxy(biner);
    }

    protected OnContentAdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
    }
}
