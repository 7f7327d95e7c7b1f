/*
 * Abstract base for building chained asynchronous steps. It stores a dispatcher, a scheduled
 * executor and a listener, and creates multi-input or single-input step objects from input
 * futures. Static accessors expose those fields to the step classes. Subclasses supply
 * describeInput to render an input value as text.
 */
package unnamed;

import com.google.android.gms.internal.ads.yl;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public abstract class TaskChain {
    private static final ListenableFuture completedFuture = yl.zzh(null);
    private final ChainListener listener;
    private final ScheduledExecutorService executor;
    private final Dispatcher scheduler;

    public TaskChain(Dispatcher dispatcher, ScheduledExecutorService scheduledExecutor, ChainListener transformerListener) {
        listener = transformerListener;
        executor = scheduledExecutor;
        scheduler = dispatcher;
    }

    static ChainListener getListener(TaskChain self) {
        return self.listener;
    }

    static ListenableFuture getCompletedFuture() {
        return completedFuture;
    }

    static Dispatcher getScheduler(TaskChain self) {
        return self.scheduler;
    }

    static ScheduledExecutorService getExecutor(TaskChain self) {
        return self.executor;
    }

    public final MultiInputStep createChain(Object valueThread, ListenableFuture... signalFutures) {
        // Arrays.asList wraps the varargs array without copying, so the list is fixed-size and
        // backed by that array.
        List signalList = Arrays.asList(signalFutures);
        return new MultiInputStep(this, valueThread, signalList, null);
    }

    public final SingleInputStep createSingle(Object valueThread, ListenableFuture signalFuture) {
        List futureList = Collections.singletonList(signalFuture);
        // The one future is passed to the step on its own twice and once inside an immutable
        // one-element list.
        return new SingleInputStep(this, valueThread, null, signalFuture, futureList, signalFuture, null);
    }

    protected abstract String describeInput(Object value);
}
