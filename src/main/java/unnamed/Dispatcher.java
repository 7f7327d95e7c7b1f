package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/**
 * Runs tasks off the calling thread and hands back a future of each result.
 */
public interface Dispatcher {
    <T> ListenableFuture<T> submit(Callable<T> task);
}
