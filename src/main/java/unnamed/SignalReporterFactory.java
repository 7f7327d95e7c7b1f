/*
 * Each get() call assembles a new SignalReporter from a clock, a timestamp processor, a signal
 * helper and a string payload, each taken from its own provider. The helper provider is cast to
 * SignalHelperProvider and asked to create a helper instead of going through get(), so that
 * provider must be of that type.
 */
package unnamed;

public final class SignalReporterFactory implements Supplier {

    private final Provider2 clockProvider;
    private final Provider2 processorProvider;
    private final Provider2 helperProvider;
    private final Provider2 stringProvider;

    public SignalReporterFactory(Provider2 clock, Provider2 processor, Provider2 helper, Provider2 str) {
        clockProvider = clock;
        processorProvider = processor;
        helperProvider = helper;
        stringProvider = str;
    }

    @Override
    public final Object get() {
        Clock clock = (Clock) clockProvider.get();
        TimestampProcessor timestampProcessor = (TimestampProcessor) processorProvider.get();
        SignalHelper signalUtils = ((SignalHelperProvider) helperProvider).createHelper();
        String payload = (String) stringProvider.get();
        return new SignalReporter(clock, timestampProcessor, signalUtils, payload);
    }
}
