/*
 * Each instance is one on-screen copy of a Builder's item. The constructor picks the copy's image
 * and scaled size and, when given a real parent size, places it at a start point with its own
 * speed, wind and spin. Per frame the owner calls moveObject to step the copy and then drawObject
 * to paint it. Both methods share x, y, angle and wind, and bounds is refreshed after every step
 * so that isClickAt matches what was drawn. A copy that crosses its end line restarts at its entry
 * edge, or stays finished when once is set.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.List;
import java.util.Random;

/**
 * One item of a FallEffect: an image (a bitmap, a drawable, or one frame picked from a bitmap list)
 * that falls (float mode 0), rises (1) or drifts sideways with the wind (2) across its parent.
 * The Builder holds the settings; FallEffect makes each copy from the built item's source, which
 * is that Builder.
 */
public class FallObject {

    public final Builder source;
    /**
     * Integer copy of the drawn area, refreshed by updateBounds after each placement or step;
     * fractional x and y are truncated, so an x of 10.9 gives a left edge of 10.
     */
    public final Rect bounds = new Rect();
    /**
     * Set when a once item passes its end line, or on release; nothing here clears it, and while
     * it is set moveObject and drawObject return at once.
     */
    public boolean finished;

    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private final int parentWidth;
    private final int parentHeight;

    private Bitmap bitmap;
    private Drawable drawable;
    private int width;
    private int height;
    private float x;
    private float y;
    private float speed;
    private float wind;
    private float angle;
    private float rotateSpeed;
    /**
     * -1, or any value outside 0 to 3, leaves the start anywhere across the width.
     */
    private int position = -1;

    public FallObject(Builder source, int parentWidth, int parentHeight) {
        this.source = source;
        this.parentWidth = parentWidth;
        this.parentHeight = parentHeight;
        // A Bitmap or Drawable is used as is. For a list, every copy draws its own random element,
        // which must be a Bitmap for the cast to hold. An empty list or any other type leaves both
        // images null, so the copy is sized from the Builder alone and never drawn.
        if (source.item instanceof Bitmap) {
            bitmap = (Bitmap) source.item;
        } else if (source.item instanceof Drawable) {
            drawable = (Drawable) source.item;
        } else if (source.item instanceof List && !((List) source.item).isEmpty()) {
            List list = (List) source.item;
            bitmap = (Bitmap) list.get(random.nextInt(list.size()));
        }
        float scale = 1f;
        if (source.randomSize) {
            float low = Math.min(source.sizeA, source.sizeB);
            float high = Math.max(source.sizeA, source.sizeB);
            // Uniform pick between the smaller and the larger factor: with factors 1.5 and 0.5 and
            // nextFloat 0.4, scale is 0.5 + 0.4 * 1.0 = 0.9.
            scale = low + random.nextFloat() * (high - low);
        }
        // A size set on the Builder wins over the image's own; a drawable without an intrinsic
        // size reports -1, which the floor below turns into 1.
        int w = source.width > 0 ? source.width : (bitmap != null ? bitmap.getWidth() : drawable != null ? drawable.getIntrinsicWidth() : 0);
        int h = source.height > 0 ? source.height : (bitmap != null ? bitmap.getHeight() : drawable != null ? drawable.getIntrinsicHeight() : 0);
        // Example: a 100 by 60 bitmap at scale 0.9 gives 90 by 54; the floor of 1 keeps the later
        // random ranges positive.
        width = Math.max(1, Math.round(w * scale));
        height = Math.max(1, Math.round(h * scale));
        // build passes a 0 by 0 parent, so the pattern item is never placed and keeps zero speed.
        if (parentWidth > 0 && parentHeight > 0) {
            start(source.preView);
        }
    }

    /**
     * Keeps the item's start inside one quarter (0 to 3) of the parent's width.
     */
    public void setPosition(int position) {
        this.position = position;
        x = startX();
        updateBounds();
    }

