/*
 * Dispatches AsyncTaskCallback work in three steps: run calls onPrepare synchronously, gives
 * onBackground to a cached thread pool, then posts the result to the main looper for onCompleted.
 * Every entry point ends in that same run method and the same pool, so they all behave alike. This
 * holds for the instance methods and for the static helpers in TaskExecutor, Runner and Companion.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread: a task's onPrepare runs on the calling thread, onBackground on
 * the shared pool, onCompleted with its result on the main thread.
 */
public final class AsyncExecutor {

    /**
     * A cached pool starts a new thread whenever none is idle and reuses idle ones, so many tasks
     * at once mean many threads.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public static final AsyncExecutor INSTANCE = new AsyncExecutor();
    /**
     * These are four names for one object, and each reaches the same static pool.
     */
    public static final AsyncExecutor instance = INSTANCE;
    public static final AsyncExecutor DEFAULT = INSTANCE;
    public static final AsyncExecutor taskExecutor = INSTANCE;

    /**
     * The Handler is bound to the main looper when the class loads, so onCompleted always runs on
     * the main thread, whichever thread called run.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AsyncExecutor() {
    }

    public <T> void executor(final AsyncTaskCallback<T> task) {
        run(task);
    }

    public void executor(Runnable runnable) {
        executor.execute(runnable);
    }

    static <T> void run(final AsyncTaskCallback<T> task) {
        // onPrepare runs before the task is queued, on the caller's thread, so it finishes before
        // onBackground can start.
        task.onPrepare();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // If onBackground throws, the exception ends this runnable on the pool thread and
                // onCompleted is never posted.
                final T result = task.onBackground();
                // The result, null included, is posted unchanged, and onCompleted runs only after
                // whatever the main thread is doing now.
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        task.onCompleted(result);
                    }
                });
            }
        });
    }

    /** A unit of background work with its result delivered on the main thread. */
    public static abstract class AsyncTaskCallback<T> {

        public void onPrepare() {
        }

        public abstract T onBackground();

        public void onCompleted(T result) {
        }
    }

    /**
     * Task, BackgroundTask and AsyncTask add nothing to AsyncTaskCallback; they are other names to
     * subclass.
     */
    public static abstract class Task<T> extends AsyncTaskCallback<T> {
    }

    public static abstract class BackgroundTask<T> extends AsyncTaskCallback<T> {
    }

    public static abstract class AsyncTask<T> extends AsyncTaskCallback<T> {
    }

    public static final class TaskExecutor {

        private TaskExecutor() {
        }

        public static <T> void executor(AsyncTaskCallback<T> task) {
            run(task);
        }

        public static void executor(Runnable runnable) {
            executor.execute(runnable);
        }
    }

    public static final class Runner {

        private Runner() {
        }

        public static <T> void executor(AsyncTaskCallback<T> task) {
            run(task);
        }

        public static void executor(Runnable runnable) {
            executor.execute(runnable);
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public static <T> void executor(AsyncTaskCallback<T> task) {
            run(task);
        }

        public static void executor(Runnable runnable) {
            executor.execute(runnable);
        }
    }
}
