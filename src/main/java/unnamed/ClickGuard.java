/*
 * Wraps a listener so that clicks closer than INTERVAL milliseconds to the last accepted click are
 * dropped.
 */
package unnamed;

import android.view.View;

/**
 * Click listeners that ignore a second click within a short interval.
 */
public final class ClickGuard {

    static final long INTERVAL = 500;

    private ClickGuard() {
    }

    public static void preventRepeatedClick(View view, final View.OnClickListener listener) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            // Each wrapped view keeps its own timestamp. 0 means no click yet, so the first click
            // always passes.
            private long last;

            @Override
            public void onClick(View v) {
                long now = android.os.SystemClock.elapsedRealtime();
                if (last != 0 && now - last < INTERVAL) {
                    return;
                }
                // Only accepted clicks move last. Clicks at 1000, 1300 and 1600 ms run, drop, then
                // run, since 1600 - 1000 = 600 is not under 500.
                last = now;
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }
}
