/*
 * Callback told when a frame is rendered, with timing and formats; the platform MediaFormat may be
 * null.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.annotation.Nullable;

public interface FrameListener {
    void onFrameRendered(long presentationTimeUs, long releaseTimeNs, MediaFormat2 format, @Nullable MediaFormat mediaFormat);
}
