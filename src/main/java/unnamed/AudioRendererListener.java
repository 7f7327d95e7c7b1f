/*
 * Callback interface through which a renderer reports decoder setup and naming, format and
 * video-size changes, dropped frames, the first rendered frame, errors and audio underruns. Timing
 * values are passed as longs alongside the events.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface AudioRendererListener {
    void onDecoderInit(Object renderer, long nowTimeMillis);
    void onDecoderInitialized(String decoderName, long nowTimeMillis, long initializationDurationMs);

    void onDecoderName(String decoderName);

    void onInputFormatChanged(DecoderCounters decoderCounters);

    void onOutputFormatChanged(DecoderCounters decoderCounters);

    void onDroppedFrames(long count, int elapsedMs);

    void onVideoSizeChanged(MediaFormat2 format, @Nullable DecoderReuseResult reuseResult);

    void onRenderedFirstFrame(ImageTransform frame);

    void onError(Exception error);
    void onAudioUnderrun(int bufferSize, long bufferSizeMs);

}
