/*
 * Static entry points that attach a global-layout or scroll-changed listener to a view by building
 * the matching attacher object and calling its attach method.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewListenerHelper {
    public static final void addGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        new GlobalLayoutAttacher(view, onGlobalLayoutListener).attach();
    }

    public static final void addScrollChangedListener(View view, ViewTreeObserver.OnScrollChangedListener onScrollChangedListener) {
        new ScrollChangedAttacher(view, onScrollChangedListener).attach();
    }
}
