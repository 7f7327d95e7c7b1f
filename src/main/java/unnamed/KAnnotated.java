package unnamed;

/**
 * An action run once, when its owner is destroyed.
 */
public interface KAnnotated {
    void invoke();
}
