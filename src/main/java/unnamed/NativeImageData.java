/*
 * Copies the image fields of a NativeImageInfo into final fields once, at construction, so the
 * getters never call the source again. Each read is wrapped on its own. A RemoteException is
 * logged, and that field keeps its fallback: null for the drawable and uri, 1.0 for scale, -1 for
 * width and height.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

public final class NativeImageData extends NativeAdImage {

    private final Drawable drawable;
    private final Uri uri;
    private final double scale;
    private final int width;
    private final int height;
    private final NativeImageInfo source;

    public NativeImageData(NativeImageInfo source) {
        Drawable drawable = null;
        this.source = source;
        try {
            ObjectWrapper wrapper = source.getMediaContent();
            // A null wrapper leaves the drawable null. Otherwise the unwrapped object is cast to
            // Drawable.
            if (wrapper != null) {
                drawable = (Drawable) ObjectUnwrapper.unwrap(wrapper);
            }
        } catch (RemoteException e) {
            AdsLogger.logException("", e);
        }
        this.drawable = drawable;
        Uri uri = null;
        try {
            uri = source.getUri();
        } catch (RemoteException e) {
            AdsLogger.logException("", e);
        }
        this.uri = uri;
        double scale = 1.0d;
        try {
            scale = source.getScale();
        } catch (RemoteException e) {
            AdsLogger.logException("", e);
        }
        this.scale = scale;
        // -1 marks a size the source could not report. Height is read before width, but each read
        // fails independently of the other.
        int width = -1;
        int height = -1;
        try {
            height = source.getHeight();
        } catch (RemoteException e) {
            AdsLogger.logException("", e);
        }
        this.height = height;
        try {
            width = source.getWidth();
        } catch (RemoteException e) {
            AdsLogger.logException("", e);
        }
        this.width = width;
    }

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final double getScale() {
        return this.scale;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }
}
