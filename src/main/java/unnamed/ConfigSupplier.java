/*
 * Factory whose get() takes an object from the source, casts it to SessionConfig and wraps it in a
 * new ConfigHolder on every call.
 */
package unnamed;

public final class ConfigSupplier implements InstanceFactory {

    private final Provider2 source;

    public ConfigSupplier(Provider2 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        // A ClassCastException is thrown here if the source yields anything other than a
        // SessionConfig.
        SessionConfig sessionConfig = (SessionConfig)source.get();
        return new ConfigHolder(sessionConfig);
    }
}
