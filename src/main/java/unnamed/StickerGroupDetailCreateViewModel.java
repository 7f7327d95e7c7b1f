/*
 * Binds the create cell of a sticker group page, which only fires the group view model's create
 * event.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.base.model.sticker.StickerGroupViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The "create" cell at the head of a sticker group page; a tap asks the sticker panel to make a
 * sticker of one's own.
 */
public class StickerGroupDetailCreateViewModel extends ItemViewModel<StickerGroupViewModel> {
    /**
     * The tap only fires the event; observers of createEvent do the creating.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.createEvent.call());

    public StickerGroupDetailCreateViewModel(@NonNull StickerGroupViewModel viewModel) {
        super(viewModel);
    }
}
