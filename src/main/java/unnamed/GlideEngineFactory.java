/*
 * Hands the picture picker one shared ImageEngine whose methods load pictures through Glide. Each
 * load first lets the picker's helper check the context and does nothing if the helper rejects it.
 * Thumbnail loads cap decoding at a fixed size and centre-crop to fill the cell, while full loads
 * use the source size or the limits the caller passes.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * The picture picker's image loader, over Glide.
 */
public final class GlideEngineFactory {

    /**
     * Static access only; no instances.
     */
    private GlideEngineFactory() {
    }

    public static ImageEngine createGlideEngine() {
        // Every caller gets the same instance, which holds no state.
        return GlideEngine.INSTANCE;
    }

    static final class GlideEngine implements ImageEngine {
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            // A context that the picker's helper rejects is skipped before Glide.with sees it,
            // since Glide refuses requests for a destroyed activity.
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return;
            }
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return;
            }
            // The caller's maximum width and height set the decode size.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return;
            }
            // Album covers are decoded as bitmaps at 180 by 180 and cropped to fill.
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return;
            }
            // Grid cells load at 200 by 200, cropped to fill.
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            // Pauses or resumes only the requests tied to this context; no context check is made
            // here.
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    }
}
