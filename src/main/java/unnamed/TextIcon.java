/*
 * Measures and draws a single line of text as a sticker that has no drawable. Its size is the
 * paint's text width and font height plus a 2 dp padding on every side. The paint is copied at
 * construction, so later changes to the caller's paint do not reach the icon; setTypeface and
 * setAlpha change only this copy.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.syronor.mood.Application;
import com.syronor.mood.view.photoeditor.sticker.Sticker;

/**
 * A hint line drawn beside the selected sticker ("double-click to replace the photo"...): one line
 * of text in the given paint, centred on the point the sticker view places it at.
 */
public class TextIcon extends Sticker {
    private final String text;
    private final TextPaint textPaint;
    private final int padding;

    public TextIcon(Context context, String text, TextPaint textPaint) {
        this.text = text == null ? "" : text;
        this.textPaint = new TextPaint(textPaint);
        this.padding = DensityUtils.dp2px(context, 2);
    }

    /**
     * The typeface of that name as the app loaded it (Application.typefaceCache); none if unknown.
     */
    public void setTypeface(String typefaceName) {
        textPaint.setTypeface((Typeface) Application.typefaceCache.get(typefaceName));
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        canvas.save();
        canvas.concat(getMatrix());
        // ascent is negative, so padding minus ascent lowers the baseline until the tallest
        // glyph's top sits at padding.
        canvas.drawText(text, padding, padding - metrics.ascent, textPaint);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        // A text measuring 30.2 px with 4 px padding gives ceil 31 plus 8, a width of 39.
        return (int) Math.ceil(textPaint.measureText(text)) + padding * 2;
    }

    @Override
    public int getHeight() {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        return (int) Math.ceil(metrics.descent - metrics.ascent) + padding * 2;
    }

    @Override
    public Sticker setDrawable(@NonNull Drawable drawable) {
        return this;
    }

    @Override
    public Drawable getDrawable() {
        return null;
    }

    @Override
    public Sticker setAlpha(@IntRange(from = 0, to = 100) int alpha) {
        // Integer math loses precision: 50 percent becomes 127, and getAlphaPercent reads it back
        // as 49.
        textPaint.setAlpha(alpha * 255 / 100);
        return this;
    }

    @Override
    public int getAlphaPercent() {
        return textPaint.getAlpha() * 100 / 255;
    }
}
