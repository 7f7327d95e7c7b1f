/*
 * Callers must implement the confirm answer, while cancel has an empty default that they may
 * override.
 */
package unnamed;

/**
 * Answer of a permission explanation dialog; onConfirmClick gets what the dialog passes on
 * (empty, or the granted result as JSON).
 */
public abstract class PermissionConfirmListener {

    public abstract void onConfirmClick(String result);

    public void onCancelClick() {
    }
}
