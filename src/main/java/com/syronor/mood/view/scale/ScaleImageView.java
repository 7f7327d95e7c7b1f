/*
 * Shows an image under a crop mask and lets the user pan it with one finger and scale and rotate
 * it with two, keeping the result in the imageMatrix field and pushing it to the view with
 * setImageMatrix. onLayout fits the drawable to the crop box, and onTouchEvent rebuilds the matrix
 * from a snapshot taken when the gesture starts. On release, boundarySpringBack animates the
 * translation so the image edges cover the crop window, then notifies the bound listener. In SHAPE
 * mode a bitmap scaled in the background by setCropShape is cut out of the mask in onDraw, and
 * getCropBitmap uses it to size the output. In FREE_CROP mode the first single-finger stroke draws
 * a dashed area through an AreaController in image coordinates instead of panning. cropWidth and
 * cropHeight are only set by setCropShape, which setCropMode calls for every mode except SHAPE, so
 * one of them must run before layout or the fitted scale comes out as zero.
 */
package com.syronor.mood.view.scale;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.InverseBindingListener;

import com.syronor.mood.R;
import com.syronor.mood.view.crop.CropMode;
import com.syronor.mood.view.cutout.area.AreaType;

import unnamed.AreaConfig;
import unnamed.AreaController;
import unnamed.AsyncExecutor;
import unnamed.BitmapUtils;
import unnamed.BrushArea;
import unnamed.DensityUtils;
import unnamed.MatrixView;
import unnamed.SoundManager;

/**
 * The MatrixView getters (getMAngle, getMScale, getMTranslationX/Y, getMappedBound) all read from
 * imageMatrix rather than from the view's own transform.
 */
public class ScaleImageView extends AppCompatImageView implements MatrixView {

    /**
     * Stroke color for the dashed outline drawn in CUTOUT areas.
     */
    public static final int RED = Color.parseColor("#FF0000");
    /**
     * Matrix scale captured when the second finger lands; the pinch ratio is multiplied by it to
     * get the absolute scale.
     */
    protected float startScale;
    /**
     * Angle in degrees of the line between the two fingers when the second finger lands; each move
     * measures rotation relative to it.
     */
    protected float startRotation;
    private final String TAG = ScaleImageView.class.getSimpleName();
    /**
     * Side of the square crop box in dp, converted to pixels in setCropShape.
     */
    private final int cropSizeDp = 325;
    private final int smallGapDp = 16;
    private final int gapDp = 24;
    private final int largeGapDp = 40;
    /**
     * Dead zone in degrees that a two-finger turn must pass before any rotation is applied.
     */
    private final int angleSnapDeg = 20;
    private final int iconSizeDp = 24;
    private final int animationDurationMs = 200;
    /**
     * Fitted scale computed in onLayout; it is also the lower bound when pinching.
     */
    private float scale = 0F;
    /**
     * Upper bound for pinch scaling; onLayout raises it to the fitted scale when that is larger.
     */
    private float maxScale = 1.5F;
    /**
     * Corner pairs stored as x,y in the order top-left, top-right, bottom-left, bottom-right; this
     * array holds the view rectangle inset by marginPx.
     */
    private float[] cropCorners = new float[8];
    /**
     * Same corner order as cropCorners, but for the crop box centered in the view.
     */
    private float[] imageCorners = new float[8];
    private PointF firstPoint;
    private PointF secondPoint;
    private float startDistance;
    /**
     * touchMode 0 means the single finger pans the image; 2 means it is drawing a free-crop area.
     */
    private int viewWidth, viewHeight, imageWidth, imageHeight, touchMode = 0;
    private int cropWidth, cropHeight;
    private int maskColor;
    private Matrix imageMatrix;
    private CropMode cropMode;
    private ValueAnimator cropAnimator;
    /**
     * touchEnabled is cleared once a second finger lands and stays false until all fingers lift,
     * so a leftover single finger cannot pan from a stale start point.
     */
    private boolean rotationDisabled = false, touchEnabled = true;
    private boolean fitInside = true;
    private Bitmap shapeBitmap;
    /**
     * rotationLocked becomes true once the dead zone is crossed; rotationDirection records whether
     * that happened on the positive side.
     */
    private boolean rotationLocked = false, rotationDirection = false;
    private int innerPaddingPx, marginPx;
    /**
     * Becomes true when the first free-crop stroke ends with ACTION_UP; after that the mask is
     * drawn and single-finger touches pan instead of drawing.
     */
    private boolean freeCropMasked = false;
    private float downX = 0, downY = 0;
    /**
     * Matrix snapshot at gesture start; every move rebuilds from it, so per-event deltas never
     * accumulate rounding.
     */
    private final Matrix matrixAtDown = new Matrix();
    private final Matrix touchMatrix = new Matrix();
    private AreaConfig areaConfig;
    private AreaController areaController;
    /**
     * Image-space start point of the current stroke, compared against by hasBeenTapped.
     */
    private float anchorX;
    private float anchorY;
    private boolean areaMoved = false;
    /**
     * Single data-binding listener, told when the matrix has settled after a gesture.
     */
    private InverseBindingListener matrixListener;

