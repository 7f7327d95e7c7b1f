/*
 * Declares a single refresh operation with no arguments and no result.
 */
package unnamed;

public interface Refreshable {
    void refresh();
}
