/*
 * A list tile whose click fires the parent's createEmojiEvent.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.emoji.EmojiGroupDetailViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The tile of a group's page that opens the emoji drawing screen.
 */
public class EmojiCreateItemViewModel extends ItemViewModel<EmojiGroupDetailViewModel> {
    /**
     * Field initializers run after super(viewModel), and the lambda reads viewModel only on click,
     * so it is set by then.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.createEmojiEvent.call());

    public EmojiCreateItemViewModel(@NonNull EmojiGroupDetailViewModel viewModel) {
        super(viewModel);
    }
}
