/*
 * Draws a one-time guide overlay for the sticker screen: a half-black layer covering the view,
 * with a transparent strip punched out just below the status bar, an arrow under the strip, and a
 * bordered rounded box of centred tip text under the arrow. initView reads the persisted
 * "KEY_MAKE_STICKER_ACT_GUIDE_SHOWN" flag from the "mood" store. If the flag is set it hides the
 * view; otherwise it shows the view and writes the flag, so the guide appears once. Any finger
 * lift hides the view. onDraw recomputes the cutout bounds into a shared RectF on each pass, and
 * getCutoutRectF hands out that same object.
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

import java.util.HashMap;
import java.util.Map;

import unnamed.BitmapUtils;
import unnamed.DensityUtils;
import unnamed.CacheStore;

public class StickerActGuideView extends View {
    // 高度对应的纵向修正值(dp)
    Map correctYs = new HashMap();

    /**
     * After initView returns this is true in both branches: it is read from the store when already
     * set, or set right after the flag is written.
     */
    private boolean guideShown;
    private int marginLeft = DensityUtils.dp2px(getContext(), 0);
    private int correctY = DensityUtils.dp2px(getContext(), 0);
    /**
     * Top edge of the cutout strip, so the strip starts right under the status bar.
     */
    private final int statusBarHeight = QMUIStatusBarHelper.getStatusbarHeight(getContext());//状态栏高度
    private final int cutoutHeight = DensityUtils.dp2px(getContext(), 106);//挖孔长度
    private final int cornerRadius = DensityUtils.dp2px(getContext(), 0);//角半径
    private final int paddingLeft = DensityUtils.dp2px(getContext(), 0);//左侧边距
    private final int spacing = DensityUtils.dp2px(getContext(), 18);//间距

    private final int maxWidth = DensityUtils.dp2px(getContext(), 390);//最大宽度
    private final int iconHeight = DensityUtils.dp2px(getContext(), 57);//图标高度

    private final int boxWidth = DensityUtils.dp2px(getContext(), 210);//文字框宽度
    private final int boxHeight = DensityUtils.dp2px(getContext(), 68);//文字框高度
    private final int boxCornerRadius = DensityUtils.dp2px(getContext(), 12);//角半径
    private final int strokeWidth = DensityUtils.dp2px(getContext(), 2);//边框大小
    private final int iconSpacing = DensityUtils.dp2px(getContext(), 10);//图标间距
    private final int textSize = DensityUtils.dp2px(getContext(), 14);//字体大小
    private final int textPadding = DensityUtils.dp2px(getContext(), 15);//水平内边距


    // 颜色
    private final int whiteColor = getResources().getColor(R.color.colorWhite);
    private final int blackHalfColor = getResources().getColor(R.color.colorBlackHalf);
    private final int textHalfColor = getResources().getColor(R.color.colorTextHalf);

    /**
     * Source image for the arrow. onDraw flips a mutable ARGB_8888 copy of its bitmap rather than
     * the drawable's own bitmap.
     */
    private final BitmapDrawable shortArrow = ((BitmapDrawable) getResources().getDrawable(R.drawable.icon_short_arrow));

    private Paint paint = new Paint();
    private TextPaint textPaint = new TextPaint();
    /**
     * Reused by every onDraw and returned as-is by getCutoutRectF, so a caller holding it sees the
     * bounds of the latest draw. Before the first draw it is all zeros.
     */
    private RectF cutoutRect = new RectF();

    public StickerActGuideView(Context context) {
        super(context);
        init();
    }


    /**
     * The wrap width is the box width minus padding on both sides, 210dp − 2×15dp = 180dp. Text is
     * capped at three lines with an end ellipsis. Font padding is excluded so getHeight covers
     * only the text, which onDraw uses for vertical centring.
     */
    public StaticLayout createStaticLayout() {
        String text = getContext().getString(R.string.sticker_act_guide_tips);
        int boxMaxWidth = boxWidth - textPadding * 2;

        //居中显示
        Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, boxMaxWidth)
                .setAlignment(alignment)
                .setLineSpacing(0f, 1.1f)
                .setIncludePad(false);
        builder.setMaxLines(3).setEllipsize(TextUtils.TruncateAt.END);
        return builder.build();
    }

    /**
     * 消失
     */
    public void dismiss() {
        this.setVisibility(GONE);
    }

    /**
     * 初始化
     */
    public void init() {
        // Whatever the application-wide typeface cache returns for the default key is applied to
        // textPaint below.
        Typeface typeface = (Typeface) Application.typefaceCache.get(Typefaces.defaultTypefaces);

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        textPaint.setAntiAlias(true);
        textPaint.setColor(whiteColor);
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(textSize);


        // Integer keys are autoboxed, so correctYs.get(height) in setCorrectY finds them by value,
        // e.g. 1503 maps to 29dp.
        correctYs.put(2236, 34);
        correctYs.put(1503, 29);
        correctYs.put(1435, 29);
    }


    /**
     * Converts the mapped dp value to pixels and requests a redraw only when the height is a key
     * with a non-zero value. For example, height 2236 gives 34dp converted to px; height 1000
     * changes nothing.
     */
    public void setCorrectY(int height) {
        Object heightObj = correctYs.get(height);
        if (heightObj != null && (int) heightObj != 0) {
            correctY = DensityUtils.dp2px(getContext(), (int) heightObj);
            invalidate();
        }
    }


    /**
     * 初始化数据
     */
    public boolean initView() {

        CacheStore sharedPrefsHelper = CacheStore.getInstance("mood");
        // Defaults to false, so a first run with no stored value shows the guide.
        guideShown = sharedPrefsHelper.getBoolean("KEY_MAKE_STICKER_ACT_GUIDE_SHOWN", false);
        if (guideShown) {
            this.setVisibility(GONE);
            return false;
        }
        this.setVisibility(VISIBLE);
        // The flag is stored as soon as the guide becomes visible, not when it is dismissed. A
        // guide left mid-way is not shown again.
        sharedPrefsHelper.put("KEY_MAKE_STICKER_ACT_GUIDE_SHOWN", true);
        guideShown = true;
        return true;
    }

    /**
     * 显示
     */
    public void show() {
        this.setVisibility(VISIBLE);
    }

    /**
     * 构造函数
     *
     * @param context
     * @param attrs
     */
    public StickerActGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 构造函数
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public StickerActGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RectF getCutoutRectF() {
        return cutoutRect;
    }

    public boolean getGuideShown() {
        return guideShown;
    }


    /**
     * 绘图
     *
     * @param canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = canvas.getWidth();
        int height = canvas.getHeight();


        // Draws into an offscreen layer so the DST_OUT cutout clears only the dimmed background in
        // this layer instead of punching through to what lies under the view. restoreToCount at
        // the end composites the layer back.
        int sc = canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);
        //暗黑色背景
        canvas.drawColor(blackHalfColor);

        // Resets the style each pass because the box border below leaves the shared paint in
        // STROKE.
        paint.setStyle(Paint.Style.FILL);
        //挖孔

        float cutoutX1 = paddingLeft + marginLeft;
        float cutoutY1 = statusBarHeight;
        // The right edge is the left edge plus the full canvas width.
        float cutoutX2 = cutoutX1 + width;
        float cutoutY2 = cutoutY1 + cutoutHeight;
        cutoutRect.set(cutoutX1, cutoutY1, cutoutX2, cutoutY2);
        // DST_OUT erases the destination wherever the rectangle is drawn, making the strip
        // transparent. The xfermode is cleared right after so the arrow and box paint normally.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        canvas.drawRoundRect(cutoutX1, cutoutY1, cutoutX2, cutoutY2, cornerRadius, cornerRadius, paint);
        paint.setXfermode(null);

        //画一个倒箭头
        Bitmap arrowBitmap = BitmapFlipper.getFlipBitmap(-1, -1, shortArrow.getBitmap().copy(Bitmap.Config.ARGB_8888, true));
        float arrowBitmapHeight = arrowBitmap.getHeight();
        // Scales the arrow so its height becomes 57dp. For example, a 114px bitmap at density 3
        // (171px target) gives a scale of 1.5.
        float arrowScale = iconHeight / arrowBitmapHeight;
        Bitmap scaledBitmap = BitmapUtils.scaleBitmapWithoutContext(arrowBitmap, arrowScale);

        // Centred horizontally, with its top 18dp below the cutout's bottom edge.
        canvas.drawBitmap(scaledBitmap, width / 2 - scaledBitmap.getWidth() / 2, spacing + cutoutY2, paint);

        // Vertical stack: cutout bottom, 18dp spacing, scaled arrow height, 10dp gap, then the box
        // top.
        int boxTop = (int) (spacing + cutoutY2 + scaledBitmap.getHeight() + iconSpacing);
        int topLeftX = (width - boxWidth) / 2;
        int topLeftY = boxTop;
        int bottomRightX = topLeftX + boxWidth;
        int bottomRightY = topLeftY + boxHeight;
        BitmapUtils.recoveryBitmap(scaledBitmap);

        //绘制半透明矩形
        int rgbWithoutAlpha = textHalfColor;

        // Fills the box first with the half-transparent colour, then strokes it in white, so the
        // border sits on top.
        paint.setColor(rgbWithoutAlpha);
        canvas.drawRoundRect(topLeftX, topLeftY, bottomRightX, bottomRightY, boxCornerRadius, boxCornerRadius, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(whiteColor);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawRoundRect(topLeftX, topLeftY, bottomRightX, bottomRightY, boxCornerRadius, boxCornerRadius, paint);

        Layout textLayout = createStaticLayout();
        // The layout's width equals the 180dp wrap width, so this works out to topLeftX + 15dp. At
        // density 3 that is topLeftX + 315 − 270 = topLeftX + 45.
        int textX = topLeftX + boxWidth / 2 - textLayout.getWidth() / 2;
        int textY = topLeftY + boxHeight / 2 - textLayout.getHeight() / 2;
        canvas.save();
        canvas.translate(textX, textY);
        textLayout.draw(canvas);
        canvas.restore();

        //重置回去（重要）
        canvas.restoreToCount(sc);


    }

    /**
     * 触屏事件
     *
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        event.getX();
        event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            dismiss();
        }
        // Returns true for every event, so the overlay consumes all touches beneath it while
        // visible.
        return true;
    }

    public void setOnListener(StoreGuideView.OnGuideListener onGuide) {
    }
}
