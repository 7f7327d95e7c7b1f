package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * An action without a parameter, run by {@link BindingCommand#execute()}.
 */
public interface BindingAction {
    void call();
}
