/*
 * Watches the decor view's layouts and compares the window's visible frame with its full height to
 * report keyboard show and hide. State is static, so there is one watched activity at a time.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes over an activity, with its height: the part of the
 * window that the visible frame no longer covers. A new listener replaces the one set before.
 */
public class SoftKeyboardHelper {

    private static View observedView;
    private static ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public static void setNewListener(Activity activity, final OnSoftKeyboardChangeListener listener) {
        // The old listener is removed before anything else, so a call with null activity or
        // listener simply stops watching.
        if (observedView != null && layoutListener != null) {
            observedView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        observedView = null;
        layoutListener = null;
        if (activity == null || listener == null) {
            return;
        }
        final View root = activity.getWindow().getDecorView();
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // Last reported height; 0 means the keyboard is taken as closed.
            private int keyboardHeight;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                // Height the visible frame no longer covers: with a root of 2000 and
                // visible.bottom of 1200 this is 800.
                int height = root.getHeight() - visible.bottom;
                // Small differences are the navigation bar, not a keyboard.
                boolean shown = height > root.getHeight() / 5;
                // Shows are reported again when the height changes while open, for example when
                // the keyboard grows, but not on layouts that leave it the same.
                if (shown && height != keyboardHeight) {
                    keyboardHeight = height;
                    listener.keyBoardShow(height);
                } else if (!shown && keyboardHeight != 0) {
                    int last = keyboardHeight;
                    keyboardHeight = 0;
                    // keyboardHeight is cleared before the callback, and the hide reports the last
                    // shown height rather than the current gap.
                    listener.keyBoardHide(last);
                }
            }
        };
        observedView = root;
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public interface OnSoftKeyboardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
