/*
 * Static helper that builds a RemoteAdLoader, passing its five arguments through in the same order
 * without checking or changing them.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.pb;

public abstract class ClientFactory implements Supplier {
    public static RemoteAdLoader create(long localAdInstanceId, Context context, AdLoaderExecutor loaderExecutor, pb stateHolder, String adContextDescription) {
        return new RemoteAdLoader(localAdInstanceId, context, loaderExecutor, stateHolder, adContextDescription);
    }
}
