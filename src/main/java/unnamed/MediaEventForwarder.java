/*
 * Receives media load events for one child source, identified by mediaPeriodId, and forwards them
 * through the parent host. The parent resolves each incoming MediaPeriodId; when resolution fails,
 * the event is dropped. The media and DRM dispatchers are recreated whenever their period differs
 * from the resolved one. Media start and end times are mapped through parent.adjustMediaTime
 * before the event is sent on.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

final class MediaEventForwarder implements MediaEventListener, MarkerInterface {
    @Nullable
    private EventDispatcher mediaEventListener;
    @Nullable
    private DrmEventDispatcher drmEventListener;
    private final Object mediaPeriodId;
    final MediaSourceHost parent;

    public MediaEventForwarder(MediaSourceHost mediaSource, Object newId) {
        parent = mediaSource;
        mediaEventListener = mediaSource.createEventDispatcher(null);
        drmEventListener = mediaSource.createDrmDispatcher(null);
        mediaPeriodId = newId;
    }

    /**
     * Both times go through the same adjustment for this child. When neither changes, the original
     * object is returned and nothing is allocated. For example, start 1000 and end 5000 mapped to
     * 1000 and 5000 return data itself, while 0 and 4000 produce a new MediaLoadData carrying the
     * track type and format.
     */
    private final MediaLoadData adjustMediaLoadData(MediaLoadData data, @Nullable MediaPeriodId mediaPeriodId2) {
        MediaSourceHost mediaSourceHost = parent;
        Object id = mediaPeriodId;
        long startTimeMs = data.mediaStartTimeMs;
        startTimeMs = mediaSourceHost.adjustMediaTime(id, startTimeMs, mediaPeriodId2);
        MediaSourceHost mediaSourceHost2 = parent;
        Object id2 = mediaPeriodId;
        long endTimeMs = data.mediaEndTimeMs;
        endTimeMs = mediaSourceHost2.adjustMediaTime(id2, endTimeMs, mediaPeriodId2);
        return (startTimeMs == data.mediaStartTimeMs && endTimeMs == data.mediaEndTimeMs)
                ? data
                : new MediaLoadData(1, data.trackType, data.trackFormat, 0, null, startTimeMs, endTimeMs);
    }

    /**
     * Returns false only when a non-null incoming id cannot be resolved by the parent. A null id
     * goes ahead with a null period, so the event is dispatched without a period.
     */
    private final boolean updateMediaPeriod(int windowIndex, @Nullable MediaPeriodId imageDecoder) {
        MediaPeriodId mediaPeriodId2 = null;
        if (imageDecoder != null) {
            mediaPeriodId2 = parent.resolveMediaPeriodId(mediaPeriodId, imageDecoder);
            if (mediaPeriodId2 == null) {
                return false;
            }
        }
        parent.setWindowIndex(mediaPeriodId, 0);
        // Each comparison is null-tolerant, so a dispatcher is rebuilt only on a real period
        // change and is otherwise reused across events.
        if (!InflateUtils.isEqualOrBothNull(mediaEventListener.mediaPeriodId, mediaPeriodId2)) {
            this.mediaEventListener = parent.createEventDispatcher(0, mediaPeriodId2);
        }
        if (!InflateUtils.isEqualOrBothNull(drmEventListener.mediaPeriodId, mediaPeriodId2)) {
            this.drmEventListener = parent.createDrmDispatcher(0, mediaPeriodId2);
        }
        return true;
    }

    @Override
    public final void onMediaEvent(int windowIndex, @Nullable MediaPeriodId imageDecoder, MediaLoadData mediaLoadData) {
        // The period update has to come first, because it may swap mediaEventListener before the
        // event goes out; the same order holds in every handler below.
        if (updateMediaPeriod(0, imageDecoder)) {
            mediaEventListener.dispatchMediaEvent(adjustMediaLoadData(mediaLoadData, imageDecoder));
        }
    }

    @Override
    public final void onLoadStarted(int trackType, @Nullable MediaPeriodId imageDecoder, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        if (updateMediaPeriod(0, imageDecoder)) {
            mediaEventListener.dispatchLoadStarted(loadEventInfo, adjustMediaLoadData(mediaLoadData, imageDecoder));
        }
    }

    @Override
    public final void onLoadCompleted(int trackType, @Nullable MediaPeriodId imageDecoder, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        if (updateMediaPeriod(0, imageDecoder)) {
            mediaEventListener.dispatchLoadCompleted(loadEventInfo, adjustMediaLoadData(mediaLoadData, imageDecoder));
        }
    }

    @Override
    public final void onLoadError(int windowIndex, @Nullable MediaPeriodId imageDecoder, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean z) {
        if (updateMediaPeriod(0, imageDecoder)) {
            mediaEventListener.dispatchLoadError(loadEventInfo, adjustMediaLoadData(mediaLoadData, imageDecoder), iOException, z);
        }
    }

    @Override
    public final void onLoadCanceled(int windowIndex, @Nullable MediaPeriodId imageDecoder, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        if (updateMediaPeriod(0, imageDecoder)) {
            mediaEventListener.dispatchLoadCanceled(loadEventInfo, adjustMediaLoadData(mediaLoadData, imageDecoder));
        }
    }
}
