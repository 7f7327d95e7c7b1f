/*
 * Lets the user cut a region out of a bitmap by drawing strokes over it. One-finger touches become
 * areas pushed onto a stack, which is painted bottom to top through the view matrix. Two-finger
 * gestures pinch and pan that matrix, starting from the matrix saved at touch down, and on release
 * an animation springs the image back to cover its fitted rectangle. Cutout, magnifier and
 * inversion results are built by drawing the stack unscaled at image size and keeping image pixels
 * only where the areas left alpha (SRC_IN). Fitting runs in onLayout once setImage has supplied a
 * size, and stroke widths depend on the fitScale it computes.
 */
package com.syronor.mood.view.cutout;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.syronor.mood.R;
import com.syronor.mood.view.cutout.area.AreaType;

import java.util.Stack;

import unnamed.AreaConfig;
import unnamed.AreaController;
import unnamed.Area;
import unnamed.BitmapArea;
import unnamed.BitmapBounds;
import unnamed.BitmapUtils;
import unnamed.BrushArea;
import unnamed.DensityUtils;
import unnamed.EraserArea;
import unnamed.GlideHolder;
import unnamed.MatrixView;
import unnamed.PaintArea;
import unnamed.SoundManager;

/**
 * 抠图View
 */
public class CutoutDrawingView extends View implements MatrixView {

    /**
     * Solid red, used for the dashed cutout outline and for the eraser stroke.
     */
    public static final int RED_COLOR = Color.parseColor("#FF0000");

    /**
     * Red with alpha 0x80 in the #AARRGGBB form that Color.parseColor reads, so PAINT strokes are
     * half transparent.
     */
    public static final int TRANSLUCENT_RED_COLOR = Color.parseColor("#80F47D7D");

    /**
     * 存储区域的Stack
     */
    private final Stack<AreaController> areaStack = new Stack<>();
    /**
     * 存储被撤消的区域的Stack
     **/
    private final Stack<AreaController> redoStack = new Stack<>();
    /**
     * 抠图的图片
     */
    private Bitmap image;
    /**
     * 矩阵
     */
    private Matrix matrix;

    /**
     * Measured view size, captured only when onLayout fits the image.
     */
    private int viewWidth;

    private int viewHeight;

    /**
     * Image size from setImage; it stays zero until an image is set, and that blocks fitting in
     * onLayout.
     */
    private int imageWidth;

    private int imageHeight;

    /**
     * Image size at fitScale, cut to int; boundarySpringBack keeps the mapped image covering this
     * span, centred in the view.
     */
    private int scaledWidth;

    private int scaledHeight;

    /**
     * Makes onLayout fit only once per image; setImage and reset clear it.
     */
    private boolean fitted = false;

    /**
     * The smallest scale that still fits the whole image in the view. It is the lower pinch limit
     * and the divisor for stroke widths in createPaint.
     */
    private float fitScale = 0;

    /**
     * Upper pinch limit, raised to fitScale in onLayout when the fit scale is already above 3.
     */
    private float maxScale = 3;

    /**
     * 当前绘制的区域
     **/
    private AreaController currentArea;
    /**
     * 堆栈顶部的区域
     */
    private AreaController stackTopArea;

    /**
     * Cleared as soon as a second pointer goes down, so later one-finger moves do not draw and
     * endArea drops the stroke; set again on up or cancel.
     */
    private boolean singleTouchEnabled = true;

    /**
     * Latches true once a move lands 1 image unit or more from the down point on either axis; a
     * stroke that never sets it is treated as a tap and removed.
     */
    private boolean areaMoved = false;

    /**
     * Builder模式生成的形状对象
     **/
    private AreaConfig areaBuilder;

    /**
     * Each pinch move rebuilds the transform from this copy, so scale and pan stay absolute to the
     * gesture start instead of adding up event by event.
     */
    private final Matrix matrixAtTouchDown = new Matrix();
    /**
     * Scratch matrix in which the pinch transform is built before it is copied into matrix.
     */
    private final Matrix tempMatrix = new Matrix();

    private final int touchSlop;

    /**
     * Image-space point where the current stroke began, which hasBeenTapped measures against.
     */
    private float touchDownX;

    private float touchDownY;

    private CutoutChangeListener cutoutChangeListener;

    /**
     * 放大镜Bitmap
     **/
    private Bitmap magnifierBitmap;
    /**
     * 创建放大镜可绘制bitmap的Canvas实例
     **/
    private Canvas magnifierCanvas;
    /**
     * 放大镜使用的paint
     **/
    private Paint magnifierPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 绘制区域图层的Canvas实例
     **/
    private Canvas layerCanvas;

    /**
     * 画抠图线的paint
     **/
    private Paint areaPaint = new Paint();

