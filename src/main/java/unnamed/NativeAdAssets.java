/*
 * Copies a native ad's text and images from a remote source once, in the constructor, then serves
 * them from fields. Each image element that is an IBinder becomes a NativeAdImage, either the
 * in-process object or a proxy over the binder, and is wrapped in a NativeAdImageAdapter; other
 * elements are skipped.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdAssets extends TextWithImages {
    private final NativeAdAssetsSource source;
    private final List images = new ArrayList<>();
    private String text;

    public NativeAdAssets(NativeAdAssetsSource source) {
        this.source = source;
        try {
            this.text = source.getText();
        } catch (RemoteException e) {
            AdLog.error("", e);
            // A failed remote text call leaves empty text instead of failing construction.
            this.text = "";
        }
        try {
            for (Object image : source.getImages()) {
                NativeAdImage nativeImage;
                if (image instanceof IBinder) {
                    IBinder iBinder = (IBinder) image;
                    if (iBinder == null) {
                        nativeImage = null;
                    } else {
                        // queryLocalInterface returns the object itself when the binder lives in
                        // this process; otherwise a proxy forwards calls over the binder.
                        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                        if (queryLocalInterface instanceof NativeAdImage) {
                            nativeImage = (NativeAdImage) queryLocalInterface;
                        } else {
                            nativeImage = new NativeAdImageProxy(iBinder);
                        }
                    }
                } else {
                    nativeImage = null;
                }
                if (nativeImage != null) {
                    this.images.add(new NativeAdImageAdapter(nativeImage));
                }
            }
        } catch (RemoteException e2) {
            // A failure while listing images keeps the images added before it, so the list may be
            // partial or empty.
            AdLog.error("", e2);
        }
    }

    @Override
    public final CharSequence getText() {
        return this.text;
    }

    @Override
    public final List<AdImage> getImages() {
        // Returns the internal list itself, so callers share that same instance.
        return this.images;
    }
}
