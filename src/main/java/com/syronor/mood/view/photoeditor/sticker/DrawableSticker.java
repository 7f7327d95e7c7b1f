/*
 * Holds one sticker image and draws it. The image can be a static bitmap, a GIF, a Lottie JSON
 * animation, or a bitmap loaded through Glide, and it is drawn into realBounds under the sticker's
 * transform matrix. Constructors copy settings from a StickerInfoEntity or from another
 * DrawableSticker. They then load fileName through setDrawable, or, for animated or sound
 * stickers, load the entry at actIndex of actUrls through switchActSticker, which also starts that
 * entry's voice through SoundManager. Lottie and Glide loads finish later: they replace drawable
 * and realBounds, set jsonReady and call the JsonLoadedListener, which invalidate(StickerView)
 * installs to repaint the view. autoPlay schedules actRunnable on the handler to step to the next
 * entry once a second until removeCallbacks stops it.
 */
package com.syronor.mood.view.photoeditor.sticker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syronor.mood.entity.StickerInfoEntity;
import com.syronor.mood.entity.TemplateEditorEntity;
import com.syronor.mood.entity.http.HttpStickerEntity;

import java.io.IOException;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import com.airbnb.lottie.LottieComposition;
import unnamed.DensityUtils;
import unnamed.StringUtils;
import unnamed.AssetPathUtils;
import unnamed.AnimFrame;
import unnamed.ColorUtils;
import pl.droidsonroids.gif.AnimationListener;
import unnamed.GlideHolder;
import unnamed.SoundManager;
import unnamed.LottieLoadListener;
import unnamed.TechoFileUtil;
import unnamed.ViewUtils;
import unnamed.BitmapUtils;
import unnamed.TextHelper;

/**
 * A sticker whose content is a single Drawable; the sizes kept in width, height and realBounds
 * decide the area it is drawn into before the inherited matrix is applied.
 */
public class DrawableSticker extends Sticker {
    /**
     * Created with the no-argument Handler constructor, so it binds to the Looper of the thread
     * that builds the sticker; actRunnable runs on that thread.
     */
    Handler handler = new Handler();
    /**
     * Advances one entry and then reposts itself, so once started it keeps stepping through
     * actUrls until removeCallbacks or autoPlay removes it.
     */
    Runnable actRunnable = new Runnable() {
        @Override
        public void run() {
            switchActSticker(1);

            handler.postDelayed(this, 1000); // 1000 milliseconds = 1 second
        }
    };
    private final Context context;
    private boolean act; //动态开关
    private int actType = 0; //动态效果
    /**
     * Index into actUrls of the entry currently shown; switchActSticker resets it to 0 when a step
     * goes out of range.
     */
    private int actIndex = 0;//动画播放
    private int discolor = 0;//变色
    private int brushType = 0;//画笔类型
    private int restrictions = 0;//限制类型
    private boolean sound;//是否有语音
    private boolean gif;//是否有gif
    /**
     * Playback count: 1 means play once, which gives Lottie repeat count 0, GIF loop count 1 and
     * skipping entry 0 in switchActSticker. -1 is passed to the GIF as loop count 0.
     */
    private int playCount = -1;//播放次数
    /**
     * Set when switching to a GIF or JSON entry; the next Glide completion then skips calling the
     * JsonLoadedListener once and clears the flag.
     */
    private boolean actPlaying = false;
    private String color;
    private Drawable drawable;
    private String fileName;
    private String shapeFileName;
    /**
     * Raw list; every reader casts its items to HttpStickerEntity.StickerActEntity.
     */
    private List actUrls;
    /**
     * When true, JSON files whose names start with "mj" are swapped for a static image through
     * replaceJsonToPng instead of a Lottie animation.
     */
    private boolean lockJson;
    /**
     * Rectangle at the origin with the current width and height; drawable is stretched into it
     * before the matrix is applied.
     */
    private Rect realBounds;//mapped bounds with width and height of bitmap
    private Rect cutRect;//裁剪区域
    private int cutType;//裁剪类型
    private int width = 0;
    private int height = 0;
    private String soundId;

    private Runnable roateAnimator;

    /**
     * False while a Lottie or Glide load is pending; invalidate uses it to decide whether to
     * repaint now or wait for the listener.
     */
    private boolean jsonReady;
    private JsonLoadedListener jsonLoadedListener;
    /**
     * Only stored here and returned by its getter; nothing in this class reads it.
     */
    private float soundRotation;

    public DrawableSticker(Context context) {
        this.context = context;
    }

    /**
     * Sizes come from the drawable's intrinsic size. With a null drawable, realBounds stays null,
     * which is harmless because draw returns early when drawable is null.
     */
    public DrawableSticker(Context context, Drawable drawable) {
        this.context = context;

        this.drawable = drawable;
        if (drawable == null) {
            return;
        }
        int fillWidth = drawable.getIntrinsicWidth();
        int fillHeight = drawable.getIntrinsicHeight();
        setRealBounds(fillWidth, fillHeight);
    }


