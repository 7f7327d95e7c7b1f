/*
 * Broadcast receiver that runs SdkInfo.initialize on every broadcast and then attaches the
 * receiving context to ContextHolder. Its constructor arguments are not kept.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class InitReceiver extends BroadcastReceiver {
    InitReceiver(AdsGlobals adsGlobals, ReceiverConfig receiverConfig) {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        SdkInfo.initialize();
        ContextHolder.attach(context);
    }
}
