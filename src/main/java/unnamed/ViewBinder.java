/*
 * Abstract view binder with a package-private constructor. Outside code obtains one only through
 * create(), which returns a ViewBinderImpl wrapping the given container view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

public abstract class ViewBinder extends BaseView {


    ViewBinder() {

    }

    @NonNull
    @CheckResult
    public static ViewBinder create(@NonNull View viewContainer) {
        return new ViewBinderImpl(viewContainer);
    }

}
