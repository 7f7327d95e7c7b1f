/*
 * Callback contract for an ad view, with one method for each display, playback, error, visibility
 * or resize event, plus a generic event hook carrying string data.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface AdEventListener {

    void onAdEvent(String event, @Nullable String bundle);

    void onWindowVisibilityChanged(int visibility);

    void onAdError(String errorCode, @Nullable String message);

    void onAdShow();

    void onVideoPlay();

    void onVideoPause();

    void onVideoComplete();

    void onVideoClose();

    void onVideoSkip();

    void onVideoMute();

    void onSizeChanged(int width, int height);

    void onVideoReplay();
}
