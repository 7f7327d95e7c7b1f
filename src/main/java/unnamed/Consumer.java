package unnamed;

/**
 * An action with one parameter, run by {@link BindingCommand#execute(Object)}.
 */
public interface Consumer<T> {
    void accept(T t);
}
