/*
 * Each get returns Collections.emptySet, an immutable shared empty Set, after a non-null check.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySetSupplier implements ObjectSupplier {
    private final RequestOptions2 source;

    public EmptySetSupplier(RequestOptions2 requestOptions2) {
        this.source = requestOptions2;
    }

    @Override
    public final Object get() {
        Set instance = Collections.emptySet();
        Preconditions2.checkNotNullReturn(instance);
        return instance;
    }
}
