/*
 * Lazily builds one process-wide component from the application context and hands out its event
 * logger and settings.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.internal.consent_sdk.f;

public abstract class MobileAdsComponent {
    private static MobileAdsComponent instance;

    public abstract f getEventLogger();

    public abstract Settings getSettings();

    public static MobileAdsComponent getInstance(Context context) {
        MobileAdsComponent mobileAdsComponent;
        // Locking on the class stops two threads from each building an instance on first use.
        synchronized (MobileAdsComponent.class) {
            if (instance == null) {
                ComponentBuilder builder = new ComponentBuilder(null);
                // The cached instance holds the application context, not the caller's context, and
                // later calls ignore whatever context they pass.
                builder.setApplication((Application) context.getApplicationContext());
                instance = builder.build();
            }
            mobileAdsComponent = instance;
        }
        return mobileAdsComponent;
    }
}
