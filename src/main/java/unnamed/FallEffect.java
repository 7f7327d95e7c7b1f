/*
 * Runs a falling-items animation over a host view, either an AnimationEffectView or a StickerView.
 * The setters only store settings. play() clears the old items, builds one template FallObject
 * with FallObject.Builder, and addFallObject copies it maxNum times, sized to the host. The host's
 * draw calls onDraw with a Handler. onDraw paints every item into an offscreen bitmap and posts
 * animationTask, which moves the items and invalidates their areas, and that leads to the next
 * frame. A root view must come from a constructor, or nothing is added or drawn for play().
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.syronor.mood.view.animation.AnimationEffectView;
import com.syronor.mood.view.photoeditor.sticker.StickerView;

import java.util.ArrayList;
import java.util.List;

public class FallEffect {

    /**
     * Raw list of FallObject instances, so it is cast back on every read.
     */
    private List fallObjects;
    private int effectsId;
    private boolean debug;

    /**
     * Host view, which stays null after the no-argument constructor, and then addFallObject and
     * setClickListener return without doing anything.
     */
    private View root;

    /**
     * Delay in milliseconds between animation steps, used only when powerMode is false.
     */
    private int frameDelay = 15;
    /**
     * When true, the next step is posted at once instead of after frameDelay.
     */
    private boolean powerMode = true;

    /**
     * Landing area for the items. addFallObject replaces these values with the host's measured
     * size, so the setters only count when the root is of neither host type.
     */
    private int viewWidth;
    private int viewHeight;
    // 图片宽
    private int itemWidth;
    // 图片高
    private int itemHeight;
    // 最大数量
    private int maxNum;
    // 下落速度
    private int speed;
    private boolean randomSpeed;
    // 左右摆动最大速度
    private int wind;
    private boolean randomWind;
    private boolean changeWind;
    // 是否只显示一遍
    private boolean once;
    // 浮动模式
    private int floatMode;
    // 是否预览
    private boolean preView;
    private boolean autoPlay;
    // 是否穿透
    private boolean trans;
    // 透视宽度比例
    private float transWidth = 0;
    // 透视高度比例
    private float transHeight = 0;
    // 是否旋转起来
    private boolean rotate;
    // 是否随机大小
    private boolean randomSize;
    // 随机大小的范围
    private float randomSizeMax;
    private float randomSizeMin;
    /**
     * Tag that groups item start positions in addFallObject, and is passed to the builder only by
     * the list overload of play.
     */
    private String tag;

    public int getEffectsId() {
        return effectsId;
    }

    public void setEffectsId(int effectsId) {
        this.effectsId = effectsId;
    }

    /**
     * Offscreen frame buffer, reused between frames and remade only when the canvas size changes.
     */
    private Bitmap frameBitmap = null;
    private Canvas frameCanvas = null;

    public FallEffect() {
        fallObjects = new ArrayList();
    }

    public FallEffect(AnimationEffectView root) {
        this.root = root;
        fallObjects = new ArrayList();
    }

    /**
     * Sticker hosts get defaults: 10 items at speed 5, a fixed speed, repeated falling and no
     * pass-through.
     */
    public FallEffect(StickerView root) {
        this.root = root;
        fallObjects = new ArrayList();
        setMaxNum(10);
        setSpeed(5);
        setRandomSpeed(false);
        setOnce(false);
        setTrans(false);
    }

    /**
     * One animation step: it moves every item and invalidates only its area, so the host redraws
     * those regions and calls onDraw again, and onDraw posts this task again.
     */
    private Runnable animationTask = new Runnable() {
        @Override
        public void run() {

            if (debug) {
                debug();
            }

            if (fallObjects.size() > 0) {
                for (int i = 0; i < fallObjects.size(); i++) {
                    FallObject baseFallObject = (FallObject) fallObjects.get(i);
                    baseFallObject.moveObject();

                    // dirty is the item's own bounds Rect, not a copy, so the 2-pixel margin on
                    // each side is written into that Rect.
                    Rect dirty = baseFallObject.bounds;
                    dirty.bottom = dirty.bottom + 2;
                    dirty.right = dirty.right + 2;
                    dirty.top = dirty.top - 2;
                    dirty.left = dirty.left - 2;

                    root.invalidate(dirty);
                }
            }

        }
    };

    /**
     * Zero means no frame has been timed yet.
     */
    private long lastFrameTime = 0;

    /**
     * Logs frames per second as 1000 divided by the milliseconds since the last call, so 20 ms
     * gives 50. The first call and a zero gap only record the time, which also avoids dividing by
     * zero.
     */
    private void debug() {
        long now = System.currentTimeMillis();
        long pastedTime = now - lastFrameTime;
        if (lastFrameTime != 0 && pastedTime > 0) {
            long fps = 1000 / pastedTime;
            Log.e("AnimationEffect", "FPS :  " + fps);
        }
        lastFrameTime = now;
    }

    /**
     * The listener is ignored and only this instance is returned for chaining.
     */
    public FallEffect setFinishListener(final FinishListener finishListener) {
        return this;
    }

    /**
     * Replaces the host's touch listener. On ACTION_DOWN the first unfinished item under the touch
     * point gets the callback and the event is consumed. Other touches return false, so the host
     * handles them.
     */
    public FallEffect setClickListener(final FallClickListener clickListener) {
        if (root == null) {
            return this;
        }
        root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    for (Object baseFall : fallObjects) {
                        FallObject baseFallObject = (FallObject) baseFall;
                        if (!baseFallObject.finished) {
                            if (baseFallObject.isClickAt(event.getX(), event.getY())) {
                                clickListener.onFallClickDown(baseFallObject);
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
        });
        return this;
    }

    /**
     * Size of the default display in pixels, used as the fallback landing area.
     */
    public static Rect getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Rect outSize = new Rect();
        wm.getDefaultDisplay().getRectSize(outSize);
        return outSize;
    }

    /**
     * Works out the landing area, then adds num new items that share the template's source.
     */
    public void addFallObject(FallObject fallItem, int num) {
        if (root == null) {
            return;
        }

        // Nothing is added once ViewUtils reports the host's context as destroyed.
        if (ViewUtils.isDestroyed(root.getContext())) {
            return;
        }

        if (root instanceof AnimationEffectView) {
            AnimationEffectView rootView = (AnimationEffectView) root;
            viewWidth = rootView.getViewWidth();
            viewHeight = rootView.getViewHeight();

            // A preview with an unmeasured view falls back to a fixed area of 160 by 213 dp.
            if ((viewHeight == 0 || viewWidth == 0) && preView) {
                viewWidth = DensityUtils.dp2px(root.getContext(), 160);
                viewHeight = DensityUtils.dp2px(root.getContext(), 213);
            }
        } else if (root instanceof StickerView) {
            StickerView stickerView = (StickerView) root;
            viewWidth = stickerView.getWidth();
            viewHeight = stickerView.getHeight();
        }

        // Any dimension that is still zero or negative falls back to the screen size.
        if (viewWidth <= 0) {
            viewWidth = getScreenSize(root.getContext()).width();
        }

        if (viewHeight <= 0) {
            viewHeight = getScreenSize(root.getContext()).height();
        }

        for (int i = 0; i < num; i++) {
            // Each new item gets only the template's source and the landing size through this
            // constructor.
            FallObject f = new FallObject(fallItem.source, viewWidth, viewHeight);
            // For tags starting with ke18 or ke19, items are grouped by index: 0–3 go to position
            // 0, 4–7 to 1, 8–10 to 2, and the rest to 3. For example, 12 items give groups of 4,
            // 4, 3 and 1.
            if (tag != null && (tag.startsWith("ke18") || tag.startsWith("ke19"))) {
                if (i < 4) {
                    f.setPosition(0);
                } else if (i < 8) {
                    f.setPosition(1);
                } else if (i < 11) {
                    f.setPosition(2);
                } else {
                    f.setPosition(3);
                }
            }
            fallObjects.add(f);
        }
        // A full invalidate starts the first onDraw, which then drives the animation loop.
        root.invalidate();
    }

    /**
     * Releases the items before emptying the list, so play() replaces the running items instead of
     * adding to them.
     */
    public void clear() {
        if (fallObjects != null) {
            release();
            fallObjects.clear();
        }
    }

    /**
     * Drops every stored source, so a later play() with no argument does nothing. The list is
     * cleared in place, and that list is the one the caller passed in.
     */
    public void clearBitmap() {
        itemBitmap = null;
        itemDrawable = null;
        if (itemBitmaps != null && itemBitmaps.size() != 0) {
            itemBitmaps.clear();
            if (getRoot() != null) {
                getRoot().invalidate();
            }
        }
    }

    public View getRoot() {
        return root;
    }

    /**
     * Each call draws one frame and either schedules the next step or ends the effect. Nothing
     * happens while there are no items.
     */
    public void onDraw(Canvas canvas, Handler animationHandler) {

        if (fallObjects.size() > 0) {

            // A missing buffer or one of a different size is replaced, and the old bitmap is
            // recycled to free its pixels.
            if (frameBitmap == null || frameBitmap.getWidth() != canvas.getWidth() || frameBitmap.getHeight() != canvas.getHeight()) {
                if (frameBitmap != null) {
                    frameBitmap.recycle();
                }
                frameBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
                frameCanvas = new Canvas(frameBitmap);
            } else {
                // A reused buffer is wiped to transparent so items are not drawn again at their
                // old positions.
                frameCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            }

            // Stays false only if every item reports finished after drawing.
            boolean hasUnfinished = false;
            for (int i = 0; i < fallObjects.size(); i++) {
                ((FallObject) fallObjects.get(i)).drawObject(frameCanvas);
                if (!((FallObject) fallObjects.get(i)).finished) {
                    hasUnfinished = true;
                }
            }

            canvas.drawBitmap(frameBitmap, 0, 0, null);

            // 还有没掉下来的就继续
            if (hasUnfinished) {
                // Another step is scheduled only while some item is still falling.
                if (powerMode) {
                    animationHandler.post(animationTask);
                } else {
                    animationHandler.postDelayed(animationTask, frameDelay);
                }
            } else {
                // Once all items have finished they are released and removed, so later calls draw
                // nothing until play is called again.
                clear();
            }

        }
    }

    /**
     * play() uses the first source that is set, checking the bitmap, then the drawable, then the
     * bitmap list.
     */
    private Bitmap itemBitmap;

    private Drawable itemDrawable;

    private List itemBitmaps;

    public FallEffect setItemBitmap(Bitmap bitmap) {
        return setItemBitmap(bitmap, false);
    }

    /**
     * With start set to true, the bitmap is played at once, using the settings stored so far.
     */
    public FallEffect setItemBitmap(Bitmap bitmap, boolean start) {
        this.itemBitmap = bitmap;
        if (start) {
            play(bitmap);
        }
        return this;
    }

    public FallEffect setItemDrawable(Drawable drawable) {
        return setItemDrawable(drawable, false);
    }

    public FallEffect setItemDrawable(Drawable drawable, boolean start) {
        this.itemDrawable = drawable;
        if (start) {
            play(drawable);
        }
        return this;
    }

    public FallEffect setItemBitmap(List<Bitmap> bitmaps) {
        return setItemBitmap(bitmaps, false);
    }

    /**
     * The list is stored by reference, and clearBitmap empties that same list.
     */
    public FallEffect setItemBitmap(List<Bitmap> bitmaps, boolean start) {
        this.itemBitmaps = bitmaps;
        if (start) {
            play(bitmaps);
        }
        return this;
    }

    /**
     * 设置视图着陆尺寸
     */
    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    /**
     * 设置视图着陆尺寸
     */
    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    /**
     * 设置物体尺寸
     */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    /**
     * 设置物体尺寸
     */
    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    /**
     * 设置下落时的自转
     */
    public void setRotate(boolean rotate) {
        this.rotate = rotate;
    }

    /**
     * 设置最大数量
     */
    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    /**
     * 设置拟下落速度的最大数值
     */
    public void setSpeed(int speed) {
        this.speed = speed;
    }

    /**
     * 下落速度是否随机
     */
    public void setRandomSpeed(boolean randomSpeed) {
        this.randomSpeed = randomSpeed;
    }

    /**
     * 设置风速最大值
     */
    public void setWind(int wind) {
        this.wind = wind;
    }

    /**
     * 风速是否随机
     */
    public void setRandomWind(boolean randomWind) {
        this.randomWind = randomWind;
    }

    /**
     * 是否变换风向与风速
     */
    public void setChangeWind(boolean changeWind) {
        this.changeWind = changeWind;
    }

    /**
     * 设置是否只显示一遍
     */
    public void setOnce(boolean once) {
        this.once = once;
    }

    /**
     * 设置浮动模式
     */
    public void setFloatMode(int floatMode) {
        this.floatMode = floatMode;
    }

    /**
     * 设置是否预览
     */
    public void setPreView(boolean preView) {
        this.preView = preView;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * 设置是否穿透下落
     */
    public void setTrans(boolean trans) {
        this.trans = trans;
    }

    /**
     * 设置是否穿透下落以及穿透视图尺寸
     */
    public void setTrans(boolean trans, float rW, float rH) {
        this.trans = trans;
        this.transWidth = rW;
        this.transHeight = rH;
    }

    /**
     * 设置是否随机物体尺寸大小，以及大小变化范围
     */
    public void setRandomSize(boolean randomSize, float min, float max) {
        // play passes these to the builder with the maximum first and the minimum second.
        this.randomSize = randomSize;
        this.randomSizeMin = min;
        this.randomSizeMax = max;
    }

    /**
     * 是否开启随机大小下落
     */
    public void setRandomSize(boolean randomSize) {
        this.randomSize = randomSize;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Plays the stored source picked in the order bitmap, drawable, list; with none set it does
     * nothing and the current items stay.
     */
    public void play() {
        if (itemBitmap != null) {
            play(itemBitmap);
        } else if (itemDrawable != null) {
            play(itemDrawable);
        } else if (itemBitmaps != null) {
            play(itemBitmaps);
        }
    }

    /**
     * Clears first, so a null argument simply stops the current effect. Otherwise it builds one
     * template from the stored settings and adds maxNum copies.
     */
    public void play(Object o) {
        clear();

        if (o == null) {
            return;
        }

        // This overload does not pass the tag to the builder, but addFallObject still applies tag
        // grouping.
        addFallObject(
                new FallObject.Builder(o)
                        .setSpeed(speed, randomSpeed)
                        .setWind(wind, randomWind, changeWind)
                        .setSize(itemWidth, itemHeight)
                        .setRandomSize(randomSize, randomSizeMax, randomSizeMin)
                        .setOnce(once)
                        .setFloatMode(floatMode)
                        .setPreView(preView)
                        .setTrans(trans)
                        .setRotate(rotate)
                        .setTransHeight(transWidth, transHeight)
                        .build(), maxNum);
    }

    /**
     * A null or empty list clears the effect and returns.
     */
    public void play(List<Bitmap> o) {
        clear();

        if (o == null || o.size() == 0) {
            return;
        }

        addFallObject(
                new FallObject.Builder(o)
                        .setSpeed(speed, randomSpeed)
                        .setWind(wind, randomWind, changeWind)
                        .setSize(itemWidth, itemHeight)
                        .setRandomSize(randomSize, randomSizeMax, randomSizeMin)
                        .setOnce(once)
                        .setFloatMode(floatMode)
                        .setPreView(preView)
                        .setTrans(trans)
                        .setRotate(rotate)
                        .setTransHeight(transWidth, transHeight)
                        .setTag(tag)
                        .build(), maxNum);
    }

    /**
     * When set, every animation step logs the frame rate through debug().
     */
    public void setDebug(boolean bebug) {
        this.debug = bebug;
    }

    public void setPowerMode(boolean powerMode) {
        this.powerMode = powerMode;
    }

    /**
     * Only releases each item, and the list keeps its entries until clear() empties it.
     */
    public void release() {
        if (fallObjects == null || fallObjects.size() == 0) {
            return;
        }
        for (Object object : fallObjects) {
            ((FallObject) object).release();
        }
    }

}
