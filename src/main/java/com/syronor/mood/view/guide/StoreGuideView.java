/*
 * Draws a one-time guide overlay for the resource store entry: a half-black layer with a rounded
 * transparent hole, an arrow and a bordered box of centred text. On each draw,
 * ScreenAdapter.isLargePortWindow on the unwrapped context picks one of two layouts. Large
 * portrait windows use fixed dp positions measured from the top-left, with a rotated and flipped
 * short arrow. Other windows anchor the hole, a long guide arrow and the box to the view's bottom
 * edge. initView uses the persisted "KEY_RESOURCE_STORE_GUIDE_SHOWN" flag in the "mood" store to
 * show the guide once, and a finger lift hides it. The nested OnGuideListener type is also the
 * parameter type of StickerActGuideView.setOnListener.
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
import unnamed.DensityUtils;
import unnamed.ScreenAdapter;
import unnamed.CacheStore;
import unnamed.ViewUtils;

public class StoreGuideView extends View {
    private boolean guideShown;
    private final int cutoutWidth = DensityUtils.dp2px(getContext(), 60);
    /**
     * Serves as the hole's height in the normal layout, where the hole's top is height −
     * bottomMargin − cutoutBottomOffset.
     */
    private final int bottomMargin = DensityUtils.dp2px(getContext(), 60);//挖空区域高度

    private final int cornerRadius = DensityUtils.dp2px(getContext(), 30);//角半径

    private final int cutoutStartX = DensityUtils.dp2px(getContext(), 279);//挖空区域起始X 坐标
    /**
     * Gap between the hole's bottom edge and the view's bottom edge in the normal layout.
     */
    private final int cutoutBottomOffset = DensityUtils.dp2px(getContext(), 38);//挖空区域 Y 坐标向上偏移距离
    private final int cutoutWidthLarge = DensityUtils.dp2px(getContext(), 60);//大窗口挖空区域宽度

    private final int cutoutHeightLarge = DensityUtils.dp2px(getContext(), 60);//大窗口挖空区域高度
    private final int cornerRadiusLarge = DensityUtils.dp2px(getContext(), 30);//角半径
    private final int cutoutStartPadding = DensityUtils.dp2px(getContext(), 8);//挖空区域起始X 坐标
    /**
     * Fixed top of the hole in the large-window layout, measured from the view's top.
     */
    private final int cutoutYLarge = DensityUtils.dp2px(getContext(), 428);
    private final int arrowX = DensityUtils.dp2px(getContext(), 242);//箭头X坐标
    /**
     * Gap between the arrow's bottom edge and the view's bottom edge in the normal layout.
     */
    private final int arrowBottomOffset = DensityUtils.dp2px(getContext(), 103);//箭头底部间隔

    private final int unusedMargin = DensityUtils.dp2px(getContext(), 74);

    private final int arrowSize = DensityUtils.dp2px(getContext(), 95);//箭头大小

    private final int arrowOffsetX = DensityUtils.dp2px(getContext(), 86);//大窗口箭头X坐标
    private final int arrowOffsetY = DensityUtils.dp2px(getContext(), 458);//大窗口箭头Y坐标
    private final int unusedPadding = DensityUtils.dp2px(getContext(), 74);

    private final int arrowTargetSize = DensityUtils.dp2px(getContext(), 44);//大窗口箭头大小

    private final int boxWidth = DensityUtils.dp2px(getContext(), 210);//文字框宽度

    private final int boxHeight = DensityUtils.dp2px(getContext(), 50);//文字框高度
    private final int boxCornerRadius = DensityUtils.dp2px(getContext(), 12);//角半径
    private final int strokeWidth = DensityUtils.dp2px(getContext(), 2);//边框大小
    /**
     * Gap between the box's bottom edge and the view's bottom edge in the normal layout.
     */
    private final int boxBottomOffset = DensityUtils.dp2px(getContext(), 210);//底部偏移

    /**
     * Applied in init as the text size (14dp), not as padding.
     */
    private final int textPadding = DensityUtils.dp2px(getContext(), 14);//字体大小
    private final int textPaddingHorizontal = DensityUtils.dp2px(getContext(), 15);//水平内边距


    private final int boxXLarge = DensityUtils.dp2px(getContext(), 153);//大窗口文字框X坐标
    private final int boxYLarge = DensityUtils.dp2px(getContext(), 458);//大窗口文字框Y坐标

    // 颜色
    private final int whiteColor = getResources().getColor(R.color.colorWhite);
    private final int blackHalfColor = getResources().getColor(R.color.colorBlackHalf);
    private final int textHalfColor = getResources().getColor(R.color.colorTextHalf);

    private final BitmapDrawable guideArrow = ((BitmapDrawable) getResources().getDrawable(R.drawable.icon_guide_arrow));
    private final BitmapDrawable shortArrow = ((BitmapDrawable) getResources().getDrawable(R.drawable.icon_short_arrow));

    private Paint paint = new Paint();
    private TextPaint textPaint = new TextPaint();
    private RectF cutoutRect = new RectF();

    public StoreGuideView(Context context) {
        super(context);
        init();
    }


    public StaticLayout createStaticLayout() {
        String text = getContext().getString(R.string.resource_store_guide);
        // Wrap width of 210dp − 2×15dp = 180dp, which is also the resulting layout's width.
        int boxMaxWidth = boxWidth - textPaddingHorizontal * 2;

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
        Typeface typeface = (Typeface) Application.typefaceCache.get(Typefaces.defaultTypefaces);

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        textPaint.setAntiAlias(true);
        textPaint.setColor(whiteColor);
        textPaint.setTypeface(typeface);
        // The 14dp value becomes the font size of the box text.
        textPaint.setTextSize(textPadding);
    }


    /**
     * 初始化数据
     */
    public boolean initView() {

        CacheStore sharedPrefsHelper = CacheStore.getInstance("mood");
        // Defaults to false, so a first run with no stored value shows the guide.
        guideShown = sharedPrefsHelper.getBoolean("KEY_RESOURCE_STORE_GUIDE_SHOWN", false);
        if (guideShown) {
            this.setVisibility(GONE);
            return false;
        }
        this.setVisibility(VISIBLE);
        // The flag is stored as soon as the guide becomes visible, before the user dismisses it.
        sharedPrefsHelper.put("KEY_RESOURCE_STORE_GUIDE_SHOWN", true);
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
    public StoreGuideView(Context context, AttributeSet attrs) {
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
    public StoreGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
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

        // Offscreen layer so the DST_OUT hole clears only this dimmed background, not content
        // under the view. restoreToCount at the end composites the layer.
        int sc = canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);
        //暗黑色背景
        canvas.drawColor(blackHalfColor);
        float cutoutY;
        // Evaluated on every draw, so the layout follows the window's current state at each
        // redraw.
        boolean isIpad = ScreenAdapter.isLargePortWindow(ViewUtils.unwrap(getContext()));
        paint.setStyle(Paint.Style.FILL);
        //挖孔
        float cutoutX;
        if (isIpad) {
            cutoutX = cutoutStartPadding;
            cutoutY = cutoutYLarge;
            float cutoutX2 = cutoutX + cutoutWidthLarge;
            float cutoutY2 = cutoutY + cutoutHeightLarge;
            cutoutRect.set(cutoutX, cutoutY, cutoutX2, cutoutY2);
            // DST_OUT erases the dimmed layer inside the rounded rectangle. The xfermode is reset
            // so later draws are not erased too.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            canvas.drawRoundRect(cutoutX, cutoutY, cutoutX2, cutoutY2, cornerRadiusLarge, cornerRadiusLarge, paint);
            paint.setXfermode(null);
        } else {
            cutoutX = cutoutStartX;
            // Example at density 3 with height 2000px: top = 2000 − 180 − 114 = 1706, bottom =
            // 1886, left = 837, right = 1017.
            cutoutY = height - bottomMargin - cutoutBottomOffset;
            float cutoutX2 = cutoutX + cutoutWidth;
            float cutoutY2 = height - cutoutBottomOffset;
            cutoutRect.set(cutoutX, cutoutY, cutoutX2, cutoutY2);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            // A 30dp corner radius on a 60dp square turns the hole into a circle.
            canvas.drawRoundRect(cutoutX, cutoutY, cutoutX2, cutoutY2, cornerRadius, cornerRadius, paint);
            paint.setXfermode(null);
        }


        if (isIpad) {
            //画一个旋转翻转后的箭头
            Bitmap arrowBitmap = BitmapFlipper.getFlipBitmap(1, -1, BitmapFlipper.getRotateBitmap(shortArrow.getBitmap().copy(Bitmap.Config.ARGB_8888, true), 90f));
            float arrowBitmapHeight = arrowBitmap.getHeight();
            // Target height is 44dp, so the scale is 44dp in px divided by the rotated bitmap's
            // height.
            float arrowScale = arrowTargetSize / arrowBitmapHeight;
            Bitmap scaledBitmap = BitmapUtils.scaleBitmap(arrowBitmap, arrowScale);
            canvas.drawBitmap(scaledBitmap, arrowOffsetX, arrowOffsetY, paint);
        } else {

            //画一个箭头
            Bitmap arrowBitmap = guideArrow.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
            float arrowBitmapHeight = arrowBitmap.getHeight();
            float arrowScale = arrowSize / arrowBitmapHeight;
            Bitmap scaledBitmap = BitmapUtils.scaleBitmap(arrowBitmap, arrowScale);
            // arrowBitmapHeight × arrowScale equals arrowSize, so the arrow's bottom edge lands
            // exactly 103dp above the view's bottom.
            canvas.drawBitmap(scaledBitmap, arrowX, height - arrowBottomOffset - arrowBitmapHeight * arrowScale, paint);
        }


        int topLeftX;
        int topLeftY;
        if (isIpad) {
            topLeftX = boxXLarge;
            topLeftY = boxYLarge;
            int bottomRightX = topLeftX + boxWidth;
            int bottomRightY = topLeftY + boxHeight;

            //绘制半透明矩形
            int rgbWithoutAlpha = textHalfColor;

            // The style is still FILL from the start of onDraw, so this fills the box before the
            // white stroke is drawn over it.
            paint.setColor(rgbWithoutAlpha);
            canvas.drawRoundRect(topLeftX, topLeftY, bottomRightX, bottomRightY, boxCornerRadius, boxCornerRadius, paint);

            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(whiteColor);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawRoundRect(topLeftX, topLeftY, bottomRightX, bottomRightY, boxCornerRadius, boxCornerRadius, paint);

            Layout bottomTextlayout = createStaticLayout();
            int textX = topLeftX + boxWidth / 2 - bottomTextlayout.getWidth() / 2;
            int textY = topLeftY + boxHeight / 2 - bottomTextlayout.getHeight() / 2;
            canvas.save();
            canvas.translate(textX, textY);
            bottomTextlayout.draw(canvas);
            canvas.restore();
        } else {
            topLeftX = (width - boxWidth) / 2;
            // The box bottom sits 210dp above the view bottom. At density 3 with height 2000px the
            // top is 2000 − 630 − 150 = 1220.
            topLeftY = height - boxBottomOffset - boxHeight;
            int bottomRightX = topLeftX + boxWidth;
            int bottomRightY = topLeftY + boxHeight;

            //绘制半透明矩形
            int rgbWithoutAlpha = textHalfColor;

            paint.setColor(rgbWithoutAlpha);
            canvas.drawRoundRect(topLeftX, topLeftY, bottomRightX, bottomRightY, boxCornerRadius, boxCornerRadius, paint);

            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(whiteColor);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawRoundRect(topLeftX, topLeftY, bottomRightX, bottomRightY, boxCornerRadius, boxCornerRadius, paint);

            Layout bottomTextlayout = createStaticLayout();
            // Because the layout is 180dp wide, this equals topLeftX + 15dp, which centres the
            // text horizontally in the box.
            int textX = topLeftX + boxWidth / 2 - bottomTextlayout.getWidth() / 2;
            int textY = topLeftY + boxHeight / 2 - bottomTextlayout.getHeight() / 2;
            canvas.save();
            canvas.translate(textX, textY);
            bottomTextlayout.draw(canvas);
            canvas.restore();
        }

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
        // Returns true for every event, so the overlay consumes all touches while visible.
        return true;
    }

    /**
     * Has no methods. It only serves as the parameter type of setOnListener in both guide views.
     */
    public interface OnGuideListener {

    }

    public void setOnListener(OnGuideListener onGuide) {
    }
}
