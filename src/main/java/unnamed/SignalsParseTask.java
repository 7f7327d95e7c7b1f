/*
 * Task that, when run, reflectively calls the inherited method with the signal source's data and
 * two window bounds. It parses the returned string into ParsedSignals and writes the payload, plus
 * non-negative start and end values, into the shared builder. Any failure, including a checked
 * one, is rethrown unchanged.
 */
package unnamed;

import com.google.android.gms.internal.ads.n1;
import com.google.android.gms.internal.ads.n4;

public final class SignalsParseTask extends AsyncTask2
{
    private final SignalsSource signalSource;
    private final long windowStart;
    private final long windowEnd;

    public SignalsParseTask(n4 n4Var, String str, String str2, n1 n1Var, int i, int i2, SignalsSource signalSource, long j, long j2)
    {
        // The two strings and the final 11 given to the parent are fixed here, not taken from the
        // caller.
        super(n4Var, "gAg/p/cQzJRjYz9LhE8cRk72DVV1Cpozf/TbzvACqLcTgM3sRjMEb3DCmwYhMmhP", "avDZD6/xoSbFYvWCy23XLncB75oD5DxKdrTKFY2O0hY=", n1Var, i, 11);
        this.signalSource = signalSource;
        this.windowStart = j;
        this.windowEnd = j2;
    }

    @Override // unnamed.AsyncTask2
    protected final void execute()
    {
        try {
            SignalsSource signals = this.signalSource;
            if (signals != null) {
                // Invoked with a null receiver, so the reflected method must be static; its result
                // must be a String, or the cast throws.
                Object invoke = method.invoke(null, signals.getData(), this.windowStart, this.windowEnd);
                ParsedSignals parsedSignals = new ParsedSignals((String) invoke);
                // Holding the builder's lock keeps the payload and both values together as one
                // update for other code that synchronizes on the same builder.
                synchronized (builder) {
                    builder.zzE(parsedSignals.payload);
                    // Values below zero are not written.
                    if (parsedSignals.startValue >= 0) {
                        builder.zzW(parsedSignals.startValue);
                    }
                    if (parsedSignals.endValue >= 0) {
                        builder.zzg(parsedSignals.endValue);
                    }
                }
            }
        } catch (Throwable e2) {
            throw rethrow(e2);
        }
    }

    // rethrows checked exceptions from the reflective call without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
    {
        // Generic erasure makes the cast unchecked, so the original throwable propagates as is and
        // this method never returns.
        throw (T) throwable;
    }
}
