package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Free-hand stroke in bands: one band per colour stop, the first outermost, the bands sharing the
 * given width equally. Without stops it draws in the paint as given.
 */
public class BrushRainbowShape extends BrushShape {
    private final float size;
    private final ColorStops.ColorStop[] colorStops;

    public BrushRainbowShape(float size, ColorStops.ColorStop[] colorStops) {
        this.size = size;
        this.colorStops = colorStops;
    }

    @Override
    protected String getShapeName() {
        return "BrushRainbowShape";
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        drawRainbow(canvas, paint, shapePath, size, colorStops);
    }

    /**
     * Band i of n is drawn at width size * (n - i) / n over the wider ones, so each shows a strip
     * of size / (2 n) on both sides; e.g. 3 stops at size 30 give strokes of 30, 20 and 10.
     */
    static void drawRainbow(Canvas canvas, Paint paint, Path path, float size, ColorStops.ColorStop[] colorStops) {
        if (colorStops == null || colorStops.length == 0) {
            canvas.drawPath(path, paint);
            return;
        }
        int n = colorStops.length;
        Paint band = new Paint(paint);
        for (int i = 0; i < n; i++) {
            band.setColor(colorStops[i].getColor());
            band.setAlpha(band.getAlpha() * paint.getAlpha() / 255);
            band.setStrokeWidth(size * (n - i) / n);
            canvas.drawPath(path, band);
        }
    }
}
