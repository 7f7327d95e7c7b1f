package unnamed;

/**
 * Free-hand stroke in the paint as given. The eraser's stroke shows a dot under the finger while
 * it is drawn.
 */
public class BrushDefaultShape extends BrushShape {

    public BrushDefaultShape() {
    }

    public BrushDefaultShape(boolean isEraser) {
        super(isEraser);
    }

    @Override
    protected String getShapeName() {
        return "BrushDefaultShape";
    }
}
