/*
 * Package-private final class with no state and only a no-argument constructor.
 */
package unnamed;

final class UtilityHolder {

    public UtilityHolder() {}

}
