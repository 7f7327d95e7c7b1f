/*
 * Wraps an IEmoji with a checked flag and forwards clicks, as the row's position, to the parent's
 * onEmojiItemSelect.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.ui.techo.TechoTemplateViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * An emoji of the template page's emoji row; a click checks it.
 */
public class EmojiItemViewModel extends ItemViewModel<TechoTemplateViewModel> {
    public ObservableField<IEmoji> emoji = new ObservableField<>();
    public ObservableField<Boolean> checked = new ObservableField<>(false);
    /**
     * The same ObservableField as checked, so layouts bound to either name see one state.
     */
    public ObservableField<Boolean> selected = checked;
    public BindingCommand onItemClickListener;

    public EmojiItemViewModel(@NonNull TechoTemplateViewModel viewModel, IEmoji emoji, boolean isChecked) {
        super(viewModel);
        this.emoji.set(emoji);
        checked.set(isChecked);
        // The position comes from the parent's emojiItems at click time; the parent decides what
        // gets checked.
        onItemClickListener = new BindingCommand(() -> viewModel.onEmojiItemSelect(viewModel.emojiItems.indexOf(this)));
    }
}
