/*
 * Lazy sequence that drops repeated elements by the key keySelector computes. Each iterator call
 * starts a new source iterator, so the sequence can be iterated again from the start.
 */
package unnamed;

import java.util.Iterator;

public final class DistinctBySequence implements LazyIterableBase {
    private final KeySelector keySelector;
    private final LazyIterableBase source;

    public DistinctBySequence(LazyIterableBase source, KeySelector keySelector) {
        NullChecks.checkNotNullParameter(source, "source");
        NullChecks.checkNotNullParameter(keySelector, "keySelector");
        this.source = source;
        this.keySelector = keySelector;
    }

    @Override
    public Iterator<Object> iterator() {
        return new DistinctIterator(this.source.iterator(), this.keySelector);
    }
}
