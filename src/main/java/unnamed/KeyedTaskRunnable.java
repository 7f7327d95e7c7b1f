/*
 * Runnable that, when run, passes the owner's service and the stored key to SignalKey.dispatch;
 * both are fixed at construction.
 */
package unnamed;

public final class KeyedTaskRunnable implements Runnable {
    public final ServiceHolder owner;

    public final String key;

    public KeyedTaskRunnable(ServiceHolder serviceHolder, String str) {
        this.owner = serviceHolder;
        this.key = str;
    }

    @Override
    public final void run() {
        SignalKey.dispatch(this.owner.service, this.key);
    }
}
