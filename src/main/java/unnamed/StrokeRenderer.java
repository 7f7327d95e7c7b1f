/*
 * Keeps the alpha mask of the last processed bitmap and draws outlines from it. drawBitmap
 * extracts the mask again only when handed a different bitmap object, so repeated draws of one
 * bitmap reuse the mask. Every outline comes from stamp, which draws the tinted mask at many
 * offsets. The ring mode then removes the shape's own area, and the dashed mode keeps only the
 * stripes inside that band. Size and colour are read at each draw.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

/**
 * Outlines a sticker's shape: the shape's alpha is stamped in the stroke colour all around it at
 * the border distance, which grows the shape by that much. The outline is either the grown shape
 * filled under the image, or only the ring outside the shape (solid or dashed).
 */
public class StrokeRenderer {

    /**
     * Outline width in bitmap pixels; zero or less draws the shape without growth.
     */
    private float borderSize;
    /**
     * Stroke colour, white until set.
     */
    private int color = Color.WHITE;
    private boolean getPath;
    /**
     * Alpha-only copy of maskSource; null until a non-null bitmap is processed.
     */
    private Bitmap mask;
    /**
     * The bitmap the mask came from, compared by reference to decide whether the mask is stale.
     */
    private Bitmap maskSource;

    public void setBorderSize(float borderSize) {
        this.borderSize = borderSize;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Whether a contour path is wanted besides the mask; the outline here is drawn from the mask
     * alone, so the flag is only kept.
     */
    public void setGetPath(boolean getPath) {
        this.getPath = getPath;
    }

    /**
     * Takes the shape (alpha) of the bitmap for the outlines drawn later.
     */
    public void process(Bitmap source) {
        maskSource = source;
        // A null source clears the mask, after which stamp draws nothing.
        mask = source == null ? null : source.extractAlpha();
    }

    /**
     * Takes the shape as process(source) does; with grow, returns the shape grown by the border
     * size as a bitmap of the same size in the stroke colour.
     */
    public Bitmap process(Bitmap source, boolean grow) {
        process(source);
        if (!grow || source == null) {
            // Without growth, the source itself is returned, not a copy.
            return source;
        }
        // The result has the source's size, so growth near the edges is cut off at the bitmap's
        // bounds.
        Bitmap grown = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        stamp(new Canvas(grown), borderSize, tint(color));
        return grown;
    }

    public void drawBitmap(Canvas canvas, Bitmap bitmap) {
        // Default draw: the source over an outline filled at half the border width, with no ring.
        drawBitmap(canvas, bitmap, false, true, false, false);
    }

    /**
     * With drawSource, the grown shape is filled under the bitmap and the bitmap drawn on it; with
     * ring, only the band outside the shape is drawn (dashed as stripes when dashed is set). The
     * last flag is false at every call and changes nothing.
     */
    public void drawBitmap(Canvas canvas, Bitmap bitmap, boolean dashed, boolean drawSource, boolean ring, boolean unused) {
        if (bitmap == null) {
            return;
        }
        // Reference comparison: a different bitmap object with the same content is processed
        // again.
        if (mask == null || maskSource != bitmap) {
            process(bitmap);
        }
        if (ring) {
            // The band is built off-screen, so cutting out the shape does not erase what is
            // already on the target canvas.
            Bitmap band = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas bandCanvas = new Canvas(band);
            stamp(bandCanvas, borderSize, tint(color));
            Paint cut = new Paint();
            cut.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            // DST_OUT removes the band wherever the mask has alpha, leaving only the part outside
            // the shape.
            bandCanvas.drawBitmap(mask, 0, 0, cut);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            if (dashed) {
                // Stripes are at least 4 px wide; for example, borderSize 2.5 gives 4 and
                // borderSize 10 gives 10.
                paint.setShader(stripes(Math.max(4, (int) borderSize)));
                Paint keep = new Paint();
                keep.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                Bitmap striped = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas stripedCanvas = new Canvas(striped);
                // The whole layer is striped first; DST_IN then keeps the stripes only where the
                // band has alpha.
                stripedCanvas.drawPaint(paint);
                stripedCanvas.drawBitmap(band, 0, 0, keep);
                band = striped;
            }
            canvas.drawBitmap(band, 0, 0, null);
        }
        if (drawSource) {
            if (borderSize > 0) {
                // Half the border here: the filled outline grows the shape by borderSize / 2 under
                // the image, so 6 gives 3.
                stamp(canvas, borderSize / 2f, tint(color));
            }
            canvas.drawBitmap(bitmap, 0, 0, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        }
    }

    private static Paint tint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Alpha-only bitmaps are drawn in the paint's colour. The SRC_IN filter also forces that
        // colour onto any other bitmap while keeping its alpha.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        paint.setColor(color);
        return paint;
    }

    /**
     * The shape drawn at every point of circles up to the radius, which grows it by the radius.
     */
    private void stamp(Canvas canvas, float radius, Paint paint) {
        if (mask == null) {
            return;
        }
        if (radius <= 0) {
            canvas.drawBitmap(mask, 0, 0, paint);
            return;
        }
        // Each ring is a third of the radius smaller than the last, by at least 1 px, so the space
        // inside the outer ring is filled. Example: radius 6 draws rings 6, 4 and 2; radius 2
        // draws rings 2 and 1.
        for (float r = radius; r > 0; r -= Math.max(1f, radius / 3f)) {
            // Stamps per ring grow with the ring at 2 per pixel of radius, kept between 16 and 72:
            // r 4 gives 16, r 20 gives 40, r 50 gives 72.
            int steps = Math.min(72, Math.max(16, (int) (r * 2)));
            for (int i = 0; i < steps; i++) {
                double a = 2 * Math.PI * i / steps;
                canvas.drawBitmap(mask, (float) (r * Math.cos(a)), (float) (r * Math.sin(a)), paint);
            }
        }
        // The stamp at the centre covers the shape itself, so the result is never smaller than the
        // mask.
        canvas.drawBitmap(mask, 0, 0, paint);
    }

    /**
     * Diagonal stripes of the stroke colour, each as wide as the gap after it.
     */
    private BitmapShader stripes(int width) {
        // The tile is two stripe widths square; REPEAT tiling carries the diagonals on across
        // tiles.
        Bitmap tile = Bitmap.createBitmap(width * 2, width * 2, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(tile);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStrokeWidth(width);
        c.drawLine(0, width * 2, width * 2, 0, p);
        // Two copies shifted by one stripe width cover the tile's corners, so the stripes meet at
        // the tile edges without gaps.
        c.drawLine(-width, width, width, -width, p);
        c.drawLine(width, width * 3, width * 3, width, p);
        return new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    }
}
