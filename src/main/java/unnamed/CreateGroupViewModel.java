/*
 * A card with no data of its own; both of its commands are the parent's newDraftClick command.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.main.MainViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The "new notebook" card at the end of the home screen's notebook list.
 */
public class CreateGroupViewModel extends ItemViewModel<MainViewModel> {
    public BindingCommand onClick;
    public BindingCommand coverOnClick;

    public CreateGroupViewModel(@NonNull MainViewModel viewModel) {
        super(viewModel);
        // The command is copied at construction, so newDraftClick must be assigned before this
        // card is built, or both fields stay null.
        onClick = viewModel.newDraftClick;
        coverOnClick = viewModel.newDraftClick;
    }
}
