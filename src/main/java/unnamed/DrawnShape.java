/*
 * Holds one drawn item: it keeps the BrushShape, BasePenExtend and Paint passed in and returns the
 * same references from its getters; none of them is checked for null.
 */
package unnamed;

import android.graphics.Paint;

import com.syronor.mood.view.photoeditor.pen.BasePenExtend;

/**
 * An entry of a drawing view's undo stack: a stroke shape or a pen, with the paint it was drawn in.
 */
public class DrawnShape {
    private final BrushShape shape;
    private final BasePenExtend pen;
    private final Paint paint;

    public DrawnShape(BrushShape shape, BasePenExtend pen, Paint paint) {
        this.shape = shape;
        this.pen = pen;
        this.paint = paint;
    }

    public BrushShape getShape() {
        return shape;
    }

    public BasePenExtend getPen() {
        return pen;
    }

    public Paint getPaint() {
        return paint;
    }
}
