/*
 * Mapping function whose apply returns its input cast to DataEntry, so any other input type throws
 * ClassCastException.
 */
package unnamed;

public final class ObjectToEntryFunction
        implements MappingFunction {

    public final EntrySource source;

    public ObjectToEntryFunction(EntrySource source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object object) {
        return (DataEntry) object;
    }
}
