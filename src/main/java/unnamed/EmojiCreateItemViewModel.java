package unnamed;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.emoji.EmojiGroupDetailViewModel;

/**
 * The tile of a group's page that opens the emoji drawing screen.
 */
public class EmojiCreateItemViewModel extends ItemViewModel2<EmojiGroupDetailViewModel> {
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.createEmojiEvent.call());

    public EmojiCreateItemViewModel(@NonNull EmojiGroupDetailViewModel viewModel) {
        super(viewModel);
    }
}
