package me.goldze.mvvmhabit.binding.command;

/**
 * Stand-in for MVVMHabit's BindingCommand (me.goldze.mvvmhabit, not served by any registry): a
 * command a layout binds to a click or other view event: either an action without a parameter
 * or one that takes the event's value.
 */
public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    /**
     * Runs the action; a command made with a one-parameter action does nothing here.
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    /**
     * Runs the one-parameter action with the value; a command made with an action without a
     * parameter runs that action.
     */
    public void execute(T parameter) {
        // MVVMHabit's execute(T) does nothing for a command made without a parameter; this stub
        // runs the parameterless action instead.
        if (consumer != null) {
            consumer.call(parameter);
        } else {
            execute();
        }
    }
}
