/*
 * Contract for a decoder that is configured with a format, renders buffers by playback position
 * and elapsed time, reports readiness, and can be flushed or released; configure and renderBuffers
 * may throw zzacl.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzacl;

import java.util.concurrent.Executor;

public interface Decoder
{
    void configure(MediaFormat2 format2, ConfigureOptions options) throws zzacl;

    void renderBuffers(long positionUs, long elapsedRealtimeUs) throws zzacl;

    boolean isReady();

    void setOutputSurface(int outputSurface, MediaFormat2 format2);

    void setListener(DecoderListener listener, Executor executor);

    void flush();

    long readSample(final long last, final boolean eos);

    void release(final long pos);
}
