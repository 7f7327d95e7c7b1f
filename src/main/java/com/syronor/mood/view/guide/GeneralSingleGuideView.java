/*
 * Draws a one-shot coach mark: a half-black mask with one rounded hole, an arrow bitmap beside the
 * hole, and a white-bordered caption box with centered text of at most six lines. Callers
 * configure it in dp through setCutoutParams, setArrowParams, setTextParams and setRevese, each
 * converting to pixels and invalidating; until then the sizes are zero. onDraw stacks the hole,
 * arrow and caption upward from the hole, or downward when reverse is set. The first finger lift
 * anywhere hides the view and reports to CutoutListener, calling onCutoutClick before onFinish
 * when the lift is inside the hole.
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

public class GeneralSingleGuideView extends View {
    /**
     * onDraw uses cutoutWidth and cutoutHeight as the hole's left and top, and cutoutLeft and
     * cutoutTop as its width and height.
     */
    private int cutoutLeft = DensityUtils.dp2px(getContext(), 0);
    private int cutoutTop = DensityUtils.dp2px(getContext(), 0);
    private int cutoutRadius = DensityUtils.dp2px(getContext(), 0);
    private int cutoutWidth = DensityUtils.dp2px(getContext(), 0);
    private int cutoutHeight = DensityUtils.dp2px(getContext(), 0);
    private int cutoutPadding = DensityUtils.dp2px(getContext(), 10);

    private int arrowLeft = DensityUtils.dp2px(getContext(), 0);
    private int arrowSize = DensityUtils.dp2px(getContext(), 0);


    /**
     * The arrow drawable is replaced by setArrowParams; guideArrow is the image getBitmap falls
     * back to.
     */
    private BitmapDrawable arrowBitmap = (BitmapDrawable) getResources().getDrawable(R.drawable.icon_short_arrow);
    private float arrowScaleX = 1;
    private float arrowScaleY = 1;
    private BitmapDrawable guideArrow = (BitmapDrawable) getResources().getDrawable(R.drawable.icon_guide_arrow);

    private int textWidth = DensityUtils.dp2px(getContext(), 0);
    private int textHeight = DensityUtils.dp2px(getContext(), 0);
    private int textAlignX = DensityUtils.dp2px(getContext(), 0);
    private int cornerRadius = DensityUtils.dp2px(getContext(), 0);
    private int strokeWidth = DensityUtils.dp2px(getContext(), 2);
    private int textSize = DensityUtils.dp2px(getContext(), 14);
    private int textPadding = DensityUtils.dp2px(getContext(), 0);
    private final int whiteColor = getResources().getColor(R.color.colorWhite);
    private final int maskColor = getResources().getColor(R.color.colorBlackHalf);
    private final int textColor = getResources().getColor(R.color.colorTextHalf);
    private Paint paint = new Paint();
    private TextPaint textPaint = new TextPaint();
    private RectF cutoutRect = new RectF();

    /**
     * Caption text, empty until setTextParams supplies a string resource.
     */
    private CharSequence text = "";
    /**
     * When true, the arrow and caption are placed below the hole instead of above it.
     */
    private boolean reverse = false;


    /**
     * Returns a mutable ARGB_8888 copy of the current arrow; if copying throws, the guide arrow
     * drawable is copied instead.
     */
    private Bitmap getBitmap() {
        Bitmap arrowCopyBitmap = null;
        try {
            arrowCopyBitmap = arrowBitmap.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
        } catch (Exception e) {
            arrowCopyBitmap = guideArrow.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
        }
        return arrowCopyBitmap;
    }

    /**
     * 创建StaticLayout
     */
    public StaticLayout createStaticLayout() {
        int padding = textPadding;
        // The wrap width is the box width minus the padding on both sides: for example, a 240dp
        // box with 20dp padding wraps at 200dp. Text is centered, line spacing is 1.1x, and
        // anything past six lines ends in an ellipsis.
        int width = textWidth - padding * 2;
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setLineSpacing(0, 1.1f)
                .setIncludePad(false);
        builder.setMaxLines(6)
                .setEllipsize(TextUtils.TruncateAt.END);
        return builder.build();
    }

    //关闭
    public void dismiss() {
        setVisibility(GONE);
    }

    public void init() {
        Typeface typeface = (Typeface) Application.typefaceCache.get(Typefaces.defaultTypefaces);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);


        textPaint.setAntiAlias(true);
        textPaint.setColor(whiteColor);
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(textSize);
    }

    public GeneralSingleGuideView(Context context) {
        super(context);
        init();
    }

    public GeneralSingleGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GeneralSingleGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // The save count is kept so restoreToCount composites the offscreen layer, in which
        // DST_OUT erases the mask to show the views behind.
        int saveCount = canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);

        // 填充指定颜色
        canvas.drawColor(maskColor);
        // The style is reset to FILL because the end of the previous draw left paint in STROKE
        // mode.
        paint.setStyle(Paint.Style.FILL);
        // The hole rectangle takes its left from cutoutWidth, its top from cutoutHeight, its width
        // from cutoutLeft and its height from cutoutTop; it is also stored in cutoutRect for
        // onTouchEvent.
        float left = cutoutWidth;
        float top = cutoutHeight;
        float right = left + cutoutLeft;
        float bottom = top + cutoutTop;
        cutoutRect.set(left, top, right, bottom);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        canvas.drawRoundRect(left, top, right, bottom, cutoutRadius, cutoutRadius, paint);
        // The erase mode is cleared so the arrow and caption paint normally.
        paint.setXfermode(null);

        Bitmap flipBitmap = BitmapFlipper.getFlipBitmap(arrowScaleX, arrowScaleY, getBitmap());

        float h = flipBitmap.getHeight();
        // h is the unscaled arrow height, so h * scale equals arrowSize. The arrow ends
        // cutoutPadding above the hole top or, with reverse, starts cutoutPadding below its
        // bottom.
        float scale = (float) arrowSize / h;
        Bitmap scaleBitmap = BitmapUtils.scaleBitmap(flipBitmap, scale);
        float top2 = top - cutoutPadding - h * scale;
        if (reverse) {
            top2 = bottom + cutoutPadding;
        }
        canvas.drawBitmap(scaleBitmap, arrowLeft, top2, paint);

        int tv_x = textAlignX;
        // A zero textAlignX centers the box: a 1080px-wide view and a 600px box give x = 240.
        if (textAlignX == 0) {
            tv_x = (width - textWidth) / 2;
        }
        int tv_y = textHeight;
        // The caption box ends two paddings above the arrow top; with reverse it starts two
        // paddings below the arrow bottom. Example: hole top 500px, padding 30px and arrow 90px
        // give an arrow top of 380px and, for a 200px box, a box top of 120px.
        int tv_top = (int) (top2 - cutoutPadding * 2 - tv_y);
        if (reverse) {
            tv_top = (int) (bottom + h * scale + cutoutPadding * 2);
        }

        int tv_left = tv_x;
        int tv_right = tv_x + textWidth;
        int tv_bottom = tv_top + tv_y;
        // 填充背景
        paint.setColor(textColor);
        // A background fill, then a white outline with strokeWidth over the same rectangle.
        canvas.drawRoundRect(tv_left, tv_top, tv_right, tv_bottom, cornerRadius, cornerRadius, paint);

        paint.setStyle(Paint.Style.STROKE);
        // 白色描边
        paint.setColor(whiteColor);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawRoundRect(tv_left, tv_top, tv_right, tv_bottom, cornerRadius, cornerRadius, paint);

        StaticLayout staticLayout = createStaticLayout();
        //左 + 文字的（width / 2） - 布局的 （width / 2）
        int x = (tv_x + textWidth / 2) - staticLayout.getWidth() / 2;
        int y = tv_top + textHeight / 2 - staticLayout.getHeight() / 2;
        canvas.save();
        canvas.translate(x, y);
        staticLayout.draw(canvas);
        canvas.restore();

        canvas.restoreToCount(saveCount);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Every finger lift, inside or outside the hole, hides the view before the listener runs.
        // A lift inside the hole calls onCutoutClick then onFinish, and any other lift calls only
        // onFinish; all events are consumed.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            dismiss();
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

    /**
     * @param x        水平镜像
     * @param y        竖直镜像
     */
    public void setArrowParams(int left, int h, int drawable, float x, float y) {
        // left and h are dp values: the arrow's x and its drawn height. x and y are scale factors
        // passed to BitmapFlipper, where -1 mirrors that axis. The drawable must be a
        // BitmapDrawable or the cast throws ClassCastException.
        this.arrowLeft = DensityUtils.dp2px(getContext(), left);
        this.arrowSize = DensityUtils.dp2px(getContext(), h);
        this.arrowBitmap = (BitmapDrawable) getResources().getDrawable(drawable);
        arrowScaleX = x;
        arrowScaleY = y;
        invalidate();
    }

    public void setArrowParams(int left, int h, int drawable) {
        this.arrowLeft = DensityUtils.dp2px(getContext(), left);
        this.arrowSize = DensityUtils.dp2px(getContext(), h);
        this.arrowBitmap = (BitmapDrawable) getResources().getDrawable(drawable);
        // This overload resets the mirroring, so a previously flipped arrow is drawn as is.
        arrowScaleX = 1;
        arrowScaleY = 1;
        invalidate();
    }

    public void setCutoutParams(int cutoutLeft, int cutoutTop, int cutoutRadius, int cutoutWidth, int cutoutHeight, int padding) {
        // All values are dp. Because of how onDraw reads them, the cutoutLeft argument becomes the
        // hole width, cutoutTop its height, cutoutWidth its left edge and cutoutHeight its top;
        // padding is the spacing between hole, arrow and caption.
        this.cutoutLeft = DensityUtils.dp2px(getContext(), cutoutLeft);
        this.cutoutTop = DensityUtils.dp2px(getContext(), cutoutTop);
        this.cutoutRadius = DensityUtils.dp2px(getContext(), cutoutRadius);
        this.cutoutWidth = DensityUtils.dp2px(getContext(), cutoutWidth);
        this.cutoutHeight = DensityUtils.dp2px(getContext(), cutoutHeight);
        this.cutoutPadding = DensityUtils.dp2px(getContext(), padding);
        invalidate();
    }

    public void setRevese(boolean reverse) {
        // Only swaps the stacking direction; positions are recomputed on the next draw.
        this.reverse = reverse;
        invalidate();
    }

    /**
     * @param tv_width   强制宽度
     * @param tv_height  强制高度
     * @param tv_align_x 水平对齐  等于0的时候  就准中对齐
     * @param c_radius   圆角
     * @param s_width    边界宽度
     * @param t_size     文本大小
     * @param padding    内边距
     * @param txt_res    文本
     */
    public void setTextParams(int tv_width, int tv_height, int tv_align_x, int c_radius, int s_width, int t_size, int padding, int txt_res) {
        // All sizes are dp, and txt_res is a string resource id; a tv_align_x of zero centers the
        // box horizontally.
        this.textWidth = DensityUtils.dp2px(getContext(), tv_width);
        this.textHeight = DensityUtils.dp2px(getContext(), tv_height);
        this.textAlignX = DensityUtils.dp2px(getContext(), tv_align_x);
        this.cornerRadius = DensityUtils.dp2px(getContext(), c_radius);
        this.strokeWidth = DensityUtils.dp2px(getContext(), s_width);
        this.textSize = DensityUtils.dp2px(getContext(), t_size);
        // textPaint gets the new size now because createStaticLayout measures with it.
        textPaint.setTextSize(textSize);
        this.textPadding = DensityUtils.dp2px(getContext(), padding);
        this.text = getContext().getString(txt_res);
        invalidate();
    }

    public void show() {
        // Makes the view visible again after dismiss hid it; the parameters set earlier are kept.
        setVisibility(VISIBLE);
    }

    private CutoutListener listener;

    /**
     * Callbacks for the touch that ends the guide; both run after the view has already been
     * hidden.
     */
    public interface CutoutListener {
        void onCutoutClick();

        /**
         * 用户完成引导
         */
        void onFinish();
    }

    public void setOnListener(CutoutListener listener) {
        this.listener = listener;
    }

}
