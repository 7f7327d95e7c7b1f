/*
 * Holds no data; its only job is to fire showAddGroupEvent on the group page's view model when
 * tapped.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.emoji.EmojiGroupViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The tile of the emoji groups page that asks for a new group's name.
 */
public class GroupCreateItemViewModel extends ItemViewModel<EmojiGroupViewModel> {
    /**
     * Each tap fires the event again.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.showAddGroupEvent.call());

    public GroupCreateItemViewModel(@NonNull EmojiGroupViewModel viewModel) {
        super(viewModel);
    }
}
