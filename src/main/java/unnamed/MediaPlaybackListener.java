/*
 * Listener group that, once initialized, forwards primary and secondary events to a single
 * ForwardedListener. initialize attaches the other collaborators through the superclass and stores
 * the target. Every method here synchronizes on this, so forwarding never overlaps a change of
 * target.
 */
package unnamed;

public final class MediaPlaybackListener extends ListenerGroup implements ForwardedListener {
    private ForwardedListener listener;

    protected final synchronized void initialize(ActivityLike activityLike, RequestLifecycle requestLifecycle, ResearchProperties researchPropertiesParams, AuxiliaryListener ignore, PlaybackOptions playbackOptions, ForwardedListener trackOptions) {
        super.attach(activityLike, requestLifecycle, researchPropertiesParams, ignore, playbackOptions);
        this.listener = trackOptions;
    }

    @Override
    public final synchronized void onPrimaryEvent() {
        // Events that arrive before initialize find a null target and are dropped.
        ForwardedListener current = this.listener;
        if (current != null) {
            current.onPrimaryEvent();
        }
    }

    @Override
    public final synchronized void onSecondaryEvent() {
        ForwardedListener current = this.listener;
        if (current != null) {
            current.onSecondaryEvent();
        }
    }
}
