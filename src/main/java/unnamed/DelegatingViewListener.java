/*
 * Forwards attach, detach and recycle events to a replaceable delegate. Every method synchronizes
 * on this instance, so swapping the delegate cannot interleave with a forwarded call. While no
 * delegate is set, events are dropped.
 */
package unnamed;

import android.view.View;

public final class DelegatingViewListener implements ViewEventListener {
    private ViewEventListener delegate;

    @Override
    synchronized public final void onViewAttached(View view) {
        if (this.delegate != null) {
            this.delegate.onViewAttached(view);
        }
    }

    @Override
    synchronized public final void onViewDetached() {
        if (this.delegate != null) {
            this.delegate.onViewDetached();
        }
    }

    @Override
    synchronized public final void onViewRecycled() {
        if (this.delegate != null) {
            this.delegate.onViewRecycled();
        }
    }

    /**
     * Passing null stops all further forwarding.
     */
    public final synchronized void setDelegate(ViewEventListener delegate) {
        this.delegate = delegate;
    }
}
