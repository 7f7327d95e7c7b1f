/*
 * Shows a one-screen guide overlay that dims the screen and cuts a pill-shaped hole near the
 * top-right, just below the status bar. The guide image is drawn centred beneath the hole. show
 * sets how far the hole reaches in from the right edge and makes the view visible. Lifting a
 * finger anywhere hides the overlay, and a lift inside the hole also calls the registered
 * CutoutClickListener.
 */
package com.syronor.mood.view.guide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.syronor.mood.R;

import unnamed.BitmapUtils;
import unnamed.DensityUtils;

public class TietieGuideView extends View {

    public interface CutoutClickListener {
        void onCutoutClick();
    }


    public void setOnListener(CutoutClickListener listener) {
        this.listener = listener;
    }

    private CutoutClickListener listener;

    /**
     * With it, the hole's top sits 6dp above the status bar's bottom edge and the image 58dp below
     * it.
     */
    private final int statusBarHeight = QMUIStatusBarHelper.getStatusbarHeight(getContext());

    /**
     * Zero, before show or after show(0), falls back to defaultRightOffset.
     */
    private int rightOffset;
    private final int defaultRightOffset = DensityUtils.dp2px(getContext(), 100);
    private final int cutoutHeight = DensityUtils.dp2px(getContext(), 56);
    private final int cutoutRadius = DensityUtils.dp2px(getContext(), 28);
    private final int cutoutPadding = DensityUtils.dp2px(getContext(), 8);
    private final int cutoutTop = DensityUtils.dp2px(getContext(), -6) + statusBarHeight;
    private final int imageTop = DensityUtils.dp2px(getContext(), 58) + statusBarHeight;
    private final int imageHeight = DensityUtils.dp2px(getContext(), 189);

    private final int backgroundColor = getResources().getColor(R.color.colorBlackHalf);
    private final BitmapDrawable guideImage = (BitmapDrawable) getResources().getDrawable(R.drawable.icon_tietie_guide_1);




    private Paint paint = new Paint();

    /**
     * Recomputed on each draw for the hit test in onTouchEvent; it stays empty until the first
     * draw, so taps before then never reach the listener.
     */
    private RectF cutoutRect = new RectF();

    public TietieGuideView(Context context) {
        super(context);
        init();
    }

    public TietieGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TietieGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    public void dismiss(){
        setVisibility(GONE);
    }



    public void init() {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

    }


    @Override
    protected void onDraw(Canvas canvas) {


        super.onDraw(canvas);
        int width = canvas.getWidth();
        int height = canvas.getHeight();


        int saveFlags = Canvas.ALL_SAVE_FLAG;

        int saveCount = canvas.saveLayer(0, 0, width, height, null, saveFlags);
        {

            canvas.drawColor(backgroundColor);


            // Example: width 1080px, offset 300px, padding 24px puts the hole at x 756–1056; a
            // 28dp radius on a 56dp height gives fully rounded ends.
            int cutoutOffset = rightOffset == 0 ? defaultRightOffset : rightOffset;


            float left = width - cutoutOffset - cutoutPadding;
            float top = cutoutTop;
            float right = width - cutoutPadding;
            float bottom = cutoutTop + cutoutHeight;

            cutoutRect.set(left,top,right,bottom);


            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

            canvas.drawRoundRect(left,
                    top,
                    right,
                    bottom,
                    cutoutRadius,
                    cutoutRadius,
                    paint);
        }
        // Cleared before the image so it is painted, not cut out of the layer.
        paint.setXfermode(null);

        Bitmap source = guideImage.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
        //根据原始image的大小，计算出缩放比
        float scaleFactor = (float) imageHeight / source.getHeight();
        Bitmap bitmap = BitmapUtils.scaleBitmap(source, scaleFactor);
        // Centred horizontally using the source width times scaleFactor.
        canvas.drawBitmap(bitmap,  width/2 - source.getWidth() * scaleFactor / 2f,
                imageTop, paint);


        canvas.restoreToCount(saveCount);


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //getX：获取触摸点相对于所属组件容器的x坐标
        float touchX = event.getX();
        //getY：获取触摸点相对于所属组件容器的y坐标
        float touchY = event.getY();
        // Returning true for ACTION_DOWN is what lets ACTION_UP arrive here, and it also keeps
        // touches from reaching views beneath; the view is hidden before the listener runs.
        if (event.getAction() == MotionEvent.ACTION_UP){
            dismiss();
            if(cutoutRect.contains(touchX, touchY) && listener != null){

                listener.onCutoutClick();
            }
        }
        //消费所有触摸事件，返回true
        return true;
    }

    /**
     * Stores the offset for the next draw; setVisibility triggers the redraw that places the hole.
     */
    public void show(int rightOffset) {
        this.rightOffset = rightOffset;
        setVisibility(View.VISIBLE);
    }
}
