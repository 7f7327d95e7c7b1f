/*
 * Shows a picked bitmap scaled to fit a padded view over a mosaic background and outlines it in
 * the chosen StrokeMode, colour and width. setStrokeBitmap prepares both StrokeRenderer instances
 * on a background task behind a loading dialog, then publishes the bitmaps and requests layout.
 * onLayout turns the source size into the fit transform in matrix, and onDraw applies it before
 * drawing the background and calling drawStroke. getStrokeBitmap reuses drawStroke to render the
 * same result offscreen at source size. The colour, mode and width setters only store state and
 * redraw.
 */
package com.syronor.mood.view.stroke;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.syronor.mood.R;
import com.syronor.mood.ui.base.dialog.LoadingDialog;

import unnamed.AsyncExecutor;
import unnamed.BitmapUtils;
import unnamed.DensityUtils;
import unnamed.StrokeRenderer;
import unnamed.TextHelper;
import unnamed.ViewUtils;

public class StrokeImageView extends View {

    private final String tag = "StrokeImageView";

    StrokeRenderer solidStroke = new StrokeRenderer(); // 实心描边

    // 描边颜色
    private int strokeColor;

    private StrokeMode strokeMode;

    /**
     * Mosaic background with the same pixel size as sourceBitmap, drawn beneath the outline.
     */
    private Bitmap baseBitmap;

    private Bitmap sourceBitmap;
    /**
     * Outline shape produced by intervalStroke from the source; the interval modes draw it as the
     * outer ring.
     */
    private Bitmap iconBitmap;

    private int viewWidth; // 控件宽
    private int viewHeight; // 控件高
    private int bitmapWidth; // 图片宽
    private int bitmapHeight; // 图片高
    private int scaledWidth; // 缩放后长
    private int scaledHeight; // 缩放后高
    private final int padding = 16; // 预留padding
    private Matrix matrix; // 矩阵

    //边框大小
    private int strokeWidth;

    /**
     * Extra border for the solid pass in the interval modes; it equals the 30f border used when
     * intervalStroke is processed.
     */
    private final int borderOffset = 30;

