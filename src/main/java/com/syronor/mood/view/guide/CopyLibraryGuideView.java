/*
 * Draws a half-transparent dark overlay over the whole view. It punches a rounded hole near the
 * bottom edge, puts a scaled arrow bitmap above the hole, and places a bordered tip box with
 * centred, wrapped text above the arrow. initView reads a stored flag and shows the overlay only
 * while that flag is unset, writing the flag at once so later calls hide it; show and dismiss just
 * toggle visibility, and any finger lift dismisses it. setCorrectY shifts the hole, arrow and tip
 * down by a mapped amount and redraws. The hole's bounds are written to a shared RectF on each
 * draw, and callers can read it.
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

import java.util.HashMap;
import java.util.Map;

import unnamed.BitmapUtils;
import unnamed.CacheStore;
import unnamed.DensityUtils;
import unnamed.ScreenAdapter;
import unnamed.ViewUtils;

public class CopyLibraryGuideView extends View {
    /**
     * Maps a value passed to setCorrectY to a downward shift in dp; keys not present leave the
     * shift unchanged.
     */
    Map correctYMap = new HashMap();
    private boolean guideShown;
    /**
     * Horizontal shift added to the hole and the arrow; onDraw sets it to 8dp when the window is a
     * large portrait one.
     */
    private int xOffset = DensityUtils.dp2px(getContext(), 7);
    /**
     * Vertical shift added to every y position in onDraw; it starts at zero and only setCorrectY
     * changes it.
     */
    private int correctY = DensityUtils.dp2px(getContext(), 0);
    private final int cutoutWidth = DensityUtils.dp2px(getContext(), 44);
    private final int cutoutHeight = DensityUtils.dp2px(getContext(), 44);
    private final int cutoutCornerRadius = DensityUtils.dp2px(getContext(), 10);
    private final int cutoutLeft = DensityUtils.dp2px(getContext(), 166);
    private final int cutoutBottomPadding = DensityUtils.dp2px(getContext(), 12);
    private final int tipBottomPadding = DensityUtils.dp2px(getContext(), 10);
    private final int tipIconLeft = DensityUtils.dp2px(getContext(), 152);
    private final int tipTop = DensityUtils.dp2px(getContext(), 390);
    private final int arrowIconHeight = DensityUtils.dp2px(getContext(), 57);

    private final int tipWidth = DensityUtils.dp2px(getContext(), 210);
    private final int tipHeight = DensityUtils.dp2px(getContext(), 68);
    private final int tipCornerRadius = DensityUtils.dp2px(getContext(), 12);
    private final int strokeWidth = DensityUtils.dp2px(getContext(), 2);
    private final int guideHeight = DensityUtils.dp2px(getContext(), 457);
    private final int textSize = DensityUtils.dp2px(getContext(), 14);
    private final int textPadding = DensityUtils.dp2px(getContext(), 15);

    private final int whiteColor = getResources().getColor(R.color.colorWhite);
    private final int blackHalfColor = getResources().getColor(R.color.colorBlackHalf);
    private final int textHalfColor = getResources().getColor(R.color.colorTextHalf);
    /**
     * The cast requires the resource to load as a BitmapDrawable; any other drawable type throws
     * ClassCastException while the view is being constructed.
     */
    private final BitmapDrawable shortArrowIcon = (BitmapDrawable) getResources().getDrawable(R.drawable.icon_short_arrow);

    private Paint paint = new Paint();
    private TextPaint textPaint = new TextPaint();
    // 剪切图形
    private RectF cutoutRect = new RectF();

    public CopyLibraryGuideView(Context context) {
        super(context);
        init();
    }

    public CopyLibraryGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CopyLibraryGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Returns the live rect, not a copy, so its bounds are those set by the latest onDraw and are
     * all zero before the first draw.
     */
    public RectF getCutoutRectF() {
        return cutoutRect;
    }

    public boolean getGuideShown() {
        return guideShown;
    }

    /**
     * Wraps the tip string to the box width minus 15dp of padding on each side, so 210dp - 2*15dp
     * gives 180dp; text past three lines ends in an ellipsis, and a new layout is built on every
     * call.
     */
    public StaticLayout createStaticLayout() {
        String tips = getContext().getString(R.string.copy_library_guide_tips);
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
        setVisibility(View.GONE);
    }

    /**
     * Runs from every constructor after the field initialisers, so the colours and sizes it reads
     * are already set.
     */
    public void init() {
        Typeface defaultTypeface = (Typeface) Application.typefaceCache.get(Typefaces.defaultTypefaces);

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        textPaint.setAntiAlias(true);
        textPaint.setColor(whiteColor);
        textPaint.setTypeface(defaultTypeface);
        textPaint.setTextSize(textSize);

        // Entries used by setCorrectY; each value is a shift in dp.
        correctYMap.put(2236, 34);
        correctYMap.put(1503, 29);
        correctYMap.put(1435, 29);
    }

    /**
     * 根据本地记录判断是否显示
     **/
    public boolean initView() {
        // Stores the flag before the guide is ever drawn, so from then on every call hides the
        // view and returns false; it returns true only when it makes the view visible.
        CacheStore storage = CacheStore.getInstance("mood");
        guideShown = storage.getBoolean("KEY_COPY_LIBRARY_GUIDE_SHOWN", false);
        if (guideShown) {
            setVisibility(View.GONE);
            return false;
        }
        setVisibility(View.VISIBLE);
        storage.put("KEY_COPY_LIBRARY_GUIDE_SHOWN", true);
        guideShown = true;
        return true;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // Draws into an offscreen layer so that the DST_OUT hole erases only the overlay in this
        // layer and not what lies beneath the view; restoreToCount at the end composites the layer
        // back.
        int count = canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);
        // 剪切绘制
        canvas.drawColor(blackHalfColor);
        paint.setStyle(Paint.Style.FILL);
        // On a large portrait window the hole and arrow take the 8dp shift, and the tip box moves
        // left by half its width.
        boolean isWhetherLarge = ScreenAdapter.isLargePortWindow(ViewUtils.unwrap(getContext()));
        if (isWhetherLarge) {
            xOffset = DensityUtils.dp2px(getContext(), 8);
        }
        float left = cutoutLeft + xOffset;
        // The hole is 44dp tall and sits 12dp above the bottom edge; for example, with height
        // 1000px at density 1 and no shift, top = 1000 - 44 - 12 = 944 and bottom = 988.
        float top = height - cutoutHeight - cutoutBottomPadding + correctY;
        float right = left + cutoutWidth;
        float bottom = height - cutoutBottomPadding + correctY;

        cutoutRect.set(left, top, right, bottom);

        // DST_OUT clears the overlay wherever the rounded rect lands, leaving a transparent hole;
        // the xfermode is cleared straight after so that later draws paint normally.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        canvas.drawRoundRect(left,
                top,
                right,
                bottom, cutoutCornerRadius, cutoutCornerRadius, paint);
        paint.setXfermode(null);

        // 绘制箭头

        Bitmap arrowBitmap = shortArrowIcon.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
        float arrowBitmapHeight = arrowBitmap.getHeight();
        // Scales the arrow so that its height becomes 57dp whatever the bitmap's pixel size.
        float scale = arrowIconHeight / arrowBitmapHeight;
        arrowBitmap = BitmapUtils.scaleBitmap(arrowBitmap, scale);
        // arrowBitmapHeight * scale equals the 57dp target, so the arrow's bottom sits 10dp above
        // the top of the hole.
        float tipIconTop = height - cutoutHeight - cutoutBottomPadding - tipBottomPadding - arrowBitmapHeight * scale + correctY;
        canvas.drawBitmap(arrowBitmap,
                tipIconLeft + xOffset,
                tipIconTop,
                paint);

        // 绘制tip
        int offset = isWhetherLarge ? -tipWidth / 2 : 0;
        // Centres the 210dp box horizontally, or moves it 105dp left of centre on a large window.
        int tipLeft = (width - tipWidth) / 2 + offset;
        // The box's bottom sits a further 10dp above the top of the arrow, so going upward the
        // stack is hole, 10dp gap, arrow, 10dp gap, tip box.
        int tipTop2 = (int) (height - cutoutHeight - cutoutBottomPadding - tipBottomPadding * 2 - arrowBitmapHeight * scale - tipHeight + correctY);
        paint.setColor(textHalfColor);
        // Draws the filled box first and then the same rect as a 2dp white stroke for the border;
        // paint stays in STROKE style until the next onDraw sets it back to FILL.
        canvas.drawRoundRect(tipLeft,
                tipTop2,
                tipLeft + tipWidth,
                tipTop2 + tipHeight,
                tipCornerRadius,
                tipCornerRadius,
                paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(whiteColor);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawRoundRect(tipLeft,
                tipTop2,
                tipLeft + tipWidth,
                tipTop2 + tipHeight,
                tipCornerRadius,
                tipCornerRadius,
                paint);

        // 绘制文本
        StaticLayout textLayout = createStaticLayout();
        // Centres the layout in the box; the translate is needed because StaticLayout draws from
        // the canvas origin, and save and restore undo it.
        int tx = tipLeft + tipWidth / 2 - textLayout.getWidth() / 2;
        int ty = tipTop2 + tipHeight / 2 - textLayout.getHeight() / 2;
        canvas.save();
        canvas.translate(tx, ty);
        textLayout.draw(canvas);
        canvas.restore();

        canvas.restoreToCount(count);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Any finger lift anywhere hides the guide; returning true consumes every touch,
                // so views beneath get no events while the guide is shown.
                dismiss();
                break;
        }
        return true;
    }


    /**
     * Looks up the argument in correctYMap; a missing key or a zero value keeps the current shift.
     * For example, 1503 gives 29dp, which moves the hole, arrow and tip down 29dp on the next
     * draw.
     */
    public void setCorrectY(int textHeight) {
        Integer integer = (Integer) correctYMap.get(textHeight);
        if (integer == null || integer == 0) return;
        correctY = DensityUtils.dp2px(getContext(), integer);
        invalidate();
    }

    /**
     * 显示
     **/
    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void setOnListener(OnCopyLibraryGuideListener l) {
    }

    public interface OnCopyLibraryGuideListener {
    }
}
