/*
 * Draws a speech-bubble shape with a small arrow and two tappable entries inside it, a flip action
 * and a save-to-sticker action, each an icon plus a label. The constructor builds the outline path
 * for the chosen mode, mirrors it for mode 0, and measures its bounds. It then lays out the two
 * FlipItem entries against those bounds, so that order must hold. draw paints the outline under
 * the sticker's own matrix and then each entry. Touch events arriving through the StickerListener
 * methods are passed on to the entry chosen beforehand with setTouchedIndex.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.syronor.mood.Application;
import com.syronor.mood.R;
import com.syronor.mood.data.Typefaces;
import com.syronor.mood.view.photoeditor.sticker.SaveStickerTouchListener;
import com.syronor.mood.view.photoeditor.sticker.Sticker;
import com.syronor.mood.view.photoeditor.sticker.StickerView;

import java.util.ArrayList;
import java.util.List;

public class FlipSticker extends Sticker implements StickerListener {
    private final Context context;
    private Paint bgPaint;
    /**
     * 128dp. The horizontal bubble lays this along x, and getWidth returns it; contentWidth, 98dp,
     * is the y extent and is returned by getHeight.
     */
    private int contentHeight;
    private int contentWidth;
    private float[] pointsNow;
    private int radius;
    private int startX;
    private int strokeWidth;
    /**
     * -1 and 0 build the horizontal bubble, and 0 also mirrors it; 1 builds the vertical one. Any
     * other value builds no outline.
     */
    private int mode = -1;
    private Path pathNow = new Path();
    /**
     * The constructor fixes the order: index 0 is the flip entry and 1 the save entry, which is
     * what touchedIndex refers to.
     */
    private List<FlipItem> list = new ArrayList<>();
    private int touchedIndex = -1;
    /**
     * Bounds of pathNow after any mirroring; in mode 1, initFlip reads its left and top edges.
     */
    RectF bounds = new RectF();
    /**
     * drawHorizontally sets this to the arrow tip moved down by the stroke width; in mode 1,
     * initFlip sets it to a layout offset instead.
     */
    Point point = new Point();
    private TextPaint textPaint;
    private String typefaceName;

    public FlipSticker(Context context, int mode) {
        this.context = context;
        Paint paint = new Paint();
        this.bgPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        this.bgPaint.setAntiAlias(true);
        this.radius = DensityUtils.dp2px(context, 25);
        this.contentHeight = DensityUtils.dp2px(context, 128);
        this.contentWidth = DensityUtils.dp2px(context, 98);
        this.strokeWidth = DensityUtils.dp2px(context, 2);
        TextPaint textPaint = new TextPaint();
        this.textPaint = textPaint;
        textPaint.setAntiAlias(true);
        this.textPaint.setColor(context.getResources().getColor(R.color.colorPrimary));
        // Starts at 14dp and is replaced by 9dp when isJa holds, 7dp when isEs holds or 11dp when
        // isEn holds; if more than one holds, the last check wins.
        int textSize = DensityUtils.dp2px(context, 14);
        if (LanguageUtils.isJa()) {
            textSize = DensityUtils.dp2px(context, 9);
        }
        if (LanguageUtils.isEs()) {
            textSize = DensityUtils.dp2px(context, 7);
        }
        if (LanguageUtils.isEn()) {
            textSize = DensityUtils.dp2px(context, 11);
        }
        this.textPaint.setTextSize(textSize);
        this.mode = mode;
        if (mode == -1 || mode == 0) {
            drawHorizontally();
        } else if (mode == 1) {
            drawVertically();
        }
        // Must run before computeBounds so that bounds describe the outline as it will be drawn,
        // since initFlip places entries from them.
        change(mode);
        this.pathNow.computeBounds(this.bounds, true);
        FlipItem flipItem = initFlip(R.string.flip, R.drawable.icon_photo_dialog_flip, 0, mode);
        flipItem.listener = new FlipStickerListener();
        // The save entry's offsetY is the flip entry's bottom edge. In the horizontal layout the
        // flip entry spans y 17 to 41dp, so the save entry starts at 17 + 41 = 58dp.
        FlipItem saveItem = initFlip(R.string.save_to_sticker, R.drawable.icon_save_to_sticker, (int) flipItem.bounds.bottom, mode);
        saveItem.listener = new SaveStickerTouchListener();
        this.list.add(flipItem);
        this.list.add(saveItem);
        DensityUtils.px2dp(context, 31);
    }

    /**
     * In mode 0 only, mirrors pathNow across the line x = -20dp, so x maps to -40dp - x. The arrow
     * tip at 8dp lands at -48dp and the far edge at 147dp lands at -187dp, putting the bubble left
     * of the origin with the arrow pointing right. The y scale is 1, so the y pivot has no effect.
     */
    private void change(int mode) {
        Matrix matrix = new Matrix();
        if (mode == 0) {
            matrix.setScale(-1.0f, 1.0f, -DensityUtils.dp2px(this.context, 20), (this.contentWidth + 0.0f) / 2.0f);
            this.pathNow.transform(matrix);
        }
    }

    /**
     * Traces, in dp, an arrow with its tip at (8, 29) and its base on x 19 from y 20 to 38. It
     * then runs a rounded rectangle with 25dp corners from x 19 to 147 and y 0 to 98, going down
     * the left side, along the bottom, up the right side and back along the top.
     */
    private void drawHorizontally() {
        this.startX = DensityUtils.dp2px(this.context, 8);
        int arrowDepth = DensityUtils.dp2px(this.context, 11);
        int arrowBaseTop = DensityUtils.dp2px(this.context, 20);
        int arrowTipY = DensityUtils.dp2px(this.context, 29);
        int arrowBaseBottom = DensityUtils.dp2px(this.context, 38);
        this.pathNow.moveTo(this.startX + arrowDepth, arrowBaseTop);
        this.point.set(this.startX, arrowTipY + this.strokeWidth);
        this.pathNow.lineTo(this.startX, arrowTipY);
        this.pathNow.lineTo(this.startX + arrowDepth, arrowBaseBottom);
        this.pathNow.lineTo(this.startX + arrowDepth, this.contentWidth - this.radius);
        int startX = this.startX;
        int contentWidth = this.contentWidth;
        int radius = this.radius;
        this.pathNow.arcTo(new RectF(startX + arrowDepth, contentWidth - (radius * 2), startX + arrowDepth + (radius * 2), contentWidth), 180.0f, -90.0f, false);
        this.pathNow.lineTo(startX + arrowDepth + this.contentHeight - radius, contentWidth);
        this.pathNow.arcTo(new RectF(startX + arrowDepth + this.contentHeight - (radius * 2), contentWidth - (radius * 2), startX + arrowDepth + this.contentHeight, contentWidth), 90.0f, -90.0f, false);
        this.pathNow.lineTo(startX + arrowDepth + this.contentHeight, radius);
        this.pathNow.arcTo(new RectF(startX + arrowDepth + this.contentHeight - (radius * 2), 0.0f, startX + arrowDepth + this.contentHeight, radius * 2), 0.0f, -90.0f, false);
        this.pathNow.lineTo(startX + arrowDepth + radius, 0.0f);
        // Sweeps -79 rather than -90 degrees, so the arc stops at about 191 degrees, near (19, 20)
        // where the arrow base began, instead of running on to y 25.
        this.pathNow.arcTo(new RectF(startX + arrowDepth, 0.0f, startX + arrowDepth + (radius * 2), radius * 2), 270.0f, -79.0f, false);
    }

    /**
     * Traces, in dp, an upward arrow with its tip at (0, 15) and its base from x -8 to 9 at y 26.
     * It then runs a rounded box from about x -87 to 34 and y 26 to 112, so most of the box lies
     * left of the origin.
     */
    private void drawVertically() {
        this.startX = DensityUtils.dp2px(this.context, 3);
        int arrowBaseRight = DensityUtils.dp2px(this.context, 9);
        int arrowTipX = DensityUtils.dp2px(this.context, 0);
        int arrowBaseY = DensityUtils.dp2px(this.context, 23);
        int arrowTipY = DensityUtils.dp2px(this.context, 12);
        int arrowBaseLeft = DensityUtils.dp2px(this.context, -8);
        this.pathNow.moveTo(arrowBaseRight, arrowBaseY + this.startX);
        this.pathNow.lineTo(arrowTipX, arrowTipY + this.startX);
        this.pathNow.lineTo(arrowBaseLeft, arrowBaseY + this.startX);
        // The line stops at x -37, right of the first arc's start at -62; arcTo with forceMoveTo
        // false joins the two, so the top edge still runs straight into the corner.
        this.pathNow.lineTo(-((this.contentHeight - (this.radius * 4)) + arrowBaseRight), arrowBaseY + this.startX);
        this.pathNow.arcTo(new RectF(-((this.contentHeight - (this.radius * 2)) + arrowBaseRight), this.startX + arrowBaseY, -((this.contentHeight - (this.radius * 4)) + arrowBaseRight), this.startX + arrowBaseY + (this.radius * 2)), 270.0f, -90.0f, false);
        int contentHeight = this.contentHeight;
        int radius = this.radius;
        // Half of arrowBaseY, taken in whole pixels. This puts the box bottom at startX + 11dp +
        // contentWidth, about 112dp.
        int i3 = arrowBaseY / 2;
        this.pathNow.lineTo(-((contentHeight - (radius * 2)) + arrowBaseRight), ((this.startX + i3) + this.contentWidth) - (radius * 2));
        this.pathNow.arcTo(new RectF(-((this.contentHeight - (this.radius * 2)) + arrowBaseRight), ((this.startX + i3) + this.contentWidth) - (this.radius * 2), -((this.contentHeight - (this.radius * 4)) + arrowBaseRight), this.startX + i3 + this.contentWidth), 180.0f, -90.0f, false);
        // Twice arrowBaseLeft, -16dp, is the left edge of both right-hand corner arcs, so the
        // right side of the box sits at -16 + 50 = 34dp.
        int i4 = arrowBaseLeft * 2;
        float f = i4;
        this.pathNow.lineTo(f, this.startX + i3 + this.contentWidth);
        this.pathNow.arcTo(new RectF(f, ((this.startX + i3) + this.contentWidth) - (this.radius * 2), (this.radius * 2) + i4, this.startX + i3 + this.contentWidth), 90.0f, -90.0f, false);
        this.pathNow.lineTo((this.radius * 2) + i4, this.startX + arrowBaseY + (this.radius * 2));
        this.pathNow.arcTo(new RectF(f, this.startX + arrowBaseY, i4 + (this.radius * 2), this.startX + arrowBaseY + (this.radius * 2)), 0.0f, -90.0f, false);
    }

    /**
     * Lays out one icon plus label. offsetY is a vertical offset. Icon is 24dp square,
     * the label starts 5dp to its right, and bounds span icon plus text width for hit testing.
     */
    private FlipItem initFlip(@StringRes int textResId, int iconResId, int offsetY, int mode) {
        // Default placement, used for mode -1 and for any mode other than 0 or 1: 33dp is 14dp
        // inside the horizontal bubble's left edge at 19dp.
        int x = DensityUtils.dp2px(this.context, 33);
        int y = DensityUtils.dp2px(this.context, 17) + offsetY;
        if (mode != 0) {
            if (mode == 1) {
                int verticalX = (int) (this.bounds.left + DensityUtils.dp2px(this.context, 15));
                // offsetY 0 marks the first entry. It goes 15dp right of bounds.left and 23dp
                // below bounds.top, which is the arrow tip, about (-72, 38)dp. point records the
                // shift from the default spot: (33 - -72, 17 - 38) = (105, -21)dp.
                if (offsetY == 0) {
                    int verticalY = ((int) (this.bounds.top + DensityUtils.dp2px(this.context, 23))) + offsetY;
                    this.point.set(x - verticalX, y - verticalY);
                    x = verticalX;
                    y = verticalY;
                } else {
                    // A later entry drops the 17dp base: y is bounds.top plus the first entry's
                    // bottom, for example 15 + 62 = 77dp.
                    y = ((int) this.bounds.top) + offsetY;
                    x = verticalX;
                }
            }
        } else {
            // The mirrored bubble spans about -187 to -48dp, so -(45 + 128) = -173dp starts the
            // entries 14dp inside its left edge.
            x = -(DensityUtils.dp2px(this.context, 45) + getWidth());
        }
        int iconSize = DensityUtils.dp2px(this.context, 24);
        Drawable drawable = ContextCompat.getDrawable(this.context, iconResId);
        Rect rect = new Rect(x, y, x + iconSize, y + iconSize);
        String text = this.context.getResources().getString(textResId);
        int textOffsetY = DensityUtils.dp2px(this.context, 4);
        int textGap = DensityUtils.dp2px(this.context, 5);
        // The hit area spans the icon, the gap and the label, measured with textPaint as it is
        // now; a later setTypeface or setTextPaint does not resize it.
        RectF rectF = new RectF(x, y, x + iconSize + this.textPaint.measureText(text) + textGap, iconSize + y);
        FlipItem flipItem = new FlipItem();
        flipItem.setText(text);
        flipItem.setTextX(x + iconSize + textGap);
        // 4dp below the icon top; FlipItem.draw adds the text size to get the baseline.
        flipItem.setTextY(y + textOffsetY);
        flipItem.setBounds(rectF);
        flipItem.setRect(rect);
        flipItem.icon = drawable;
        return flipItem;
    }

    /**
     * Draws in local coordinates by concatenating the sticker matrix between save and restore. The
     * outline is filled white first and then stroked in colorPrimaryLight, so the stroke stays on
     * top. Style is reset to FILL on each call because the previous call left it at STROKE. The
     * entries are drawn last, over the outline.
     */
    @Override // com.syronor.mood.view.photoeditor.sticker.Sticker
    public void draw(@NonNull Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        this.bgPaint.setStyle(Paint.Style.FILL);
        this.bgPaint.setColor(this.context.getResources().getColor(R.color.white));
        canvas.drawPath(this.pathNow, this.bgPaint);
        this.bgPaint.setColor(this.context.getResources().getColor(R.color.colorPrimaryLight));
        this.bgPaint.setStyle(Paint.Style.STROKE);
        this.bgPaint.setStrokeWidth(this.strokeWidth);
        canvas.drawPath(this.pathNow, this.bgPaint);
        for (int i = 0; i < this.list.size(); i++) {
            this.list.get(i).draw(canvas);
        }
        canvas.restore();
    }

    @Override // com.syronor.mood.view.photoeditor.sticker.Sticker
    @NonNull
    public int getAlphaPercent() {
        return 0;
    }

    public Paint getBgPaint() {
        return this.bgPaint;
    }

    public float[] getBorderPoints() {
        return this.pointsNow;
    }

    /**
     * No drawable backs this sticker; its look comes from pathNow in draw.
     */
    @Override // com.syronor.mood.view.photoeditor.sticker.Sticker
    @NonNull
    public Drawable getDrawable() {
        return null;
    }

    @Override // com.syronor.mood.view.photoeditor.sticker.Sticker
    public int getHeight() {
        return this.contentWidth;
    }

    public List<FlipItem> getList() {
        return this.list;
    }

    public Point getPoint() {
        return this.point;
    }

    public TextPaint getTextPaint() {
        return this.textPaint;
    }

    /**
     * initFlip also uses this width to place the entries in mode 0.
     */
    @Override // com.syronor.mood.view.photoeditor.sticker.Sticker
    public int getWidth() {
        return this.contentHeight;
    }

    /**
     * True only for the mirrored layout, as isNeedTranlate is only for the vertical one.
     */
    public boolean isNeedFlip() {
        return this.mode == 0;
    }

    public boolean isNeedTranlate() {
        return this.mode == 1;
    }

    @Override // unnamed.StickerListener
    public void onActionDown(StickerView stickerView, MotionEvent motionEvent) {
        // touchedIndex must be -1 or a valid index into list (0 or 1), or get throws.
        int index = this.touchedIndex;
        if (index == -1) {
            return;
        }
        StickerListener stickerListener = this.list.get(index).listener;
        if (stickerListener != null) {
            stickerListener.onActionDown(stickerView, motionEvent);
        }
    }

    @Override // unnamed.StickerListener
    public void onActionMove(StickerView stickerView, MotionEvent motionEvent) {
        int index = this.touchedIndex;
        if (index == -1) {
            return;
        }
        StickerListener stickerListener = this.list.get(index).listener;
        if (stickerListener != null) {
            stickerListener.onActionMove(stickerView, motionEvent);
        }
    }

    @Override // unnamed.StickerListener
    public void onActionUp(StickerView stickerView, MotionEvent motionEvent) {
        int index = this.touchedIndex;
        if (index == -1) {
            return;
        }
        StickerListener stickerListener = this.list.get(index).listener;
        if (stickerListener != null) {
            stickerListener.onActionUp(stickerView, motionEvent);
        }
    }

    @Override // com.syronor.mood.view.photoeditor.sticker.Sticker
    @NonNull
    public Sticker setAlpha(int alpha) {
        return null;
    }

    public void setAngle(float angle) {
    }

    public void setBgPaint(Paint paint) {
        this.bgPaint = paint;
    }

    @Override // com.syronor.mood.view.photoeditor.sticker.Sticker
    public Sticker setDrawable(@NonNull Drawable drawable) {
        return null;
    }

    /**
     * Chooses which list entry the onAction methods forward to; nothing here checks the range.
     */
    public void setTouchedIndex(int index) {
        this.touchedIndex = index;
    }

    /**
     * Fills the array returned by getBorderPoints; the Point returned by getPoint is separate.
     */
    public void setPoint(float[] points) {
        this.pointsNow = points;
    }

    public void setTextPaint(TextPaint textPaint) {
        this.textPaint = textPaint;
    }

    /**
     * Maps two aliases and then passes the name through FontBlocklist. A name missing from the
     * cache falls back to the default typeface's cache entry, and a null result clears the paint's
     * typeface. Entry bounds are not re-measured. Returns this for chaining.
     */
    @NonNull
    public FlipSticker setTypeface(@Nullable String typefaceName) {
        if (StringUtils.equals(typefaceName, "WenCang-Regular")) {
            typefaceName = "WenCang";
        }
        if (StringUtils.equals(typefaceName, "system")) {
            typefaceName = Typefaces.defaultTypefaces;
        }
        this.typefaceName = FontBlocklist.getSafeTypefaceName(typefaceName);
        if (this.typefaceName != null) {
            Typeface typeface = (Typeface) Application.typefaceCache.get(this.typefaceName);
            if (typeface == null) {
                typeface = (Typeface) Application.typefaceCache.get(Typefaces.defaultTypefaces);
            }
            this.textPaint.setTypeface(typeface);
        } else {
            this.textPaint.setTypeface(null);
        }
        return this;
    }

    /**
     * One entry: rect is the icon area and bounds is the icon-plus-label hit area. As an inner
     * class it reads the outer textPaint at draw time, so paint changes show on the next draw.
     */
    class FlipItem {
        private RectF bounds;
        Drawable icon;
        StickerListener listener;
        private Rect rect;
        private String text;
        private int textX;
        private int textY;

        public void draw(Canvas canvas) {
            this.icon.setBounds(this.rect);
            this.icon.draw(canvas);
            // drawText takes a baseline, so the label's baseline sits one text size below textY;
            // with 11dp text that is 15dp below the icon top.
            canvas.drawText(this.text, this.textX, this.textY + FlipSticker.this.textPaint.getTextSize(), FlipSticker.this.textPaint);
        }

        void setRect(Rect rect) {
            this.rect = rect;
        }

        void setBounds(RectF rectF) {
            this.bounds = rectF;
        }

        void setText(String text) {
            this.text = text;
        }

        void setTextX(int textX) {
            this.textX = textX;
        }

        void setTextY(int textY) {
            this.textY = textY;
        }

        /**
         * icon stays null until initFlip sets it, and draw needs it set.
         */
        FlipItem() {
            this.text = "";
            this.textX = 0;
            this.textY = 0;
            this.icon = null;
        }
    }
}
