/*
 * Holds one eagerly created ProviderFactory2, which every getInstance call returns.
 */
package unnamed;

abstract class SingletonHolder6 {
    private static final ProviderFactory2 instance = new ProviderFactory2();

    SingletonHolder6() {
    }

    static ProviderFactory2 getInstance() {
        return instance;
    }
}
