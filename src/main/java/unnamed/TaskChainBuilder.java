/*
 * Builds a ChainedTask for a parent chain. It passes the stored dependency list to yl.zzb, then,
 * on the object returned, schedules a DependencyCallable on the background executor and the given
 * callable on the parent's scheduler. Both resulting futures are packed with the parent, tag and
 * dependencies into the new task.
 */
package unnamed;

import com.google.android.gms.internal.ads.xl;
import com.google.android.gms.internal.ads.yl;

import java.util.List;
import java.util.concurrent.Callable;

public final class TaskChainBuilder {

    final TaskChain parent;
    private final Object tag;
    private final List dependencies;

    TaskChainBuilder(TaskChain parent, Object tag, List dependencies, TaskChainAccess access) {
        this.parent = parent;
        this.tag = tag;
        this.dependencies = dependencies;
    }

    public final ChainedTask buildTask(Callable callable) {
        xl chain = yl.zzb(dependencies);
        FutureResult call = chain.zza(new DependencyCallable(),
                ThreadPools.backgroundExecutor);
        FutureResult addTo = chain
                .zza(callable, TaskChain.getScheduler(parent));
        List d = dependencies;
        TaskChain p = parent;
        Object t = tag;
        return new ChainedTask(p, t, null, call, d, addTo, null);
    }

}
