package unnamed;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.setting.lock.LockViewModel;

public class LockCommands extends ItemViewModel2 {

    public BindingCommand backspaceCommand;

    public LockCommands(@NonNull LockViewModel viewModel) {
        super(viewModel);

        // The cast assumes viewModel still holds the LockViewModel passed to this constructor.
        backspaceCommand = new BindingCommand(() -> {
            ((LockViewModel) this.viewModel).onBackspace();
        });
    }
}
