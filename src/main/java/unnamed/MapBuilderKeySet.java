/*
 * Exposes the keys of a Kotlin MapBuilder as a live Set. Size, lookup, iteration, clearing and
 * removal all go straight to the backing builder, so a change through either one shows in the
 * other. Adding is refused with UnsupportedOperationException, since a key set has no value to
 * pair with a new key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.builders.MapBuilder;

/**
 * Serves as a view of a mutable map builder when set operations are needed.
 */
public final class MapBuilderKeySet extends SizedSet implements Set, MappedMarker {
    private final MapBuilder backing;

    public MapBuilderKeySet(MapBuilder<Object, ?> backing) {
        super();
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backing = backing;
    }

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection<Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The null check runs before the throw, so a null argument fails with Kotlin's
        // null-parameter error rather than the unsupported-operation one.
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        // Clearing the view empties the whole backing map, values included.
        backing.clear();
    }

    @Override
    public boolean contains(Object element) {
        return backing.containsKey(element);
    }

    @Override
    public int getSize() {
        return backing.size();
    }

    @Override
    public boolean isEmpty() {
        return backing.isEmpty();
    }

    @Override
    public Iterator<Object> iterator() {
        return backing.keysIterator$kotlin_stdlib();
    }

    @Override
    public boolean remove(Object element) {
        // A non-negative result from removeKey counts as a removal; a negative one means the key
        // was not found, giving false.
        return backing.removeKey$kotlin_stdlib(element) >= 0;
    }

    @Override
    public boolean removeAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The mutability check comes first, so a read-only builder throws even when no element
        // would be removed.
        backing.checkIsMutable$kotlin_stdlib();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        backing.checkIsMutable$kotlin_stdlib();
        return super.retainAll(elements);
    }

}
