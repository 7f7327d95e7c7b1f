/*
 * Draws an ImageSpan's drawable at a chosen vertical position and reports a scaled width, so the
 * text layout leaves room after the image.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * The to-do check box drawn in a page's text (TextHelper). The drawable is centred on its line when
 * offsetY is CENTER (-100), else moved down by offsetY px from the top of the line; the span takes
 * widthScale times the drawable's width, so a gap follows the box.
 */
public class DrawableImageSpan extends ImageSpan {
    public static final int CENTER = -100;

    private final int offsetY;
    private final float widthScale;

    public DrawableImageSpan(Drawable drawable, int offsetY, float widthScale) {
        super(drawable);
        this.offsetY = offsetY;
        this.widthScale = widthScale;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The base size follows the drawable's bounds; with widthScale 1.5, a 40 px wide drawable
        // reserves 60 px.
        return Math.round(super.getSize(paint, text, start, end, fm) * widthScale);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        int height = drawable.getBounds().height();
        // CENTER case: top 0, bottom 60 and a 40 px high drawable give dy 10; the baseline y is
        // not used in either case.
        int dy = offsetY == CENTER ? top + (bottom - top - height) / 2 : top + offsetY;
        // save and restore keep the translation from affecting text drawn after the span.
        canvas.save();
        canvas.translate(x, dy);
        drawable.draw(canvas);
        canvas.restore();
    }
}
