/*
 * Draws a one-time coach mark with a half-black scrim, two circular holes, an arrow toward each
 * hole and two outlined caption boxes. On large portrait windows these sit at fixed offsets from
 * the top; otherwise they are mostly placed from the bottom and right edges. initView uses a
 * persisted flag to decide whether the view shows. onDraw repaints the whole scene on each pass,
 * and onTouchEvent hides the view on the first finger lift while consuming every touch.
 */
package com.syronor.mood.view.guide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.syronor.mood.Application;
import com.syronor.mood.R;
import com.syronor.mood.data.Typefaces;
import com.syronor.mood.view.photoeditor.BitmapFlipper;

import unnamed.BitmapUtils;
import unnamed.CacheStore;
import unnamed.DensityUtils;
import unnamed.ScreenAdapter;
import unnamed.ViewUtils;

public class MainUniverseAndTieTieGuideView extends View {
    public interface UniverseGuideListener {
    }

    private final int statusBarHeight = QMUIStatusBarHelper.getStatusbarHeight(getContext());

    /**
     * Compact-layout sizes in pixels, converted once in field initializers after the View
     * constructor has set the context. A 60 dp square with a 30 dp corner radius makes each hole a
     * full circle.
     */
    private final int universeWidth = DensityUtils.dp2px(getContext(), 60);
    private final int universeHeight = DensityUtils.dp2px(getContext(), 60);
    private final int universeRadius = DensityUtils.dp2px(getContext(), 30);
    private final int universeTop = DensityUtils.dp2px(getContext(), 97);
    private final int universeBottomMargin = DensityUtils.dp2px(getContext(), 38);

    /**
     * Large portrait geometry: both holes share largeUniverseLeft and this size, stacked at
     * largeUniverseTop and largeTieTieTop.
     */
    private final int largeUniverseWidth = DensityUtils.dp2px(getContext(), 60);
    private final int largeUniverseHeight = DensityUtils.dp2px(getContext(), 60);
    private final int largeUniverseRadius = DensityUtils.dp2px(getContext(), 30);
    private final int largeUniverseLeft = DensityUtils.dp2px(getContext(), 8);
    private final int largeUniverseTop = DensityUtils.dp2px(getContext(), 163);

    private final int tieTieLeft = DensityUtils.dp2px(getContext(), 218);
    private final int largeTieTieTop = DensityUtils.dp2px(getContext(), 339);

    private final int shortArrowLeft = DensityUtils.dp2px(getContext(), 84);
    private final int arrowBottomMargin = DensityUtils.dp2px(getContext(), 103);
    private final int unusedTop = DensityUtils.dp2px(getContext(), 74);
    private final int shortArrowHeight = DensityUtils.dp2px(getContext(), 44);

    private final int largeShortArrowLeft = DensityUtils.dp2px(getContext(), 86);
    private final int shortArrowTop = DensityUtils.dp2px(getContext(), 193);
    private final int unusedSize = DensityUtils.dp2px(getContext(), 74);
    private final int largeShortArrowHeight = DensityUtils.dp2px(getContext(), 44);

    private final int longArrowLeft = DensityUtils.dp2px(getContext(), 243);
    private final int longArrowTop = DensityUtils.dp2px(getContext(), 369);
    private final int longArrowHeight = DensityUtils.dp2px(getContext(), 173);

    private final int universeTextWidth = DensityUtils.dp2px(getContext(), 210);
    private final int universeTextX = DensityUtils.dp2px(getContext(), 15);
    private final int universeTextY = DensityUtils.dp2px(getContext(), 68);

    private final int labelRadius = DensityUtils.dp2px(getContext(), 12);
    private final int labelStroke = DensityUtils.dp2px(getContext(), 2);
    private final int labelTop = DensityUtils.dp2px(getContext(), 155);
    private final int labelTextSize = DensityUtils.dp2px(getContext(), 14);
    private final int labelPadding = DensityUtils.dp2px(getContext(), 15);

