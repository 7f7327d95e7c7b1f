/*
 * Creates one Singleton when the class initializes and returns that same instance on every call.
 */
package unnamed;

abstract class SingletonHolder {
    private static final Singleton INSTANCE = new Singleton();

    static Singleton getInstance() {
        return INSTANCE;
    }
}
