/*
 * A free-hand stroke that reuses the curve building and figure detection of BrushDefaultShape and
 * only changes how it is painted. A linear gradient runs from the start colour at the stroke's
 * start point to the end colour at its last accepted point. Because the gradient follows that
 * straight line, not the path, a curved stroke shades by position along it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

/**
 * A free-hand stroke whose colour runs from the start colour where it began to the end colour
 * where the finger is.
 */
public class BrushGradientShape extends BrushDefaultShape {
    private final int startColor;
    private final int endColor;

    public BrushGradientShape(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    protected String getShapeName() {
        return "BrushGradientShape";
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        drawGradient(canvas, paint, shapePath, startX, startY, currentX, currentY, startColor, endColor);
    }

    static void drawGradient(Canvas canvas, Paint paint, Path path, float x0, float y0, float x1, float y1, int startColor, int endColor) {
        // The caller's paint is copied, so the shader is set only on the copy and the shared paint
        // keeps its own settings.
        Paint gradientPaint = new Paint(paint);
        if (x0 == x1 && y0 == y1) {
            // A dot has no direction: the gradient runs across the stroke width.
            x1 = x0 + paint.getStrokeWidth();
        }
        // With CLAMP, parts of the path beyond either end point keep the end colour that is
        // nearest.
        gradientPaint.setShader(new LinearGradient(x0, y0, x1, y1, startColor, endColor, Shader.TileMode.CLAMP));
        canvas.drawPath(path, gradientPaint);
    }
}
