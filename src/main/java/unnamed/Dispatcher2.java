/*
 * Contract to dispatch a request for a FutureResult and to report events.
 */
package unnamed;

public interface Dispatcher2 {
    public abstract FutureResult dispatch(DispatchRequest request);

    public abstract void report(DispatchEvent event);
}
