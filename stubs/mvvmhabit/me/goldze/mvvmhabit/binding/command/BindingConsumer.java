package me.goldze.mvvmhabit.binding.command;

/**
 * Stand-in for MVVMHabit's BindingConsumer (me.goldze.mvvmhabit, not served by any registry): an
 * action with one parameter, run by {@link BindingCommand#execute(Object)}.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
