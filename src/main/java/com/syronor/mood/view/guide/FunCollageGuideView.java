/*
 * Draws a three-step coach-mark overlay: a half-black mask over the whole view with one rounded
 * hole for the current step, an arrow bitmap next to the hole, and a caption box holding the
 * step's text, an "n/3" counter and a next/finish button. onDraw picks the hole, arrow and caption
 * positions from step. drawTip then lays out the box and hands it to drawTipBg, which calls
 * drawNextTips to paint the button and record its bounds in nextButtonRect. onTouchEvent hit-tests
 * that recorded rectangle, so the button only responds after a draw, and it reports the current
 * step to the listener; the caller moves on by calling setStep, which redraws.
 */
package com.syronor.mood.view.guide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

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

/**
 * @Desc 趣味拼图
 */
public class FunCollageGuideView extends View {

    /**
     * The layout sizes below are dp values converted to pixels once, when the view is built;
     * guideLeft and step3Top are overwritten in onDraw for large portrait windows.
     */
    private final int statusBarHeight = QMUIStatusBarHelper.getStatusbarHeight(getContext());//状态栏高度
    private final int tipOffset = DensityUtils.dp2px(getContext(), 25);
    private CacheStore prefs = CacheStore.getInstance("mood");
    private final int highlightWidth = DensityUtils.dp2px(getContext(), 160);
    private final int guideHeight = DensityUtils.dp2px(getContext(), 298);
    private final int cornerRadius = DensityUtils.dp2px(getContext(), 10);
    private int guideLeft = DensityUtils.dp2px(getContext(), 20);
    private int bottomMargin = DensityUtils.dp2px(getContext(), 159);
    private final int arrowHeight = DensityUtils.dp2px(getContext(), 57);
    private final int tipGap = DensityUtils.dp2px(getContext(), 12);
    private final int tipWidth = DensityUtils.dp2px(getContext(), 214);
    private final int tipHeight = DensityUtils.dp2px(getContext(), 111);
    private final int step3Width = DensityUtils.dp2px(getContext(), 167);
    private final int step2Height = DensityUtils.dp2px(getContext(), 113);

    private final int step2Offset = DensityUtils.dp2px(getContext(), 470);
    private final int step2Radius = DensityUtils.dp2px(getContext(), 10);
    private int step2Gap = DensityUtils.dp2px(getContext(), 94);

    private final int step1Width = DensityUtils.dp2px(getContext(), 183);
    private final int step3Height = DensityUtils.dp2px(getContext(), 101);
    private final int step3Radius = DensityUtils.dp2px(getContext(), 10);
    private int step3Left = DensityUtils.dp2px(getContext(), 25);
    private int step3Top = DensityUtils.dp2px(getContext(), 103) + DensityUtils.dp2px(getContext(), 16);

    private int bottomBarHeight = DensityUtils.dp2px(getContext(), 617);

    private Paint paint = new Paint();
    private TextPaint textPaint = new TextPaint();
    private Paint strokePaint = new Paint();

    /**
     * Current guide step; onDraw handles 1, 2 and 3, and any other value leaves just the mask with
     * no hole, arrow or caption, while nextButtonRect keeps its last bounds.
     */
    private int step = 1;
    private final int maskColor = getResources().getColor(R.color.colorBlackHalf);
    private final int whiteColor = getResources().getColor(R.color.colorWhite);
    private final int accentColor = getResources().getColor(R.color.colorPrimaryLight);
    private final int textSize = DensityUtils.dp2px(getContext(), 14);

    /**
     * Bounds of the last drawn next/finish button, written in drawNextTips and read by
     * onTouchEvent; it is empty until the first draw, so earlier taps never match.
     */
    private RectF nextButtonRect = new RectF();

