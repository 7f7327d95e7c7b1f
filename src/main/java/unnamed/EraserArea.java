/*
 * A PaintArea whose only difference is the tag it reports.
 */
package unnamed;

/**
 * A free-hand stroke of the eraser; the view's eraser paint (DST_OUT) removes what it covers.
 */
public class EraserArea extends PaintArea {

    @Override
    protected String getTag() {
        return "EraserArea";
    }
}
