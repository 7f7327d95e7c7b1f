/*
 * Binds the tile that asks the sticker box to pick an image.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.sticker.StickerBoxViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The tile of the sticker box's singles that picks an image to make a sticker of.
 */
public class StickerBoxCreateItemViewModel extends ItemViewModel<StickerBoxViewModel> {
    /**
     * The tap only fires the pick event; the view model's observers do the picking.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.pickImageEvent.call());

    public StickerBoxCreateItemViewModel(@NonNull StickerBoxViewModel viewModel) {
        super(viewModel);
    }
}
