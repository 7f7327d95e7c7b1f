/*
 * Marker interface that only extends BaseCallback and declares nothing of its own.
 */
package unnamed;

public interface CompositeMarker extends BaseCallback {}
