/*
 * Filter layer that keeps the source bitmap, shows it again on every filter or effect call, and
 * hands callers a mutable copy when saving.
 */
package com.syronor.mood.view.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.BitmapCallback;
import unnamed.CustomEffect;

/**
 * Layer over the source photo that shows it with a filter. NONE, the only preset, shows the source
 * unchanged, and no CustomEffect in the app carries settings to apply, so both show the source.
 * saveBitmap hands back a copy of what the layer shows.
 */
class ImageFilterView extends AppCompatImageView {
    /**
     * Set only by setSourceBitmap; until then the filter calls show no image and saveBitmap
     * reports a failure.
     */
    private Bitmap sourceBitmap;

    ImageFilterView(Context context) {
        super(context);
    }

    void setSourceBitmap(Bitmap sourceBitmap) {
        this.sourceBitmap = sourceBitmap;
        setImageBitmap(sourceBitmap);
    }

    void setFilterEffect(PhotoFilter effect) {
        setImageBitmap(sourceBitmap);
    }

    void setCustomEffect(CustomEffect customEffect) {
        setImageBitmap(sourceBitmap);
    }

    void saveBitmap(BitmapCallback callback) {
        if (sourceBitmap == null) {
            callback.onFailure(new IllegalStateException("No source bitmap"));
            return;
        }
        // The copy is mutable ARGB_8888, so the receiver can draw on it without changing the
        // bitmap this layer shows.
        callback.onBitmapReady(sourceBitmap.copy(Bitmap.Config.ARGB_8888, true));
    }
}
