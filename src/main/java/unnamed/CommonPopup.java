/*
 * Subclass of the QMUI popup that passes construction to the parent and overrides both show
 * variants so they return CommonPopup, letting calls chain on this type.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

public class CommonPopup extends com.qmuiteam.qmui.widget.popup.QMUIPopup {

    public CommonPopup(Context context, int dataManager, int layoutRes) {
        this(context, dataManager, layoutRes, true);
    }

    public CommonPopup(Context context, int dataManager, int layoutRes, boolean holder) {
        super(context, dataManager, layoutRes);
    }

    @Override
    public CommonPopup show(@NonNull View anchor) {
        // The cast relies on super.show returning this same popup.
        return (CommonPopup) super.show(anchor);
    }

    @Override
    public CommonPopup show(@NonNull View anchor, int x, int y, int padding, int margin) {
        return (CommonPopup) super.show(anchor, x, y, padding, margin);
    }
}
