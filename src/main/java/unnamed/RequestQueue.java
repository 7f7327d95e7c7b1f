/*
 * Queues dispatch requests and runs at most one ActiveRequest at a time. enqueue only adds to the
 * deque, and draining happens on reset or through the static helper. Draining discards requests
 * whose key is missing or refused by the config and starts the first acceptable one. dispatch sets
 * the state to 2 and forwards to the running request, while reset sets it back to 1 and drains.
 * The static helpers give other classes in the package access to the queue, the state, draining
 * and clearing the current request.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayDeque;

public final class RequestQueue {

    private final RequestConfig config;
    private final RequestStore store;
    private final Dispatcher2 requestFactory;
    private final ArrayDeque queue;
    private ActiveRequest currentRequest;
    private int state;

    public RequestQueue(RequestConfig config, RequestStore store, Dispatcher2 requestFactory) {

        this.state = 1;
        this.config = config;
        this.store = store;
        this.requestFactory = requestFactory;
        this.queue = new ArrayDeque();
        this.store.addObserver(new StoreObserver(this));
    }

    static ArrayDeque queueOf(RequestQueue requestQueue) {
        return requestQueue.queue;
    }

    /**
     * Clears the current request without comparing it to the argument.
     */
    static void clearCurrentRequest(RequestQueue requestQueue, ActiveRequest request) {
        requestQueue.currentRequest = null;
    }

    static void drainQueueOf(RequestQueue requestQueue) {
        requestQueue.drainQueue();
    }

    static int stateOf(RequestQueue requestQueue) {
        return requestQueue.state;
    }

    private final synchronized void drainQueue() {

        // When the gate flag is on and the error reporter's settings are disabled, the whole queue
        // is dropped instead of run.
        if (((Boolean) AdsServiceLocator.getConfig().getValue(AdFlags.requestQueueGate)).booleanValue() && !ErrorReporter2.getInstance().getStore().getSettings().isEnabled()) {

            this.queue.clear();
        } else if (this.isIdle()) {
            while (!this.queue.isEmpty()) {
                DispatchRequest request = (DispatchRequest) this.queue.pollFirst();
                // Requests with a null key or a key the config refuses are discarded and polling
                // continues, and the loop stops after starting one request. For example, with
                // queue [A refused, B allowed, C], A is dropped, B starts and C stays queued.
                if (request == null || (request.getKey() != null && this.config.isAllowed(request.getKey()))) {
                    this.currentRequest = new ActiveRequest(this.config, this.requestFactory, request);
                    this.currentRequest.start(new CompletionCallback(this, request));
                    break;
                }
            }
        }
    }

    /**
     * Java monitors are reentrant, so drainQueue and dispatch, which already hold the lock, can
     * call this.
     */
    private final boolean isIdle() {

        ActiveRequest request;
        synchronized (this) {
            request = this.currentRequest;
        }
        if (request == null) {
            return true;
        }
        return false;
    }

    final void reset() {

        synchronized (this) {
            this.state = 1;
            this.drainQueue();
        }
    }

    @Nullable
    public final synchronized t31 dispatch(DispatchRequest request) {

        // The state becomes 2 even when nothing is running and null is returned.
        this.state = 2;
        if (this.isIdle()) {
            return null;
        }
        return this.currentRequest.dispatch(request);
    }

    /**
     * Adding does not drain, so a queued request waits until reset or a drain through the static
     * helper.
     */
    public final synchronized void enqueue(DispatchRequest request) {

        this.queue.add(request);
    }
}
