/*
 * Records a numeric status per event key in a Bundle: 1, 2 or 3, depending on which mark method is
 * called. A later mark for the same key overwrites the earlier one. Reads and writes share the
 * instance lock.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

/**
 * 记录事件Bundle
 */
public final class EventBundleRecorder implements EventStatusListener {
    private final Bundle bundle;

    @VisibleForTesting
    public EventBundleRecorder() {
        this.bundle = new Bundle();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final synchronized void markThree(String key, String value) {
        // The value argument is not stored; only the status 3 is.
        this.bundle.putInt(key, 3);
    }

    public final synchronized Bundle snapshot() {
        // Returns a copy, so callers cannot change the recorder's bundle through the result.
        return new Bundle(this.bundle);
    }

    @Override
    public final synchronized void markOne(String key) {
        this.bundle.putInt(key, 1);
    }

    @Override
    public final void onAdEvent(String name) {
    }

    @Override
    public final synchronized void markTwo(String key) {
        this.bundle.putInt(key, 2);
    }
}