    StrokeRenderer intervalStroke =  new StrokeRenderer();
    Paint paint = new Paint();
    Rect drawRect=new Rect(0,0,0,0);
    private LoadingDialog loadingDialog;
    public StrokeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        matrix = new Matrix();
        // Only a starting value; onLayout replaces it once a source bitmap exists.
        matrix.set(getMatrix());
    }




    /**
     * Draws in source-bitmap coordinates, from 0 to w and 0 to h, so the caller's canvas supplies
     * any scaling. Nothing is drawn while no source is set, which is also the case during
     * processing.
     */
    public void drawStroke(Canvas canvas) {

        if(sourceBitmap == null) {
            return;
        }

        int w=sourceBitmap.getWidth();
        int h=sourceBitmap.getHeight();
        drawRect.set(0,0,w,h);
        paint.setAntiAlias(true);
        paint.setDither(true);


        switch (strokeMode) {
            case NONE:
                canvas.drawBitmap(sourceBitmap, null,drawRect,paint);
                break;
            case SOLID:
                solidStroke.setBorderSize(strokeWidth*2);
                solidStroke.drawBitmap(canvas,sourceBitmap);
                break;
            // Two passes: the ring around iconBitmap at strokeWidth, then the solid renderer on
            // the source with borderOffset added, painted over the ring.
            case SOLID_INTERVAL:
            case DASHED_INTERVAL:
                intervalStroke.setBorderSize(strokeWidth);
                intervalStroke.drawBitmap(canvas,iconBitmap,strokeMode == StrokeMode.DASHED_INTERVAL,false,true,false);
                solidStroke.setBorderSize(borderOffset+strokeWidth);
                solidStroke.drawBitmap(canvas,sourceBitmap,false,true,false,false);


                break;
            case SHADOW_LEFT:
            case SHADOW_RIGHT:
                // For SHADOW_LEFT with w = 200 and strokeWidth = 20, the scale is 0.9 around the
                // centre and ox = 20. The alpha mask shifts by -10 and the image by -10 + 20 =
                // +10, so the shadow shows on the left.
                float ox = strokeMode == StrokeMode.SHADOW_LEFT ? strokeWidth : -strokeWidth;
                paint.setColor(strokeColor);
                Matrix matrix = new Matrix();
                matrix.setScale((w-strokeWidth)*1.0f / w, (h-strokeWidth)*1.0f / h, w / 2.0f, h / 2.0f);

                // 缩小的shadow图
                matrix.postTranslate(-ox / 2, 0);
                // extractAlpha gives an alpha-only bitmap, so it is filled with the paint colour;
                // the colour bitmap on the next draw ignores that colour.
                canvas.drawBitmap(sourceBitmap.extractAlpha(),matrix,paint);
                matrix.postTranslate(ox, 0);
                canvas.drawBitmap(sourceBitmap,matrix,paint);
                break;
        }
    }


    /**
     * Needs a layout pass after the source was set, because bitmapWidth and bitmapHeight come from
     * onLayout. Before that they are zero, createBitmap throws, and the catch returns null.
     */
    public Bitmap getStrokeBitmap() {
        try{
            if(sourceBitmap == null)
                return null;
            Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawStroke(canvas);
            return bitmap;
        }catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }




    @Override
    protected void onDraw(Canvas canvas) {
        // Maps bitmap coordinates to view coordinates, so baseBitmap and the stroke share one
        // transform.
        canvas.concat(matrix);

        if (baseBitmap != null) {
            canvas.drawBitmap(baseBitmap, 0, 0, null);
        }

        drawStroke(canvas);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (sourceBitmap == null) return;

        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        bitmapWidth = sourceBitmap.getWidth();
        bitmapHeight = sourceBitmap.getHeight();

        // Reserves 16dp on each side. At density 3 a 1000×800 view leaves 904×704.
        int pd = DensityUtils.dp2px(getContext(), padding);
        int availableWidth = viewWidth - pd * 2;
        int availableHeight = viewHeight - pd * 2;

        float bitmapScale = bitmapWidth * 1f / bitmapHeight;
        float availableScale = availableWidth * 1f / availableHeight;

        // Fits the longer side. A 500×250 bitmap (ratio 2 ≥ 1.28) gets 904×452, and scale 1.808.
        if (bitmapScale >= availableScale) {
            scaledWidth = availableWidth;
            scaledHeight = (int) (bitmapHeight * (float) availableWidth / bitmapWidth);
        } else {
            scaledWidth = (int) (bitmapWidth * (float) availableHeight / bitmapHeight);
            scaledHeight = availableHeight;
        }

        float scaleX = scaledWidth * 1f / bitmapWidth;
        float scaleY = scaledHeight * 1f / bitmapHeight;

        // Both ratios differ only by int truncation; the larger one is kept.
        float scale = Math.max(scaleX, scaleY);
        matrix.setScale(scale, scale);

        if (scale == scaleY) {
            int tx = (int) (bitmapWidth * scale);
            // For the example above, x = -(904 - 1000) / 2 = 48 and y = (800 - 452) / 2 = 174,
            // which centres the image.
            matrix.postTranslate(-(tx - viewWidth) / 2, (viewHeight - scaledHeight) / 2);
        } else {
            int ty = (int) (bitmapHeight * scale);
            matrix.postTranslate((viewWidth - scaledWidth) / 2, (viewHeight - ty) / 2);
        }
        invalidate();
    }

    public void setStrokeBitmap(Bitmap bitmap) {

        AsyncExecutor.Companion.executor(new AsyncExecutor.AsyncTaskCallback<Boolean>() {

            // Built on the background thread and published in onCompleted only when processing
            // succeeded.
            private Bitmap filledBase;

            @Override
            public void onPrepare() {
                super.onPrepare();
                // The current bitmap is hidden while the renderers are processed for the new one.
                if (bitmap != null) {
                    // Clears the source so drawStroke draws nothing while the renderers process
                    // the new bitmap.
                    sourceBitmap = null;
                }
                FragmentActivity activity = ViewUtils.unwrap(getContext());
                if(activity != null) {
                    loadingDialog = LoadingDialog.create(activity, activity.getString(R.string.data_loading));
                }

            }

            @Override
            public Boolean onBackground() {

                // A null bitmap returns false, so onCompleted keeps the old bitmaps and only
                // dismisses the dialog.
                if (bitmap == null)
                    return false;

                // The renderers are processed on the background thread, and the new bitmap is
                // shown only after they finish.
                Bitmap mosaic = BitmapFactory.decodeResource(getResources(), R.drawable.icon_mosaic);
                filledBase = BitmapUtils.fillBitmap(mosaic,bitmap.getWidth(),bitmap.getHeight());
                solidStroke.setGetPath(false);
                solidStroke.process(bitmap);


                intervalStroke.setGetPath(false);
                intervalStroke.setBorderSize(30f);
                // The outline bitmap from the first pass is processed again so that intervalStroke
                // can later draw a ring around it.
                iconBitmap = intervalStroke.process(bitmap,true);
                intervalStroke.setGetPath(false);
                intervalStroke.process(iconBitmap);
                return true;
            }

            @Override
            public void onCompleted(Boolean aBoolean) {
                if(aBoolean){
                    baseBitmap = filledBase;
                    sourceBitmap = bitmap;
                    // Layout must run again so that onLayout recomputes the sizes and matrix for
                    // the new dimensions.
                    requestLayout();
                    invalidate();
                }

                if(loadingDialog != null && !ViewUtils.isDestroyed(getContext())) {
                    loadingDialog.dismissAllowingStateLoss();
                }
            }
        });

    }

    //设置描边颜色
    public void setStrokeColor(final String color) {
        // A rejected string leaves the previous colour on both renderers.
        if (!TextHelper.isColor(color)) {
            return;
        }

        strokeColor = Color.parseColor(color);
        solidStroke.setColor(strokeColor);
        intervalStroke.setColor(strokeColor);

        invalidate();
    }

    //设置描边样式
    public void setStrokeMode(StrokeMode strokeMode) {
        this.strokeMode = strokeMode;

        invalidate();
    }

    /**
     * The value is used in source-bitmap pixels, because drawStroke works in those coordinates
     * before the matrix scales it.
     */
    public void setStrokeWidth(int width) {
        strokeWidth = width;
        invalidate();
    }

    public void reset() {}
}
