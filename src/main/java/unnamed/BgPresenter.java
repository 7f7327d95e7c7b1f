/*
 * Pairs the background view model with a click command whose lambda does nothing, so the panel
 * root has a binding that takes the tap and runs no action.
 */
package unnamed;

import com.syronor.mood.ui.base.model.bg.BgViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The background panel's presenter, made with its view model. Its click command is bound to the
 * panel's root and does nothing, so a tap on the panel's empty space stops there.
 */
public class BgPresenter {
    private final BgViewModel viewModel;
    public BindingCommand clickCommand = new BindingCommand(() -> {});

    public BgPresenter(BgViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
