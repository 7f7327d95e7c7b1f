/*
 * Shows a first-use coach-mark overlay on a detail screen. The view dims the whole screen and
 * draws a guide image, then cuts transparent rounded holes with DST_OUT inside an offscreen layer.
 * Steps 1 and 2 cut fixed holes near the bottom, and step 3 highlights changeStickerRect with a
 * bordered tip box. initView reads two persisted flags from the "mood" CacheStore to choose
 * visibility and the starting step, then advances a step on each tap and writes the flags back.
 * setChangeStickerRect supplies the region that step 3 needs.
 */
package com.syronor.mood.view.guide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.syronor.mood.Application;
import com.syronor.mood.R;
import com.syronor.mood.data.Typefaces;

import unnamed.BitmapUtils;
import unnamed.CacheStore;
import unnamed.DensityUtils;
import com.jakewharton.rxbinding2.view.RxView;

public class TechoDetailGuideView extends View {
    /**
     * Wraps the step-three tip to the tip box width minus padding on both sides (210dp − 2×15dp =
     * 180dp), centred with 1.1× line spacing; text past three lines is cut with an ellipsis at the
     * end.
     */
    public StaticLayout createStaticLayout() {
        String tips = getContext().getString(R.string.techo_sticker_change_tips);
        //StaticLayout的第一个参数是要传进的文本
        StaticLayout.Builder builder = StaticLayout
                .Builder
                .obtain(tips,
                        0, tips.length(),
                        textPaint,
                        tipWidth - textPadding * 2)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setLineSpacing(0, 1.1f)
                .setIncludePad(false);

        builder.setMaxLines(static_maxLines);
        builder.setEllipsize(TextUtils.TruncateAt.END);
        return builder.build();
    }

    /**
     * Step one's hole is stepOneWidth wide and stepTwoHeight tall (86dp × 46dp); step two's hole
     * uses stepTwoHeight for both sides, a 46dp square.
     */
    private final int stepOneWidth = DensityUtils.dp2px(getContext(), 86);

    private final int stepTwoHeight = DensityUtils.dp2px(getContext(), 46);

    private final int cornerRadius = DensityUtils.dp2px(getContext(), 10);

    private final int stepOneLeft = DensityUtils.dp2px(getContext(), 13);
    private final int stepOneBottom = DensityUtils.dp2px(getContext(), 17);

    private final int stepTwoLeft = DensityUtils.dp2px(getContext(), 105);

    private final int stepTwoBottom = DensityUtils.dp2px(getContext(), 17);

    /**
     * Each guide image is scaled to 200dp tall, its left edge sits at the X value and its bottom
     * 70dp above the view's bottom.
     */
    private final int stepOneImageX = DensityUtils.dp2px(getContext(), 49);
    private final int stepOneImageBottom = DensityUtils.dp2px(getContext(), 70);
    private final int stepOneImageHeight = DensityUtils.dp2px(getContext(), 200);


    private final int stepTwoImageX = DensityUtils.dp2px(getContext(), 120);
    private final int stepTwoImageBottom = DensityUtils.dp2px(getContext(), 70);
    private final int stepTwoImageHeight = DensityUtils.dp2px(getContext(), 200);

    private final int colorWhite = getResources().getColor(R.color.colorWhite);
    private final int colorBackdrop = getResources().getColor(R.color.colorBlackHalf);
    private final int colorTextHalf = getResources().getColor(R.color.colorTextHalf);

    private final BitmapDrawable guideImageOne = (BitmapDrawable) getResources().getDrawable(R.drawable.icon_techo_guide_1);
    private final BitmapDrawable guideImageTwo = (BitmapDrawable) getResources().getDrawable(R.drawable.icon_techo_guide_2);


    private final int tipWidth = DensityUtils.dp2px(getContext(), 210);

    private final int tipHeight = DensityUtils.dp2px(getContext(), 50);

    private final int tipRadius = DensityUtils.dp2px(getContext(), 12);

    private final int strokeWidth = DensityUtils.dp2px(getContext(), 2);

    private final int textSize = DensityUtils.dp2px(getContext(), 14);
    private final int textPadding = DensityUtils.dp2px(getContext(), 15);

    private final int tipGap = DensityUtils.dp2px(getContext(), 17);//文字到框的间距

    private final static int static_maxLines = 3;

    /**
     * Read by onDraw: 1 and 2 draw an image plus a bottom hole, 3 highlights changeStickerRect;
     * every constructor starts it at 1.
     */
    private int currentStep;

