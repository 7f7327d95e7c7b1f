/*
 * Turns a raw IBinder into a NativeAdViewHolderDelegateCreator. A null binder yields null. A
 * binder whose local interface for the named descriptor already implements the type is returned
 * directly. Any other binder is wrapped in NativeAdViewHolderDelegateCreatorProxy, which handles
 * calls to the remote side.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class NativeAdViewHolderDelegateCreatorStub extends BaseStub2 implements NativeAdViewHolderDelegateCreator {
    public static NativeAdViewHolderDelegateCreator asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
        if (queryLocalInterface instanceof NativeAdViewHolderDelegateCreator) {
            return (NativeAdViewHolderDelegateCreator) queryLocalInterface;
        }
        return new NativeAdViewHolderDelegateCreatorProxy(iBinder);
    }

    protected NativeAdViewHolderDelegateCreatorStub() {
        super(null);
    }
}
