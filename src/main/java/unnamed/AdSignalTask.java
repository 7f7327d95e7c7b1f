/*
 * Reads a long from the q4 source once, at construction, and when the task runs passes it to the
 * reflected static method, handing the Long result to builder through zzV. SignalTask receives the
 * runner, the builder, the index, two fixed strings and the tag 53.
 */
package unnamed;

public final class AdSignalTask extends SignalTask {
    private final com.google.android.gms.internal.ads.q4 signalSource;
    private long signalValue;

    public AdSignalTask(com.google.android.gms.internal.ads.n4 runner, String unusedName, String unusedKey,
            com.google.android.gms.internal.ads.n1 signalBuilder, int index, int unusedTag,
            com.google.android.gms.internal.ads.q4 source) {
        super(runner, "1LUIVO6lhWmBJfHw9DMAIriIU/Yodc7yYpCjENKu6ENqSuhgH3MJrJCpj/jKq6Pa",
                "V8P78mWO+MxnWR283vMX+BSDXEvrm8XlQCYXMpvUe5w=", signalBuilder, index, 53);
        this.signalSource = source;
        if (source != null) {
            signalValue = source.zza();
        }
    }

    @Override
    protected final void invokeMethod() {
        try {
            if (signalSource != null) {
                // The call has no receiver, so method must be static; a result that is not a Long
                // fails the cast and is rethrown below unchanged.
                builder.zzV((Long) method.invoke(null, signalValue));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
