/*
 * Draws a full-screen, half-transparent guide overlay in four steps. Each step cuts a rounded hole
 * in the mask to highlight part of the screen underneath, then draws guide images, arrows and tip
 * boxes on top. initView reads a persisted flag from CacheStore; if it is unset, the view shows
 * itself at the static startStep. Each tap goes through onTouchEvent into setStep, which rebuilds
 * the corner label and redraws. onDraw picks positions by step and by largePortWindow, and some
 * branches overwrite position fields that later draws keep using.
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

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.syronor.mood.Application;
import com.syronor.mood.R;
import com.syronor.mood.data.Typefaces;

import unnamed.BitmapUtils;
import unnamed.CacheStore;
import unnamed.DensityUtils;
import unnamed.ScreenAdapter;
import unnamed.ViewUtils;

/**
 * 欢迎界面
 */
public class MainGuideView extends View {

    public interface GuideListener {
    }

    /**
     * Static, so it is shared by every instance and survives as long as the class stays loaded.
     * initView starts the guide here; next sets it to 3 so the next showing resumes at step 3, and
     * again and skip reset it to 1.
     */
    private static int startStep = 1;

    /**
     * Instance field initializers run after View's constructor returns and before init(), so
     * getContext() and getResources() already work here. Every size is converted from dp to pixels
     * once, and top offsets add the status bar height so positions are measured below it.
     */
    private final int statusBarHeight = QMUIStatusBarHelper.getStatusbarHeight(getContext());
    private final int pillWidth = DensityUtils.dp2px(getContext(), 60);
    private final int bottomMargin = DensityUtils.dp2px(getContext(), 60);
    private final int step2CornerRadius = DensityUtils.dp2px(getContext(), 25);

    /**
     * These step 2 values are not final: onDraw replaces step2Left and step2Bottom for large
     * portrait windows, and the replaced values stay in the fields for every later draw.
     */
    private int step2Left = DensityUtils.dp2px(getContext(), 291);
    private int step2Bottom = DensityUtils.dp2px(getContext(), 122);
    private int step2Width = DensityUtils.dp2px(getContext(), 335);
    private int step2Height = DensityUtils.dp2px(getContext(), 124);
    private int largeCornerRadius = DensityUtils.dp2px(getContext(), 15);

    private int step3Margin = DensityUtils.dp2px(getContext(),20);
    /**
     * Replaced in onDraw for large portrait windows. The phone layout reads phoneTop instead, so
     * this value matters only for the large cutout and for drawTip's vertical position.
     */
    private int step3Top = DensityUtils.dp2px(getContext(), 54) + statusBarHeight;
    private final int phoneCenterWidth = DensityUtils.dp2px(getContext(), 163);

    private final int step3Height = DensityUtils.dp2px(getContext(), 174);
    private final int phoneCornerRadius = DensityUtils.dp2px(getContext(), 10);
    private final int sideMargin = DensityUtils.dp2px(getContext(), 18);
    private final int phoneTop = DensityUtils.dp2px(getContext(), 56) + statusBarHeight;

    /**
     * Step 4 cutout geometry. The large-window branch of onDraw overwrites all five fields, and
     * the phone branch then draws with whatever values they hold.
     */
    private int step4Width = DensityUtils.dp2px(getContext(), 163);
    private int step4Height = DensityUtils.dp2px(getContext(), 329);
    private int step4CornerRadius = DensityUtils.dp2px(getContext(), 10);
    private int step4Left = DensityUtils.dp2px(getContext(), 20);
    private int step4Top = DensityUtils.dp2px(getContext(), 437) + statusBarHeight;

    private final int step1Width = DensityUtils.dp2px(getContext(), 200);

    private int step2ImageX = DensityUtils.dp2px(getContext(), 48);
    private int step2ImageBottom = DensityUtils.dp2px(getContext(), 192);
    private final int step2ImageHeight = DensityUtils.dp2px(getContext(), 180);

