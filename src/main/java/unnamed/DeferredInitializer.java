/*
 * Returns a settable future immediately.
 */
package unnamed;

import android.content.Context;

public final class DeferredInitializer
{
    public final ListenableFuture initializeAsync(final Context context, int i)
    {
        final SettableResult builder = new SettableResult();
        JsonUtils.getInstance();
        // The task that may complete the future is queued on the default executor only when this
        // check passes for the context; otherwise the future is returned with no task scheduled.
        if (DigestUtil.isSupported(context)) {
            ThreadPools.defaultExecutor.execute(
                new ContextInitTask(this, context, builder));
        }
        return builder;
    }
}
