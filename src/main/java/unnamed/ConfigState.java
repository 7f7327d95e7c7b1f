/*
 * Mutable holder. Its protected constructor fixes isReadOnly at false, leaves both flags off, sets
 * the timeout to zero and the payload to null.
 */
package unnamed;

public final class ConfigState {
    public String label;
    public long timeoutMillis;
    public ResponseData payload;

    public final boolean isReadOnly;
    public boolean isEnabled = false;
    public boolean isHidden = false;

    protected ConfigState() {
        this.isReadOnly = false;
        this.timeoutMillis = 0;
        this.payload = null;
    }
}
