/*
 * Emits a view's focus changes as Boolean events to an RxJava observer. Each subscription installs
 * one listener-disposable on the view. That object forwards focus changes while it is live and
 * clears the view's listener when disposed. getCurrentFocus reports the view's present focus
 * state.
 */
package unnamed;

import android.view.View;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class FocusChangeObservable extends BaseObservable {
    private final View view;

    static final class FocusChangeDisposable extends MainThreadDisposable implements View.OnFocusChangeListener {
        private final View view;
        private final Observer observer;

        FocusChangeDisposable(View view, Observer observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            // Removes whatever focus listener the view has at the moment of disposal.
            this.view.setOnFocusChangeListener(null);
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Stops events that arrive after disposal from reaching the observer.
            if (!isDisposed()) {
                this.observer.onNext(Boolean.valueOf(hasFocus));
            }
        }
    }

    FocusChangeObservable(View view) {
        this.view = view;
    }

    @Override
    protected Boolean getCurrentFocus() {
        return Boolean.valueOf(this.view.hasFocus());
    }

    @Override
    protected void subscribeListener(Observer observer) {
        FocusChangeDisposable disposable = new FocusChangeDisposable(this.view, observer);
        // The observer gets its disposable before any focus event can arrive. A View keeps only
        // one focus listener, so a later subscription replaces an earlier one.
        observer.onSubscribe(disposable);
        this.view.setOnFocusChangeListener(disposable);
    }
}
