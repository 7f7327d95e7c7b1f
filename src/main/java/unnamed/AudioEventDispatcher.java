/*
 * Forwards audio-renderer events to one listener by posting each call to a Handler, so the
 * listener runs on the Handler's thread rather than the caller's. Each public method captures its
 * arguments in a lambda and posts it; nothing is buffered here. When there is no listener the
 * handler is dropped, so every method returns without posting. Calls posted to the same Handler
 * reach the listener in the order they were posted.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.Nullable;

public final class AudioEventDispatcher
{
    /**
     * Null when either constructor argument was null; each method reads it once into a local and
     * posts only when it is non-null.
     */
    private final Handler handler;
    private final AudioRendererListener listener;

    /**
     * Creates an instance that posts events to a {@link Handler}.
     *
     * @param handler A {@link Handler} that will post events to the listener.
     * @param listener The listener to whom events should be sent, or {@code null} to not send
     *     events.
     */
    public AudioEventDispatcher(@Nullable Handler handler, @Nullable AudioRendererListener listener)
    {
        // The handler is kept only if there is a listener, so a null listener turns each method
        // into a no-op and no lambda can dereference a null listener.
        this.handler = listener != null ? handler : null;
        this.listener = listener;
    }

    /** Invokes {@link AudioRendererListener#onAudioEnabled(DecoderCounters)}. */
    public void enabled(DecoderCounters decoderCounters)
    {
        // Runs on the caller's thread even when no handler is set, so the counters are updated
        // whether or not an event is posted.
        decoderCounters.ensureUpdated();

        Handler handler = this.handler;
        if (handler != null)
        {
            handler.post(
                    () ->
                    {
                        // Called again on the handler's thread just before the listener receives
                        // the same counters object the caller passed in.
                        decoderCounters.ensureUpdated();
                        int i = InflateUtils.SDK_INT;
                        listener.onAudioEnabled(decoderCounters);
                    });
        }
    }

    /**
     * Invokes {@link AudioRendererListener#onAudioDecoderInitialized(String, long, long)}.
     */
    public void decoderInitialized(
            String decoderName, long initializedTimestampMs, long initializationDurationMs)
    {
        Handler handler = this.handler;
        if (handler != null)
        {
            handler.post(
                    () ->
                    {
                        int i = InflateUtils.SDK_INT;
                        listener.onAudioDecoderInitialized(
                                decoderName, initializedTimestampMs, initializationDurationMs);
                    });
        }
    }

    /** Invokes {@link AudioRendererListener#onAudioDecoderReleased(String)}. */
    public void decoderReleased(String decoderName)
    {
        Handler handler = this.handler;
        if (handler != null)
        {
            handler.post(
                    () ->
                    {
                        int i = InflateUtils.SDK_INT;
                        listener.onAudioDecoderReleased(decoderName);
                    });
        }
    }

    /** Invokes {@link AudioRendererListener#onAudioInputFormatChanged(MediaFormat2, DecoderReuseResult)}. */
    public void inputFormatChanged(
            MediaFormat2 format, @Nullable DecoderReuseResult decoderReuseResult)
    {
        Handler handler = this.handler;
        if (handler != null)
        {
            handler.post(
                    () ->
                    {
                        int i = InflateUtils.SDK_INT;
                        listener.onAudioInputFormatChanged(format, decoderReuseResult);
                    });
        }
    }

    /** Invokes {@link AudioRendererListener#onAudioPositionAdvancing(long, int)}. */
    public void audioPositionChanged(long timeMs, int windowAverageDurationUs)
    {
        Handler handler = this.handler;
        if (handler != null)
        {
            handler.post(
                    () ->
                    {
                        int i = InflateUtils.SDK_INT;
                        listener.onAudioPositionAdvancing(timeMs, windowAverageDurationUs);
                    });
        }
    }

    /**
     * Invokes {@link AudioRendererListener#onAudioSinkError(Exception)}.
     */
    public void errorOccurred(Exception audioSinkError)
    {
        Handler handler = this.handler;
        if (handler != null)
        {
            // The exception is only reported to the listener; it is not rethrown here.
            handler.post(
                    () ->
                    {
                        int i = InflateUtils.SDK_INT;
                        listener.onAudioSinkError(audioSinkError);
                    });
        }
    }

    /**
     * Invokes {@link AudioRendererListener#onAudioSinkUnderrun(int, long)}.
     */
    public void bufferUnderrun(int bufferSize, long elapsedSinceLastFeedMs)
    {
        Handler handler = this.handler;
        if (handler != null)
        {
            // The buffer size and time since the last feed are captured when this method runs and
            // delivered unchanged later.
            handler.post(
                    () ->
                    {
                        int i = InflateUtils.SDK_INT;
                        listener.onAudioSinkUnderrun(bufferSize, elapsedSinceLastFeedMs);
                    });
        }
    }

    /**
     * Invokes {@link AudioRendererListener#onSkipSilenceEnabledChanged(SkipSilenceUpdate)}.
     */
    public void skipSilenceEnabledChanged(SkipSilenceUpdate update)
    {
        Handler handler = this.handler;
        if (handler != null)
        {
            handler.post(
                    () ->
                    {
                        int i = InflateUtils.SDK_INT;
                        listener.onSkipSilenceEnabledChanged(update);
                    });
        }
    }

    /** Invokes {@link AudioRendererListener#onRenderedFirstFrame(Object, long)}. */
    public void renderedFirstFrame(Object output)
    {
        Handler handler = this.handler;
        if (handler != null)
        {
            // The timestamp is taken on the caller's thread before posting, so the listener gets
            // the time of the call, not the later time of delivery.
            long renderTimeMs = SystemClock.elapsedRealtime();
            handler.post(
                    () ->
                    {
                        int i = InflateUtils.SDK_INT;
                        listener.onRenderedFirstFrame(output, renderTimeMs);
                    });
        }
    }

    /** Invokes {@link AudioRendererListener#onAudioDisabled(DecoderCounters)}. */
    public void disabled(DecoderCounters decoderCounters)
    {
        Handler handler = this.handler;
        if (handler != null)
        {
            // Unlike enabled, the counters object is handed over without an ensureUpdated call.
            handler.post(
                    () ->
                    {
                        int i = InflateUtils.SDK_INT;
                        listener.onAudioDisabled(decoderCounters);
                    });
        }
    }
}
