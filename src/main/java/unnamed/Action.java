package unnamed;

/**
 * The same thing as {@link BindingAction}, under the name some item view models use.
 */
public interface Action extends BindingAction {
}
