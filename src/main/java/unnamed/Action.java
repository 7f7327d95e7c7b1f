package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingAction;

/**
 * The same thing as {@link BindingAction}, under the name some item view models use.
 */
public interface Action extends BindingAction {
}
