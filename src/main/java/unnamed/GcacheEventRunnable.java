/*
 * Runnable that, when run, sends its stored params map to the emitter as an "onGcacheInfoEvent"
 * event on whatever thread executes it.
 */
package unnamed;

import java.util.Map;

public final class GcacheEventRunnable implements Runnable {
    public final EventTarget emitter;
    public final Map params;

    public GcacheEventRunnable(EventTarget emitter, Map params) {
        this.emitter = emitter;
        this.params = params;
    }

    @Override
    public final void run() {
        int i = com.google.android.gms.internal.ads.cb.w;
        emitter.sendEvent("onGcacheInfoEvent", params);
    }
}
