/*
 * Turns a view's global layout passes into an Rx stream. Each subscription made on the main thread
 * registers its own layout listener, which emits Notification.INSTANCE once per pass, and
 * disposing the subscription removes that listener. If the check fails off the main thread,
 * subscribeActual returns without registering anything.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.jakewharton.rxbinding2.internal.Notification;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ViewGlobalLayoutObservable extends Observable<Notification> {
    private final View view;

    ViewGlobalLayoutObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Notification> observer) {
        if (!MainThreadChecker.checkMainThread(observer)) {
            return;
        }
        LayoutListener listener = new LayoutListener(this.view, observer);
        // onSubscribe comes before registration so that the observer holds the disposable before
        // any event can arrive.
        observer.onSubscribe(listener);
        this.view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    static final class LayoutListener extends MainThreadDisposable implements ViewTreeObserver.OnGlobalLayoutListener {
        private final View view;
        private final Observer observer;

        LayoutListener(View view, Observer observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            // MainThreadDisposable runs onDispose on the main thread, so the listener is always
            // removed there.
            this.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }

        @Override
        public void onGlobalLayout() {
            // When disposal happens on another thread, removal is posted for later, so this check
            // drops any layout pass that arrives in between.
            if (!isDisposed()) {
                this.observer.onNext(Notification.INSTANCE);
            }
        }
    }
}
