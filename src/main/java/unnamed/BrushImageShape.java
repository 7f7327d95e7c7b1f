/*
 * A stroke of stamped bitmaps that ignores the line geometry when drawing. Each bitmap is loaded
 * from the asset list and scaled by its short side to size times scale, and is tinted when a
 * colour is given. startShape clears the stamps and places one at the touch point. moveShape then
 * walks from the last stamp toward the finger, one image width at a time. draw paints each
 * recorded stamp centred on its point with the bitmap chosen when the stamp was placed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * A free-hand stroke of stamped images: each time the finger has moved one image width, the next
 * image of the brush (in turn) is stamped centred on it. With a colour, the images are tinted.
 */
public class BrushImageShape extends BrushShape {
    private final List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * stampPoints and stampIndexes are parallel lists: entry i holds where stamp i goes and which
     * bitmap it uses.
     */
    private final List<PointF> stampPoints = new ArrayList<>();
    private final List<Integer> stampIndexes = new ArrayList<>();
    private float lastX;
    private float lastY;
    /**
     * This counts every stamp placed in the stroke; taken modulo the bitmap count, it cycles
     * through the images in order.
     */
    private int stampIndex;

    public BrushImageShape(Context context, float size, float scale, List<String> assetsList) {
        this(context, size, 0, false, scale, assetsList);
    }

    public BrushImageShape(Context context, float size, int color, float scale, List<String> assetsList) {
        this(context, size, color, true, scale, assetsList);
    }

    /**
     * A null list, or one where every bitmap fails to load, leaves bitmaps empty. The shape then
     * places no stamps and draws nothing.
     */
    private BrushImageShape(Context context, float size, int color, boolean tint, float scale, List<String> assetsList) {
        if (assetsList == null) {
            return;
        }
        for (String assets : assetsList) {
            Bitmap bitmap = BitmapUtils.scaleBitmapOfShortSide(TechoFileUtil.getBrushImageBitmap(context, assets), size * scale);
            if (bitmap == null) {
                continue;
            }
            // The two-argument constructor passes tint as false, so its colour of 0 is never used.
            bitmaps.add(tint ? BitmapUtils.colourBitmap(bitmap, color, 1.0f) : bitmap);
        }
    }

    @Override
    protected String getShapeName() {
        return "BrushImageShape";
    }

    @Override
    public void startShape(float x, float y) {
        super.startShape(x, y);
        stampPoints.clear();
        stampIndexes.clear();
        stampIndex = 0;
        stamp(x, y);
    }

    @Override
    public void moveShape(float x, float y) {
        super.moveShape(x, y);
        if (bitmaps.isEmpty()) {
            return;
        }
        // The step is the width of the image due next, at least 1 pixel, so a zero-width bitmap
        // cannot stall the loop.
        float step = Math.max(1f, bitmaps.get(stampIndex % bitmaps.size()).getWidth());
        float dx = x - lastX;
        float dy = y - lastY;
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        // Long moves get evenly spaced stamps in between, so fast strokes have no gaps.
        while (distance >= step) {
            // Each stamp lands exactly one step from the last stamp along the straight line to the
            // finger. With a step of 20, last (0,0) and a move to (50,0), stamps go at 20 and 40,
            // and the remaining 10 carry over to the next move.
            float nx = lastX + dx / distance * step;
            float ny = lastY + dy / distance * step;
            stamp(nx, ny);
            dx = x - lastX;
            dy = y - lastY;
            distance = (float) Math.sqrt(dx * dx + dy * dy);
        }
    }

    private void stamp(float x, float y) {
        if (bitmaps.isEmpty()) {
            return;
        }
        stampPoints.add(new PointF(x, y));
        stampIndexes.add(stampIndex % bitmaps.size());
        stampIndex++;
        lastX = x;
        // Only placed stamps move lastX/lastY, so a move shorter than a step adds nothing and its
        // distance builds up toward the next stamp.
        lastY = y;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        for (int i = 0; i < stampPoints.size(); i++) {
            Bitmap bitmap = bitmaps.get(stampIndexes.get(i));
            PointF p = stampPoints.get(i);
            // Halving the bitmap size centres the image on the stamp point. The stroke's paint is
            // passed through, so its alpha and filter apply to the images.
            canvas.drawBitmap(bitmap, p.x - bitmap.getWidth() / 2f, p.y - bitmap.getHeight() / 2f, paint);
        }
    }
}
