/*
 * A Collection that is also a ReadOnlyList, with indexed get returning Element.
 */
package unnamed;

import java.util.Collection;

public interface ElementList extends Collection, ReadOnlyList{
    Element get(int index);
}
