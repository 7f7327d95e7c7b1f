/*
 * Holds one PolicyRule, which may be null and never changes, and lets code in the package read it
 * through getPolicy.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class PolicyHolder {

    private final PolicyRule value;

    public PolicyHolder(@Nullable PolicyRule policy) {
        this.value = policy;
    }


    final PolicyRule getPolicy() {
        return this.value;
    }

}
