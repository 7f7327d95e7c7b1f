/*
 * Carries the context, the list of ad configurations, the network extras and an optional ad size
 * given to the constructor, and returns each stored reference through its getter with no copying
 * or checks.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class AdConfigHolder {
    private final Context context;
    private final List configurations;
    private final Bundle networkExtras;
    private final AdSize adSize;

    public AdConfigHolder(@NonNull Context context, @NonNull List<AdConfiguration> configurations,@NonNull Bundle networkExtras, @Nullable AdSize adSize) {
        this.context = context;
        this.configurations = configurations;
        this.networkExtras = networkExtras;
        this.adSize = adSize;
    }

    @Nullable
    public AdSize getAdSize() {
        return adSize;
    }

    @Deprecated
    @Nullable
    public AdConfiguration getConfiguration()
    {
        // Returns the first configuration, or null when the list is null or empty; the raw List
        // field is why the element must be cast back to AdConfiguration.
        return (configurations != null && configurations.size() > 0) ? (AdConfiguration) configurations.get(0) : null;
    }

    @NonNull
    public List<AdConfiguration> getConfigurations()
    {
        return this.configurations;
    }

    @NonNull
    public Context getContext()
    {
        return this.context;
    }

    @NonNull
    public Bundle getNetworkExtras()
    {
        return this.networkExtras;
    }
}
