/*
 * Supplier that pairs the component from its provider with the shared ThreadPools.defaultExecutor
 * in a new BoundExecutorTask on each get.
 */
package unnamed;

public final class ScopedFactory implements Supplier {

    private final Provider2 componentProvider;
    private final Provider2 executorProvider;

    public ScopedFactory(Provider2 componentProvider, Provider2 executorProvider) {
        this.componentProvider = componentProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        ScopedComponent scoped = (ScopedComponent) componentProvider.get();
        Dispatcher component = ThreadPools.defaultExecutor;

        // A null shared executor is rejected before it is bound into the task.
        Preconditions2.checkNotNullReturn(component);

        return new BoundExecutorTask(scoped, component);
    }

}
