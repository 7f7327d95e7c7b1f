/*
 * Holds an optional ViewGroup fixed at construction; getContainer returns it, possibly null.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

public final class ViewGroupHolder {
    private final ViewGroup container;

    public ViewGroupHolder(@Nullable ViewGroup viewGroup) {
        container = viewGroup;
    }

    @Nullable
    public final ViewGroup getContainer() {
        return container;
    }
}