    private float startX() {
        // nextInt needs a positive bound, so every range here is floored at 1.
        int range = Math.max(1, parentWidth - width);
        if (position >= 0 && position < 4) {
            int quarter = Math.max(1, parentWidth / 4);
            // Example: a parent 400 wide, an item 50 wide, position 3: the quarter is 100, the
            // pick is 300 to 399, capped at 350 so the item stays inside the parent.
            return Math.min(range, position * quarter + random.nextInt(quarter));
        }
        return random.nextInt(range);
    }

    /**
     * Places the item at its entry edge (anywhere in the parent when spread is set) with its own
     * speed, wind and spin.
     */
    private void start(boolean spread) {
        // With randomSpeed, a speed of 5 gives 1 to 5 per step, and a speed of 0 or less still
        // gives 1; without it the set value is used, even 0.
        speed = source.randomSpeed ? 1 + random.nextInt(Math.max(1, source.speed)) : source.speed;
        // A random wind is uniform from -wind up to just under wind.
        wind = source.randomWind ? (random.nextFloat() * 2 - 1) * source.wind : source.wind;
        rotateSpeed = source.rotate ? random.nextFloat() * 4 - 2 : 0;
        angle = source.rotate ? random.nextInt(360) : 0;
        if (source.floatMode == 2) {
            y = random.nextInt(Math.max(1, parentHeight - height));
            if (spread) {
                x = random.nextInt(Math.max(1, parentWidth));
            } else {
                // Enters from the side the wind points away from, up to half a width beyond the
                // edge so copies arrive staggered: with wind -3 and a parent 400 wide, x starts at
                // 400 to 599.
                x = wind < 0 ? parentWidth + random.nextInt(Math.max(1, parentWidth / 2)) : -width - random.nextInt(Math.max(1, parentWidth / 2));
            }
        } else {
            x = startX();
            if (spread) {
                // spread is passed only by the constructor, from preView, and scatters first
                // copies over the whole parent; restarts always pass false.
                y = random.nextInt(Math.max(1, parentHeight));
            } else if (source.floatMode == 1) {
                // Rising copies start below the bottom and falling ones above the top, up to one
                // more parent height away, so copies do not arrive in a single row.
                y = parentHeight + random.nextInt(Math.max(1, parentHeight));
            } else {
                y = -height - random.nextInt(Math.max(1, parentHeight));
            }
        }
        updateBounds();
    }

    private void updateBounds() {
        bounds.set((int) x, (int) y, (int) x + width, (int) y + height);
    }

    /**
     * The end line: the parent's far edge, or the share of it given by setTransHeight when the item
     * passes through.
     */
    private float limit(int size, float ratio) {
        // Example: with trans set, a ratio of 0.5 and a parent 800 high, the end line is 400; with
        // trans off or a ratio of 0 or less it is the full 800.
        return source.trans && ratio > 0 ? size * ratio : size;
    }

    public void moveObject() {
        if (finished) {
            return;
        }
        // About one call in a hundred redraws the wind within plus or minus the set wind, but at
        // least 1, so even a zero wind can start to drift.
        if (source.changeWind && random.nextInt(100) == 0) {
            wind = (random.nextFloat() * 2 - 1) * Math.max(1, Math.abs(source.wind));
        }
        angle += rotateSpeed;
        boolean out;
        if (source.floatMode == 2) {
            // In drift mode the wind only picks the direction; the step is always speed.
            x += wind < 0 ? -speed : speed;
            // At the full limit, a leftward copy ends once its right edge passes 0, and a
            // rightward one once x passes the parent's width.
            out = wind < 0 ? x + width < parentWidth - limit(parentWidth, source.transWidth) : x > limit(parentWidth, source.transWidth);
        } else if (source.floatMode == 1) {
            y -= speed;
            x += wind;
            // Ends once the bottom edge rises above parentHeight minus the limit: above the top at
            // the full limit, above the middle at ratio 0.5.
            out = y + height < parentHeight - limit(parentHeight, source.transHeight);
        } else {
            y += speed;
            x += wind;
            // floatMode values other than 1 and 2 all take this falling path.
            out = y > limit(parentHeight, source.transHeight);
        }
        if (out) {
            if (source.once) {
                finished = true;
            } else {
                // start already refreshes bounds, hence the early return; a finished copy instead
                // gets bounds for its last step.
                start(false);
                return;
            }
        }
        updateBounds();
    }

