/*
 * Abstract set whose size() returns the subclass's getSize(); subclasses must also implement
 * add(), which AbstractSet otherwise rejects.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSet extends AbstractSet implements Set, MutableSetMarker {
    protected SizedSet() {
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public abstract boolean add(Object p0);


    public abstract int getSize();

}
