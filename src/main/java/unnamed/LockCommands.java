/*
 * Item view model exposing a backspace command for data binding. Running the command calls
 * onBackspace on the LockViewModel passed to the constructor, which the base class keeps as
 * viewModel.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.setting.lock.LockViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LockCommands extends ItemViewModel {

    public BindingCommand backspaceCommand;

    public LockCommands(@NonNull LockViewModel viewModel) {
        super(viewModel);

        backspaceCommand = new BindingCommand(() -> {
            ((LockViewModel) this.viewModel).onBackspace();
        });
    }
}
