/*
 * Draws a half-transparent dark overlay with a rounded hole whose position depends on the window.
 * On a large portrait window the hole sits at fixed coordinates near the top-left, with a rotated
 * and flipped arrow and a bordered tip box holding wrapped text. Otherwise the hole is placed near
 * the bottom edge, with a guide image centred above it. show reads a stored flag and makes the
 * view visible only while that flag is unset, setting the flag at once. Any finger lift dismisses
 * the guide, and cutoutRect holds the hole's bounds from the latest draw.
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

import unnamed.BitmapUtils;
import unnamed.CacheStore;
import unnamed.DensityUtils;
import unnamed.ScreenAdapter;
import unnamed.ViewUtils;

public class FriendGuideView extends View {

    /**
     * Hole size for the normal layout; bottomOffset serves as the hole's height, so with a 30dp
     * radius the 60dp square draws as a circle.
     */
    private final int cutoutWidth = DensityUtils.dp2px(getContext(), 60);
    private final int bottomOffset = DensityUtils.dp2px(getContext(), 60);
    private final int cutoutCornerRadius = DensityUtils.dp2px(getContext(), 30);
    private final int cutoutLeft = DensityUtils.dp2px(getContext(), 219);
    private final int cutoutBottomInset = DensityUtils.dp2px(getContext(), 38);

    /**
     * Hole used on a large portrait window; it is placed from the top-left, not measured up from
     * the bottom edge.
     */
    private final int largeCutoutWidth = DensityUtils.dp2px(getContext(), 60);
    private final int largeCutoutHeight = DensityUtils.dp2px(getContext(), 60);
    private final int largeCutoutCornerRadius = DensityUtils.dp2px(getContext(), 30);
    private final int largeCutoutLeft = DensityUtils.dp2px(getContext(), 8);

    /**
     * Top of the large-layout hole, measured from the view's top and independent of the view's
     * height.
     */
    private final int cutoutTop = DensityUtils.dp2px(getContext(), 344);
    private final int arrowLeft = DensityUtils.dp2px(getContext(), 86);
    private final int arrowTop = DensityUtils.dp2px(getContext(), 374);
    private final int unusedSpacing = DensityUtils.dp2px(getContext(), 74);
    private final int arrowSize = DensityUtils.dp2px(getContext(), 44);
    /**
     * In the normal layout the guide image is scaled to 180dp tall, and its bottom sits 106dp
     * above the view's bottom edge.
     */
    private final int imageBottomOffset = DensityUtils.dp2px(getContext(), 106);
    private final int imageHeight = DensityUtils.dp2px(getContext(), 180);
    private final int tipWidth = DensityUtils.dp2px(getContext(), 210);
    private final int tipHeight = DensityUtils.dp2px(getContext(), 50);
    private final int tipCornerRadius = DensityUtils.dp2px(getContext(), 12);
    private final int strokeWidth = DensityUtils.dp2px(getContext(), 2);
    private final int unusedWidth = DensityUtils.dp2px(getContext(), 210);
    private final int textSize = DensityUtils.dp2px(getContext(), 14);
    private final int textPadding = DensityUtils.dp2px(getContext(), 15);
    /**
     * Tip box origin for the large layout, measured from the view's top-left.
     */
    private final int tipLeft = DensityUtils.dp2px(getContext(), 153);
    private final int tipTop = DensityUtils.dp2px(getContext(), 374);

    private final int whiteColor = getResources().getColor(R.color.colorWhite);
    private final int blackHalfColor = getResources().getColor(R.color.colorBlackHalf);
    private final int textHalfColor = getResources().getColor(R.color.colorTextHalf);
    /**
     * Both casts require bitmap drawables; another drawable type throws ClassCastException during
     * construction.
     */
    private final BitmapDrawable friendGuideImage = (BitmapDrawable) getResources().getDrawable(R.drawable.icon_friend_guide_1);
    private final BitmapDrawable shortArrowIcon = (BitmapDrawable) getResources().getDrawable(R.drawable.icon_short_arrow);

    private boolean guideShown;

    private TextPaint textPaint = new TextPaint();
    private Paint paint = new Paint();

    private RectF cutoutRect = new RectF();

    public FriendGuideView(Context context) {
        super(context);
        init();
    }

    public FriendGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FriendGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Wraps the tip string to 210dp - 2*15dp = 180dp, cuts it to three lines with an ellipsis, and
     * builds a new layout on every call.
     */
    public StaticLayout createStaticLayout() {
        String tips = getContext().getString(R.string.main_guide_start_friend_tips);
        int width = tipWidth - textPadding * 2;
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(tips, 0, tips.length(), textPaint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setLineSpacing(0.0f, 1.1f)
                .setIncludePad(false);
        builder.setMaxLines(3).setEllipsize(TextUtils.TruncateAt.END);
        return builder.build();
    }

    /**
     * 关闭
     */
    public void dismiss() {
        setVisibility(GONE);
    }

    /**
     * Runs from every constructor after the field initialisers, so the colour and text size are
     * already set.
     */
    public void init() {
        Typeface defaultTypeface = (Typeface) Application.typefaceCache.get(Typefaces.defaultTypefaces);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        textPaint.setAntiAlias(true);
        textPaint.setColor(whiteColor);
        textPaint.setTypeface(defaultTypeface);
        textPaint.setTextSize(textSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // The offscreen layer keeps the DST_OUT hole from erasing content beneath the view;
        // restoreToCount at the end composites the layer back.
        int count = canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);

        paint.setStyle(Paint.Style.FILL);
        canvas.drawColor(blackHalfColor);
        // This one check chooses both the hole's position and whether the arrow and tip or the
        // guide image are drawn.
        boolean isWhetherLarge = ScreenAdapter.isLargePortWindow(ViewUtils.unwrap(getContext()));
        if (isWhetherLarge) {
            float left = largeCutoutLeft;
            float top = cutoutTop;
            float right = left + largeCutoutWidth;
            float bottom = top + largeCutoutHeight;

            cutoutRect.set(left, top, right, bottom);

            // DST_OUT clears the overlay inside the rounded rect, and the xfermode is reset
            // straight after so that later draws paint normally.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            canvas.drawRoundRect(left, top, right, bottom, largeCutoutCornerRadius, largeCutoutCornerRadius, paint);
            paint.setXfermode(null);
        } else {
            float left = cutoutLeft;
            // The normal hole is 60dp tall with its bottom 38dp above the view's bottom; for
            // example, height 1000px at density 1 gives top 902, bottom 962, and a left and right
            // of 219 and 279.
            float top = height - bottomOffset - cutoutBottomInset;
            float right = left + cutoutWidth;
            float bottom = height - cutoutBottomInset;

            cutoutRect.set(left, top, right, bottom);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            canvas.drawRoundRect(left, top, right, bottom, cutoutCornerRadius, cutoutCornerRadius, paint);
            paint.setXfermode(null);
        }

        if (isWhetherLarge) {
            Bitmap bitmap = shortArrowIcon.getBitmap();
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            // The copy is rotated 90 degrees and then flipped with arguments 1 and -1; height1 is
            // read after these steps, so the scaled arrow ends up 44dp tall.
            bitmap = com.syronor.mood.view.photoeditor.BitmapFlipper.getRotateBitmap(bitmap, 90.0f);
            bitmap = com.syronor.mood.view.photoeditor.BitmapFlipper.getFlipBitmap(1.0f, -1.0f, bitmap);
            float height1 = bitmap.getHeight();
            float scale = arrowSize / height1;
            bitmap = BitmapUtils.scaleBitmap(bitmap, scale);
            // Drawn at a fixed 86dp, 374dp, whatever the view's size.
            canvas.drawBitmap(bitmap,
                    arrowLeft,
                    arrowTop,
                    paint);
            // These locals shadow the fields of the same names; tipTop here is the 374dp field.
            int tipLeft = this.tipLeft;
            int tipTop = this.tipTop;
            int tipRight = tipLeft + tipWidth;
            int tipBottom = tipTop + tipHeight;
            // Draws the fill first and then the same rect as a 2dp white stroke for the border;
            // paint stays in STROKE style until the next onDraw sets it back to FILL.
            paint.setColor(textHalfColor);
            canvas.drawRoundRect((float) tipLeft,
                    (float) tipTop,
                    (float) tipRight,
                    (float) tipBottom,
                    tipCornerRadius,
                    tipCornerRadius,
                    paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(whiteColor);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawRoundRect((float) tipLeft,
                    (float) tipTop,
                    (float) tipRight,
                    (float) tipBottom,
                    tipCornerRadius,
                    tipCornerRadius,
                    paint);

            StaticLayout textLayout = createStaticLayout();
            // Centres the layout in the 210 by 50dp box; translate moves StaticLayout's origin,
            // and restore undoes it.
            int tx = tipLeft + tipWidth / 2 - textLayout.getWidth() / 2;
            int ty = tipTop + tipHeight / 2 - textLayout.getHeight() / 2;
            canvas.save();
            canvas.translate(tx, ty);
            textLayout.draw(canvas);
            canvas.restore();
        } else {
            Bitmap bitmap = friendGuideImage.getBitmap();
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            // width1 and height1 are the unscaled sizes; for example, a 360x540px image at density
            // 1 scales by 180/540 = 1/3 to 120x180 and is drawn at x = width/2 - 60, y = height -
            // 106 - 180.
            float width1 = bitmap.getWidth();
            float height1 = bitmap.getHeight();
            float scale = imageHeight / height1;
            bitmap = BitmapUtils.scaleBitmap(bitmap, scale);
            canvas.drawBitmap(bitmap, width / 2 - width1 * scale / 2, height - imageBottomOffset - height1 * scale
                    , paint);

        }
        // Composites the layer, hole included, onto the view's canvas.
        canvas.restoreToCount(count);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Any finger lift hides the guide, whether or not it lands in the hole, and every
                // touch is consumed.
                dismiss();
                cutoutRect.contains(x, y);
                break;
        }
        return true;
    }

    /**
     * 显示
     **/
    public void show(){
        // Shows the guide only while the stored flag is false and stores true at once, so every
        // later call hides the view; guideShown keeps the value that was read here.
        CacheStore storage = CacheStore.getInstance("mood");
        guideShown = storage.getBoolean("KEY_RESOURCE_FRIEDN_GUIDE_SHOWN", false);
        if (guideShown) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        storage.put("KEY_RESOURCE_FRIEDN_GUIDE_SHOWN", true);
    }


    public void setOnListener(OnFriendGuideListener l) {
    }

    public interface OnFriendGuideListener {
    }
}
