/*
 * Factory whose get() returns the shared ConfigProviders instance after a not-null precondition
 * check.
 */
package unnamed;

public final class SdkInstanceProvider implements InstanceFactory {

    private final ConfigSource source;

    public SdkInstanceProvider(ConfigSource source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        ConfigProvider instance = ConfigProviders.getInstance();
        // Preconditions2.checkNotNullReturn sees the instance before it is returned; its result is
        // discarded.
        Preconditions2.checkNotNullReturn(instance);
        return instance;
    }
}
