/*
 * Keeps the plain line's path from moveShape and only replaces drawing with the shadow, using the
 * size and style given at construction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.syronor.mood.view.photoeditor.shape.StyleType;

/**
 * A straight line with the shadow of BrushShadowShape.
 */
public class LineShadowShape extends LineDefaultShape {
    private final float size;
    private final StyleType styleType;
    private final float offset;

    public LineShadowShape(Context context, float size, StyleType styleType) {
        this.size = size;
        this.styleType = styleType;
        // The shadow offset is 2dp converted to pixels once with this context, so it stays the
        // same physical distance on every screen density.
        this.offset = DensityUtils.dp2px(context, 2);
    }

    @Override
    protected String getShapeName() {
        return "LineShadowShape";
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        BrushShadowShape.drawShadow(canvas, paint, shapePath, size, offset, styleType);
    }
}
