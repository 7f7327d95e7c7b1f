/*
 * Builds relative paths into the app's assets by joining a folder, a name and an extension, and
 * opens such paths through the Context's AssetManager. The path getters are plain string joins and
 * never check that the file exists. The readers take one of those paths and turn a failure into
 * null, except getMedia, which lets the IOException through. Several folders have two getters for
 * two image types, so the caller must know which extension an asset was saved with.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Paths of the bundled files under src/main/assets, and readers for them. A name without a type
 * gets the folder's usual one: png, except json for notebooks, jpg for covers and theme
 * backgrounds, ttf for fonts.
 */
public final class AssetPathUtils {

    private AssetPathUtils() {
    }

    public static String getStickerFilePath(String name) {
        // Delegates with png, so getStickerFilePath("a") gives "sticker/a.png".
        return getStickerFilePath(name, "png");
    }

    public static String getStickerFilePath(String name, String type) {
        // Name and type are joined as they are: a name that already ends in an extension gets a
        // second one, and a null name becomes the text "null".
        return "sticker/" + name + "." + type;
    }

    public static String getEmojiFilePath(String name) {
        return "emoji/" + name + ".png";
    }

    public static String getEmojiContourFilePath(String name) {
        return "emoji_contour/" + name + ".png";
    }

    public static String getTechoBgFilePath(String name) {
        return "bg/" + name + ".png";
    }

    public static String getTechoBgFilePathByJpg(String name) {
        return "bg/" + name + ".jpg";
    }

    public static String getTechoBgThumbnailFilePath(String name) {
        return "bg_thumbnail/" + name + ".png";
    }

    /**
     * This is the only getter here that ends in json, the kind of file getJson reads as text.
     */
    public static String getTechoFilePath(String id) {
        return "techo/" + id + ".json";
    }

    public static String getTechoThumbnailFilePath(String id) {
        return "techo_thumbnail/" + id + ".png";
    }

    /**
     * The cover, theme_bg and theme_bg_thumbnail folders default to jpg and each has a png twin;
     * bg defaults to png and has a jpg twin.
     */
    public static String getCoverFilePath(String id) {
        return "cover/" + id + ".jpg";
    }

    public static String getCoverFilePathByPng(String id) {
        return "cover/" + id + ".png";
    }

    public static String getThemeBgFilePath(String name) {
        return "theme_bg/" + name + ".jpg";
    }

    public static String getThemeBgFilePathByPng(String name) {
        return "theme_bg/" + name + ".png";
    }

    public static String getThemeBgThumbnailFilePath(String name) {
        return "theme_bg_thumbnail/" + name + ".jpg";
    }

    public static String getThemeBgThumbnailFilePathBypng(String name) {
        return "theme_bg_thumbnail/" + name + ".png";
    }

    public static String getWordArtFilePath(String name) {
        return "word_art/" + name + ".png";
    }

    public static String getWordArtPreviewFilePath(String name) {
        return "word_art_preview/" + name + ".png";
    }

    public static String getAvatarWidgetFilePath(String id) {
        return "avatar_widget/" + id + ".png";
    }

    /**
     * Same folder as getAvatarWidgetFilePath, but with a gif extension.
     */
    public static String getAvatarWidgetFilePathByGif(String id) {
        return "avatar_widget/" + id + ".gif";
    }

    public static String getAnimationEffectsFilePath(String name) {
        return "animation_effects/" + name + ".png";
    }

    public static String getBrushImageFilePath(String name) {
        return "brush/" + name + ".png";
    }

    public static String getCropShapeThumbnailFilePath(String name) {
        return "crop_shape/" + name + ".png";
    }

    public static String getFilterStyleThumbnailFilePath(String name) {
        return "filter_style/" + name + ".png";
    }

    public static String getStrokeStyleThumbnailFilePath(String name) {
        return "stroke_style/" + name + ".png";
    }

    public static String getFontFilePath(String alias) {
        return "fonts/" + alias + ".ttf";
    }

    /** The text of an asset, null when it is missing. */
    public static String getJson(Context context, String path) {
        // Try-with-resources closes the asset stream on every path, including when a read fails
        // part way through.
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 8 KB chunks until read returns -1; a 20000-byte asset takes reads of 8192,
            // 8192 and 3616 bytes.
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            // Decodes the whole buffer at once as UTF-8, so a multi-byte character split across
            // two chunks still comes out whole.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Any IOException, whether from a missing file or a failed read, gives null, so
            // callers null-check instead of catching.
            return null;
        }
    }

    /** The decoded image, null when the asset is missing. */
    public static Bitmap getBitmap(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            // decodeStream also returns null when the bytes cannot be decoded as an image, so null
            // here does not always mean a missing asset.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** The image decoded with the largest power-of-two sample that keeps its long side at least size. */
    public static Bitmap getBitmapBySize(Context context, String path, int size) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // This first pass reads only the header: no pixels are allocated, and only outWidth and
        // outHeight are filled in.
        opts.inJustDecodeBounds = true;
        try (InputStream in = context.getAssets().open(path)) {
            BitmapFactory.decodeStream(in, null, opts);
        } catch (IOException e) {
            return null;
        }
        // For a 1000x600 image with size 200: 1000/2=500 is at least 200, so the sample becomes 2;
        // 1000/4=250 is at least 200, so it becomes 4; 1000/8=125 is below 200, so the loop stops
        // and a 250x150 bitmap is decoded.
        int longSide = Math.max(opts.outWidth, opts.outHeight);
        int sample = 1;
        // A size of zero or less skips the loop and decodes at full size. So does a header that
        // failed to decode, since outWidth stays negative. The sample is always a power of two.
        while (size > 0 && longSide / (sample * 2) >= size) {
            sample *= 2;
        }
        // A fresh Options object is used so that inJustDecodeBounds from the first pass does not
        // carry over and yield no pixels.
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = sample;
        // The asset is opened a second time because the bounds pass read and closed the first
        // stream.
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in, null, decode);
        } catch (IOException e) {
            return null;
        }
    }

    public static BitmapDrawable getDrawable(Context context, String path) {
        Bitmap bitmap = getBitmap(context, path);
        // Wrapping with the app's Resources lets the drawable scale for the screen density. A null
        // bitmap passes through as a null drawable.
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }

    /** An asset sound, opened for a MediaPlayer. */
    public static AssetFileDescriptor getMedia(Context context, String name) throws IOException {
        // Unlike the other readers, this one builds the sound/ path itself from a bare name and
        // throws instead of returning null. openFd works only for assets stored uncompressed in
        // the package.
        return context.getAssets().openFd("sound/" + name);
    }

    /** The typeface of a bundled font, null when it is missing. */
    public static Typeface getTypeface(Context context, String path) {
        try {
            // createFromAsset throws a RuntimeException when the font cannot be made, and that
            // exception is turned into null here.
            return Typeface.createFromAsset(context.getAssets(), path);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
