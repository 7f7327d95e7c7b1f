/*
 * Static factory that passes its eleven arguments straight to the AdManager constructor, in the
 * same order, and returns the new instance. No argument is checked or altered here, so a change to
 * AdManager's parameters must be mirrored in this signature.
 */
package unnamed;

import android.content.Context;

public abstract class ManagerFactory2 implements Supplier {
    public static AdManager create(
            AdModule adModule,
            Context context,
            AdOverlay adOverlay,
            DeviceInfoProvider deviceInfoProvider,
            AdStorage storage,
            WfModel wfModel,
            JniBridge iJni,
            ErrorAwareOnceListener targetPlaybackListener,
            SignalContext callback,
            AdSession session,
            SettingsHolder config
    ) {
        return new AdManager(
                adModule,
                context,
                adOverlay,
                deviceInfoProvider,
                storage,
                wfModel,
                iJni,
                targetPlaybackListener,
                callback,
                session,
                config);
    }
}
