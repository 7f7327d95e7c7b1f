/*
 * Maps each element of a wrapped LazyIterableBase through a BinaryOperation that also receives the
 * element's zero-based position. Nothing is computed up front: each iterator call starts a fresh
 * pass over the source, and each next call pulls one source element and transforms it on demand.
 * The returned iterator is read-only.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class TransformingSequence implements LazyIterableBase {
    private final LazyIterableBase sequence;
    private final BinaryOperation transformer;

    public TransformingSequence(LazyIterableBase sequence, BinaryOperation transformer) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.sequence = sequence;
        this.transformer = transformer;
    }
    
    @Override
    public Iterator<Object> iterator() {
        final class IndexingIterator implements Iterator, KMappedMarker {
            private int index;
            /**
             * Taken once when the iterator is created, so each iterator walks its own pass over
             * the source.
             */
            private final Iterator iterator = TransformingSequence.this.sequence.iterator();
    
            public final int getIndex() {
                return this.index;
            }
    
            public final Iterator<Object> getIterator() {
                return this.iterator;
            }
    
            @Override
            public boolean hasNext() {
                return this.iterator.hasNext();
            }
    
            @Override
            public Object next() {
                BinaryOperation operation = TransformingSequence.this.transformer;
                // Post-increment means the first call passes 0 and the second passes 1. After
                // Integer.MAX_VALUE calls the counter wraps to a negative value, and that triggers
                // throwIndexOverflow instead of passing a negative index on.
                int currentIndex = this.index++;
                if(currentIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
    
                // The counter has already moved, so if the source iterator throws because it has
                // no more elements, index still ends one higher.
                return operation.invoke(currentIndex, this.iterator.next());
            }
    
            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
    
            public final void setIndex(int index) {
                this.index = index;
            }
        }
        return new IndexingIterator();
    }
}
