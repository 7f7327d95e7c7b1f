package unnamed;

import android.graphics.Paint;

import com.syronor.mood.view.photoeditor.pen.BasePenExtend;

/**
 * An entry of the drawing view's undo stack: a shape or a pen, with the paint it was drawn in.
 */
public class DrawnShape {
    private final ShapeBase shape;
    private final BasePenExtend pen;
    private final Paint paint;

    public DrawnShape(ShapeBase shape, BasePenExtend pen, Paint paint) {
        this.shape = shape;
        this.pen = pen;
        this.paint = paint;
    }

    public ShapeBase getShape() {
        return shape;
    }

    public BasePenExtend getPen() {
        return pen;
    }

    public Paint getPaint() {
        return paint;
    }
}
