/*
 * Callback for add, clear and remove events, where add and remove each pass an int count.
 */
package unnamed;

public interface ViewListener {
    void onAddViewListener(int addedCount);

    void onClearViewListener();

    void onRemoveViewListener(int addedCount);
}
