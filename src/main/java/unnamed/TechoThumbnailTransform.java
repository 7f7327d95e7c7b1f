/*
 * Sizes note thumbnails for Glide: getInfo turns a page's pixel size into a ThumbnailInfo, and a
 * transform holding it redraws each loaded bitmap into that slot through getBitmap. The info is
 * the only input to equality, hashing and the disk cache key, so different slots are cached apart.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A note's thumbnail: the page scaled to the slot's width and cut from the top to the slot's
 * height, or shorter when the page itself is shorter.
 */
public class TechoThumbnailTransform extends BitmapTransformation {
    private static final String ID = "unnamed.TechoThumbnailTransform";

    private final ThumbnailInfo info;

    public TechoThumbnailTransform(ThumbnailInfo info) {
        this.info = info;
    }

    /**
     * The slot is size * ratio wide and size high; a page that scales to less than size keeps its
     * own height.
     */
    public static ThumbnailInfo getInfo(int picWidth, int picHeight, int size, float ratio) {
        float width = size * ratio;
        if (picWidth <= 0 || picHeight <= 0) {
            return new ThumbnailInfo(ratio, size);
        }
        // Example: size 200 and ratio 0.75 give a 150-pixel-wide slot; a 1000x3000 page scales to
        // 450 high and is capped, giving (0.75, 200), while a 1000x1000 page scales to 150, giving
        // (1.0, 150).
        int height = Math.max(1, Math.min(size, Math.round(picHeight * width / picWidth)));
        // The ratio is recomputed from the final height so that ratio times height still yields
        // the slot width getBitmap rebuilds.
        return new ThumbnailInfo(width / height, height);
    }

    public static Bitmap getBitmap(Bitmap bitmap, ThumbnailInfo info) {
        // The floor of 1 keeps createBitmap from getting a zero width.
        int width = Math.max(1, Math.round(info.getRatio() * info.getMaxSize()));
        float scale = (float) width / bitmap.getWidth();
        int height = Math.max(1, Math.min(info.getMaxSize(), Math.round(bitmap.getHeight() * scale)));
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // Scaling from the origin keeps the page's top; whatever lies below the result's height
        // falls outside the canvas and is dropped.
        new Canvas(result).drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    /**
     * The pool and Glide's requested size are not used; the output size comes only from info.
     */
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return getBitmap(toTransform, info);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TechoThumbnailTransform && ((TechoThumbnailTransform) o).info.getRatio() == info.getRatio()
                && ((TechoThumbnailTransform) o).info.getMaxSize() == info.getMaxSize();
    }

    @Override
    public int hashCode() {
        return (ID + info.getRatio() + "x" + info.getMaxSize()).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + info.getRatio() + "x" + info.getMaxSize()).getBytes(Charset.forName("UTF-8")));
    }

    /**
     * A thumbnail's width to height ratio and its height in pixels.
     */
    public static class ThumbnailInfo {
        private final float ratio;
        private final int maxSize;

        public ThumbnailInfo(float ratio, int maxSize) {
            this.ratio = ratio;
            this.maxSize = maxSize;
        }

        public float getRatio() {
            return ratio;
        }

        public int getMaxSize() {
            return maxSize;
        }
    }
}
