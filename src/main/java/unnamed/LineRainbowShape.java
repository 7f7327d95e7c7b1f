/*
 * Keeps the plain line's path from moveShape and only replaces drawing with the rainbow bands,
 * using the stroke size and stops given at construction.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A straight line in the bands of BrushRainbowShape.
 */
public class LineRainbowShape extends LineDefaultShape {
    private final float size;
    private final ColorStops.ColorStop[] colorStops;

    public LineRainbowShape(float size, ColorStops.ColorStop[] colorStops) {
        this.size = size;
        this.colorStops = colorStops;
    }

    @Override
    protected String getShapeName() {
        return "LineRainbowShape";
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Band width comes from size, not from the paint passed in.
        BrushRainbowShape.drawBands(canvas, paint, shapePath, size, colorStops);
    }
}
