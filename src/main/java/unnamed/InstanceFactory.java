/*
 * Supplier that creates a new TopicsConsentListener on each get call; getInstance returns
 * InstanceFactoryHolder's instance.
 */
package unnamed;

public final class InstanceFactory implements Supplier {
    public static InstanceFactory getInstance() {
        return InstanceFactoryHolder.instance();
    }

    @Override
    public final Object get() {
        return new TopicsConsentListener();
    }
}
