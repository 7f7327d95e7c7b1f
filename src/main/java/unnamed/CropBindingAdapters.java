/*
 * Data-binding adapters that apply layout attributes to a CropImageView: the crop ratio with
 * corner radius, a crop shape from a sticker file or a vector drawable, and the crop mode.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.syronor.mood.view.crop.CropImageView;
import com.syronor.mood.view.crop.CropMode;

public final class CropBindingAdapters {

    /**
     * 裁剪窗口比例
     */
    @BindingAdapter(value = {"crop_ratio", "crop_radius"}, requireAll = false)
    public static void setCropRatio(@NonNull CropImageView crop, float ratio, int radius) {
        // requireAll is false, so when only one of the two attributes is set, the other arrives as
        // its Java default of 0.
        crop.setCropRatio(ratio, radius);
    }

    /**
     * 裁剪形状 贴纸图片
     */
    @BindingAdapter("crop_shape_file")
    public static void setCropShapeFile(@NonNull CropImageView crop, String fileName) {
        // An empty or whitespace-only name leaves the current crop shape unchanged.
        if (StringUtils.isTrimEmpty(fileName)) {
            return;
        }
        crop.setCropShape(TechoFileUtil.getStickerBitmap(crop.getContext(), fileName));
    }

    /**
     * 裁剪形状 drawable 下 矢量图
     */
    @BindingAdapter("crop_shape_res")
    public static void setCropShapeRes(@NonNull CropImageView crop, int drawableRes) {
        // 0 is never a valid resource id, so it means no shape and the current one is kept.
        if (drawableRes == 0) {
            return;
        }
        crop.setCropShape(BitmapUtils.getBitmapFromVectorDrawable(crop.getContext(), drawableRes));
    }

    /**
     * @see CropMode
     */
    @BindingAdapter("crop_mode")
    public static void setCropMode(@NonNull CropImageView crop, CropMode mode) {
        crop.setCropMode(mode);
    }

}
