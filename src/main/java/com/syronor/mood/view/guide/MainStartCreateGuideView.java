/*
 * Draws a one-time coach mark over the screen: a half-black scrim with a rounded-rectangle hole,
 * an arrow below the hole and a centered tip text below the arrow, with one geometry set for large
 * portrait windows and another otherwise. initView uses a persisted flag to decide whether the
 * guide appears. onDraw paints the scene and records the hole in cutoutRect, and onTouchEvent
 * reads that rectangle on finger lift to tell the listener whether the hole was tapped. Every
 * touch is consumed, and each finger lift hides the view.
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

import com.syronor.mood.Application;
import com.syronor.mood.R;
import com.syronor.mood.data.Typefaces;
import com.syronor.mood.view.photoeditor.BitmapFlipper;

import unnamed.BitmapUtils;
import unnamed.CacheStore;
import unnamed.DensityUtils;
import unnamed.ScreenAdapter;
import unnamed.ViewUtils;

public class MainStartCreateGuideView extends View {
    private StartCreateGuideListener listener;
    /**
     * Sizes are converted from dp to pixels once, in field initializers. These run after the View
     * constructor has set the context, so getContext() is usable, and before init() in the
     * constructor body.
     */
    private final int cutoutLeftWidth = DensityUtils.dp2px(getContext(), 239);
    private final int cutoutHeight = DensityUtils.dp2px(getContext(), 96);
    private final int cutoutRadius = DensityUtils.dp2px(getContext(), 15);
    private final int cutoutLeft = DensityUtils.dp2px(getContext(), 20);
    private final int cutoutTop = DensityUtils.dp2px(getContext(), 185);

    private final int largeCutoutWidth = DensityUtils.dp2px(getContext(), 521);
    private final int largeCutoutHeight = DensityUtils.dp2px(getContext(), 84);
    private final int largeCutoutRadius = DensityUtils.dp2px(getContext(), 15);
    private final int largeCutoutLeft = DensityUtils.dp2px(getContext(), 20);
    private final int largeCutoutTop = DensityUtils.dp2px(getContext(), 183);

    private final int arrowSpacing = DensityUtils.dp2px(getContext(), 10);
    private final int textSpacing = DensityUtils.dp2px(getContext(), 10);
    private final int arrowLeft = DensityUtils.dp2px(getContext(), 167);
    private final int unusedLeft = DensityUtils.dp2px(getContext(), 103);
    private final int unusedTop = DensityUtils.dp2px(getContext(), 74);
    private final int arrowHeight = DensityUtils.dp2px(getContext(), 57);
    private final int textWidth = DensityUtils.dp2px(getContext(), 198);
    private final int textOffset = DensityUtils.dp2px(getContext(), 75);
    private final int strokeWidth = DensityUtils.dp2px(getContext(), 2);
    private final int textSize = DensityUtils.dp2px(getContext(), 18);

    private final int colorWhite = getResources().getColor(R.color.colorWhite);
    private final int colorBlackHalf = getResources().getColor(R.color.colorBlackHalf);
    private final int colorTextHalf = getResources().getColor(R.color.colorTextHalf);
    private final BitmapDrawable shortArrowDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.icon_short_arrow);

    private Paint paint = new Paint();
    private TextPaint textPaint = new TextPaint();
    /**
     * Bounds of the hole from the latest onDraw, read by onTouchEvent. Before the first draw it is
     * an empty all-zero rectangle, so contains() is false and a tap only reports onFinish.
     */
    private RectF cutoutRect = new RectF();

    public MainStartCreateGuideView(Context context) {
        super(context);
        init();
    }

    private boolean guideShown;

    public MainStartCreateGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MainStartCreateGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public boolean getGuideShown() {
        return guideShown;
    }

    /**
     * Builds a new layout on every call, so once per draw. It wraps the tip to textWidth pixels,
     * centered, with 28 px added plus a 1.1 multiplier between lines, cut to three lines with a
     * trailing ellipsis. Its getWidth() is textWidth whatever the text length, which the centering
     * in onDraw relies on.
     */
    public StaticLayout createStaticLayout() {
        String text = getContext().getString(R.string.main_guide_start_create_tips);
        return StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, textWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setLineSpacing(28, 1.1f)
                .setIncludePad(false)
                .setMaxLines(3)
                .setEllipsize(TextUtils.TruncateAt.END)
                .build();
    }

    public void setOnListener(StartCreateGuideListener listener) {
        this.listener = listener;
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
        textPaint.setTextSize(textSize);
    }

    /**
     * Show-once gate kept in the "mood" store. The first call makes the view visible, writes true
     * and returns true; any later call reads true, hides the view and returns false. The flag is
     * written at once, before any drawing or touch, so initView returns true at most once for that
     * store.
     */
    public boolean initView() {
        CacheStore cacheStore = CacheStore.getInstance("mood");
        guideShown = cacheStore.getBoolean("KEY_START_CREATE_GUIDE_SHOW", false);
        if (!guideShown) {
            this.setVisibility(VISIBLE);
            cacheStore.put("KEY_START_CREATE_GUIDE_SHOW", true);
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

        // Drawing into an offscreen layer lets the DST_OUT cutout clear only the scrim's pixels.
        // The hole then becomes transparent and shows the views underneath once restoreToCount
        // composites the layer.
        int saveCount = canvas.saveLayer(0, 0, w, h, null, Canvas.ALL_SAVE_FLAG);
        canvas.drawColor(colorBlackHalf);

        boolean isLargePort = ScreenAdapter.isLargePortWindow(ViewUtils.unwrap(getContext()));
        // Reset because the compact text step leaves paint in STROKE style from the previous draw,
        // and a stroked DST_OUT shape would clear only an outline.
        paint.setStyle(Paint.Style.FILL);
        if (isLargePort) {
            float left = largeCutoutLeft;
            float top = largeCutoutTop;
            float right = largeCutoutLeft + largeCutoutWidth;
            float bottom = largeCutoutTop + largeCutoutHeight;
            cutoutRect.set(left, top, right, bottom);
            // DST_OUT removes destination alpha wherever the round rectangle covers, punching the
            // hole. Clearing the xfermode afterwards lets the arrow bitmap blend normally.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            canvas.drawRoundRect(left, top, right, bottom, largeCutoutRadius, largeCutoutRadius, paint);
            paint.setXfermode(null);
        } else {
            float left = cutoutLeft;
            float top = cutoutTop;
            float right = cutoutLeft + cutoutLeftWidth;
            float bottom = cutoutTop + cutoutHeight;
            cutoutRect.set(left, top, right, bottom);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            canvas.drawRoundRect(left, top, right, bottom, cutoutRadius, cutoutRadius, paint);
            paint.setXfermode(null);
        }

        //填充箭头
        int arrowBottom ;
        if (isLargePort) {
            // The flipper gets a mutable ARGB_8888 copy rather than the drawable's own bitmap. The
            // scale maps the result to arrowHeight: at density 3, 57 dp is 171 px, so a 114 px
            // tall bitmap gets scale 1.5.
            Bitmap flipHorizontalBitmap = BitmapFlipper.getFlipBitmap(-1, -1, shortArrowDrawable.getBitmap().copy(Bitmap.Config.ARGB_8888, true));
            float arrowScale = arrowHeight / (float) flipHorizontalBitmap.getHeight();
            Bitmap arrowBitmap = BitmapUtils.scaleBitmap(flipHorizontalBitmap, arrowScale);
            // arrowBottom holds the scaled arrow's height, not a y coordinate. The text step adds
            // it to the hole's bottom edge and spacings to find where the arrow ends.
            arrowBottom = arrowBitmap.getHeight();
            // The arrow sits arrowSpacing below the hole, with its left edge two arrowSpacings
            // left of the view's horizontal center.
            canvas.drawBitmap(arrowBitmap, w / 2 - arrowSpacing * 2, largeCutoutTop + largeCutoutHeight + arrowSpacing, paint);
        } else {
            Bitmap flipHorizontalBitmap = BitmapFlipper.getFlipBitmap(-1, -1, shortArrowDrawable.getBitmap().copy(Bitmap.Config.ARGB_8888, true));
            float arrowScale = arrowHeight / (float) flipHorizontalBitmap.getHeight();
            Bitmap arrowBitmap = BitmapUtils.scaleBitmap(flipHorizontalBitmap, arrowScale);
            arrowBottom = arrowBitmap.getHeight();
            canvas.drawBitmap(arrowBitmap, arrowLeft, cutoutTop + cutoutHeight + arrowSpacing, paint);
        }

        //填充文案
        if (isLargePort) {
            // The arrow's top is the hole's bottom plus arrowSpacing, so this panel top lies
            // arrowSpacing plus textSpacing below the arrow's end. The compact branch leaves only
            // textSpacing.
            int textPanelLeft = (w - textWidth) / 2;
            int textPanelTop = arrowBottom + largeCutoutTop + largeCutoutHeight + arrowSpacing * 2 + textSpacing;
            StaticLayout staticLayout = createStaticLayout();

            // Because the layout is exactly textWidth wide, textX reduces to (w - textWidth) / 2.
            // textY centers the layout in a textOffset-tall band: at density 3 that band is 225
            // px, so a 150 px layout starts 112 - 75 = 37 px below the panel top.
            int textX = textPanelLeft + textWidth / 2 - staticLayout.getWidth() / 2;
            int textY = +textPanelTop + textOffset / 2 - staticLayout.getHeight() / 2;

            canvas.save();
            canvas.translate(textX, textY);
            staticLayout.draw(canvas);
            canvas.restore();
        } else {
            int textPanelLeft = (w - textWidth) / 2;
            int textPanelTop = arrowBottom + cutoutTop + cutoutHeight + arrowSpacing + textSpacing;
            paint.setColor(colorTextHalf);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(colorWhite);
            paint.setStrokeWidth(strokeWidth);
            StaticLayout staticLayout = createStaticLayout();

            int textX = textPanelLeft + textWidth / 2 - staticLayout.getWidth() / 2;
            int textY = +textPanelTop + textOffset / 2 - staticLayout.getHeight() / 2;

            canvas.save();
            canvas.translate(textX, textY);
            staticLayout.draw(canvas);
            canvas.restore();
        }
        canvas.restoreToCount(saveCount);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            this.dismiss();
            if (listener != null) {
                if (cutoutRect.contains(x, y)) {
                    listener.onCutoutClick();
                    listener.onFinish();
                } else {
                    listener.onFinish();
                }
            }
        }
        return true;
    }


    public interface StartCreateGuideListener {
        void onCutoutClick();

        void onFinish();
    }

    /**
     * Makes the view visible without reading or changing the stored show-once flag.
     */
    public void show() {
        setVisibility(VISIBLE);
    }
}
