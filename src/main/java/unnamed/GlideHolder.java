/*
 * Eager singleton whose getBitmapPool fetches Glide's pool on each call through the
 * application-wide context, so AppContextHolder must be set before the first call.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Access to the app's Glide instance, whose bitmap pool the drawing views reuse for their buffers.
 */
public class GlideHolder {
    private static final GlideHolder INSTANCE = new GlideHolder();

    public static GlideHolder getInstance() {
        return INSTANCE;
    }

    public BitmapPool getBitmapPool() {
        // Glide.get builds Glide on first use, so the first call may be slower than later ones.
        return Glide.get(AppContextHolder.get()).getBitmapPool();
    }
}