    public DrawableSticker(Context context, String fileName, ModeType type) {
        this(context, fileName, type, 0, 0);
    }

    /**
     * Delegates with width and height 0, which later means "use the loaded image's own size".
     */
    public DrawableSticker(Context context, String fileName, ModeType type, int brushType) {
        this(context, fileName, type, brushType, 0, 0);
    }

    public DrawableSticker(Context context, String fileName, ModeType type, int width, int height) {
        this(context, new StickerInfoEntity(fileName, type), width, height);
    }

    public DrawableSticker(Context context, String fileName, ModeType type, String shapeFileName, int width, int height) {
        this(context, new StickerInfoEntity(fileName, shapeFileName, type), width, height);
    }

    /**
     * brushType is assigned after delegation, so this argument replaces the brush type the entity
     * supplied.
     */
    public DrawableSticker(Context context, String fileName, ModeType type, int brushType, int width, int height) {
        this(context, new StickerInfoEntity(fileName, type), width, height);
        this.brushType = brushType;
    }

    public DrawableSticker(Context context, StickerInfoEntity entity) {
        this(context, entity, 0, 0);
    }

    /**
     * Main constructor. Width or height of 0 or less is replaced by the loaded image's size. Plain
     * stickers load fileName directly; act or sound stickers instead load the actUrls entry at the
     * saved actIndex by calling switchActSticker with step 0.
     */
    public DrawableSticker(Context context, StickerInfoEntity entity, int width, int height) {
        this.context = context;
        if (entity == null) {
            return;
        }

        type = entity.getType();
        fileName = entity.getSticker();
        shapeFileName = entity.getShape();
        gif = entity.isGif();
        act = entity.isAct();

        sound = entity.isSound();
        actType = entity.getActType();
        actIndex = entity.getActIndex();
        actUrls = entity.getActUrls();

        discolor = entity.getDiscolor();
        brushType = entity.getBrushType();
        restrictions = entity.getRestrictions();
        playCount = entity.getPlaycount();
        lockJson = entity.isLockJson();

        if (!entity.isAct() && !entity.isSound()) {
            setDrawable(gif, fileName, width, height);
        } else {
            switchActSticker(0, width, height);
        }
    }

    private boolean isOld() {
        return false;
    }

    /**
     * Copy constructor. With isReuse the new sticker shares the very same Drawable instance as the
     * source. Otherwise it builds its own: a Lottie animation for JSON names, a freshly loaded
     * GIF, or a new drawable made from the source's drawable for static images.
     */
    public DrawableSticker(Context context, @NonNull DrawableSticker sticker, boolean isReuse) {
        this.context = context;
        if (sticker == null) {
            return;
        }

        type = sticker.getType();
        fileName = sticker.getFileName();
        shapeFileName = sticker.getShapeFileName();
        color = sticker.getColor();
        gif = sticker.isGif();
        act = sticker.isAct();

        sound = sticker.isSound();
        actType = sticker.getActType();
        actIndex = sticker.getActIndex();
        actUrls = sticker.getActUrls();

        discolor = sticker.getDiscolor();
        brushType = sticker.getBrushType();
        restrictions = sticker.getRestrictions();
        playCount = sticker.playCount;
        cutRect = sticker.cutRect;
        cutType = sticker.cutType;

        lockJson = sticker.getIsLockJson();

        if (!isReuse) {
            if (gif) {
                if (BitmapUtils.isJson(fileName)) {
                    if (lockJson && needLock(fileName)) {
                        replaceJsonToPng(fileName, this.width, this.height);
                    } else {
                        // The composition arrives through the listener, so the empty
                        // LottieDrawable is installed at once and filled, started and measured
                        // when the callback runs.
                        LottieDrawable lottieDrawable = new LottieDrawable();
                        TechoFileUtil.getStickerLottieDrawable(context, fileName, new LottieLoadListener<LottieComposition>() {
                            @Override
                            public void onResult(LottieComposition composition) {

                                Log.e("TAG", "getStickerLottieDrawable : LottieComposition " + composition);
                                if (lottieDrawable == null) return;

                                lottieDrawable.setComposition(composition);
                                // Repeat count 0 plays the animation once for playCount 1; any
                                // other count loops forever.
                                lottieDrawable.setRepeatCount(playCount == 1 ? 0 : LottieDrawable.INFINITE);
                                lottieDrawable.playAnimation();

                                if (width < 0 &&
                                        height < 0)
                                    setRealBounds(lottieDrawable.getIntrinsicWidth(), lottieDrawable.getIntrinsicHeight());

                                if (jsonLoadedListener != null) {
                                    jsonLoadedListener.onJsonLoaded();
                                }
                            }
                        });

                        width = width <= 0 ? lottieDrawable.getIntrinsicWidth() : width;
                        height = height <= 0 ? lottieDrawable.getIntrinsicHeight() : height;
                        drawable = lottieDrawable;
                    }

                } else {
                    Drawable gifDrawable = TechoFileUtil.getStickerGifDrawable(context, fileName);
                    drawable = gifDrawable;
                    if (gifDrawable != null) {
                        // Visibility is set to false with restart false, so the copied GIF starts
                        // hidden without being restarted.
                        gifDrawable.setVisible(false, false);
                    }
                }
            } else {
                drawable = BitmapUtils.getNewDrawable(sticker.getDrawable());
            }
        } else {
            drawable = sticker.drawable;
        }
        if (drawable == null) {
            return;
        }
        Log.e("TAG", "DrawableSticker: " + drawable.hashCode());
        // Final bounds come from the source sticker's width and height, so the copy keeps the
        // original's displayed size whatever the loaded image measures.
        int fillWidth = sticker.getWidth();
        int fillHeight = sticker.getHeight();
        setRealBounds(fillWidth, fillHeight);
    }

