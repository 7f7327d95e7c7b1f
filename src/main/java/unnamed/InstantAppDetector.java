/*
 * Reports whether the app runs as an instant app, caching one answer per application context.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.google.android.gms.common.util.PlatformVersion;

public class InstantAppDetector {
    private static Context cachedContext;
    private static Boolean cachedInstantAppResult;

    /**
     * Synchronized so the cached context and result are always read and written together.
     */
    public static synchronized boolean isInstantApp(@NonNull Context context) {
        Context applicationContext = context.getApplicationContext();

        // The cache is keyed by the identity of the application context; a different one forces a
        // fresh check.
        if (cachedContext != null &&
                cachedInstantAppResult != null &&
                cachedContext == applicationContext) {
            return cachedInstantAppResult;
        }

        cachedInstantAppResult = null;

        // From Android O the package manager answers directly; on older versions the answer
        // depends on whether the instant-apps supervisor class loads from this context's class
        // loader.
        if (PlatformVersion.isAtLeastO()) {
            PackageManager packageManager = applicationContext.getPackageManager();
            cachedInstantAppResult = packageManager.isInstantApp();
        } else {
            try {
                ClassLoader classLoader = context.getClassLoader();
                classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedInstantAppResult = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                cachedInstantAppResult = Boolean.FALSE;
            }
        }

        cachedContext = applicationContext;
        return cachedInstantAppResult;
    }
}
