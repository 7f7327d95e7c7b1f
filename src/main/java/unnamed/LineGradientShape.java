package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Straight line shaded from the start colour at the first touch to the end colour at the finger.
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
        Paint gradient = new Paint(paint);
        gradient.setShader(new LinearGradient(startX, startY, endX, endY, startColor, endColor, Shader.TileMode.CLAMP));
        canvas.drawPath(shapePath, gradient);
    }
}
