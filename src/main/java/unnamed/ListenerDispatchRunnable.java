/*
 * Runnable that, when run, hands the stored target to the ErrorReporter2 singleton's report
 * method.
 */
package unnamed;

final class ListenerDispatchRunnable implements Runnable
{
    final ListenerTarget target;

    ListenerDispatchRunnable(ListenerTarget listenerTarget)
    {
        this.target = listenerTarget;
    }

    @Override // java.lang.Runnable
    public final void run()
    {
        ErrorReporter2.getInstance().report(target);
    }
}
