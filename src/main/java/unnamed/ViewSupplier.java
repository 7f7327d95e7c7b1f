/*
 * Forwards to the view source on every call without caching. get and getView may therefore return
 * different views, or null, over time.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

public final class ViewSupplier implements ObjectSupplier {
    private final ViewSource viewSource;

    public ViewSupplier(ViewSource viewSource) {
        this.viewSource = viewSource;
    }

    @Nullable
    public final View getView() {
        return this.viewSource.getView();
    }

    @Override
    @Nullable
    public final Object get() {
        return this.viewSource.getView();
    }
}
