/*
 * A single callback through which the item under a touch-down is handed over.
 */
package unnamed;

/**
 * Told by FallEffect which unfinished item a touch went down on.
 */
public interface FallClickListener {
    void onFallClickDown(FallObject fallObject);
}
