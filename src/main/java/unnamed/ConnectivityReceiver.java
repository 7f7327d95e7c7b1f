/*
 * Broadcast receiver that passes every received intent and its context, together with the stored
 * handler, to the static BroadcastHandler.dispatch.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ConnectivityReceiver extends BroadcastReceiver {
    final BroadcastHandler listener;

    ConnectivityReceiver(BroadcastHandler listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        BroadcastHandler.dispatch(this.listener, context, intent);
    }
}