    private final int phoneTipTop = DensityUtils.dp2px(getContext(), 381);
    private final int phoneTipLeft = DensityUtils.dp2px(getContext(), 45);
    private final int phoneTipHeight = DensityUtils.dp2px(getContext(), 46);
    private final int phoneTipWidth = DensityUtils.dp2px(getContext(), 286);
    private final int flipImageHeight = DensityUtils.dp2px(getContext(), 100);
    private final int phoneFlipY = DensityUtils.dp2px(getContext(), 275);

    private final int step4PhoneTipTop = DensityUtils.dp2px(getContext(), 291);
    private final int step4PhoneTipLeft = DensityUtils.dp2px(getContext(), 69);
    private final int step4PhoneTipHeight = DensityUtils.dp2px(getContext(), 68);
    private final int step4PhoneTipWidth = DensityUtils.dp2px(getContext(), 238);
    private final int phoneFlip4Y = DensityUtils.dp2px(getContext(), 365);

    private final int checkBottomMargin = DensityUtils.dp2px(getContext(), 74);
    private final int checkHeight = DensityUtils.dp2px(getContext(), 36);

    private final int blackHalfColor = getResources().getColor(R.color.colorBlackHalf);
    private final int whiteColor = getResources().getColor(R.color.colorWhite);

    private final String skipText = getResources().getString(R.string.skip);
    private final String againText = getResources().getString(R.string.again);

    private final int textSize = DensityUtils.dp2px(getContext(), 16);

    private final int textTop = DensityUtils.dp2px(getContext(), 14) + statusBarHeight;
    private final int textRightMargin = DensityUtils.dp2px(getContext(), 20);

