/*
 * Holds one SharedState created when the class initializes; getInstance always returns that
 * instance.
 */
package unnamed;

abstract class SingletonHolder2 {
    private static final SharedState sharedInstance = new SharedState();

    static SharedState getInstance() {
        return sharedInstance;
    }
}
