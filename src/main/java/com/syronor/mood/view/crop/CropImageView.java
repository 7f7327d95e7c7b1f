/*
 * Shows an image under a crop frame, lets the user pan, pinch-zoom and rotate it, and renders the
 * chosen region as a bitmap. On each layout, onLayout calls reflushLayout, which sizes the frame
 * for the current crop mode, fits the image with a minimum scale, centres it and seeds cropPoints
 * and boundPoints. onTouchEvent then rewrites the shared imageMatrix from startMatrix snapshots,
 * drags frame handles through stretch, or records a free-hand area in image coordinates. On
 * release, boundarySpringBack animates the image back against the frame. onDraw cuts the frame out
 * of a mask layer, and getCropBitmap and getCutoutBitmap build the result from imageMatrix, the
 * frame and the mode, returning null while the spring animation runs.
 */
package com.syronor.mood.view.crop;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.syronor.mood.R;
import com.syronor.mood.view.cutout.area.AreaType;

import java.util.ArrayList;
import java.util.List;

import unnamed.AsyncExecutor;
import unnamed.HandleIconEvent;
import unnamed.DensityUtils;
import unnamed.BitmapBounds;
import unnamed.AreaController;
import unnamed.AreaConfig;
import unnamed.MatrixView;
import unnamed.GlideHolder;
import unnamed.SoundManager;
import unnamed.ActionHandle;
import unnamed.BitmapUtils;
import unnamed.BrushArea;

/**
 * 显示图片的ImageView视图
 *
 */
public class CropImageView extends AppCompatImageView implements MatrixView {

    private final String tag = CropImageView.class.getSimpleName();

    /**
     * 裁剪框宽度
     */
    private int cropWidth;

    /**
     * 裁剪框高度
     */
    private int cropHeight;

    /**
     * 裁剪尺寸
     */
    private final int cropSizeDp = 325;

    /**
     * 自由裁剪模式view四周边距
     */
    private final int freeCropMarginDp = 16;
    /**
     * 自由裁剪模式view四周边距
     */
    private int freeCropMarginPx;

    /**
     * 矩形模式view四周边距
     */
    private final int rectMarginDp = 40;
    /**
     * 矩形模式view四周边距
     */
    private int rectMarginPx;

    /**
     * 比例模式view四周边距
     */
    private final int ratioMarginDp = 24;
    /**
     * 比例模式view四周边距
     */
    private int ratioMarginPx;

    /**
     * 视图宽度
     */
    private int viewWidth;

    /**
     * 视图高度
     */
    private int viewHeight;

    /**
     * 自由裁剪区域起点X
     */
    private float areaStartX;

    /**
     * 自由裁剪区域起点Y
     */
    private float areaStartY;

    /**
     * The width of image
     */
    private int imageWidth;

    /**
     * The height of image
     */
    private int imageHeight;

    /**
     * the rotate threshold degree.
     */
    private final int rotateThresholdDeg = 20;

    /**
     * the rotate flag
     */
    private boolean rotateLocked;

    /**
     * 是否顺时针旋转
     */
    private boolean rotateClockwise;

    /**
     * 控制点的大小dp
     */
    private final int handleSizeDp = 24;

    /**
     * 拉伸时裁剪框的最小尺寸(px)
     */
    private final int stretchLimit = 200;

    /**
     * 初始缩放范围值 以一开始的缩放为标准
     */
    private float minScale = 0f;

    /**
     * 最大的缩放值
     */
    private float maxScale = 3f;

    /**
     * 裁剪框可拉伸的最大边界的4个顶点
     */
    private float[] boundPoints = new float[8];

    /**
     * 按下时裁剪框的坐标点
     */
    private float[] startPoints = new float[8];

    /**
     * Current frame corners as x,y pairs in view pixels, ordered top-left, top-right, bottom-left,
     * bottom-right, so indices 0,1 are the top-left and 6,7 the bottom-right. initCropPoints
     * writes all eight, and stretch always writes a shared edge into both entries that hold it so
     * the four corners stay a rectangle.
     */
    private float[] cropPoints = new float[8];

    /**
     * 裁剪框的控制点
     */
    private List actionHandles = new ArrayList<ActionHandle>(8);

    /**
     * Matrix of image
     */
    private Matrix imageMatrix;

    /**
     * 触摸状态(0:移动图片/1:拖动控制点/2:绘制自由裁剪区域)
     */
    private int touchMode = 0;

    /**
     * 是否禁止旋转
     */
    private boolean rotateDisabled = false;

    /**
     * 记录手指的初始间距
     */
    private float startFingerDistance;

    /**
     * 记录手指的初始角度
     */
    protected float startFingerAngle;

    /**
     * 单手触摸
     */
    private boolean singleTouchEnabled = true;

    /**
     * 抠图的遮罩颜色
     */
    private int maskColor;

    /**
     * 记录起始缩放倍数
     */
    protected float startScale;

    /**
     * 多点触控中的起始控制点-手指1
     */
    private PointF fingerPoint1;

    /**
     * 多点触控中的控制点-手指2
     */
    private PointF fingerPoint2;

    // CropMode.RECT和CropMode.ROUND_RECT模式下 圆角矩形圆角半径
    private int roundRectRadius;

    // CropMode.RATIO模式下 裁剪框宽高比
    private float cropRatio;

    // CropMode.RATIO模式下 裁剪框图圆角角度
    private int cropCornerRadius;

    // 裁剪模式
    private CropMode cropMode;

    // 自由裁剪是否绘制完成
    private boolean freeCropDrawn;

    /**
     * 抠图区域边框颜色
     */
    public static final int CUTOUT_COLOR = Color.parseColor("#FF0000");

    /**
     * CropChangeListener
     */
    private CropChangeListener viewChangeListener;

    /**
     * Define cut out area
     */
    private AreaController area;

    /**
     * 按下时的X坐标
     */
    private float touchDownX = 0;

    /**
     * 按下时的Y坐标
     */
    private float touchDownY = 0;

    /**
     * 按下时的图片矩阵
     */
    private final Matrix startMatrix = new Matrix();

    /**
     * Copy of image matrix
     */
    private final Matrix touchMatrix = new Matrix();

    /**
     * Set by boundarySpringBack. While it is running, getCropBitmap and getCutoutBitmap return
     * null instead of reading a matrix that is still moving.
     */
    private ValueAnimator springAnimator;

    /**
     * Handle found under the finger at ACTION_DOWN. When it is non-null, touchMode becomes 1 and
     * this handle receives the down, move and up callbacks for the gesture.
     */
    private ActionHandle activeHandle;

    /**
     * setCropShape设定的形状图片
     */
    private Bitmap shapeBitmap;

    /**
     * Source mapping with the original image
     */
    private Bitmap sourceBitmap;

    /**
     * Drawing paint of cut out area
     */
    private Paint areaPaint = new Paint();

    /**
     * Cut out area configuration
     */
    private AreaConfig areaConfig;

    /**
     * Bitmap paint
     */
    private Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * the canvas of cache
     */
    private Canvas cacheCanvas;

    /**
     * Canvas kept across getMagnifierBitmap calls and pointed at a fresh pooled bitmap on each
     * call.
     */
    private Canvas magnifierCanvas;

    /**
     * Padded buffer created by createBg on the first magnifier request and reused until recycle
     * releases it; its size comes from the first request.
     */
    private Bitmap cacheBitmap;

    /**
     * Cleared when createArea starts an area and set by moveArea once a move leaves the start
     * point by at least one unit. endArea and ACTION_UP treat the area as drawn only when this is
     * true.
     */
    private boolean areaMoved;

    /**
     * Saved Matrix
     */
    private Matrix savedMatrix;

