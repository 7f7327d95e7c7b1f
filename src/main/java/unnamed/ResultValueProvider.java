/*
 * Provider that, on each get, takes the ValueSource from sourceProvider and returns its getValue
 * result.
 */
package unnamed;

public final class ResultValueProvider implements InstanceFactory {
    private final InstanceProvider sourceProvider;

    public ResultValueProvider(InstanceProvider sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        return ((ValueSource) sourceProvider.get()).getValue();
    }
}
