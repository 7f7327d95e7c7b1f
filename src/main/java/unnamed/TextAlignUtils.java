/*
 * Converts between three alignment codings and copies stickers through type-specific copy
 * constructors. Layout.Alignment sits between the two outer codings: Gravity.RIGHT becomes
 * ALIGN_OPPOSITE, which becomes 2. Writing an image file and announcing it to the media scanner
 * are separate calls. notifySystemGallery throws if the file is missing, so it must follow
 * saveImageToGallery.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.Layout;
import android.view.Gravity;

import com.syronor.mood.view.photoeditor.sticker.DrawableSticker;
import com.syronor.mood.view.photoeditor.sticker.Sticker;
import com.syronor.mood.view.photoeditor.sticker.TextSticker;
import com.syronor.mood.view.photoeditor.sticker.WordArtSticker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Helpers of the sticker view: text alignment in its two codings (the text style panel's Gravity
 * values, and the 0 left / 1 centre / 2 right of saved techos), copies of stickers, and saving the
 * canvas to the gallery.
 */
public class TextAlignUtils {

    /**
     * Gravity.LEFT, CENTER_HORIZONTAL or RIGHT to a layout alignment; anything else is left.
     */
    public static Layout.Alignment convertAlignment(int gravity) {
        // Values are compared whole, so a combined gravity such as RIGHT with TOP, or START or
        // END, falls through to ALIGN_NORMAL.
        if (gravity == Gravity.CENTER_HORIZONTAL || gravity == Gravity.CENTER) {
            return Layout.Alignment.ALIGN_CENTER;
        }
        if (gravity == Gravity.RIGHT) {
            // ALIGN_OPPOSITE means right-aligned only in left-to-right text.
            return Layout.Alignment.ALIGN_OPPOSITE;
        }
        return Layout.Alignment.ALIGN_NORMAL;
    }

    /**
     * A layout alignment to the Gravity value the text style panel shows.
     */
    public static int convertAlign(Layout.Alignment alignment) {
        if (alignment == Layout.Alignment.ALIGN_CENTER) {
            return Gravity.CENTER_HORIZONTAL;
        }
        if (alignment == Layout.Alignment.ALIGN_OPPOSITE) {
            return Gravity.RIGHT;
        }
        // Left is also returned for null and for any other value. A Gravity.CENTER input comes
        // back as CENTER_HORIZONTAL after a round trip.
        return Gravity.LEFT;
    }

    /**
     * A layout alignment to the value saved with a techo's text.
     */
    public static int convertAlignmentToInteger(Layout.Alignment alignment) {
        if (alignment == Layout.Alignment.ALIGN_CENTER) {
            return 1;
        }
        if (alignment == Layout.Alignment.ALIGN_OPPOSITE) {
            return 2;
        }
        // Round-trips with convertIntegerToAlignment: ALIGN_CENTER gives 1, and 1 gives
        // ALIGN_CENTER back.
        return 0;
    }

    /**
     * A saved text's alignment value to a layout alignment; unknown values are left.
     */
    public static Layout.Alignment convertIntegerToAlignment(int align) {
        if (align == 1) {
            return Layout.Alignment.ALIGN_CENTER;
        }
        if (align == 2) {
            return Layout.Alignment.ALIGN_OPPOSITE;
        }
        return Layout.Alignment.ALIGN_NORMAL;
    }

    /**
     * A new sticker drawn like the given one, outside its combination; null for null.
     */
    public static Sticker copy(Context context, Sticker sticker) {
        if (sticker == null) return null;
        Sticker copy;
        // Each listed type has its own copy constructor; any other Sticker subclass, such as
        // TextIcon, yields null.
        if (sticker instanceof TextSticker) {
            copy = new TextSticker(context, (TextSticker) sticker);
        } else if (sticker instanceof WordArtSticker) {
            copy = new WordArtSticker(context, (WordArtSticker) sticker, false);
        } else if (sticker instanceof DrawableSticker) {
            copy = new DrawableSticker(context, (DrawableSticker) sticker, false);
        } else {
            return null;
        }
        // A new Matrix is made so that moving the copy leaves the original's transform untouched.
        copy.setMatrix(new Matrix(sticker.getMatrix()));
        copy.setFlippedHorizontally(sticker.isFlippedHorizontally());
        copy.setFlippedVertically(sticker.isFlippedVertically());
        // Alpha passes as a percentage, the unit setAlpha takes.
        copy.setAlpha(sticker.getAlphaPercent());
        copy.setIndex(sticker.getIndex());
        // The animation is set only when one exists; otherwise the copy keeps whatever its
        // constructor gave it.
        if (sticker.getAnimParams() != null) {
            copy.setAnimation(sticker.getAnimParams());
        }
        return copy;
    }

    /**
     * As {@link #copy}, keeping the sticker's combination, so a copied canvas keeps its groups.
     */
    public static Sticker copySameCombinationId(Context context, Sticker sticker) {
        Sticker copy = copy(context, sticker);
        if (copy != null) {
            // These are set after copy returns, so copy itself never joins the original's group.
            copy.setCombinationId(sticker.getCombinationId());
            copy.setCombinationLocked(sticker.isCombinationLocked());
            copy.setLocked(sticker.isLocked());
        }
        return copy;
    }

    /**
     * Writes the bitmap to the file as PNG.
     */
    public static void saveImageToGallery(File file, Bitmap bitmap) {
        // try-with-resources closes the stream even if compress fails; PNG is lossless, so the
        // quality argument 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so callers see an IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Tells the media scanner about the file, so the gallery shows it.
     */
    public static void notifySystemGallery(Context context, File file) {
        // A null or missing file throws before any broadcast is sent.
        if (file == null || !file.exists()) {
            throw new IllegalArgumentException("file not found: " + file);
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