    /**
     * Places the button in the bottom-right corner of the caption box: with the 214x111dp box and
     * a 15dp gap it is 66dp wide and runs from 65dp below the box top down to 15dp above its
     * bottom, so it is 31dp tall.
     */
    private void drawNextTips(Canvas canvas, RectF rectOutside, int gap) {


        int radius = DensityUtils.dp2px(getContext(), 10);

        RectF rect = new RectF();
        rect.top = rectOutside.top + DensityUtils.dp2px(getContext(), 65);
        rect.left = (rectOutside.right - gap) - DensityUtils.dp2px(getContext(), 66);
        rect.right = rectOutside.right - gap;
        rect.bottom = rectOutside.bottom - gap;


        // The button is filled with the primary color first, then outlined in the accent color
        // with the 2dp stroke width set in init, over the same rounded rectangle.
        strokePaint.setTextAlign(Paint.Align.CENTER);
        strokePaint.setColor(getResources().getColor(R.color.colorPrimary));
        strokePaint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(rect, radius, radius, strokePaint);


        strokePaint.setColor(accentColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(rect, radius, radius, strokePaint);

        // Switches textPaint to the accent color; drawTipBg resets it to white before the next
        // caption, so this must stay the last text drawn in a box.
        textPaint.setColor(accentColor);
        float w = rect.width();
        int h = (int) rect.height();
        String text = getContext().getString(R.string.next_step);
        // The last step labels the button with the finish string instead of the next-step string.
        if (step == 3) {
            text = getContext().getString(R.string.finish);
        }
        float textWidth = textPaint.measureText(text);

        // Stores the button bounds for the hit test in onTouchEvent.
        nextButtonRect.set(rect);

        // The baseline sits at the button's vertical center plus half the text size, pulled up
        // 2dp, so the glyphs land roughly centered.
        int off = DensityUtils.dp2px(getContext(), 2);
        // 居中绘制提示文字
        canvas.drawText(text, rect.left + (w - textWidth) / 2, rect.centerY() + (textSize / 2 - off), textPaint);
    }

    //绘制文字
    private void drawTip(Canvas canvas, String text, int x, int y) {
        int padding = DensityUtils.dp2px(getContext(), 15);
        // The text wraps at 188dp and starts 15dp in from the box's left edge, which leaves 11dp
        // on the right of the 214dp box.
        StaticLayout staticLayout = createStaticLayout(DensityUtils.dp2px(getContext(), 188), text, textPaint);

        RectF rectF = new RectF();
        rectF.left = x;
        // The box is shifted down by tipOffset (25dp) from the y passed in, so a caller's y is
        // 25dp above the drawn top edge.
        rectF.top = y + tipOffset;
        rectF.right = rectF.left + tipWidth;
        rectF.bottom = rectF.top + tipHeight;

        int radius = DensityUtils.dp2px(getContext(), 12);
        int gap = padding;


        drawTipBg(canvas, rectF, radius, gap, staticLayout);
    }

    private void drawTipBg(Canvas canvas, RectF rectOutside, int radius, int gap, StaticLayout staticLayout) {


        // 绘制普通形状的白色边框
        strokePaint.setColor(whiteColor);

        // The caption box is filled with the half-transparent text color, then outlined in white
        // over the same shape.
        strokePaint.setTextAlign(Paint.Align.CENTER);
        strokePaint.setColor(getResources().getColor(R.color.colorTextHalf));
        strokePaint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(rectOutside, radius, radius, strokePaint);
        strokePaint.setColor(whiteColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(rectOutside, radius, radius, strokePaint);

        // textPaint is restored here on every call because drawNextTips leaves it in the accent
        // color from the previous caption.
        textPaint.setAntiAlias(true);
        textPaint.setColor(whiteColor);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface((Typeface) Application.typefaceCache.get(Typefaces.defaultTypefaces));
        // The translate puts the layout at the box's inner padding; save and restore keep it from
        // shifting the counter and button drawn afterwards.
        canvas.save();
        canvas.translate(rectOutside.left + gap, rectOutside.top + gap);
        staticLayout.draw(canvas);
        canvas.restore();


        int off = DensityUtils.dp2px(getContext(), 24);

        // Step counter such as "2/3", drawn in white at the left padding with its baseline 24dp
        // above the box bottom.
        canvas.drawText(step + "/3", rectOutside.left + gap, rectOutside.bottom - off, textPaint);

        drawNextTips(canvas, rectOutside, gap);

    }


    /**
     * Returns a scaled copy of the short-arrow drawable; a negative x or y passed to the matrix
     * mirrors it along that axis.
     */
    private Bitmap getFlipBitmap(float x, float y) {
        BitmapDrawable arrow = (BitmapDrawable) getResources().getDrawable(R.drawable.icon_short_arrow);
        Bitmap tempArrow = arrow.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
        Matrix matrix = new Matrix();
        matrix.preScale(x, y);
        return Bitmap.createBitmap(tempArrow, 0, 0, tempArrow.getWidth(), tempArrow.getHeight(), matrix, true);
    }

    /**
     * Step 3 arrow: the short arrow flipped on both axes (a 180 degree turn) and scaled so its
     * height equals arrowHeight, 57dp; for example, a 114px-tall source on a 1x screen gets scale
     * 0.5.
     */
    private Bitmap getStep3Bitmap() {
        Bitmap flipBitmap = BitmapFlipper.getFlipBitmap(-1, -1,
                ((BitmapDrawable) getResources().getDrawable(R.drawable.icon_short_arrow)).getBitmap()
                        .copy(Bitmap.Config.ARGB_8888, true));
        int w = flipBitmap.getWidth();//获得图片的宽，高
        int h = flipBitmap.getHeight();
        float scale = (float) arrowHeight / h;
        return BitmapUtils.scaleBitmapWithoutContext(flipBitmap, scale);
    }

    /**
     * 创建StaticLayout
     */
    public StaticLayout createStaticLayout(int width, String text, TextPaint textPaint) {
        // Lays out with the view's textPaint field rather than the parameter; the only caller
        // passes that same field. Alignment is normal, with no extra line spacing and no font
        // padding.
        StaticLayout staticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), this.textPaint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0, 1f)
                .setIncludePad(false)
                .build();
        return staticLayout;
    }

