/*
 * Each type tile reports its own index to the filter view model on click, and the filter moves the
 * selection.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.sticker.StickerPopupFilterViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A sticker type of the filter popup. The first type of the list (all stickers) starts selected,
 * matching the filter's starting index 0.
 */
public class StickerTypeItemVM extends ItemViewModel<StickerPopupFilterViewModel> {
    public ObservableField<String> name = new ObservableField<>();
    /**
     * stickerTypeName and active are the same objects as name and selected, so a layout may bind
     * either name and both stay in step.
     */
    public ObservableField<String> stickerTypeName = name;
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<Boolean> active = selected;
    /**
     * The index is looked up at click time, so it follows any reordering; an item missing from
     * typeItems passes -1.
     */
    public BindingCommand onClickCommand = new BindingCommand(() -> viewModel.onItemTypeClick(viewModel.typeItems.indexOf(this)));

    public StickerTypeItemVM(@NonNull StickerPopupFilterViewModel viewModel, String name) {
        super(viewModel);
        this.name.set(name);
        // Only the item built while typeItems is still empty starts selected. This depends on each
        // item being added to the list after it is constructed.
        this.selected.set(viewModel.typeItems.isEmpty());
    }
}
