/*
 * Offers two ways to learn about connectivity. The first is a one-off check of the active network
 * through ConnectivityManager. The second registers a callback on the default network and forwards
 * each availability change to a listener.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

/**
 * Network state.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        // A null context and a missing service both read as offline rather than throwing.
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Calls the listener each time a network becomes available or is lost. */
    public static void initNetWork(final OnNetActiveListener listener) {
        // The context comes from AppContextHolder rather than from the caller.
        ConnectivityManager cm = (ConnectivityManager) AppContextHolder.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null || listener == null) {
            return;
        }
        // Each call registers a new callback and keeps no handle to it, so calling twice reports
        // every change twice.
        cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                listener.onNetActive(true);
            }

            @Override
            public void onLost(Network network) {
                listener.onNetActive(false);
            }
        });
    }

    public interface OnNetActiveListener {
        void onNetActive(boolean netConnected);
    }
}
