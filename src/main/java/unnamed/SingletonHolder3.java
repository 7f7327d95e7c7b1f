/*
 * Holds one eagerly created SharedState that every getInstance() caller shares.
 */
package unnamed;

abstract class SingletonHolder3 {
    private static final SharedState instance = new SharedState();

    static SharedState getInstance() {
        return instance;
    }
}