    public void init() {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);


        textPaint.setAntiAlias(true);
        textPaint.setColor(whiteColor);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface((Typeface) Application.typefaceCache.get(Typefaces.defaultTypefaces));

        // strokePaint is shared by the caption box and button outlines, so its 2dp width applies
        // to both.
        strokePaint.setAntiAlias(true);
        int width = DensityUtils.dp2px(getContext(), 2);
        strokePaint.setStrokeWidth(width);
    }

    public FunCollageGuideView(Context context) {
        super(context);
        init();
    }

    public FunCollageGuideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FunCollageGuideView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // Draws into an offscreen layer so the DST_OUT shapes below erase only the mask in this
        // layer, which leaves a see-through hole onto the views behind instead of a black one.
        canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);

        canvas.drawColor(maskColor);
        // Large portrait windows move the step 1 hole right to 30dp and the step 3 hole down to
        // 145dp; these assignments stay in the fields for every later draw.
        boolean largePortWindow = ScreenAdapter.isLargePortWindow(ViewUtils.unwrap(getContext()));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        // Top of the step 1 hole, which is 298dp tall and ends 159dp above the view bottom, both
        // pushed down 25dp by tipOffset. On an 800dp-tall view at 1x this gives a top of 368 and a
        // bottom of 666.
        int top = height - guideHeight - bottomMargin + tipOffset;
        if (step == 1) {
            if (largePortWindow) {
                guideLeft = DensityUtils.dp2px(getContext(), 30);
            }
            float left = guideLeft;
            float right = left + highlightWidth;
            canvas.drawRoundRect(left, top, right, height - bottomMargin + tipOffset, cornerRadius, cornerRadius, paint);
        } else if (step == 2) {
            // The step 2 hole spans the full width and is 470dp tall, with its bottom 69dp above
            // the view bottom (94dp gap minus the 25dp offset).
            int topStep2 = height - step2Offset - step2Gap + tipOffset;
            canvas.drawRoundRect(0, topStep2, width, height - step2Gap + tipOffset, step2Radius, step2Radius, paint);
        } else if (step == 3) {
            if (largePortWindow) {
                step3Top = DensityUtils.dp2px(getContext(), 145);
            }
            // The step 3 hole is 183dp wide and 101dp tall, at left 25dp and top 119dp (103+16)
            // unless the large-window value applied.
            float left = step3Left;
            float right = left + step1Width;
            float bottom = step3Top + step3Height;
            canvas.drawRoundRect(step3Left, step3Top, right, bottom, step3Radius, step3Radius, paint);
        }


        if (step == 1) {

            // The arrow is drawn with paint still in DST_OUT mode, so its opaque pixels are erased
            // from the mask instead of painted on it; the same holds for the step 2 and 3 arrows.
            // Here the arrow is mirrored horizontally and scaled to 57dp tall.
            Bitmap flipBitmap = BitmapFlipper.getFlipBitmap(-1, 1,
                    ((BitmapDrawable) getResources().getDrawable(R.drawable.icon_short_arrow)).getBitmap()
                            .copy(Bitmap.Config.ARGB_8888, true));
            int w = flipBitmap.getWidth();//获得图片的宽，高
            int h = flipBitmap.getHeight();
            float scale = (float) arrowHeight / h;


            Bitmap scaleBitmap = BitmapUtils.scaleBitmapWithoutContext(flipBitmap, scale);
            // The arrow ends 12dp above the hole top and starts horizontally at guideLeft plus
            // half the caption width (107dp).
            int topStep2 = top - tipGap - scaleBitmap.getHeight();
            // 绘制箭头
            canvas.drawBitmap(scaleBitmap, guideLeft + tipWidth / 2, topStep2, paint);
            BitmapUtils.recoveryBitmap(scaleBitmap);

            if (largePortWindow) {
                String text = getResources().getString(R.string.fun_gameplay_guide_tips1);
                // The caption y is the arrow top minus 111dp and minus 36dp; after drawTip's 25dp
                // shift, the box bottom lands 11dp above the arrow top.
                drawTip(canvas, text,
                        guideLeft, topStep2 - tipHeight - (tipGap * 3));
            } else {
                String text = getResources().getString(R.string.fun_gameplay_guide_tips1);
                drawTip(canvas, text,
                        guideLeft, topStep2 - tipHeight - (tipGap * 3));
            }

        } else if (step == 2) {

            Bitmap flipBitmap = BitmapFlipper.getFlipBitmap(1, 1,
                    ((BitmapDrawable) getResources().getDrawable(R.drawable.icon_short_arrow)).getBitmap()
                            .copy(Bitmap.Config.ARGB_8888, true));

            int w = flipBitmap.getWidth();//获得图片的宽，高
            int h = flipBitmap.getHeight();
            float scale = (float) arrowHeight / h;

            Bitmap scaleBitmap = BitmapUtils.scaleBitmapWithoutContext(flipBitmap, scale);
            // The step 2 arrow is unflipped and sits right of the caption column at guideLeft +
            // 214dp + 12dp, with its bottom 25dp above the hole's top edge.
            int x = guideLeft + tipWidth + tipGap;
            int y = height - step2Offset - step2Gap - scaleBitmap.getHeight();
            canvas.drawBitmap(scaleBitmap, x, y, paint);

            if (largePortWindow) {
                String text = getResources().getString(R.string.fun_gameplay_guide_tips2);
                // The caption top is the arrow top minus 111dp plus half the arrow height plus
                // 25dp, so the box bottom sits 25dp below the arrow's midpoint.
                drawTip(canvas, text,
                        guideLeft, y - tipHeight + scaleBitmap.getHeight() / 2);
            } else {
                String text = getResources().getString(R.string.fun_gameplay_guide_tips2);
                drawTip(canvas, text,
                        guideLeft, y - tipHeight + scaleBitmap.getHeight() / 2);
            }


            BitmapUtils.recoveryBitmap(scaleBitmap);
        } else if (step == 3) {
            // The arrow sits 12dp under the hole's bottom edge at guideLeft + 107dp. The caption y
            // passed in is the hole bottom plus the arrow height, which drawTip shifts 25dp
            // further down, so the box starts 13dp below the arrow.
            Bitmap step3Bitmap = getStep3Bitmap();

            // 绘制箭头 ->
            canvas.drawBitmap(step3Bitmap, guideLeft + tipWidth / 2, step3Top + step3Height + tipGap, paint);


            String text = getResources().getString(R.string.fun_gameplay_guide_tips3);
            drawTip(canvas, text,
                    guideLeft, step3Top + step3Height + step3Bitmap.getHeight());
            BitmapUtils.recoveryBitmap(step3Bitmap);
        }
        // Clears the erase mode on the shared paint; onDraw sets it again at the start of the next
        // draw.
        paint.setXfermode(null);
    }

    private OnNextClickListener listener;

    public interface OnNextClickListener {
        void onNextClick(int step);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Every event is consumed so nothing reaches the views under the overlay. Only an
        // ACTION_UP inside the last drawn button reports the step, and nothing happens without a
        // listener.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (nextButtonRect.contains(x, y)) {
                if (listener != null) {
                    this.listener.onNextClick(step);
                }
            }
        }
        return true;
    }

    public void setStep(int step) {
        // The value is not range-checked; the caller advances the guide by passing the next step,
        // and the redraw triggered here also moves nextButtonRect.
        this.step = step;
        invalidate();
    }

    public void setOnListener(OnNextClickListener listener) {
        this.listener = listener;
    }
}
