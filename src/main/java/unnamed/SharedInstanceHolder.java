/*
 * Holds one SharedInstance created at class load, and getInstance returns that same object on
 * every call.
 */
package unnamed;

abstract class SharedInstanceHolder {

    static SharedInstance getInstance() {
        return instance;
    }

    private static final SharedInstance instance = new SharedInstance();

}
