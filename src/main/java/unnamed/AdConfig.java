/*
 * Abstract configuration with an optional name and an int value. createDefault returns a builder
 * whose value is already preset, so callers only set what differs.
 */
package unnamed;

import androidx.annotation.Nullable;

public abstract class AdConfig {

    @Nullable
    public abstract String getName();

    public abstract int getValue();

    public static AdConfigBuilder createDefault() {
        AdConfigBuilderImpl builder = new AdConfigBuilderImpl();
        builder.setValue(8150);
        return builder;
    }

}
