/*
 * Wraps a RemoteRewardItem that may be null and reads its amount and type through remote calls. If
 * the item is null or a call throws RemoteException, the exception is logged and a fallback is
 * returned instead of rethrowing.
 */
package unnamed;

import android.os.RemoteException;

import androidx.annotation.Nullable;

public final class RewardItemImpl implements RewardItem {
    @Nullable
    private final RemoteRewardItem remoteItem;

    public RewardItemImpl( RemoteRewardItem remoteRewardItem) {
        this.remoteItem = remoteRewardItem;
    }

    @Override
    public final int getAmount() {
        RemoteRewardItem remoteRewardItem = this.remoteItem;
        if (remoteRewardItem != null) {
            try {
                return remoteRewardItem.getAmount();
            } catch (RemoteException e) {
                AdLogger.warn("Could not forward getAmount to RewardItem", e);
            }
        }
        // This is reached both for a null item and for a failed call, so callers see 0 in either
        // case.
        return 0;
    }

    @Nullable
    @Override
    public final String getType() {
        RemoteRewardItem remoteRewardItem = this.remoteItem;
        if (remoteRewardItem != null) {
            try {
                return remoteRewardItem.getType();
            } catch (RemoteException e) {
                AdLogger.warn("Could not forward getType to RewardItem", e);
            }
        }
        // This is the fallback for a null item or a failed remote call.
        return null;
    }
}
