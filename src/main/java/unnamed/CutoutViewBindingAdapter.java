/*
 * Three independent binding adapters pass the bound bitmap or flag straight to CutoutView's
 * replaceArea, setImage and setPreview. Each runs again whenever its bound value changes, with
 * null passed through as it is.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.databinding.BindingAdapter;

import com.syronor.mood.view.cutout.CutoutView;

/**
 * Hands the matting editor's picture, its kept area (the matting mask) and the preview switch to
 * its CutoutView.
 */
public class CutoutViewBindingAdapter {

    @BindingAdapter("cutout_area")
    public static void setCutoutArea(CutoutView view, Bitmap area) {
        view.replaceArea(area);
    }

    @BindingAdapter("cutout_bitmap")
    public static void setCutoutBitmap(CutoutView view, Bitmap bitmap) {
        view.setImage(bitmap);
    }

    @BindingAdapter("cutout_preview")
    public static void setCutoutPreview(CutoutView view, boolean preview) {
        view.setPreview(preview);
    }
}
