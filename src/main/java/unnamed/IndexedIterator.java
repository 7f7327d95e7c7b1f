/*
 * Wraps an iterator so that each element is returned paired with its zero-based position as an
 * IndexedValue. Removal always throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.collections.i;

public final class IndexedIterator implements Iterator, KMarkers {
   private int index;
   private final Iterator delegate;

   public IndexedIterator(Iterator<Object> iterator) {
      super();
      Intrinsics.checkNotNullParameter(iterator, "iterator");
      this.delegate = iterator;
   }

   public final boolean hasNext() {
      return this.delegate.hasNext();
   }

   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public final IndexedValue next() {
      // The post-increment hands out 0, 1, 2 and so on. After Integer.MAX_VALUE elements the
      // counter wraps negative, and i.throwIndexOverflow is called.
      int current = this.index++;
      if (current < 0) {
         i.throwIndexOverflow();
      }

      return new IndexedValue(current, this.delegate.next());
   }
}