    private boolean needLock(String fileName) {

        return fileName.startsWith("mj");
    }

    /**
     * Uses the animation matrix while an animation runs and the normal matrix otherwise. Bounds
     * are reset on every call because restriction() changes them while rendering off-screen. The
     * drawable's alpha is read before drawing and put back afterwards.
     */
    @Override
    public void draw(@NonNull Canvas canvas) {
        if (drawable == null) {
            return;
        }
        canvas.save();

        if (isRunning()) {
            canvas.concat(getAnimMatrix());
        } else {
            canvas.concat(getMatrix());
        }

        drawable.setBounds(realBounds);
        // Only names starting with "l" and restrictions 1, 2 or 3 take the restricted path.
        if (isCanRestriction()) {// 限制绘制
            Bitmap restriction = restriction();
            if (restriction != null) {
                Drawable newDrawable = new BitmapDrawable(context.getResources(), restriction);
                int originAlpha = getOriginAlpha(newDrawable);
                newDrawable.setBounds(realBounds);
                newDrawable.draw(canvas);
                newDrawable.setAlpha(originAlpha);
                // The rendered bitmap is handed to BitmapUtils.recoveryBitmap right after drawing,
                // so a new one is built on every draw call.
                BitmapUtils.recoveryBitmap(restriction);
            }
        } else {
            int originAlpha = getOriginAlpha(drawable);
            drawable.draw(canvas);
            drawable.setAlpha(originAlpha);
        }
        canvas.restore();
    }


    private boolean isCanRestriction() {
        return this.fileName != null
                && this.fileName.startsWith("l")
                && (this.restrictions == 2
                || this.restrictions == 1
                || this.restrictions == 3);
    }

    /**
     * Renders the drawable at its intrinsic size into a pooled ARGB_8888 bitmap. Then, only when
     * cutRect is set, it resizes that bitmap by the difference between realBounds and the
     * intrinsic size. cutType 4 or 6 adjusts width and then height; cutType 5 or 7 adjusts height
     * only; other values leave the bitmap as it is. Example: intrinsic 200x100, realBounds
     * 260x100, cutType 4 gives offsetX 60, so big(1, 60) runs and the height step is skipped
     * because the difference is 0.
     */
    private Bitmap restriction() {//限制绘制
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();

        int cropType;//0不处理,1横向,2纵向
        Bitmap decorateBitmap = null;

        BitmapPool bitmapPool = GlideHolder.getInstance().getBitmapPool();
        // A pooled bitmap can still hold old pixels, which is why it is cleared to transparent
        // before drawing.
        Bitmap bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        bitmap.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        switch (cutType) {
            default:
                cropType = 0;
                break;
            case 4:
                cropType = 1;
                break;
            case 5:
                cropType = 2;
                break;
            case 6:
                cropType = 1;
                break;
            case 7:
                cropType = 2;
                break;
        }

        if (cutRect != null) {
            int offsetX, offsetY;
            switch (cropType) {
                case 1:
                    offsetX = realBounds.width() - width;
                    if (offsetX != 0) {
                        if (offsetX < 0) {
                            // A negative offset goes to BitmapUtils.small and a positive one to
                            // big, with 1 for the horizontal axis and 2 for the vertical.
                            decorateBitmap = BitmapUtils.small(1, offsetX, bitmap);
                            if (realBounds.height() - height != 0) {
                                if (realBounds.height() - height < 0) {
                                    decorateBitmap = BitmapUtils.small(2, (realBounds.height() - height), decorateBitmap);
                                } else {
                                    decorateBitmap = BitmapUtils.big(2, (realBounds.height() - height), decorateBitmap);
                                }
                            }
                        } else {
                            decorateBitmap = BitmapUtils.big(1, offsetX, bitmap);
                            if (realBounds.height() - height != 0) {
                                if (realBounds.height() - height < 0) {
                                    decorateBitmap = BitmapUtils.small(2, (realBounds.height() - height), decorateBitmap);
                                } else {
                                    decorateBitmap = BitmapUtils.big(2, (realBounds.height() - height), decorateBitmap);
                                }
                            }
                        }
                    }
                    break;
                case 2:
                    offsetY = realBounds.height() - height;
                    if (offsetY != 0) {
                        if (offsetY < 0) {
                            decorateBitmap = BitmapUtils.small(2, offsetY, bitmap);
                        } else {
                            decorateBitmap = BitmapUtils.big(2, offsetY, bitmap);
                        }
                    }
                    break;
                case 0:
                default:
                    break;
            }
        }
        // When nothing was resized the raw bitmap is returned. Otherwise the raw bitmap is
        // recovered here and the resized one is returned; the caller recovers whichever bitmap it
        // receives.
        if (decorateBitmap == null) {
            return bitmap;
        }
        BitmapUtils.recoveryBitmap(bitmap);
        return decorateBitmap;
    }