    /**
     * Cast to BitmapDrawable so onDraw can take each bitmap, copy it and scale it to a target
     * height.
     */
    private final BitmapDrawable guide1Drawable = (BitmapDrawable) getResources().getDrawable(R.drawable.icon_guide_1);
    private final BitmapDrawable guide2Drawable = (BitmapDrawable) getResources().getDrawable(R.drawable.icon_guide_2);
    private final BitmapDrawable guideGotDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.icon_guide_got);

    /**
     * The step currently drawn, 1 to 4. Changing it through setStep keeps stepLabel and the redraw
     * in sync.
     */
    private int step = 1;
    private String stepLabel = "";

    private Paint maskPaint = new Paint();
    private TextPaint textPaint = new TextPaint();
    private Paint bgPaint = new Paint();


    /**
     * Rebuilt on every onDraw around the corner label and read by onTouchEvent. Before the first
     * draw it is empty, so no tap can land on it.
     */
    private RectF buttonRect = new RectF();

    /**
     * Mirrors the persisted flag after initView, and becomes true in skip.
     */
    private boolean guideShown;

    public MainGuideView(Context context) {
        super(context);
        init();
    }

    public MainGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MainGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 画手机界面第三步的提示
     */
    private void drawPhoneTip(Canvas canvas, String content) {
        //画出边距
        int padding = DensityUtils.dp2px(getContext(), 15);

        // A fixed box for the phone layout of step 3. drawTipBg fills it, outlines it and draws
        // the text as a single line inside it.
        RectF tipRect = new RectF();
        tipRect.left = phoneTipLeft;
        tipRect.top = phoneTipTop;
        tipRect.right = tipRect.left + phoneTipWidth;
        tipRect.bottom = tipRect.top + phoneTipHeight;

        drawTipBg(canvas, tipRect, content, DensityUtils.dp2px(getContext(), 12), padding);
    }

    /**
     * 画手机界面第四步的提示
     */
    private void drawStep4PhoneTip(Canvas canvas, String content) {
        //画出边距
        int padding = DensityUtils.dp2px(getContext(), 15);

        // Wraps the text to 208dp inside a 238dp-wide box, which leaves roughly 15dp on each side,
        // and centres each line.
        StaticLayout sl = createStaticLayout(DensityUtils.dp2px(getContext(), 208), content, textPaint);

        RectF tipRect = new RectF();
        tipRect.left = step4PhoneTipLeft;
        tipRect.top = step4PhoneTipTop;
        tipRect.right = tipRect.left + step4PhoneTipWidth;
        tipRect.bottom = tipRect.top + step4PhoneTipHeight;

        drawStep4TipBg(canvas, tipRect, DensityUtils.dp2px(getContext(), 12), padding, sl);
    }

    /**
     * 画第四步大屏界面提示
     *
     * @param flipHeight 翻转后的图片的高度
     */
    private void drawStep4Tip(Canvas canvas, int flipHeight, String content) {
        // Box height for the large-window tip of step 4. The box is placed above the arrow image,
        // which itself sits above the step 4 cutout.
        int height = DensityUtils.dp2px(getContext(), 68);
        //画出边距
        int padding = DensityUtils.dp2px(getContext(), 15);
        //剪头的高度
        int arrowHeight = DensityUtils.dp2px(getContext(), 10);

        int width = DensityUtils.dp2px(getContext(), 208);
        // Centres the unwrapped single-line width of the text. The box then extends from x -
        // padding to x + 208dp + padding, so its left edge follows the text length while its width
        // stays fixed.
        float x = (canvas.getWidth() - textPaint.measureText(content)) / 2;
        // Starts from the cutout top, then moves up by the arrow image height and by one line of
        // bgPaint text height. The box bottom then ends another arrowHeight above that. Example:
        // step4Top 1200, flipHeight 150, line height 50, box height 180, arrow 26 gives y = 1200 −
        // 150 − 50 − 180 − 26 = 794.
        float topOffset = step4Top - flipHeight - (bgPaint.getFontMetrics().descent - bgPaint.getFontMetrics().ascent);
        float y = topOffset - height - arrowHeight;

        StaticLayout sl = createStaticLayout(width, content, textPaint);

        RectF tipRect = new RectF();
        tipRect.left = x - padding;
        tipRect.top = y;
        tipRect.right = x + width + padding;
        tipRect.bottom = tipRect.top + height;

        drawStep4TipBg(canvas, tipRect, DensityUtils.dp2px(getContext(), 12), padding, sl);
    }

    /**
     * Fills the box with the half-transparent black, then strokes a white outline with the 2dp
     * stroke width set in init. The layout is drawn so that its vertical middle meets the box
     * centre and its left edge sits textPadding inside the box.
     */
    private void drawStep4TipBg(Canvas canvas, RectF tipBgRect, int cornerRadius, int textPadding, StaticLayout sl) {
        bgPaint.setColor(whiteColor);
        bgPaint.setTextAlign(Paint.Align.CENTER);
        bgPaint.setColor(getResources().getColor(R.color.colorBlackHalf));
        bgPaint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(tipBgRect, cornerRadius, cornerRadius, bgPaint);

        bgPaint.setColor(whiteColor);
        bgPaint.setStyle(Paint.Style.STROKE);

        canvas.drawRoundRect(tipBgRect, cornerRadius, cornerRadius, bgPaint);

        // Reapplies the text style before drawing because textPaint is shared with the corner
        // label and with measureText calls elsewhere.
        textPaint.setAntiAlias(true);
        textPaint.setColor(whiteColor);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface((Typeface) Application.typefaceCache.get(Typefaces.defaultTypefaces));
        // Half the layout height, so translating to centerY minus this value centres the text
        // block. Example: a layout height of 80 and a box centre at 500 put the top of the text at
        // 460.
        int paddingT = sl.getHeight() / 2;
        canvas.save();
        canvas.translate(tipBgRect.left + textPadding, tipBgRect.centerY() - paddingT);
        sl.draw(canvas);
        canvas.restore();
    }

    /**
     * 绘制提示
     *
     * @param flipHeight 翻转后的图片的高度
     */
    private void drawTip(Canvas canvas, int flipHeight, String content) {
        // Measures the text as one line. The box is that width plus padding on both sides, centred
        // on the canvas.
        float width = textPaint.measureText(content);
        float height = textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent;
        int margin = DensityUtils.dp2px(getContext(), 40);
        float x = (canvas.getWidth() - width) / 2;
        // Places the box below the phone highlight and the arrow image, plus one line height of
        // gap. This uses step3Top, the value the large-window branch sets.
        float y = step3Top + flipHeight + step3Height + height;
        //画出边距
        int padding = DensityUtils.dp2px(getContext(), 15);

        RectF tipRect = new RectF();
        tipRect.left = x - padding;
        tipRect.top = y;
        tipRect.right = x + width + padding;
        tipRect.bottom = tipRect.top + DensityUtils.dp2px(getContext(), 45);

        drawTipBg(canvas, tipRect, content, DensityUtils.dp2px(getContext(), 12), padding);
    }

    /**
     * Same fill-then-outline background as drawStep4TipBg, but the text is drawn as a single
     * unwrapped line starting textPadding inside the left edge.
     */
    private void drawTipBg(Canvas canvas, RectF tipBgRect, String content, int cornerRadius, int textPadding) {
        bgPaint.setColor(whiteColor);
        bgPaint.setTextAlign(Paint.Align.CENTER);
        bgPaint.setColor(getResources().getColor(R.color.colorBlackHalf));
        bgPaint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(tipBgRect, cornerRadius, cornerRadius, bgPaint);

        bgPaint.setColor(whiteColor);
        bgPaint.setStyle(Paint.Style.STROKE);

        canvas.drawRoundRect(tipBgRect, cornerRadius, cornerRadius, bgPaint);

        textPaint.setAntiAlias(true);
        textPaint.setColor(whiteColor);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface((Typeface) Application.typefaceCache.get(Typefaces.defaultTypefaces));
        float text_x = tipBgRect.left + textPadding;
        // ascent is negative, so subtracting half of descent + ascent moves the baseline down
        // until the glyphs are centred. Example: ascent −40 and descent 10 give a baseline 15
        // pixels below centerY.
        float text_y = tipBgRect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(content, text_x, text_y, textPaint);
    }

    /**
     * 得到翻转过的引导图
     *
     * @param sx 水平缩放，负数为左右翻转
     * @param sy 垂直缩放，负数为上下翻转
     */
    private Bitmap getFlipBitmap(float sx, float sy) {
        // Loads the arrow image each time and copies it into a mutable ARGB_8888 bitmap before
        // transforming it.
        BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.drawable.icon_main_guide_2);
        Bitmap bitmap = drawable.getBitmap().copy(Bitmap.Config.ARGB_8888, true);

        Matrix matrix = new Matrix();
        // 创建操作图片用的matrix对象
        matrix.preScale(sx, sy);//带左右翻转

        // Builds a new bitmap with the scale matrix applied. Passing −1 for both sx and sy flips
        // the image both ways, which equals a 180° turn.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }


    /**
     * Hides the guide and resumes from step 1 next time, without writing the shown flag. initView
     * will therefore show the guide again.
     */
    public void again() {
        startStep = 1;
        setVisibility(GONE);
    }

    /**
     * Wraps the text to the given width with centred lines, line spacing multiplier 1 and no extra
     * font padding. The layout is measured with the textPaint field.
     */
    public StaticLayout createStaticLayout(int width, String text, TextPaint paint) {
        StaticLayout sl = StaticLayout.Builder
                .obtain(text, 0, text.length(), textPaint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setLineSpacing(0.0f, 1.0f)
                .setIncludePad(false)
                .build();
        return sl;
    }

    /**
     * Called from every constructor, after all field initializers. It sets the paint styles that
     * onDraw and the tip methods rely on.
     */
    public void init() {
        maskPaint.setAntiAlias(true);
        maskPaint.setStyle(Paint.Style.FILL);

        textPaint.setAntiAlias(true);
        textPaint.setColor(whiteColor);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface((Typeface) Application.typefaceCache.get(Typefaces.defaultTypefaces));

        bgPaint.setAntiAlias(true);
        // Stroke width for the white outline drawn around the tip boxes.
        int strokeWidth = DensityUtils.dp2px(getContext(), 2);
        bgPaint.setStrokeWidth(strokeWidth);
    }

    /**
     * Returns true and shows the guide at startStep only if CacheStore has no true value for
     * KEY_MAIN_GUIDE_SHOWN. Otherwise it hides the view and returns false.
     */
    public boolean initView() {
        guideShown = CacheStore.getInstance("mood").getBoolean("KEY_MAIN_GUIDE_SHOWN", false);
        if (guideShown) {
            setVisibility(GONE);
            return false;
        } else {
            setVisibility(VISIBLE);
            setStep(startStep);
            return true;
        }
    }

    /**
     * Hides the overlay after step 2 and arranges for the next initView to start at step 3. The
     * shown flag is not persisted.
     */
    public void next() {
        startStep = 3;
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // Draws into an offscreen layer, so the DST_OUT cutouts erase only the mask in this layer,
        // not the window content behind it. restoreToCount at the end composites the layer back.
        int saved = canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);

        canvas.drawColor(blackHalfColor);

        /**
         * 绘制右上角的提示和按钮
         */
        float labelWidth = textPaint.measureText(stepLabel);
        // Right-aligns the label textRightMargin from the edge. y adds one line height to textTop,
        // so the baseline sits a full line below it.
        float x = width - textRightMargin - labelWidth;
        float y = textTop + textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent;
        canvas.drawText(stepLabel, x, y, textPaint);
        // Tap area for the label, shifted right by textSize and enlarged vertically. Example: x
        // 300, labelWidth 80, textSize 48 give a horizontal span of 348 to 428, and a vertical
        // span from 48 above the baseline to 96 below it.
        buttonRect.set(x + textSize, y - textSize, x + labelWidth + textSize, y + textSize * 2);

        boolean largePortWindow = ScreenAdapter.isLargePortWindow(ViewUtils.unwrap(getContext()));

        //用 DST_OUT 在遮罩上挖出高亮区域
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // With DST_OUT, the opaque rounded rect clears the mask wherever it is drawn, so the
        // highlighted control shows through. Only one cutout is drawn per step, and step 1 has
        // none.
        if (step == 2) {
            if (largePortWindow) {
                step2Left = DensityUtils.dp2px(getContext(), 518);
                step2Bottom = DensityUtils.dp2px(getContext(), 52);
            }
            // A pill of pillWidth by bottomMargin whose bottom edge sits step2Bottom above the
            // bottom of the view.
            canvas.drawRoundRect(step2Left, height - bottomMargin - step2Bottom, step2Left + pillWidth, height - step2Bottom, step2CornerRadius, step2CornerRadius, maskPaint);
        } else if (step == 3) { //中间的手机遮罩
            if (largePortWindow) {
                step3Top = DensityUtils.dp2px(getContext(), 66) + statusBarHeight;
                largeCornerRadius = DensityUtils.dp2px(getContext(), 10);
                // The large-window phone cutout is inset by twice sideMargin and starts at the
                // replaced step3Top.
                canvas.drawRoundRect(sideMargin * 2, step3Top, width - sideMargin * 2, step3Top + step3Height, largeCornerRadius, largeCornerRadius, maskPaint);
            } else {
                canvas.drawRoundRect(sideMargin, phoneTop, width - sideMargin, phoneTop + step3Height, phoneCornerRadius, phoneCornerRadius, maskPaint);
            }
        } else if (step == 4) {
            if (largePortWindow) {
                step4Left = DensityUtils.dp2px(getContext(), 38);
                step4Top = DensityUtils.dp2px(getContext(), 446) + statusBarHeight;
                step4Width = DensityUtils.dp2px(getContext(), 176);
                step4Height = DensityUtils.dp2px(getContext(), 356);
                step4CornerRadius = DensityUtils.dp2px(getContext(), 10);
                canvas.drawRoundRect(step4Left, step4Top, step4Left + step4Width, step4Top + step4Height, step4CornerRadius, step4CornerRadius, maskPaint);
            } else {
                canvas.drawRoundRect(step4Left, step4Top, step4Left + step4Width, step4Top + step4Height, step4CornerRadius, step4CornerRadius, maskPaint);
            }
        }
        /**
         * 恢复正常绘制模式
         */
        maskPaint.setXfermode(null);
        if (step == 1) { //第一个页面
            Bitmap tmp = guide1Drawable.getBitmap().copy(Bitmap.Config.ARGB_8888, true);

            float bitmapWidth = tmp.getWidth();
            float bitmapHeight = tmp.getHeight();
            // Scales by height to step1Width, so the image ends up step1Width pixels tall, centred
            // in the view. Example: a 400×300 bitmap with step1Width 600 gives ratio 2, so it is
            // drawn at 800×600.
            float ratio = step1Width / bitmapHeight;

            bitmapWidth *= ratio;
            bitmapHeight *= ratio;

            canvas.drawBitmap(BitmapUtils.scaleBitmap(tmp, ratio), width / 2 - bitmapWidth / 2, height / 2 - bitmapHeight / 2, maskPaint);
        } else if (step == 2) { //第二个页面
            Bitmap tmp = guide2Drawable.getBitmap().copy(Bitmap.Config.ARGB_8888, true);

            float bitmapHeight = tmp.getHeight();
            float ratio = step2ImageHeight / bitmapHeight;

            bitmapHeight *= ratio;

            Bitmap bit = BitmapUtils.scaleBitmap(tmp, ratio);
            if (largePortWindow) {
                step2ImageX = DensityUtils.dp2px(getContext(), 275);
                step2ImageBottom = DensityUtils.dp2px(getContext(), 132);
            }
            // The bottom of the image sits step2ImageBottom above the bottom of the view. The
            // large-window branch just above replaces both position fields for later draws too.
            canvas.drawBitmap(bit, step2ImageX, height - step2ImageBottom - bitmapHeight, maskPaint);
        } else if (step == 3) { //第三个页面，手机有展示顶部提示
            if (largePortWindow) {
                Bitmap flipBitmap = getFlipBitmap(-1, -1);
                int flipWidth = flipBitmap.getWidth();
                int flipHeight = flipBitmap.getHeight();
                float ratio = flipImageHeight / (float) flipHeight;
                Bitmap scaledBitmap = BitmapUtils.scaleBitmap(flipBitmap, ratio);

                int spaceY = DensityUtils.dp2px(getContext(), 7);

                // The image is flipped both ways and placed so its right edge is at the horizontal
                // centre, 7dp below the phone cutout. drawTip then sits below it, using the scaled
                // height.
                canvas.drawBitmap(scaledBitmap, (width / 2) - scaledBitmap.getWidth(), step3Top + step3Height + spaceY, maskPaint);
                drawTip(canvas, scaledBitmap.getHeight(), getResources().getString(R.string.main_guide_new_build_tips));
            } else {
                // Flipped only vertically in the phone layout, drawn at a fixed y, and followed by
                // the fixed-position phone tip.
                Bitmap flipBitmap = getFlipBitmap(1, -1);
                int flipWidth = flipBitmap.getWidth();
                int flipHeight = flipBitmap.getHeight();
                float ratio = flipImageHeight / (float) flipHeight;
                canvas.drawBitmap(BitmapUtils.scaleBitmap(flipBitmap, ratio), (sideMargin + phoneCenterWidth / 2), phoneFlipY, maskPaint);
                drawPhoneTip(canvas, getResources().getString(R.string.main_guide_new_build_tips));
            }

        } else if (step == 4) { //第四个页面CHECK
            if (largePortWindow) {
                Bitmap flipBitmap = getFlipBitmap(-1, 1);
                int flipWidth = flipBitmap.getWidth();
                int flipHeight = flipBitmap.getHeight();
                float ratio = flipImageHeight / (float) flipHeight;
                Bitmap scaledBitmap = BitmapUtils.scaleBitmap(flipBitmap, ratio);

                int spaceY = DensityUtils.dp2px(getContext(), 7);

                // Flipped horizontally and drawn 7dp above the step 4 cutout, with its left edge
                // half its width past step4Left.
                canvas.drawBitmap(scaledBitmap, step4Left + scaledBitmap.getWidth() / 2, step4Top - spaceY - scaledBitmap.getHeight(), maskPaint);
                drawStep4Tip(canvas, scaledBitmap.getHeight(), getResources().getString(R.string.main_guide_new_build_tips2));
            } else {
                Bitmap flipBitmap = getFlipBitmap(-1, 1);
                int flipWidth = flipBitmap.getWidth();
                int flipHeight = flipBitmap.getHeight();
                float ratio = flipImageHeight / (float) flipHeight;
                canvas.drawBitmap(BitmapUtils.scaleBitmap(flipBitmap, ratio), (sideMargin + phoneCenterWidth / 2), phoneFlip4Y, maskPaint);
                drawStep4PhoneTip(canvas, getResources().getString(R.string.main_guide_new_build_tips2));
            }


            // Both layouts of step 4 end with the got image scaled to checkHeight, centred
            // horizontally, with its bottom checkBottomMargin above the bottom of the view.
            Bitmap tmp = guideGotDrawable.getBitmap().copy(Bitmap.Config.ARGB_8888, true);

            float bitmapWidth = tmp.getWidth();
            float bitmapHeight = tmp.getHeight();
            float ratio = checkHeight / bitmapHeight;

            bitmapWidth *= ratio;
            bitmapHeight *= ratio;

            canvas.drawBitmap(BitmapUtils.scaleBitmap(tmp, ratio), width / 2 - bitmapWidth / 2, height - checkBottomMargin - bitmapHeight, maskPaint);
        }

        canvas.restoreToCount(saved);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event consumes all touches, so nothing under the overlay
        // receives them. Only ACTION_UP changes state.
        int action = event.getAction();

        float x = event.getX();
        float y = event.getY();

        if (action == MotionEvent.ACTION_UP) {
            if (buttonRect.contains(x, y)) {
                // The label button reads again on step 4, which resets to step 1 without saving.
                // On steps 1 to 3 it reads skip, which ends the guide for good.
                if (step == 4) {
                    again();
                } else {
                    skip();
                }
            } else {
                // next() hides the view and sets startStep to 3. The increment below still moves
                // step to 3 while the view is hidden.
                if (step == 2) { //第二步结束后隐藏，下次从第三步开始
                    next();
                }

                // skip hides the view and saves the flag, after which step is still incremented
                // past 4.
                if (step == 4) { //第四步结束，关闭引导
                    skip();
                }

                // Steps 1 and 3 simply advance by one here; setStep rebuilds the label and
                // redraws.
                setStep(++step);
            }
        }
        return true;
    }

    public void setOnListener(GuideListener listener) {
    }

    public void setStep(int step) {
        this.step = step;
        // Example: step 2 gives the skip string followed by " 2/4". Step 4 uses the again string
        // instead, matching the button handling in onTouchEvent.
        this.stepLabel = (step == 4 ? againText : skipText) + " " + step + "/" + 4;
        invalidate();
    }

    /**
     * Ends the guide permanently: it hides the view, resets startStep and saves
     * KEY_MAIN_GUIDE_SHOWN as true, so later initView calls keep the view hidden.
     */
    public void skip() {
        startStep = 1;
        guideShown = true;
        setVisibility(GONE);
        CacheStore.getInstance("mood").put("KEY_MAIN_GUIDE_SHOWN", true);
    }

    public boolean getGuideShown() {
        return guideShown;
    }

}
