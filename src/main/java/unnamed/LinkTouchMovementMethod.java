/*
 * Movement method for text views that gives each touch event first to one shared LinkTouchHandler.
 * If the handler does not consume the event, it falls back to the framework's Touch.onTouchEvent
 * scrolling and dragging. A single lazily created instance is handed out through getInstance.
 */
package unnamed;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkTouchMovementMethod extends LinkMovementMethod {
    private static LinkTouchMovementMethod instance;
    /**
     * One handler, built in the static initializer, serves every text view that uses this movement
     * method.
     */
    private static LinkTouchHandler touchHandler;

    static {
        touchHandler = new LinkTouchHandler();
    }

    public static MovementMethod getInstance() {
        if (instance == null)
            instance = new LinkTouchMovementMethod();

        return instance;
    }

    @Override
    public boolean onTouchEvent(android.widget.TextView textView, Spannable spannable, MotionEvent event) {
        // Short-circuit order: Touch.onTouchEvent runs only when the handler returns false.
        return touchHandler.onTouchEvent(textView, spannable, event) || Touch.onTouchEvent(textView, spannable, event);
    }
}
