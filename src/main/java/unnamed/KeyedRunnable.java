/*
 * Runnable that, when run, calls the target's onClickUrl with the stored key and null as the
 * second argument.
 */
package unnamed;

public final class KeyedRunnable implements Runnable
{
    public final ClickUrlCallback target;
    public final String key;

    public KeyedRunnable(ClickUrlCallback target, String key)  {
        this.target = target;
        this.key = key;
    }

    @Override
    public final void run() {
        this.target.onClickUrl(this.key, null);
    }
}
