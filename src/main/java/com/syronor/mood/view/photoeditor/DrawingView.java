/*
 * Records finger strokes as a stack of drawn shapes or pens, with a second stack that feeds redo,
 * and lets two fingers pan or zoom a transform matrix. onTouchEvent maps each touch into canvas
 * space through that matrix. On the first finger's down it builds an entry from the shape
 * builder's current settings, then feeds it moves and ends it on up, on a long press, or through a
 * one-time optimize tip. A second finger drops the stroke in progress and switches to pan or
 * pinch, and on release the transformed bounds spring back inside the view. The same stack is
 * rendered by onDraw, by the padded magnifier crop and by the opaque-area export.
 */
package com.syronor.mood.view.photoeditor;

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
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.syronor.mood.view.photoeditor.pen.BasePenExtend;
import com.syronor.mood.view.photoeditor.pen.SteelPen;
import com.syronor.mood.view.photoeditor.shape.BrushGlowShape;
import com.syronor.mood.view.photoeditor.shape.BrushStrokeShape;
import com.syronor.mood.view.photoeditor.shape.LineGlowShape;
import com.syronor.mood.view.photoeditor.shape.LineStrokeShape;
import com.syronor.mood.view.photoeditor.shape.ShapeType;
import com.syronor.mood.view.photoeditor.shape.StyleType;

import java.util.List;
import java.util.Stack;

import unnamed.BitmapBounds;
import unnamed.BrushGradientShape;
import unnamed.BrushShape;
import unnamed.BrushRainbowShape;
import unnamed.BrushShadowShape;
import unnamed.BrushDefaultShape;
import unnamed.BrushLineShape;
import unnamed.ColorUtils;
import unnamed.LineGradientShape;
import unnamed.MatrixView;
import unnamed.CacheStore;
import unnamed.LineRainbowShape;
import unnamed.LineShadowShape;
import unnamed.LineDefaultShape;
import unnamed.GlideHolder;
import unnamed.SoundManager;
import unnamed.TapeLineShape;
import unnamed.DrawnShape;
import unnamed.DisposableContainer;
import unnamed.ColorStops;
import unnamed.BrushImageShape;
import unnamed.OvalShape;
import unnamed.RectangleShape;
import unnamed.BitmapUtils;

/**
 * A drawing view that also serves as a MatrixView, answering translation, scale and angle from its
 * own pan and zoom matrix rather than from View properties.
 */
public class DrawingView extends View implements MatrixView {

    /**
     * Painted beneath the shapes only when the magnifier bitmap is built; onDraw paints the shapes
     * alone.
     */
    private Bitmap bgImage;
    /**
     * Padded buffer for magnifier crops. createBg builds it on first use, and it keeps that size
     * until recycle() nulls it.
     */
    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;
    /**
     * Kept across magnifier calls; only its target bitmap is swapped on each call.
     */
    private Canvas magnifierCanvas;
    /**
     * Scratch paint. Each shape's stored paint is copied into it before drawing, so draw calls
     * never receive the stored Paint object.
     */
    private Paint shapePaint;
    private Paint bitmapPaint;
    /**
     * Holds the KEY_BRUSH_OPTIMIZE_TIPS_SHOWN flag, which the constructor reads once and endShape
     * writes when the tip appears.
     */
    private CacheStore preferences;

    private Stack<DrawnShape> drawShapes;
    private Stack<DrawnShape> redoShapes; //Stores the deleted shapes to be redone if required
    private boolean enabled; //Stores if you can currently draw on the canvas view

    private DrawnShape currentShape; //Stores the current shape being drawn
    private DisposableContainer shapeBuilder; //Utility class for drawing and updating shapes

    private BrushViewChangeListener listener;
    /**
     * Pan and zoom transform. Each two-finger move rebuilds it from downMatrix, and touches are
     * mapped back through its scale and translation.
     */
    private Matrix matrix;
    private int viewWidth, viewHeight;
    /**
     * Bounds on the combined scale baseScale * zoom; a result within 0.005 of minScale also snaps
     * to minScale.
     */
    private float minScale = 1f;
    private float maxScale = 2.0f;
    private ValueAnimator springAnimator;
    /**
     * A second finger clears this, and only up or cancel sets it again, so the finger left after a
     * pinch neither draws nor long-presses.
     */
    private boolean singleFingerMode = true;//单根手指标志位
    /**
     * Once a two-finger gesture is judged a pan, every later move in it only translates, until up
     * or cancel clears this.
     */
    private boolean translating = false;

    /**
     * Finger distance at the second finger's down; each move's zoom is the current distance
     * divided by this value.
     */
    private float startFingersDistance;
    protected float baseScale;

    /**
     * Snapshot taken at the first finger's down. Every move starts again from it, so successive
     * pans and zooms never compound on each other.
     */
    private final Matrix downMatrix = new Matrix();// 按下时的矩阵
    private final Matrix tempMatrix = new Matrix();// 拖动缩放过程中的临时矩阵

