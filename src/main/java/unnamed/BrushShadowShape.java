/*
 * A free-hand stroke that reuses BrushDefaultShape's path and only changes painting. It draws the
 * path with a blurred shadow in the paint's own colour, shifted 2 dp right and down.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.syronor.mood.view.photoeditor.shape.StyleType;

/**
 * A free-hand stroke with a soft shadow in its own colour; SHADOW_STROKE adds a white line inside.
 */
public class BrushShadowShape extends BrushDefaultShape {
    private final float size;
    private final StyleType styleType;
    private final float offset;

    public BrushShadowShape(Context context, float size, StyleType styleType) {
        this.size = size;
        this.styleType = styleType;
        // The 2 dp offset is converted to pixels once here and used for both x and y.
        this.offset = DensityUtils.dp2px(context, 2);
    }

    @Override
    protected String getShapeName() {
        return "BrushShadowShape";
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        drawShadow(canvas, paint, shapePath, size, offset, styleType);
    }

    static void drawShadow(Canvas canvas, Paint paint, Path path, float size, float offset, StyleType styleType) {
        Paint shadow = new Paint(paint);
        // The blur radius is half the brush size but never below 1. The shadow takes the paint's
        // colour, so it matches the stroke.
        shadow.setShadowLayer(Math.max(1f, size / 2f), offset, offset, paint.getColor());
        canvas.drawPath(path, shadow);
        if (styleType == StyleType.SHADOW_STROKE) {
            Paint inner = new Paint(paint);
            inner.setStrokeWidth(paint.getStrokeWidth() / 3f);
            inner.setColor(Color.WHITE);
            // setColor(WHITE) made the inner line fully opaque; copying the alpha back keeps it as
            // see-through as the stroke.
            inner.setAlpha(paint.getAlpha());
            canvas.drawPath(path, inner);
        }
    }
}
