/*
 * Keeps one Registry created at class load and returns it from getInstance.
 */
package unnamed;

abstract class SharedHolder {

    private static final Registry instance = new Registry();

    static Registry getInstance() {
        return instance;
    }
}
