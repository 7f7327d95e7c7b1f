/*
 * Wraps a CoroutineContext and attaches a Throwable to it, forwarding every context operation to
 * the wrapped delegate.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ExceptionContext implements CoroutineContext {
    /**
     * Reachable only through this field: get and fold see the delegate alone, and plus or minusKey
     * return delegate results that do not carry the exception.
     */
    public final Throwable exception;
    private final CoroutineContext delegate;

    public ExceptionContext(Throwable th, CoroutineContext coroutineContext) {
        this.exception = th;
        this.delegate = coroutineContext;
    }

    @Override
    public <R> R fold(R r, BinaryOperation operation) {
        return this.delegate.fold(r, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key key) {
        return this.delegate.get(key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return this.delegate.plus(coroutineContext);
    }
}
