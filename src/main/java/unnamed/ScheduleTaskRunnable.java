/*
 * When run, gets the service for the owner's locator from AdServiceLocator and calls refresh; the
 * locator is read at run time.
 */
package unnamed;

public final class ScheduleTaskRunnable implements Runnable {
    public final AdListenerHolder owner;

    public ScheduleTaskRunnable(AdListenerHolder adListenerHolder) {
        this.owner = adListenerHolder;
    }

    @Override
    public final void run() {
        AdServiceLocator.getService(this.owner.locator).refresh();
    }
}
