package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzhi;

public final class MediaPipelineFactory implements PipelineFactory {
    private final Pipeline pipeline;
    private final Storage storage;
    private final TimeProvider timeProvider;

    /**
     * The storage and time provider are created first, because the pipeline needs the time
     * provider when it is built. The storage is attached only after the pipeline exists.
     */
    public MediaPipelineFactory(Context context, PipelineConfig config) {
        zzhi storageImpl = new zzhi(context);
        this.storage = storageImpl;
        this.timeProvider = new DefaultTimeProvider();
        this.pipeline = new Pipeline(config, this.timeProvider);
        this.pipeline.setStorage(this.storage);
    }

}
