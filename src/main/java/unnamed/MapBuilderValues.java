/*
 * Live values view over a Kotlin MapBuilder: size, emptiness, membership, iteration, clear and
 * single-value removal all read or change the backing map directly, so changes through either side
 * show in the other. Bulk removal and retention run the builder's mutability check and then the
 * base-class algorithms.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

public final class MapBuilderValues<V> extends MutableCollectionBase<V> implements Collection<V>, MutableCollectionMarker {

    private final MapBuilder<?, V> backing;


    public MapBuilderValues(MapBuilder<?, V> backing) {
        super();
        this.backing = backing;
    }

    public final MapBuilder<?, V> getBacking() {
        return this.backing;
    }

    @Override 
    public int getSize() {
        return this.backing.size();
    }

    @Override 
    public void clear() {
        this.backing.clear();
    }

    @Override
    public boolean contains(Object element) {
        return this.backing.containsValue(element);
    }

    @Override
    public boolean add(V element) {
        // A values view has no key to store a new element under, so add and addAll always throw
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection<? extends V> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public Iterator<V> iterator() {
        // Iteration uses the builder's own values iterator, not one from the base class.
        return this.backing.valuesIterator$kotlin_stdlib();
    }

    @Override
    public boolean remove(Object element) {
        // Removal is delegated to the builder, and its result is returned unchanged.
        return this.backing.removeValue$kotlin_stdlib(element);
    }

    @Override
    public boolean removeAll(Collection<?> elements) {
        // The mutability check runs first, so a builder that can no longer be changed fails here
        // before the base-class removal starts.
        this.backing.checkIsMutable$kotlin_stdlib();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection<?> elements) {
        this.backing.checkIsMutable$kotlin_stdlib();
        return super.retainAll(elements);
    }


}
