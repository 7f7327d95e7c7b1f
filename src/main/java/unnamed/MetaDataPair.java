/*
 * Abstract pair with nullable key and value accessors, whose static create method returns a new
 * DefaultRequestBuilder typed as AbstractRequestBuilder.
 */
package unnamed;

import androidx.annotation.Nullable;

public abstract class MetaDataPair {
    @Nullable
    public abstract String getKey();

    @Nullable
    public abstract String getValue();

    public MetaDataPair() {
    }

    public static AbstractRequestBuilder create() {
        return new DefaultRequestBuilder();
    }
}
