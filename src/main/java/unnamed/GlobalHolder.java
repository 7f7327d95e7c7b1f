/*
 * Creates one SharedState when the class initialises and gives the same object to every
 * getInstance caller.
 */
package unnamed;

abstract class GlobalHolder {
    private static final SharedState instance = new SharedState();

    GlobalHolder() {
    }

    static SharedState getInstance() {
        return instance;
    }
}
