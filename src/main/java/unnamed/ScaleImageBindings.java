/*
 * Data-binding adapters for ScaleImageView. They cover a two-way "matrix" attribute that is read
 * back on the "matrixChanged" event, crop shapes taken from a file path or a drawable resource,
 * and a crop mode with a shape flag and a view tag.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;

import com.syronor.mood.view.crop.CropMode;
import com.syronor.mood.view.scale.ScaleImageView;

public final class ScaleImageBindings {
    @InverseBindingAdapter(attribute = "matrix", event = "matrixChanged")
    public static Matrix getMatrix(ScaleImageView scaleImageView) {
        Matrix matrix = scaleImageView.getmMatrix();
        RectF rectF = new RectF();
        // Maps an empty rect only for the log line below; the matrix itself is not changed.
        matrix.mapRect(rectF);
        Log.e("TAG", "getMatrix: " + matrix + "  rect  " + rectF);

        return matrix;
    }

    @BindingAdapter("scale_shape_file")
    public static void setScaleShapeFile(@NonNull ScaleImageView scaleImageView, String shapePath) {
        // A path rejected by StringUtils.isTrimEmpty leaves the current crop shape unchanged.
        if (StringUtils.isTrimEmpty(shapePath)) {
            return;
        }
        scaleImageView.setCropShape(TechoFileUtil.getStickerBitmap(scaleImageView.getContext(), shapePath));
    }

    @BindingAdapter("scale_shape_res")
    public static void setCropShapeRes(@NonNull ScaleImageView scaleImageView, int res) {
        // 0 is not a valid resource id, so it is treated as unset and the current crop shape is
        // kept.
        if (res == 0) {
            return;
        }
        scaleImageView.setCropShape(BitmapUtils.getBitmapFromVectorDrawable(scaleImageView.getContext(), res));
    }

    /**
     * Because requireAll is false, any attribute missing from the layout arrives as its default: a
     * null mode, a false flag, or a null tag.
     */
    @BindingAdapter(value = {"scale_mode", "need_scale", "scale_tag"}, requireAll = false)
    public static void setCropMode(@NonNull ScaleImageView scaleImageView, CropMode cropMode, boolean needSetCropShape, String tag) {
        scaleImageView.setCropMode(cropMode, needSetCropShape);
        // The tag is set on every call, so a missing scale_tag replaces any earlier tag with null.
        scaleImageView.setTag(tag);
    }

}