    private PointF startPoint1, startPoint2, point1, point2;
    /**
     * Last raw screen position, and the time the finger last moved a pixel or more; together they
     * drive long-press detection.
     */
    private float lastX, lastY;
    private long touchTime;

    /**
     * Set when the current shape accepts a long press. After that, moves are ignored and the next
     * up only clears the flag.
     */
    private boolean stayTriggered;

    /**
     * optimizing is set when the one-time tip appears. While it is true, a down starts no shape
     * and a long press optimizes the previous shape instead.
     */
    private boolean optimizing;
    private boolean optimizeTipShown;

    private boolean erasing = false; //true - if eraser is enabled
    private float eraserSize = 50.0F; //Default size of Eraser

    /**
     * Translation is truncated to int here, and onTouchEvent maps touches with these truncated
     * values.
     */
    @Override
    public int getMTranslationX() {
        return (int)getMatrixValue(Matrix.MTRANS_X);
    }
    @Override
    public int getMTranslationY() {
        return (int)getMatrixValue(Matrix.MTRANS_Y);
    }
    /**
     * Length of the matrix's first column (scaleX, skewY), which stays the zoom factor under
     * rotation; a plain 2x scale gives sqrt(4 + 0) = 2.
     */
    @Override
    public float getMScale() {
        return (float) Math.sqrt(Math.pow(getMatrixValue(Matrix.MSCALE_X), 2) + Math.pow(getMatrixValue(Matrix.MSKEW_Y), 2));
    }
    /**
     * For a rotation by θ at scale s, scaleX = s·cosθ and skewX = −s·sinθ, so −atan2(skewX,
     * scaleX) returns θ, here in degrees.
     */
    @Override
    public float getMAngle() {
        return (float) Math.toDegrees(-Math.atan2(getMatrixValue(Matrix.MSKEW_X), getMatrixValue(Matrix.MSCALE_X)));
    }
    /**
     * Passed to SoundManager on each single-finger drawing move; playback stops on long press, up
     * and cancel.
     */
    private String soundName;

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * resetMatrix runs before any touch can arrive. setupBrushDrawing hides the view and installs
     * a default shape builder, which setShapeBuilder may replace later.
     */
    public DrawingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        drawShapes = new Stack<>();
        redoShapes = new Stack<>();
        shapePaint = new Paint();
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        preferences = CacheStore.getInstance("mood");
        optimizeTipShown = preferences.getBoolean("KEY_BRUSH_OPTIMIZE_TIPS_SHOWN", false);
        resetMatrix();
        setupBrushDrawing(context);
    }

    /**
     * Returns the live stack, not a copy, so a caller's push or pop changes what is drawn.
     */
    public Stack<DrawnShape> getDrawShapes() {
        return drawShapes;
    }

    public Stack<DrawnShape> getRedoShapes() {
        return redoShapes;
    }

    public void setBgImage(Bitmap image) {
        bgImage = image;
    }

    public Bitmap getBgImage() {
        return bgImage;
    }

    /**
     * This method draws StraightShape object on Canvas object
     *
     * @param canvas - canvas object to draw shape on
     */
    private void onDrawShapes(@NonNull Canvas canvas) {
        // Draws in push order, bottom to top, so later strokes cover earlier ones. An entry may
        // hold a shape, a pen or both; a shape with no stored paint is drawn with whatever
        // shapePaint last held.
        for (int i = 0; i < drawShapes.size(); i++) {
            DrawnShape drawnShape = drawShapes.get(i);
            if (drawnShape.getShape() != null) {
                Paint drawnShapePaint = drawnShape.getPaint();
                if (drawnShapePaint != null) {
                    shapePaint.reset();
                    shapePaint.set(drawnShapePaint);
                }
                drawnShape.getShape().draw(canvas, shapePaint);
            }
            if (drawnShape.getPen() != null) {
                drawnShape.getPen().draw(canvas);
            }
        }
    }

    /**
     * @param x - starting x coordinate of shape to draw
     * @param y - starting y coordinate of shape to draw
     *          this method is called when the drawing actually begins i.e. first finger touches the screen
     */
    private void onTouchEventDown(float x, float y) {
        // While the tip is pending no entry is created, and currentShape still points at the
        // previous stroke.
        if (optimizing) {
            return;
        }
        // createShape pushes the entry before it has any points. A pen entry has no shape, so it
        // receives its touches after the switch in onTouchEvent instead.
        createShape();
        if (currentShape != null && currentShape.getShape() != null) {
            currentShape.getShape().startShape(x, y);
        }
    }

    /**
     * @param x - current x coordinate of finger on screen to draw shape on
     * @param y - current y coordinate of finger on screen to draw shape on
     *          this method is called whenever the drawing continues i.e. first finger touches the screen and moves on it
     */
    private void onTouchEventMove(float pageX, float pageY, float x, float y) {
        // The listener gets both the screen position (pageX, pageY) and the canvas position (x,
        // y), along with the current scale and brush size.
        if (stayTriggered || optimizing) {
            return;
        }

        if (currentShape != null && currentShape.getShape() != null) {
            currentShape.getShape().moveShape(x, y);
            if (listener != null) {
                float size = shapeBuilder.getShapeSize();
                listener.onDrawing(pageX, pageY, x, y, getMScale(), size);
            }
        }
    }

    private void onTouchEventOptimize() {
        // Reached only from a long press while optimizing; the shape optimizes itself and is then
        // ended as usual.
        if (currentShape != null && currentShape.getShape() != null) {
            currentShape.getShape().optimize();
            endShape();
        }
    }

    private void onTouchEventStay(float x, float y) {
        if (optimizing) {
            onTouchEventOptimize();
            return;
        }
        if (stayTriggered) {
            return;
        }
        // stayShape decides whether a long press ends the stroke. When it returns false, drawing
        // simply continues.
        if (currentShape != null && currentShape.getShape() != null && currentShape.getShape().stayShape(x, y)) {
            stayTriggered = true;
            endShape();
        }
    }

    private void onTouchEventUp() {
        // If a long press already ended the shape, this up only clears the flag.
        if (stayTriggered) {
            stayTriggered = false;
            return;
        }
        if (optimizing && !optimizeTipShown) {
            return;
        }
        // The up ends any pending optimize state before the shape is stopped. endShape may set it
        // again if the tip fires now.
        optimizing = false;
        if (currentShape != null && currentShape.getShape() != null) {
            currentShape.getShape().stopShape();
            endShape();
        }
        // Pen entries have no shape to stop, so the listener is notified here instead of through
        // endShape.
        if (currentShape != null && currentShape.getPen() != null) {
            if (listener != null) {
                listener.onStopDrawing();
                listener.onViewAdd(this);
            }
        }
    }

    private void endShape() {
        // Callers guarantee that currentShape and its shape are non-null. The tip fires once in
        // total, and only for shapes that report canOptimize. Its anchor is the top centre of the
        // bounds: left 100, right 300 and top 50 give {200, 50, 200, 0}.
        if (!optimizeTipShown && listener != null && currentShape.getShape().canOptimize()) {
            Rect currentShapeRect = currentShape.getShape().getBoundsRect();
            int cx = currentShapeRect.left + (currentShapeRect.right - currentShapeRect.left) / 2;
            int cy = currentShapeRect.top;
            listener.onOptimizeTip(new Integer[]{cx, cy, cx, 0});
            optimizing = true;
            optimizeTipShown = true;
            preferences.put("KEY_BRUSH_OPTIMIZE_TIPS_SHOWN", true);
        } else {
            optimizing = false;
        }
        // A stroke that its shape reports as a tap is removed from the stack, so it leaves nothing
        // on the canvas.
        if (currentShape.getShape().hasBeenTapped()) {
            drawShapes.remove(currentShape);
        }

        if (listener != null) {
            listener.onStopDrawing();
            listener.onViewAdd(this);
        }
    }

    /**
     * This is the method which should be overridden if we want to capture our custom touch events
     *
     * @param event - current motion event
     * @return true if event is consumed, else false
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // When drawing is disabled the event is not consumed. Otherwise touches map into canvas
        // space by removing translation, then scale: with scale 2 and translation (100, 40), a
        // touch at (300, 240) becomes (100, 100).
        boolean value = false;
        if (enabled) {
            long time = SystemClock.uptimeMillis();
            float scale = getMScale();
            float translateX = getMTranslationX();
            float translateY = getMTranslationY();
            float newX = (event.getX() - translateX) / scale;
            float newY = (event.getY() - translateY) / scale;
            int action = event.getAction();
            switch (action & MotionEvent.ACTION_MASK) {
                // Up ends the stroke and then shares cancel's cleanup: spring back, reset the
                // gesture flags and stop the sound.
                case MotionEvent.ACTION_UP:
                    onTouchEventUp();
                    // fall through
                case MotionEvent.ACTION_CANCEL:
                    // 弹性回弹处理
                    boundarySpringBack();
                    singleFingerMode = true;
                    translating = false;
                    SoundManager.getInstance().stopSoundTecho();
                    break;
                case MotionEvent.ACTION_DOWN:
                    downMatrix.set(matrix);
                    // The stroke stays the canvas's: a scrolling screen around it does not take it.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    lastX = event.getX();
                    lastY = event.getY();
                    touchTime = time;
                    onTouchEventDown(newX, newY);
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // A second finger turns the gesture into pan or zoom, so the entry the first
                    // finger pushed is popped from the stack.
                    if (currentShape != null) {
                        currentShape = null;
                        discardLastShape();
                    }
                    // 初始化双指缩放
                    baseScale = getMScale();
                    startPoint1 = new PointF(event.getX(0), event.getY(0));
                    startPoint2 = new PointF(event.getX(1), event.getY(1));
                    startFingersDistance = getFingersCenterDistance(startPoint1, startPoint2);
                    singleFingerMode = false;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // Lifting one of two fingers keeps singleFingerMode off, so the remaining
                    // finger neither draws nor transforms until all fingers are up.
                    startFingersDistance = 0f;
                    singleFingerMode = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (event.getPointerCount() == 1 && singleFingerMode) {
                        // Erasing never long-presses, so an eraser stroke always keeps moving.
                        boolean isLongPress = isLongPressed(event.getX(), event.getY(), time) && !erasing;
                        if (isLongPress) {
                            onTouchEventStay(newX, newY);
                            SoundManager.getInstance().stopSoundTecho();
                        } else {
                            // Only a move of a pixel or more restarts the long-press clock.
                            // Sub-pixel jitter lets the 300 ms run out while the finger rests.
                            if (!hasBeenTapped(event.getX(), event.getY())) {
                                touchTime = time;
                            }
                            lastX = event.getX();
                            lastY = event.getY();
                            SoundManager.getInstance().playSoundTecho(soundName);
                            onTouchEventMove(event.getX(), event.getY(), newX, newY);
                        }
                    } else if (event.getPointerCount() == 2) {
                        // 计算当前双指中心点
                        point1 = new PointF(event.getX(0), event.getY(0));
                        point2 = new PointF(event.getX(1), event.getY(1));

                        PointF middlePoint = getFingersCenterPoint(point1, point2);
                        float fingersScale = getFingersCenterDistance(point1, point2);
                        float translationX = getFingersCenterOffsetX(startPoint1, startPoint2, point1, point2);
                        float translationY = getFingersCenterOffsetY(startPoint1, startPoint2, point1, point2);

                        // 点触判断逻辑
                        if (Math.abs(fingersScale - startFingersDistance) < 10.0F && !translating) {
                            float maxOffset1 = getFingersMaxOffset(startPoint1, point1);
                            float maxOffset2 = getFingersMaxOffset(startPoint2, point2);
                            if (Math.abs(maxOffset1 + maxOffset2) > 10.0F) {
                                translating = true;
                            }
                        } else {
                            // 每次拖动/缩放前重置到按下时的初始矩阵
                            tempMatrix.set(downMatrix);

                            // Example: baseScale 1.5 and distances 200 then 300 give zoom 1.5. The
                            // product 2.25 exceeds maxScale 2, so zoom becomes 2 / 1.5 ≈ 1.33.
                            float zoom = fingersScale / startFingersDistance;
                            // 边界检查
                            if (baseScale * zoom > maxScale) {
                                zoom = maxScale / baseScale;
                            } else if (baseScale * zoom < minScale || Math.abs(baseScale * zoom - minScale) < 0.005F) {
                                zoom = minScale / baseScale;
                            }

                            // A single move applies either a translation or a scale, never both. A
                            // pan shifts by the sum of both fingers' displacements.
                            if (translating) {
                                tempMatrix.postTranslate(translationX, translationY);
                            } else {
                                tempMatrix.postScale(zoom, zoom, middlePoint.x, middlePoint.y);
                            }

                            // 应用最终矩阵
                            matrix.set(tempMatrix);

                            // Listeners receive the live matrix object together with the scale
                            // read back from it.
                            if (listener != null) {
                                listener.onMatrixChange(matrix, getMScale());
                            }
                        }
                    }
                    break;
            }

            // Pens receive a copy of every event, pointer and up events included, with the same
            // scale and truncated translation. The drawing callback is repeated here because
            // onTouchEventMove only reports entries that have a shape.
            if (currentShape != null && currentShape.getPen() != null) {
                MotionEvent penEvent = MotionEvent.obtain(event);
                currentShape.getPen().onTouchEvent(penEvent, scale, translateX, translateY);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE
                        && event.getPointerCount() == 1 && singleFingerMode && listener != null) {
                    float size = shapeBuilder.getShapeSize();
                    listener.onDrawing(event.getX(), event.getY(), newX, newY, getMScale(), size);
                }
            }
            // Every consumed event requests a redraw, pure zoom moves included.
            invalidate();
            value = true;
        }
        return value;
    }

    // 手指中心点
    private PointF getFingersCenterPoint(PointF downPoint1, PointF downPoint2) {
        return new PointF((downPoint1.x + downPoint2.x) / 2, (downPoint1.y + downPoint2.y) / 2);
    }

    // 手指中心点距离
    private float getFingersCenterDistance(PointF point1, PointF point2) {
        return (float) Math.sqrt(Math.pow(point1.x - point2.x, 2) + Math.pow(point1.y - point2.y, 2));
    }

    // 手指中心点位移-x
    private float getFingersCenterOffsetX(PointF downPoint1, PointF downPoint2, PointF point1, PointF point2) {
        // Sum of both fingers' x displacements since the second finger went down, which is twice
        // the shift of their midpoint.
        return point1.x - downPoint1.x + point2.x - downPoint2.x;
    }

    // 手指中心点位移-y
    private float getFingersCenterOffsetY(PointF downPoint1, PointF downPoint2, PointF point1, PointF point2) {
        return point1.y - downPoint1.y + point2.y - downPoint2.y;
    }

    // 获取x或y上的最大差值
    private float getFingersMaxOffset(PointF downPoint, PointF point) {
        // Signed differences, so only upward or leftward movement counts as positive.
        return Math.max(downPoint.y - point.y, downPoint.x - point.x);
    }


    public boolean hasBeenTapped(float x, float y) {
        // Both axes must stay within one pixel of the last position; for example, (100, 100) to
        // (100.5, 100.8) counts as unmoved.
        final float THRESHOLD = 1;
        return (Math.abs(x - lastX) < THRESHOLD && Math.abs(y - lastY) < THRESHOLD);
    }

    private boolean isLongPressed(float x, float y, long time) {
        // True when the finger is within 10 px of the last recorded position and at least 300 ms
        // have passed since touchTime.
        final float THRESHOLD = 10;
        return (Math.abs(x - lastX) <= THRESHOLD &&
                Math.abs(y - lastY) <= THRESHOLD &&
                (time - touchTime) >= 300); // 300ms长按阈值
    }

    //--Touch Related--//

    /**
     * Prepares the view for drawing: hidden by default, with a fresh shape builder
     */
    private void setupBrushDrawing(Context context) {
        // The view stays GONE until setDrawingEnabled(true) makes it visible.
        setAlpha(0.99f);

        setVisibility(GONE);
        shapeBuilder = new DisposableContainer();
    }

    //--Eraser Related--//

    /**
     * This method enables drawing in eraser mode
     */
    void enableErasing() {
        // Eraser mode keeps input enabled; the next down creates an eraser shape with a CLEAR
        // paint.
        enabled = true;
        erasing = true;
    }

    //--Undo/Redo Related--//

    /**
     * This method undoes the previous shape drawn by the user
     * In order to do that we contain an array with deleted shapes as well
     * All drawnShapes are redrawn except those the user has deleted
     *
     */
    boolean undo() {
        // The listener is told of a removal even when the stack was empty. The result says whether
        // another undo is possible: with two shapes drawn, one undo returns true.
        if (!drawShapes.empty()) {
            redoShapes.push(drawShapes.pop());
            invalidate(); //Refreshes the view
        }
        if (listener != null)
            listener.onViewRemoved(this);
        return !drawShapes.empty();
    }

    /**
     * This method redo's Shape (if any) undone by the user
     * @see #undo()
     */
    boolean redo() {
        // Mirrors undo; the result says whether the redo stack still holds entries.
        if (!redoShapes.empty()) {
            drawShapes.push(redoShapes.pop());
            invalidate(); //Refreshes the view
        }
        if (listener != null)
            listener.onViewAdd(this);
        return !redoShapes.empty();
    }

    void setDrawingEnabled(boolean enabled) {
        // Enabling also turns eraser mode off. Disabling sets erasing, but onTouchEvent ignores
        // every event until input is enabled again.
        this.enabled = enabled;
        this.erasing = !enabled;
        if (enabled) {
            setVisibility(View.VISIBLE);
        }
    }

    void clearShapes() {
        //Remove all drawn shapes
        drawShapes.clear();
        redoShapes.clear();

        Paint backgroundPaint = new Paint();
        backgroundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        backgroundPaint.setXfermode(null);

        this.invalidate(); //Refreshes screen
    }

    boolean isDrawingEnabled() {
        return enabled;
    }

    public void setSound(String soundName) {
        this.soundName = soundName;
    }

    void setBrushViewChangeListener(BrushViewChangeListener listener) {
        this.listener = listener;
    }

    void setBrushEraserSize(float eraserSize) {
        // Stored only for getEraserSize; the eraser's stroke width actually comes from the shape
        // builder through createPaint.
        this.eraserSize = eraserSize;
    }

    float getEraserSize() {
        return eraserSize;
    }

    //--Shape Related--//

    /**
     * Creates the paint for the current style with a CLEAR transfer mode, used for erasing
     */
    private Paint createEraserPaint() {
        // Same width and style as createPaint, but CLEAR removes pixels under the stroke instead
        // of painting them.
        Paint paint = createPaint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        return paint;
    }

    private Paint createPaint() {

        //This Paint object is used for generating desired shape on canvas
        StyleType styleType = shapeBuilder.getStyleType();
        float shapeSize = shapeBuilder.getShapeSize();

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));

        // Image, gradient and alpha styles get 30 extra pixels, the rest 4: a size of 10 becomes
        // 40 or 14.
        float width = shapeSize + (styleType == StyleType.IMAGE || styleType == StyleType.GRADIENT
                || styleType == StyleType.ALPHA ? 30.0F : 4.0F);
        paint.setStrokeWidth(width);

        //At the end set the attributes which are user defined or generic like joints and cap
        paint.setColor(ColorUtils.colorOverAlpha(shapeBuilder.getShapeColor(), shapeBuilder.getShapeOpacity()));

        // Dotted, image, tape and alpha styles keep the default butt cap and miter join; every
        // other style, DOTTED_DOT included, gets round ones.
        if (!(styleType == StyleType.DOTTED || styleType == StyleType.IMAGE || styleType == StyleType.TAPE || styleType == StyleType.ALPHA)) {
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(android.graphics.Paint.Cap.ROUND);
        }

        if (styleType == StyleType.DOTTED || styleType == StyleType.DOTTED_ROUND || styleType == StyleType.DOTTED_DOT) {
            float ratio = 2;
            if (styleType == StyleType.DOTTED_DOT) {
                ratio = 0;
            } else if (styleType == StyleType.DOTTED_ROUND) {
                ratio = 1;
            }
            float factor = (styleType == StyleType.DOTTED) ? width : 2 * width;
            // With width 14, DOTTED dashes as [28, 14], DOTTED_ROUND as [14, 28] and DOTTED_DOT as
            // [0, 28]. Zero-length dashes drawn with a round cap appear as dots.
            paint.setPathEffect(new DashPathEffect(new float[]{ratio * width, factor}, 0));
        }

        return paint;
    }

    //--Brush Optimize--//
    @Override
    public RectF getMappedBound() {
        // Maps the untransformed view rectangle through the matrix. At scale 2 and translation
        // (−100, −50), a 1000 px wide view spans −100 to 1900.
        RectF rectF = new RectF();
        RectF originRectF = new RectF();
        originRectF.set(0, 0, viewWidth, viewHeight);
        matrix.mapRect(rectF, originRectF);
        return rectF;
    }

    private void boundarySpringBack() {
        // Measures how far an edge has pulled inside the view and animates the translation back by
        // that amount. When both sides gap, the right or bottom check runs last and wins.
        RectF mappedRect = getMappedBound();
        int diffX = 0, diffY = 0;
        int tranX = getMTranslationX(), tranY = getMTranslationY();
        // 是否需要弹回
        if (Math.floor(mappedRect.left) > 0) {
            // Example: mapped left 50 in a view 1000 wide gives diffX −50, shifting the content
            // back to the left edge.
            diffX = (int) (0 - mappedRect.left);
        }
        if (Math.ceil(mappedRect.right) < viewWidth) {
            diffX = (int) (viewWidth - mappedRect.right);
        }
        if (Math.floor(mappedRect.top) > 0) {
            diffY = (int) (0 - mappedRect.top);
        }
        if (Math.ceil(mappedRect.bottom) < viewHeight) {
            diffY = (int) (viewHeight - mappedRect.bottom);
        }
        if (diffX != 0 || diffY != 0) {
            // The evaluator ignores the start value and scales the target linearly, so the offset
            // runs from (0, 0) to (diffX, diffY).
            springAnimator = ValueAnimator.ofObject(
                    (TypeEvaluator<PointF>) (fraction, startValue, endValue) ->
                            new PointF(endValue.x * fraction, endValue.y * fraction),
                    new PointF(0, 0), new PointF(diffX, diffY)
            );
            springAnimator.addUpdateListener(animation -> {
                PointF pointF = (PointF) animation.getAnimatedValue();
                float[] matrix = new float[9];
                this.matrix.getValues(matrix);
                // Offsets are added to the translation captured when the spring started, never to
                // the live value, so frames do not accumulate.
                matrix[Matrix.MTRANS_X] = tranX + pointF.x;
                matrix[Matrix.MTRANS_Y] = tranY + pointF.y;
                this.matrix.setValues(matrix);
                if (listener != null) {
                    listener.onMatrixChange(this.matrix, getMScale());
                }
                invalidate();
            });
            springAnimator.setDuration(400);
            springAnimator.setInterpolator(new DecelerateInterpolator());
            springAnimator.start();
        }
    }


    //--Misc--//

    /**
     *  This method creates a shape or pen from properties received from the shape builder
     *  and adds it to the drawnShapes stack
     */
    private void createShape() {
        //Retrieve some common properties like shape type, style from builder object
        ShapeType shapeType = shapeBuilder.getShapeType();
        // Every setting is read from the shape builder when the stroke starts, so later builder
        // changes affect only later strokes.
        StyleType styleType = shapeBuilder.getStyleType();
        float shapeSize = shapeBuilder.getShapeSize();
        int shapeColor = shapeBuilder.getShapeColor();
        int startColor = shapeBuilder.getStartColor();
        int endColor = shapeBuilder.getEndColor();
        float step = shapeBuilder.getShapeScale();
        List<String> shapeImages = shapeBuilder.getShapeImages();
        ColorStops.ColorStop[] colorStops = shapeBuilder.getColors();

        BrushShape shape = null;
        BasePenExtend pen = null;
        // The paint is made before the size bump below, so image, gradient and alpha paints use
        // +30 while their shapes get +20.
        Paint drawnPaint = createPaint();

        if (styleType == StyleType.IMAGE || styleType == StyleType.GRADIENT
                || styleType == StyleType.ALPHA) {
            shapeSize = shapeSize + 20.0F;
        }

        // Erasing overrides type and style, always using a default brush shape flagged as an
        // eraser, with the CLEAR paint.
        if (erasing) {
            shape = new BrushDefaultShape(true); //Shape with isEraser - true
            drawnPaint = createEraserPaint();
        } else {
            // OVAL and RECTANGLE ignore style; LINE picks a line variant; any other type picks a
            // brush variant. PEN builds a SteelPen and leaves shape null, while PEN under LINE
            // falls through to LineDefaultShape.
            if (shapeType == ShapeType.OVAL) {
                shape = new OvalShape();
            } else if (shapeType == ShapeType.RECTANGLE) {
                shape = new RectangleShape();
            } else if (shapeType == ShapeType.LINE) {
                if (styleType == StyleType.IMAGE) {
                    shape = new BrushLineShape(getContext(), shapeSize, step, shapeImages);
                } else if (styleType == StyleType.ALPHA) {
                    shape = new BrushLineShape(getContext(), shapeSize, shapeColor, step, shapeImages);
                } else if (styleType == StyleType.TAPE) {
                    shape = new TapeLineShape(getContext(), shapeSize, step, shapeImages);
                } else if (styleType == StyleType.GRADIENT) {
                    shape = new LineGradientShape(startColor, endColor);
                } else if (styleType == StyleType.RAINBOW) {
                    shape = new LineRainbowShape(shapeSize, colorStops);
                } else if (styleType == StyleType.GLOW) {
                    shape = new LineGlowShape(getContext());
                } else if (styleType == StyleType.SHADOW || styleType == StyleType.SHADOW_STROKE) {
                    shape = new LineShadowShape(getContext(), shapeSize, styleType);
                } else if (styleType == StyleType.STROKE) {
                    shape = new LineStrokeShape(getContext());
                } else {
                    shape = new LineDefaultShape();
                }
            } else {
                if (styleType == StyleType.IMAGE) {
                    shape = new BrushImageShape(getContext(), shapeSize, step, shapeImages);
                } else if (styleType == StyleType.ALPHA) {
                    shape = new BrushImageShape(getContext(), shapeSize, shapeColor, step, shapeImages);
                } else if (styleType == StyleType.TAPE) {
                    shape = new TapeLineShape(getContext(), shapeSize, step, shapeImages);
                } else if (styleType == StyleType.PEN) {
                    pen = new SteelPen(getContext());
                    pen.setPaint(drawnPaint);
                } else if (styleType == StyleType.GRADIENT) {
                    shape = new BrushGradientShape(startColor, endColor);
                } else if (styleType == StyleType.RAINBOW) {
                    shape = new BrushRainbowShape(shapeSize, colorStops);
                } else if (styleType == StyleType.GLOW) {
                    shape = new BrushGlowShape(getContext());
                } else if (styleType == StyleType.SHADOW || styleType == StyleType.SHADOW_STROKE) {
                    shape = new BrushShadowShape(getContext(), shapeSize, styleType);
                } else if (styleType == StyleType.STROKE) {
                    shape = new BrushStrokeShape(getContext());
                } else {
                    shape = new BrushDefaultShape();
                }
            }
        }

        // An entry holds either a shape or a pen, plus the paint, and is pushed at once so onDraw
        // shows the stroke while it grows.
        currentShape = new DrawnShape(shape, pen, drawnPaint);
        drawShapes.push(currentShape);
        if (listener != null) {
            listener.onStartDrawing();
        }
    }

    //--Auxilary Methods--//

    private void createBg(int border, int extra) {
        // Pads the view by border on each side horizontally and extra vertically. A 1000×800 view
        // with a 100×100 rect gives 1200×1000. The bitmap comes from Glide's pool when one is free
        // and is cleared to transparent.
        BitmapPool bitmapPool = GlideHolder.getInstance().getBitmapPool();
        if (cacheBitmap == null) {
            cacheBitmap = bitmapPool.get(viewWidth + 2 * border, viewHeight + 2 * extra, Bitmap.Config.ARGB_8888);
            if (cacheBitmap == null) {
                cacheBitmap = Bitmap.createBitmap(viewWidth + 2 * border, viewHeight + 2 * extra, Bitmap.Config.ARGB_8888);
            }
            cacheBitmap.eraseColor(Color.TRANSPARENT);
            cacheCanvas = new Canvas(cacheBitmap);
        }
    }

    /**
     * Renders background plus shapes into the padded buffer and crops exactly rectF in view
     * coordinates. The padding lets the rect overhang the view edges by up to its own size.
     */
    public Bitmap getMagnifierBitmap(RectF rectF) {
        try {
            int border = (int) rectF.width();
            int extra = (int) rectF.height();
            BitmapPool bitmapPool = GlideHolder.getInstance().getBitmapPool();
            try {
                // On OutOfMemoryError it asks for garbage collection and tries once more; a second
                // failure is not caught here.
                createBg(border, extra);
            } catch (OutOfMemoryError e) {
                System.gc();
                createBg(border, extra);
            }
            Bitmap tempBitmap = bitmapPool.get(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
            if (tempBitmap == null) {
                tempBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
            }
            if (magnifierCanvas == null) {
                magnifierCanvas = new Canvas();
            }
            magnifierCanvas.setBitmap(tempBitmap);
            // Shapes are drawn into a cleared view-sized layer, so CLEAR eraser strokes cut only
            // shapes, not the background drawn later.
            int sc = magnifierCanvas.saveLayer(0, 0, viewWidth, viewHeight, null, Canvas.ALL_SAVE_FLAG);
            magnifierCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            onDrawShapes(magnifierCanvas);
            magnifierCanvas.restoreToCount(sc);
            if (null != getBgImage()) {
                cacheCanvas.drawBitmap(getBgImage(), border, extra, bitmapPaint);
            }
            cacheCanvas.drawBitmap(tempBitmap, border, extra, bitmapPaint);
            // Content starts at (border, extra), so a rect at (−20, 10) sized 100×100 is cropped
            // from (80, 110) and includes 20 px of transparent padding.
            Bitmap bitmap = BitmapUtils.createBitmapSafely(cacheBitmap, (int) rectF.left + border, (int) rectF.top + extra, border, extra);
            // The temporary bitmap goes back to the pool once its pixels have been copied into the
            // cache.
            bitmapPool.put(tempBitmap);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void recycle() {
        if (cacheBitmap != null) {
            // Nulling the field makes the next magnifier call build a new buffer sized for its own
            // rect.
            BitmapUtils.recoveryBitmap(cacheBitmap);
            cacheBitmap = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws shapes in untransformed coordinates; the matrix does not apply a canvas transform
        // here.
        onDrawShapes(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Measured size used by the mapped bounds, the magnifier and the opaque export; it stays 0
        // until the first layout.
        viewWidth = this.getMeasuredWidth();
        viewHeight = this.getMeasuredHeight();
    }

    public float getMatrixValue(@IntRange(from = 0, to = 9) int valueIndex) {
        // Matrix.getValues fills nine entries, indices 0 through 8, into a fresh array on every
        // call.
        float[] values = new float[9];
        matrix.getValues(values);
        return values[valueIndex];
    }

    public void resetMatrix() {
        // Starts from the view's own transform from getMatrix(), which reflects translation, scale
        // and rotation properties set on the View.
        matrix = new Matrix();
        matrix.set(getMatrix());
    }

    @VisibleForTesting
    Pair<Stack<DrawnShape>, Stack<DrawnShape>> getDrawingPath() {
        // The pair holds the live stacks, not copies.
        return new Pair<>(drawShapes, redoShapes);
    }

    /**
     * This method sets the given stacks as drawnShapes and redoShapes respectively
     * Then the whole view is redrawn based on shapes in current drawnShapes array
     *
     * @param lastDrawnShapes - shapes to draw
     * @param lastDeletedShapes - shapes available for redo
     */
    public void setShapes(Stack<DrawnShape> lastDrawnShapes, Stack<DrawnShape> lastDeletedShapes) {
        // The given stacks are kept by reference and become the live ones; later draws, undos and
        // redos change the caller's objects.
        this.drawShapes = lastDrawnShapes;
        this.redoShapes = lastDeletedShapes;
        this.invalidate();
    }

    public PhotoEditor.OpaqueResult getOpaque() {
        try {
            // Renders every shape onto a view-sized bitmap, then crops it to the opaque region and
            // returns the crop with its rectangle. Before layout the size is zero, so createBitmap
            // throws and null is returned.
            Bitmap bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            onDrawShapes(canvas);


            // The bounds come back as floats and are truncated to whole pixels for the crop.
            RectF rectF = BitmapBounds.getBitmapOpaqueRectF(bitmap);
            bitmap = Bitmap.createBitmap(bitmap, (int) rectF.left, (int) rectF.top, (int) (rectF.right - rectF.left), (int) (rectF.bottom - rectF.top));
            return new PhotoEditor.OpaqueResult(bitmap, rectF);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    void discardLastShape() {
        // Pops only the top entry, whichever it is, and does nothing on an empty stack.
        if (!drawShapes.empty()) {
            drawShapes.pop();
            invalidate();
        }
    }

    public void setShapeBuilder(DisposableContainer shapeBuilder) {
        // createShape and createPaint read the builder on every down, and moves read it for size,
        // so a replacement applies to the next stroke.
        this.shapeBuilder = shapeBuilder;
    }

    @VisibleForTesting
    DrawnShape getCurrentShape() {
        return currentShape;
    }
    @VisibleForTesting
    DisposableContainer getCurrentShapeBuilder() {
        return shapeBuilder;
    }

}
