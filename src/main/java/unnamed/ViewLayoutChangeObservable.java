/*
 * Observable that emits a notification each time the view's layout changes. When checkMainThread
 * fails, nothing is registered; otherwise a Listener is handed to the observer and then added to
 * the view, and disposing the Listener removes it from the view.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ViewLayoutChangeObservable extends Observable {
    private final View view;

    ViewLayoutChangeObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        if (!MainThreadChecker.checkMainThread(observer)) {
            return;
        }
        Listener listener = new Listener(this.view, observer);
        // onSubscribe comes before registration, so the observer can dispose before any layout
        // event arrives.
        observer.onSubscribe(listener);
        this.view.addOnLayoutChangeListener(listener);
    }

    static final class Listener extends MainThreadDisposable implements View.OnLayoutChangeListener {
        private final Observer observer;
        private final View view;

        Listener(View view, Observer observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            this.view.removeOnLayoutChangeListener(this);
        }

        @Override
        public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
            // Layout callbacks that arrive after dispose but before the listener is removed are
            // dropped.
            if (!isDisposed()) {
                this.observer.onNext(Notification.INSTANCE);
            }
        }
    }
}
