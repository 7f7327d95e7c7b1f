/*
 * Holds a single SingletonInstance that is created when the class loads and returned on every
 * call.
 */
package unnamed;

abstract class SingletonHolder5 {
    private static final SingletonInstance INSTANCE = new SingletonInstance();

    static SingletonInstance getInstance() {
        return INSTANCE;
    }
}
