/*
 * Immutable image description holding a drawable, its URI, a scale and a pixel size, each returned
 * unchanged by a getter; the drawable is handed out only wrapped by ValueWrapper2.wrap.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

public final class DrawableImage extends ImageSource {
    private final Drawable drawable;
    private final double scale;
    private final int height;
    private final int width;

    private final Uri uri;

    /**
     * The parameter order is height then width, the reverse of the usual width-first order.
     */
    public DrawableImage(Drawable drawable, Uri uri, double scale, int height, int width) {
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.height = height;
        this.width = width;
    }

    @Override
    public final double getScale() {
        return this.scale;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Uri getUri() throws RemoteException {
        return this.uri;
    }

    @Override
    public final ObjectWrapper getDrawableWrapper() throws RemoteException {
        return ValueWrapper2.wrap(this.drawable);
    }
}
