/*
 * Each create call reads both providers again, providerA first and then providerB, and wraps the
 * results as key and value in a new SignalBundle2.
 */
package unnamed;

/**
 * Builds a {@link SignalBundle2} from the values of two providers.
 */
public final class SignalProviderPair implements InstanceFactory {
    private final Provider2 providerA;
    private final Provider2 providerB;

    public SignalProviderPair(Provider2 providerA, Provider2 providerB) {
        this.providerA = providerA;
        this.providerB = providerB;
    }

    @Override
    public final Object create() {
        // The casts throw ClassCastException if a provider yields a value of another type.
        SignalKey key = (SignalKey) providerA.get();
        return new SignalBundle2(key, (SignalValue) providerB.get());
    }
}
