/*
 * Builds an int hash incrementally, using the 31-multiplier scheme of java.util.Arrays.hashCode,
 * with chained calls.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HashBuilder
{
    private int hashState;

    public HashBuilder()
    {
        this.hashState = 1;
    }

    @NonNull
    public final HashBuilder addBoolean(boolean value)
    {
        // Example: starting from 1, addBoolean(true) gives 1*31+1=32, and a following
        // addObject(null) gives 32*31+0=992. The int arithmetic wraps silently on overflow.
        this.hashState = (this.hashState * 31) + (value ? 1 : 0);
        return this;
    }

    @NonNull
    public HashBuilder addObject(@Nullable Object object)
    {
        this.hashState = (this.hashState * 31) + (object == null ? 0 : object.hashCode());
        return this;
    }

    public int hash()
    {
        return this.hashState;
    }
}
