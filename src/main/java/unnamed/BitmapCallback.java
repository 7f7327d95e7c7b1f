/*
 * Callback that gets either a ready bitmap or the exception from a failure.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap);

    void onFailure(Exception exception);
}
