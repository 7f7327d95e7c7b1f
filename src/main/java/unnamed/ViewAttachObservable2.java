/*
 * Observable that emits a Notification each time a view attaches to a window, or each time it
 * detaches, depending on notifyOnAttach. Each subscription registers its own Listener on the view,
 * and disposing the subscription removes that listener. A subscription goes ahead only when
 * MainThreadChecker.checkMainThread accepts the observer.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ViewAttachObservable2 extends Observable<Object> {

    private final View view;

    /**
     * True reports attaches and false reports detaches; one stream never reports both.
     */
    private final boolean notifyOnAttach;

    ViewAttachObservable2(View view, boolean notifyOnAttach) {
        this.view = view;
        this.notifyOnAttach = notifyOnAttach;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        if (!MainThreadChecker.checkMainThread(observer)) {
            return;
        }
        Listener listener = new Listener(view, notifyOnAttach, observer);
        // The observer receives the disposable before the listener is registered, so it can
        // dispose before any event arrives.
        observer.onSubscribe(listener);
        view.addOnAttachStateChangeListener(listener);
    }

    /**
     * Serves as both the view's attach listener and the subscription's disposable.
     */
    static final class Listener extends MainThreadDisposable
            implements View.OnAttachStateChangeListener {

        private final View view;

        private final boolean notifyOnAttach;

        private final Observer observer;

        Listener(View view, boolean notifyOnAttach, Observer observer) {
            this.view = view;
            this.notifyOnAttach = notifyOnAttach;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            // MainThreadDisposable runs this on the main thread, the same thread where the
            // listener was added.
            view.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            // The isDisposed check drops events that arrive after disposal but before the listener
            // has been removed.
            if (this.notifyOnAttach && !isDisposed()) {
                observer.onNext(Notification.INSTANCE);
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            if (!this.notifyOnAttach && !isDisposed()) {
                observer.onNext(Notification.INSTANCE);
            }
        }
    }
}
