/*
 * Declares the calls a banner makes on its indicator; nothing here enforces their order.
 */
package unnamed;

import android.widget.FrameLayout;

/**
 * A banner's page indicator: the view to add, built for a page count, then told the current page.
 */
public interface Indicator {
    FrameLayout get();

    void onInflate(int count);

    void onPointChange(int position, int size);
}
