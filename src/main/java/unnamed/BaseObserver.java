package unnamed;

import io.reactivex.observers.DisposableObserver;

/**
 * The app's request observer: the caller handles each reply, the error and the end.
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {
}
