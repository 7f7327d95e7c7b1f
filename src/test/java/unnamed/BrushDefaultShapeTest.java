/*
 * Draws a near-closed square stroke through BrushDefaultShape, holds at its end, and checks that
 * the hold snaps the stroke into a square rectangle path.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A hand-drawn closed box, held at its end, becomes a rectangle (the brush optimize of the
 * drawing view).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrushDefaultShapeTest {

    @Test
    public void heldClosedBoxBecomesRectangle() {
        BrushDefaultShape shape = new BrushDefaultShape();
        shape.startShape(100, 100);
        // Traces a 200x200 box clockwise from (100,100) in 10 px steps; the left side stops at
        // y=110, 10 px short of the start, so the stroke is closed only approximately.
        for (int i = 10; i <= 200; i += 10) shape.moveShape(100 + i, 100);
        for (int i = 10; i <= 200; i += 10) shape.moveShape(300, 100 + i);
        for (int i = 10; i <= 200; i += 10) shape.moveShape(300 - i, 300);
        for (int i = 10; i <= 190; i += 10) shape.moveShape(100, 300 - i);

        // The hold at the last point must report true; after it, getBounds and shapePath hold the
        // snapped result.
        assertTrue(shape.stayShape(100, 110));

        RectF bounds = shape.getBounds();
        // Sides within 15% of each other are snapped to a square of their mean.
        assertEquals(bounds.width(), bounds.height(), 1f);
        // isRect fills the RectF it is given; only its true result is checked here.
        assertTrue(shape.shapePath.isRect(new RectF()));
    }
}
