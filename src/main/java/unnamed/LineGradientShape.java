/*
 * Keeps the plain line's path and endpoints and only replaces drawing with a gradient along them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A straight line whose colour runs from the start colour to the end colour.
 */
public class LineGradientShape extends LineDefaultShape {
    private final int startColor;
    private final int endColor;

    public LineGradientShape(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    protected String getShapeName() {
        return "LineGradientShape";
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // startX, startY, endX and endY come from moveShape, so the gradient runs exactly along
        // the drawn line.
        BrushGradientShape.drawGradient(canvas, paint, shapePath, startX, startY, endX, endY, startColor, endColor);
    }
}
