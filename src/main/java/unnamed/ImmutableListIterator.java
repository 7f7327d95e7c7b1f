/*
 * Base for list iterators that cannot change their list: add and set are final and always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public abstract class ImmutableListIterator extends AbstractImmutableList implements ListIterator{
    protected ImmutableListIterator(){

    }

    @Override
    @Deprecated
    public final void add(Object ignored) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object ignored) {
        throw new UnsupportedOperationException();
    }
}
