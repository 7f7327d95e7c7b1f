/*
 * Stream extractor that hands reading, initialisation, seeking and sniffing to its own
 * DefaultExtractor. Only getFormats answers by itself, without asking the delegate. Callers reach
 * the DefaultExtractor's state only through these forwarding calls.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgbc;

import java.io.IOException;
import java.util.List;

public final class ForwardingExtractor implements StreamExtractor {
    private final StreamExtractor delegate = new DefaultExtractor();

    public ForwardingExtractor() {
        this(0);
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        return delegate.read(input, seekPosition);
    }

    /**
     * Unlike the other overrides, this never reaches the delegate; it returns whatever zzgbc.zzm()
     * yields.
     */
    @Override
    public final List getFormats() {
        return zzgbc.zzm();
    }

    @Override
    public final void init(AdFrameFactory output) {
        delegate.init(output);
    }

    @Override
    public final void seek(long position, long timeUs) {
        delegate.seek(position, timeUs);
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        return delegate.sniff(input);
    }

    /**
     * Both constructors end here, and the int is not stored; delegate comes from its field
     * initializer, so each instance owns a separate DefaultExtractor.
     */
    public ForwardingExtractor(int i) {}
}
