package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.List;

/**
 * Free-hand stroke stamped with the brush bitmaps: one stamp per bitmap width along the path,
 * each turned to the direction of the path, cycling through the bitmaps in order.
 */
public class BrushImageShape extends BrushShape {
    protected final List<Bitmap> brushBitmaps = new ArrayList<>();

    /**
     * Each bitmap is scaled so its short side is size * scale and tinted with the colour.
     */
    public BrushImageShape(Context context, float size, int color, float scale, List<String> assetsList) {
        this(context, size, scale, assetsList);
        for (int i = 0; i < brushBitmaps.size(); i++) {
            brushBitmaps.set(i, BitmapUtils.colourBitmap(brushBitmaps.get(i), color, 1.0f));
        }
    }

    /**
     * Assets that yield no bitmap are skipped; with none left the shape draws nothing.
     */
    public BrushImageShape(Context context, float size, float scale, List<String> assetsList) {
        if (assetsList == null) {
            return;
        }
        for (String assets : assetsList) {
            Bitmap bitmap = BitmapUtils.scaleBitmapOfShortSide(DownloadPathUtils.getBrushImageBitmap(context, assets), size * scale);
            if (bitmap != null) {
                brushBitmaps.add(bitmap);
            }
        }
    }

    @Override
    protected String getShapeName() {
        return "BrushImageShape";
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        if (brushBitmaps.isEmpty()) {
            return;
        }
        float[] pos = new float[2];
        float[] tan = new float[2];
        int index = 0;
        PathMeasure measure = new PathMeasure(shapePath, false);
        do {
            float length = measure.getLength();
            float distance = 0;
            while (distance <= length && measure.getPosTan(distance, pos, tan)) {
                Bitmap bitmap = brushBitmaps.get(index % brushBitmaps.size());
                canvas.save();
                canvas.rotate((float) Math.toDegrees(Math.atan2(tan[1], tan[0])), pos[0], pos[1]);
                canvas.drawBitmap(bitmap, pos[0] - bitmap.getWidth() / 2f, pos[1] - bitmap.getHeight() / 2f, paint);
                canvas.restore();
                distance += Math.max(1, bitmap.getWidth());
                index++;
            }
        } while (measure.nextContour());
    }
}
