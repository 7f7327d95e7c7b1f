/*
 * Holds a muted flag and a volume level under the instance lock, and gives a helper that reads the
 * device's volume ratio.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class VolumeController {
    private boolean muted = false;
    private float volume = 1.0f;

    public static float getSystemVolumeRatio(Context context) {
        float f = 0.0f;
        // Both a missing audio service and a maximum of 0 leave the result at 0.0.
        AudioManager audio = (AudioManager) context.getSystemService("audio");
        if (audio != null) {
            // Reads stream type 3. Example: current 5 of max 15 gives about 0.333.
            int maxVolume = audio.getStreamMaxVolume(3);
            int currentVolume = audio.getStreamVolume(3);
            if (maxVolume != 0) {
                f = ((float) currentVolume) / ((float) maxVolume);
            }
        }
        return f;
    }

    private final boolean isVolumeSet() {
        boolean volumeSet;
        synchronized (this) {
            // Any negative volume counts as not set.
            volumeSet = this.volume >= 0.0f;
        }
        return volumeSet;
    }

    public final synchronized float getVolume() {
        // An unset volume reads as 1.0; for example setVolume(-1) makes this return 1.0. Muting
        // does not change the value returned here.
        return !isVolumeSet() ? 1.0f : this.volume;
    }

    public final synchronized void setMuted(boolean value) {
        this.muted = value;
    }

    public final synchronized void setVolume(float value) {
        this.volume = value;
    }

    public final synchronized boolean isMuted() {
        return this.muted;
    }
}
