/*
 * Runnable that, when run, hands the stored message to the owner's delegate through onMessage;
 * both are fixed at construction.
 */
package unnamed;

public final class StringTaskRunnable implements Runnable {
    public final SourceHolder owner;

    public final String message;

    public StringTaskRunnable(SourceHolder sourceHolder, String str) {
        this.owner = sourceHolder;
        this.message = str;
    }

    @Override
    public final void run() {
        this.owner.delegate.onMessage(this.message);
    }
}
