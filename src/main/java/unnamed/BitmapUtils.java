/*
 * Static helpers that create, combine, crop, mask, scale, encode and store Android bitmaps, plus a
 * few that load drawables, bytes or GIFs from resources, files and URLs. The combination* methods
 * recycle every bitmap passed to them, and big and small build on them, so the inputs they split
 * off are consumed along the way. Glide's BitmapPool, reached through GlideHolder, is shared by
 * createBitmap, createBitmapFromView, scaleBitmapWithoutContext and recoveryBitmap: bitmaps are
 * taken from it, returned to it, and always cleared to transparent after taking. The album,
 * batch-save and share flows first show XShowUtils.showStoragePermissionTips and act only inside
 * its confirm callback, where they insert into MediaStore and broadcast a media scan.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.dialog.xshowimage.XShowUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Stateless apart from the shared canvas below and the Glide pool reached through GlideHolder;
 * every method is static.
 */
public class BitmapUtils {
   /**
    * One Canvas reused by every createBitmapFromView call, which locks on it and detaches its
    * bitmap afterwards so the canvas keeps no reference to a captured bitmap between calls.
    */
   private static final Canvas sharedCanvas = new Canvas();

   /**
    * Tiles the bitmap count times side by side (isHorizontal) or stacked, e.g. a 1x50 strip with
    * count 10 and isHorizontal true becomes 10x50. A count of 0 is treated as 1; a negative count
    * gives a negative size, which Bitmap.createBitmap rejects.
    */
   public static Bitmap add1PxToNew(Bitmap bitmap, int count, boolean isHorizontal) {
      if (count == 0) {
         count = 1;
      }

      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      width = isHorizontal ? width * count : width;
      height = !isHorizontal ? height * count : height;
      Bitmap bitmapWithReflection = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmapWithReflection);

      // Each copy is offset by a whole source width or height, so the copies touch edge to edge
      // with no gap or overlap.
      for (int index = 0; index < count; ++index) {
         if (isHorizontal) {
            canvas.drawBitmap(bitmap, (float) (index * bitmap.getWidth()), (float) 0, null);
         } else {
            canvas.drawBitmap(bitmap, (float) 0, (float) (index * bitmap.getHeight()), null);
         }
      }

