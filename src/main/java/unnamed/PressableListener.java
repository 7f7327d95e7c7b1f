/*
 * Callback for a view click and for changes to pressed state.
 */
package unnamed;

import android.view.View;

public interface PressableListener {
    void onClick(View view);
    void setPressed(boolean pressed);

}
