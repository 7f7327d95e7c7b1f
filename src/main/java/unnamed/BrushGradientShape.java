package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Free-hand stroke shaded from the start colour at the top left of its bounds to the end colour
 * at the bottom right. The paint's alpha still applies.
 */
public class BrushGradientShape extends BrushShape {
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
        RectF bounds = getBounds();
        Paint gradient = new Paint(paint);
        gradient.setShader(new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                startColor, endColor, Shader.TileMode.CLAMP));
        canvas.drawPath(shapePath, gradient);
    }
}