    /**
     * Removes any pending run first, so repeated calls never stack timers. It restarts only for
     * act stickers, with the first step after one second.
     */
    public void autoPlay() {
        handler.removeCallbacks(actRunnable);
        if (isAct()) {
            handler.postDelayed(actRunnable, 1000);
        }
    }

    /**
     * Editing needs a non-blank file name and a sticker that is not GIF, tintable, act or sound,
     * or brush type.
     */
    public boolean canEdit() {


        return !StringUtils.isTrimEmpty(fileName) &&
                !isGif() &&
                !isTint() &&
                //动态不支持编辑
                !isActOrSound() &&
                //不能是画笔
                !(type == ModeType.draw);
    }

    /**
     * Same checks as canEdit, except that the type must be exactly ModeType.sticker.
     */
    public boolean canMoreOperate() {

        return !StringUtils.isTrimEmpty(fileName) &&
                !isGif() &&
                !isTint() &&
                //动态不支持编辑
                !isActOrSound() &&
                (type == ModeType.sticker);
    }

    public String getColor() {
        return color;
    }


    /**
     * Get current alpha of the sticker.
     *
     * @return alpha percent from 0 to 100
     */
    @NonNull
    @Override
    public int getAlphaPercent() {
        // Converts the drawable's 0..255 alpha to a percent; with no drawable it reports 0.
        return drawable != null ? ColorUtils.convertAlphaToPercent(drawable.getAlpha()) : 0;
    }


    @NonNull
    @Override
    public Drawable getDrawable() {
        return drawable;
    }


    public String getFileName() {
        return fileName;
    }

    public String getShapeFileName() {
        return shapeFileName;
    }

    public List<HttpStickerEntity.StickerActEntity> getActUrls() {
        return actUrls;
    }

    @Override
    public int getHeight() {
        return height;
    }


    public Rect getRealBounds() {
        return realBounds;
    }

    @Override
    public int getWidth() {
        return width;
    }

    /**
     * Builds the saved form of the sticker. The center is converted from pixels by dividing by the
     * screen density and rounding up; for example x 301 at density 3 gives 100.33, which is stored
     * as 101. Alpha percent becomes 0..1, the angle is converted from degrees to radians, and the
     * animation time is divided by 1000, so 1500 is stored as 1.5.
     */
    public TemplateEditorEntity getTechoEditorData() {
        TemplateEditorEntity data = new TemplateEditorEntity();
        PointF centerPoint = getMappedCenterPoint();
        data.setCenterX((int) Math.ceil(centerPoint.x / DensityUtils.getDensity(context)));
        data.setCenterY((int) Math.ceil(centerPoint.y / DensityUtils.getDensity(context)));
        data.setAlpha(getAlphaPercent() / 100.0f);
        data.setWidth(DensityUtils.px2dp(context, getWidth()));
        data.setHeight(DensityUtils.px2dp(context, getHeight()));
        data.setRotate((float) Math.toRadians(getCurrentAngle()));
        data.setScale(getCurrentScale());
        data.setFlip(isFlippedHorizontally());
        data.setImage(fileName);
        data.setShape(shapeFileName);
        data.setType(type);
        data.setBrushType(brushType);
        data.setTint(color);
        data.setGif(gif);
        // Stored as 1 whenever isTint is true, which also covers stickers tintable only by their
        // file name, not just discolor 1.
        data.setDiscolor(isTint() ? 1 : 0);
        data.setActType(actType);
        data.setActIndex(actIndex);//保存索引
        data.setActUrls(actUrls);
        data.setRestrictions(restrictions);
        data.setPlaycount(playCount);
        data.setCombinationId(getCombinationId());

        AnimFrame animFrame = getAnimParams();
        if (animFrame != null) {
            data.setAnimateID(animFrame.getType().getProperty());
            data.setAnimateDuration(animFrame.getTime() / 1000f);
            data.setAnimateValue(animFrame.getValue());

        }
        return data;
    }

