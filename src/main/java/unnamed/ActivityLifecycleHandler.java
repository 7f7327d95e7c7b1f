/*
 * Receives context lifecycle and tracking callbacks. The pause, resume and destroy callbacks do
 * nothing. A tracking event reads the URL settings from the shared config and stops when they are
 * absent or disabled. Otherwise it collects a non-empty base URL into a local list.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.ArrayList;

final class ActivityLifecycleHandler implements ContextLifecycleListener, TrackingEventListener {

    private final Context context;
    private final EventNotifier notifier;
    private final SignalContext config;

    public ActivityLifecycleHandler(Context ctx, SignalContext cfg, EventNotifier notifier) {
        context = ctx;
        config = cfg;
        this.notifier = notifier;
    }

    @Override
    public final void onContextPause(@Nullable Context ctx) {
    }

    @Override
    public final void onContextResume(@Nullable Context ctx) {
    }

    @Override
    public final void onContextDestroy(@Nullable Context ctx) {
    }

    @Override
    public final void onTrackingEvent() {
        UrlConfig info = config.urlConfig;
        // The null check comes first so the enabled flag is read only on an existing settings
        // object.
        if (info == null || !info.enabled) return;
        ArrayList urls = new ArrayList();
        String baseUrl = config.urlConfig.url;
        if (!baseUrl.isEmpty()){
            urls.add(baseUrl);
        }

    }
}
