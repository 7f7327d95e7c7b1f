/*
 * Supplies the version from SchemaVersions as a boxed Integer. create returns one shared instance,
 * which the JVM builds on the first use of the holder class.
 */
package unnamed;

public final class SchemaVersionProvider implements Supplier2 {
    public static SchemaVersionProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static int schemaVersion() {
        return SchemaVersions.getVersion();
    }

    @Override
    public Integer get(){
        return Integer.valueOf(schemaVersion());
    }

    private static final class InstanceHolder {
        private static final SchemaVersionProvider INSTANCE;
        static
        {
            INSTANCE = new SchemaVersionProvider();
        }
    }
}
