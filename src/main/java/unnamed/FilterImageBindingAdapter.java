/*
 * Data binding calls these static adapters when a layout's filter_bitmap or filter_mode expression
 * changes. Each passes the value to the view unchanged, so any null handling is up to
 * FilterImageView.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.databinding.BindingAdapter;

import com.syronor.mood.view.filter.FilterImageView;
import com.syronor.mood.view.filter.FilterMode;

/**
 * Hands the matting editor's filtered picture and filter mode to its FilterImageView.
 */
public class FilterImageBindingAdapter {

    @BindingAdapter("filter_bitmap")
    public static void setFilterBitmap(FilterImageView view, Bitmap bitmap) {
        view.setFilterBitmap(bitmap);
    }

    @BindingAdapter("filter_mode")
    public static void setFilterMode(FilterImageView view, FilterMode filterMode) {
        view.setFilterMode(filterMode);
    }
}
