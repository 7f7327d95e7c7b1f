/*
 * A free-hand stroke that reuses BrushDefaultShape's path and only changes painting. The same path
 * is drawn once per colour stop, each pass narrower than the last.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * A free-hand stroke in bands: one band per colour stop, the first outermost, each narrower than
 * the one before, so the stroke shows all the stops side by side.
 */
public class BrushRainbowShape extends BrushDefaultShape {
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
        drawBands(canvas, paint, shapePath, size, colorStops);
    }

    static void drawBands(Canvas canvas, Paint paint, Path path, float size, ColorStops.ColorStop[] colorStops) {
        // Without any stops, the stroke is drawn once with the plain paint.
        if (colorStops == null || colorStops.length == 0) {
            canvas.drawPath(path, paint);
            return;
        }
        // The widest band is the larger of the brush size and the stroke width, so the bands never
        // come out thinner than the normal stroke.
        float width = Math.max(size, paint.getStrokeWidth());
        Paint band = new Paint(paint);
        for (int i = 0; i < colorStops.length; i++) {
            // For three stops and a width of 30, the bands are 30, 20 and 10. Later stops are
            // drawn on top, so the last stop forms the centre line.
            band.setStrokeWidth(width * (colorStops.length - i) / colorStops.length);
            // setColor also replaces the copied paint's alpha with the alpha of the stop.
            band.setColor(colorStops[i].getColor());
            canvas.drawPath(path, band);
        }
    }
}
