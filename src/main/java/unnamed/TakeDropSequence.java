/*
 * Lazy iterable that adds drop and take, each returning another LazyIterableBase.
 */
package unnamed;

import java.util.Iterator;

public interface TakeDropSequence extends LazyIterableBase {
    @Override
    Iterator iterator();

    LazyIterableBase drop(int n);

    LazyIterableBase take(int n);
}
