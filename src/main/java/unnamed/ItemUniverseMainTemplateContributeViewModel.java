/*
 * Item with no state of its own. Its click only calls the parent's onContributeClick, the same
 * handler the sticker-list button uses.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.universe.UniverseMainViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The contribute button at the head of the template and guka lists of one's universe page.
 */
public class ItemUniverseMainTemplateContributeViewModel extends ItemViewModel<UniverseMainViewModel> {
    /**
     * viewModel is read at click time, after super has set it.
     */
    public BindingCommand command = new BindingCommand(() -> viewModel.onContributeClick());

    public ItemUniverseMainTemplateContributeViewModel(@NonNull UniverseMainViewModel viewModel) {
        super(viewModel);
    }
}
