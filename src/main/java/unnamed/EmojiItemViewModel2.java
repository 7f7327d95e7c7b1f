package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.ui.emoji.EmojiGroupDetailViewModel;

/**
 * An emoji of a group's page; a tap opens its menu (edit, move, delete) with the emoji id.
 */
public class EmojiItemViewModel2 extends ItemViewModel2<EmojiGroupDetailViewModel> {
    public ObservableField<IEmoji> emoji = new ObservableField<>();
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.dismissEvent.setValue(getItemType()));

    public EmojiItemViewModel2(@NonNull EmojiGroupDetailViewModel viewModel, IEmoji emoji) {
        super(viewModel);
        this.emoji.set(emoji);
    }
}
