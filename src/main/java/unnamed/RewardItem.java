/*
 * Describes a reward by amount and non-null type, with NONE as a shared empty reward.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface RewardItem {
   RewardItem NONE = new EmptyReward();

   int getAmount();

   @NonNull
   String getType();
}
