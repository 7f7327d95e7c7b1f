/*
 * Keeps where one sticker's content sits on the page as a Matrix and answers geometry questions
 * from it. Scale and angle are read from the matrix values, corners and centre are mapped through
 * it, and hit tests map a page point back through its inverse. Flips are flags outside the matrix,
 * and only getBoundPoints applies them. Subclasses do the drawing: they call getOriginAlpha before
 * drawing and restore the returned alpha afterwards. Animation runs through one StickerAnimator
 * per sticker, and while it runs containsUp tests against getAnimMatrix rather than the resting
 * matrix.
 */
package com.syronor.mood.view.photoeditor.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import unnamed.AnimFrame;
import unnamed.ColorUtils;
import unnamed.StickerAnimator;
import unnamed.StickerListeners;

/**
 * One item of a StickerView: its content of getWidth() x getHeight() is placed on the page by a
 * matrix (move, scale, rotate), and may be flipped, locked, grouped under a combination id and
 * animated. While an animation runs, the animator's matrix and alpha are used for drawing instead.
 */
public abstract class Sticker {
    protected static final String TAG = "Sticker";
    /**
     * Scratch buffers reused by the geometry methods so that bound queries and hit tests on every
     * touch or frame allocate nothing; each is overwritten on the next call.
     */
    private final float[] matrixValues = new float[9];
    private final float[] unrotatedPoint = new float[2];
    private final float[] boundPoints = new float[8];
    private final float[] mappedBounds = new float[8];
    private final RectF trappedRect = new RectF();
    /**
     * Final and handed out as-is by getMatrix, so edits to the returned object move the sticker,
     * while setMatrix copies values in and keeps no reference to its argument.
     */
    protected final Matrix matrix = new Matrix();
    public ModeType type;
    private boolean flippedHorizontally;
    private boolean flippedVertically;
    private boolean locked;
    /**
     * combinationLocked and combinationId are only stored here; nothing in this class acts on
     * them.
     */
    private boolean combinationLocked;
    private String combinationId;
    private int index;
    /**
     * Alignment flags, only stored and returned in this class.
     */
    private boolean alignHorizontally;
    private boolean alignVertically;
    private AnimFrame animParams;
    private boolean force;
    /**
     * Null until setAnimMatrix is called; getAnimMatrix then falls back to matrix.
     */
    private Matrix animMatrix;
    /**
     * Alpha percent set by a running animation; null when the sticker's own alpha applies.
     */
    private Integer tempAlpha;
    /**
     * One animator per sticker, bound to it in setAnimation; starting, cancelling and the running
     * query all go through it.
     */
    private final StickerAnimator animator = new StickerAnimator();

