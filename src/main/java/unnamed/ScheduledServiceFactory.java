package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds a TimeoutService around a source service, using a scheduler and a delay read from a flag
 * on each call.
 */
public final class ScheduledServiceFactory implements Supplier {
    private final Provider2 sourceProvider;
    private final Provider2 executorProvider;

    public ScheduledServiceFactory(Provider2 sourceProvider,
                            Provider2 executorProvider) {
        this.sourceProvider = sourceProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The source provider must actually be a ServiceFactory, or this cast throws.
        BaseService originalService = ((ServiceFactory)this.sourceProvider).get();
        ScheduledExecutorService scheduler = (ScheduledExecutorService)this.executorProvider.get();

        BooleanFlag overrideFlag = AdFlags.scheduledDelay;
        // The flag's Integer is widened to long. A new service is built on every get, so flag
        // changes apply to later calls.
        long overrideValue = ((Integer)AdsServiceLocator.getFlagStore().get(overrideFlag)).intValue();

        TimeoutService newService = new TimeoutService(originalService, overrideValue, scheduler);
        return newService;
    }
}
