package unnamed;

/**
 * Adds no members to BaseCallback.
 */
public interface Callback extends BaseCallback {
}
