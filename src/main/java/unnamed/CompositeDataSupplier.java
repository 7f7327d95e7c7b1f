/*
 * Builds a ConfiguredClient each time it is asked, from a Client taken from the first provider and
 * ClientOptions taken from the second.
 */
package unnamed;

public final class CompositeDataSupplier implements ValueSupplier {

    private final Provider2 first;
    private final Provider2 second;

    public CompositeDataSupplier(Provider2 first, Provider2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        Client client = (Client) first.get();
        // The second provider must actually be a ClientOptionsFactory, or this cast throws
        // ClassCastException.
        ClientOptions extra = ((ClientOptionsFactory) second).get();
        return new ConfiguredClient(client, extra);
    }

}
