/*
 * Data Binding adapters that fill ImageViews: most resolve a bound string to a remote URL, a
 * downloaded local file or an APK asset path and hand it to Glide, while others draw coloured
 * circle drawables, start rotation animations or cycle sticker frames. Almost every adapter first
 * returns when ViewUtils.isDestroyed reports the view's context as destroyed, so no load starts
 * for a dead screen. Per-view state lives in two weak maps, one holding rotation animators and one
 * holding thumbnail bind tokens, and in view tags: handle_tag holds a Handler and runnable_tag
 * holds the current frame Runnable. setTechoStickerImage must cancel the tagged Runnable before
 * setActImage posts a new one, so only one frame cycle runs per view.
 */
package com.syronor.mood.binding.viewadapter.image;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.R;
import com.syronor.mood.data.Covers;
import com.syronor.mood.entity.http.HttpStickerEntity;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import jp.wasabeef.glide.transformations.BlurTransformation;

import unnamed.AsyncExecutor;
import unnamed.BitmapUtils;
import unnamed.AssetPathUtils;
import unnamed.ColorUtils;
import unnamed.DensityUtils;
import unnamed.CircleDrawableFactory;
import unnamed.StringUtils;
import unnamed.TechoFileUtil;
import unnamed.TechoThumbnailTransform;
import unnamed.TextHelper;
import unnamed.ViewUtils;

public final class ViewAdapter {

    /**
     * When a bound colour string equals whiteColor exactly, the circle adapters draw with
     * lightGrayColor instead. The match is case-sensitive, so "#ffffff" is not swapped. Both
     * fields are public and non-final, so assigning them changes that behaviour everywhere.
     */
    public static String whiteColor = "#FFFFFF";
    public static String lightGrayColor = "#E3DFDD";

    /**
     * Keys are held weakly, so an entry can go once its view is collected. The value is the
     * animator currently bound to that view: rebinding cancels the old one, and the attach
     * listener restarts whichever one is current.
     */
    private static final Map<View, ObjectAnimator> ROTATION_ANIMATORS = new WeakHashMap<>();
    /**
     * Holds the newest bind token for each view. setTechoThumbnail's background completion
     * compares its own token with this entry and drops results from an older bind.
     */
    private static final Map<View, Object> THUMBNAIL_BINDS = new WeakHashMap<>();

    /**
     * Returns 0 when parsing fails for any reason, such as a null, a malformed "#GG0000" or an
     * unknown name. A valid "#00000000" also yields 0, so callers that test for 0 cannot tell the
     * two cases apart.
     */
    private static int parseColor(String color) {
        int c = 0;
        try {
            c = Color.parseColor(color);
        }catch (Exception ignored){}
        return c;
    }

