/*
 * Turns the device's active connection into a small integer code and reports it to the owning
 * NetworkMonitor each time the broadcast arrives. The code stays 0 when there is no connectivity
 * service or the permission check throws, is 1 when nothing is connected, and otherwise comes from
 * the network type and, for types 0, 4 and 5, the subtype. On SDK 31 and later a result of 5 is
 * not reported directly. Instead a TelephonyCallbackListener is registered on the main executor
 * and removed straight away, and 5 is reported here only if getting or using the telephony service
 * throws.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

final class NetworkTypeReceiver extends BroadcastReceiver {
    final NetworkMonitor owner;

    NetworkTypeReceiver(NetworkMonitor owner, ReceiverAccessMarker marker) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // 0 is the value reported when detection cannot run at all.
        int connectionType = 0;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        // The labelled block lets the permission and no-connection cases jump straight to
        // reporting.
        detection:
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo;
            try {
                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException e) {
                // without the permission the type stays unknown
                break detection;
            }
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                connectionType = 1;
                break detection;
            }
            // Type 1 gives 2, type 6 gives 5, type 9 gives 7 and any other unlisted type gives 8.
            switch (activeNetworkInfo.getType()) {
                case 0:
                case 4:
                case 5:
                    // Subtypes 1 and 2 give 3, 13 gives 5, 18 gives 2, the long list gives 4, and
                    // 0 or any unknown subtype gives 6. For example, subtype 13 on type 0 gives 5,
                    // which then takes the telephony path on SDK 31 and later.
                    switch (activeNetworkInfo.getSubtype()) {
                        case 0:
                            connectionType = 6;
                            break;
                        case 1:
                        case 2:
                            connectionType = 3;
                            break;
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 14:
                        case 15:
                        case 17:
                            connectionType = 4;
                            break;
                        case 13:
                            connectionType = 5;
                            break;
                        case 18:
                            connectionType = 2;
                            break;
                        case 20:
                            // Below SDK 29, subtype 20 leaves the code at 0.
                            if (InflateUtils.sdkVersion >= 29) {
                                connectionType = 9;
                                break;
                            }
                            break;
                        default:
                            connectionType = 6;
                            break;
                    }
                    break;
                case 1:
                    connectionType = 2;
                    break;
                case 6:
                    connectionType = 5;
                    break;
                case 9:
                    connectionType = 7;
                    break;
                default:
                    connectionType = 8;
                    break;
            }
        }

        // A 5 here can come from subtype 13 or from type 6.
        if (InflateUtils.sdkVersion >= 31 && connectionType == 5) {
            TelephonyManager telephonyManager;
            try {
                telephonyManager = (TelephonyManager) context.getSystemService("phone");
            } catch (RuntimeException e2) {
                NetworkMonitor.access$21600(this.owner, 5);
                return;
            }
            // Dereferences the service, so a null result fails here with NullPointerException,
            // outside any try block.
            telephonyManager.getClass();
            try {
                TelephonyCallbackListener listener = new TelephonyCallbackListener(this.owner);
                // On success the method returns without reporting anything itself, and any runtime
                // failure falls back to reporting 5.
                telephonyManager.registerTelephonyCallback(context.getMainExecutor(), listener);
                telephonyManager.unregisterTelephonyCallback(listener);
                return;
            } catch (RuntimeException e3) {
                NetworkMonitor.access$21600(this.owner, 5);
                return;
            }
        }
        NetworkMonitor.access$21600(this.owner, connectionType);
    }
}
