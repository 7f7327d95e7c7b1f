/*
 * Wraps a custom template ad and, at construction, tries to create a MediaView and register it
 * with the ad. The context comes from unwrapping the ad's wrapped context. If that fails or yields
 * null, or registration fails or is refused, mediaView stays null. Remote failures are logged
 * rather than thrown, both here and when reading the body.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.ads.formats.MediaView;

public final class NativeAdMediaHolder {
    private final TemplateAdSource adSource;
    private final MediaView mediaView;
    private final AdCallbacks callbacks = new AdCallbacks();

    @VisibleForTesting
    public NativeAdMediaHolder(TemplateAdSource nativeCustomTemplateAd) {
        MediaView mediaView = null;
        this.adSource = nativeCustomTemplateAd;
        Context context = null;
        try {
            context = (Context) ValueWrapper2.unwrap(nativeCustomTemplateAd.getWrappedContext());
        } catch (RemoteException | NullPointerException e) {
            Logger5.error("", e);
        }
        if (context != null) {
            MediaView candidate = new MediaView(context);
            try {
                // The view is kept only when the ad returns true; a false result discards the new
                // view.
                if (true == this.adSource.registerMediaView(ValueWrapper2.wrap(candidate))) {
                    mediaView = candidate;
                }
            } catch (RemoteException e2) {
                Logger5.error("", e2);
            }
        }
        this.mediaView = mediaView;
    }

    public final TemplateAdSource getAdSource() {
        return this.adSource;
    }

    @Nullable
    public final String getBody() {
        try {
            return this.adSource.getBody();
        } catch (RemoteException e) {
            Logger5.error("", e);
            // Callers must handle null, which means the body could not be fetched.
            return null;
        }
    }
}