    /**
     * When attrs is null, neither attribute is read, so maskColor stays 0 (fully transparent) and
     * rotation stays enabled.
     */
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CropImageView);
            //设置遮罩颜色
            int defaultMaskColor = getResources().getColor(R.color.colorBlackHalf);
            maskColor = array.getColor(R.styleable.CropImageView_maskColor, defaultMaskColor);
            //是否禁止旋转
            rotateDisabled = array.getBoolean(R.styleable.CropImageView_rotateDisabled, false);
            // All attribute values have been copied into fields, so the TypedArray can be returned
            // to the framework here.
            array.recycle();
        }

        // A clickable view makes super.onTouchEvent report the event as consumed, so this view
        // keeps receiving MOVE and UP for the gesture it began.
        setClickable(true);
        setScaleType(ScaleType.MATRIX);
        configActions();
        // MATRIX scale type is set first so that setImageMatrix actually positions the drawable.
        // The starting copy of the view transform is overwritten by reflushLayout once a drawable
        // is laid out.
        imageMatrix = new Matrix();
        imageMatrix.set(getMatrix());
        //设置裁剪模式圆角半径
        roundRectRadius = DensityUtils.dp2px(getContext(), 24);
        //设置自由裁剪模式边框边界大小
        freeCropMarginPx = DensityUtils.dp2px(getContext(), freeCropMarginDp);
        // 设置比例模式裁剪框四边边距
        ratioMarginPx = DensityUtils.dp2px(getContext(), ratioMarginDp);
        // 设置矩形模式裁剪框四边边距
        rectMarginPx = DensityUtils.dp2px(getContext(), rectMarginDp);
        // areaConfig must exist before createPaint, createArea or onTouchEventUp read its area
        // type.
        setupBrushDrawing();
    }

    /**
     * Works in image coordinates: the area path, which onTouchEvent records after undoing
     * translation and scale, is filled into a bitmap of the image's intrinsic size, and the image
     * is then drawn with SRC_IN so only pixels inside the path keep colour. With trimEmpty the
     * result is cut to its opaque bounds. imageMatrix plays no part here, and any exception is
     * printed and turned into null.
     */
    public Bitmap getCutoutBitmap(boolean trimEmpty) {
        try {
            if (springAnimator != null && springAnimator.isRunning()) {
                return null;
            }
            //创建与图片同尺寸的位图
            Bitmap result = Bitmap
                    .createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            // With no area the bitmap stays fully transparent, so SRC_IN leaves nothing; with
            // trimEmpty that gives null.
            if (area != null) {
                canvas.drawPath(area.getArea().getPath(), paint);
            }
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // getScaledBitmap stretches sourceBitmap to imageWidth x imageHeight so that its
            // pixels line up with the path coordinates.
            canvas.drawBitmap(getScaledBitmap(), 0, 0, paint);
            paint.setXfermode(null);
            if (trimEmpty) {
                //裁剪掉空白区域
                RectF rectF = BitmapBounds.getBitmapOpaqueRectF(result);
                // Example: opaque pixels spanning 10..110 by 20..70 give a 100 x 50 sub-bitmap
                // starting at (10, 20). A zero-sized opaque box returns null rather than an empty
                // bitmap.
                if (rectF.width() > 0 && rectF.height() > 0) {
                    return Bitmap
                            .createBitmap(result, (int) rectF.left, (int) rectF.top,
                                    (int) (rectF.right - rectF.left),
                                    (int) (rectF.bottom - rectF.top));
                }
                return null;
            } else {
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * moveX and moveY measure from the transformed image's top-left to the centred frame's
     * top-left. A bitmap created with a matrix starts at the mapped bounds, so drawing it at
     * (-moveX, -moveY) puts the frame corner at the output origin. Example: frame left 40 and
     * image mapped left -60 give moveX 100, so the bitmap is drawn at -100 and view x 40 lands on
     * output column 0.
     */
    public Bitmap getCropBitmap() {
        RectF rectF = getMappedBound();
        int cropRectLeft = (viewWidth - cropWidth) / 2;
        int cropRectTop = (viewHeight - cropHeight) / 2;
        // The offsets are truncated to whole pixels, so output placement can differ from the
        // screen by under one pixel.
        int moveX = (int) (cropRectLeft - rectF.left);
        int moveY = (int) (cropRectTop - rectF.top);
        if (springAnimator != null && springAnimator.isRunning()) {
            return null;
        }
        Bitmap compoundBitmap = null;
        BitmapDrawable bitmapDrawable = (BitmapDrawable) getDrawable();
        // The drawable is cast to BitmapDrawable. A missing drawable or a recycled bitmap gives
        // null before any allocation.
        if (bitmapDrawable == null || bitmapDrawable.getBitmap().isRecycled()) {
            return null;
        }
        if (imageWidth > 0 && imageHeight > 0) {
            // imageMatrix was built against the drawable's intrinsic size, which can differ from
            // the bitmap's pixel size, so the bitmap is resized to that size before the matrix is
            // applied.
            Bitmap resizeOriginBitmap = Bitmap
                    .createScaledBitmap(bitmapDrawable.getBitmap(), imageWidth, imageHeight, true);
            //根据原始图片尺寸、当前图片位置和形状生成裁剪后的图片
            Bitmap originBitmap = Bitmap
                    .createBitmap(resizeOriginBitmap, 0, 0, resizeOriginBitmap.getWidth(),
                            resizeOriginBitmap.getHeight(), imageMatrix, true);
            resizeOriginBitmap.recycle();
            Paint paint = new Paint();
            paint.setAlpha(255);
            paint.setAntiAlias(true);
            // SHAPE draws the image straight into shapeBitmap with SRC_IN, so afterwards
            // shapeBitmap holds the composited pixels, and the result is that bitmap scaled by
            // imageWidth / shape width. Example: a 900 px shape and a 3000 px image give a scale
            // of about 3.33.
            if (cropMode == CropMode.SHAPE && shapeBitmap != null) {
                float scale = (imageWidth + 0F) / shapeBitmap.getWidth();
                Canvas canvas = new Canvas(shapeBitmap);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(originBitmap, -moveX, -moveY, paint);
                paint.setXfermode(null);
                compoundBitmap = BitmapUtils.scaleBitmap(shapeBitmap, scale);
            } else if (cropMode == CropMode.RECT || cropMode == CropMode.ROUND_RECT) {
                //生成裁剪bitmap
                float leftPos = cropPoints[0];
                float topPos = cropPoints[1];
                float rightPos = cropPoints[6];
                float bottomPos = cropPoints[7];

                // These reduce to the image's mapped top-left minus the stretched frame's
                // top-left, because the cropRectLeft and cropRectTop terms cancel. Example: image
                // left -60 and frame left 100 put the image at x -160 inside the output.
                float imageDrawLeft = (-moveX - leftPos + cropRectLeft);
                float imageDrawTop = (-moveY - topPos + cropRectTop);
                float imageDrawRight = originBitmap.getWidth() + imageDrawLeft;
                float imageDrawBottom = originBitmap.getHeight() + imageDrawTop;
                int drawWidth = (int) (rightPos - leftPos);
                int drawHeight = (int) (bottomPos - topPos);

                // The output is the stretched frame from cropPoints, not the centred cropWidth x
                // cropHeight box; a frame narrower or shorter than one pixel leaves compoundBitmap
                // null.
                if (drawWidth > 0 && drawHeight > 0) {
                    compoundBitmap = Bitmap.createBitmap(drawWidth, drawHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(compoundBitmap);
                    canvas.drawColor(Color.TRANSPARENT);
                    if (cropMode == CropMode.RECT) {
                        canvas.drawRect(0, 0, drawWidth, drawHeight, paint);
                    } else if (cropMode == CropMode.ROUND_RECT) {
                        canvas.drawRoundRect(0, 0, drawWidth, drawHeight, roundRectRadius, roundRectRadius, paint);
                    }
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    canvas.drawBitmap(originBitmap, imageDrawLeft, imageDrawTop, paint);
                    paint.setXfermode(null);

                    // 缩放处理
                    if (imageDrawLeft > 0 || imageDrawTop > 0 || imageDrawBottom < drawHeight || imageDrawRight < drawWidth) {
                        Bitmap scaleBitmap = Bitmap.createBitmap(drawWidth, drawHeight, Bitmap.Config.ARGB_8888);
                        Canvas scaleCanvas = new Canvas(scaleBitmap);
                        Paint scalePaint = new Paint();
                        Rect orgRect = new Rect((int) imageDrawLeft, (int) imageDrawTop, (int) imageDrawRight, (int) imageDrawBottom);
                        // Height is derived from width with integer division. Example: an 800 x
                        // 600 footprint in a 1000 px wide output becomes 1000 x 750.
                        Rect dstRect = new Rect(0, 0, drawWidth, orgRect.height() * drawWidth / orgRect.width());
                        scaleCanvas.drawBitmap(compoundBitmap, orgRect, dstRect, scalePaint);
                        compoundBitmap.recycle();
                        RectF opaqueRect = BitmapBounds.getBitmapOpaqueRectF(scaleBitmap);
                        if (opaqueRect.width() > 0 && opaqueRect.height() > 0) {
                            compoundBitmap = Bitmap.createBitmap(scaleBitmap,
                                    (int) opaqueRect.left, (int) opaqueRect.top,
                                    (int) (opaqueRect.right - opaqueRect.left),
                                    (int) (opaqueRect.bottom - opaqueRect.top));
                            scaleBitmap.recycle();
                        } else {
                            // Nothing opaque survived the rescale, so RECT and ROUND_RECT report
                            // null.
                            compoundBitmap = null;
                        }
                    }
                }
            } else if(cropMode == CropMode.RATIO){
                //圆角为0时直接裁剪,圆角不为0先生成一张圆角矩形bitmap,再裁剪
                Bitmap temp = Bitmap.createBitmap(cropWidth,cropHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(temp);
                if(cropCornerRadius > 0){
                    float radius = DensityUtils.dp2px(getContext(),cropCornerRadius);
                    canvas.drawRoundRect(0, 0, cropWidth, cropHeight, radius, radius, paint);
                } else {
                    canvas.drawRect(0, 0, cropWidth, cropHeight, paint);
                }
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(originBitmap, -moveX, -moveY, paint);
                paint.setXfermode(null);
                compoundBitmap = temp;
            } else if(cropMode == CropMode.FREE_CROP){
                // Free crop ignores the frame and the display matrix and returns the traced area,
                // trimmed, at the image's intrinsic size.
                compoundBitmap = getCutoutBitmap(true);
            }
        }
        // ORIGINAL, and any mode not handled above, leaves compoundBitmap null.
        return compoundBitmap;
    }

    //获取裁剪区域在原始图片中的坐标及大小
    public Integer[] getCropScope() {
        // Returns x, y, width and height of the centred frame in the bitmap's own pixels. It uses
        // the axis-aligned mapped bounds and cropWidth x cropHeight rather than cropPoints, and it
        // does not check the spring animation.
        RectF currentRect = getMappedBound();
        int cropRectLeft = (viewWidth - cropWidth) / 2;
        int cropRectTop = (viewHeight - cropHeight) / 2;
        int cropWidth = this.cropWidth;
        int cropHeight = this.cropHeight;
        float moveX = cropRectLeft - currentRect.left;
        float moveY = cropRectTop - currentRect.top;
        BitmapDrawable originDrawable = (BitmapDrawable) getDrawable();
        int originDrawableWidth = imageWidth;
        // Without a usable bitmap the width falls back to imageWidth, which makes originScale 1.
        if (originDrawable != null && !originDrawable.getBitmap().isRecycled()) {
            originDrawableWidth = originDrawable.getBitmap().getWidth();
        }
        //按原始图片的大小缩放
        float originScale = (float) originDrawableWidth / (float) imageWidth;
        // View distances are divided by the display scale and multiplied by bitmap width /
        // intrinsic width. Example: bitmap 4000 px, intrinsic 2000, mScale 0.5 give scaleBySize
        // 0.25, so moveX 100 maps to 400 bitmap pixels.
        float scaleBySize = getMScale() / originScale;
        return new Integer[]{(int) (moveX / scaleBySize), (int) (moveY / scaleBySize),
                (int) (cropWidth / scaleBySize), (int) (cropHeight / scaleBySize)};
    }

    /**
     * No-argument overload called on ACTION_DOWN. It acts only on API 27 (O_MR1) and below, and
     * setUnLayerType undoes it on ACTION_UP and ACTION_CANCEL; newer releases keep their current
     * layer type.
     */
    public void setLayerType() {
        /**
         * 禁止ImageView上画笔硬件加速
         */
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public void setUnLayerType() {
        /**
         * 恢复默认图层类型
         */
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            this.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

    /**
     * 保存原图并设置显示
     *
     * @param bitmap
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // Keeps the bitmap given here for getScaledBitmap and the magnifier, which read
        // sourceBitmap instead of the drawable.
        sourceBitmap = bitmap;
        super.setImageBitmap(bitmap);
    }

    private void setupBrushDrawing() {
        // 初始化绘画
        areaConfig = new AreaConfig();
    }

    /**
     * Set brush paint.
     *
     * @return paint
     */
    private Paint createPaint() {
        // Every area gets a round-jointed stroke paint. Only CUTOUT areas get the red dashed 2 px
        // stroke, whose dash and gap are each 1 dp (3 px on a 3x screen); other types keep the
        // Paint defaults of black and a hairline width.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setAlpha(0xFF);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        if (areaConfig == null) {
            return paint;
        }
        // SRC_OVER with full alpha draws the dashes plainly over whatever is already on the
        // canvas.
        if (areaConfig.getAreaType() == AreaType.CUTOUT) {
            int defaultLineW = DensityUtils.dp2px(getContext(), 1);
            PathEffect effect = new DashPathEffect(new float[] {defaultLineW, defaultLineW}, 0);
            paint.setPathEffect(effect);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            paint.setColor(CUTOUT_COLOR);
            paint.setStrokeWidth((float) 2);
        }
        return paint;
    }

    /**
     * On draw shapes
     *
     * @param canvasDrawShapes
     */
    private void onDrawShapes(Canvas canvasDrawShapes) {
        drawArea(canvasDrawShapes);
    }

    /**
     * On touch event down
     *
     * @param x
     * @param y
     */
    private void onTouchEventDown(float x, float y) {
        createArea(x, y);
    }

    /**
     * On touch event move
     *
     * @param x1
     * @param y1
     * @param x
     * @param y
     */
    private void onTouchEventMove(float x1, float y1, float x, float y) {
        moveArea(x1, y1, x, y);

    }

    /**
     * On touch event up
     */
    private void onTouchEventUp() {
        if (areaConfig.getAreaType() == AreaType.CUTOUT) {
            SoundManager.getInstance().stopMediaClick();
        }
        endArea();
    }

    private void drawArea(Canvas canvas) {
        drawArea(canvas, false);
    }

    /**
     * Draw cut out area
     *
     * @param canvas
     * @param active
     */
    private void drawArea(Canvas canvas, boolean active) {
        // The area's paint is copied into the shared areaPaint after a reset so no state leaks
        // from an earlier area. If the area has no paint, areaPaint keeps whatever it last held.
        if (area != null) {
            if (area.getPaint() != null) {
                areaPaint.reset();
                areaPaint.set(area.getPaint());
            }
            area.getArea().draw(canvas, areaPaint, active);
        }
    }

    /**
     * Stores the caller's Matrix object itself, so later touch handling and spring animation
     * mutate that same instance.
     */
    public void setmMatrix(Matrix mMatrix) {
        this.imageMatrix = mMatrix;
        setImageMatrix(mMatrix);
    }

    /**
     * 获取图片矩阵
     *
     * @return
     */
    public Matrix getmMatrix() {
        return imageMatrix;
    }

    public int[] getWH() {
        int[] wh = new int[2];
        wh[0] = viewWidth;
        wh[1] = viewHeight;
        return wh;
    }

    /**
     * Overrides the size used by the layout and drawing math until the next onLayout measures the
     * view again.
     */
    public void setHW(int w, int h) {
        viewWidth = w;
        viewHeight = h;
    }

    /**
     * Runs on every layout pass, and reflushLayout rebuilds imageMatrix each time, so any pan,
     * zoom or rotation is replaced by the fitted position.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        reflushLayout();
    }

    /**
     * Nothing happens until a drawable is set. The crop size is chosen per mode; the scale is the
     * smallest one that makes the image cover the frame; the image is centred on the frame; and
     * the listener, the view matrix and the frame corners are then refreshed in that order.
     */
    public void reflushLayout() {
        if (getDrawable() == null) {
            return;
        }
        imageWidth = getDrawable().getIntrinsicWidth();
        imageHeight = getDrawable().getIntrinsicHeight();
        //计算裁剪框的宽度和高度
        if(cropMode == CropMode.SHAPE && shapeBitmap != null){
            cropWidth = shapeBitmap.getWidth();
            cropHeight = shapeBitmap.getHeight();
        } else if (cropMode == CropMode.RATIO) {
            // RATIO fits the largest box of the given width/height ratio inside the view minus 24
            // dp on each side. Example: 1080 x 1920 view, 72 px margin, ratio 16/9: limits 936 x
            // 1776, width min(936, 3157) = 936, height min(1776, 526) = 526.
            int maxWidth = viewWidth - ratioMarginPx * 2;
            int maxHeight = viewHeight - ratioMarginPx * 2;
            cropWidth = (int)Math.min(maxWidth, maxHeight * cropRatio);
            cropHeight = (int)Math.min(maxHeight, maxWidth / cropRatio);
        } else {
            int visibleWidth;
            int visibleHeight;
            // ORIGINAL and FREE_CROP use the 16 dp margin, and RECT and ROUND_RECT use the 40 dp
            // margin.
            if (cropMode == CropMode.ORIGINAL ||  cropMode == CropMode.FREE_CROP) {
                visibleWidth = viewWidth - freeCropMarginPx * 2;
                visibleHeight = viewHeight - freeCropMarginPx * 2;
            } else if (cropMode == CropMode.RECT || cropMode == CropMode.ROUND_RECT) {
                visibleWidth = viewWidth - rectMarginPx * 2;
                visibleHeight = viewHeight - rectMarginPx * 2;
            } else {
                // Reached by SHAPE without a shape bitmap and by any other mode. With both sizes 0
                // the aspect test compares against NaN and fails, so both crop sizes come out as
                // 0.
                visibleWidth = 0;
                visibleHeight = 0;
            }
            // 按图片宽高比适配可见区域
            if ((float) imageWidth / imageHeight >= (float) visibleWidth / visibleHeight){
                // The frame takes the image's aspect ratio and fills the limiting side. Example: a
                // 4000 x 3000 image (1.33) in 1032 x 1872 (0.55) is relatively wider, giving a
                // 1032 x 774 frame.
                cropWidth = visibleWidth;
                cropHeight = (int) ((float) visibleWidth * imageHeight / imageWidth);
            }else {
                cropWidth = (int) ((float)visibleHeight * imageWidth / imageHeight);
                cropHeight = visibleHeight;
            }
        }
        float moveY = 0;
        float moveX = 0;
        //矩阵偏移
        float minScaleX = (cropWidth * 1.0F) / imageWidth;
        // The larger of the two ratios makes the image cover the frame on both axes, and it
        // becomes the pinch lower bound. For the 4000 x 3000 example both ratios are 0.258.
        float minScaleY = (cropHeight * 1.0F) / imageHeight;
        //缩放100% 图片
        minScale = Math.max(minScaleX, minScaleY);
        // setScale discards any earlier rotation or translation before the centring translate is
        // added.
        imageMatrix.setScale(minScale, minScale);

        // If height limits the scale, the image is centred horizontally in the view and its top is
        // set to the frame top. Otherwise it is centred vertically and its left is set to the
        // frame left. Both halvings use integer division.
        if(minScale == minScaleY) {
            int currentFrameWidth = (int) (imageWidth * minScale);
            // 居中显示
            moveX = -(currentFrameWidth - viewWidth) / 2;
            moveY = (viewHeight - cropHeight) / 2;
            imageMatrix.postTranslate(moveX, moveY);
        } else {
            int currentFrameHeight = (int) (imageHeight * minScale);
            // 居中显示
            moveX = (viewWidth - cropWidth) / 2;
            moveY = (viewHeight - currentFrameHeight) / 2;
            imageMatrix.postTranslate(moveX, moveY);
        }

        // Keeps the upper pinch bound from falling below minScale when the fit needs more than 3x.
        maxScale = Math.max(minScale, maxScale);
        if (viewChangeListener != null) {
            viewChangeListener.onMatrixChange(imageMatrix);
        }
        setImageMatrix(imageMatrix);
        // Frame corners are reset after every layout, which discards any handle stretching.
        initCropPoints();
    }

    /**
     * 初始化
     */
    private void initCropPoints() {

        //矩形尺寸
        int rectWidth = cropWidth;
        // The frame starts centred at cropWidth x cropHeight. The stretch bounds are the view
        // inset by 40 dp on every side in every mode.
        int rectHeight = cropHeight;

        //起始截图位置
        float rectLeft = (viewWidth - rectWidth) / 2;
        // Example: a 1080 x 1920 view with a 120 px inset gives stretch bounds of 120..960 by
        // 120..1800.
        float rectTop = (viewHeight - rectHeight) / 2;
        float rectRight = rectLeft + rectWidth;
        float rectBottom = rectTop + rectHeight;

        //整体边界
        float boundWidth = viewWidth - rectMarginPx * 2;
        float boundHeight = viewHeight - rectMarginPx * 2;
        float boundLeft = (viewWidth - boundWidth) / 2;
        float boundTop = (viewHeight - boundHeight) / 2;
        float boundRight = boundLeft + boundWidth;
        float boundBottom = boundTop + boundHeight;

        cropPoints[0] = rectLeft;
        cropPoints[1] = rectTop;
        cropPoints[2] = rectRight;
        cropPoints[3] = rectTop;
        cropPoints[4] = rectLeft;
        cropPoints[5] = rectBottom;
        cropPoints[6] = rectRight;
        cropPoints[7] = rectBottom;

        //最大的矩形
        boundPoints[0] = boundLeft;
        // boundPoints uses the same corner order as cropPoints, so stretch reads the left/top
        // limit from indices 0,1 and the right/bottom limit from indices 6,7.
        boundPoints[1] = boundTop;
        boundPoints[2] = boundRight;
        boundPoints[3] = boundTop;
        boundPoints[4] = boundLeft;
        boundPoints[5] = boundBottom;
        boundPoints[6] = boundRight;
        boundPoints[7] = boundBottom;
    }

    /**
     * Set cropMode
     *
     * @param cropMode
     */
    public void setCropMode(CropMode cropMode) {
        // Leaving FREE_CROP resets the area config and the drawn flag. The new mode takes effect
        // on the next layout, which setCropMode does not request itself.
        if(this.cropMode == CropMode.FREE_CROP) {
            resetFreeCrop();
        }
        this.cropMode = cropMode;
        // For every mode except SHAPE, null is passed to setCropShape, which replaces shapeBitmap
        // through its task and then requests layout.
        if(cropMode != CropMode.SHAPE) {
            setCropShape(null);
        }
    }

    /**
     * 设置裁剪横纵比
     * @param cropRatio
     * @param cornerRadius
     */
    public void setCropRatio(float cropRatio,int cornerRadius) {
        // In RATIO mode this width is recalculated by reflushLayout during the requested layout.
        // The corner radius is kept in dp and converted at draw and crop time.
        cropWidth = DensityUtils.dp2px(getContext(), cropSizeDp);
        this.cropRatio = cropRatio;
        this.cropCornerRadius = cornerRadius;
        requestLayout();
        invalidate();
    }

    /**
     * 设置裁剪形状
     *
     * @param bitmap
     */
    public void setCropShape(final Bitmap bitmap) {
        //设置裁剪框尺寸
        cropWidth = DensityUtils.dp2px(getContext(), cropSizeDp);
        // The shape is scaled so its long side equals 325 dp in pixels. The result is assigned to
        // shapeBitmap inside onBackground, and onCompleted requests layout so reflushLayout sizes
        // the frame to it.
        AsyncExecutor.TaskExecutor.executor(new AsyncExecutor.AsyncTaskCallback<Bitmap>() {

            @Override
            public Bitmap onBackground() {
                shapeBitmap = BitmapUtils.scaleBitmapOfLongSide(bitmap, cropWidth);
                return shapeBitmap;
            }

            @Override
            public void onCompleted(Bitmap bitmap) {
                requestLayout();
                invalidate();
            }
        });

    }

    /**
     * Drops the shape and starts a new identity matrix without calling setImageMatrix, so the
     * displayed image does not move until the next layout or touch update.
     */
    public void reset() {
        imageMatrix = new Matrix();
        shapeBitmap = null;
    }

    private void configActions() {
        // 控制点位置: 0左上 1右上 2左下 3右下 4左中 5上中 6右中 7下中
        ActionHandle handleLeftTop = new ActionHandle(getContext(), 0);
        // Each handle gets its own position index, 0 to 7, and the stretch code uses that index to
        // decide which edges move.
        handleLeftTop.setIconEvent(new HandleIconEvent(0));
        ActionHandle handleRightTop = new ActionHandle(getContext(), 1);
        handleRightTop.setIconEvent(new HandleIconEvent(1));
        ActionHandle handleLeftBottom = new ActionHandle(getContext(), 2);
        handleLeftBottom.setIconEvent(new HandleIconEvent(2));
        ActionHandle handleRightBottom = new ActionHandle(getContext(), 3);
        handleRightBottom.setIconEvent(new HandleIconEvent(3));
        ActionHandle handleLeftCenter = new ActionHandle(getContext(), 4);
        handleLeftCenter.setIconEvent(new HandleIconEvent(4));
        ActionHandle handleTopCenter = new ActionHandle(getContext(), 5);
        handleTopCenter.setIconEvent(new HandleIconEvent(5));
        ActionHandle handleRightCenter = new ActionHandle(getContext(), 6);
        handleRightCenter.setIconEvent(new HandleIconEvent(6));
        ActionHandle handleBottomCenter = new ActionHandle(getContext(), 7);
        handleBottomCenter.setIconEvent(new HandleIconEvent(7));
        // List order matters: findCurrentActionTouched returns the first handle in range, so
        // corners win over edge midpoints when their touch circles overlap.
        actionHandles.clear();
        actionHandles.add(handleLeftTop);
        actionHandles.add(handleRightTop);
        actionHandles.add(handleLeftBottom);
        actionHandles.add(handleRightBottom);
        actionHandles.add(handleLeftCenter);
        actionHandles.add(handleTopCenter);
        actionHandles.add(handleRightCenter);
        actionHandles.add(handleBottomCenter);
    }

    /**
     * Only the config and the drawn flag are reset. The previous area object stays in place and is
     * still drawn until the next ACTION_DOWN creates a new one.
     */
    public void resetFreeCrop(){
        areaConfig = new AreaConfig();
        freeCropDrawn = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent mEvent) {
        // x and y convert the touch point to image coordinates by undoing translation and then
        // scale; rotation is not undone. Example: translation 100 and scale 0.5 turn screen x 300
        // into image x 400.
        float mScale = getMScale();
        float mTransX = getMTranslationX();
        float mTransY = getMTranslationY();
        float x = (mEvent.getX() - mTransX) / mScale;
        float y = (mEvent.getY() - mTransY) / mScale;
        switch (mEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                setLayerType();
                if(cropMode == CropMode.FREE_CROP && !freeCropDrawn) {
                    //创建自由裁剪区域
                    touchMode = 2;
                    // Free crop keeps capturing a new outline on every touch until a stroke that
                    // moved completes, which sets freeCropDrawn.
                    onTouchEventDown(x, y);
                    invalidate();
                } else {
                    //移动缩放
                    touchDownX = mEvent.getX();
                    touchDownY = mEvent.getY();
                    //заносим текущие установки матрицы
                    startMatrix.set(imageMatrix);
                    //记录裁剪框起始坐标，获取副本用clone
                    startPoints = cropPoints.clone();
                    //查询当前控制点
                    activeHandle = findCurrentActionTouched();
                    // Without a handle under the finger the gesture pans the image from the
                    // startMatrix and startPoints snapshots above.
                    touchMode = 0;
                    if (activeHandle != null) {
                        touchMode = 1;
                        activeHandle.onActionDown(this, mEvent);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // ActionHandle is told the drag ended before the spring-back below runs.
                if (touchMode == 1 && activeHandle != null) {
                    activeHandle.onActionUp(this, mEvent);
                } else if(touchMode == 2) {
                    onTouchEventUp();
                    invalidate();
                    // Computed before the cancel block resets singleTouchEnabled, so a stroke that
                    // ever had a second finger down is not accepted as drawn.
                    freeCropDrawn = singleTouchEnabled && areaMoved;
                }
                // 继续执行ACTION_CANCEL的还原逻辑
            case MotionEvent.ACTION_CANCEL:
                setUnLayerType();
                // Runs after every gesture, including handle drags and free-hand strokes, so the
                // image is pulled back to cover the centred frame.
                boundarySpringBack();
                //还原
                singleTouchEnabled = true;
                // The rotation dead zone below applies afresh to the next two-finger gesture.
                rotateLocked = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                //多指触摸
                startMatrix.set(imageMatrix);
                // Pinch scaling is measured against the scale and matrix at the moment the second
                // finger lands.
                startScale = getMScale();
                //create two touch points：firstPoint secondPoint
                fingerPoint1 = new PointF(mEvent.getX(0), mEvent.getY(0));
                // Indices 0 and 1 are read, so with three or more fingers only the first two are
                // tracked.
                fingerPoint2 = new PointF(mEvent.getX(1), mEvent.getY(1));
                //save the distance of the two fingers
                startFingerDistance = getFingersCenterDistance(fingerPoint1, fingerPoint2);
                //save the angle of the center of two finges
                startFingerAngle = getFingersCenterRotation(fingerPoint1, fingerPoint2);
                //disable single touch
                singleTouchEnabled = false;
                // The single-finger MOVE branch is skipped from here until all fingers lift and
                // the cancel block sets the flag back to true.
                break;
            case MotionEvent.ACTION_POINTER_UP:
                startFingerDistance = 0;
                startFingerAngle = 0;
                //抬起一指后仍禁止单指操作，直到全部抬起
                singleTouchEnabled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                //单指触摸
                if (mEvent.getPointerCount() == 1 && singleTouchEnabled) {
                    // touchMode 0 pans; touchMode 1 forwards the move to the grabbed handle.
                    if (touchMode == 0) {
                        //平移
                        //多次touchMatrix.set(startMatrix)重置后 增量移动
                        touchMatrix.set(startMatrix);
                        // The offset is the total distance from the down point, applied to
                        // startMatrix each time. Example: down at x 100 and now at x 160 moves the
                        // image 60 px no matter how many MOVE events came between.
                        float moveX = mEvent.getX() - touchDownX;
                        float moveY = mEvent.getY() - touchDownY;
                        touchMatrix.postTranslate(moveX, moveY);

                        //更新图片
                        imageMatrix.set(touchMatrix);
                        setImageMatrix(imageMatrix);
                    } else if (touchMode == 1) {
                        //缩放拉伸
                        if (activeHandle != null) {
                            activeHandle.onActionMove(this, mEvent);
                        }
                    }
                    // Free drawing passes both screen coordinates and image coordinates to the
                    // area.
                    if (touchMode == 2) {
                        //绘制自由裁剪区域
                        onTouchEventMove(mEvent.getX(), mEvent.getY(), x, y);
                        invalidate();
                    }
                } else if (mEvent.getPointerCount() == 2) {
                    /**
                     * 如果多指触摸
                     */
                    // store the current values of two fingers contact points
                    fingerPoint1 = new PointF(mEvent.getX(0), mEvent.getY(0));
                    // Every two-finger MOVE is rebuilt from startMatrix, so rotation and scale are
                    // absolute for the gesture and error does not build up between events.
                    fingerPoint2 = new PointF(mEvent.getX(1), mEvent.getY(1));

                    // calculate the center of the two fingers
                    PointF fingersCenterPoint = getFingersCenterPoint(fingerPoint1, fingerPoint2);
                    // 计算两个手指之间的距离
                    float fingersDistance = getFingersCenterDistance(fingerPoint1, fingerPoint2);
                    // 计算角度
                    float degree = getFingersCenterRotation(fingerPoint1, fingerPoint2) - startFingerAngle;
                    //从起始矩阵开始计算
                    touchMatrix.set(startMatrix);

                    // 是否允许旋转
                    if (!rotateDisabled) {
                        // Rotation starts only after a 20 degree twist, and the 20 degrees are
                        // then subtracted so the image does not jump. Example: a 25 degree twist
                        // locks clockwise and rotates 5 degrees. Once locked, the direction is
                        // fixed for the gesture, so a later -5 degree twist becomes -25.
                        if (rotateLocked) {
                            if (rotateClockwise) {
                                degree = degree - rotateThresholdDeg;
                            } else {
                                degree = degree + rotateThresholdDeg;
                            }
                        } else {
                            // 角度大于rotateThresholdDeg也就是20度的时候，旋转
                            if (degree > rotateThresholdDeg) {
                                // The lock is held until ACTION_UP or ACTION_CANCEL resets it.
                                rotateLocked = true;
                                rotateClockwise = true;
                                degree = degree - rotateThresholdDeg;
                            } else if (degree < -rotateThresholdDeg) {
                                rotateLocked = true;
                                rotateClockwise = false;
                                degree = degree + rotateThresholdDeg;
                            } else {
                                degree = 0;
                            }
                        }
                        // The resulting angle snaps exactly onto 0, ±90, ±180, ±270 or ±360 when
                        // it lands within 1 degree of one. Example: starting at 0 with degree 89.4
                        // gives degree 89.4 + 90 - 89.4 = 90.
                        float angle = getMAngle(touchMatrix) + degree;
                        // 旋转后的角度接近0、±90、±180、±270、±360度时，吸附到该角度
                        if (angle > -1 && angle < 1) {
                            degree -= angle;
                        } else if (angle > 89 && angle < 91) {
                            degree = degree + 90 - angle;
                        } else if (angle > -91 && angle < -89) {
                            degree = degree - 90 - angle;
                        } else if (angle > 179 && angle < 181) {
                            degree = degree + 180 - angle;
                        } else if (angle > -181 && angle < -179) {
                            degree = degree - 180 - angle;
                        } else if (angle > 269 && angle < 271) {
                            degree = degree + 270 - angle;
                        } else if (angle > -271 && angle < -269) {
                            degree = degree - 270 - angle;
                        } else if (angle > 359 && angle < 361) {
                            degree = degree + 360 - angle;
                        } else if (angle > -361 && angle < -359) {
                            degree = degree - 360 - angle;
                        }
                        // Rotation is about the midpoint of the two fingers, the same pivot the
                        // scale uses below.
                        touchMatrix.postRotate(degree, fingersCenterPoint.x, fingersCenterPoint.y);
                    }
                    // 计算缩放比例，并限制在最小和最大缩放之间
                    float scale = fingersDistance / startFingerDistance;
                    // scale is the ratio of finger distances, clamped so startScale x scale stays
                    // within minScale..maxScale. Example: startScale 0.5, minScale 0.4, ratio 0.7
                    // gives 0.35, which is below the bound, so scale becomes 0.8 and the absolute
                    // scale becomes 0.4.
                    if (startScale * scale > maxScale) {
                        scale = maxScale / startScale;
                    } else if (startScale * scale < minScale || Math.abs(minScale - scale * startScale) < 0.005f) {
                        // Results within 0.005 of minScale snap exactly onto it.
                        scale = minScale / startScale;
                    }
                    // 缩放图片
                    touchMatrix.postScale(scale, scale, fingersCenterPoint.x, fingersCenterPoint.y);
                    // The listener is handed the imageMatrix object, which is overwritten with
                    // touchMatrix on the next line.
                    if (viewChangeListener != null) {
                        viewChangeListener.onMatrixChange(imageMatrix);
                    }
                    // 更新图片
                    imageMatrix.set(touchMatrix);
                    setImageMatrix(imageMatrix);
                }
        }
        return super.onTouchEvent(mEvent);
    }

    /**
     * Compares the mapped image bounds with the centred cropWidth x cropHeight frame, not the
     * stretched cropPoints, and then animates only the translation so the image meets the frame
     * edge on each axis.
     */
    private void boundarySpringBack() {
        // 计算图片边界相对裁剪框的偏移
        RectF mCurrentRect = getMappedBound();
        // The bounds are axis-aligned, so a rotated image is judged by the box that encloses it.
        float mCorLeft = mCurrentRect.left;
        float mCorTop = mCurrentRect.top;
        float mCorRight = mCurrentRect.right;
        float mCorBottom = mCurrentRect.bottom;
        //截图框的偏差
        int cropRectLeft = (viewWidth - cropWidth) / 2;
        // The frame's top-left is computed with integer division, as in the other frame
        // calculations.
        int cropRectTop = (viewHeight - cropHeight) / 2;
        int rightMaxDelta = 0;
        int bottomMaxDelta = 0;
        int leftMaxDelta = 0;
        int topMaxDelta = 0;
        //保存原始平移值，匿名内部类只能引用final变量
        final int mTransX = getMTranslationX();
        // The starting translation is truncated to whole pixels, and each animation step adds its
        // share of the correction to these fixed values.
        final int mTransY = getMTranslationY();
        // Edges are floored or ceiled so sub-pixel overlap does not trigger a correction. A gap on
        // the left is closed only while the right edge still overhangs. Example: frame 40..1040
        // and image 100..1300 give leftMaxDelta -60.
        if (Math.floor(mCorLeft) > cropRectLeft && Math.ceil(mCorRight) > cropRectLeft + cropWidth) {
            leftMaxDelta = (int) (cropRectLeft - mCorLeft);
        }
        // The right gap mirrors the left one. If the image is narrower than the frame on both
        // sides, neither condition holds and that axis is left alone.
        if (Math.ceil(mCorRight) < cropRectLeft + cropWidth && Math.floor(mCorLeft) < cropRectLeft) {
            rightMaxDelta = (int) (cropRectLeft + cropWidth - mCorRight);
        }
        if (Math.floor(mCorTop) > cropRectTop && Math.ceil(mCorBottom) > cropRectTop + cropHeight) {
            topMaxDelta = (int) (cropRectTop - mCorTop);
        }
        if (Math.ceil(mCorBottom) < cropRectTop + cropHeight && Math.floor(mCorTop) < cropRectTop) {
            bottomMaxDelta = (int) (cropRectTop + cropHeight - mCorBottom);
        }
        // No axis needs a shift, so no animator is created and springAnimator keeps its previous
        // instance.
        if (rightMaxDelta == 0 && bottomMaxDelta == 0 && leftMaxDelta == 0 && topMaxDelta == 0) {
            return;
        }
        int moveX = 0;
        int moveY = 0;
        // At most one of each pair is non-zero, so the sums are the single correction for each
        // axis.
        moveX = rightMaxDelta + leftMaxDelta;
        moveY = bottomMaxDelta + topMaxDelta;
        //起始位置。结束位置。
        springAnimator = ValueAnimator.ofObject(new TypeEvaluator() {
            // startValue is ignored. The animated offset grows from zero to the full delta in
            // proportion to fraction.
            public Object evaluate(float fraction, Object startValue, Object endValue) {
                PointF pointF = (PointF) endValue;
                return new PointF(pointF.x * fraction, pointF.y * fraction);
            }
        }, new PointF(0, 0), new PointF(moveX, moveY));
        // Each update also reaches the listener, so observers follow the spring frame by frame.
        springAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                // Only the translation entries are replaced, which keeps the current scale and
                // rotation.
                float[] values = new float[9];
                imageMatrix.getValues(values);
                values[Matrix.MTRANS_X] = mTransX + pointF.x;
                values[Matrix.MTRANS_Y] = mTransY + pointF.y;
                imageMatrix.setValues(values);
                if (viewChangeListener != null) {
                    viewChangeListener.onMatrixChange(imageMatrix);
                }
                setImageMatrix(imageMatrix);
            }
        });
        // 400 ms with a decelerating curve.
        springAnimator.setDuration(400);
        springAnimator.setInterpolator(new DecelerateInterpolator());
        springAnimator.start();
    }

    /**
     * 根据控制点的拖动调整裁剪框
     * @param mEvent
     * @param position
     */
    public void stretch(@NonNull MotionEvent mEvent, int position) {
        // Moves the edges belonging to the handle index by the finger's offset from the down
        // point, applied to startPoints. Each edge is kept at least 200 px from the opposite
        // edge's position when the drag began and inside boundPoints. Corner indices go through
        // two branches, so one corner moves two edges.
        float originalX = mEvent.getX();
        float originalY = mEvent.getY();
        /**
         * 限定拉伸范围
         */
        //左边右边线
        float lsMaxX = startPoints[6] - stretchLimit;
        // Example: with right at 960 at drag start, the left edge can go no further right than
        // 760.
        float lsMaxY = startPoints[7] - stretchLimit;
        //上下边框线
        float minX = startPoints[0] + stretchLimit;
        float minY = startPoints[1] + stretchLimit;
        // 左中、左上、左下 X
        if (position == 4 || position == 0 || position == 2){
            // Example: left starting at 120 and dragged +800 would reach 920; the cap makes it
            // 760, and a drag below bound x 120 is raised back to 120.
            float leftX = Math.min(startPoints[0] + originalX - touchDownX, lsMaxX);
            // 不超出最大边界
            leftX = Math.max(boundPoints[0], leftX);
            cropPoints[0] = leftX;
            cropPoints[4] = leftX;
        }
        // 上中、左上、右上 Y
        if (position == 5 || position == 0 || position == 1) {
            float topY = Math.min(startPoints[1] + originalY - touchDownY, lsMaxY);
            // 不超出最大边界
            topY = Math.max(boundPoints[1], topY);
            cropPoints[1] = topY;
            cropPoints[3] = topY;
        }

        // 右中、右上、右下 X
        if (position == 6 || position == 1 || position == 3) {
            // The right edge follows the same rule mirrored: at least 200 px right of the starting
            // left edge and no further right than the right bound.
            float rightX = Math.max(startPoints[6] + originalX - touchDownX, minX);
            // 不超出最大边界
            rightX = Math.min(boundPoints[6], rightX);
            cropPoints[2] = rightX;
            cropPoints[6] = rightX;
        }
        // 下中、右下、左下 Y
        if (position == 7 || position == 3 || position == 2) {
            float bottomY = Math.max(startPoints[7] + originalY - touchDownY, minY);
            // 不超出最大边界
            bottomY = Math.min(boundPoints[7], bottomY);
            cropPoints[5] = bottomY;
            cropPoints[7] = bottomY;
        }
        invalidate();
    }

    @Override
    public float getMAngle() {
        // With a rotation of t and a uniform scale s, MSKEW_X is -s sin t and MSCALE_X is s cos t,
        // so the negated atan2 gives t in degrees, in the range -180..180.
        return (float) Math.toDegrees(-Math.atan2(getMatrixValue(Matrix.MSKEW_X), getMatrixValue(Matrix.MSCALE_X)));
    }

    public float getMAngle(@NonNull Matrix matrix) {
        return (float) Math.toDegrees(-Math.atan2(getMatrixValue(matrix, Matrix.MSKEW_X), getMatrixValue(matrix, Matrix.MSCALE_X)));
    }

    @Override
    public float getMScale() {
        // This is the length of the first column, which equals the uniform scale whatever the
        // rotation. Example: scale 2 rotated 90 degrees has MSCALE_X 0 and MSKEW_Y 2, so the
        // result is 2.
        return (float) Math.sqrt(Math.pow(getMatrixValue(Matrix.MSCALE_X), 2) + Math.pow(getMatrixValue(Matrix.MSKEW_Y), 2));
    }

    /**
     * Midpoint of the two points; normalizing first makes the result the same whichever point is
     * passed first.
     */
    protected PointF rectCenter(float x1, float y1, float x2, float y2) {
        RectF rectF = normalizedRect(x1, y1, x2, y2);
        float x = rectF.left + (rectF.right - rectF.left) / 2.0f;
        float y = rectF.top + (rectF.bottom - rectF.top) / 2.0f;
        return new PointF(x, y);
    }

    private float getFingersCenterDistance(PointF firstPoint, PointF secondPoint) {
        // Straight-line distance between the fingers in screen pixels; pinch scale is the ratio of
        // two such values.
        return (float) Math.sqrt(Math.pow(firstPoint.x - secondPoint.x, 2) + Math.pow(firstPoint.y - secondPoint.y, 2));
    }

    private PointF getFingersCenterPoint(PointF firstPoint, PointF secondPoint) {
        return new PointF((firstPoint.x + secondPoint.x) / 2, (firstPoint.y + secondPoint.y) / 2);
    }

    private float getFingersCenterRotation(PointF firstPoint, PointF secondPoint) {
        // Direction of the line from the second finger to the first, in degrees within -180..180.
        // Rotation is the change in this value since POINTER_DOWN.
        return (float) Math.toDegrees(Math.atan2(firstPoint.y - secondPoint.y, firstPoint.x - secondPoint.x));
    }

    @Override
    public int getMTranslationX() {
        // Truncated to int, which drops sub-pixel translation. boundarySpringBack starts from
        // these truncated values.
        return (int) getMatrixValue(Matrix.MTRANS_X);
    }

    @Override
    public int getMTranslationY() {
        return (int) getMatrixValue(Matrix.MTRANS_Y);
    }

    /**
     * The area receives image coordinates, and the listener receives both screen and image
     * coordinates together with the current scale and the configured area size.
     */
    private void moveArea(float x1, float y1, float x, float y) {
        if (area != null) {
            if (area.getArea() != null) {
                area.getArea().moveArea(x, y);
            }
        }
        // A move counts once it is at least one unit from the start point on either axis.
        if (!this.hasBeenTapped(x, y)) {
            areaMoved = true;
        }
        if (viewChangeListener != null) {
            float areaSize = areaConfig.getAreaSize();
            viewChangeListener.onDrawing(this, x1, y1, x, y, getMScale(), areaSize);
        }
    }

    /**
     * Create area
     */
    private void createArea(float x, float y) {
        // Each free-crop touch-down builds a new area that replaces the previous one, and records
        // its start point for the tap test.
        AreaType areaType = areaConfig.getAreaType();
        Paint paint = createPaint();
        BrushArea brushArea = new BrushArea();
        brushArea.setCrop(true);
        area = new AreaController(areaType, brushArea, paint);
        areaMoved = false;
        if (area.getArea() != null) {
            areaStartX = x;
            areaStartY = y;
            area.getArea().startArea(x, y);
        }
        if (viewChangeListener != null) {
            viewChangeListener.onStartDrawing();
        }
    }

    /**
     * End area
     */
    private void endArea() {
        // The area is finished and reported through onViewAdd only for a single-finger stroke that
        // moved. The cache is released and onStopDrawing fires in every case.
        if (singleTouchEnabled) {
            if (areaMoved) {
                if (area != null) {
                    if (area.getArea() != null) {
                        area.getArea().stopArea();
                    }
                }
                if (viewChangeListener != null) {
                    viewChangeListener.onViewAdd(this);
                }
            }
        }
        // Releases the magnifier buffer at the end of each stroke, so the next getMagnifierBitmap
        // call creates a new one.
        recycle();
        if (viewChangeListener != null) {
            viewChangeListener.onStopDrawing();
        }
    }

    /**
     * Scaled the bitmap
     *
     * @return
     */
    private Bitmap getScaledBitmap() {
        // Draws sourceBitmap stretched to the intrinsic size so getCutoutBitmap's path coordinates
        // line up with its pixels; sourceBitmap must have been set through setImageBitmap.
        Bitmap bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Rect srcRect = new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
        Rect dstRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Paint paint = new Paint();
        canvas.drawBitmap(sourceBitmap, srcRect, dstRect, paint);
        return bitmap;
    }

    /**
     * 图片经矩阵映射后的边界
     *
     * @return
     */
    @Override
    public RectF getMappedBound() {
        // Axis-aligned box of the intrinsic-size image after imageMatrix. Example: 1000 x 500 at
        // scale 1 rotated 90 degrees gives a box 500 wide and 1000 tall.
        RectF rectF = new RectF();
        RectF src = new RectF();
        src.set(0, 0, imageWidth, imageHeight);
        imageMatrix.mapRect(rectF, src);
        return rectF;
    }

    /**
     * Determine whether it has been tapped
     *
     * @param x
     * @param y
     * @return
     */
    public boolean hasBeenTapped(float x, float y) {
        // True only when both axes are within one unit of the area's start point, so a stroke that
        // never leaves that square counts as a tap.
        final float tapTolerance = 1f;
        float dx = Math.abs(x - areaStartX);
        float dy = Math.abs(y - areaStartY);
        return dx < tapTolerance && dy < tapTolerance;
    }

    /**
     * Handle positions are set here from onDraw, and findCurrentActionTouched tests against them.
     */
    private void configAction(@NonNull ActionHandle ah, float x, float y) {
        ah.setX(x);
        ah.setY(y);
        // Only RECT and ROUND_RECT set a radius; the handles follow the frame's corner rounding.
        if(cropMode == CropMode.RECT) {
            ah.setRadius(0);
        } else if (cropMode == CropMode.ROUND_RECT) {
            ah.setRadius(roundRectRadius);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // imageWidth stays 0 until reflushLayout has seen a drawable, so only the image is drawn
        // until then.
        if(this.imageWidth == 0) {
            return;
        }
        // Names follow the corner each value comes from: leftX, leftY top-left; endX, rightY
        // top-right; startX, startY bottom-left; rightX, lowerY bottom-right.
        float leftX = cropPoints[0];
        float leftY = cropPoints[1];
        float rightX = cropPoints[6];
        float lowerY = cropPoints[7];
        float rightY = cropPoints[3];
        float endX = cropPoints[2];
        float startY = cropPoints[5];
        float startX = cropPoints[4];
        Paint layerPaint = new Paint();
        // The mask and the cut-out go into an offscreen layer. Without it, DST_OUT would erase the
        // image already drawn by super.onDraw instead of only the mask.
        int rect = canvas.saveLayer(0, 0, viewWidth, viewHeight, null, Canvas.ALL_SAVE_FLAG);
        layerPaint.setAntiAlias(true);
        // ORIGINAL has no mask, FREE_CROP is masked only after the outline is finished, and every
        // other mode is always masked.
        if (cropMode == CropMode.ORIGINAL) {
            //原图不进行额外绘制
        } else if(cropMode == CropMode.FREE_CROP) {
            if(freeCropDrawn) {
                setMask(canvas, layerPaint);
            }
        } else {
            setMask(canvas, layerPaint);
        }
        if (cropMode == CropMode.RECT || cropMode == CropMode.ROUND_RECT) {
            //绘制边框
            layerPaint.setColor(getResources().getColor(R.color.colorWhite));
            // DST_OUT clears the mask inside the frame so the image shows through. The radius is 2
            // px smaller than the handles' radius.
            layerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            if (cropMode == CropMode.RECT) {
                canvas.drawRect(leftX, leftY, rightX, lowerY, layerPaint);
            } else if(cropMode == CropMode.ROUND_RECT) {
                canvas.drawRoundRect(leftX, leftY, rightX, lowerY, roundRectRadius-2, roundRectRadius-2, layerPaint);
            }
            // The same paint, still white, then draws a 1 dp border around the frame.
            layerPaint.setXfermode(null);
            layerPaint.setStyle(Paint.Style.STROKE);
            layerPaint.setStrokeWidth(DensityUtils.dp2px(getContext(), 1));

            if (cropMode == CropMode.RECT) {
                canvas.drawRect(leftX, leftY, rightX, lowerY, layerPaint);
            } else if (cropMode == CropMode.ROUND_RECT) {
                canvas.drawRoundRect(leftX, leftY, rightX, lowerY, roundRectRadius-2, roundRectRadius-2, layerPaint);
            }
            //绘制图片框的拉伸控制点
            PointF po;
            // Handles are repositioned on every frame, so hit testing uses the frame as last
            // drawn.
            for (ActionHandle actionHandle : (List<ActionHandle>) actionHandles) {
                switch (actionHandle.getPosition()) {
                    case 0:
                        // 左上
                        configAction(actionHandle, leftX, leftY);
                        break;
                    case 1:
                        // 右上
                        configAction(actionHandle, endX, rightY);
                        break;
                    case 2:
                        // 左下
                        configAction(actionHandle, startX, startY);
                        break;
                    case 3:
                        // 右下
                        configAction(actionHandle, rightX, lowerY);
                        break;
                    case 4:
                        // 左中
                        po = rectCenter(leftX, leftY, startX, startY);
                        configAction(actionHandle, po.x, po.y);
                        break;
                    case 5:
                        // 上中
                        po = rectCenter(leftX, leftY, endX, rightY);
                        configAction(actionHandle, po.x, po.y);
                        break;
                    case 6:
                        // 右中
                        po = rectCenter(endX, rightY, rightX, lowerY);
                        configAction(actionHandle, po.x, po.y);
                        break;
                    case 7:
                        // 下中
                        po = rectCenter(startX, startY, rightX, lowerY);
                        configAction(actionHandle, po.x, po.y);
                        break;
                    default:
                        break;
                }
                // The handle draws with the layer paint, which is now a white 1 dp stroke with no
                // transfer mode.
                actionHandle.draw(canvas, layerPaint);
            }
        } else if(cropMode == CropMode.SHAPE && shapeBitmap != null && !shapeBitmap.isRecycled()) {
            int bitmapWidth = shapeBitmap.getWidth();
            int bitmapHeight = shapeBitmap.getHeight();
            layerPaint.setAlpha(255);
            // The shape's alpha sets how much of the mask is removed, centred in the view with
            // integer halving.
            layerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            canvas.drawBitmap(shapeBitmap, (viewWidth - bitmapWidth) / 2, (viewHeight - bitmapHeight) / 2, layerPaint);
            layerPaint.setXfermode(null);
        } else if (cropMode == CropMode.RATIO) {
            // The hole is the centred cropWidth x cropHeight frame, with the dp corner radius
            // converted on every draw.
            float left = (viewWidth - cropWidth) / 2;
            float top = (viewHeight - cropHeight) / 2;
            float right = (viewWidth - cropWidth) / 2 + cropWidth;
            float bottom = (viewHeight - cropHeight) / 2 + cropHeight;
            layerPaint.setColor(getResources().getColor(R.color.colorWhite));
            layerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            if(cropCornerRadius > 0) {
                float radius = DensityUtils.dp2px(getContext(), cropCornerRadius);
                canvas.drawRoundRect(left, top, right, bottom, radius, radius, layerPaint);
            } else {
                canvas.drawRect(left, top, right, bottom, layerPaint);
            }
            layerPaint.setXfermode(null);
        } else if(cropMode == CropMode.FREE_CROP) {
            if(!freeCropDrawn){
                // While the outline is being traced, it is drawn under the live imageMatrix and
                // that matrix is captured.
                canvas.concat(imageMatrix);
                drawArea(canvas);
                savedMatrix = new Matrix(imageMatrix);
            }else{
                // Once the outline is finished, it stays under the matrix captured during tracing,
                // so later pans do not move it relative to the view.
                canvas.concat(savedMatrix);
                drawArea(canvas);
            }
        }
        canvas.restoreToCount(rect);
    }

    private void setMask(Canvas canvas, Paint layerPaint) {
        // Sets FILL because the RECT branch leaves this paint in STROKE style, and covers the
        // whole layer with maskColor.
        layerPaint.setStyle(Paint.Style.FILL);
        layerPaint.setColor(maskColor);
        canvas.drawRect(0, 0, viewWidth, viewHeight, layerPaint);
    }

    /**
     * 回收缓存位图
     */
    public void recycle() {
        // Returns the buffer through BitmapUtils and clears the field so createBg makes a new one
        // next time.
        if (cacheBitmap != null) {
            BitmapUtils.recoveryBitmap(cacheBitmap);
            cacheBitmap = null;
        }
    }

    protected RectF normalizedRect(float startX, float startY, float endX, float endY) {
        // Orders the corners so left <= right and top <= bottom whichever way the points were
        // given.
        float startRectX = Math.min(startX, endX);
        float startRectY = Math.min(startY, endY);
        float endRectX = Math.max(startX, endX);
        float endRectY = Math.max(startY, endY);
        return new RectF(startRectX, startRectY, endRectX, endRectY);
    }

    private ActionHandle findCurrentActionTouched() {
        // Returns the first handle whose drawn position is within getLineW() of the down point.
        // Squared distances avoid a square root. Example: lineW 36 and an offset of 30, 20 give
        // 1300 > 1296, so it is a miss.
        List<ActionHandle> actionItemLst = actionHandles;
        for (int i = 0, len = actionItemLst.size(); i < len; i++) {
            ActionHandle item = actionItemLst.get(i);
            float distanceX = item.getX() - touchDownX;
            float distanceY = item.getY() - touchDownY;
            double distanceFinger = Math.pow(distanceX, 2) + Math.pow(distanceY, 2);
            // 判断触摸点是否在控制点范围内
            if (distanceFinger <= Math.pow(item.getLineW(), 2)) {
                return item;
            }
        }
        return null;
    }

    public Bitmap getMagnifierBitmap(RectF rectyRect) {
        try {
            // The requested rectangle's size is also the padding added around the view in the
            // cache, so a rectangle reaching up to its own size past any edge stays inside the
            // buffer.
            int tempBitmapW = (int) (rectyRect.right - rectyRect.left);
            int tempBitmapH = (int) (rectyRect.bottom - rectyRect.top);
            // Uses the Glide bitmap pool for the full-view scratch bitmap.
            BitmapPool mBitmapPool = GlideHolder.getInstance().getBitmapPool();
            try {
                // On OutOfMemoryError one garbage-collection hint and a single retry are made; a
                // second failure propagates as an Error, which the Exception catch below does not
                // catch.
                createBg(tempBitmapW, tempBitmapH);
            } catch (OutOfMemoryError e) {
                System.gc();
                createBg(tempBitmapW, tempBitmapH);
            }
            // The pooled bitmap is used if the pool returns one; otherwise a new one is created.
            Bitmap tempBitmap = mBitmapPool.get(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
            if (tempBitmap == null) {
                tempBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
            }
            if (magnifierCanvas == null) {
                magnifierCanvas = new Canvas();
            }
            magnifierCanvas.setBitmap(tempBitmap);
            // The area is drawn without imageMatrix, in the coordinates it was recorded in.
            int rect = magnifierCanvas.saveLayer(0, 0, viewWidth, viewHeight, null, Canvas.ALL_SAVE_FLAG);
            onDrawShapes(magnifierCanvas);
            magnifierCanvas.restoreToCount(rect);
            if (sourceBitmap != null) {
                // Both layers are drawn at an offset of (width, height) so they sit inside the
                // padding. sourceBitmap is drawn at its own pixel size.
                cacheCanvas.drawBitmap(sourceBitmap, tempBitmapW, tempBitmapH, bitmapPaint);
            }
            cacheCanvas.drawBitmap(tempBitmap, tempBitmapW, tempBitmapH, bitmapPaint);

            // The crop applies the same offset. Example: a 100..300 by 50..250 rectangle gives a
            // 200 x 200 result read from (300, 250) in the cache.
            Bitmap bitmap = Bitmap.createBitmap(cacheBitmap, (int) rectyRect.left + tempBitmapW, (int) rectyRect.top + tempBitmapH, tempBitmapW, tempBitmapH);
            // The scratch bitmap goes back to the pool once the result has been copied out of
            // cacheBitmap.
            mBitmapPool.put(tempBitmap);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public float getMatrixValue(@NonNull Matrix matrix, @IntRange(from = 0, to = 9) int valueIndex) {
        // Copies all nine values from the given matrix and returns one of them, with the index
        // named by the Matrix constants.
        float[] matrixData = new float[9];
        matrix.getValues(matrixData);
        return matrixData[valueIndex];
    }

    /**
     * Get matrix value : like Matrix.MSCALE_X or Matrix.MTRANS_X
     *
     * @return
     */
    public float getMatrixValue(@IntRange(from = 0, to = 9) int valueIndex) {
        // Same lookup, read from imageMatrix.
        float[] matrixData = new float[9];
        imageMatrix.getValues(matrixData);
        return matrixData[valueIndex];
    }

    private void createBg(int halfCurrentWidth, int halfCurrentHeight) {
        // Makes the padded buffer and its canvas only when none exists, so later calls reuse the
        // first size until recycle clears it.
        BitmapPool mBitmapPool = GlideHolder.getInstance().getBitmapPool();
        if (cacheBitmap == null) {
            //cacheBitmap's width
            int bitmododat_w = viewWidth + 2 * halfCurrentWidth;
            //cacheBitmap's heidth
            int bitmododat_h = viewHeight + 2 * halfCurrentHeight;
            // The buffer is the view size plus twice the given padding on each axis, using
            // RGB_565.
            cacheBitmap = mBitmapPool.get(bitmododat_w, bitmododat_h, Bitmap.Config.RGB_565);
            if (cacheBitmap == null) {
                cacheBitmap = Bitmap.createBitmap(bitmododat_w, bitmododat_h, Bitmap.Config.RGB_565);
            }
            cacheBitmap.eraseColor(Color.TRANSPARENT);
            cacheCanvas = new Canvas(cacheBitmap);
        }
    }

    public void setViewChangeListener(CropChangeListener viewChangeListener) {
        // Receives matrix changes from layout, pinch and spring-back, and the drawing callbacks;
        // null turns all of them off.
        this.viewChangeListener = viewChangeListener;
    }

}
