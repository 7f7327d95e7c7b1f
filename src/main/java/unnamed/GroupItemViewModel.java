/*
 * Bindable tile that keeps the whole IEmojiGroup object for the layout and, on a click, posts the
 * tile's item type to groupClickEvent.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.realm.IEmojiGroup;
import com.syronor.mood.ui.emoji.EmojiGroupViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A tile of the emoji group list: the group's name, its default flag and up to nine preview emojis.
 * A click reports the tile's item type, which holds the group id.
 */
public class GroupItemViewModel extends ItemViewModel<EmojiGroupViewModel> {
    public ObservableField<IEmojiGroup> group = new ObservableField<>();
    /**
     * The posted value is getItemType(), read at click time, and nothing from group is sent.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.groupClickEvent.setValue(getItemType()));

    public GroupItemViewModel(@NonNull EmojiGroupViewModel viewModel, IEmojiGroup group) {
        super(viewModel);
        this.group.set(group);
    }
}
