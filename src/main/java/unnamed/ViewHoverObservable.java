/*
 * Emits the hover events of a view that a predicate accepts, by installing a hover listener for
 * each main-thread subscription. The listener's return value tells the view whether an event was
 * consumed. A view holds one hover listener, so subscribing replaces any earlier listener, and
 * disposing clears it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.functions.Predicate;

final class ViewHoverObservable extends Observable<MotionEvent> {
    /**
     * Predicate that decides which hover events are emitted and consumed.
     */
    private final Predicate<? super MotionEvent> observed;
    private final View view;

    ViewHoverObservable(View view, Predicate<? super MotionEvent> handled) {
        this.view = view;
        this.observed = handled;
    }

    @Override
    protected void subscribeActual(Observer<? super MotionEvent> observer) {
        if (!MainThreadChecker.checkMainThread(observer)) {
            return;
        }
        HoverListener listener = new HoverListener(this.view, this.observed, observer);
        observer.onSubscribe(listener);
        this.view.setOnHoverListener(listener);
    }

    static final class HoverListener extends MainThreadDisposable implements View.OnHoverListener {
        private final View view;
        private final Predicate handled;
        private final Observer observer;

        HoverListener(View view, Predicate handled, Observer observer) {
            this.view = view;
            this.handled = handled;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            // This sets no listener at all; it does not restore a listener replaced at
            // subscription.
            this.view.setOnHoverListener(null);
        }

        @Override
        public boolean onHover(View view, MotionEvent motionEvent) {
            // After disposal, events are returned unconsumed so the view handles them itself.
            if (isDisposed()) {
                return false;
            }
            try {
                // Rejected events are not emitted and are reported as unconsumed.
                if (!this.handled.test(motionEvent)) {
                    return false;
                }
                this.observer.onNext(motionEvent);
                return true;
            } catch (Exception e) {
                this.observer.onError(e);
                dispose();
                return false;
            }
        }
    }
}
