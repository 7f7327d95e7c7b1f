/*
 * Observable that emits Notification.INSTANCE each time the view's tree is drawn. Subscribing must
 * happen on the main thread. It creates a ViewDrawDisposable, hands it to the observer, then
 * registers it as an OnDrawListener. Disposing removes that listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.jakewharton.rxbinding2.internal.Notification;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ViewDrawObservable extends Observable<Notification> {
    private final View view;

    ViewDrawObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Notification> observer) {
        // When checkMainThread returns false, nothing is set up for this observer.
        if (!MainThreadChecker.checkMainThread(observer)) {
            return;
        }
        ViewDrawDisposable listener = new ViewDrawDisposable(view, observer);
        // onSubscribe comes before registration so the observer holds the disposable before the
        // first draw callback.
        observer.onSubscribe(listener);
        view.getViewTreeObserver().addOnDrawListener(listener);
    }

    static final class ViewDrawDisposable extends MainThreadDisposable
            implements ViewTreeObserver.OnDrawListener {
        private final View view;
        private final Observer<? super Notification> observer;

        ViewDrawDisposable(View view, Observer<? super Notification> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            view.getViewTreeObserver().removeOnDrawListener(this);
        }

        @Override
        public void onDraw() {
            // Skips draws that arrive after disposal but before the listener has been removed.
            if (!isDisposed()) {
                observer.onNext(Notification.INSTANCE);
            }
        }
    }
}