    public boolean isGif() {//有gif图片
        return gif;
    }


    /**
     * Scans entries in order and returns true at the first non-empty voice. A null entry met
     * before that ends the scan with false, and an empty or null list also gives false.
     */
    public boolean isHaveSound() {///有声音
        if (actUrls != null && actUrls.size() != 0) {
            for (HttpStickerEntity.StickerActEntity actUrl : (List<HttpStickerEntity.StickerActEntity>) actUrls) {
                if (actUrl == null) {
                    return false;
                }
                String voice = actUrl.getVoice();

                if (!TextUtils.isEmpty(voice)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isAct() {//动态开关
        return act;
    }

    /**
     * True only for act stickers whose entries include no GIF URL. A null entry, an empty list or
     * a null list all give false.
     */
    public boolean isActWithOutGif() {//纯动态
        boolean flag = false;
        if (actUrls != null && actUrls.size() != 0) {
            for (HttpStickerEntity.StickerActEntity actUrl : (List<HttpStickerEntity.StickerActEntity>) actUrls) {
                if (actUrl == null) {
                    return false;
                }
                String url = actUrl.getUrl();
                if (BitmapUtils.isGif(url)) {
                    flag = true;
                }
            }
            return act && flag == false;
        }
        return false;
    }

    public boolean isActOrSound() {//动态开关
        return act || sound;
    }

    public boolean isMJGif() {

        return fileName != null && fileName.startsWith("mj");
    }

    /**
     * Asks SoundManager about the id stored by setSound; that id stays null until a sound has been
     * started.
     */
    public boolean isPlaying() {
        return SoundManager.getInstance().isVoildSound(soundId);
    }

    public boolean isSound() {//声音开关
        return sound;
    }

    /**
     * True when the name starts with "b", "c" or "l" and at least one of the names with that
     * letter removed converts to a nonzero value through ColorUtils.convertStringToInt. For "b12",
     * removing "b" leaves "12", and a nonzero result makes the sticker stretchable.
     */
    public boolean isStretch() {//是否能调整

        if (StringUtils.isTrimEmpty(fileName)) {
            return false;
        }
        String strB = fileName.replace("b", "");
        String strC = fileName.replace("c", "");
        String strL = fileName.replace("l", "");
        int intB = ColorUtils.convertStringToInt(strB);
        int intC = ColorUtils.convertStringToInt(strC);
        int intL = ColorUtils.convertStringToInt(strL);
        return (fileName.indexOf("b") == 0 ||
                fileName.indexOf("c") == 0 ||
                fileName.indexOf("l") == 0) &&
                !(intB == 0 &&
                        intC == 0 &&
                        intL == 0);
    }

    /**
     * discolor 1 forces true. Otherwise the same prefix test applies as in isStretch, using the
     * letters "a", "b" and "l".
     */
    public boolean isTint() {//有着色器

        if (StringUtils.isTrimEmpty(fileName)) {
            return false;
        }
        String strA = fileName.replace("a", "");
        String strB = fileName.replace("b", "");
        String strL = fileName.replace("l", "");
        int intA = ColorUtils.convertStringToInt(strA);
        int intB = ColorUtils.convertStringToInt(strB);
        int intL = ColorUtils.convertStringToInt(strL);
        return discolor == 1 ? true : (fileName.indexOf("a") == 0 ||
                fileName.indexOf("b") == 0 ||
                fileName.indexOf("l") == 0) &&
                !(intA == 0 &&
                        intB == 0 &&
                        intL == 0);
    }


    /**
     * Only drops the drawable reference; the Lottie cleanup is done in releaseResoure.
     */
    @Override
    public void release() {
        super.release();

        if (drawable != null) {
            drawable = null;
        }
    }

    /**
     * Clears the composition and every update listener, including those added by
     * invalidate(StickerView), so the view stops repainting for this animation.
     */
    @Override
    public void releaseResoure() {//释放动态
        super.releaseResoure();
        if (getDrawable() instanceof LottieDrawable) {
            LottieDrawable lottieDrawable = (LottieDrawable) getDrawable();
            lottieDrawable.clearComposition();
            lottieDrawable.setComposition(null);
            lottieDrawable.removeAllUpdateListeners();
        }
    }

    public void removeCallbacks() {
        handler.removeCallbacks(actRunnable); // 停止定时器
    }

    /**
     * 将json文件替换成图片
     *
     * @param fileName
     */
    public void replaceJsonToPng(String fileName, int maxWidth, int maxHeight) {
        if (StringUtils.isTrimEmpty(fileName)) {
            return;
        }
        int mw = maxWidth;
        int mh = maxHeight;
        String clearName = fileName.replace(".json", "");
        BitmapDrawable bitmapDrawable = TechoFileUtil.getStickerDrawable(context, clearName);
        Bitmap bitmap = bitmapDrawable.getBitmap();
        if (bitmap != null) {
            boolean change = type == ModeType.image && mw > 0 && mh > 0;
            if (change) {
                float ratio = (float) mw / mh;
                Bitmap decorateBitmap = null;
                if (StringUtils.isTrimEmpty(shapeFileName)) {
                    decorateBitmap = BitmapUtils.cropBitmap(bitmap, ratio, true, true);
                    bitmapDrawable = new BitmapDrawable(context.getResources(), decorateBitmap);
                } else {
                    Bitmap maskBitmap = TechoFileUtil.getStickerBitmap(context, shapeFileName);
                    // In the shape branch bitmapDrawable is left uncropped, so it is the fallback
                    // used if masking returns null.
                    decorateBitmap = BitmapUtils.cropShapeBitmap(bitmap, maskBitmap);
                }

                if (decorateBitmap != null) {
                    drawable = BitmapUtils.bitmap2Drawable(context, decorateBitmap);
                } else {
                    drawable = bitmapDrawable;
                }
            } else {
                drawable = bitmapDrawable;
                mw = mw <= 0 ? bitmap.getWidth() : mw;
                mh = mh <= 0 ? bitmap.getHeight() : mh;
            }

        }

        setRealBounds(mw, mh);


    }

    /**
     * Does nothing for stickers that are not tintable. A non-null color is parsed by
     * Color.parseColor, which throws IllegalArgumentException on an invalid string, and is applied
     * as a tint to a wrapped drawable. A null color reloads the untinted image from fileName.
     */
    public void setColor(String color) {
        if (isTint()) {
            this.color = color;
            if (color != null) {

                if (drawable != null) {
                    drawable = DrawableCompat.wrap(drawable);
                    DrawableCompat.setTint(drawable, Color.parseColor(color));
                }
            } else {
                drawable = TechoFileUtil.getStickerDrawable(context, fileName);
            }
        }
    }

    @NonNull
    @Override
    public DrawableSticker setAlpha(@IntRange(from = 0, to = 100) int alpha) {
        if (drawable != null) {

            drawable.setAlpha(ColorUtils.convertPercentToAlpha(alpha));
        }
        return this;
    }

    @Override
    public DrawableSticker setDrawable(@NonNull Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }


    /**
     * 单独设置显示的边框
     * 没有旋转和放大
     *
     * @param width  width
     * @param height height
     */
    public void setRealBounds(int width, int height) {
        this.width = width;
        this.height = height;
        realBounds = new Rect(0, 0, width, height);
    }

    @Override
    public void stopSound() {
        SoundManager.getInstance().stopMediaSticker(soundId);
    }

    /**
     * Steps by p using the current width and height as the target size.
     */
    public void switchActSticker(int p) {//切换动态贴(左 p小于0)
        switchActSticker(p, width, height);
    }

    public void switchActSticker(int p, int width, int height) {//切换动态贴(左 p小于0)

        int index = actIndex;
        if (actUrls != null && actUrls.size() != 0) {

            index += p;
            // Adding p out of range resets to 0 instead of wrapping to the other end. With 3
            // entries, actIndex 2 and p 1 gives 0, and actIndex 0 with p -1 also gives 0.
            if (index < 0 || index >= actUrls.size()) {
                index = 0;
            }

            // With playCount 1, frame 0 is skipped and 1 is used instead when there is more than
            // one entry.
            if (playCount == 1) {
                if (index == 0 && actUrls.size() > 1) {
                    index = index + 1;
                }
            }

            actIndex = index;
            HttpStickerEntity.StickerActEntity stickerActEntity = (HttpStickerEntity.StickerActEntity) actUrls.get(index);
            if (stickerActEntity == null) {
                return;
            }
            String url = stickerActEntity.getUrl();
            boolean gif = BitmapUtils.isGif(url);

            //语音
            setSound(stickerActEntity.getVoice());
            if (BitmapUtils.isGif(url) || BitmapUtils.isJson(url)) {
                actPlaying = true;
            }

            setDrawable(gif, url, width, height);
        }
    }

    /**
     * Uses this object's hash code as the sound id, so every call for the same sticker reuses one
     * player id. Web links are played directly, and other names are resolved through
     * AssetPathUtils.getMedia first. An IOException is only printed, and an empty URL without
     * playCount 1 stops the current sound.
     */
    private void setSound(String url) {
        Log.e(TAG, "setSound: " + url);
        SoundManager manager = SoundManager.getInstance();

        String id = String.valueOf(hashCode());
        if (!TextUtils.isEmpty(url) || playCount == 1) {


            soundId = id;
            try {
                if (TextHelper.isWebLinks(url)) {
                    manager.startStickerSoundNew(manager.getMediaPlayerNew(url, id), playCount);
                } else {
                    manager.startStickerSoundNew(manager.getMediaPlayerNew(AssetPathUtils.getMedia(context, url), id), playCount);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {

            manager.stopMediaSticker(id);
        }
    }

    /**
     * Chooses a loader by content. JSON goes through replaceJsonToPng or Lottie, GIFs through
     * GifDrawable, and everything else through Glide. A width or height of 0 or less falls back to
     * the loaded image's size.
     */
    public void setDrawable(
            boolean gif,
            String url,
            int w, int h) {
        if (BitmapUtils.isJson(url)) {
            if (lockJson && needLock(url)) {
                replaceJsonToPng(url, w, h);
            } else {
                jsonReady = false;
                LottieDrawable lottieDrawable = new LottieDrawable();
                TechoFileUtil.getStickerLottieDrawable(context, url, new LottieLoadListener<LottieComposition>() {
                    @Override
                    public void onResult(LottieComposition composition) {
                        if (lottieDrawable == null) return;
                        lottieDrawable.setComposition(composition);
                        lottieDrawable.setRepeatCount(playCount == 1 ? 0 : LottieDrawable.INFINITE);
                        lottieDrawable.playAnimation();
                        if (width < 0 &&
                                height < 0)
                            setRealBounds(lottieDrawable.getIntrinsicWidth(), lottieDrawable.getIntrinsicHeight());

                        if (jsonLoadedListener != null) {
                            jsonLoadedListener.onJsonLoaded();
                        }
                        jsonReady = true;
                    }
                });
                w = w <= 0 ? lottieDrawable.getIntrinsicWidth() : w;
                h = h <= 0 ? lottieDrawable.getIntrinsicHeight() : h;
                drawable = lottieDrawable;
            }
        } else if (gif) {
            GifDrawable gifDrawable = TechoFileUtil.getStickerGifDrawable(context, url);
            if (gifDrawable != null) {
                // playCount -1 becomes loop count 0; any other count is passed through unchanged.
                gifDrawable.setLoopCount(playCount == -1 ? 0 : playCount);
                if (playCount == 1) {
                    gifDrawable.addAnimationListener(new AnimationListener() {
                        @Override
                        public void onAnimationCompleted(int loopNumber) {
                            // After the single loop ends the GIF seeks back to frame 0, so it
                            // rests on its first frame.
                            gifDrawable.seekTo(0);
                        }
                    });
                }

                w = w <= 0 ? gifDrawable.getIntrinsicWidth() : w;
                h = h <= 0 ? gifDrawable.getIntrinsicHeight() : h;
                drawable = gifDrawable;
            }
        } else {
            if (isOld()) {//使用旧的方法获取bitmap
                BitmapDrawable bitmapDrawable = TechoFileUtil.getStickerDrawable(context, url);
                Log.e("TAG", "setDrawable: " + bitmapDrawable);
                if (bitmapDrawable != null) {
                    Bitmap bitmap = bitmapDrawable.getBitmap();
                    if (bitmap != null) {
                        boolean change = type == ModeType.image && w > 0 && h > 0;
                        if (change) {
                            float ratio = (float) w / h;
                            Bitmap decorateBitmap = null;
                            if (StringUtils.isTrimEmpty(shapeFileName)) {
                                decorateBitmap = BitmapUtils.cropBitmap(bitmap, ratio, true, true);
                                bitmapDrawable = new BitmapDrawable(context.getResources(), decorateBitmap);
                            } else {
                                Bitmap maskBitmap = TechoFileUtil.getStickerBitmap(context, shapeFileName);
                                decorateBitmap = BitmapUtils.cropShapeBitmap(bitmap, maskBitmap);
                            }

                            if (decorateBitmap != null) {
                                drawable = BitmapUtils.bitmap2Drawable(context, decorateBitmap);
                            } else {
                                drawable = bitmapDrawable;
                            }
                        } else {
                            drawable = bitmapDrawable;
                            w = w <= 0 ? bitmap.getWidth() : w;
                            h = h <= 0 ? bitmap.getHeight() : h;
                        }
                    }
                }

            } else {
                jsonReady = false;
                // Single-element arrays let the anonymous Glide target update sizes captured from
                // this method, since Java lambdas and inner classes can only capture effectively
                // final locals.
                int[] targetWidth = new int[]{w};
                int[] targetHeight = new int[]{h};
                String[] techoStickerDrawable = TechoFileUtil.getStickerDrawableByGlide(context, url);

                CustomTarget<Drawable> bitmapCustomTarget = new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Results that arrive after the context is destroyed are dropped, so the
                        // drawable and bounds keep their old values.
                        if (ViewUtils.isDestroyed(context)) return;

                        if (resource instanceof BitmapDrawable) {
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;

                            if (bitmapDrawable != null) {
                                Bitmap bitmap = bitmapDrawable.getBitmap();
                                if (bitmap != null) {
                                    boolean change = type == ModeType.image && targetWidth[0] > 0 && targetHeight[0] > 0;
                                    if (change) {
                                        float ratio = (float) targetWidth[0] / targetHeight[0];
                                        Bitmap decorateBitmap = null;
                                        if (StringUtils.isTrimEmpty(shapeFileName)) {
                                            decorateBitmap = BitmapUtils.cropBitmap(bitmap, ratio, true, true);

                                            bitmapDrawable = new BitmapDrawable(context.getResources(), decorateBitmap);
                                        } else {
                                            Bitmap maskBitmap = TechoFileUtil.getStickerBitmap(context, shapeFileName);
                                            decorateBitmap = BitmapUtils.cropShapeBitmap(bitmap, maskBitmap);
                                        }
                                        if (decorateBitmap != null) {
                                            drawable = BitmapUtils.bitmap2Drawable(context, decorateBitmap);
                                        } else {
                                            drawable = bitmapDrawable;
                                        }
                                    } else {
                                        targetWidth[0] = targetWidth[0] <= 0 ? bitmap.getWidth() : targetWidth[0];
                                        targetHeight[0] = targetHeight[0] <= 0 ? bitmap.getHeight() : targetHeight[0];
                                        drawable = bitmapDrawable;
                                    }
                                    // Reapplies the stored tint to the new drawable; the call has
                                    // no effect for stickers that are not tintable.
                                    setColor(color);
                                }
                            }
                        }
                        // Set even when the resource is not a BitmapDrawable, so waiting callers
                        // are released either way.
                        jsonReady = true;
                        setRealBounds(targetWidth[0], targetHeight[0]);
                        if (jsonLoadedListener != null && !actPlaying) {
                            jsonLoadedListener.onJsonLoaded();
                        }
                        actPlaying = false;

                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                };
                if (!ViewUtils.isDestroyed(context)) {
                    // Loads the first path, and Glide switches to the second path only if the
                    // first request fails.
                    Glide.with(context).load(techoStickerDrawable[0]).error(Glide.with(context).load(techoStickerDrawable[1])).into(bitmapCustomTarget);
                }


            }
        }

        // On the Glide path this runs before the load finishes, so zero sizes stay in place until
        // the callback replaces them.
        setRealBounds(w, h);
    }

    public void setJsonLoadedListener(JsonLoadedListener jsonLoadedListener) {
        this.jsonLoadedListener = jsonLoadedListener;
    }

    /**
     * Repaints the view for the current content. A Lottie drawable gets an update listener that
     * invalidates its bounds on every frame, and each call adds another listener. A loaded
     * drawable is invalidated once. A pending load waits for the JsonLoadedListener to repaint the
     * whole view.
     */
    public void invalidate(StickerView stickerView) {//刷新界面
        if (drawable != null && drawable instanceof LottieDrawable) {
            LottieDrawable lottieDrawable = (LottieDrawable) drawable;
            lottieDrawable.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Rect bounds = lottieDrawable.getBounds();
                    stickerView.invalidate(bounds);
                }
            });
        } else if (drawable != null && jsonReady) {
            stickerView.invalidate(drawable.getBounds());
        } else {//等待资源加载成功
            setJsonLoadedListener(new JsonLoadedListener() {
                @Override
                public void onJsonLoaded() {
                    stickerView.invalidate();
                }
            });
        }
        setListener(stickerView::invalidate);
    }

    public int getActIndex() {
        return actIndex;
    }

    public int getActType() {
        return actType;
    }

    public int getBrushType() {
        return brushType;
    }

    public int getDiscolor() {
        return discolor;
    }

    public boolean getIsLockJson() {
        return lockJson;
    }

    public int getRestrictions() {
        return restrictions;
    }

    /**
     * restriction() uses these values only when cutRect is non-null.
     */
    public void setCutParams(Rect cutRect, int cutType) {//裁剪参数
        this.cutRect = cutRect;
        this.cutType = cutType;
    }

    public Runnable getRoateAnimator() {
        return roateAnimator;
    }

    public void setRoateAnimator(Runnable roateAnimator) {
        this.roateAnimator = roateAnimator;
    }

    public float getSoundRotation() {
        return soundRotation;
    }

    public void setSoundRotation(float soundRotation) {
        this.soundRotation = soundRotation;
    }

    public String getThisSound() {
        return soundId;
    }

    public interface JsonLoadedListener {
        void onJsonLoaded();
    }
}
