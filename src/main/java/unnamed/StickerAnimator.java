/*
 * Drives looping transform and transparency effects on one sticker. setAnimation cancels any
 * current run, creates a fresh AnimatorSet and passes it to the builder matching the frame's type.
 * startAnimation then starts that set once. Most update listeners copy the sticker's base matrix,
 * apply a translate, rotate or scale about the sticker's mapped center, and store the result as
 * the sticker's animation matrix. reflushSticker then reports the transformed bounds to the
 * listener. The flicker and gradual effects save the sticker's alpha percent so that
 * cancleAnimation can restore it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.syronor.mood.view.common.AnimType;
import com.syronor.mood.view.photoeditor.sticker.Sticker;

public class StickerAnimator implements StickerListeners {

    private static final String TAG = "n6";
    /**
     * -1 means no alpha is saved; cancleAnimation restores any other value and resets this back to
     * -1.
     */
    private int savedAlphaPercent = -1;
    /**
     * Stops startAnimation from starting the same set twice; only cancleAnimation clears it.
     */
    private boolean started = false;
    private StickerUpdateListener listener;
    private Sticker sticker;
    /**
     * Rebuilt on every setAnimation call. Several builders also attach an end listener that
     * restarts it, which is how the finite sequences loop.
     */
    private AnimatorSet animatorSet;
    /**
     * Created only by getFlyAnimation; resetDiffuseData re-targets it and yAnimator each time the
     * set is started.
     */
    private ValueAnimator xAnimator;
    private ValueAnimator yAnimator;
    /**
     * Captured in getFlyAnimation as the fly-in start point: bottom edge, horizontal middle.
     */
    private float screenHeight;
    private float screenHalfWidth;

    public StickerAnimator() {
    }

    /**
     * Plays the fly-in first, then an endless bounce: the sticker moves down by 0 to the frame
     * value and back every 2000 ms, with REVERSE making the return leg.
     */
    private void BottomFlyIn(AnimFrame fame) {
        AnimatorSet fly = this.getFlyAnimation(fame);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, fame.getValue());
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Float value = (Float) valueAnimator.getAnimatedValue();
                Matrix matrix = new Matrix();
                matrix.set(StickerAnimator.this.getMatrix());
                matrix.postTranslate(0f, value);
                StickerAnimator.this.setAnimMatrix(matrix);
                StickerAnimator.this.reflushSticker();
            }
        });
        this.animatorSet.playSequentially(fly, animator);
    }

    /**
     * Loops three steps: grow, breathe, shrink. With time 500 and value 1.5, the scale goes 0 to
     * 1.5 to 1 over 500 ms, then three 1500 ms breaths (repeat count 2) totalling 4500 ms, then
     * 1.5 to 0 over 500 ms.
     */
    private void bomb(final AnimFrame fame) {
        float range = fame.getValue();
        long duration = fame.getTime();
        ValueAnimator big1 = this.getScaleAnimation(duration, range, false, true);
        ValueAnimator breath = this.getBreatheAnimation(duration * 3, range, 2);
        ValueAnimator big2 = this.getScaleAnimation(duration, range, true, false);
        this.animatorSet.playSequentially(big1, breath, big2);
        // Restarting from onAnimationEnd makes the sequence loop; cancleAnimation removes this
        // listener before ending the set.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animation.start();
            }
        });
    }

    /**
     * Scales 1 to value to 1 about the center, forever.
     */
    private void breathe(AnimFrame fame) {
        float range = fame.getValue();
        ValueAnimator breatheAnimation = this.getBreatheAnimation(fame.getTime(), range, ValueAnimator.INFINITE);
        this.animatorSet.play(breatheAnimation);
    }

    /**
     * Returns 0 without a sticker, so the fly-in pivot offsets shrink to the translate point.
     */
    private int getWidth() {
        return sticker == null ? 0 : sticker.getWidth();
    }

    private int getHeight() {
        return sticker == null ? 0 : sticker.getHeight();
    }

    /**
     * Loops: spin and grow from nothing, drift down and back once over twice the frame time, then
     * spin backwards while shrinking to nothing.
     */
    private void diffuse(AnimFrame frame) {
        long time = frame.getTime();
        float range = frame.getValue();
        AnimatorSet outAnimation = this.getRotateItOutAnimation(frame, false);
        ValueAnimator drift = this.getDriftAnimation(time * 2, range, 1);

        AnimatorSet inAnimation = this.getRotateItOutAnimation(frame, true);
        this.animatorSet.playSequentially(outAnimation, drift, inAnimation);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animation.start();
            }
        });
    }

    /**
     * With isReverse false, rotation runs 0 to 360 while scale runs 0 to 1; with true, both run
     * backwards. Both animators share one listener, so a tick from either rebuilds the whole
     * matrix: rotation first, then scale, both about the mapped center.
     */
    private AnimatorSet getRotateItOutAnimation(final AnimFrame fame, final boolean isReverse) {
        AnimatorSet set = new AnimatorSet();
        ValueAnimator rotation = ValueAnimator.ofFloat(isReverse ? 360f : 0f, isReverse ? 0f : 360f);
        rotation.setDuration(fame.getTime());
        final ValueAnimator scale = ValueAnimator.ofFloat(isReverse ? 1f : 0f, isReverse ? 0f : 1f);
        scale.setDuration(fame.getTime());
        ValueAnimator.AnimatorUpdateListener updateEvent = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                float r = (float) rotation.getAnimatedValue();
                float s = (float) scale.getAnimatedValue();

                // 准备将矩阵发送到sticker上
                // 首先得到最初的matrix
                Matrix matrix = new Matrix();
                matrix.set(StickerAnimator.this.getMatrix());

                PointF centerPoint = StickerAnimator.this.getMappedCenterPoint();
                matrix.postRotate(r, centerPoint.x, centerPoint.y);
                matrix.postScale(s, s, centerPoint.x, centerPoint.y);

                StickerAnimator.this.setAnimMatrix(matrix);
                StickerAnimator.this.reflushSticker();
            }
        };

        rotation.addUpdateListener(updateEvent);
        scale.addUpdateListener(updateEvent);
        set.playTogether(rotation, scale);
        return set;
    }

    /**
     * Moves the sticker vertically between -value and +value at a constant speed, forever.
     */
    private void drift(AnimFrame fame) {
        float range = fame.getValue();
        ValueAnimator driftAnimation = this.getDriftAnimation(fame.getTime(), range, ValueAnimator.INFINITE);
        this.animatorSet.play(driftAnimation);
    }

    /**
     * The alpha percent read after the temporary alpha is set to -1 is the value cancleAnimation
     * later restores. This reads the sticker directly, so a sticker must be attached.
     */
    private void flicker(final AnimFrame fame) {
        this.setAlpha(-1);
        this.savedAlphaPercent = this.sticker.getAlphaPercent();

        // The frame value, cast to int, is the lowest alpha percent of the flash.
        ValueAnimator flickerAnimation = this.getFlickerAnimation(fame.getTime(), (int) fame.getValue());
        this.animatorSet.play(flickerAnimation);
    }

    /**
     * Three steps, each a third of the frame time (integer division, so 1000 gives 333 ms each).
     * Each step holds its start matrix and jumps by its offset only when the value comes within
     * 0.5 of its end. With degree 10, the offsets are (-10,-10), then +20 in x, then (-10,+10).
     * The sticker visits (-10,-10) and (10,-10), and the final step returns the net offset to
     * (0,0).
     */
    private void fluctuation(final AnimFrame fame) {
        long duration = fame.getTime();

        final float degree = fame.getValue();

        // Shared by all three steps; each step's onAnimationStart overwrites it before that step's
        // updates read it.
        final Matrix origin = new Matrix();
        long eachTime = duration / 3;

        final ValueAnimator toBottom = ValueAnimator.ofFloat(0.f, -degree);
        toBottom.setDuration(eachTime);
        toBottom.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                origin.reset();
                // The first step starts from the base matrix, so every restarted cycle begins at
                // the sticker's resting position.
                origin.set(StickerAnimator.this.getMatrix());
            }
        });
        toBottom.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Float translateY = (Float) valueAnimator.getAnimatedValue();

                Matrix matrix = new Matrix();
                matrix.set(origin);
                if (translateY < (-degree + 0.5)) {
                    matrix.postTranslate(translateY, translateY);
                }
                StickerAnimator.this.setAnimMatrix(matrix);
                StickerAnimator.this.reflushSticker();
            }
        });

        final ValueAnimator resetTop = ValueAnimator.ofFloat(0.f, degree * 2);
        resetTop.setDuration(eachTime);
        resetTop.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                origin.reset();
                // Later steps start from the matrix the previous step left, so the offsets add up.
                origin.set(StickerAnimator.this.getAnimMatrix());
            }
        });
        resetTop.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Float translateY = (Float) valueAnimator.getAnimatedValue();

                Matrix matrix = new Matrix();
                matrix.set(origin);
                if (translateY > (degree * 2 - 0.5)) {
                    matrix.postTranslate(translateY, 0);
                }
                StickerAnimator.this.setAnimMatrix(matrix);
                StickerAnimator.this.reflushSticker();
            }
        });

        final ValueAnimator resetBottom = ValueAnimator.ofFloat(0.f, degree);
        resetBottom.setDuration(eachTime);
        resetBottom.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                origin.reset();
                origin.set(StickerAnimator.this.getAnimMatrix());
            }
        });
        resetBottom.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Float translateY = (Float) valueAnimator.getAnimatedValue();

                Matrix matrix = new Matrix();
                matrix.set(origin);
                if (translateY > degree - 0.5) {
                    matrix.postTranslate(-translateY, translateY);
                }
                StickerAnimator.this.setAnimMatrix(matrix);
                StickerAnimator.this.reflushSticker();
            }
        });


        this.animatorSet.playSequentially(
                toBottom,
                resetTop,
                resetBottom
        );
        // Restarts the three steps after the last one ends, looping until cancleAnimation removes
        // this listener.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animation.start();
            }
        });
    }

    /**
     * Without a sticker this gives (0,0), so every pivot falls on the origin.
     */
    private PointF getMappedCenterPoint() {
        return sticker == null ? new PointF() : sticker.getMappedCenterPoint();
    }

    /**
     * The angle runs 0 to 360 linearly and restarts forever. The sticker turns about its center
     * and is offset along a circle of radius three times the value. With value 10, the offset is
     * (30,0) at 0 degrees and (0,30) at 90 degrees.
     */
    private void gyroscope(AnimFrame frame) {

        final float degree = frame.getValue();
        final ValueAnimator animator = ValueAnimator.ofFloat(0, 360);
        animator.setDuration(frame.getTime());
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Float value = (Float) animator.getAnimatedValue();

                // 模拟陀螺仪：绕中心旋转并沿圆周平移
                Matrix matrix = new Matrix();
                matrix.set(StickerAnimator.this.getMatrix());

                PointF centerPoint = StickerAnimator.this.getMappedCenterPoint();

                float tx = (float) (degree * Math.cos(Math.toRadians(value)));
                float ty = (float) (degree * Math.sin(Math.toRadians(value)));

                matrix.postRotate(value, centerPoint.x, centerPoint.y);
                matrix.postTranslate(tx * 3, ty * 3);

                StickerAnimator.this.setAnimMatrix(matrix);
                StickerAnimator.this.reflushSticker();
            }
        });
        this.animatorSet.play(animator);
    }

    /**
     * 渐渐出现消失
     */
    public void graduallyInAndOut(AnimFrame frame) {


        // The alpha is saved before it is forced low, so cancleAnimation can restore it. The
        // sticker is dereferenced here, so one must be attached.
        this.setAlpha(-1);
        this.savedAlphaPercent = this.sticker.getAlphaPercent();

        long time = frame.getTime();

        // 先隐藏，再渐渐出现
        this.setAlpha(5);
        float value = frame.getValue();
        // Alpha 5 to 100 over the frame time. The value is forwarded as the seesaw angle that this
        // animator applies from its second play onward.
        ValueAnimator gradually = this.getAlphaAnimation(time, 100, false, value);
        // The swing lasts twice the frame time per leg, with 4 legs (repeat count 3). Because
        // initState is true, it leaves the sticker rotated by -value when it ends.
        ValueAnimator seesaw = this.getSeesawAnimation(value, time * 2, 3, true);

        // 渐渐消失
        ValueAnimator gradually2 = this.getAlphaAnimation(time, 100, true, value);


        // Each loop restarts hidden, matching the first pass, which began with alpha 5.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                StickerAnimator.this.setAlpha(5);
                animation.start();
            }
        });
        animatorSet.playSequentially(gradually,
                seesaw,
                gradually2);
        // Applies to every child added above, replacing the drift-style default curve on the alpha
        // and seesaw legs.
        animatorSet.setInterpolator(new LinearInterpolator());

    }

    @Override
    public void cancleAnimation() {
        if (this.animatorSet != null) {
            // The set's listeners are removed first, so the restart-on-end listeners added by the
            // builders do not start it again when end() fires. The children's own listeners stay
            // attached.
            this.animatorSet.removeAllListeners();
            this.animatorSet.end();
            this.animatorSet.cancel();

            // Only flicker and gradual effects save an alpha; any other type leaves this at -1, so
            // the alpha is not touched.
            if (this.savedAlphaPercent != -1) {
                this.setAlpha(this.savedAlphaPercent);
                this.savedAlphaPercent = -1;
            }

            this.started = false;
        }
    }

    @Override
    public boolean isRunning() {
        return this.animatorSet != null && this.animatorSet.isRunning();
    }

    /**
     * With REVERSE, repeat 1 means one pass down and one back; INFINITE keeps going. Each tick
     * offsets the base matrix vertically by the current value.
     */
    private ValueAnimator getDriftAnimation(long time, final float repeatDegree, int repeat) {
        final ValueAnimator animator = ValueAnimator.ofFloat(-repeatDegree, repeatDegree);
        animator.setDuration(time);
        animator.setRepeatCount(repeat);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Float translateY = (Float) animator.getAnimatedValue();

                Matrix matrix = new Matrix();
                matrix.set(getMatrix());
                matrix.postTranslate(0, translateY);

                StickerAnimator.this.setAnimMatrix(matrix);
                StickerAnimator.this.reflushSticker();
            }
        });
        return animator;
    }

    private ValueAnimator getBreatheAnimation(long time, float repeatDegree, int repeat) {
        // Three keyframes make each pass 1 to peak to 1; because the path is symmetric, REVERSE
        // passes look the same.
        ValueAnimator animator = ValueAnimator.ofFloat(1, repeatDegree, 1);
        animator.setDuration(time);
        animator.setRepeatCount(repeat);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Float value = (Float) valueAnimator.getAnimatedValue();

                Matrix matrix = new Matrix();
                matrix.set(getMatrix());

                PointF centerPoint = getMappedCenterPoint();
                matrix.postScale(value, value, centerPoint.x, centerPoint.y);

                StickerAnimator.this.setAnimMatrix(matrix);
                StickerAnimator.this.reflushSticker();
            }
        });
        return animator;
    }

    /**
     * With isBreath, a third keyframe 1 is appended. For example, value 2 not reversed gives 0 to
     * 2 to 1, while plain reversed gives 2 to 0.
     */
    private ValueAnimator getScaleAnimation(long time, float repeatDegree, final boolean isReverse, boolean isBreath) {
        ValueAnimator animator = ValueAnimator.ofFloat(isReverse ? repeatDegree : 0, isReverse ? 0 : repeatDegree);
        if (isBreath) {
            animator = ValueAnimator.ofFloat(isReverse ? repeatDegree : 0, isReverse ? 0 : repeatDegree, 1);
        }

        animator.setDuration(time);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Float value = (Float) valueAnimator.getAnimatedValue();

                Matrix matrix = new Matrix();
                matrix.set(getMatrix());

                PointF centerPoint = getMappedCenterPoint();
                matrix.postScale(value, value, centerPoint.x, centerPoint.y);

                StickerAnimator.this.setAnimMatrix(matrix);
                StickerAnimator.this.reflushSticker();
            }
        });
        return animator;
    }

    private ValueAnimator getAlphaAnimation(long time, int repeatDegree, boolean isReverse, float seesawDegree) {

        // A one-element array so the listeners can flip it. It starts false and becomes true after
        // this animator first ends, so from its second play onward each tick also rotates the base
        // matrix by -seesawDegree about the center.
        final boolean[] seesaw = {false};
        ValueAnimator alpha = ValueAnimator.ofInt(isReverse ? repeatDegree : 5, isReverse ? 5 : repeatDegree);
        alpha.setDuration(time);
        alpha.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {

                Matrix matrix = new Matrix();
                matrix.set(getMatrix());

                Integer value = (Integer) valueAnimator.getAnimatedValue();
                // Only percentages 6 to 94 are written. The endpoint ticks, such as 5 or 100,
                // leave the temporary alpha at the last in-range value.
                if (value > 5 && value < 95) {
                    StickerAnimator.this.setAlpha(value);
                }
                if (seesaw[0]) {
                    PointF centerPoint = getMappedCenterPoint();
                    matrix.postRotate(-seesawDegree, centerPoint.x, centerPoint.y);
                }

                StickerAnimator.this.setAnimMatrix(matrix);
                StickerAnimator.this.reflushSticker();
            }
        });
        alpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                seesaw[0] = true;
            }
        });
        return alpha;
    }

    private ValueAnimator getFlickerAnimation(long time, int alpha) {
        // Flashes from the given percent up to 100 and back forever, linearly. Each tick resets
        // the animation matrix to the base matrix; percentages of 5 or below are not written.
        ValueAnimator flash = ValueAnimator.ofInt(alpha, 100);
        flash.setDuration(time);
        flash.setInterpolator(new LinearInterpolator());
        flash.setRepeatCount(ValueAnimator.INFINITE);
        flash.setRepeatMode(ValueAnimator.REVERSE);
        flash.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {

                Matrix matrix = new Matrix();
                matrix.set(getMatrix());
                StickerAnimator.this.setAnimMatrix(matrix);

                Integer value = (Integer) valueAnimator.getAnimatedValue();
                if (value > 5) {
                    setAlpha(value);
                }

                StickerAnimator.this.reflushSticker();
            }
        });
        return flash;
    }

    private ValueAnimator getSeesawAnimation(float range, long duration, int repeat, final boolean initState) {
        final ValueAnimator seesaw = ValueAnimator.ofFloat(-range, range);
        seesaw.setDuration(duration);
        seesaw.setRepeatCount(repeat);
        seesaw.setRepeatMode(ValueAnimator.REVERSE);
        seesaw.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Float rotate = (Float) seesaw.getAnimatedValue();
                // The rotation is written only within 0.5 degrees of either extreme. For range 15,
                // that means below -14.5 or above 14.5, so the sticker snaps between the two tilts
                // while the rest of the tick only re-reports bounds.
                if (rotate < (-range + 0.5) || rotate > (range - 0.5)) {

                    Matrix matrix = new Matrix();
                    matrix.set(getMatrix());

                    PointF centerPoint = getMappedCenterPoint();
                    matrix.postRotate(rotate, centerPoint.x, centerPoint.y);

                    StickerAnimator.this.setAnimMatrix(matrix);
                }
                StickerAnimator.this.reflushSticker();
            }
        });
        seesaw.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // initState true leaves the sticker tilted by -range after the last swing instead
                // of at whatever angle the final tick set.
                if (initState) {

                    Matrix matrix = new Matrix();
                    matrix.set(getMatrix());

                    PointF centerPoint = getMappedCenterPoint();
                    matrix.postRotate(-range, centerPoint.x, centerPoint.y);

                    StickerAnimator.this.setAnimMatrix(matrix);
                    StickerAnimator.this.reflushSticker();
                }
            }
        });
        return seesaw;
    }

    @Override
    public void startAnimation() {
        // Requires a built set that is not running and has not been started since the last cancel.
        if (this.animatorSet != null && !this.animatorSet.isRunning()
                && !this.started) {

            // Re-targets the fly-in to the sticker's current position before starting.
            this.resetDiffuseData();
            this.animatorSet.start();
            this.started = true;
        }

    }

    /**
     * The fly-in end point becomes the mapped center minus half the sticker size, using integer
     * halves. For center (400,600) and size 200x100, it ends at (300,550). The animators start at
     * the bottom middle of the screen.
     */
    private void resetDiffuseData() {

        if (this.xAnimator != null && this.yAnimator != null) {
            PointF centerPoint = this.getMappedCenterPoint();
            Log.e(TAG, "startAnimation: " + centerPoint);
            this.xAnimator.setFloatValues(this.screenHalfWidth, centerPoint.x - this.getWidth() / 2);
            this.yAnimator.setFloatValues(this.screenHeight, centerPoint.y - this.getHeight() / 2);
        }
    }

    /**
     * Four animators share one listener. Position eases from the bottom middle of the screen to
     * the sticker's center, while rotation runs 0 to 360 and scale 0 to 1 about the moving sticker
     * center.
     */
    private AnimatorSet getFlyAnimation(AnimFrame fame) {
        AnimatorSet animatorSet = new AnimatorSet();
        PointF centerPoint = this.getMappedCenterPoint();

        float endX = centerPoint.x;
        float endY = centerPoint.y;
        float screenWidth = ScreenAdapter.screenWidth();
        this.screenHeight = ScreenAdapter.screenHeight();
        this.screenHalfWidth = screenWidth / 2;

        this.yAnimator = ValueAnimator.ofFloat(this.screenHeight, endY);
        yAnimator.setDuration(fame.getTime());
        yAnimator.setInterpolator(new DecelerateInterpolator());

        this.xAnimator = ValueAnimator.ofFloat(this.screenHalfWidth, endX);
        xAnimator.setDuration(fame.getTime());
        xAnimator.setInterpolator(new DecelerateInterpolator());

        final ValueAnimator rotation = ValueAnimator.ofFloat(0, 360);
        rotation.setDuration(fame.getTime());

        final ValueAnimator scale = ValueAnimator.ofFloat(0, 1);
        scale.setDuration(fame.getTime());
        ValueAnimator.AnimatorUpdateListener listener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                float tranY = (float) StickerAnimator.this.yAnimator.getAnimatedValue();
                float tranX = (float) StickerAnimator.this.xAnimator.getAnimatedValue();
                float value = (float) rotation.getAnimatedValue();
                float s = (float) scale.getAnimatedValue();

                //准备将矩阵发送到sticker上
                Matrix matrix = new Matrix();
                // Built from an identity matrix, so the sticker's own matrix is ignored while
                // flying; position comes only from the x and y animators.
                matrix.postTranslate(tranX, tranY);
                matrix.postRotate(value, tranX + StickerAnimator.this.getWidth() / 2,
                        tranY + StickerAnimator.this.getHeight() / 2);
                matrix.postScale(s, s, tranX + StickerAnimator.this.getWidth() / 2,
                        tranY + StickerAnimator.this.getHeight() / 2);


                StickerAnimator.this.setAnimMatrix(matrix);
                StickerAnimator.this.reflushSticker();
            }
        };

        yAnimator.addUpdateListener(listener);
        xAnimator.addUpdateListener(listener);
        rotation.addUpdateListener(listener);
        scale.addUpdateListener(listener);


        animatorSet.playTogether(yAnimator, xAnimator, rotation, scale);
        return animatorSet;
    }

    @Override
    public void setListener(StickerUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * The sticker is attached before building, because the builders read its center, size, matrix
     * and alpha.
     */
    public void setAnimation(AnimFrame frame, Sticker sticker) {
        this.sticker = sticker;
        this.setAnimation(frame);
    }

    @Override
    public void setAnimation(AnimFrame frame) {
        // A null frame is ignored and the current animation keeps running.
        if (frame == null) {
            return;
        }
        AnimType animType = frame.getType();

        // Any running set is cancelled, and its saved alpha restored, before its replacement is
        // built.
        this.cancleAnimation();
        this.animatorSet = new AnimatorSet();

        if (animType == AnimType.seesaw) {
            seesaw(frame);
        } else if (animType == AnimType.fluctuation) {
            this.fluctuation(frame);
        } else if (animType == AnimType.gyroscope) {
            this.gyroscope(frame);
        } else if (animType == AnimType.breathe) {
            this.breathe(frame);
        } else if (animType == AnimType.drift) {
            this.drift(frame);
        } else if (animType == AnimType.bomb) {
            this.bomb(frame);
        } else if (animType == AnimType.diffuse) {
            this.diffuse(frame);
        } else if (animType == AnimType.gradually) {
            this.graduallyInAndOut(frame);
        } else if (animType == AnimType.none) {
            this.cancleAnimation();
        } else if (animType == AnimType.flicker) {
            this.flicker(frame);
        }
    }


    /**
     * Maps the rectangle (0,0,width,height) through the animation matrix and reports it rounded to
     * integers. A pure translate of (10,20) on a 100x50 sticker gives (10,20,110,70). Nothing is
     * reported without a listener, matrix or non-zero size.
     */
    private void reflushSticker() {
        if (this.listener != null) {
            Matrix matrix = this.getAnimMatrix();
            if (matrix != null && this.sticker != null && this.sticker.getWidth() != 0
                    && this.sticker.getHeight() != 0) {
                RectF rectF = new RectF(0, 0, this.sticker.getWidth(), this.sticker.getHeight());
                matrix.mapRect(rectF);
                Rect rect = new Rect();
                rectF.round(rect);
                listener.onUpdate(rect);
            }
        }
    }

    private void setAnimMatrix(Matrix matrix) {
        if (this.sticker != null) {
            this.sticker.setAnimMatrix(matrix);
        }

    }


    private void seesaw(AnimFrame frame) {
        float rotate = frame.getValue();
        ValueAnimator seesaw = this.getSeesawAnimation(rotate, frame.getTime(), ValueAnimator.INFINITE, false);
        this.animatorSet.play(seesaw);
    }

    /**
     * Returns null without a sticker; Android's Matrix.set(null) then resets the copy to identity.
     */
    private Matrix getMatrix() {
        return this.sticker != null ? this.sticker.getMatrix() : null;
    }

    private Matrix getAnimMatrix() {
        return this.sticker == null ? null : this.sticker.getAnimMatrix();
    }

    /**
     * Receives -1, 5, animated percentages or the saved percent, and forwards them as the
     * sticker's temporary alpha.
     */
    private void setAlpha(Integer alpha) {
        if (this.sticker != null) {
            this.sticker.setTempAlpha(alpha);
        }

    }
}
