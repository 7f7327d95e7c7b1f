/*
 * Broadcast receiver that, for any intent it receives, calls StateMonitor.updateState on its owner
 * with value 3. It never inspects the intent's action.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ScreenStateReceiver extends BroadcastReceiver {
    final StateMonitor owner;

    ScreenStateReceiver(StateMonitor owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        StateMonitor.updateState(this.owner, 3);
    }
}
