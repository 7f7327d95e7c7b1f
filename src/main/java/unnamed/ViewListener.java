package unnamed;

/**
 * Notified when a view listener is added, removed or all are cleared.
 */
public interface ViewListener {
    void onAddViewListener(int i);

    void onClearViewListener();

    void onRemoveViewListener(int i);
}
