/*
 * Abstract wrapper exposing a non-null View; only same-package classes can subclass it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class BaseView {
    BaseView() {}

    @NonNull
    public abstract View view();
}
