/*
 * Binds one sticker colour name; a click selects it by its current position in colorItems.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.sticker.StickerPopupFilterViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A sticker colour of the filter popup. The first colour of the list (all colours) starts
 * selected, matching the filter's starting index 0.
 */
public class StickerColorItemVM extends ItemViewModel<StickerPopupFilterViewModel> {
    public ObservableField<String> name = new ObservableField<>();
    /**
     * stickerColorName and active share one field object each with name and selected.
     */
    public ObservableField<String> stickerColorName = name;
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<Boolean> active = selected;
    /**
     * The index is found at click time, so it follows changes to colorItems.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.onItemColorClick(viewModel.colorItems.indexOf(this)));

    public StickerColorItemVM(@NonNull StickerPopupFilterViewModel viewModel, String name) {
        super(viewModel);
        this.name.set(name);
        // Selected only if colorItems is empty when this item is built: if each item is added
        // after its constructor returns, the first one sees an empty list and starts selected, the
        // second sees one item and does not.
        this.selected.set(viewModel.colorItems.isEmpty());
    }
}
