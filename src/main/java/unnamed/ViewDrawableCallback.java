/*
 * A drawable callback fanning out to a list of views: an invalidation redraws all of them when the
 * flag is set, and frame scheduling posts on the first view added. Views must be added before
 * frames are scheduled; with none, a scheduled frame is dropped.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A drawable callback shared by several views: each frame of an animated drawable (a GIF sticker)
 * redraws every view added to it, so the animation keeps playing on screen.
 */
public class ViewDrawableCallback implements Drawable.Callback {
    private final boolean invalidateViews;
    private final List<View> views = new ArrayList<>();

    public ViewDrawableCallback(boolean invalidateViews) {
        this.invalidateViews = invalidateViews;
    }

    public void addView(View view) {
        // Null and repeated views are skipped, so each view is invalidated once per frame.
        if (view != null && !views.contains(view)) {
            views.add(view);
        }
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable who) {
        if (!invalidateViews) {
            return;
        }
        for (View view : views) {
            view.invalidate();
        }
    }

    @Override
    public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
        if (!views.isEmpty()) {
            // when is an uptime instant, so it is turned into a delay: with when 1050 and now
            // 1000, the frame runs after 50 ms.
            views.get(0).postDelayed(what, when - SystemClock.uptimeMillis());
        }
    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
        for (View view : views) {
            view.removeCallbacks(what);
        }
    }
}