    /**
     * Despite the name, this adds a lifecycle observer to the activity unwrapped from the context.
     * On ON_DESTROY it removes the frame Runnable tagged on the view, and it removes itself from
     * the lifecycle within its callback.
     */
    private static void unregister(Context context, Handler handler, ImageView view) {
        ComponentActivity activity = ViewUtils.unwrap(context);
        // A context that does not unwrap to a ComponentActivity gets no lifecycle hook. In that
        // case the cycle stops only through the isDestroyed check inside the Runnable or through a
        // rebind.
        if (activity == null) return;
        Lifecycle lifecycle = activity.getLifecycle();
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The tag is read when the event arrives, so this cancels whatever Runnable is
                    // tagged at that moment, not necessarily the one present when the observer was
                    // added.
                    handler.removeCallbacks((Runnable) view.getTag(R.id.runnable_tag));
                }
                lifecycle.removeObserver(this);
            }
        });
    }

    /**
     * Runs in one of two modes. If any entity URL ends in .gif, that GIF is shown once and no
     * cycling happens; otherwise the entities' images are shown in turn, one per second, on the
     * given handler.
     */
    private static void setActImage(@NonNull ImageView view, List<HttpStickerEntity.StickerActEntity> actEntities, int imageSize, Handler handler) {
        Context context = view.getContext();
        if (ViewUtils.isDestroyed(view.getContext())) return;
        String gifStr = "";
        // The loop does not break, so the last GIF URL wins. For example, [a.png, b.gif, c.gif]
        // leaves gifStr = c.gif.
        for (HttpStickerEntity.StickerActEntity entity : actEntities) {
            String url = entity.getUrl();
            if (url != null && (url.endsWith(".gif") || url.endsWith(".GIF"))) {
                gifStr = url;
            }
        }
        if (!TextUtils.isEmpty(gifStr)) {
            // A web link whose download is not on disk is loaded straight from the network.
            // Anything else is mapped to its local GIF path and decoded with asGif().
            if (TextHelper.isWebLinks(gifStr) && !TechoFileUtil.existsFile(TechoFileUtil.getDownLoadStickerFilePath(context, gifStr))) {
                Glide.with(context).load(gifStr).into(view);
            } else {
                gifStr = TechoFileUtil.getStickerGifDrawableStr(view.getContext(), gifStr);
                Glide.with(context).asGif().load(gifStr).into(view);
            }
            return;
        }
        // A one-element array lets the anonymous Runnable advance the index, because captured
        // locals must be effectively final.
        int[] index = new int[]{0};
        unregister(context, handler, view);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Stops the cycle once the screen is gone, rather than reposting forever.
                if (ViewUtils.isDestroyed(view.getContext())) {
                    handler.removeCallbacks(this);
                    return;
                }
                // The caller guarantees a non-empty list. A null URL loads nothing for that tick,
                // but the index still advances.
                String url = actEntities.get(index[0]).getUrl();
                if (url != null) {
                    // Frame choice: a remote link that is not downloaded loads from the network, a
                    // .gif goes through the local GIF path, and anything else goes through the
                    // local sticker bitmap path.
                    if (TextHelper.isWebLinks(url) && !TechoFileUtil.existsFile(TechoFileUtil.getDownLoadStickerFilePath(context, url))) {
                        Glide.with(context).load(url).into(view);
                    } else if (url.endsWith(".gif") || url.endsWith(".GIF")) {
                        url = TechoFileUtil.getStickerGifDrawableStr(view.getContext(), url);
                        Glide.with(context).asGif().load(url).into(view);
                    } else {
                        url = TechoFileUtil.getStickerBitmapStr(view.getContext(), url);
                        Glide.with(view.getContext()).load(url).into(view);
                    }
                }
                // The index wraps with modulo, so with 3 entities it goes 0, 1, 2, 0, and so on.
                index[0] = (index[0] + 1) % actEntities.size();
                // The Runnable reschedules itself every 1000 ms until it is removed through the
                // tag or finds its context destroyed.
                handler.postDelayed(this, 1000L);
            }
        };
        // Tagging the Runnable lets the next bind in setTechoStickerImage and the lifecycle
        // observer remove exactly this instance.
        view.setTag(R.id.runnable_tag, runnable);
        // The first frame appears only after one second. Until then the view keeps the image
        // setTechoStickerImage loaded just before.
        handler.postDelayed(runnable, 1000L);
    }

    /**
     * 设置旋转动画
     */
    @BindingAdapter("anim_rotation_duration")
    public static void setAnimRotationDuration(ImageView view, int time) {
        // A linear, endlessly restarting 0→360 rotation gives a steady spin. With time = 2000, the
        // view turns once every two seconds.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", new float[]{0, 360});
        animator.setDuration(time);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        // put returns the previous animator for this view, which is cancelled so only one runs.
        // The attach listener is added only on the first bind, and it looks up the map when it
        // fires, so later animators need no listener of their own.
        ObjectAnimator old = ROTATION_ANIMATORS.put(view, animator);
        if (old != null) {
            old.cancel();
        } else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    ObjectAnimator a = ROTATION_ANIMATORS.get(v);
                    // The isStarted check avoids restarting a running animator. After a detach has
                    // cancelled it, reattaching starts the spin again from 0°.
                    if (a != null && !a.isStarted()) a.start();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    ObjectAnimator a = ROTATION_ANIMATORS.get(v);
                    if (a != null) a.cancel();
                }
            });
        }
        // Starts at once, whether or not the view is attached yet.
        animator.start();
    }

    /**
     * 设置旋转动画子集
     */
    @BindingAdapter("anim_rotation_duration_child")
    public static void setAnimRotationDurationChild(ConstraintLayout view, int time) {
        // Animators cover only the children present at bind time; children added later do not
        // rotate. With no children, the set is empty and starting it does nothing visible.
        int childCount = view.getChildCount();
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator[] animators = new ObjectAnimator[childCount];
        for (int i = 0; i < animators.length; i++) {
            animators[i] = ObjectAnimator.ofFloat(view.getChildAt(i), "rotation", new float[]{0, 360});
            animators[i].setDuration(time);
            animators[i].setInterpolator(new LinearInterpolator());
            animators[i].setRepeatCount(ValueAnimator.INFINITE);
            animators[i].setRepeatMode(ValueAnimator.RESTART);
        }
        animatorSet.playTogether(animators);
        animatorSet.start();
    }

    /**
     * 设置bitmap
     */
    @BindingAdapter("image_bitmap")
    public static void setImageBitmap(@NonNull ImageView view, Bitmap bitmap) {
        // A null or recycled bitmap leaves the current image in place. Drawing a recycled bitmap
        // would throw.
        if (ViewUtils.isDestroyed(view.getContext())) return;
        if (bitmap != null && !bitmap.isRecycled()) {
            view.setImageBitmap(bitmap);
        }
    }

    /**
     * 设置矩形圆角
     */
    @BindingAdapter(value = {"fillet_url", "fillet_size"}, requireAll = false)
    public static void setImageFillet(ImageView view, String url, int size) {
        if (ViewUtils.isDestroyed(view.getContext())) return;
        if (!StringUtils.isEmpty(url)) {
            // The code applies only centerInside and an optional size; no corner transformation is
            // added to the request.
            RequestOptions options = new RequestOptions();
            options.centerInside();
            RequestBuilder<Drawable> builder = Glide.with(view.getContext()).load(url).apply(options);
            // An omitted fillet_size arrives as 0 because requireAll is false, and then Glide
            // sizes from the view. A positive size is a dp value applied as both width and height,
            // for example 48 dp at 3x density gives 144 px.
            if (size > 0) {
                builder.override(DensityUtils.dp2px(view.getContext(), size));
            }
            builder.into(view);
        }
    }

    /**
     * 设置笔刷图片：名称是网址时读下载后的文件（未下载时读网址），否则读 assets 里的笔刷图
     */
    @BindingAdapter(value = {"brush_image", "brush_size"}, requireAll = false)
    public static void setBrushImage(ImageView view, String name, int size) {
        if (ViewUtils.isDestroyed(view.getContext())) return;
        if (!StringUtils.isEmpty(name)) {
            String path = TechoFileUtil.getBrushImageBitmapStr(view.getContext(), name);
            // The local path is computed first so the code can test whether the download exists.
            // Only a web name with no local file is fetched from the network.
            RequestBuilder<Drawable> builder = Glide.with(view.getContext()).load(TextHelper.isWebLinks(name) && !TechoFileUtil.existsFile(path) ? name : path);
            if (size > 0) {
                builder.override(DensityUtils.dp2px(view.getContext(), size));
            }
            builder.into(view);
        }
    }

    /**
     * 设置原图
     */
    @BindingAdapter("original_url")
    public static void setImageOriginalUri(ImageView view, String uri) {
        if (ViewUtils.isDestroyed(view.getContext())) return;
        if (!StringUtils.isEmpty(uri)) {
            Glide.with(view.getContext()).load(uri).into(view);
        }
    }


    /**
     * 设置图片资源
     */
    @BindingAdapter("image_res")
    public static void setImageRes(@NonNull ImageView view, int res) {
        view.setImageResource(res);
    }

    @BindingAdapter(value = {"image_tint_color", "image_tint_alpha"}, requireAll = false)
    public static void setImageTint(@NonNull ImageView view, String color, int alpha) {
        if (ViewUtils.isDestroyed(view.getContext())) return;
        // An invalid colour string hides the view outright. A valid one makes the view visible
        // again, which matters when the view is reused.
        if (!TextHelper.isColor(color)) {
            view.setVisibility(View.GONE);
            return;
        } else {
            view.setVisibility(View.VISIBLE);
        }
        // An alpha of 0, which is also the default when image_tint_alpha is omitted, means fully
        // opaque 255. A fully transparent tint therefore cannot be requested.
        if (alpha == 0) {
            alpha = 255;
        }
        // Visibility is already updated when there is no drawable, but nothing is tinted.
        if (view.getDrawable() == null) return;
        // mutate() gives this view its own drawable state, so the tint does not spread to other
        // users of the same resource drawable.
        Drawable drawable = DrawableCompat.wrap(view.getDrawable().mutate());
        DrawableCompat.setTint(drawable, ColorUtils.colorOverAlpha(parseColor(color), alpha));
        view.setImageDrawable(drawable);
    }

    /**
     * 加载原图
     */
    @BindingAdapter("original_image")
    public static void setOriginalImage(ImageView view, String url) {
        if (ViewUtils.isDestroyed(view.getContext())) return;
        if (!StringUtils.isEmpty(url)) {
            url = TechoFileUtil.getStickerBitmapStr(view.getContext(), url);
            Glide.with(view.getContext()).load(url).into(view);
        }
    }

    @BindingAdapter("photo_booth_file")
    public static void setPhotoBoothFile(ImageView view, String file) {
        if (ViewUtils.isDestroyed(view.getContext())) return;
        Glide.with(view.getContext()).load(Uri.parse("file:///android_asset/" + AssetPathUtils.getStickerFilePath(file))).into(view);
    }

    /**
     * 设置/dp压缩
     */
    private static void setScaleBitmap(@NonNull ImageView view, Bitmap bitmap, int size) {
        if (bitmap != null && !ViewUtils.isDestroyed(view.getContext())) {
            // Both dimensions come from BitmapUtils, with the long side bounded by size in dp, and
            // are passed to Glide as override width and height. A null bitmap makes the whole call
            // a no-op.
            int[] wh = BitmapUtils.scaleBitmapOfLongSide2(bitmap, DensityUtils.dp2px(view.getContext(), size));
            Glide.with(view.getContext()).load(bitmap).override(wh[0], wh[1]).into(view);
        }
    }

    @BindingAdapter("srcCompat")
    public static void setSrcCompat(QMUIRadiusImageView2 view, Drawable drawable) {
        if (ViewUtils.isDestroyed(view.getContext())) return;
        if (drawable != null) {
            // SIZE_ORIGINAL stops Glide from downsampling the drawable to the view's measured
            // size.
            Glide.with(view.getContext())
                    .load(drawable)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(view);
        }
    }

    /**
     * 设置圆形图
     */
    @BindingAdapter(value = {"circle_drawable", "selected_circle_drawable"})
    public static void setCircleDrawableAndSelected(@NonNull ImageView view, int size, Boolean selected) {
        if (ViewUtils.isDestroyed(view.getContext())) return;
        // Both attributes are required. selected is a Boolean, so binding null throws a
        // NullPointerException when it is unboxed.
        int color = view.getResources().getColor(selected ? R.color.colorText : R.color.colorPrimaryLight);
        // size is the diameter in dp, and the radius is half of it. For example, 20 dp at 2x
        // density gives 40 px and a radius of 20.
        int width = DensityUtils.dp2px(view.getContext(), size);
        int height = width;
        int radius = width / 2;
        BitmapDrawable drawableWithSize = CircleDrawableFactory.createDrawableWithSize(Resources.getSystem(),
                width, height, radius, color);
        Glide.with(view.getContext()).load(drawableWithSize).into(view);
    }

    /**
     * 设置带边框的圆形图
     */
    @BindingAdapter(value = {"color_circle_border_drawable"})
    public static void setColorCircleBorderDrawable(@NonNull ImageView view, String color) {
        if (ViewUtils.isDestroyed(view.getContext())) return;
        // A blank or unparseable colour returns early and leaves the previous drawable.
        if (StringUtils.isTrimEmpty(color)) return;
        String replace = color;
        if (whiteColor.equals(color)) {
            replace = lightGrayColor;
        }
        // The size is fixed at 36 dp with a 2 dp stroke, regardless of the view's layout size.
        int width = DensityUtils.dp2px(view.getContext(), 36);
        int strokeWidth = DensityUtils.dp2px(view.getContext(), 2);
        int height = width;
        int radius = width / 2;
        // A parse result of 0 aborts the call. That also rejects a valid fully transparent black.
        int radiusC = parseColor(replace);
        if (radiusC == 0) return;
        BitmapDrawable drawableWithSize = BitmapUtils.createDrawableWithSize(Resources.getSystem(),
                width, height, radius, radiusC, strokeWidth);
        view.setImageDrawable(drawableWithSize);
    }

    /**
     * 设置圆形图
     */
    @BindingAdapter(value = {"color_circle_drawable", "color_need_circle"}, requireAll = false)
    public static void setColorCircleDrawable(@NonNull ImageView view, String color, boolean needCircle) {
        if (ViewUtils.isDestroyed(view.getContext())) return;
        if (StringUtils.isTrimEmpty(color)) return;
        // The diameter is fixed at 28 dp. The stroke width of 1 is passed through without dp
        // conversion.
        int width = DensityUtils.dp2px(view.getContext(), 28);
        int height = width;
        int radius = width / 2;
        final int strokeWitdth = 1;
        Drawable drawable = null;
        // There are three styles: white becomes a light-grey circle via createDrawableWithSize
        // with the stroke; needCircle draws the colour with a light-grey stroke; otherwise a plain
        // filled circle is drawn. Unlike the border variant, an unparseable colour is not rejected
        // and is drawn as colour 0.
        if (whiteColor.equals(color)) {
            drawable = BitmapUtils.createDrawableWithSize(Resources.getSystem(),
                    width, height, radius, parseColor(lightGrayColor), strokeWitdth);
        } else if (needCircle) {
            drawable = BitmapUtils.createDrawableWithFillAndStroke(Resources.getSystem(),
                    width, height, radius,
                    parseColor(color), parseColor(lightGrayColor), strokeWitdth);
        } else {
            drawable =
                    CircleDrawableFactory.createDrawableWithSize(Resources.getSystem(),
                            width, height, radius, parseColor(color));
        }
        view.setImageDrawable(drawable);
    }

    /**
     * 设置裁剪形状缩略图文件
     */
    @BindingAdapter({"crop_shape_thumb_file", "crop_shape_thumb_size"})
    public static void setCropShapeThumbFile(@NonNull ImageView view, String cropShapeThumb, int size) {
        if (ViewUtils.isDestroyed(view.getContext())) return;
        if (StringUtils.isTrimEmpty(cropShapeThumb)) return;
        // The asset thumbnail is tried first. If it is missing, the sticker bitmap is recoloured
        // to a fixed grey. If both are null, setScaleBitmap does nothing.
        Bitmap bitmap = AssetPathUtils.getBitmap(view.getContext(), AssetPathUtils.getCropShapeThumbnailFilePath(cropShapeThumb));
        if (bitmap == null) {
            bitmap = BitmapUtils.colourBitmap(TechoFileUtil.getStickerBitmap(view.getContext(), cropShapeThumb), parseColor("#C2BFBE"), 1);
        }
        setScaleBitmap(view, bitmap, size);
    }

    @BindingAdapter({"crop_url", "crop_scope"})
    public static void setCropUrl(@NonNull ImageView view, String url, String rect) {
        // Only web links are handled; any other url is ignored and the view keeps its image.
        if (TextHelper.isWebLinks(url)) {
            if (ViewUtils.isDestroyed(view.getContext())) {
                return;
            }
            Glide.with(view.getContext())
                    .asBitmap()
                    .load(url)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            try {
                                // The scope is expected as "left,top,right,bottom", for example
                                // "10,20,110,220". A missing part or a non-number throws, the
                                // exception is caught, and the uncropped bitmap is shown instead.
                                String[] rects = rect.split(",");
                                int left = Integer.parseInt(rects[0]);
                                int top = Integer.parseInt(rects[1]);
                                int right = Integer.parseInt(rects[2]);
                                int bottom = Integer.parseInt(rects[3]);
                                resource = BitmapUtils.cropBitmap(resource, left, top, right, bottom);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            view.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
    }

    /**
     * 设置emoji图片文件
     */
    @BindingAdapter({"emoji_image_file", "emoji_image_size"})
    public static void setEmojiImageFile(@NonNull ImageView view, String emojiImage, int size) {
        if (ViewUtils.isDestroyed(view.getContext())) return;
        if (StringUtils.isTrimEmpty(emojiImage)) return;
        // A web link is loaded as given. Any other name is mapped to the local emoji image path.
        if (TextHelper.isWebLinks(emojiImage)) {
            Glide.with(view.getContext()).load(emojiImage).into(view);
        } else {
            emojiImage = TechoFileUtil.getEmojiBitmapStr(view.getContext(), emojiImage);
            Glide.with(view.getContext()).load(emojiImage).into(view);
        }

    }

    /**
     * 设置emoji图片bitmap
     */
    @BindingAdapter({"emoji_image_bitmap", "emoji_image_bitmap_size"})
    public static void setEmojiImageBitmap(@NonNull ImageView view, Bitmap emojiImage, int size) {
        if (ViewUtils.isDestroyed(view.getContext())) return;
        setScaleBitmap(view, emojiImage, size);
    }

    @BindingAdapter({"favorite_cover", "favorite_cover_size"})
    public static void setFavoriteCover(@NonNull ImageView view, String cover, int maxSizeDp) {
        if (ViewUtils.isDestroyed(view.getContext())) return;
        // For a default cover the view is left unchanged. For a colour cover the bitmap is cleared
        // and nothing is loaded.
        if (Covers.isDefaultCover(cover)) {
            return;
        }
        if (TextHelper.isColor(cover)) {
            view.setImageBitmap(null);
            return;
        }
        String[] coverPaths = TechoFileUtil.getFavoriteCoverBitmapStr(view.getContext(), cover);
        // The first candidate path is tried, and the second is loaded only if the first fails.
        Glide.with(view.getContext()).load(coverPaths[0]).error(Glide.with(view.getContext()).load(coverPaths[1])).into(view);
    }

    /**
     * 滤镜样式缩略图
     */
    @BindingAdapter({"filter_style_thumb_file", "filter_style_thumb_size"})
    public static void setFilterStyleThumbFile(@NonNull ImageView view, String filterStyleThumb, int size) {
        if (ViewUtils.isDestroyed(view.getContext())) return;
        if (StringUtils.isTrimEmpty(filterStyleThumb)) return;
        // The thumbnail name is turned into an asset URI. The size argument is not used.
        filterStyleThumb = "file:///android_asset/" + AssetPathUtils.getFilterStyleThumbnailFilePath(filterStyleThumb);
        Glide.with(view.getContext()).load(filterStyleThumb).into(view);
    }

    /**
     * 描边样式缩略图
     */
    @BindingAdapter({"stroke_style_thumb_file", "stroke_style_thumb_size"})
    public static void setStrokeStyleThumbFile(@NonNull ImageView view, String strokeStyleThumb, int size) {
        if (ViewUtils.isDestroyed(view.getContext())) return;
        if (StringUtils.isTrimEmpty(strokeStyleThumb)) return;
        strokeStyleThumb = "file:///android_asset/" + AssetPathUtils.getStrokeStyleThumbnailFilePath(strokeStyleThumb);
        Glide.with(view.getContext()).load(strokeStyleThumb).into(view);
    }

    /**
     * techo背景缩略图
     */
    @BindingAdapter({"techo_bg_thumbnail", "techo_bg_thumbnail_size"})
    public static void setTechoBgThumbnail(@NonNull ImageView view, String url, int size) {
        if (StringUtils.isTrimEmpty(url)) return;
        if (ViewUtils.isDestroyed(view.getContext())) return;

        // A web link is loaded as given. Otherwise the name is treated as a bundled background
        // thumbnail in assets.
        if (TextHelper.isWebLinks(url)) {
            Glide.with(view.getContext()).load(url).into(view);
        } else {
            url = "file:///android_asset/" + AssetPathUtils.getTechoBgThumbnailFilePath(url);
            Glide.with(view.getContext()).load(url).into(view);
        }
    }

    /**
     * techo字体缩略图
     */
    @BindingAdapter({"techo_font_image", "techo_font_image_size"})
    public static void setTechoFontImage(@NonNull ImageView view, String font, int size) {
        if (StringUtils.isTrimEmpty(font)) return;
        if (ViewUtils.isDestroyed(view.getContext())) return;
        if (TextHelper.isWebLinks(font)) {
            Glide.with(view.getContext()).load(font).into(view);
        } else {
            // A non-link font name is mapped to a local font preview image before loading.
            font = TechoFileUtil.getFontPreviewBitmap(view.getContext(), font);
            Glide.with(view.getContext()).load(font).into(view);
        }
    }

    /**
     * techo图片
     */
    @BindingAdapter({"techo_image"})
    public static void setTechoImage(@NonNull ImageView view, String techo) {
        if (StringUtils.isTrimEmpty(techo)) return;
        if (ViewUtils.isDestroyed(view.getContext())) return;
        if (TextHelper.isWebLinks(techo)) {
            Glide.with(view.getContext()).load(techo).into(view);
        } else {
            // The user's original file is shown when it loads, and the thumbnail is shown only if
            // that load fails.
            String src = TechoFileUtil.getUserTechoOriginalFilePath(view.getContext(), techo);
            String placeholder = TechoFileUtil.getTechoThumbnailStr(view.getContext(), techo);
            Glide.with(view.getContext()).load(src).error(Glide.with(view.getContext())
                    .load(placeholder)).into(view);
        }
    }

    /**
     * 贴纸图片
     */
    @BindingAdapter(value = {"techo_sticker_image", "techo_sticker_image_size", "techo_sticker_is_gif",
            "techo_sticker_stop_gif", "techo_sticker_is_act", "techo_sticker_act_list"}, requireAll = false)
    public static void setTechoStickerImage(@NonNull ImageView view, String techoStickerImage,
                                            int size, boolean isGif, boolean stopGif,
                                            boolean isAct, List<HttpStickerEntity.StickerActEntity> actEntities) {
        if (StringUtils.isTrimEmpty(techoStickerImage)) return;
        if (ViewUtils.isDestroyed(view.getContext())) return;
        // A remote sticker that is not yet downloaded loads from the network. Once downloaded, it
        // follows the same GIF-or-bitmap local branch as a non-link name.
        if (TextHelper.isWebLinks(techoStickerImage)) {
            if (!TechoFileUtil.existsFile(TechoFileUtil.getDownLoadStickerFilePath(view.getContext(), techoStickerImage))) {
                Glide.with(view.getContext()).load(techoStickerImage).into(view);
            } else {
                if (isGif) {
                    String gifPath = TechoFileUtil.getStickerGifDrawableStr(view.getContext(), techoStickerImage);
                    RequestManager manager = Glide.with(view.getContext());
                    // With stopGif set, the same GIF path is loaded without asGif().
                    if (!stopGif) manager.asGif().load(gifPath).into(view);
                    else manager.load(gifPath).into(view);
                } else {
                    String path = TechoFileUtil.getStickerBitmapStr(view.getContext(), techoStickerImage);
                    Glide.with(view.getContext()).load(path).into(view);
                }
            }
        } else {
            if (isGif) {
                String gifPath = TechoFileUtil.getStickerGifDrawableStr(view.getContext(), techoStickerImage);
                RequestManager manager = Glide.with(view.getContext());
                if (!stopGif) manager.asGif().load(gifPath).into(view);
                else manager.load(gifPath).into(view);
            } else {
                String path = TechoFileUtil.getStickerBitmapStr(view.getContext(), techoStickerImage);
                Glide.with(view.getContext()).load(path).into(view);
            }
        }
        // One Handler is created lazily per view and cached under handle_tag. It binds to the
        // calling thread's Looper, so every later frame post runs on that thread.
        if (view.getTag(R.id.handle_tag) == null) {
            Handler handler = new Handler();
            view.setTag(R.id.handle_tag, handler);
        }
        Handler handler = (Handler) view.getTag(R.id.handle_tag);
        // Every bind cancels the previous frame cycle first, so a rebound view does not keep
        // cycling an earlier sticker's frames.
        handler.removeCallbacks((Runnable) view.getTag(R.id.runnable_tag));
        // The static image loaded above stays visible until the first act frame arrives one second
        // later.
        if (isAct && actEntities != null && actEntities.size() > 0) {
            setActImage(view, actEntities, size, handler);
        }
    }

    /**
     * 设置techo缩略图
     */
    @BindingAdapter(value = {"techo_thumbnail", "techo_thumbnail_width", "techo_thumbnail_height",
    "techo_thumbnail_pic_width", "techo_thumbnail_pic_height"}, requireAll = false)
    public static void setTechoThumbnail(@NonNull ImageView view, String thumbnail, int width, int height, int picWidth, int picHeight) {
        // The token is stored before the early returns, so even an empty bind invalidates a
        // background result still pending for this view.
        Object bindToken = new Object();
        THUMBNAIL_BINDS.put(view, bindToken);
        if (StringUtils.isTrimEmpty(thumbnail)) return;
        if (ViewUtils.isDestroyed(view.getContext())) return;
        TechoThumbnailTransform.ThumbnailInfo info;
        // width and height are in dp, and size is the height in px. For example, 100 × 150 dp at
        // 3x density gives ratio ≈ 0.667 and size = 450. A height of 0 makes the float division
        // produce Infinity or NaN.
        float ratio = (float) width / height;
        int size = DensityUtils.dp2px(view.getContext(), height);
        // This default info is kept when the local bitmap is null. In that case nothing is loaded,
        // but the layout height below is still set.
        info = new TechoThumbnailTransform.ThumbnailInfo(ratio, size);
        RequestBuilder<Drawable> builder = null;
        if (TextHelper.isWebLinks(thumbnail)) {
            // A remote image is cropped by a Glide transform, using the pixel size supplied
            // through the binding.
            info = TechoThumbnailTransform.getInfo(picWidth, picHeight, size, ratio);
            builder = Glide.with(view.getContext()).load(thumbnail).transform(new TechoThumbnailTransform(info));
            builder.into(view);
        } else {
            // The local thumbnail is decoded on the calling thread, and only the transformation
            // runs in the background.
            Bitmap bitmap = TechoFileUtil.getTechoThumbnailBitmap(view.getContext(), thumbnail);
            if (bitmap != null) {
                info = TechoThumbnailTransform.getInfo(bitmap.getWidth(), bitmap.getHeight(), size, ratio);
                TechoThumbnailTransform.ThumbnailInfo finalInfo = info;
                AsyncExecutor.Companion.executor(new AsyncExecutor.AsyncTaskCallback<Bitmap>() {
                    @Override
                    public Bitmap onBackground() {
                        return TechoThumbnailTransform.getBitmap(bitmap, finalInfo);
                    }

                    @Override
                    public void onCompleted(Bitmap bitmap) {
                        if (ViewUtils.isDestroyed(view.getContext())) return;
                        // Comparing by identity rejects stale work. If A is bound and then B is
                        // bound before A finishes, A's completion sees B's token and returns
                        // without loading.
                        if (THUMBNAIL_BINDS.get(view) != bindToken) return;
                        Glide.with(view.getContext()).load(bitmap).into(view);
                    }
                });
            }
        }
        // The height is set immediately, before any pending load finishes. The view must already
        // have layout params, or this throws.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = info.getMaxSize();
        view.setLayoutParams(layoutParams);
    }

    /**
     * techo艺术字预览
     */
    @BindingAdapter({"techo_word_art_preview", "techo_word_art_preview_size"})
    public static void setTechoWordArtPreview(@NonNull ImageView view, String font, int size) {
        if (StringUtils.isTrimEmpty(font)) return;
        if (ViewUtils.isDestroyed(view.getContext())) return;
        if (TextHelper.isWebLinks(font)) {
            Glide.with(view.getContext()).load(font).into(view);
        } else {
            // A non-link name is read from the bundled word-art preview assets.
            font = "file:///android_asset/" + AssetPathUtils.getWordArtPreviewFilePath(font);
            Glide.with(view.getContext()).load(font).into(view);
        }
    }

    @BindingAdapter("test_image")
    public static void setTestImage(@NonNull ImageView view, String testImage) {
        if (StringUtils.isTrimEmpty(testImage)) return;
        if (ViewUtils.isDestroyed(view.getContext())) return;
        Glide.with(view.getContext()).load(testImage).into(view);
    }

    /**
     * 设置主题背景
     */
    @BindingAdapter("theme")
    public static void setTheme(@NonNull ImageView view, String theme) {
        // This has no blank or destroyed check. Memory and disk caching are both switched off for
        // the primary source, so every bind reads the current file. The second path is the error
        // fallback and is loaded with the default caching.
        String[] strings = TechoFileUtil.getThemeBgBitmapStr(view.getContext(), theme);
        Glide.with(view.getContext()).load(strings[0]).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(Glide.with(view.getContext()).load(strings[1])).into(view);
    }

    /**
     * 设置主题背景缩略图
     */
    @BindingAdapter({"theme_thumbnail", "theme_thumbnail_size"})
    public static void setThemeThumbnail(@NonNull ImageView view, String theme, int size) {
        if (StringUtils.isTrimEmpty(theme)) return;
        if (ViewUtils.isDestroyed(view.getContext())) return;
        // The same two-path fallback is used as in setTheme, again with caching disabled for the
        // first path.
        String[] themes = TechoFileUtil.getThemeBgThumbnailStr(view.getContext(), theme);
        Glide.with(view.getContext()).load(themes[0])
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(Glide.with(view.getContext()).load(themes[1])).into(view);
    }

    /**
     * 设置毛玻璃图
     */
    @BindingAdapter("frosting_image_url")
    public static void setFrostingImage(@NonNull ImageView view, String url) {
        if (!StringUtils.isTrimEmpty(url) && !ViewUtils.isDestroyed(view.getContext())) {
            Glide.with(view.getContext())
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(50, 1)))
                    .into(view);
            // The colour filter is set on the ImageView, not on this request, so it stays on any
            // image the view shows afterwards.
            view.setColorFilter(view.getContext().getResources().getColor(R.color.colorWhite60), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * 设置桌牌图
     */
    @BindingAdapter("table_plaque_image")
    public static void setTablePlaqueImage(@NonNull ImageView view, String image) {
        if (!StringUtils.isTrimEmpty(image) && !ViewUtils.isDestroyed(view.getContext())) {
            // Only web links are loaded; any other value leaves the current image in place.
            if (TextHelper.isWebLinks(image)) {
                Glide.with(view.getContext()).load(image).into(view);
            }
        }
    }

}
