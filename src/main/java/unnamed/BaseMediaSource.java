/*
 * Base class for media sources that tracks which callers have prepared the source and which of
 * them are enabled. The first prepareSource binds the source to the calling thread's looper and
 * starts prepareSourceInternal. Subclasses publish timelines through refreshSourceInfo, which
 * passes them to every prepared caller. Callers that prepare later receive the stored timeline at
 * once. When the last caller is released, all state is reset and releaseSourceInternal runs.
 * onEnabled and onDisabled fire only when the enabled set changes between empty and non-empty.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;

public abstract class BaseMediaSource implements MediaSource {
    /**
     * Callers in the order they called prepareSource. Being an ArrayList, it keeps duplicates.
     */
    private final ArrayList mediaSourceCallers = new ArrayList(1);
    /**
     * Subset of prepared callers that are enabled. Its emptiness drives the onEnabled and
     * onDisabled hooks.
     */
    private final HashSet enabledCallers = new HashSet(1);
    private final EventDispatcher eventDispatcher = new EventDispatcher();
    private final DrmEventDispatcher drmEventDispatcher = new DrmEventDispatcher();
    /**
     * A null value means the source is not prepared. Otherwise it holds the looper of the thread
     * that first prepared the source.
     */
    private Looper looper;
    /**
     * Last timeline given to refreshSourceInfo, kept so it can be handed to callers that prepare
     * later.
     */
    private Timeline timeline;
    /**
     * Overwritten by every prepareSource call and cleared when the last caller is released.
     */
    private PlayerId sourceInfo;

    public BaseMediaSource() {
    }

    /**
     * Only meaningful between prepareSource and the final releaseSource, which nulls the field.
     */
    protected final PlayerId getSourceInfo() {
        PlayerId sourceInfo = this.sourceInfo;
        Checks.checkNotNull(sourceInfo);
        return sourceInfo;
    }

    protected final DrmEventDispatcher createDrmEventDispatcher(MediaPeriodId mediaPeriodId) {
        return this.drmEventDispatcher.withMediaPeriodId(0, mediaPeriodId);
    }

    protected final DrmEventDispatcher createDrmEventDispatcherWithWindow(int windowIndex, MediaPeriodId mediaPeriodId) {
        return this.drmEventDispatcher.withMediaPeriodId(0, mediaPeriodId);
    }

    protected final EventDispatcher createEventDispatcher(MediaPeriodId mediaPeriodId) {
        return this.eventDispatcher.withMediaPeriodId(0, mediaPeriodId);
    }

    protected final EventDispatcher createEventDispatcherWithWindow(int windowIndex, MediaPeriodId mediaPeriodId) {
        return this.eventDispatcher.withMediaPeriodId(0, mediaPeriodId);
    }

    protected void onDisabled() {
    }

    protected void onEnabled() {
    }

    /**
     * The timeline is stored before callers are notified, so a caller preparing afterwards gets
     * this same timeline replayed by prepareSource.
     */
    protected final void refreshSourceInfo(Timeline timeline) {
        this.timeline = timeline;
        ArrayList arrayList = this.mediaSourceCallers;
        int size = arrayList.size();

        for (int i = 0; i < size; ++i) {
            SourceCaller mediaSourceCaller = (SourceCaller) arrayList.get(i);
            mediaSourceCaller.onSourceInfoRefreshed(this, timeline);
        }

    }

    protected abstract void prepareSourceInternal(TransferListener mediaTransferListener);

    protected abstract void releaseSourceInternal();

    @Override
    public Timeline getInitialTimeline() {
        return null;
    }

    protected final boolean hasEnabledCallers() {
        return !this.enabledCallers.isEmpty();
    }

    @Override
    public final void addDrmEventListener(Handler handler, MarkerInterface drmSessionEventListener) {
        this.drmEventDispatcher.addEventListener(handler, drmSessionEventListener);
    }

    @Override
    public final void addEventListener(Handler handler, SourceEventListener mediaSourceEventListener) {
        this.eventDispatcher.addEventListener(handler, mediaSourceEventListener);
    }

    @Override
    public final void disable(SourceCaller caller) {
        // onDisabled fires only on the transition from non-empty to empty. Removing a caller that
        // was never enabled changes nothing.
        boolean wasEnabled = !this.enabledCallers.isEmpty();
        this.enabledCallers.remove(caller);
        if (wasEnabled && this.enabledCallers.isEmpty()) {
            this.onDisabled();
        }

    }

    @Override
    public final void enable(SourceCaller caller) {
        // Calling enable before prepareSource has set the looper throws NullPointerException.
        if (this.looper != null) {
            boolean wasEmpty = this.enabledCallers.isEmpty();
            this.enabledCallers.add(caller);
            if (wasEmpty) {
                this.onEnabled();
            }

        } else {
            throw null;
        }
    }

    @Override
    public final void prepareSource(SourceCaller caller, @Nullable TransferListener mediaTransferListener, PlayerId playerId) {
        Looper looper = Looper.myLooper();
        Looper currentLooper = this.looper;
        // All prepare calls after the first must come from the same looper thread as the first.
        Checks.checkArgument(currentLooper == null || currentLooper == looper);
        this.sourceInfo = playerId;
        Timeline currentTimeline = this.timeline;
        this.mediaSourceCallers.add(caller);
        // The first caller is added to the enabled set directly, without onEnabled. For example,
        // if A prepares first, the set becomes {A} and preparation starts. If B prepares while no
        // timeline exists, B is only listed, not enabled. If B prepares after a timeline exists, B
        // is enabled and receives it at once.
        if (this.looper == null) {
            this.looper = looper;
            this.enabledCallers.add(caller);
            this.prepareSourceInternal(mediaTransferListener);
        } else if (currentTimeline != null) {
            this.enable(caller);
            caller.onSourceInfoRefreshed(this, currentTimeline);
        }

    }

    @Override
    public final void releaseSource(SourceCaller caller) {
        this.mediaSourceCallers.remove(caller);
        // When the last caller leaves, every piece of state is cleared and onDisabled is not
        // called. Otherwise only this caller is disabled.
        if (this.mediaSourceCallers.isEmpty()) {
            this.looper = null;
            this.timeline = null;
            this.sourceInfo = null;
            this.enabledCallers.clear();
            this.releaseSourceInternal();
        } else {
            this.disable(caller);
        }

    }

    @Override
    public final void removeDrmEventListener(MarkerInterface drmSessionEventListener) {
        this.drmEventDispatcher.removeEventListener(drmSessionEventListener);
    }

    @Override
    public final void removeEventListener(SourceEventListener mediaSourceEventListener) {
        this.eventDispatcher.removeEventListener(mediaSourceEventListener);
    }

    @Override
    public void updateMediaItem(MediaItem mediaItem) {
        // Always throws a NullPointerException; canUpdateMediaItem returns false.
        throw null;
    }

    @Override
    public boolean canUpdateMediaItem() {
        return false;
    }

    @Override
    public abstract void releasePeriod(MediaPeriod mediaPeriod);

    @Override
    public abstract MediaPeriod createPeriod(MediaPeriodId mediaPeriodId, Allocator allocator, long startPositionUs);

    @Override
    public abstract MediaItem getMediaItem();

    @Override
    public abstract void maybeThrowSourceInfoRefreshError() throws IOException;
}
