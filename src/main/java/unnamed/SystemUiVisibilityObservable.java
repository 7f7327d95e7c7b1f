/*
 * Turns a view's system UI visibility changes into an RxJava stream of int flags. Each
 * subscription, if the main-thread check passes, creates a disposable that is also the view's
 * listener. Disposing removes the listener from the view.
 */
package unnamed;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class SystemUiVisibilityObservable extends Observable {
    private final View view;

    SystemUiVisibilityObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        // Proceeds only when the check passes, since the view listener must be set on the main
        // thread.
        if (MainThreadChecker.checkMainThread(observer)) {
            SystemUiVisibilityObservable.SystemUiVisibilityDisposable disposable = new SystemUiVisibilityObservable.SystemUiVisibilityDisposable(this.view, observer);
            // onSubscribe comes before the listener is registered, so the observer holds its
            // disposable before the first event.
            observer.onSubscribe(disposable);
            // A view keeps one such listener, so a newer subscription replaces the listener of an
            // earlier one.
            this.view.setOnSystemUiVisibilityChangeListener(disposable);
        }
    }

    /**
     * Acts both as the subscription handle and as the view's listener; MainThreadDisposable runs
     * onDispose on the main thread.
     */
    static final class SystemUiVisibilityDisposable extends MainThreadDisposable implements View.OnSystemUiVisibilityChangeListener {
        private final View view;
        private final Observer observer;

        SystemUiVisibilityDisposable(View view, Observer observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            // Sets the listener to null rather than restoring any earlier one.
            this.view.setOnSystemUiVisibilityChangeListener(null);
        }

        @Override
        public void onSystemUiVisibilityChange(int visibility) {
            // Drops events that arrive after disposal but before the listener is removed.
            if (!this.isDisposed()) {
                this.observer.onNext(visibility);
            }

        }
    }
}
