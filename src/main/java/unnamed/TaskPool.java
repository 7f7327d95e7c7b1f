/*
 * Builder is immutable: createFixed and setPriority return new builders, and build makes a thread
 * pool whose threads have the chosen priority. execute wraps each task so the worker thread
 * carries the pool's current name while the task runs and gets its old name back afterwards. The
 * deliver executor is only stored here.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * A pool of worker threads of one priority. Each task runs under the name last set; setDeliver
 * sets where results of the task are to be handed over.
 */
public final class TaskPool {

    /**
     * Shared starting builder: size 0, which means a cached pool, and normal priority.
     */
    public static final Builder builder = new Builder(0, Thread.NORM_PRIORITY);

    private final ExecutorService pool;
    private String name;
    private Executor deliver;

    private TaskPool(ExecutorService pool) {
        this.pool = pool;
    }

    public TaskPool setName(String name) {
        this.name = name;
        return this;
    }

    public TaskPool setDeliver(Executor deliver) {
        this.deliver = deliver;
        return this;
    }

    public void execute(final Runnable task) {
        // The name is read at submit time, so a later setName does not rename tasks already
        // queued.
        final String taskName = name;
        pool.execute(new Runnable() {
            @Override
            public void run() {
                Thread current = Thread.currentThread();
                String old = current.getName();
                if (taskName != null) {
                    current.setName(taskName);
                }
                try {
                    task.run();
                } finally {
                    // Restored in finally, so a pooled thread does not keep the name after an
                    // exception or into its next task.
                    current.setName(old);
                }
            }
        });
    }

    public static final class Builder {
        private final int size;
        private final int priority;

        Builder(int size, int priority) {
            this.size = size;
            this.priority = priority;
        }

        /**
         * Keeps the priority; a size of 0 or less still gives a cached pool at build.
         */
        public Builder createFixed(int size) {
            return new Builder(size, priority);
        }

        public Builder setPriority(int priority) {
            return new Builder(size, priority);
        }

        public TaskPool build() {
            final int p = priority;
            ThreadFactory factory = new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread t = new Thread(r);
                    // Every thread the pool creates gets this priority.
                    t.setPriority(p);
                    return t;
                }
            };
            // Example: builder.createFixed(4).build() runs at most 4 tasks at once, while
            // builder.build() adds threads as needed and reuses idle ones.
            return new TaskPool(size > 0 ? Executors.newFixedThreadPool(size, factory) : Executors.newCachedThreadPool(factory));
        }
    }
}