    private final int tieTieLabelLeft =DensityUtils.dp2px(getContext(), 153);
    private final int tieTieLabelTop =DensityUtils.dp2px(getContext(), 193);

    private final int tieTieTextWidth = DensityUtils.dp2px(getContext(), 210);
    private final int tieTieMargin = DensityUtils.dp2px(getContext(), 15);
    private final int tieTieBottomHeight = DensityUtils.dp2px(getContext(), 46);
    private final int tieTieRadius = DensityUtils.dp2px(getContext(), 12);
    private final int tieTieStroke = DensityUtils.dp2px(getContext(), 2);
    private final int tieTieBottom = DensityUtils.dp2px(getContext(), 283);
    private final int tieTiePadding = DensityUtils.dp2px(getContext(), 15);

    private final int largeTieTieLeft= DensityUtils.dp2px(getContext(), 153);
    private final int largeTieTieBottomTop =DensityUtils.dp2px(getContext(), 369);

    private final int colorWhite = getResources().getColor(R.color.colorWhite);
    private final int colorBlackHalf = getResources().getColor(R.color.colorBlackHalf);
    private final int colorTextHalf = getResources().getColor(R.color.colorTextHalf);

    private final BitmapDrawable shortArrowDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.icon_short_arrow);
    private final BitmapDrawable longArrowDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.icon_long_arrow);

    /**
     * paint is shared by holes, arrows and boxes, so its style, color and xfermode are set before
     * each use. textPaint carries labelTextSize for both captions.
     */
    private Paint paint = new Paint();
    private Paint strokePaint = new Paint();
    private TextPaint textPaint = new TextPaint();
    private RectF cutoutRect = new RectF();

    private boolean guideShown;

    public MainUniverseAndTieTieGuideView(Context context) {
        super(context);
        init();
    }

    public MainUniverseAndTieTieGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MainUniverseAndTieTieGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public boolean getGuideShown() {
        return guideShown;
    }

    public void setOnListener(UniverseGuideListener listener) {

    }

    /**
     * Wraps the first caption to universeTextWidth minus two labelPadding, 210 - 30 = 180 dp, with
     * 1.1 line spacing and at most three lines ending in an ellipsis. onDraw centers this narrower
     * layout in the 210 dp box, leaving 15 dp on each side.
     */
    public StaticLayout createStaticLayout() {
        String text = getContext().getString(R.string.main_guide_universe_tips);
        int textWidth = universeTextWidth - labelPadding * 2;
        return StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, textWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setLineSpacing(0, 1.1f)
                .setIncludePad(false)
                .setMaxLines(3)
                .setEllipsize(TextUtils.TruncateAt.END)
                .build();
    }

    /**
     * Same wrapping for the second caption, at tieTieTextWidth minus two tieTiePadding.
     */
    public StaticLayout createStaticLayout2() {
        String text = getContext().getString(R.string.main_guide_tietie_tips);
        int textWidth = tieTieTextWidth - tieTiePadding * 2;
        return StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, textWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setLineSpacing(0, 1.1f)
                .setIncludePad(false)
                .setMaxLines(3)
                .setEllipsize(TextUtils.TruncateAt.END)
                .build();
    }

    public void dismiss() {
        this.setVisibility(GONE);
    }

    public void init() {
        Typeface typeface = (Typeface) Application.typefaceCache.get(Typefaces.defaultTypefaces);

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        textPaint.setAntiAlias(true);
        textPaint.setColor(colorWhite);
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(labelTextSize);
    }

    /**
     * Show-once gate like the start-create guide's, but under its own key, so the two guides are
     * tracked independently. The first call shows the view, persists true and returns true; later
     * calls hide it and return false.
     */
    public boolean initView() {
        CacheStore cacheStore = CacheStore.getInstance("mood");
        guideShown = cacheStore.getBoolean("KEY_RESOURCE_TIETIE_UNIVERSE_GUIDE_SHOWN", false);
        if (!guideShown) {
            this.setVisibility(VISIBLE);
            cacheStore.put("KEY_RESOURCE_TIETIE_UNIVERSE_GUIDE_SHOWN", true);
            guideShown = true;
            return true;
        } else {
            this.setVisibility(GONE);
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = canvas.getWidth();
        int h = canvas.getHeight();

        // The scrim goes into an offscreen layer so the DST_OUT holes clear only the scrim and
        // expose the views beneath after restoreToCount.
        int saveCount = canvas.saveLayer(0, 0, w, h, null, Canvas.ALL_SAVE_FLAG);
        canvas.drawColor(colorBlackHalf);

        // Evaluated once per draw and used by every branch below, so all steps follow the same
        // layout.
        boolean isLargePort = ScreenAdapter.isLargePortWindow(ViewUtils.unwrap(getContext()));

        // Reset on each draw because the caption boxes leave paint stroked. FILL is needed for
        // DST_OUT to clear the whole circle rather than a ring.
        paint.setStyle(Paint.Style.FILL);
        if (isLargePort) {
            float left = largeUniverseLeft;
            float top = largeUniverseTop;
            float right = largeUniverseLeft + largeUniverseWidth;
            float bottom = largeUniverseTop + largeUniverseHeight;
            cutoutRect.set(left, top, right, bottom);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            canvas.drawRoundRect(left, top, right, bottom, largeUniverseRadius, largeUniverseRadius, paint);
            paint.setXfermode(null);
        } else {
            // The compact first hole takes its x from universeTop, and its bottom sits
            // universeBottomMargin above the view bottom. At density 3 with h = 2000 px, top =
            // 2000 - 180 - 114 = 1706 and bottom = 1886.
            float left =universeTop;
            float top =h-universeHeight-universeBottomMargin;
            float right =universeTop+universeWidth;
            float bottom = h - universeBottomMargin;
            cutoutRect.set(left, top, right, bottom);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            canvas.drawRoundRect(left, top, right, bottom, universeRadius, universeRadius, paint);
            paint.setXfermode(null);
        }

        //挖第二个区域
        if (isLargePort) {
            float left = largeUniverseLeft;
            float top = largeTieTieTop;
            float right = largeUniverseLeft + largeUniverseWidth;
            float bottom = largeTieTieTop + largeUniverseHeight;
            cutoutRect.set(left, top, right, bottom);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            canvas.drawRoundRect(left, top, right, bottom, largeUniverseRadius, largeUniverseRadius, paint);
            paint.setXfermode(null);
        } else {
            // The second hole shares the first's vertical band and size, shifted right to
            // tieTieLeft.
            float left =tieTieLeft;
            float top =h-universeHeight-universeBottomMargin;
            float right =tieTieLeft+universeWidth;
            float bottom = h - universeBottomMargin;
            cutoutRect.set(left, top, right, bottom);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            canvas.drawRoundRect(left, top, right, bottom, universeRadius, universeRadius, paint);
            paint.setXfermode(null);
        }

        //填充箭头
        if (isLargePort) {
            // Large short arrow: a mutable copy is rotated 90 degrees, passed to the flipper with
            // (1, -1), scaled so its height is largeShortArrowHeight, then drawn at fixed
            // coordinates.
            Bitmap flipBitmap = BitmapFlipper.getFlipBitmap(1,  -1, BitmapFlipper.getRotateBitmap(shortArrowDrawable.getBitmap().copy(Bitmap.Config.ARGB_8888, true),90));
            float arrowScale = largeShortArrowHeight / (float) flipBitmap.getHeight();
            Bitmap arrowBitmap = BitmapUtils.scaleBitmap(flipBitmap, arrowScale);
            canvas.drawBitmap(arrowBitmap, largeShortArrowLeft, shortArrowTop, paint);
        } else {
            // The compact short arrow keeps the drawable's orientation, scaled by 44 dp over its
            // height. Its top is h - arrowBottomMargin - scaled height, so its bottom lands 103 dp
            // above the view bottom: at density 3 and h = 2000, a 132 px arrow starts at 2000 -
            // 309 - 132 = 1559.
            Bitmap shortRawBitmap = shortArrowDrawable.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
            float arrowScale = shortArrowHeight / (float) shortRawBitmap.getHeight();
            Bitmap shortArrowBitmap = BitmapUtils.scaleBitmap(shortRawBitmap, arrowScale);
            canvas.drawBitmap(shortArrowBitmap, shortArrowLeft, h - arrowBottomMargin - shortRawBitmap.getHeight() * arrowScale, paint);
        }

        //填充长箭头
        if (isLargePort) {
            // The large layout reuses the rotated short arrow for the second hole, with the same
            // size and x as the first arrow but at longArrowTop.
            Bitmap flipBitmap = BitmapFlipper.getFlipBitmap(1,  -1, BitmapFlipper.getRotateBitmap(shortArrowDrawable.getBitmap().copy(Bitmap.Config.ARGB_8888, true),90));
            float arrowScale = largeShortArrowHeight / (float) flipBitmap.getHeight();
            Bitmap arrowBitmap = BitmapUtils.scaleBitmap(flipBitmap, arrowScale);
            canvas.drawBitmap(arrowBitmap,largeShortArrowLeft, longArrowTop, paint);
        }else {
            // The compact layout uses the long arrow scaled to 173 dp, bottom-aligned with the
            // short arrow at arrowBottomMargin above the view bottom, starting at longArrowLeft.
            Bitmap longRawBitmap = longArrowDrawable.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
            float longScale = longArrowHeight / (float) longRawBitmap.getHeight();
            Bitmap longArrowBitmap = BitmapUtils.scaleBitmap(longRawBitmap, longScale);
            canvas.drawBitmap(longArrowBitmap, longArrowLeft, h - arrowBottomMargin - longRawBitmap.getHeight() * longScale, paint);
        }

        //填充第一个圈圈的文本
        if (isLargePort) {
            // Large first caption box: universeTextWidth wide and universeTextY tall, at fixed
            // tieTieLabel coordinates.
            int stickerLabelLeft = tieTieLabelLeft;
            int stickerLabelTop = tieTieLabelTop;
            int stickerLabelRight = tieTieLabelLeft + universeTextWidth;
            int stickerLabelBottom = tieTieLabelTop + universeTextY;


            // paint is still FILL from the hole step, so this fills the box in colorTextHalf. The
            // white outline is then stroked over the same rectangle.
            paint.setColor(colorTextHalf);
            canvas.drawRoundRect(stickerLabelLeft, stickerLabelTop, stickerLabelRight, stickerLabelBottom, labelRadius, labelRadius, paint);

            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(colorWhite);
            paint.setStrokeWidth(labelStroke);
            canvas.drawRoundRect(stickerLabelLeft, stickerLabelTop, stickerLabelRight, stickerLabelBottom, labelRadius, labelRadius, paint);

            StaticLayout staticLayout = createStaticLayout();

            // The layout is 180 dp wide against a 210 dp box, so textX = box left + 105 - 90 = box
            // left + 15 dp. textY centers the layout's height within universeTextY.
            int textX = tieTieLabelLeft + universeTextWidth / 2 - staticLayout.getWidth() / 2;
            int textY = +tieTieLabelTop + universeTextY / 2 - staticLayout.getHeight() / 2;

            canvas.save();
            canvas.translate(textX, textY);
            staticLayout.draw(canvas);
            canvas.restore();
        }else {
            // The compact first caption box starts at universeTextX, with its bottom labelTop
            // above the view bottom. At density 3 and h = 2000, top = 2000 - 465 - 204 = 1331 and
            // bottom = 1535.
            int stickerLabelLeft = universeTextX;
            int stickerLabelTop = h - labelTop - universeTextY;
            int stickerLabelRight = universeTextX + universeTextWidth;
            int stickerLabelBottom = stickerLabelTop + universeTextY;

            paint.setColor(colorTextHalf);
            canvas.drawRoundRect(stickerLabelLeft, stickerLabelTop, stickerLabelRight, stickerLabelBottom, labelRadius, labelRadius, paint);

            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(colorWhite);
            paint.setStrokeWidth(labelStroke);
            canvas.drawRoundRect(stickerLabelLeft, stickerLabelTop, stickerLabelRight, stickerLabelBottom, labelRadius, labelRadius, paint);

            StaticLayout staticLayout = createStaticLayout();

            int textX = universeTextX + universeTextWidth / 2 - staticLayout.getWidth() / 2;
            int textY = +stickerLabelTop + universeTextY / 2 - staticLayout.getHeight() / 2;

            canvas.save();
            canvas.translate(textX, textY);
            staticLayout.draw(canvas);
            canvas.restore();
        }

        //填充第二个圈圈的文本
        if (isLargePort) {
            int left = largeTieTieLeft;
            int top =largeTieTieBottomTop;
            int right =largeTieTieLeft + tieTieTextWidth;
            int bottom = largeTieTieBottomTop + tieTieBottomHeight;

            paint.setColor(colorTextHalf);
            // FILL is set again because the first caption box left paint in STROKE style.
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(left, top, right, bottom, tieTieRadius, tieTieRadius, paint);

            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(colorWhite);
            paint.setStrokeWidth(tieTieStroke);
            canvas.drawRoundRect(left, top, right, bottom, tieTieRadius, tieTieRadius, paint);

            StaticLayout staticLayout = createStaticLayout2();

            int textX = +left + tieTieTextWidth / 2 - staticLayout.getWidth() / 2;
            int textY = +top + tieTieBottomHeight / 2 - staticLayout.getHeight() / 2;

            canvas.save();
            canvas.translate(textX, textY);
            staticLayout.draw(canvas);
            canvas.restore();
        }else {
            // The compact second box hugs the right edge: left = w - 210 dp - 15 dp leaves a 15 dp
            // margin. Its top is tieTieBottom plus the box height above the view bottom, so the
            // box's bottom sits tieTieBottom above the bottom. At density 3 with w = 1080, left =
            // 1080 - 630 - 45 = 405.
            int left = w - tieTieTextWidth - tieTieMargin;
            int top = h - tieTieBottom - tieTieBottomHeight;

            paint.setColor(colorTextHalf);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(left, top, left + tieTieTextWidth, top + tieTieBottomHeight, tieTieRadius, tieTieRadius, paint);

            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(colorWhite);
            paint.setStrokeWidth(tieTieStroke);
            canvas.drawRoundRect(left, top, left + tieTieTextWidth, top + tieTieBottomHeight, tieTieRadius, tieTieRadius, paint);

            StaticLayout staticLayout = createStaticLayout2();

            // Horizontal centering places the layout tieTiePadding in from each box edge, and
            // textY puts the layout's middle on the box's vertical middle.
            int textX = +left + tieTieTextWidth / 2 - staticLayout.getWidth() / 2;
            int textY = +top + tieTieBottomHeight / 2 - staticLayout.getHeight() / 2;

            canvas.save();
            canvas.translate(textX, textY);
            staticLayout.draw(canvas);
            canvas.restore();
        }

        // Composites the layer, with both holes transparent, onto the view's canvas.
        canvas.restoreToCount(saveCount);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            this.dismiss();

        }
        return true;
    }


    /**
     * Shows the view without reading or writing the stored flag.
     */
    public void show() {
        setVisibility(VISIBLE);
    }


}
