/*
 * Holds one IEmoji for a group's list and, on tap, sends the row's current position to the
 * parent's dismissEvent.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.ui.emoji.EmojiGroupDetailViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * An emoji of a group's page; a tap opens its menu (edit, move, delete) with its position in the list.
 */
public class EmojiGroupDetailItemViewModel extends ItemViewModel<EmojiGroupDetailViewModel> {
    public ObservableField<IEmoji> emoji = new ObservableField<>();
    /**
     * indexOf runs at tap time, so the position reflects any reordering; it is -1 if the row has
     * been removed.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.dismissEvent.setValue(viewModel.emojiItems.indexOf(this)));

    public EmojiGroupDetailItemViewModel(@NonNull EmojiGroupDetailViewModel viewModel, IEmoji emoji) {
        super(viewModel);
        this.emoji.set(emoji);
    }
}
