/*
 * Base for service-side implementations of the in-app review interface; asInterface turns any
 * binder into a usable ContentAdEventCallback.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InAppReviewServiceStub extends BinderStubBase implements ContentAdEventCallback {
    public static ContentAdEventCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        // A binder in the same process yields its local object directly; any other binder is
        // wrapped in a proxy that makes transactions.
        return localInterface instanceof ContentAdEventCallback ? (ContentAdEventCallback) localInterface : new InAppReviewServiceProxy(iBinder);
    }

    protected InAppReviewServiceStub() {
        super(null);
    }
}
