/*
 * Draws a pill-shaped label sized from its text: the width is the text's measured width plus 10 dp
 * on each side, and the height is a fixed 24 dp. It forwards down, move and up touches to an
 * optional listener and does nothing when none is set. The getters return the live paints, while
 * the setters store copies, so a paint passed in is never shared.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.MotionEvent;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.syronor.mood.R;
import com.syronor.mood.view.photoeditor.sticker.Sticker;
import com.syronor.mood.view.photoeditor.sticker.StickerView;

/**
 * The rounded "toggle" button under an act or sound sticker: a filled pill with its label. The
 * sticker view reads and sets its two paints around drawing it; touches go to its icon event.
 */
public class ToggleIcon extends Sticker implements StickerListener {
    private final String text;
    private Paint backgroundPaint;
    private TextPaint textPaint;
    private final int paddingH;
    private final int height;
    /**
     * Reused by every draw, so no rectangle is allocated per frame.
     */
    private final RectF rect = new RectF();
    private StickerListener iconEvent;

    public ToggleIcon(Context context, String text) {
        this.text = text == null ? "" : text;
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(context.getResources().getColor(R.color.colorPrimary));
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(DensityUtils.dp2px(context, 12));
        paddingH = DensityUtils.dp2px(context, 10);
        // Height and padding are fixed here from the screen density; only the paints change later.
        height = DensityUtils.dp2px(context, 24);
    }

    public Paint getBackgroundPaint() {
        return backgroundPaint;
    }

    public void setBackgroundPaint(Paint backgroundPaint) {
        this.backgroundPaint = new Paint(backgroundPaint);
    }

    public TextPaint getTextPaint() {
        return textPaint;
    }

    public void setTextPaint(TextPaint textPaint) {
        this.textPaint = new TextPaint(textPaint);
    }

    public void setIconEvent(StickerListener iconEvent) {
        this.iconEvent = iconEvent;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        rect.set(0, 0, getWidth(), height);
        // A corner radius of half the height turns the ends into full semicircles.
        canvas.drawRoundRect(rect, height / 2f, height / 2f, backgroundPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Centres the text box vertically: with height 48, ascent -22 and descent 6, the baseline
        // is 24 + 8 = 32.
        float baseline = height / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, paddingH, baseline, textPaint);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        // Measured with the current text paint, so a larger text size set through setTextPaint
        // widens the pill.
        return (int) Math.ceil(textPaint.measureText(text)) + paddingH * 2;
    }

    @Override
    public int getHeight() {
        return height;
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
        backgroundPaint.setAlpha(alpha * 255 / 100);
        // Both paints get the same alpha; 50 percent becomes 127 by integer division.
        textPaint.setAlpha(alpha * 255 / 100);
        return this;
    }

    @Override
    public int getAlphaPercent() {
        // Read from the background paint only; after setTextPaint with a different alpha, the two
        // paints can differ.
        return backgroundPaint.getAlpha() * 100 / 255;
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
        // With no icon event set, touches on the toggle are ignored.
        if (iconEvent != null) {
            iconEvent.onActionDown(stickerView, event);
        }
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionMove(stickerView, event);
        }
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionUp(stickerView, event);
        }
    }
}
