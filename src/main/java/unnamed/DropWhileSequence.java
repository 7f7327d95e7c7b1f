/*
 * Iteration skips the leading run of elements the predicate accepts. From the first rejected
 * element on, every remaining element is returned unchanged, even ones the predicate would accept.
 * The predicate runs only in a single drop pass, which is triggered by the first hasNext() or
 * next() call rather than at construction. Each iterator() call starts a fresh pass over a new
 * source iterator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

/**
 * This sequence returns elements of the underlying {@link source} sequence,
 * skipping elements while the {@link predicate} evaluates to `true` for the element.
 */
public final class DropWhileSequence implements LazyIterableBase {

    private final LazyIterableBase source;
    private final UnaryFunction predicate;

    public DropWhileSequence(LazyIterableBase source, UnaryFunction predicate) {
        Intrinsics.checkNotNullParameter(source, "sequence");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public Iterator<Object> iterator() {
        final class DropWhileIterator implements Iterator, ReadOnlyList {

            private final Iterator iterator = source.iterator();
            /**
             * A value of -1 means the drop pass has not run yet. A value of 1 means nextItem holds
             * the first kept element. A value of 0 means nothing is buffered and elements come
             * straight from the source iterator.
             */
            private int dropState = -1;
            private Object nextItem;

            /**
             * Consumes elements while the predicate returns true and buffers the first one it
             * rejects. If the source runs out first, the state becomes 0, so hasNext() then
             * reports false.
             */
            private final void drop() {
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (!((Boolean)
                            predicate.invoke(item))) {
                        nextItem = item;
                        dropState = 1;
                        return;
                    }
                }
                dropState = 0;
            }

            public final int getDropState() {
                return dropState;
            }

            public final Iterator<Object> getIterator() {
                return iterator;
            }

            public final Object getNextItem() {
                return nextItem;
            }

            @Override
            public boolean hasNext() {
                if (dropState == -1) drop();
                // Example: for the source [1, 2, 5, 1] and the predicate x < 3, the pass drops 1
                // and 2 and buffers 5. Iteration then yields 5 and then 1.
                return dropState == 1 || iterator.hasNext();
            }

            @Override
            public Object next() {
                if (dropState == -1) drop();
                if (dropState == 1) {
                    Object item = nextItem;
                    nextItem = null;
                    // Clearing the buffer and moving to state 0 means the predicate is never
                    // consulted again.
                    dropState = 0;
                    return item;
                } else {
                    // With nothing buffered, an exhausted source iterator ends the sequence here,
                    // following the Iterator contract.
                    return iterator.next();
                }
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException(
                        "Operation is not supported for read-only collection");
            }

            public final void setDropState(int dropState) {
                this.dropState = dropState;
            }

            public final void setNextItem(Object nextItem) {
                this.nextItem = nextItem;
            }
        }
        return new DropWhileIterator();
    }
}
