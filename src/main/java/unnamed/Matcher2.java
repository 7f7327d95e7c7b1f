package unnamed;

/**
 * Condition check.
 */
public interface Matcher2 {

    /**
     * Whether the condition is satisfied
     *
     * @param source the source
     * @return the boolean
     */
    boolean matches(Object source);
}
