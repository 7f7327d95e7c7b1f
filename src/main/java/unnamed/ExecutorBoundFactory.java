/*
 * Builds a new ExecutorBoundComponent on each get from an ad client, two boolean flags, a new
 * RequestConfig, the shared dispatcher, a string and a scheduled executor. Three providers are
 * cast to concrete types whose own accessors are called, so the constructor must receive exactly
 * those implementations.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorBoundFactory implements InstanceFactory {
    private final Provider2 clientProvider;
    private final Provider2 executorProvider;
    private final Provider2 extraProvider;
    private final Provider2 firstFlagProvider;
    private final Provider2 secondFlagProvider;
    private final Provider2 stringProvider;
    private final Provider2 unusedProvider;

    public ExecutorBoundFactory(Provider2 clientProvider, Provider2 firstFlagProvider, Provider2 secondFlagProvider, Provider2 extraProvider, Provider2 unusedProvider, Provider2 stringProvider, Provider2 executorProvider) {
        this.clientProvider = clientProvider;
        this.firstFlagProvider = firstFlagProvider;
        this.secondFlagProvider = secondFlagProvider;
        this.extraProvider = extraProvider;
        this.unusedProvider = unusedProvider;
        this.stringProvider = stringProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        Object clientObject = this.clientProvider.get();
        AdClient client = (AdClient) clientObject;
        boolean booleanValue = ((BooleanSupplierAdapter) this.firstFlagProvider).get();
        boolean booleanValue2 = ((BooleanFlagProvider) this.secondFlagProvider).get();
        RequestConfig requestConfig = new RequestConfig();
        // The dispatcher comes from the static DispatcherHolder instance rather than from a
        // provider, so every component built here shares the same one.
        Dispatcher dispatcher = DispatcherHolder.INSTANCE;
        Preconditions2.checkNotNullReturn(dispatcher);
        return new ExecutorBoundComponent(client, booleanValue, booleanValue2, requestConfig, dispatcher, ((StringValueProvider) this.stringProvider).getString(), (ScheduledExecutorService) this.executorProvider.get());
    }
}
