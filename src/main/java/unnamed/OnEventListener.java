/*
 * Callback for an event that carries no data.
 */
package unnamed;

public interface OnEventListener {
    void onEvent();
}