    private final int totalSteps = 3;
    /**
     * If the highlight frame's bottom plus this margin passes the canvas bottom, the tip box is
     * drawn above the frame instead of below.
     */
    private final int tipThreshold = DensityUtils.dp2px(getContext(), 100);


    private Paint paint = new Paint();
    private TextPaint textPaint = new TextPaint();

    private final int highlightPadding = DensityUtils.dp2px(getContext(), 50);

    /**
     * Used directly as drawing coordinates in this view; stays null until setChangeStickerRect
     * gets a non-null rect, and step three draws only the backdrop while it is null.
     */
    private Rect changeStickerRect;


    public Rect getChangeStickerRect() {
        return changeStickerRect;
    }

    public TechoDetailGuideView(Context context) {
        super(context);
        currentStep = 1;
        init();
    }

    public TechoDetailGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        currentStep = 1;
        init();
    }

    public TechoDetailGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        currentStep = 1;
        init();
    }

    public void init() {
        // The cast assumes the application cache holds a Typeface under this key.
        Typeface typeface = (Typeface) Application.typefaceCache.get(Typefaces.defaultTypefaces);

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);


        textPaint.setAntiAlias(true);
        textPaint.setColor(colorWhite);
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(textSize);
    }

    public void initView() {


        CacheStore cacheStore = CacheStore.getInstance("mood");

        boolean firstOpen = cacheStore.getBoolean("KEY_FIRST_OPEN_TECHO_DETAIL", true);
        boolean changeStickerShown = cacheStore.getBoolean("KEY_CHANGE_STICKER_GUIDE_SHOWN", false);

        // Three cases: on first open the view shows from step one; on a later open with the
        // sticker guide unseen it jumps to step three and waits for setChangeStickerRect to make
        // it visible; with both seen it hides and registers no click handling.
        if (firstOpen || !changeStickerShown) {
            if (!firstOpen) {
                currentStep = 3;
            }
            if (firstOpen) {
                setVisibility(View.VISIBLE);
            }
        } else {
            setVisibility(View.GONE);
            return;
        }


        RxView.clicks(TechoDetailGuideView.this)
                .subscribe(click -> {
                    // changeStickerShown is the value read when initView ran, so a rect set later
                    // still adds the third step; e.g. first open with no rect gives stepCount 2,
                    // so taps go 1 → 2 → hidden.
                    boolean show = !changeStickerShown && changeStickerRect != null;
                    int stepCount = show ? totalSteps : totalSteps - 1;
                    if (show)
                        cacheStore.put("KEY_CHANGE_STICKER_GUIDE_SHOWN", true);
                    // Flags are saved on every tap, not only on the last, so leaving midway still
                    // counts as seen.
                    cacheStore.put("KEY_FIRST_OPEN_TECHO_DETAIL", false);
                    if (currentStep == stepCount) {
                        setVisibility(View.GONE);
                        return;
                    }
                    setStep(++currentStep);
                });

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int canvasWidth = canvas.getWidth();
        int canvasHeight = canvas.getHeight();
        int saveFlags = Canvas.ALL_SAVE_FLAG;
        // Drawing into a separate layer lets DST_OUT clear only this overlay's pixels, so the
        // content behind shows through the holes once restoreToCount composites the layer.
        int saveCount = canvas.saveLayer(0, 0, canvasWidth, canvasHeight, null, saveFlags);

        paint.setColor(colorWhite);
        // Reset here because step three leaves the paint in STROKE style.
        paint.setStyle(Paint.Style.FILL);

        canvas.drawColor(colorBackdrop);

        if (currentStep == 1) {

            // The copy gives a mutable ARGB_8888 bitmap to scale on every draw; e.g. a 400px-tall
            // source and 200dp = 600px gives scaleFactor 1.5.
            Bitmap source = guideImageOne.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
            //根据原始image的大小，计算出缩放比
            float scaleFactor = (float) stepOneImageHeight / source.getHeight();
            Bitmap bitmap = BitmapUtils.scaleBitmapWithoutContext(source, scaleFactor);
            canvas.drawBitmap(bitmap, stepOneImageX,
                    canvasHeight - stepOneImageHeight - stepOneImageBottom, paint);

            BitmapUtils.recoveryBitmap(bitmap);

        } else if (currentStep == 2) {
            Bitmap source = guideImageTwo.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
            //根据原始image的大小，计算出缩放比
            float scaleFactor = (float) stepTwoImageHeight / source.getHeight();
            Bitmap bitmap = BitmapUtils.scaleBitmapWithoutContext(source, scaleFactor);
            canvas.drawBitmap(bitmap, stepTwoImageX,
                    canvasHeight - stepTwoImageHeight - stepTwoImageBottom, paint);
            BitmapUtils.recoveryBitmap(bitmap);
        }

        // Shapes drawn in this mode erase the layer where they land, turning each rounded rect
        // into a see-through hole.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        if (currentStep == 1) {
            canvas.drawRoundRect(stepOneLeft,
                    canvasHeight - stepTwoHeight - stepOneBottom,
                    stepOneLeft + stepOneWidth,
                    canvasHeight - stepOneBottom,
                    cornerRadius,
                    cornerRadius,
                    paint);

        } else if (currentStep == 2) {
            canvas.drawRoundRect(stepTwoLeft,
                    canvasHeight - stepTwoHeight - stepTwoBottom,
                    stepTwoLeft + stepTwoHeight,
                    canvasHeight - stepTwoBottom,
                    cornerRadius,
                    cornerRadius,
                    paint);
        } else if (currentStep == 3 && changeStickerRect != null) {
            //画卡片环
            int frameLeft = changeStickerRect.left - highlightPadding / 2;
            // The frame extends highlightPadding/2 (25dp) past each side of the sticker rect, and
            // its corner radius equals highlightPadding.
            int frameTop = changeStickerRect.top - highlightPadding / 2;
            int frameRight = changeStickerRect.right + highlightPadding / 2;
            int frameBottom = changeStickerRect.bottom + highlightPadding / 2;

            // Positive when less than tipThreshold is left below the frame; e.g. canvas 2000px,
            // frameBottom 1800, threshold 300px gives 100, so the tip goes tipGap above frameTop.
            int differenceHeight = (frameBottom + tipThreshold) - canvasHeight;

            int tipLeft = (canvasWidth - tipWidth) / 2;

            int tipTop = differenceHeight <= 0 ? (frameBottom + tipGap) : (frameTop - tipGap - tipHeight);

            int tipRight = tipLeft + tipWidth;
            int tipBottom = tipTop + tipHeight;
            //画裁剪环

            canvas.drawRoundRect(frameLeft, frameTop, frameRight, frameBottom,
                    highlightPadding, highlightPadding, paint);

            // Cleared before the tip box so its fill and border are painted rather than cut out.
            paint.setXfermode(null);

            paint.setColor(colorTextHalf);
            // The box is filled first, then the same rect is stroked 2dp white as its border.
            canvas.drawRoundRect(tipLeft, tipTop, tipRight, tipBottom, tipRadius, tipRadius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(colorWhite);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawRoundRect(tipLeft, tipTop, tipRight, tipBottom, tipRadius, tipRadius, paint);


            StaticLayout staticLayout = createStaticLayout();
            // Centres the text in the box; a 180dp-wide layout in the 210dp box starts 15dp from
            // its left.
            int layoutLeft = tipLeft + tipWidth / 2 - staticLayout.getWidth() / 2;
            int layoutTop = tipTop + tipHeight / 2 - staticLayout.getHeight() / 2;
            canvas.save();
            canvas.translate(layoutLeft, layoutTop);
            staticLayout.draw(canvas);
            canvas.restore();
        }

        // Steps one and two leave DST_OUT set, and without this the next frame's guide image would
        // be erased instead of drawn.
        paint.setXfermode(null);
        canvas.restoreToCount(saveCount);
    }


    /**
     * Does nothing once the sticker-guide flag is saved or when the rect is null; otherwise keeps
     * the reference, shows the view and redraws so step three can use it.
     */
    public void setChangeStickerRect(Rect changeStickerRect) {
        boolean changeStickerShown = CacheStore.getInstance("mood")
                .getBoolean("KEY_CHANGE_STICKER_GUIDE_SHOWN", false);
        if (!changeStickerShown) {
            if (changeStickerRect != null) {
                this.changeStickerRect = changeStickerRect;
                setVisibility(View.VISIBLE);
                invalidate();
            }
        }
    }

    /**
     * onDraw handles only 1, 2 and 3; for any other value it draws just the backdrop.
     */
    public void setStep(int step) {
        currentStep = step;
        invalidate();
    }
}
