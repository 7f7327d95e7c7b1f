/*
 * A tile with no data of its own: its two commands just fire events on the background view model,
 * customBgEvent for the first row and customColorEvent for the second. Handling is left to whoever
 * observes those events.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.base.model.bg.BgViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The create tile at the head of the background list: the first row picks a picture of one's own
 * as the background, the second opens the custom colour picker.
 */
public class BgOperateViewModel extends ItemViewModel<BgViewModel> {
    public BindingCommand firstClickCommand = new BindingCommand(() -> viewModel.customBgEvent.call());
    public BindingCommand secondClickCommand = new BindingCommand(() -> viewModel.customColorEvent.call());

    public BgOperateViewModel(@NonNull BgViewModel viewModel) {
        super(viewModel);
    }
}
