package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.syronor.mood.view.photoeditor.shape.StyleType;

/**
 * Free-hand stroke casting a soft shadow down and to the right; SHADOW_STROKE adds a white line
 * inside the stroke.
 */
public class BrushShadowShape extends BrushShape {
    private final float size;
    private final StyleType styleType;

    public BrushShadowShape(Context context, float size, StyleType styleType) {
        this.size = size;
        this.styleType = styleType;
    }

    @Override
    protected String getShapeName() {
        return "BrushShadowShape";
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        drawShadow(canvas, paint, shapePath, size, styleType);
    }

    /**
     * The shadow is blurred by half the size and offset by a quarter of it, in translucent black
     * scaled by the paint's alpha; the inner line is half the stroke width.
     */
    static void drawShadow(Canvas canvas, Paint paint, Path path, float size, StyleType styleType) {
        Paint shadow = new Paint(paint);
        shadow.setShadowLayer(Math.max(1, size / 2), size / 4, size / 4,
                Color.argb(0x66 * paint.getAlpha() / 255, 0, 0, 0));
        canvas.drawPath(path, shadow);
        if (styleType == StyleType.SHADOW_STROKE) {
            Paint inner = new Paint(paint);
            inner.setStrokeWidth(paint.getStrokeWidth() / 2);
            inner.setColor(Color.WHITE);
            inner.setAlpha(paint.getAlpha());
            canvas.drawPath(path, inner);
        }
    }
}
