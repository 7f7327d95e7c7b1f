/*
 * Each get call builds a ScheduledTask from the factory's service, the current clock and a fixed
 * timeout of 10000.
 */
package unnamed;

public final class TimedTaskSupplier implements Supplier
{
    private final Provider2 configProvider;
    private final Provider2 timeSource;

    public TimedTaskSupplier(Provider2 configProvider, Provider2 timeSource)
    {
        this.configProvider = configProvider;
        this.timeSource = timeSource;
    }

    @Override
    public final Object get()
    {
        // configProvider must actually be a ContextBoundFactory, or this cast throws
        // ClassCastException.
        ContextBoundService service = ((ContextBoundFactory)configProvider).get();
        Clock clock = (Clock)timeSource.get();
        long timeout = 10000L;
        return new ScheduledTask(service, timeout, clock);
    }
}
