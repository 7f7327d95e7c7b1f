/*
 * Interface with no methods whose DEFAULT constant is one shared empty implementation.
 */
package unnamed;

public interface Defaults {
    Defaults DEFAULT = new Defaults() {
    };
}
