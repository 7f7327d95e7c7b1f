/*
 * Factory that hands back whatever its DataSource produces, through both the typed getData() and
 * the untyped get().
 */
package unnamed;

public final class DataResultProvider implements InstanceFactory {

    private final DataSource source;

    public DataResultProvider(DataSource source) {
        this.source = source;
    }

    /**
     * Calls source.get() afresh each time; nothing is cached between calls.
     */
    public final DataResult getData() {
        return source.get();
    }

    @Override
    public final Object get() {
        return source.get();
    }
}