    public boolean isClickAt(float px, float py) {
        // The touch point is truncated like bounds; Rect.contains includes the left and top edges
        // but not the right and bottom.
        return bounds.contains((int) px, (int) py);
    }

    public void drawObject(Canvas canvas) {
        if (finished) {
            return;
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            matrix.reset();
            // The bitmap is scaled first, then rotated about the item's centre in its own
            // coordinates, then moved into place; rotating after the translate would pivot around
            // the wrong point. A recycled bitmap is skipped because Canvas refuses to draw one.
            matrix.postScale((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
            matrix.postRotate(angle, width / 2f, height / 2f);
            matrix.postTranslate(x, y);
            canvas.drawBitmap(bitmap, matrix, paint);
        } else if (drawable != null) {
            // The rotation goes on the canvas and is undone by restore, so it does not carry over
            // to items drawn later.
            canvas.save();
            canvas.rotate(angle, x + width / 2f, y + height / 2f);
            // All copies share the Builder's one Drawable, so its bounds are set again right
            // before each draw.
            drawable.setBounds((int) x, (int) y, (int) x + width, (int) y + height);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Drops the item's image; the images belong to the effect's caller, so none is recycled here.
     */
    public void release() {
        finished = true;
        bitmap = null;
        drawable = null;
    }

    public static class Builder {
        private final Object item;
        private int speed;
        private boolean randomSpeed;
        private int wind;
        private boolean randomWind;
        private boolean changeWind;
        /**
         * A width or height of 0 or less keeps the image's own size.
         */
        private int width;
        private int height;
        private boolean randomSize;
        private float sizeA = 1f;
        private float sizeB = 1f;
        private boolean once;
        /**
         * 1 rises, 2 drifts sideways, and any other value falls.
         */
        private int floatMode;
        private boolean preView;
        private boolean trans;
        private boolean rotate;
        /**
         * Shares of the parent's width and height that act as end lines, used only while trans is
         * set and the share is above 0.
         */
        private float transWidth;
        private float transHeight;
        private String tag;

        /**
         * The item is a Bitmap, a Drawable or a list of Bitmaps (each copy picks one).
         */
        public Builder(Object item) {
            this.item = item;
        }

        /**
         * speed is the distance moved per moveObject call; with randomSpeed each copy draws its
         * own value from 1 to speed.
         */
        public Builder setSpeed(int speed, boolean randomSpeed) {
            this.speed = speed;
            this.randomSpeed = randomSpeed;
            return this;
        }

        /**
         * wind is the sideways drift per step. randomWind gives each copy its own value within
         * plus or minus wind, and changeWind lets that value change while the copy moves.
         */
        public Builder setWind(int wind, boolean randomWind, boolean changeWind) {
            this.wind = wind;
            this.randomWind = randomWind;
            this.changeWind = changeWind;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * A random scale between the two factors, in either order.
         */
        public Builder setRandomSize(boolean randomSize, float sizeA, float sizeB) {
            this.randomSize = randomSize;
            this.sizeA = sizeA;
            this.sizeB = sizeB;
            return this;
        }

        /**
         * When true, a copy that passes its end line finishes instead of restarting.
         */
        public Builder setOnce(boolean once) {
            this.once = once;
            return this;
        }

        public Builder setFloatMode(int floatMode) {
            this.floatMode = floatMode;
            return this;
        }

        /**
         * Affects only each copy's first placement.
         */
        public Builder setPreView(boolean preView) {
            this.preView = preView;
            return this;
        }

        public Builder setTrans(boolean trans) {
            this.trans = trans;
            return this;
        }

        public Builder setRotate(boolean rotate) {
            this.rotate = rotate;
            return this;
        }

        /**
         * Takes both ratios despite its name; the width share matters only in drift mode.
         */
        public Builder setTransHeight(float transWidth, float transHeight) {
            this.transWidth = transWidth;
            this.transHeight = transHeight;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * The pattern item: it has no parent size, so it is not placed; FallEffect copies it.
         */
        public FallObject build() {
            return new FallObject(this, 0, 0);
        }
    }
}
