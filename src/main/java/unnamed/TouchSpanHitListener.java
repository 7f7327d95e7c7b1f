package unnamed;

/**
 * Receives whether a touch landed on a touch span.
 */
public interface TouchSpanHitListener {
    void setTouchSpanHit(boolean touchSpanHit);
}