      return bitmapWithReflection;
   }

   /**
    * Every bitmap in bitmaps is recycled once it is inserted, so the caller must not draw them
    * again after confirming.
    */
   public static void batchSaveToAlbum(final FragmentActivity context, final List<Bitmap> bitmaps, final List<String> savePaths, final LoadingDialog loadingDialog) {
      // Nothing is saved until the user confirms the permission tips; a cancel only closes the
      // loading dialog.
      XShowUtils.showStoragePermissionTips(context, new PermissionConfirmListener() {
         @Override
         public void onCancelClick() {
            super.onCancelClick();
            if (loadingDialog != null) {
               loadingDialog.dismissAllowingStateLoss();
            }

         }

         @Override
         public void onConfirmClick(String input) {
            // A failure in one insert or scan ends both loops, yet the loading dialog is still
            // dismissed and the success dialog still shown afterwards.
            try {
               for (Bitmap bitmap : bitmaps) {
                  // Each image gets a name built from the current time in milliseconds, so two
                  // inserts in the same millisecond get the same name.
                  MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "IMG" + System.currentTimeMillis(), null);
                  bitmap.recycle();
               }

               for (String path : savePaths) {
                  BitmapUtils.notifyMediaScanner(context, path);
               }
            } catch (Throwable e) {
               e.printStackTrace();
            }

            if (loadingDialog != null) {
               loadingDialog.dismissAllowingStateLoss();
            }

            SuccessDialog.create(context, context.getString(R.string.save_success));
         }
      });
   }

   /**
    * Stretches the image at its middle: type 1 widens it, type 2 heightens it, any other type
    * returns null. For type 1 on a 101x50 bitmap with bigMun 10, the column at x=50 is tiled into
    * a 10x50 strip placed between the two 50-wide halves, giving 110x50 (an odd width drops its
    * last column).
    */
   public static Bitmap big(int bigTypeInt, int bigMun, Bitmap bitmap) {
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      // The flag picks a 1-px column (true) for widening or a 1-px row for heightening, matching
      // the tiling direction on the next line.
      Bitmap bitmap1px = get1pxBitmap(bitmap, width, height, bigTypeInt == 1);
      Bitmap add1px = add1PxToNew(bitmap1px, bigMun, bigTypeInt == 1);
      if (bigTypeInt == 1) {
         Bitmap leftBitmap = Bitmap.createBitmap(bitmap, 0, 0, width / 2, height);
         Bitmap rightBitmap = Bitmap.createBitmap(bitmap, width / 2, 0, width / 2, height);
         // The halves and the tiled strip are recycled inside the combine call; the caller's
         // bitmap itself is left alone.
         return combinationsHorizontal(leftBitmap, add1px, rightBitmap);
      } else if (bigTypeInt == 2) {
         Bitmap leftBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height / 2);
         Bitmap rightBitmap = Bitmap.createBitmap(bitmap, 0, height / 2, width, height / 2);
         return combinationsVertical(leftBitmap, add1px, rightBitmap);
      } else {
         return null;
      }
   }

   /**
    * Wraps the bitmap with the context's resources so the drawable gets their density.
    */
   public static BitmapDrawable bitmap2Drawable(Context context, Bitmap bitmap) {
      return new BitmapDrawable(context.getResources(), bitmap);
   }

   /**
    * Draws the foreground over the background, both at the origin, into a copy the size of the
    * background; a larger foreground is clipped to that size. Returns null if either input is
    * null.
    */
   public static Bitmap collageBitmap(Bitmap backgroundBitmap, Bitmap foregroundBitmap) {
      if (backgroundBitmap != null && foregroundBitmap != null) {
         Bitmap bmOverlay = Bitmap.createBitmap(backgroundBitmap.getWidth(), backgroundBitmap.getHeight(), Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(bmOverlay);
         Paint paint = new Paint();
         paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
         canvas.drawBitmap(backgroundBitmap, 0.0F, 0.0F, paint);
         canvas.drawBitmap(foregroundBitmap, 0.0F, 0.0F, paint);
         paint.setXfermode(null);
         return bmOverlay;
      } else {
         return null;
      }
   }

   /**
    * alpha here is a size factor, not an opacity: a 200x100 bitmap with alpha 0.5 yields a 100x50
    * silhouette. Each pixel keeps the scaled bitmap's alpha but takes the given colour. Null
    * bitmap or alpha ≤ 0 returns null.
    */
   public static Bitmap colourBitmap(Bitmap bitmap, int color, float alpha) {
      if (bitmap != null && !(alpha <= 0.0F)) {
         int w = (int) ((float) bitmap.getWidth() * alpha);
         int h = (int) ((float) bitmap.getHeight() * alpha);
         Bitmap bitmapResult = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
         Bitmap smallBitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
         Canvas canvas = new Canvas(bitmapResult);
         Paint paint = new Paint();
         paint.setAntiAlias(true);
         paint.setColor(color);
         // extractAlpha keeps only the alpha channel, so drawing it with a coloured Paint tints
         // the silhouette with that colour.
         Bitmap alphabitmap = smallBitmap.extractAlpha();
         canvas.drawBitmap(alphabitmap, 0.0F, 0.0F, paint);
         alphabitmap.recycle();
         return bitmapResult;
      } else {
         return null;
      }
   }

   /**
    * Places the bitmaps side by side; the output height is the taller of the two, so the shorter
    * one leaves a transparent band below it. Both inputs are recycled, so callers must pass
    * bitmaps they no longer need.
    */
   public static Bitmap combinationHorizontal(Bitmap leftBitmap, Bitmap rightBitmap) {
      Bitmap bitmap = Bitmap.createBitmap(leftBitmap.getWidth() + rightBitmap.getWidth(), Math.max(leftBitmap.getHeight(), rightBitmap.getHeight()), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      canvas.drawBitmap(leftBitmap, 0.0F, 0.0F, null);
      canvas.drawBitmap(rightBitmap, (float) leftBitmap.getWidth(), 0.0F, null);
      rightBitmap.recycle();
      leftBitmap.recycle();
      return bitmap;
   }

   /**
    * Stacks left above right; the output width is the wider of the two. Both inputs are recycled
    * once drawn.
    */
   public static Bitmap combinationVertical(Bitmap left, Bitmap right) {
      int height = left.getHeight() + right.getHeight();
      Bitmap bitmap = Bitmap.createBitmap(Math.max(left.getWidth(), right.getWidth()), height, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      canvas.drawBitmap(left, 0.0F, 0.0F, null);
      canvas.drawBitmap(right, 0.0F, (float) left.getHeight(), null);
      left.recycle();
      right.recycle();
      return bitmap;
   }

   /**
    * Three-way version of combinationHorizontal: e.g. widths 50, 10 and 50 give x offsets 0, 50
    * and 60 in a 110-wide result. All three inputs are recycled.
    */
   public static Bitmap combinationsHorizontal(Bitmap leftBitmap, Bitmap centerBitmap, Bitmap rightBitmap) {
      Bitmap bitmap = Bitmap.createBitmap(leftBitmap.getWidth() + centerBitmap.getWidth() + rightBitmap.getWidth(), Math.max(Math.max(leftBitmap.getHeight(), rightBitmap.getHeight()), centerBitmap.getHeight()), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      canvas.drawBitmap(leftBitmap, 0.0F, 0.0F, null);
      canvas.drawBitmap(centerBitmap, (float) leftBitmap.getWidth(), 0.0F, null);
      canvas.drawBitmap(rightBitmap, (float) (centerBitmap.getWidth() + leftBitmap.getWidth()), 0.0F, null);
      leftBitmap.recycle();
      centerBitmap.recycle();
      rightBitmap.recycle();
      return bitmap;
   }

   /**
    * Three-way version of combinationVertical; each part starts at the sum of the heights above
    * it, and all three inputs are recycled.
    */
   public static Bitmap combinationsVertical(Bitmap top, Bitmap center, Bitmap bottom) {
      int height = top.getHeight() + center.getHeight() + bottom.getHeight();
      Bitmap bitmap = Bitmap.createBitmap(Math.max(Math.max(top.getWidth(), bottom.getWidth()), center.getWidth()), height, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      canvas.drawBitmap(top, 0.0F, 0.0F, null);
      canvas.drawBitmap(center, 0.0F, (float) top.getHeight(), null);
      canvas.drawBitmap(bottom, 0.0F, (float) (center.getHeight() + top.getHeight()), null);
      top.recycle();
      center.recycle();
      bottom.recycle();
      return bitmap;
   }

   /**
    * Prefers a pooled bitmap of the same size and config, falling back to a fresh allocation when
    * the pool yields null.
    */
   public static Bitmap createBitmap(int width, int height, Bitmap.Config config) {
      BitmapPool pool = GlideHolder.getInstance().getBitmapPool();
      Bitmap result = pool.get(width, height, config);
      if (null == result) {
         result = Bitmap.createBitmap(width, height, config);
      }

      // Clears whatever pixels a pooled bitmap still holds from its earlier use.
      result.eraseColor(Color.TRANSPARENT);
      return result;
   }

   /**
    * Renders the view at its current laid-out size, optionally crops to cutableRect and then
    * scales. Returns null if an exception is thrown before a bitmap is obtained; a later exception
    * returns the bitmap as far as it got. Errors such as OutOfMemoryError are not Exceptions and
    * are not caught here.
    */
   public static Bitmap createBitmapFromView(View v, float scale, RectF cutableRect) {
      Bitmap result = null;

      try {
         int width = v.getWidth();
         int height = v.getHeight();
         // Focus is cleared and the drawing cache dropped before drawing, so focus highlights and
         // stale cache content are kept out of the capture.
         v.clearFocus();
         v.destroyDrawingCache();
         BitmapPool mBitmapPool = GlideHolder.getInstance().getBitmapPool();
         Bitmap.Config cfg = Bitmap.Config.ARGB_8888;
         result = mBitmapPool.get(width, height, cfg);

         try {
            if (null == result) {
               result = CircleDrawableFactory.createBitmapSafely(width, height, cfg, 1);
            }

            result.eraseColor(Color.TRANSPARENT);
            // The shared canvas is reused across calls, so drawing onto it is serialized
            Canvas canvas = sharedCanvas;
            // Locking keeps another thread from swapping the canvas's bitmap while this view is
            // drawing into it.
            synchronized (canvas) {
               canvas.setBitmap(result);
               canvas.save();
               v.draw(canvas);
               canvas.restore();
               canvas.setBitmap(null);
            }

            // The crop rect is truncated to ints and clamped to the view, e.g. (-10, 20, 500, 300)
            // on a 400x600 view becomes (0, 20, 400, 300), giving a 400x280 result.
            if (null != cutableRect) {
               int left = (int) cutableRect.left;
               int top = (int) cutableRect.top;
               int right = (int) cutableRect.right;
               int bottom = (int) cutableRect.bottom;
               left = Math.max(left, 0);
               top = Math.max(top, 0);
               right = Math.min(right, width);
               bottom = Math.min(bottom, height);
               int w = right - left;
               int h = bottom - top;
               Bitmap cropped = mBitmapPool.get(w, h, cfg);
               if (null == cropped) {
                  cropped = Bitmap.createBitmap(w, h, cfg);
               }

               Canvas c = new Canvas(cropped);
               Matrix matrix = new Matrix();
               // Translating by the negative top-left puts the rect's corner at the cropped
               // bitmap's origin; anything outside it falls off the canvas.
               matrix.setTranslate((float) (-left), (float) (-top));
               c.drawBitmap(result, matrix, null);
               // The full capture goes back to the pool once its pixels have been copied into the
               // crop.
               mBitmapPool.put(result);
               result = cropped;
            }

            // A scale of 0 or less skips scaling; the overloads below pass 1.0, which passes this
            // check, so scaleBitmap still runs at unchanged size.
            if (scale > 0.0F) {
               result = scaleBitmap(result, scale);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return result;
   }

   /**
    * Full view at scale 1.0, no crop.
    */
   public static Bitmap createBitmapFromView(View v) {
      return createBitmapFromView(v, 1.0F, null);
   }

   public static Bitmap createBitmapFromView(View v, float scale) {
      return createBitmapFromView(v, scale, null);
   }

   public static Bitmap createBitmapFromView(View v, RectF cutableRect) {
      return createBitmapFromView(v, 1.0F, cutableRect);
   }

   /**
    * Single retry variant: at most two attempts.
    */
   public static Bitmap createBitmapSafely(Bitmap bitmap, int x, int y, int width, int height) {
      return createBitmapSafely(bitmap, x, y, width, height, 1);
   }

   /**
    * On OutOfMemoryError, asks the runtime to collect garbage and tries again, up to retryCount
    * more times; with retryCount 1 that is two attempts in all. Returns null once the retries run
    * out; other errors propagate.
    */
   public static Bitmap createBitmapSafely(Bitmap bitmap, int x, int y, int width, int height, int retryCount) {
      try {
         return Bitmap.createBitmap(bitmap, x, y, width, height);
      } catch (OutOfMemoryError e) {
         e.printStackTrace();
         if (retryCount > 0) {
            System.gc();
            return createBitmapSafely(bitmap, x, y, width, height, retryCount - 1);
         } else {
            return null;
         }
      }
   }

   /**
    * Draws a rounded, filled and stroked rectangle into a new bitmap. With radius ≤ 0 the whole
    * bitmap is flooded with fillColor and no stroke is drawn.
    */
   public static BitmapDrawable createDrawableWithFillAndStroke(Resources res, int width, int height, int radius, @ColorInt int fillColor, @ColorInt int strokeColor, int strokeWidth) {
      Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(output);
      if (fillColor == 0) {
         fillColor = 0;
      }

      if (strokeColor == 0) {
         strokeColor = 0;
      }

      int right;
      int bottom;
      int left;
      int top;
      if (radius > 0) {
         Paint paintFill = new Paint();
         paintFill.setAntiAlias(true);
         paintFill.setStyle(Paint.Style.FILL);
         paintFill.setColor(fillColor);
         Paint paintStroke = new Paint();
         paintStroke.setAntiAlias(true);
         paintStroke.setStyle(Paint.Style.STROKE);
         paintStroke.setStrokeWidth((float) strokeWidth);
         paintStroke.setColor(strokeColor);
         // A stroke is centred on its path, so insetting by half its width keeps it inside the
         // bitmap: width 100 with stroke 4 spans x 2 to 98.
         left = strokeWidth / 2;
         top = strokeWidth / 2;
         right = width - strokeWidth / 2;
         bottom = height - strokeWidth / 2;
         RectF rect = new RectF((float) left, (float) top, (float) right, (float) bottom);
         // The fill is drawn first so the stroke lies on top of its edge.
         canvas.drawRoundRect(rect, (float) radius, (float) radius, paintFill);
         canvas.drawRoundRect(new RectF((float) left, (float) top, (float) right, (float) bottom), (float) radius, (float) radius, paintStroke);
      } else {
         canvas.drawColor(fillColor);
      }

      return new BitmapDrawable(res, output);
   }

   /**
    * Stroke-only counterpart of createDrawableWithFillAndStroke: a rounded outline in color, or a
    * full flood of color when radius ≤ 0.
    */
   public static BitmapDrawable createDrawableWithSize(Resources res, int width, int height, int radius, @ColorInt int color, int strokeWidth) {
      Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(output);
      if (color == 0) {
         color = 0;
      }

      if (radius > 0) {
         Paint paint = new Paint();
         paint.setAntiAlias(true);
         paint.setStyle(Paint.Style.STROKE);
         paint.setStrokeWidth((float) strokeWidth);
         paint.setColor(color);
         // Half the stroke width is inset on every side so the centred stroke is not clipped at
         // the bitmap edges.
         int top = strokeWidth / 2;
         int left = strokeWidth / 2;
         int right = width - strokeWidth / 2;
         int bottom = height - strokeWidth / 2;
         RectF rect = new RectF((float) top, (float) left, (float) right, (float) bottom);
         canvas.drawRoundRect(rect, (float) radius, (float) radius, paint);
      } else {
         canvas.drawColor(color);
      }

      return new BitmapDrawable(res, output);
   }

   /**
    * Copies src into a new bitmap and draws the watermark at the given pixel offset; a watermark
    * reaching past src's edges is clipped. A null src or watermark returns src unchanged.
    */
   private static Bitmap createWaterMaskBitmap(Bitmap src, Bitmap watermark, int paddingLeft, int paddingTop) {
      if (src != null && watermark != null) {
         Bitmap returnBm = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(returnBm);
         canvas.drawBitmap(src, 0.0F, 0.0F, null);
         canvas.drawBitmap(watermark, (float) paddingLeft, (float) paddingTop, null);
         canvas.save();
         canvas.restore();
         return returnBm;
      } else {
         return src;
      }
   }

   /**
    * Centres the watermark: a 1000x800 src with a 200x100 watermark puts it at (400, 350). A
    * watermark larger than src gets negative offsets and is clipped evenly on both sides.
    */
   public static Bitmap createWaterMaskCenter(Context context, Bitmap src, Bitmap watermark) {
      return src != null && watermark != null ? createWaterMaskBitmap(src, watermark, (src.getWidth() - watermark.getWidth()) / 2, (src.getHeight() - watermark.getHeight()) / 2) : src;
   }

   /**
    * The x offset is measured from the left, the y offset up from the bottom edge, both passed
    * through DensityUtils.dp2px.
    */
   public static Bitmap createWaterMaskLeftBottom(Context context, Bitmap src, Bitmap watermark, int offsetX, int offsetY) {
      return src != null && watermark != null ? createWaterMaskBitmap(src, watermark, DensityUtils.dp2px(context, offsetX), src.getHeight() - watermark.getHeight() - DensityUtils.dp2px(context, offsetY)) : src;
   }

   /**
    * No null check here; createWaterMaskBitmap returns src unchanged when either bitmap is null.
    */
   public static Bitmap createWaterMaskLeftTop(Context context, Bitmap src, Bitmap watermark, int offsetX, int offsetY) {
      return createWaterMaskBitmap(src, watermark, DensityUtils.dp2px(context, offsetX), DensityUtils.dp2px(context, offsetY));
   }

   /**
    * Both offsets are gaps from the right and bottom edges: x = src width − watermark width −
    * converted leftOffset.
    */
   public static Bitmap createWaterMaskRightBottom(Context context, Bitmap src, Bitmap watermark, int leftOffset, int bottomOffset) {
      return src != null && watermark != null ? createWaterMaskBitmap(src, watermark, src.getWidth() - watermark.getWidth() - DensityUtils.dp2px(context, leftOffset), src.getHeight() - watermark.getHeight() - DensityUtils.dp2px(context, bottomOffset)) : src;
   }

   /**
    * x is measured from the right edge as in the right-bottom variant, y down from the top.
    */
   public static Bitmap createWaterMaskRightTop(Context context, Bitmap src, Bitmap watermark, int leftOffset, int topOffset) {
      return src != null && watermark != null ? createWaterMaskBitmap(src, watermark, src.getWidth() - watermark.getWidth() - DensityUtils.dp2px(context, leftOffset), DensityUtils.dp2px(context, topOffset)) : src;
   }

   /**
    * Crops to the width/height ratio imageratio, centring the crop on an axis only when its flag
    * is set and otherwise keeping the left or top. Null bitmap or a ratio of 0 returns null, as
    * can createBitmapSafely.
    */
   public static Bitmap cropBitmap(Bitmap bm, float imageratio, boolean isHorizontal, boolean isVertical) {
      if (bm != null && imageratio != 0.0F) {
         int bmpWidth = bm.getWidth();
         int bmpHeight = bm.getHeight();
         int screenWidth = ScreenAdapter.screenWidth();
         int screenHeight = ScreenAdapter.screenHeight();
         // Downscale to fit the screen before cropping to the requested aspect ratio
         if (bmpWidth > screenWidth || bmpHeight > screenHeight) {
            // Uniform scale by the tighter axis: a 2160x1920 bitmap on a 1080x1920 screen scales
            // by 0.5 to 1080x960.
            float scaleBitmapWH = Math.min((float) screenWidth / (float) bmpWidth, (float) screenHeight / (float) bmpHeight);
            bmpWidth = (int) ((float) bmpWidth * scaleBitmapWH);
            bmpHeight = (int) ((float) bmpHeight * scaleBitmapWH);

            try {
               bm = Bitmap.createScaledBitmap(bm, bmpWidth, bmpHeight, true);
            } catch (OutOfMemoryError e) {
               // Only one retry; a second OutOfMemoryError propagates to the caller.
               System.gc();
               bm = Bitmap.createScaledBitmap(bm, bmpWidth, bmpHeight, true);
            }
         }

         // Tries full height first: 1080x960 with ratio 1 needs width 960, leaving an offset of
         // 120, so with isHorizontal the crop starts at x=60.
         float needWidth = (float) bmpHeight * imageratio;
         float offset = (float) bmpWidth - needWidth;
         if (offset >= 0.0F) {
            return createBitmapSafely(bm, isHorizontal ? (int) (offset / 2.0F) : 0, 0, (int) needWidth, bmpHeight);
         } else {
            // Too narrow for full height, so full width is kept and height is cut to width / ratio
            // instead.
            float needHeight = (float) bmpWidth / imageratio;
            return createBitmapSafely(bm, 0, isVertical ? (int) (((float) bmpHeight - needHeight) / 2.0F) : 0, bmpWidth, (int) needHeight);
         }
      } else {
         return null;
      }
   }

   /**
    * A width or height ≤ 0 means the whole bitmap on that axis. A crop running past an edge is
    * moved to start at 0 instead of being shortened: width 100, startX 80, crop width 50 becomes x
    * 0 to 50.
    */
   public static Bitmap cropBitmap(Bitmap bitmap, int startX, int startY, int width, int height) {
      if (bitmap == null) {
         return null;
      } else {
         int w = bitmap.getWidth();
         int h = bitmap.getHeight();
         if (width <= 0) {
            width = w;
         }

         if (height <= 0) {
            height = h;
         }

         if (startX + width > w) {
            width = Math.min(w, width);
            startX = 0;
         }

         if (startY + height > h) {
            height = Math.min(h, height);
            startY = 0;
         }

         return Bitmap.createBitmap(bitmap, startX, startY, width, height, null, false);
      }
   }

   /**
    * Crops with cropBitmap, then masks the result to a rounded rectangle. Corner radius r = max
    * side / (w / h) / dir × radius, using the requested w and h: a 200x100 crop with dir 10 and
    * radius 1 gives 200 / 2 / 10 × 1 = 10.
    */
   public static Bitmap cropRadiusBitmap(Bitmap bitmap, int x, int y, int w, int h, int radius, int dir) {
      if (bitmap == null) {
         return null;
      } else {
         bitmap = cropBitmap(bitmap, x, y, w, h);
         int width = bitmap.getWidth();
         int height = bitmap.getHeight();
         Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(output);
         Rect rect = new Rect(0, 0, width, height);
         float r = (float) Math.max(width, height) / ((float) w / (float) h) / (float) dir * (float) radius;
         RectF rectF = new RectF(rect);
         Paint paint = new Paint();
         paint.setAntiAlias(true);
         canvas.drawARGB(0, 0, 0, 0);
         // The rounded rect is painted first and the bitmap is then drawn with SRC_IN, so only
         // pixels under the rect's opaque area survive; the corners stay transparent.
         canvas.drawRoundRect(rectF, r, r, paint);
         paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
         canvas.drawBitmap(bitmap, rect, rect, paint);
         paint.setXfermode(null);
         return output;
      }
   }

   /**
    * Scales the short side to maxWSize, centre-crops to imageratio (width/height as an int, e.g. 1
    * for square), rounds the corners and optionally outlines them with lineColor.
    */
   public static Bitmap cropRadiusBitmap(Bitmap scaledDstBitmap, int radius, int imageratio, int maxWSize, int lineWidth, int lineColor) {
      Bitmap bitmap = scaleBitmapOfShortSide(scaledDstBitmap, (float) maxWSize);
      if (bitmap != null) {
         Bitmap croppedBitmap = cropBitmap(bitmap, (float) imageratio, true, true);
         int width = croppedBitmap.getWidth();
         int height = croppedBitmap.getHeight();
         // lineWidth / 2 is integer division before the rounding, so lineWidth 5 gives 2.
         int line = Math.round((float) (lineWidth / 2));
         // The canvas grows by lineWidth: a 300x300 crop with lineWidth 4 yields 304x304, with the
         // image rect running from (2, 2) to (300, 300).
         bitmap = Bitmap.createBitmap(width + lineWidth, height + lineWidth, Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(bitmap);
         Rect rect = new Rect(line, line, width, height);
         RectF rectF = new RectF(rect);
         Paint paint = new Paint();
         paint.setAntiAlias(true);
         canvas.drawARGB(0, 0, 0, 0);
         canvas.drawRoundRect(rectF, (float) radius, (float) radius, paint);
         paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
         // SRC_IN keeps the image only inside the rounded rect drawn just before; the same rect
         // then carries the stroke.
         canvas.drawBitmap(croppedBitmap, rect, rect, paint);
         paint.setXfermode(null);
         if (lineWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth((float) lineWidth);
            paint.setColor(lineColor);
            canvas.drawRoundRect(rectF, (float) radius, (float) radius, paint);
         }

         return bitmap;
      } else {
         return null;
      }
   }

   /**
    * Cuts the image to the mask's shape: the mask's alpha is drawn first, then the image with
    * SRC_IN, so only the mask's opaque pixels show the image. The result has the mask's size; a
    * null input returns bitmap unchanged.
    */
   public static Bitmap cropShapeBitmap(Bitmap bitmap, Bitmap maskBitmap) {
      if (bitmap != null && maskBitmap != null) {
         int w = maskBitmap.getWidth();
         int h = maskBitmap.getHeight();
         int imgWidth = bitmap.getWidth();
         int imgHeight = bitmap.getHeight();
         // The aspect ratios are compared with integer division. With a 300x100 mask and a 400x400
         // image, 3 > 1, so the short side is scaled to 300, giving 300x300.
         bitmap = w / h > imgWidth / imgHeight ? scaleBitmapOfShortSide(bitmap, (float) w) : scaleBitmapOfShortSide(bitmap, (float) h);
         if (bitmap == null) {
            return bitmap;
         } else {
            imgWidth = bitmap.getWidth();
            imgHeight = bitmap.getHeight();
            // Centres the scaled image on the mask; a larger image gets negative offsets, e.g. top
            // = (100 − 300) / 2 = −100, and its overflow is clipped.
            int left = (w - imgWidth) / 2;
            int top = (h - imgHeight) / 2;
            Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            canvas.drawBitmap(maskBitmap, 0.0F, 0.0F, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, (float) left, (float) top, paint);
            paint.setXfermode(null);
            return output;
         }
      } else {
         return bitmap;
      }
   }

   /**
    * Decodes the file at path; null when it is missing or can't be decoded.
    */
   public static Bitmap getBitmapByPath(String path) {
      if (path == null || !new File(path).isFile()) {
         return null;
      }
      return BitmapFactory.decodeFile(path);
   }

   /**
    * A bitmap drawable's own bitmap, else the drawable drawn at its intrinsic size (1 px where it
    * has none).
    */
   public static Bitmap drawableToBitmap(Drawable drawable) {
      if (drawable == null) {
         return null;
      }
      // The bitmap returned is the drawable's own, not a copy, so recycling it also affects the
      // drawable.
      if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
         return ((BitmapDrawable) drawable).getBitmap();
      }
      int w = Math.max(1, drawable.getIntrinsicWidth());
      int h = Math.max(1, drawable.getIntrinsicHeight());
      Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      drawable.setBounds(0, 0, w, h);
      drawable.draw(canvas);
      return bitmap;
   }

   /**
    * Decodes the file with the smallest sample size that brings its short side within 1000 px
    * and its long side within 2000 px.
    */
   public static Bitmap revitionImageSize(File file) throws IOException {
      if (!file.isFile()) {
         throw new IOException("no file " + file);
      }
      BitmapFactory.Options opts = new BitmapFactory.Options();
      opts.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
      // E.g. 4000x3000: sample 1 gives short side 3000 and sample 2 gives 1500, both over 1000;
      // sample 3 gives 1000 and 1333, both within limits, so 3 is used. BitmapFactory may round
      // the sample size down to a power of two, so the decoded image can come out larger.
      int size = Math.min(opts.outWidth, opts.outHeight);
      int maxSize2 = Math.max(opts.outWidth, opts.outHeight);
      int rat;
      for (rat = 1; size / rat > 1000 || maxSize2 / rat > 2000; ++rat) {
      }
      opts = new BitmapFactory.Options();
      opts.inSampleSize = rat;
      return BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
   }

   /**
    * Needs positive intrinsic sizes; drawables that report none (−1) make createBitmap throw,
    * unlike drawableToBitmap, which falls back to 1 px.
    */
   public static Bitmap drawable2Bitmap(Drawable drawable) {
      Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      drawable.draw(canvas);
      return bitmap;
   }

   /**
    * Tiles the bitmap with a repeating shader from the top-left corner until width×height is
    * covered. Null input or a zero size returns null.
    */
   public static Bitmap fillBitmap(Bitmap scaledDstBitmap, int width, int height) {
      if (scaledDstBitmap != null && width != 0 && height != 0) {
         Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(bitmap);
         Paint paint = new Paint();
         paint.setAntiAlias(true);
         Shader.TileMode tile = Shader.TileMode.REPEAT;
         BitmapShader mushV = new BitmapShader(scaledDstBitmap, tile, tile);
         paint.setShader(mushV);
         canvas.drawRect(0.0F, 0.0F, (float) width, (float) height, paint);
         return bitmap;
      } else {
         return null;
      }
   }

   /**
    * vertical true takes the 1-px-wide column at x = width/2 over the full height; false takes the
    * 1-px-high row at y = height/2. width and height are expected to be the bitmap's own size.
    */
   public static Bitmap get1pxBitmap(Bitmap bitmap, int width, int height, boolean vertical) {
      return vertical ? Bitmap.createBitmap(bitmap, width / 2, 0, 1, height) : Bitmap.createBitmap(bitmap, 0, height / 2, width, 1);
   }

   /**
    * WEBP at quality 100 by default.
    */
   public static byte[] getBitmapBytes(Bitmap bitmap) {
      return getBitmapBytes(bitmap, Bitmap.CompressFormat.WEBP);
   }

   /**
    * A null bitmap yields an empty array rather than null, so callers can always read its length.
    */
   public static byte[] getBitmapBytes(Bitmap bitmap, Bitmap.CompressFormat format) {
      if (bitmap == null) {
         return new byte[0];
      } else {
         ByteArrayOutputStream baos = new ByteArrayOutputStream();
         bitmap.compress(format, 100, baos);

         try {
            baos.flush();
            baos.close();
         } catch (IOException e) {
            e.printStackTrace();
         }

         return baos.toByteArray();
      }
   }

   /**
    * Null when the download fails; decodeByteArray also returns null for bytes it cannot decode.
    */
   public static Bitmap getBitmapFromUrl(String urlString) {
      byte[] bitmapBytes = getByteFromUrl(urlString);
      if (bitmapBytes == null) {
         return null;
      }
      return BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
   }

   /**
    * Works for any drawable type, vector ones included, by drawing it at its intrinsic size.
    * Returns null if the resource lookup throws or yields nothing.
    */
   public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
      Drawable drawable = null;

      try {
         drawable = ContextCompat.getDrawable(context, drawableId);
      } catch (Exception e) {
         e.printStackTrace();
      }

      if (drawable == null) {
         return null;
      } else {
         Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(bitmap);
         drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
         drawable.draw(canvas);
         return bitmap;
      }
   }

   /**
    * Blocks until the whole response body has been read one byte at a time. Any IOException, a
    * malformed URL included, returns null.
    */
   public static byte[] getByteFromUrl(String urlString) {
      InputStream is = null;
      ByteArrayOutputStream outstream = null;
      URL url = null;

      try {
         url = new URL(urlString);
         is = url.openConnection().getInputStream();
         outstream = new ByteArrayOutputStream();

         for (int len = is.read(); len > -1; len = is.read()) {
            outstream.write(len);
         }

         return outstream.toByteArray();
      } catch (IOException e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Resolved against the context held by AppContextHolder, not an activity's.
    */
   public static Drawable getDrawableFromRes(@DrawableRes int resId) {
      return ContextCompat.getDrawable(AppContextHolder.get(), resId);
   }

   /**
    * Downloads fully into memory before parsing; a failed download becomes an IOException naming
    * the URL.
    */
   public static GifDrawable getGifDrawableFromUrl(String urlString) throws IOException {
      byte[] bitmapBytes = getByteFromUrl(urlString);
      if (bitmapBytes == null) {
         throw new IOException("Cannot download " + urlString);
      }
      return new GifDrawable(bitmapBytes);
   }

   /**
    * Returns an independent mutable copy when the drawable has a ConstantState. GifDrawables and
    * drawables without one are mutated and returned as the same instance. Any exception, a null
    * argument included, yields null.
    */
   public static Drawable getNewDrawable(Drawable drawable) {
      try {
         return drawable.getConstantState() == null || drawable instanceof GifDrawable ? drawable.mutate() : drawable.getConstantState().newDrawable().mutate();
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Compares the suffix returned by TextHelper.getSuffix with "gif" through StringUtils.equals.
    */
   public static boolean isGif(String path) {
      return StringUtils.equals(TextHelper.getSuffix(path), "gif");
   }

   public static boolean isJson(String path) {
      return StringUtils.equals(TextHelper.getSuffix(path), "json");
   }

   /**
    * Package-visible entry point for the private scan broadcast, used by the save and share flows.
    */
   static void notifyMediaScanner(Context context, String filePath) {
      scanPhoto(context, filePath);
   }

   /**
    * Opens the device's gallery app through the APP_GALLERY main intent.
    */
   public static void openAlbum(FragmentActivity context) {
      try {
         Intent intent = new Intent();
         intent.setAction("android.intent.action.MAIN");
         intent.addCategory("android.intent.category.APP_GALLERY");
         // A failure, for example no gallery app to handle
         // the intent, is ignored.
         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         context.startActivity(intent);
      } catch (Exception e) {
      }

   }

   /**
    * Hands each non-null, unrecycled bitmap back to the pool for reuse, so callers must stop using
    * them. An exception on one stops the loop and is swallowed, leaving the rest unreturned.
    */
   public static void recoveryBitmap(Bitmap... bitmaps) {
      try {
         for (Bitmap bitmap : bitmaps) {
            if (bitmap != null && !bitmap.isRecycled()) {
               GlideHolder.getInstance().getBitmapPool().put(bitmap);
            }
         }
      } catch (Exception e) {
      }

   }

   /**
    * Punches bitmapOut out of bitmapIn: DST_OUT keeps bitmapIn only where bitmapOut is
    * transparent. The result has bitmapIn's size; a null input returns null.
    */
   public static Bitmap reverseBitmap(Bitmap bitmapIn, Bitmap bitmapOut) {
      if (bitmapIn != null && bitmapOut != null) {
         Bitmap bitmap = Bitmap.createBitmap(bitmapIn.getWidth(), bitmapIn.getHeight(), Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(bitmap);
         Paint paint = new Paint();
         paint.setAntiAlias(true);
         canvas.drawBitmap(bitmapIn, 0.0F, 0.0F, paint);
         paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
         canvas.drawBitmap(bitmapOut, 0.0F, 0.0F, paint);
         paint.setXfermode(null);
         return bitmap;
      } else {
         return null;
      }
   }

   /**
    * PNG round-trip by default.
    */
   public static Bitmap revitionImageSize(Bitmap bt, int maxSize) throws IOException {
      return revitionImageSize(bt, maxSize, Bitmap.CompressFormat.PNG);
   }

   /**
    * Re-encodes the bitmap in format and decodes it with a sample size. E.g. 3000x2000 with
    * maxSize 1080: sample 2 gives 1000 and 1500, within 1080 and 2160, so the result is about
    * 1500x1000. The input is neither recycled nor changed; a null or recycled input returns null.
    */
   public static Bitmap revitionImageSize(Bitmap bt, int maxSize, Bitmap.CompressFormat format) throws IOException {
      if (bt != null && !bt.isRecycled()) {
         int w = bt.getWidth();
         int h = bt.getHeight();
         int size = Math.min(w, h);
         int maxSize2 = Math.max(w, h);
         int rat;
         // Smallest sample size that brings the short side within maxSize and the long side within twice that
         for (rat = 1; size / rat > maxSize || maxSize2 / rat > maxSize * 2; ++rat) {
         }

         ByteArrayOutputStream outputstream = new ByteArrayOutputStream();
         bt.compress(format, 100, outputstream);
         ByteArrayInputStream inputstream = new ByteArrayInputStream(outputstream.toByteArray());
         BitmapFactory.Options opts = new BitmapFactory.Options();
         opts.inSampleSize = rat;
         opts.inJustDecodeBounds = false;
         return BitmapFactory.decodeStream(inputstream, null, opts);
      } else {
         return null;
      }
   }

   /**
    * Rotates about the centre with filtering. createBitmap sizes the result to the rotated bounds,
    * so 90° on 200x100 gives 100x200.
    */
   public static Bitmap rotateBitmap(Bitmap bitmap, float rotate) {
      if (bitmap == null) {
         return null;
      } else {
         int w = bitmap.getWidth();
         int h = bitmap.getHeight();
         Matrix mtx = new Matrix();
         mtx.setRotate(rotate, w / 2, h / 2);
         return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true);
      }
   }

   /**
    * filePath must contain a separator, since the parent directory is cut at its last one. Null
    * arguments throw IllegalArgumentException, and only a failed directory creation throws
    * IOException; write errors are logged and swallowed.
    */
   public static void saveBackgroundImage(Context context, String filePath, Bitmap bitmap, int quality) throws IOException {
      if (context != null && filePath != null && bitmap != null) {
         File directory = new File(filePath.substring(0, filePath.lastIndexOf(File.separator)));
         if (!directory.exists()) {
            boolean created = directory.mkdirs();
            if (!created) {
               throw new IOException("Cannot create directory: " + directory);
            }
         }

         FileOutputStream fos = null;
         BufferedOutputStream bos = null;

         try {
            fos = new FileOutputStream(filePath);
            bos = new BufferedOutputStream(fos);
            // PNG is lossless and ignores the quality value.
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, bos);
            bos.flush();
            // Syncing to disk before the scan broadcast lets the scanner see the complete file.
            fos.getFD().sync();
            scanPhoto(context, filePath);
         } catch (IOException e) {
            Log.e("saveBackgroundImage", "Error saving bitmap", e);
         } finally {
            if (bos != null) {
               try {
                  bos.close();
               } catch (IOException closeException) {
                  Log.e("saveBackgroundImage", "Error closing stream", closeException);
               }
            }

            if (fos != null) {
               try {
                  fos.close();
               } catch (IOException closeException) {
                  Log.e("saveBackgroundImage", "Error closing stream", closeException);
               }
            }

         }

      } else {
         throw new IllegalArgumentException("Arguments cannot be null");
      }
   }

   /**
    * Downsamples through revitionImageSize with a limit of 1080, then writes WEBP at quality 100.
    * A null bitmap writes nothing, and mkdirs failures are not checked.
    */
   public static void saveCompressPng(String filePath, Bitmap bitmap) throws IOException {
      if (bitmap != null) {
         File folder = new File(filePath.substring(0, filePath.lastIndexOf(File.separator)));
         if (!folder.exists()) {
            folder.mkdirs();
         }

         Bitmap image = revitionImageSize(bitmap, 1080);
         BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(filePath));
         image.compress(Bitmap.CompressFormat.WEBP, 100, bos);
         bos.flush();
         bos.close();
      }

   }

   /**
    * After the user confirms the permission tips, inserts the bitmap into MediaStore, recycles it,
    * and shows a dialog whose confirm button opens the gallery. Any throwable along the way is
    * logged and stops the remaining steps.
    */
   public static void saveToAlbum(final FragmentActivity activity, final Bitmap bitmap, final String filePath) {
      XShowUtils.showStoragePermissionTips(activity, new PermissionConfirmListener() {
         @Override
         public void onConfirmClick(String input) {
            try {
               MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "IMG" + System.currentTimeMillis(), null);
               // The bitmap is recycled right after the insert, so callers must not use it again.
               bitmap.recycle();
               FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
               ConfirmDialog dialog = new ConfirmDialog();
               // Keys read by ConfirmDialog: title, button labels, and inputVisible false to hide
               // its text field.
               Bundle args = new Bundle();
               args.putString("title", activity.getString(R.string.techo_share_success));
               args.putString("cancel", activity.getString(R.string.got_it));
               args.putString("confirm", activity.getString(R.string.go_share));
               args.putBoolean("inputVisible", false);
               dialog.setArguments(args);
               dialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
                  @Override
                  public void onCancelClick() {
                  }

                  @Override
                  public void onConfirmClick(String input) {
                     BitmapUtils.openAlbum(activity);
                     dialog.dismissAllowingStateLoss();
                  }
               });
               dialog.show(supportFragmentManager, "ConfirmDialog");
               // Scans filePath, not the MediaStore entry just inserted; the two are independent.
               BitmapUtils.notifyMediaScanner(activity, filePath);
            } catch (Throwable e) {
               e.printStackTrace();
               Log.e("TAG", "onStateChanged: " + e);
            }

         }
      });
   }

   /**
    * Multiplies both sides and truncates, e.g. 0.5 on 400x300 gives 200x150. Scale 0 returns the
    * input itself; a negative scale gives negative sizes, which createScaledBitmap rejects.
    */
   public static Bitmap scaleBitmap(Bitmap bm, float scale) {
      if (bm == null) {
         return null;
      } else if (scale == 0.0F) {
         return bm;
      } else {
         int bmpWidth = bm.getWidth();
         int bmpHeight = bm.getHeight();
         int w = (int) ((float) bmpWidth * scale);
         int h = (int) ((float) bmpHeight * scale);
         return Bitmap.createScaledBitmap(bm, w, h, true);
      }
   }

   /**
    * Scales so the longer side equals maxWSize, enlarging when it is bigger: 400x200 with 100
    * gives 100x50.
    */
   public static Bitmap scaleBitmapOfLongSide(Bitmap bitmap, float maxWSize) {
      if (bitmap == null) {
         return null;
      } else {
         int w = bitmap.getWidth();
         int h = bitmap.getHeight();
         float scale = maxWSize / (float) Math.max(w, h);
         return Bitmap.createScaledBitmap(bitmap, (int) ((float) w * scale), (int) ((float) h * scale), true);
      }
   }

   /**
    * Same arithmetic as scaleBitmapOfLongSide, returning {width, height} without creating a
    * bitmap.
    */
   public static int[] scaleBitmapOfLongSide2(Bitmap bitmap, float maxWSize) {
      if (bitmap == null) {
         return null;
      } else {
         int[] imgSize = new int[2];
         int w = bitmap.getWidth();
         int h = bitmap.getHeight();
         float scale = maxWSize / (float) Math.max(w, h);
         imgSize[0] = (int) ((float) w * scale);
         imgSize[1] = (int) ((float) h * scale);
         return imgSize;
      }
   }

   /**
    * Scales so the shorter side equals maxWSize: 400x200 with 100 gives 200x100, so the long side
    * can exceed the limit.
    */
   public static Bitmap scaleBitmapOfShortSide(Bitmap bitmap, float maxWSize) {
      if (bitmap == null) {
         return null;
      } else {
         int w = bitmap.getWidth();
         int h = bitmap.getHeight();
         float scale = maxWSize / (float) Math.min(w, h);
         return Bitmap.createScaledBitmap(bitmap, (int) ((float) w * scale), (int) ((float) h * scale), true);
      }
   }

   /**
    * Draws the scaled image into a pooled or new bitmap. The width is capped at the screen width,
    * but the matrix keeps the full scale, so content past the cap is cut off on the right.
    */
   public static Bitmap scaleBitmapWithoutContext(Bitmap scaledDstBitmap, float bitmapScale) {
      if (scaledDstBitmap == null) {
         return null;
      } else if (bitmapScale == 0.0F) {
         return scaledDstBitmap;
      } else {
         int bmpWidth = scaledDstBitmap.getWidth();
         int bmpHeight = scaledDstBitmap.getHeight();
         int scaledWidth = (int) ((float) bmpWidth * bitmapScale);
         int scaledHeight = (int) ((float) bmpHeight * bitmapScale);
         if (scaledWidth > ScreenAdapter.screenWidth()) {
            scaledWidth = ScreenAdapter.screenWidth();
         }

         Bitmap result = null;
         BitmapPool mBitmapPool = GlideHolder.getInstance().getBitmapPool();
         Bitmap.Config cfg = Bitmap.Config.ARGB_8888;
         result = mBitmapPool.get(scaledWidth, scaledHeight, cfg);
         if (result == null) {
            result = Bitmap.createBitmap(scaledWidth, scaledHeight, cfg);
         }

         // Pooled bitmaps may still hold old pixels, so they are cleared before drawing.
         result.eraseColor(Color.TRANSPARENT);
         Canvas canvas = new Canvas(result);
         Matrix matrix = new Matrix();
         matrix.setScale(bitmapScale, bitmapScale);
         canvas.drawBitmap(scaledDstBitmap, matrix, new Paint(6));
         return result;
      }
   }

   /**
    * Broadcasts a file Uri so the media scanner indexes the file at outputPath.
    */
   private static void scanPhoto(Context context, String outputPath) {
      Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
      Uri uri = Uri.fromFile(new File(outputPath));
      intent.setData(uri);
      context.sendBroadcast(intent);
   }

   public static void share(final FragmentActivity activity, final Bitmap bitmap, final String filePath) {
      XShowUtils.showStoragePermissionTips(activity, new PermissionConfirmListener() {
         @Override
         public void onConfirmClick(String input) {
            try {
               String insertImage = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "IMG" + System.currentTimeMillis(), null);
               // If the insert fails and returns null, parsing throws and the catch below ends the
               // flow before anything is shared.
               Uri insertUri = Uri.parse(insertImage);
               bitmap.recycle();
               BitmapUtils.notifyMediaScanner(activity, filePath);
               Intent shareIntent = new Intent("android.intent.action.SEND");
               shareIntent.setType("image/*");
               shareIntent.putExtra("android.intent.extra.STREAM", insertUri);
               shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               activity.startActivity(Intent.createChooser(shareIntent, "分享"));
            } catch (Throwable e) {
               e.printStackTrace();
            }
         }
      });
   }

   /**
    * Narrows the image at its middle by removing about |smallNum| px around the centre line: type
    * 1 horizontally, type 2 vertically, other types return null. With smallNum −20 on a 200-wide
    * image, each 100-px half loses 10 px next to the centre, giving 180.
    */
   public static Bitmap small(int smallTypeInt, int smallNum, Bitmap bitmap) {
      int halfNum = smallNum / 2;
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      Bitmap leftBitmap;
      Bitmap rightBitmap;
      if (smallTypeInt == 1) {
         leftBitmap = Bitmap.createBitmap(bitmap, 0, 0, width / 2, height);
         // Returns null when removing halfNum would leave nothing of the half.
         if (leftBitmap.getWidth() + halfNum <= 0) {
            return null;
         } else {
            rightBitmap = Bitmap.createBitmap(bitmap, width / 2, 0, width / 2, height);
            Bitmap newLeftBitmap = Bitmap.createBitmap(leftBitmap, 0, 0, leftBitmap.getWidth() + halfNum, height);
            // A negative halfNum makes −halfNum a positive offset, skipping that many px at the
            // start of the right half.
            Bitmap nowRightBitmap = Bitmap.createBitmap(rightBitmap, -halfNum, 0, rightBitmap.getWidth() + halfNum, height);
            leftBitmap.recycle();
            rightBitmap.recycle();
            // Both trimmed halves are recycled by the combine call; the caller's bitmap is left
            // alone.
            return combinationHorizontal(newLeftBitmap, nowRightBitmap);
         }
      } else if (smallTypeInt == 2) {
         leftBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height / 2);
         if (leftBitmap.getHeight() + halfNum <= 0) {
            return null;
         } else {
            rightBitmap = Bitmap.createBitmap(bitmap, 0, height / 2, width, height / 2);
            Bitmap newTopBitmap = Bitmap.createBitmap(leftBitmap, 0, 0, width, leftBitmap.getHeight() + halfNum);
            // Vertical counterpart: the bottom half is read from −halfNum down, dropping rows next
            // to the centre line.
            Bitmap nowBottomBitmap = Bitmap.createBitmap(rightBitmap, 0, -halfNum, width, rightBitmap.getHeight() + halfNum);
            rightBitmap.recycle();
            leftBitmap.recycle();
            return combinationVertical(newTopBitmap, nowBottomBitmap);
         }
      } else {
         return null;
      }
   }
}
