/*
 * A Supplier whose get() and getProvider() both return whatever the delegate's getRequest() gives
 * at the time of the call.
 */
package unnamed;

public final class ProviderHolder implements Supplier {
    private final AdViewHolder delegate;

    public ProviderHolder(AdViewHolder webView) {
        this.delegate = webView;
    }

    public final RequestInfo2 getProvider() {
        return this.delegate.getRequest();
    }

    @Override
    public final Object get() {
        return this.delegate.getRequest();
    }
}
