/*
 * Holds one shared Registry2, created when the class initializes and returned by every getRegistry
 * call.
 */
package unnamed;

abstract class RegistryHolder
{
    private static final Registry2 REGISTRY = new Registry2();

    static Registry2 getRegistry() {
        return REGISTRY;
    }
}
