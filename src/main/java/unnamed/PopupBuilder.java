/*
 * Static factory with no state: each call returns a new CommonPopup built from the given context
 * and size.
 */
package unnamed;

import android.content.Context;

/**
 * Starts the app's anchored popups: a CommonPopup of the given size in pixels (a negative width is
 * one of the popup's size modes, passed on as it is).
 */
public class PopupBuilder {

    public static CommonPopup popup(Context context, int width, int height) {
        return new CommonPopup(context, width, height);
    }
}
