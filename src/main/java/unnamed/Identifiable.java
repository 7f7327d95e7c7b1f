/*
 * Contract for objects that expose a numeric long identifier.
 */
package unnamed;

public interface Identifiable {

    long getId();

}
