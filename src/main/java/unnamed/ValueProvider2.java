/*
 * Supplier that reads its value from the RequestOptions2 source on every call. getTypedValue and
 * get return the same, possibly null, result, typed as ProvidedValue and as Object.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ValueProvider2 implements Supplier {
    private final RequestOptions2 source;

    public ValueProvider2(RequestOptions2 source) {
        this.source = source;
    }

    @Nullable
    public final ProvidedValue getTypedValue() {
        return this.source.getValue();
    }

    @Override
    @Nullable
    public final Object get() {
        return this.source.getValue();
    }
}
