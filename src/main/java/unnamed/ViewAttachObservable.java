/*
 * RxJava Observable that emits an event each time the view is attached to or detached from a
 * window. Subscribing registers a listener on the view that also serves as the subscriber's
 * Disposable; disposing it removes the listener on the main thread.
 */
package unnamed;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ViewAttachObservable extends Observable {
    private final View view;

    ViewAttachObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        // Stops before any listener is attached when the main-thread check fails, since view
        // listeners must be changed on the main thread.
        if (!MainThreadChecker.checkMainThread(observer)) {
            return;
        }
        ViewAttachListener listener = new ViewAttachListener(this.view, observer);
        // onSubscribe comes before the listener is added, because the Observer contract requires
        // onSubscribe before any onNext.
        observer.onSubscribe(listener);
        this.view.addOnAttachStateChangeListener(listener);
    }

    static final class ViewAttachListener extends MainThreadDisposable implements View.OnAttachStateChangeListener {
        private final View view;
        private final Observer observer;

        ViewAttachListener(View view, Observer observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            // MainThreadDisposable runs onDispose on the main thread, so the listener is removed
            // on that thread even when dispose is called elsewhere.
            this.view.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            // The disposed check drops events that arrive after dispose but before onDispose has
            // removed the listener.
            if (!this.isDisposed()) {
                this.observer.onNext(ViewAttachedEvent.create(this.view));
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            if (!this.isDisposed()) {
                this.observer.onNext(ViewDetachedEvent.create(this.view));
            }
        }
    }
}
