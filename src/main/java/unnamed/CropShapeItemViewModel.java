/*
 * One crop shape with a selected flag and a drawable field that the constructor leaves null. A tap
 * sends getPosition to onCropShapeItemSelect.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.data.CropShapes;
import com.syronor.mood.ui.sticker.StickerEditViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A crop shape of the sticker editor's shape bar; a tap selects it.
 */
public class CropShapeItemViewModel extends ItemViewModel<StickerEditViewModel> {
    public ObservableField<CropShapes.ShapeInfo> shape = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<Drawable> drawable = new ObservableField<>();
    public BindingCommand onClickCommand = new BindingCommand(() -> viewModel.onCropShapeItemSelect(getPosition()));

    public CropShapeItemViewModel(@NonNull StickerEditViewModel viewModel, CropShapes.ShapeInfo shape, boolean selected) {
        super(viewModel);
        this.shape.set(shape);
        this.selected.set(selected);
    }

    public int getPosition() {
        // Looked up on each call; -1 once the item leaves cropShapeItems.
        return viewModel.cropShapeItems.indexOf(this);
    }
}
