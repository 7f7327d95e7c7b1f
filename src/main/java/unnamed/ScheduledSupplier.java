/*
 * Each get call builds a ScheduledTaskRunner from the current config, executor and
 * scheduler-timeout flag.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledSupplier implements Supplier
{
    private final Provider2 configProvider;
    private final Provider2 executorProvider;

    public ScheduledSupplier(Provider2 configProvider, Provider2 executorProvider)
    {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get()
    {
        // configProvider must actually be an AdRequestFactory, or this cast throws
        // ClassCastException.
        SchedulerConfig config = ((AdRequestFactory)configProvider).get();
        ScheduledExecutorService executor = (ScheduledExecutorService)executorProvider.get();
        ConfigFlag timeoutFlag = AdFlags.SCHEDULER_TIMEOUT;
        // The flag value is stored as an Integer and widened to long; a null flag value would
        // throw on unboxing.
        long timeout = ((Integer)AdsServiceLocator.getFlags().get(timeoutFlag)).intValue();
        return new ScheduledTaskRunner(config, timeout, executor);
    }
}
