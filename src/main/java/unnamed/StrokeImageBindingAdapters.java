/*
 * Data binding adapters that map the layout attributes stroke_bitmap, stroke_width, stroke_color
 * and stroke_mode onto the matching StrokeImageView setters.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.syronor.mood.view.stroke.StrokeImageView;
import com.syronor.mood.view.stroke.StrokeMode;

public final class StrokeImageBindingAdapters {
    @BindingAdapter("stroke_bitmap")
    public static void setStrokeBitmap(@NonNull StrokeImageView view, Bitmap bitmap) {
        view.setStrokeBitmap(bitmap);
    }

    @BindingAdapter("stroke_width")
    public static void setStrokeWidth(@NonNull StrokeImageView view, int width) {
        view.setStrokeWidth(width);
    }

    /**
     * Color arrives as a String and is passed on unparsed, so its accepted format is whatever
     * setStrokeColor takes.
     */
    @BindingAdapter("stroke_color")
    public static void setStrokeColor(@NonNull StrokeImageView view, String color) {
        view.setStrokeColor(color);
    }

    @BindingAdapter("stroke_mode")
    public static void setStrokeMode(@NonNull StrokeImageView view, StrokeMode mode) {
        view.setStrokeMode(mode);
    }
}
