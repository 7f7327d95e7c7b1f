/*
 * Wraps one RatioInfo, aliased as ratio, with a selected flag, and derives a preview box from its
 * proportions at construction. A tap sends the item's current index in ratioItems to
 * onRatioItemSelect.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.data.CropRatios;
import com.syronor.mood.ui.sticker.StickerCropViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A crop ratio of the sticker crop bar. A fixed ratio gets a preview box of that ratio, its longer
 * side BOX_DP; the original and free ratios (0:0) keep the layout's size.
 */
public class CropRatioItemViewModel extends ItemViewModel<StickerCropViewModel> {
    private static final int BOX_DP = 20;

    public ObservableField<CropRatios.RatioInfo> ratioInfo = new ObservableField<>();
    public ObservableField<CropRatios.RatioInfo> ratio = ratioInfo;
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<Integer> width = new ObservableField<>(0);
    public ObservableField<Integer> height = new ObservableField<>(0);
    public BindingCommand onClickCommand = new BindingCommand(() -> viewModel.onRatioItemSelect(viewModel.ratioItems.indexOf(this)));

    public CropRatioItemViewModel(@NonNull StickerCropViewModel viewModel, CropRatios.RatioInfo ratioInfo, boolean selected) {
        super(viewModel);
        this.ratioInfo.set(ratioInfo);
        this.selected.set(selected);
        int w = ratioInfo.getWidth();
        int h = ratioInfo.getHeight();
        // A ratio with a zero side, such as 0:0, skips this block and keeps width and height at 0.
        if (w > 0 && h > 0) {
            // The longer side gets BOX_DP and the shorter is scaled with integer division. 16:9
            // gives 20 by 20*9/16 = 11, 3:4 gives 15 by 20, and 1:1 gives 20 by 20.
            width.set(w >= h ? BOX_DP : BOX_DP * w / h);
            height.set(h >= w ? BOX_DP : BOX_DP * h / w);
        }
    }
}
