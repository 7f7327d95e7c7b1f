/*
 * Builds a new RequestTask on each get() from the provided config's settings, the provided handler
 * and the module's dispatcher.
 */
package unnamed;

public final class RequestFactory implements Supplier {
    private final Provider2 configProvider;
    private final Provider2 handlerProvider;
    private final Provider2 dispatcherProvider;

    public RequestFactory(Provider2 configProvider, Provider2 handlerProvider, Provider2 dispatcherProvider) {
        this.configProvider = configProvider;
        this.handlerProvider = handlerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // Both providers are read on every call, so each task gets whatever they currently supply.
        ConfigBundle2 config = (ConfigBundle2) this.configProvider.get();
        AdEventHandler handler = (AdEventHandler) this.handlerProvider.get();
        // The dispatcher comes from the static module method rather than from a constructor
        // argument.
        Dispatcher dispatcher = DispatcherModule.provideDispatcher();
        // Checks that the module returned a non-null dispatcher before the task is built.
        Preconditions2.checkNotNullReturn(dispatcher);

        return new RequestTask(config.getSettings(), handler, dispatcher);
    }
}
