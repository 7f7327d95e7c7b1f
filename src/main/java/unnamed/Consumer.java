package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * An action with one parameter, run by {@link BindingCommand#execute(Object)}.
 */
public interface Consumer<T> {
    void accept(T t);
}