    // In preview the kept part of the picture is drawn instead of the bare areas.
    private boolean preview;
    /**
     * Draws the image with SRC_IN in onDraw when preview is on.
     */
    private final Paint previewPaint = new Paint(Paint.ANTI_ALIAS_FLAG);


    public CutoutDrawingView(Context context) {
        this(context, null);
    }

    /**
     * Reads the touch slop, copies the view's own transform into matrix, installs a default
     * AreaConfig and, on older APIs, a software layer.
     */
    public CutoutDrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        setClickable(true);
        matrix = new Matrix();
        matrix.set(getMatrix());

        setupBrushDrawing();
    }

    /**
     * 边界回弹
     */
    private void boundarySpringBack() {
        // Works out the shift that brings the mapped image edges back to the centred fitted
        // rectangle, from offset to offset plus scaledWidth or scaledHeight. Example: view 1080
        // wide, scaledWidth 1080, so the offset is 0; if the image was panned so its mapped left
        // is 50, transX becomes -50.
        RectF mappedBound = getMappedBound();
        int verTrans = (viewWidth - scaledWidth) / 2;
        int horTrans = (viewHeight - scaledHeight) / 2;
        int originTransLeft = getMTranslationX();
        int originTransTop = getMTranslationY();
        int transX = 0;
        int transY = 0;
        // floor and ceil keep gaps smaller than a pixel from starting an animation.
        if (Math.floor(mappedBound.left) > verTrans) {
            transX = (int) (verTrans - mappedBound.left);
        }
        // This test runs after the left one, so when both edges show a gap the right-side shift
        // replaces the left one.
        if (Math.ceil(mappedBound.right) < (scaledWidth + verTrans)) {
            transX = (int) (scaledWidth + verTrans - mappedBound.right);
        }
        if (Math.floor(mappedBound.top) > horTrans) {
            transY = (int) (horTrans - mappedBound.top);
        }
        if (Math.ceil(mappedBound.bottom) < (scaledHeight + horTrans)) {
            transY = (int) (scaledHeight + horTrans - mappedBound.bottom);
        }
        if ((transX != 0) || (transY != 0)) {
            // The evaluator ignores startValue, which is (0,0), and returns endValue times
            // fraction, a straight ramp from no shift to the full shift.
            springAnimator = ValueAnimator.ofObject((TypeEvaluator<PointF>) (fraction, startValue, endValue)
                            -> new PointF(endValue.x * fraction, endValue.y * fraction),
                    new PointF(0, 0),
                    new PointF(transX, transY));
            springAnimator.addUpdateListener((ValueAnimator animation) -> {
                PointF transPoint = (PointF) animation.getAnimatedValue();
                // Every frame writes the translation saved before the start plus the current
                // offset, so frames never add up; scale and skew entries stay as they are.
                float[] values = new float[9];
                matrix.getValues(values);
                values[Matrix.MTRANS_X] = originTransLeft + transPoint.x;
                values[Matrix.MTRANS_Y] = originTransTop + transPoint.y;
                matrix.setValues(values);
                if (cutoutChangeListener != null) {
                    cutoutChangeListener.onMatrixChange(matrix);
                }
                invalidate();
            });
            springAnimator.setDuration(400);
            springAnimator.setInterpolator(new DecelerateInterpolator());
            springAnimator.start();
        }
    }

    /**
     * False while the spring animation runs; the bitmap builders then return null instead of
     * drawing.
     */
    private boolean canGetBitmap() {
        return (springAnimator == null || !springAnimator.isRunning());
    }

    /**
     * 创建区域
     *
     * @param x 点
     * @param y 点
     */
    private void createArea(float x, float y) {
        // CUTOUT gets a BrushArea, ERASER an EraserArea, and any other type a PaintArea. The area
        // is pushed at once so it shows while being drawn; endArea may remove it again.
        final AreaType type = areaBuilder.getAreaType();
        Paint paint = createPaint();
        Area area;
        if (type == AreaType.CUTOUT) {
            area = new BrushArea();
        } else if (type == AreaType.ERASER) {
            area = new EraserArea();
        } else {
            area = new PaintArea();
        }
        currentArea = new AreaController(type, area, paint);
        areaStack.push(currentArea);

        areaMoved = false;
        if (currentArea.getArea() != null) {
            touchDownX = x;
            touchDownY = y;
            currentArea.getArea().startArea(x, y);
        }
        if (cutoutChangeListener != null) {
            cutoutChangeListener.onStartDrawing();
        }
    }

    /**
     * 根据形状的Builder配置生成对应的画笔
     */
    private Paint createPaint() {
        // Base paint is a round-joined, round-capped stroke; with no builder it is returned
        // without colour or width settings.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setAlpha(0xFF);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);

        if (areaBuilder == null) {
            return paint;
        }

        final AreaType type = areaBuilder.getAreaType();
        final int areaSize = areaBuilder.getAreaSize();

        if (type == AreaType.CUTOUT) {
            // Cutout outlines are dashed, 1dp on and 1dp off, with width 2 in image units, since
            // the canvas is scaled by the matrix when drawn on screen.
            int padding = DensityUtils.dp2px(getContext(), 1);
            paint.setPathEffect(new DashPathEffect(new float[]{padding, padding}, 0));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            paint.setColor(RED_COLOR);
            paint.setStrokeWidth(2);
        } else {
            // Width is in image space, so at fit it shows as areaSize screen pixels: areaSize 40
            // at fitScale 0.5 gives 80 image units, which appear 40 pixels wide. PAINT uses SRC to
            // replace pixels with translucent red, and ERASER uses DST_OUT to clear what lies
            // under the stroke.
            paint.setStrokeWidth(areaSize / fitScale);
            if (type == AreaType.PAINT) {
                paint.setColor(TRANSLUCENT_RED_COLOR);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
            } else if (type == AreaType.ERASER) {
                paint.setColor(RED_COLOR);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            }
        }

        return paint;
    }

    /**
     * 绘制区域
     *
     * @param canvas Canvas
     */
    private void drawArea(Canvas canvas) {
        drawArea(canvas, false);
    }

    /**
     * 结束区域的创建
     */
    private void endArea() {
        // A stroke that ended after a second finger came down, or that never moved, is removed
        // from the stack. Otherwise it is finished and reported as added. onStopDrawing fires in
        // both cases, and recycle then drops the magnifier bitmap.
        if (!singleTouchEnabled || !areaMoved) {
            if (areaStack.size() > 0 && currentArea != null) {
                areaStack.remove(currentArea);
                currentArea = null;
            }
        } else {
            if (currentArea != null && currentArea.getArea() != null) {
                currentArea.getArea().stopArea();
            }
            if (cutoutChangeListener != null) {
                cutoutChangeListener.onViewAdd(this);
            }
        }
        if (cutoutChangeListener != null) {
            cutoutChangeListener.onStopDrawing();
        }
        recycle();
    }

    /**
     * 两只手指之间的距离
     */
    private float getFingersCenterDistance(PointF point1, PointF point2) {
        // Euclidean distance; (0,0) and (3,4) give 5.
        return (float) Math.sqrt(Math.pow(point1.x - point2.x, 2) + Math.pow(point1.y - point2.y, 2));
    }

    /**
     * 获取两只手指中心点x平移距离
     */
    private float getFingersCenterOffsetX(PointF point1x, PointF point1y, PointF point2x, PointF point2y) {
        // Adds both fingers' x displacement since the second pointer went down (current minus down
        // point), which is twice the shift of their midpoint; if both move +10, it returns 20.
        return point2x.x - point1x.x + point2y.x - point1y.x;
    }

    /**
     * 获取两只手指中心点y平移距离
     */
    private float getFingersCenterOffsetY(PointF point1x, PointF point1y, PointF point2x, PointF point2y) {
        // The same sum for the y axis.
        return point2x.y - point1x.y + point2y.y - point1y.y;
    }

    /**
     * @param point1 第一个手指点
     * @param point2 第二个手指点
     */
    private PointF getFingersCenterPoint(PointF point1, PointF point2) {
        // Midpoint of the two fingers, used as the pivot for pinch scaling.
        return new PointF((point1.x + point2.x) / 2, (point1.y + point2.y) / 2);
    }

    /**
     * 移动区域
     *
     * @param x        点
     * @param y        点
     */
    private void moveArea(float screenX, float screenY, float x, float y) {
        // Extends the current stroke in image coordinates. areaMoved is never cleared here, only
        // in createArea. The listener gets screen coordinates, image coordinates and the current
        // scale.
        if (currentArea != null && currentArea.getArea() != null) {
            currentArea.getArea().moveArea(x, y);
        }
        if (!hasBeenTapped(x, y)) {
            areaMoved = true;
        }
        if (cutoutChangeListener != null) {
            cutoutChangeListener.onDrawing(screenX, screenY,x, y, getMScale());
        }
    }

    /**
     * 处理ACTION_DOWN事件的具体方法
     *
     * @param x 点
     * @param y 点
     */
    private void onTouchEventDown(float x, float y) {
        // Needs a non-null areaBuilder. The click sound plays only for cutout strokes, and stops
        // again in onTouchEventUp.
        if (areaBuilder.getAreaType() == AreaType.CUTOUT) {
            SoundManager.getInstance().startMediaClick(R.raw.cut);
        }
        createArea(x, y);
    }

    /**
     * 处理ACTION_MOVE事件的具体方法
     *
     * @param x 点
     * @param y 点
     */
    private void onTouchEventMove(float screenX, float screenY, float x, float y) {
        moveArea(screenX, screenY, x, y);
    }

    /**
     * Called after a moved cutout stroke ends, with the result of getCutoutBitmapByCurrentArea,
     * which is null while spring-back runs or when there is no image.
     */
    public interface EndCutoutListener {

        void onEndCoutout(CutoutBitmap bitmap);
    }

    /**
     * 处理ACTION_UP事件的具体方法
     */
    private void onTouchEventUp() {
        // endArea must run first: it sets currentArea to null for a dropped stroke, and that keeps
        // the listener from firing for taps and pinches.
        if (areaBuilder.getAreaType() == AreaType.CUTOUT) {
            SoundManager.getInstance().stopMediaClick();
        }
        endArea();
        if (areaBuilder.getAreaType() == AreaType.CUTOUT && areaMoved && currentArea != null && endCutoutListener != null) {
            CutoutBitmap coutoutBitmap = getCutoutBitmapByCurrentArea();
            endCutoutListener.onEndCoutout(coutoutBitmap);
        }
    }

    private void setupBrushDrawing() {
        areaBuilder = new AreaConfig();
        // Software rendering is forced on API 27 and lower; newer versions keep the default layer
        // type.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Null until the first spring-back; canGetBitmap checks it.
     */
    private ValueAnimator springAnimator;

    /**
     * 移除最上层的区域
     */
    void removeTopArea() {
        // Pops without saving to redoStack, so this removal cannot be redone. The listener is
        // called even when the stack was empty.
        if (!areaStack.empty()) {
            areaStack.pop();
            invalidate();
        }
        if (cutoutChangeListener != null) {
            cutoutChangeListener.onViewRemoved(this);
        }
    }

    /**
     * Refitting happens on the next onLayout call, since fitted is now false.
     */
    void reset(){
        fitted = false;
        clearAll();
    }

    /**
     * 重做被撤消的区域(如果有的话)
     */
    boolean redo() {
        // Moves the newest undone area back on top and returns whether more remain to redo; the
        // listener is told even if nothing moved.
        if (!redoStack.empty()) {
            areaStack.push(redoStack.pop());
            invalidate();
        }
        if (cutoutChangeListener != null) {
            cutoutChangeListener.onViewAdd(this);
        }
        return !redoStack.empty();
    }

    /**
     * 清除所有的区域
     */
    void clearAll() {
        // Both stacks are emptied, so undo and redo history is lost as well.
        areaStack.clear();
        redoStack.clear();
        invalidate();
    }

    /**
     * 取反
     */
    void invertCutout() {
        Bitmap cutoutBitmap = getCutoutBitmap(false);
        // The current cutout is used only as input to the reversal and is recycled right after.
        // Nothing is done if getCutoutBitmap returned null, for example during spring-back.
        if (cutoutBitmap == null) {
            return;
        }
        Bitmap reverseBitmap = BitmapUtils.reverseBitmap(image, cutoutBitmap);
        cutoutBitmap.recycle();
        // The inverted result is pushed as a new PAINT area on top of the stack, so undo removes
        // it like any other area.
        setBitmapArea(new BitmapArea(reverseBitmap, AreaType.PAINT, true));
    }

    /**
     * 获取抠图
     */
    public Bitmap getCutoutBitmap(boolean crop) {
        try {
            // Draws every area unscaled onto an image-sized ARGB canvas in full mode, then draws
            // the image with SRC_IN, so image pixels survive only where the areas left alpha,
            // scaled by that alpha.
            if (canGetBitmap() && image != null) {

                Bitmap currentBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(currentBitmap);
                Paint mPaint = new Paint();
                mPaint.setAntiAlias(true);
                drawArea(canvas, true);
                mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(image, 0, 0, mPaint);
                mPaint.setXfermode(null);

                if(crop){
                    // Cropping trims to the opaque bounds, cut to int; if that rectangle has zero
                    // width or height, createBitmap throws and the catch returns null.
                    RectF bounds = BitmapBounds.getBitmapOpaqueRectF(currentBitmap);
                    float left = bounds.left;
                    float top =bounds.top;
                    Bitmap temp = Bitmap.createBitmap(currentBitmap, (int)left, (int)top, (int)(bounds.right-left),(int)(bounds.bottom-top));
                    currentBitmap.recycle();
                    return temp;
                }else {
                    return currentBitmap;
                }

            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public CutoutBitmap getCutoutBitmapByCurrentArea() {
        try {
            // Unlike getCutoutBitmap, this masks the image with only the current area, drawn with
            // its own paint. It also records that area as stackTopArea, for setStackTopBitmapArea
            // to remove later.
            if (canGetBitmap() && image != null) {
                CutoutBitmap copyBitmap = new CutoutBitmap();
                Bitmap currentBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(currentBitmap);
                Paint mPaint = new Paint();
                mPaint.setAntiAlias(true);
                if (currentArea != null) {
                    currentArea.getArea().draw(canvas, currentArea.getPaint(), true);
                    stackTopArea = currentArea;
                    RectF bounds = stackTopArea.getArea().getBounds();
                    int lt_x = (int) bounds.left;
                    int lt_y = (int) bounds.top;
                    // The area bounds are clipped to the image. Example with a 100×80 image and
                    // bounds (-10,5,120,90): left becomes 0, width 120 drops to 100, height 85
                    // drops to 75, and the bounds end as (0,5,100,80).
                    if (lt_x < 0) {
                        lt_x = 0;
                        bounds.left = lt_x;
                    }
                    if (lt_y < 0) {
                        lt_y = 0;
                        bounds.top = lt_y;
                    }
                    int width = (int) bounds.width();
                    int height = (int) bounds.height();
                    if (bounds.bottom > image.getHeight()) {
                        height -= bounds.bottom - image.getHeight();
                        bounds.bottom = bounds.top + height;
                    }
                    if (bounds.right > image.getWidth()) {
                        width -= bounds.right - image.getWidth();
                        bounds.right = bounds.left + width;
                    }
                    copyBitmap.setCurrentBounds(bounds);
                    // The unmasked image pixels inside the clipped bounds.
                    copyBitmap.setNonTransBitmap(Bitmap.createBitmap(image, lt_x, lt_y, width, height));
                }
                // Same SRC_IN step as in getCutoutBitmap, limited here to the single current area.
                mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(image, 0, 0, mPaint);
                mPaint.setXfermode(null);
                copyBitmap.setEntireBitmap(currentBitmap);

                return copyBitmap;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public float getMAngle() {
        // Rotation in degrees from the skew and scale entries; 0 for a pure scale and translate.
        return (float) Math.toDegrees(-Math.atan2(getMatrixValue(Matrix.MSKEW_X), getMatrixValue(Matrix.MSCALE_X)));
    }

    /**
     * Copies all matrix values into a new array on each call and returns the one at valueIndex, as
     * given by the Matrix index constants.
     */
    public float getMatrixValue(@IntRange(from = 0, to = 9) final int valueIndex) {
        final float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);
        return matrixValues[valueIndex];
    }

    @Override
    public float getMScale() {
        // Uniform scale as the length of the (scaleX, skewY) column; a plain 2× scale gives 2.
        // onTouchEvent divides by it to turn screen points into image points.
        return (float) Math.sqrt(Math.pow(getMatrixValue(Matrix.MSCALE_X), 2) + Math.pow(getMatrixValue(Matrix.MSKEW_Y), 2));
    }

    @Override
    public int getMTranslationX() {
        // Cut to int, so spring-back offsets lose any fraction.
        return (int) getMatrixValue(Matrix.MTRANS_X);
    }

    @Override
    public int getMTranslationY() {
        return (int) getMatrixValue(Matrix.MTRANS_Y);
    }

    /**
     * 绘制放大镜用Bitmap
     *
     * @param dstArea        放大镜区域
     * @param currBitmap 当前抠取的轮廓图
     */
    public Bitmap getMagnifierBitmap(RectF dstArea, Bitmap currBitmap) {
        try {
            if (canGetBitmap() && image != null &&  currBitmap != null) {
                // The layers are drawn onto a bitmap padded by one dstArea width and height on
                // every side, then a dstArea-sized piece is cut at (left+margin, top+margin).
                // Example: dstArea (0,0,200,200) gives margin 200 and a 200×200 crop from
                // (200,200), the top-left corner of the drawn layers; a left edge down to -200
                // still lands inside the padding.
                int margin = (int) (dstArea.right-dstArea.left);
                int heightMargin =  (int)(dstArea.bottom-dstArea.top);

                BitmapPool mBitmapPool = GlideHolder.getInstance().getBitmapPool();
                // 合并放大镜bitmap载体初始化
                if (magnifierBitmap == null) {
                    // Made once and kept until recycle(). RGB_565 has no alpha, so erasing to
                    // transparent leaves it black, and later calls draw over the old contents
                    // without clearing them.
                    magnifierBitmap = mBitmapPool.get(viewWidth + margin * 2, viewHeight + heightMargin * 2 , Bitmap.Config.RGB_565);
                    if (magnifierBitmap == null) {
                        magnifierBitmap = Bitmap.createBitmap(viewWidth + margin * 2, viewHeight + heightMargin * 2 , Bitmap.Config.RGB_565);
                    }
                    magnifierBitmap.eraseColor(Color.TRANSPARENT);
                    magnifierCanvas = new Canvas(magnifierBitmap);
                }
                Log.e("bitmapPool","getMagnifierBitmap: Width "+magnifierBitmap.getWidth() +" getHeight() "+magnifierBitmap.getHeight());
                Bitmap currentBitmap = mBitmapPool.get(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
                if(currentBitmap == null ){
                    currentBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
                }

                // 放大镜背景图层初始化
                if (layerCanvas == null) {
                    layerCanvas = new Canvas();
                }
                // One Canvas is reused and pointed at the new layer bitmap on each call.
                layerCanvas.setBitmap(currentBitmap);
                // The areas are drawn inside a saved layer, so eraser and paint xfermodes blend
                // with one another before the result is merged.
                final int save = layerCanvas.saveLayer(0, 0, imageWidth, imageHeight, null, Canvas.ALL_SAVE_FLAG);
                drawArea(layerCanvas);
                layerCanvas.restoreToCount(save);

                // 放大镜图层初始化,背景图与放大镜形状图层合并,起始位置偏移一个放大镜区域大小
                magnifierCanvas.drawBitmap(currBitmap, margin, heightMargin, magnifierPaint);
                magnifierCanvas.drawBitmap(currentBitmap, margin, heightMargin, magnifierPaint);

                // 合并背景截取
                Bitmap resultBitmap = Bitmap.createBitmap(magnifierBitmap, (int) dstArea.left + margin,
                        (int) dstArea.top + heightMargin, margin , heightMargin);
                // The layer bitmap goes back to Glide's pool after the crop; the magnifier bitmap
                // stays for the next call.
                mBitmapPool.put(currentBitmap);
                return resultBitmap;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public RectF getMappedBound() {
        // Screen rectangle of the whole image under the current matrix, used by
        // boundarySpringBack.
        RectF mapped = new RectF();
        RectF src = new RectF();
        src.set(0, 0, imageWidth, imageHeight);
        matrix.mapRect(mapped, src);
        return mapped;
    }

    /**
     * 撤消区域
     */
    boolean undo() {
        // Returns whether more undo remains. createArea never clears redoStack, so redo can later
        // put an undone area on top of newer strokes.
        if (!areaStack.empty()) {
            redoStack.push(areaStack.pop());
            invalidate();
        }
        if (cutoutChangeListener != null){
            cutoutChangeListener.onViewRemoved(this);
        }

        return !areaStack.empty();
    }

    /**
     * 单击事件的判断算法
     *
     * @param x 点
     * @param y 点
     * @return 是否是单击事件
     */
    public boolean hasBeenTapped(float x, float y) {
        // A tap means staying within 1 image unit on both axes, not touchSlop; a down at (10,10)
        // with a move to (10.5,10.9) is still a tap.
        float dx = Math.abs(x - touchDownX);
        float dy = Math.abs(y - touchDownY);
        return (dx < 1 && dy < 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing inside a full-canvas layer keeps the eraser's DST_OUT and the preview's SRC_IN
        // acting only on area pixels and not on what lies under the view; concat maps image
        // coordinates to the screen.
        final int save = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        canvas.concat(matrix);
        drawArea(canvas);
        if (preview && image != null) {
            previewPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(image, 0, 0, previewPaint);
        }
        canvas.restoreToCount(save);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Fitting waits for an image size. Example: view 1080×1920 and image 2000×1000 give ratios
        // 0.54 and 1.92, so fitScale is 0.54, the scaled size is 1080×540, and the image is moved
        // down (1920-540)/2 = 690.
        if(imageWidth != 0 && imageHeight != 0 && !fitted){
            fitted = true;
            viewWidth = getMeasuredWidth();
            viewHeight = getMeasuredHeight();
            fitScale = Math.min(viewWidth/(float)imageWidth, viewHeight/(float)imageHeight);
            matrix.setScale(fitScale, fitScale);
            scaledWidth = (int) (imageWidth * fitScale);
            scaledHeight = (int) (imageHeight * fitScale);
            matrix.postTranslate((viewWidth - scaledWidth) / 2, (viewHeight - scaledHeight) / 2);
            maxScale = Math.max(fitScale, maxScale);
            if (cutoutChangeListener != null) {
                cutoutChangeListener.onMatrixChange(matrix);
            }
            invalidate();
        }
    }

    /**
     * Finger distance when the second pointer went down; zeroed at pointer up.
     */
    private float initialFingerDistance;

    private PointF firstFingerPoint;
    private PointF secondFingerPoint;
    private PointF firstFingerDownPoint;
    private PointF secondFingerDownPoint;
    /**
     * Matrix scale when the second pointer went down; the pinch clamps are measured against it.
     */
    protected float initialScale;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        float mScale = getMScale();
        float mtx = getMTranslationX();
        float mty = getMTranslationY();
        // Screen to image coordinates, assuming no rotation: with translation (0,690) and scale
        // 0.54, a touch at (540,960) maps to (1000,500).
        float x = (event.getX() - mtx) / mScale;
        float y = (event.getY() - mty) / mScale;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                matrixAtTouchDown.set(matrix);
                onTouchEventDown(x, y);
                break;
            // Records pointers 0 and 1 and the current scale as the pinch baseline, and stops
            // one-finger drawing for the rest of the gesture.
            case MotionEvent.ACTION_POINTER_DOWN:
                initialScale = getMScale();
                firstFingerDownPoint = new PointF(event.getX(0), event.getY(0));
                secondFingerDownPoint = new PointF(event.getX(1), event.getY(1));
                initialFingerDistance = getFingersCenterDistance(firstFingerDownPoint, secondFingerDownPoint);
                singleTouchEnabled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && singleTouchEnabled) {
                    onTouchEventMove(event.getX(),event.getY(),x, y);
                } else if (event.getPointerCount() == 2) {
                    firstFingerPoint = new PointF(event.getX(0), event.getY(0));
                    secondFingerPoint = new PointF(event.getX(1), event.getY(1));
                    PointF fingersCenterPoint = getFingersCenterPoint(firstFingerPoint, secondFingerPoint);
                    float fingerDistance = getFingersCenterDistance(firstFingerPoint, secondFingerPoint);
                    float fingersCenterOffsetX = getFingersCenterOffsetX(firstFingerDownPoint, secondFingerDownPoint, firstFingerPoint, secondFingerPoint);
                    float fingersCenterOffsetY = getFingersCenterOffsetY(firstFingerDownPoint,secondFingerDownPoint,firstFingerPoint,secondFingerPoint);
                    tempMatrix.set(matrixAtTouchDown);
                    float scale;
                    // The target is initialScale times the finger-distance ratio, clamped to
                    // [fitScale, maxScale], and a target within 0.005 of fitScale snaps to it.
                    // Example: initialScale 0.54, distance 200 to 600 gives 1.62, which is in
                    // range, so the factor is 3.
                    float targetScale = fingerDistance / initialFingerDistance * initialScale;
                    if ((targetScale) > maxScale) {
                        scale = maxScale / initialScale;
                    } else if ((targetScale < fitScale) || (Math.abs(targetScale - fitScale) < 0.005f)) {
                        scale = fitScale / initialScale;
                    } else {
                        scale = fingerDistance / initialFingerDistance;
                    }
                    // Scales about the current midpoint, then adds the summed finger displacement
                    // from getFingersCenterOffsetX and getFingersCenterOffsetY.
                    tempMatrix.postScale(scale, scale, fingersCenterPoint.x, fingersCenterPoint.y);
                    tempMatrix.postTranslate(fingersCenterOffsetX, fingersCenterOffsetY);
                    matrix.set(tempMatrix);
                    if (cutoutChangeListener != null){
                        cutoutChangeListener.onMatrixChange(matrix);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel is handled exactly like up: the stroke ends, the image springs back, and
                // single touch is enabled again.
                onTouchEventUp();
                boundarySpringBack();
                singleTouchEnabled = true;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                initialFingerDistance = 0;
                // Stays false so the finger still down cannot start drawing before the final up.
                singleTouchEnabled = false;
                break;
            case MotionEvent.ACTION_UP:
                onTouchEventUp();
                boundarySpringBack();
                singleTouchEnabled = true;
                break;
        }
        // Every event redraws and is consumed.
        invalidate();
        return true;
    }

    /**
     * 回收资源
     */
    public void recycle() {
        // The magnifier bitmap goes back through BitmapUtils and is rebuilt at the next
        // getMagnifierBitmap call.
        if (magnifierBitmap != null) {
            BitmapUtils.recoveryBitmap(magnifierBitmap);
            magnifierBitmap =null;
        }

    }

    /**
     * 要求element也是一个对象 而不是临时对象
     */
    public void removeElement(Stack<AreaController> stack, AreaController element) {
        // Pops until the first element equal to element, counted from the top, drops it, and
        // pushes the others back in their old order. If no element matches, null included, every
        // element is restored and the stack is unchanged.
        Stack<AreaController> tempStack = new Stack<>();
        while (!stack.isEmpty()) {
            AreaController e = stack.pop();
            if (e.equals(element)) {
                break;
            } else {
                tempStack.push(e);
            }
        }
        while (!tempStack.isEmpty()) {
            stack.push(tempStack.pop());
        }
    }

    public void replaceArea(Bitmap bitmap) {
        if (bitmap != null) {
            // Flagged as new, then merged with the current cutout and used in place of the
            // stack-top area.
            BitmapArea bitmapArea = new BitmapArea(bitmap,AreaType.PAINT, true);
            bitmapArea.setNew(true);
            setStackTopBitmapArea(bitmapArea);
        }
    }

    public void setArea(Bitmap bitmap) {
        if (bitmap != null) {
            // Pushed as a PAINT bitmap area without the extra flag that replaceArea and
            // invertCutout pass.
            setBitmapArea(new BitmapArea(bitmap,AreaType.PAINT));
        }
    }

    /**
     * Builder模式创建形状对象
     */
    public void setAreaBuilder(AreaConfig builder) {
        areaBuilder = builder;
    }

    /**
     * 添加位图区域
     */
    public void setBitmapArea(BitmapArea bitmapArea) {
        // The area is pushed even when its bitmap is null, but only a non-null bitmap triggers the
        // listener and a redraw.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        currentArea = new AreaController(bitmapArea.getType(),bitmapArea, paint);
        areaStack.push(currentArea);
        if (bitmapArea.getBitmap() != null) {
            if (cutoutChangeListener != null){
                cutoutChangeListener.onViewAdd(this);
            }
            invalidate();
        }
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
        invalidate();
    }

    /**
     * 设置抠图原图
     */
    public void setImage(Bitmap image) {
        // Null is ignored. A new image keeps the existing areas and forces a refit on the next
        // layout.
        if (image == null) return;
        this.image = image;
        imageWidth = image.getWidth();
        imageHeight = image.getHeight();
        fitted = false;
    }

    /**
     * 设置堆栈顶部的图片
     */
    public void setStackTopBitmapArea(BitmapArea bitmapArea) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Removes the area recorded by getCutoutBitmapByCurrentArea, then merges a cutout of the
        // remaining stack with the given bitmap and pushes the result. stackTopArea is then
        // cleared, so a second call removes nothing.
        removeElement(areaStack, stackTopArea);

        Bitmap currentCutoutBitmap = getCutoutBitmap(false);
        Bitmap newCutoutBitmap = BitmapUtils.collageBitmap(currentCutoutBitmap,bitmapArea.getBitmap());
        if (currentCutoutBitmap != null){
            currentCutoutBitmap.recycle();
        }
        bitmapArea.setmBitmap(newCutoutBitmap);
        currentArea = new AreaController(bitmapArea.getType(),bitmapArea, paint);
        areaStack.push(currentArea);
        stackTopArea = null;
        if (bitmapArea.getBitmap() != null) {
            if (cutoutChangeListener != null) {
                cutoutChangeListener.onViewAdd(this);
            }
            invalidate();
        }
    }

    /**
     * 绘制区域
     *
     * @param canvas Canvas
     * @param isFull 是否绘制完整图层区域
     */
    private void drawArea(Canvas canvas, final boolean isFull) {
        // Walks the stack from bottom to top, so later areas blend over earlier ones. One shared
        // paint is copied from each area; an area with a null paint reuses the previous area's
        // settings.
        for (AreaController area : areaStack) {
            if (area.getPaint() != null) {
                areaPaint.reset();
                areaPaint.set(area.getPaint());
            }
            area.getArea().draw(canvas, areaPaint, isFull);
        }

    }

    void setCutoutChangeListener(CutoutChangeListener cutoutChangeListener) {
        this.cutoutChangeListener = cutoutChangeListener;
    }

    private EndCutoutListener endCutoutListener;

    public void setEndCutoutListener(EndCutoutListener endCutoutListener){
        this.endCutoutListener = endCutoutListener;
    }

    /**
     * Result of getCutoutBitmapByCurrentArea: the image-sized masked bitmap, the area bounds
     * clipped to the image, and the unmasked image crop inside those bounds.
     */
    public class CutoutBitmap {

        RectF currentBounds;
        Bitmap entireBitmap;
        Bitmap nonTransBitmap;

        public RectF getCurrentBounds() {
            return currentBounds;
        }

        public Bitmap getEntireBitmap() {
            return entireBitmap;
        }

        public Bitmap getNonTransBitmap() {
            return nonTransBitmap;
        }

        public void setCurrentBounds(RectF currentBounds) {
            this.currentBounds = currentBounds;
        }

        public void setEntireBitmap(Bitmap entireBitmap) {
            this.entireBitmap = entireBitmap;
        }

        public void setNonTransBitmap(Bitmap nonTransBitmap) {
            this.nonTransBitmap = nonTransBitmap;
        }

    }

}