    public abstract void draw(@NonNull Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract Sticker setDrawable(@NonNull Drawable drawable);

    @NonNull
    public abstract Drawable getDrawable();

    @NonNull
    public abstract Sticker setAlpha(@IntRange(from = 0, to = 100) int alpha);

    /**
     * Alpha from 0 to 100.
     */
    public abstract int getAlphaPercent();

    public ModeType getType() {
        return type;
    }

    public void setType(ModeType type) {
        this.type = type;
    }

    @NonNull
    public Matrix getMatrix() {
        return matrix;
    }

    public Sticker setMatrix(Matrix matrix) {
        this.matrix.set(matrix);
        return this;
    }

    public boolean isFlippedHorizontally() {
        return flippedHorizontally;
    }

    public Sticker setFlippedHorizontally(boolean flippedHorizontally) {
        this.flippedHorizontally = flippedHorizontally;
        return this;
    }

    public boolean isFlippedVertically() {
        return flippedVertically;
    }

    public Sticker setFlippedVertically(boolean flippedVertically) {
        this.flippedVertically = flippedVertically;
        return this;
    }

    public boolean isLocked() {
        return locked;
    }

    public Sticker setLocked(boolean locked) {
        this.locked = locked;
        return this;
    }

    public boolean isCombinationLocked() {
        return combinationLocked;
    }

    public void setCombinationLocked(boolean combinationLocked) {
        this.combinationLocked = combinationLocked;
    }

    public String getCombinationId() {
        return combinationId;
    }

    public void setCombinationId(String combinationId) {
        this.combinationId = combinationId;
    }

    /**
     * Layer position in the StickerView, refreshed on every draw.
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isAlignHorizontally() {
        return alignHorizontally;
    }

    public void setAlignHorizontally(boolean alignHorizontally) {
        this.alignHorizontally = alignHorizontally;
    }

    public boolean isAlignVertically() {
        return alignVertically;
    }

    public void setAlignVertically(boolean alignVertically) {
        this.alignVertically = alignVertically;
    }

    // ---- geometry ----

    public float getMatrixValue(@NonNull Matrix matrix, int valueIndex) {
        // Fills the shared nine-value buffer from whichever matrix is passed, not only this
        // sticker's; valueIndex is one of the Matrix.M* constants, 0 to 8.
        matrix.getValues(matrixValues);
        return matrixValues[valueIndex];
    }

    /**
     * Scale of the matrix, unaffected by its rotation.
     */
    public float getMatrixScale(@NonNull Matrix matrix) {
        // Length of the first column (scaleX, skewY), which rotation does not change: scale 2
        // rotated 90° gives scaleX 0 and skewY 2, so sqrt(0 + 4) = 2. A non-uniform scale reports
        // only the x axis.
        return (float) Math.sqrt(Math.pow(getMatrixValue(matrix, Matrix.MSCALE_X), 2)
                + Math.pow(getMatrixValue(matrix, Matrix.MSKEW_Y), 2));
    }

    /**
     * Rotation of the matrix in degrees, -180 to 180, clockwise positive.
     */
    public float getMatrixAngle(@NonNull Matrix matrix) {
        // For rotation a and scale s the matrix holds scaleX = s·cos a and skewX = -s·sin a, so
        // -atan2(skewX, scaleX) gives back a; at 30° with s = 2, skewX = -1 and scaleX ≈ 1.732
        // give 30.
        return (float) Math.toDegrees(-Math.atan2(getMatrixValue(matrix, Matrix.MSKEW_X),
                getMatrixValue(matrix, Matrix.MSCALE_X)));
    }

    public float getCurrentScale() {
        return getMatrixScale(matrix);
    }

    public float getCurrentAngle() {
        return getMatrixAngle(matrix);
    }

    public float getCurrentWidth() {
        // Scale times content size, ignoring rotation: content 200 px wide at scale 1.5 gives 300
        // whatever the angle.
        return getMatrixScale(matrix) * getWidth();
    }

    public float getCurrentHeight() {
        return getMatrixScale(matrix) * getHeight();
    }

    /**
     * Corners of the content, padded by x and y on each side, in the order top-left, top-right,
     * bottom-left, bottom-right; a flip swaps the sides so the points follow the drawn content.
     */
    public void getBoundPoints(@NonNull float[] points, float x, float y) {
        // Padding pushes each side outward, so x = 10 and y = 10 on 100 x 50 content span -10 to
        // 110 across and -10 to 60 down.
        float left = -x;
        float top = -y;
        float right = getWidth() + x;
        float bottom = getHeight() + y;
        // Example: with that padding and a horizontal flip, left becomes 110 and right -10, so the
        // first two points are (110, -10) and (-10, -10).
        if (flippedHorizontally) {
            float swap = left;
            left = right;
            right = swap;
        }
        if (flippedVertically) {
            float swap = top;
            top = bottom;
            bottom = swap;
        }
        points[0] = left;
        points[1] = top;
        points[2] = right;
        points[3] = top;
        points[4] = left;
        points[5] = bottom;
        points[6] = right;
        points[7] = bottom;
    }

    public void getBoundPoints(@NonNull float[] points) {
        getBoundPoints(points, 0, 0);
    }

    public void getMappedPoints(@NonNull float[] dst, @NonNull float[] src) {
        // Maps through the resting matrix, not the animation's; both arrays hold x, y pairs.
        matrix.mapPoints(dst, src);
    }

    @NonNull
    public RectF getBound() {
        return new RectF(0, 0, getWidth(), getHeight());
    }

    /**
     * The content's bounds on the page (axis-aligned around the rotated content).
     */
    @NonNull
    public RectF getMappedBound() {
        RectF dst = new RectF();
        // mapRect gives the axis-aligned box of the four mapped corners: 100 x 100 content rotated
        // 45° at scale 1 gives about 141 x 141.
        matrix.mapRect(dst, getBound());
        return dst;
    }

    public void getCenterPoint(@NonNull PointF dst) {
        // Multiplying by 1f before halving keeps the fraction: width 101 gives 50.5, not 50.
        dst.set(getWidth() * 1f / 2, getHeight() * 1f / 2);
    }

    @NonNull
    public PointF getMappedCenterPoint() {
        PointF pointF = new PointF();
        getMappedCenterPoint(pointF, new float[2], new float[2]);
        return pointF;
    }

    /**
     * mappedPoints and src are scratch arrays of two floats, so callers can avoid allocations.
     */
    public void getMappedCenterPoint(@NonNull PointF dst, @NonNull float[] mappedPoints, @NonNull float[] src) {
        // Centre is taken in content space first, then mapped through the matrix and written back
        // into dst.
        getCenterPoint(dst);
        src[0] = dst.x;
        src[1] = dst.y;
        matrix.mapPoints(mappedPoints, src);
        dst.set(mappedPoints[0], mappedPoints[1]);
    }

    /**
     * The content's top-left corner on the page.
     */
    @NonNull
    public PointF getMappedStartPoint() {
        // Maps the content origin (0, 0); flips are not applied, since they live outside the
        // matrix.
        float[] point = new float[]{0, 0};
        matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    public boolean contains(float x, float y) {
        return contains(new float[]{x, y});
    }

    /**
     * Whether the page point lies on the content, tested in the content's own (unrotated) space.
     */
    public boolean contains(@NonNull float[] point) {
        return contains(matrix, point);
    }

    /**
     * Like contains, but against where the sticker is drawn now, which differs while an
     * animation runs.
     */
    public boolean containsUp(@NonNull float[] point) {
        return contains(isRunning() ? getAnimMatrix() : matrix, point);
    }

    private boolean contains(Matrix matrix, float[] point) {
        // A fresh inverse per call; a matrix that cannot be inverted, such as one scaled to zero,
        // contains no point.
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        // Example: a 100 x 100 sticker moved to (50, 50) and scaled 2 maps page point (150, 150)
        // back to (50, 50), which lies inside.
        inverse.mapPoints(unrotatedPoint, point);
        trappedRect.set(0, 0, getWidth(), getHeight());
        // RectF.contains is closed on left and top but open on right and bottom, so a point
        // exactly on the right or bottom edge, and any point of zero-size content, counts as
        // outside.
        return trappedRect.contains(unrotatedPoint[0], unrotatedPoint[1]);
    }

    /**
     * The part of the content's page bounds inside rectF, or null when they do not meet.
     */
    public RectF intersect(RectF rectF) {
        // Maps the four corners to the page and grows a box from the first over the other three,
        // which gives the same axis-aligned box as getMappedBound.
        getBoundPoints(boundPoints);
        getMappedPoints(mappedBounds, boundPoints);
        RectF bound = new RectF();
        bound.set(mappedBounds[0], mappedBounds[1], mappedBounds[0], mappedBounds[1]);
        for (int i = 2; i < mappedBounds.length; i += 2) {
            bound.union(mappedBounds[i], mappedBounds[i + 1]);
        }
        // RectF.intersect shrinks bound to the overlap only when the two share positive area, so
        // edges that merely touch give null; rectF itself is left unchanged.
        if (bound.intersect(rectF)) {
            return bound;
        }
        return null;
    }

    // ---- alpha ----

    public void setTempAlpha(Integer alphaPercent) {
        // Null and any negative percent both clear the override; values above 100 are kept as
        // given.
        this.tempAlpha = (alphaPercent == null || alphaPercent < 0) ? null : alphaPercent;
    }

    /**
     * Applies the animation's alpha, if any, to the drawable for this draw and returns the alpha
     * it had, which the caller puts back afterwards.
     */
    protected int getOriginAlpha(Drawable drawable) {
        // The alpha is read before any override is written, so the caller gets the drawable's own
        // value to restore; with no override nothing changes and restoring is harmless.
        int origin = drawable.getAlpha();
        if (tempAlpha != null) {
            drawable.setAlpha(ColorUtils.convertPercentToAlpha(tempAlpha));
        }
        return origin;
    }

    protected int getOriginAlpha(TextPaint paint) {
        int origin = paint.getAlpha();
        if (tempAlpha != null) {
            paint.setAlpha(ColorUtils.convertPercentToAlpha(tempAlpha));
        }
        return origin;
    }

    // ---- animation ----

    public AnimFrame getAnimParams() {
        return animParams;
    }

    /**
     * Replaces the animation; a running one ends first. It starts on startAnimation.
     */
    public void setAnimation(AnimFrame animFrame) {
        // animParams is kept so restartAnimation can apply the same frame again later.
        this.animParams = animFrame;
        animator.setAnimation(animFrame, this);
    }

    public void startAnimation() {
        animator.startAnimation();
    }

    /**
     * force makes the sticker animate even while animations are switched off in the StickerView.
     */
    public void startAnimation(boolean force) {
        // The flag stays set after this call; startAnimation() without an argument leaves it at
        // its last value.
        this.force = force;
        startAnimation();
    }

    public void restartAnimation() {
        // Setting the stored animation again resets it before starting, so a run in progress
        // begins over from the start.
        setAnimation(animParams);
        startAnimation();
    }

    public void cancleAnimation() {
        animator.cancleAnimation();
    }

    public boolean isRunning() {
        return animator.isRunning();
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public Matrix getAnimMatrix() {
        // Without an animation matrix this is the resting matrix itself, not a copy.
        return animMatrix != null ? animMatrix : matrix;
    }

    public void setAnimMatrix(Matrix animMatrix) {
        this.animMatrix = animMatrix;
    }

    public void setListener(StickerListeners.StickerUpdateListener listener) {
        animator.setListener(listener);
    }

    // ---- resources ----

    public void stopSound() {
    }

    /**
     * Ends the animation; subclasses also free what they hold for animated content.
     */
    public void releaseResoure() {
        // At this level both release methods only cancel the animation, and stopSound does
        // nothing.
        cancleAnimation();
    }

    public void release() {
        cancleAnimation();
    }
}