    /**
     * Reads the mask color (defaulting to colorBlackHalf) and the rotateDisabled flag from the
     * CropImageView styleable, then converts the fixed dp gaps into pixels.
     */
    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CropImageView);
            maskColor = ta.getColor(R.styleable.CropImageView_maskColor, getResources().getColor(R.color.colorBlackHalf));
            rotationDisabled = ta.getBoolean(R.styleable.CropImageView_rotateDisabled, false);
            ta.recycle();
        }

        setClickable(true);
        // MATRIX scale type is what makes ImageView draw the drawable through the matrix passed to
        // setImageMatrix.
        setScaleType(ImageView.ScaleType.MATRIX);

        imageMatrix = new Matrix();
        // Starts as a copy of the view's own transform; onLayout replaces it with setScale before
        // it is used.
        imageMatrix.set(getMatrix());

        innerPaddingPx = DensityUtils.dp2px(getContext(), gapDp);
        marginPx = DensityUtils.dp2px(getContext(), largeGapDp);

        setupBrushDrawing();
    }

    /**
     * These static accessors let the anonymous callback in setCropShape reach the crop width and
     * shape bitmap.
     */
    private static int getCropWidth(ScaleImageView view) {
        return view.cropWidth;
    }

    private static InverseBindingListener getMatrixListener(ScaleImageView view) {
        return view.matrixListener;
    }

    private static Bitmap getShapeBitmap(ScaleImageView view) {
        return view.shapeBitmap;
    }

    /**
     * Called from the background task in setCropShape, so shapeBitmap is written off the UI
     * thread.
     */
    private static void setShapeBitmap(ScaleImageView view, Bitmap bitmap) {
        view.shapeBitmap = bitmap;
    }

    /**
     * Each stroke builds a new AreaController, replacing the previous area, and records the start
     * point as the tap anchor before the area begins there.
     */
    private void createArea(float x, float y) {
        AreaType areaType = areaConfig.getAreaType();
        Paint paint = createPaint();
        BrushArea brushArea = new BrushArea();
        brushArea.setCrop(true);
        areaController = new AreaController(areaType, brushArea, paint);
        areaMoved = false;
        if (areaController.getArea() != null) {
            anchorX = x;
            anchorY = y;
            areaController.getArea().startArea(x, y);
        }
    }

    /**
     * The base paint is a round-capped, round-joined stroke. CUTOUT areas get a red 2 px stroke
     * dashed in 1 dp on and 1 dp off, so on a density of 3 the dashes are 3 px each.
     */
    private Paint createPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setAlpha(255);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);

        if (areaConfig == null) return paint;
        if (areaConfig.getAreaType() == AreaType.CUTOUT) {
            int width = DensityUtils.dp2px(getContext(), 1);
            paint.setPathEffect(new DashPathEffect(new float[]{width, width}, 0));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            paint.setColor(RED);
            paint.setStrokeWidth(2.0f);
        }
        return paint;
    }

    /**
     * Runnable form of the listener notification; it does nothing when no listener is set.
     */
    Runnable notifyRunnable = () -> {
        if (matrixListener != null) matrixListener.onChange();
    };

    private void drawArea(Canvas canvas) {
        drawArea(canvas, false);
    }

    /**
     * Draws only while a controller exists, passing isTemp through to the area's own draw.
     */
    private void drawArea(Canvas canvas, boolean isTemp) {
        if (areaController != null) {
            areaController.getArea().draw(canvas, areaController.getPaint(), isTemp);
        }
    }

    Handler handler = new Handler();

    /**
     * The area is stopped only when no second finger touched during the gesture and the finger
     * moved at least one unit from the anchor, so a plain tap leaves the area unstopped.
     */
    private void endArea() {
        if (touchEnabled) {
            if (areaMoved) {
                if (areaController != null) {
                    if (areaController.getArea() != null) {
                        areaController.getArea().stopArea();
                    }
                }
            }
        }
    }

    // -----------------------------------------------------------
    // Initial layout
    // -----------------------------------------------------------

    private void initCropPoints() {
        // The subtraction and halving are integer operations before the float conversion, so a
        // 1080 px view with a 975 px crop gives 52, not 52.5.
        float paddingX = (viewWidth - cropWidth) / 2;
        float paddingY = (viewHeight - cropHeight) / 2;

        // The outer rectangle is the view inset by marginPx on each side, e.g. 1080 wide with a
        // 120 px margin gives 840 wide starting at 120.
        float cropOuterWidth = viewWidth - marginPx * 2;
        float cropOuterHeight = viewHeight - marginPx * 2;

        float leftOuter = (viewWidth - cropOuterWidth) / 2;
        float topOuter = (viewHeight - cropOuterHeight) / 2;

        imageCorners[0] = paddingX;
        imageCorners[1] = paddingY;
        imageCorners[2] = paddingX + cropWidth;
        imageCorners[3] = paddingY;
        imageCorners[4] = paddingX;
        imageCorners[5] = paddingY + cropHeight;
        imageCorners[6] = paddingX + cropWidth;
        imageCorners[7] = paddingY + cropHeight;

        cropCorners[0] = leftOuter;
        cropCorners[1] = topOuter;
        cropCorners[2] = leftOuter + cropOuterWidth;
        cropCorners[3] = topOuter;
        cropCorners[4] = leftOuter;
        cropCorners[5] = topOuter + cropOuterHeight;
        cropCorners[6] = leftOuter + cropOuterWidth;
        cropCorners[7] = topOuter + cropOuterHeight;
    }

    /**
     * areaMoved latches true as soon as any move point is one unit or more from the anchor on
     * either axis.
     */
    private void moveArea(float x, float y, float nx, float ny) {
        if (areaController != null) {
            if (areaController.getArea() != null) {
                areaController.getArea().moveArea(nx, ny);
            }
        }

        if (!hasBeenTapped(nx, ny)) {
            areaMoved = true;
        }
    }

    private void onDrawShapes(Canvas canvas) {
        drawArea(canvas, false);
    }

    private void onTouchEventDown(float x, float y) {
        createArea(x, y);
    }

    private void onTouchEventMove(float x, float y, float nx, float ny) {
        moveArea(x, y, nx, ny);
    }

    /**
     * For CUTOUT areas the click sound is stopped before the stroke ends.
     */
    private void onTouchEventUp() {
        if (areaConfig.getAreaType() == AreaType.CUTOUT) {
            SoundManager.getInstance().stopMediaClick();
        }
        endArea();
    }

    // ---------------------- Crop output ----------------------

    private Bitmap other(int x1, int y1) {
        BitmapDrawable originalImage = (BitmapDrawable) getDrawable();
        if (originalImage == null || originalImage.getBitmap().isRecycled())
            return null;
        if (imageWidth > 0 && imageHeight > 0) {
            // Intrinsic size can differ from the bitmap's pixel size because of density, and
            // imageMatrix was built against the intrinsic size.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalImage.getBitmap(), imageWidth, imageHeight, true);
            Bitmap drawBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), imageMatrix, true);
            scaledBitmap.recycle();

            float outputScale = 1;
            Paint paint = new Paint();
            paint.setAlpha(255);
            paint.setAntiAlias(true);

            Bitmap newBitmap = null;
            Canvas canvasMask = null;

            if (cropMode == CropMode.SHAPE && shapeBitmap != null) {
                outputScale = (float) imageWidth / shapeBitmap.getWidth();
                newBitmap = Bitmap.createBitmap(shapeBitmap.getWidth(), shapeBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                canvasMask = new Canvas(newBitmap);
                canvasMask.drawColor(Color.TRANSPARENT);

                // On a fully transparent canvas DST_OVER leaves the image pixels as they are,
                // since there is nothing underneath to keep.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
                canvasMask.drawBitmap(drawBitmap, -x1, -y1, paint);
                paint.setXfermode(null);
            } else {
                return null;
            }

            return BitmapUtils.scaleBitmap(newBitmap, outputScale);
        }
        return null;
    }

    /**
     * Covers the whole view with maskColor; onDraw later erases the shape from this layer to open
     * the crop window.
     */
    private void setMask(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(maskColor);
        canvas.drawRect(0, 0, viewWidth, viewHeight, paint);
    }

    private void setlog(Matrix m) {
        float[] current, destination;
        Matrix currentMatrix = imageMatrix;
        destination = new float[9];
        m.getValues(destination);
        current = new float[9];
        currentMatrix.getValues(current);
    }

    private void setupBrushDrawing() {
        areaConfig = new AreaConfig();
    }

    /**
     * Return crop bitmap.
     *
     * @return Bitmap after crop.
     */
    public Bitmap getCropBitmap() {
        RectF bound = getMappedBound();
        float cropX1 = (viewWidth - cropWidth) / 2 - bound.left;
        float cropY1 = (viewHeight - cropHeight) / 2 - bound.top;


        if (cropAnimator != null && cropAnimator.isRunning()) {
            return null;
        }

        return other((int) cropX1, (int) cropY1);
    }

    @Override
    public float getMAngle() {
        float[] mMatrixReal = new float[9];
        imageMatrix.getValues(mMatrixReal);
        float radians = (float) Math.atan2(mMatrixReal[1], mMatrixReal[0]);
        return (float) Math.toDegrees(-radians);
    }

    @Override
    public float getMScale() {
        float[] mMatrixReal = new float[9];
        imageMatrix.getValues(mMatrixReal);
        return (float) (Math.sqrt(Math.pow(mMatrixReal[Matrix.MSCALE_X], 2) + Math.pow(mMatrixReal[Matrix.MSKEW_Y], 2)));
    }

    @Override
    public int getMTranslationX() {
        float[] mMatrixReal = new float[9];
        imageMatrix.getValues(mMatrixReal);
        // The translation is truncated toward zero to an int.
        return (int) mMatrixReal[Matrix.MTRANS_X];
    }

    @Override
    public int getMTranslationY() {
        float[] mMatrixReal = new float[9];
        imageMatrix.getValues(mMatrixReal);
        return (int) mMatrixReal[Matrix.MTRANS_Y];
    }

    @Override
    public RectF getMappedBound() {
        RectF mappedBound = new RectF();
        RectF bound = new RectF();
        bound.set(0, 0, imageWidth, imageHeight);
        imageMatrix.mapRect(mappedBound, bound);
        return mappedBound;
    }

    /**
     * Return specific value of matrix.
     *
     * @param index An index of matrix 3*3.
     * @return A value of specific index.
     */
    public float getMatrixValue(@IntRange(from = 0, to = 9) int index) {
        // Values come back in row-major order, matching the Matrix.MSCALE_X and related index
        // constants.
        float[] mMatrixReal = new float[9];
        Matrix matrix = imageMatrix;
        matrix.getValues(mMatrixReal);
        return mMatrixReal[index];
    }

    /**
     * Returns the matrix ImageView holds, i.e. the one last passed to setImageMatrix.
     */
    public Matrix getmMatrix() {
        return getImageMatrix();
    }

    /**
     * Boundary rebound animation.
     */
    private void boundarySpringBack() {
        // Works per axis and shifts only when one image edge sits inside the crop window while the
        // opposite edge overhangs. An image narrower than the window on both sides is left alone.
        // Example: crop 52..1027 and image 100..1500 gives cropX1 = 52 - 100 = -48, moving the
        // image left. Only translation is animated; scale and rotation are kept.
        RectF bound = getMappedBound();
        float left = bound.left;
        float top = bound.top;
        float right = bound.right;
        float bottom = bound.bottom;
        final int cropX = (viewWidth - cropWidth) / 2;
        final int cropY = (viewHeight - cropHeight) / 2;

        final int cropMTX = getMTranslationX();
        final int cropMTY = getMTranslationY();

        int cropX1 = 0, cropY1 = 0;

        // pan
        if (Math.floor(left) > cropX) {
            if (Math.ceil(right) > cropX + cropWidth) {
                cropX1 = (int) (cropX - left);
            }
        }
        if (Math.ceil(right) < cropX + cropWidth) {
            if (Math.floor(left) < cropX) {
                cropX1 = (int) ((cropX + cropWidth) - right);
            }
        }
        if (Math.floor(top) > cropY) {
            if (Math.ceil(bottom) > cropY + cropHeight) {
                cropY1 = (int) (cropY - top);
            }
        }
        if (Math.ceil(bottom) < cropY + cropHeight) {
            if (Math.floor(top) < cropY) {
                cropY1 = (int) ((cropY + cropHeight) - bottom);
            }
        }

        // With nothing to move, the listener is told at once; otherwise it is told when the
        // animation ends.
        if (cropX1 == 0 && cropY1 == 0) {
            if (matrixListener != null) matrixListener.onChange();
            return;
        }

        // Interpolates linearly from zero to the end offset, using the fraction the decelerate
        // interpolator produces.
        cropAnimator = ValueAnimator.ofObject(new TypeEvaluator<PointF>() {
            @Override
            public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
                return new PointF(endValue.x * fraction, endValue.y * fraction);
            }
        }, new PointF(0, 0), new PointF(cropX1, cropY1));
        cropAnimator.addUpdateListener(animation -> {
            PointF pointF = (PointF) animation.getAnimatedValue();
            float[] values = new float[9];
            imageMatrix.getValues(values);
            // Each frame sets an absolute translation (the start translation plus the current
            // offset), so frames do not add up.
            values[Matrix.MTRANS_X] = cropMTX + pointF.x;
            values[Matrix.MTRANS_Y] = cropMTY + pointF.y;
            imageMatrix.setValues(values);
            setImageMatrix(imageMatrix);
        });
        cropAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (matrixListener != null) matrixListener.onChange();
            }
        });
        cropAnimator.setDuration(400L);
        cropAnimator.setInterpolator(new DecelerateInterpolator());
        cropAnimator.start();
    }

    /**
     * Straight-line distance between the two fingers, the base of the pinch ratio.
     */
    private float getFingersCenterDistance(PointF point1, PointF point2) {
        float distance = (float) Math.sqrt(
                Math.pow(point1.x - point2.x, 2) +
                        Math.pow(point1.y - point2.y, 2));
        return distance;
    }

    private PointF getFingersCenterPoint(PointF point1, PointF point2) {
        PointF midPoint = new PointF(
                (point1.x + point2.x) / 2, (point1.y + point2.y) / 2);
        return midPoint;
    }

    /**
     * Angle in degrees, in (-180, 180], of the line from the second finger to the first.
     */
    private float getFingersCenterRotation(PointF point1, PointF point2) {
        return (float) Math.toDegrees(Math.atan2(point1.y - point2.y, point1.x - point2.x));
    }

    /**
     * True when the point is less than one unit from the anchor on both axes; callers pass
     * image-space coordinates.
     */
    public boolean hasBeenTapped(float x, float y) {
        float dx = Math.abs(x - anchorX);
        float dy = Math.abs(y - anchorY);
        return dx < 1 && dy < 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (imageWidth == 0) {
            return;
        }

        Paint paint = new Paint();

        int saveCount = canvas.saveLayer(0, 0, viewWidth, viewHeight, null, Canvas.ALL_SAVE_FLAG);

        paint.setAntiAlias(true);

        // mask
        if (cropMode != CropMode.ORIGINAL) {
            // ORIGINAL has no mask; FREE_CROP shows the mask only after its first stroke has
            // finished.
            if (cropMode != CropMode.FREE_CROP) {
                // Masking area outside crop area
                setMask(canvas, paint);
            } else {
                if (freeCropMasked) {
                    setMask(canvas, paint);
                }
            }
        }

        if (cropMode == CropMode.FREE_CROP) {
            // The area is kept in image coordinates, so it is drawn through the image matrix.
            canvas.concat(imageMatrix);
            onDrawShapes(canvas);
        }

        // Cut the custom shape out of the mask
        if (cropMode == CropMode.SHAPE && shapeBitmap != null && !shapeBitmap.isRecycled()) {
            // The shape is centered in the view, which matches the crop box onLayout uses since
            // cropWidth and cropHeight are taken from the shape.
            int shapeWidth = shapeBitmap.getWidth();
            int shapeHeight = shapeBitmap.getHeight();
            paint.setAlpha(255);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            canvas.drawBitmap(shapeBitmap, (viewWidth - shapeWidth) / 2, (viewHeight - shapeHeight) / 2, paint);
            paint.setXfermode(null);
        }

        canvas.restoreToCount(saveCount);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (getDrawable() != null) {
            viewWidth = getMeasuredWidth();
            viewHeight = getMeasuredHeight();

            imageWidth = getDrawable().getIntrinsicWidth();
            imageHeight = getDrawable().getIntrinsicHeight();

            // The shape was already scaled so its long side equals the crop box, so its size
            // becomes the crop box here.
            if (cropMode == CropMode.SHAPE && shapeBitmap != null) {
                cropWidth = shapeBitmap.getWidth();
                cropHeight = shapeBitmap.getHeight();
            }

            // When true the larger ratio is used, so the image covers the crop box. Example: a
            // 2000x1000 image and a 975 crop give .4875 and .975. With .975 the image becomes
            // 1950x975, is shifted by -(1950-1080)/2 = -435, and its top lines up with the crop
            // top.
            if (fitInside) {
                float widthScale = cropWidth / ((float) imageWidth);
                float heightScale = cropHeight / ((float) imageHeight);
                scale = Math.max(widthScale, heightScale);
                imageMatrix.setScale(scale, scale);
                if (scale == heightScale) {
                    int imagewidth = (int) (imageWidth * scale);
                    int widthoffset = -(imagewidth - viewWidth) / 2;
                    int heightoffset = (viewHeight - cropHeight) / 2;
                    imageMatrix.postTranslate(widthoffset, heightoffset);
                } else {
                    int imagehieght = (int) (imageHeight * scale);
                    int widthoffset = (viewWidth - cropWidth) / 2;
                    int heightoffset = (viewHeight - imagehieght) / 2;
                    imageMatrix.postTranslate(widthoffset, heightoffset);
                }
            } else {
                // The smaller ratio fits the whole image inside the crop box: with .4875 the same
                // image is 975x487, offset 52 in x and centered vertically.
                float widthScale = cropWidth / ((float) imageWidth);
                float heightScale = cropHeight / ((float) imageHeight);
                scale = Math.min(widthScale, heightScale);
                imageMatrix.setScale(scale, scale);
                if (scale == heightScale) {
                    int imagewidth = (int) (imageWidth * scale);
                    int widthoffset = -(imagewidth - viewWidth) / 2;
                    int heightoffset = (viewHeight - cropHeight) / 2;
                    imageMatrix.postTranslate(widthoffset, heightoffset);
                } else {
                    int imagehieght = (int) (imageHeight * scale);
                    int widthoffset = (viewWidth - cropWidth) / 2;
                    int heightoffset = (viewHeight - imagehieght) / 2;
                    imageMatrix.postTranslate(widthoffset, heightoffset);
                }
            }
            // Keeps the pinch range non-empty when the fitted scale already exceeds 1.5.
            maxScale = Math.max(scale, maxScale);

            setImageMatrix(imageMatrix);

            initCropPoints();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // nX and nY map the touch into image space as (x - translation) / scale, without undoing
        // rotation. For example, x 152 with translation 52 and scale .5 gives 200.
        float mapScale = getMScale();
        float mapTranslationX = getMTranslationX();
        float mapTranslationY = getMTranslationY();

        float nX = (event.getX() - mapTranslationX) / mapScale;
        float nY = (event.getY() - mapTranslationY) / mapScale;

        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {

            case MotionEvent.ACTION_DOWN: {
                // On API 27 and lower the view uses a software layer for the gesture; it is
                // removed on up or cancel.
                setLayerType();
                // Before its first stroke is finished, FREE_CROP draws instead of panning; every
                // other case records the start point and matrix for panning.
                if (!freeCropMasked && cropMode == CropMode.FREE_CROP) {
                    touchMode = 2;
                    onTouchEventDown(nX, nY);
                    invalidate();
                } else {
                    downX = event.getX();
                    downY = event.getY();
                    matrixAtDown.set(imageMatrix);
                    touchMode = 0;
                }
                break;
            }

            // Takes the baseline for scale and rotation: the matrix, its scale, and the finger
            // distance and angle.
            case MotionEvent.ACTION_POINTER_DOWN: {
                matrixAtDown.set(imageMatrix);
                startScale = getMScale();
                firstPoint = new PointF(event.getX(0), event.getY(0));
                secondPoint = new PointF(event.getX(1), event.getY(1));
                startDistance = getFingersCenterDistance(firstPoint, secondPoint);
                startRotation = getFingersCenterRotation(firstPoint, secondPoint);
                touchEnabled = false;
                break;
            }

            // touchEnabled stays false so the finger still down does not start panning until every
            // finger has lifted.
            case MotionEvent.ACTION_POINTER_UP: {
                startDistance = 0;
                startRotation = 0;
                touchEnabled = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // A single finger pans by adding the total movement since the down event to the
                // snapshot matrix.
                if (event.getPointerCount() == 1 && touchEnabled) {
                    if (touchMode == 0) {
                        touchMatrix.set(matrixAtDown);
                        touchMatrix.postTranslate(event.getX() - downX,
                                event.getY() - downY);
                        imageMatrix.set(touchMatrix);
                        setImageMatrix(imageMatrix);
                    } else if (touchMode == 2) {
                        onTouchEventMove(event.getX(), event.getY(), nX, nY);
                        invalidate();
                    }
                } else if (event.getPointerCount() == 2) {

                    // Only exactly two pointers transform the image; with three or more fingers
                    // neither branch runs.
                    firstPoint = new PointF(event.getX(0), event.getY(0));
                    secondPoint = new PointF(event.getX(1), event.getY(1));

                    PointF centerPoint = getFingersCenterPoint(firstPoint, secondPoint);
                    float distance = getFingersCenterDistance(firstPoint, secondPoint);
                    float degrees = getFingersCenterRotation(firstPoint, secondPoint);
                    float degrees1 = degrees - startRotation;

                    touchMatrix.set(matrixAtDown);

                    // Rotation only starts once the fingers have turned past 20 degrees; that threshold is then taken off the angle
                    if (!rotationDisabled) {
                        if (!rotationLocked) {
                            // Example: turning the fingers by 25 degrees locks rotation and
                            // applies only 5.
                            if (degrees1 > angleSnapDeg) {
                                rotationLocked = true;
                                rotationDirection = true;
                                degrees1 -= angleSnapDeg;
                            } else if (degrees1 < -angleSnapDeg) {
                                rotationLocked = true;
                                rotationDirection = false;
                                degrees1 += angleSnapDeg;
                            } else {
                                degrees1 = 0;
                            }
                        } else {
                            // After locking, the threshold is removed on the side it was crossed,
                            // so a lock at -25 followed by a turn of -40 applies -40 + 20 = -20.
                            degrees1 -= rotationDirection ? angleSnapDeg : -angleSnapDeg;
                        }

                        // Try to fit the angle to one of 0, 90, 180, 270 or 360 in case the degrees1 has only small diff with one of the value which is in 1 degree range
                        float newAngle = getMAngle(touchMatrix) + degrees1;
                        // newAngle is the angle the matrix would have after this move. When it is within
                        // 1 degree of 0, ±90, ±180, ±270 or ±360, degrees1 is adjusted so the
                        // result lands exactly on that angle. For example, newAngle = 90.6 gives degrees1
                        // + 90 - 90.6, which takes 0.6 degrees off.
                        if (newAngle > -1 && newAngle < 1) {
                            degrees1 -= newAngle;
                        } else if (newAngle > 89 && newAngle < 91) {
                            degrees1 = degrees1 + 90 - newAngle;
                        } else if (newAngle > -91 && newAngle < -89) {
                            degrees1 = degrees1 - 90 - newAngle;
                        } else if (newAngle > 179 && newAngle < 181) {
                            degrees1 = degrees1 + 180 - newAngle;
                        } else if (newAngle > -181 && newAngle < -179) {
                            degrees1 = degrees1 - 180 - newAngle;
                        } else if (newAngle > 269 && newAngle < 271) {
                            degrees1 = degrees1 + 270 - newAngle;
                        } else if (newAngle > -271 && newAngle < -269) {
                            degrees1 = degrees1 - 270 - newAngle;
                        } else if (newAngle > 359 && newAngle < 361) {
                            degrees1 = degrees1 + 360 - newAngle;
                        } else if (newAngle > -361 && newAngle < -359) {
                            degrees1 = degrees1 - 360 - newAngle;
                        }
                        // Rotates about the finger midpoint; the later uniform scale uses the same
                        // center, so the two steps commute.
                        touchMatrix.postRotate(degrees1, centerPoint.x, centerPoint.y);
                    }

                    // Keep the scale between the fitted scale and the maximum scale
                    float distance1 = distance / startDistance;
                    // t is the resulting absolute scale. Example: startScale .975, maxScale 1.5
                    // and a finger ratio of 2 give t = 1.95, so the ratio becomes 1.5 / .975 ≈
                    // 1.54 and the scale lands on 1.5. Within .005 of the fitted scale, or below
                    // it, the scale snaps to exactly the fitted scale.
                    float t = distance1 * startScale;
                    if (t > maxScale) {
                        distance1 = maxScale / startScale;
                    } else if (t < scale || Math.abs(t - scale) < 0.005F) {
                        distance1 = scale / startScale;
                    }
                    touchMatrix.postScale(distance1, distance1, centerPoint.x, centerPoint.y);
                    imageMatrix.set(touchMatrix);
                    setImageMatrix(imageMatrix);
                }

                break;
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Only a real UP finishes a free-crop stroke and turns the mask on; CANCEL leaves
                // freeCropMasked false, so the next down draws again.
                if (action == MotionEvent.ACTION_UP && touchMode == 2) {
                    onTouchEventUp();
                    invalidate();
                    freeCropMasked = true;
                }
                setUnLayerType();
                // spring the image back into the crop bounds
                boundarySpringBack();

                // Clears the per-gesture flags so the next gesture can pan and must cross the
                // rotation dead zone again.
                touchEnabled = true;
                rotationLocked = false;
                break;
            }
        }
        // Because the view is clickable, the superclass claims the down event, so the rest of the
        // gesture keeps arriving here.
        return super.onTouchEvent(event);
    }

    /**
     * Reset this view.
     */
    public void reset() {
        // The new identity matrix is not pushed to the view here; the next layout pass rebuilds
        // it.
        imageMatrix = new Matrix();
        shapeBitmap = null;
    }

    public void translate() {
    }

    /**
     * A fresh config with the mask off makes the next single-finger down start a new stroke.
     */
    public void resetFreeCrop() {
        areaConfig = new AreaConfig();
        freeCropMasked = false;
    }

    /**
     * Every mode except SHAPE goes through setCropShape(null), which also resets the crop box to
     * the fixed dp size.
     */
    public void setCropMode(CropMode cropMode, boolean fitInside) {
        this.cropMode = cropMode;
        this.fitInside = fitInside;
        if (cropMode != CropMode.SHAPE) {
            setCropShape(null);
        }
    }

    public void setCropShape(Bitmap bitmap) {
        // The crop width and height are reset to 325 dp, and the shape is scaled so its long side
        // matches it. Layout then reads the shape's own width and height.
        cropWidth = DensityUtils.dp2px(getContext(), cropSizeDp);
        cropHeight = cropWidth;
        // Scaling runs through AsyncExecutor and assigns shapeBitmap on the background side. Until
        // onCompleted requests layout and a redraw, layout and drawing still see the previous
        // shape.
        AsyncExecutor.taskExecutor.executor(new AsyncExecutor.AsyncTaskCallback<Bitmap>() {

            @Override
            public Bitmap onBackground() {
                setShapeBitmap(ScaleImageView.this, BitmapUtils.scaleBitmapOfLongSide(bitmap, getCropWidth(ScaleImageView.this)));
                return getShapeBitmap(ScaleImageView.this);
            }

            @Override
            public void onCompleted(Bitmap result) {
                requestLayout();
                invalidate();
            }
        });
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
    }

    /**
     * Uses software rendering only on API 27 and lower, and leaves newer versions unchanged.
     */
    public void setLayerType() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1)
            setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setUnLayerType() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1)
            setLayerType(LAYER_TYPE_NONE, null);
    }

    /**
     * Same angle formula as getMAngle(), but for any matrix; onTouchEvent uses it to predict the
     * angle after a move.
     */
    public float getMAngle(@NonNull Matrix matrix) {
        float radians = (float) Math.atan2(getMatrixValue(matrix, 1), getMatrixValue(matrix, 0));
        return (float) Math.toDegrees(-radians);
    }

    public float getMatrixValue(@NonNull Matrix matrix, @IntRange(from = 0, to = 9) int index) {
        float[] mMatrixReal = new float[9];
        matrix.getValues(mMatrixReal);
        return mMatrixReal[index];
    }

    public interface InitListener {

    }

    public void addInitListener(InitListener listener) {

    }

    /**
     * Holds one listener and replaces any earlier one; it is called once a gesture's spring-back
     * has settled.
     */
    public void addMatrixChangedListener(InverseBindingListener listener) {
        this.matrixListener = listener;
    }
}
