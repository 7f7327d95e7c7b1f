/*
 * Item with no state of its own. Its click only calls the parent's onContributeClick, the same
 * handler the template-list button uses.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.universe.UniverseMainViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The contribute button at the head of the sticker and emoji lists of one's universe page.
 */
public class ItemUniverseMainContributeViewModel extends ItemViewModel<UniverseMainViewModel> {
    /**
     * viewModel is read at click time, after super has set it.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.onContributeClick());

    public ItemUniverseMainContributeViewModel(@NonNull UniverseMainViewModel viewModel) {
        super(viewModel);
    }
}
