/*
 * A tile that holds no data of its own: its click command only forwards to the contribute view
 * model's onCreateClick.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.universe.UniverseContributeViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The "create" tile at the head of the contribute list; a click opens the sticker or emoji maker.
 */
public class UniverseCreateItemViewModel extends ItemViewModel<UniverseContributeViewModel> {
    /**
     * The lambda reads viewModel when clicked, by which time the constructor's super call has set
     * it.
     */
    public BindingCommand onClickCommand = new BindingCommand(() -> viewModel.onCreateClick());

    public UniverseCreateItemViewModel(@NonNull UniverseContributeViewModel viewModel) {
        super(viewModel);
    }
}
