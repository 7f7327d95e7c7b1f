/*
 * Relays a completion result to the owning LoadManager while holding the manager's monitor.
 * Failure clears the result to null without notifying. Success stores the result and then notifies
 * the manager's listener.
 */
package unnamed;

final class ManagerCallback implements CompletionListener {
    final LoadManager owner;

    ManagerCallback(LoadManager loadManager) {
        this.owner = loadManager;
    }

    @Override // unnamed.CompletionListener
    public final void onFailure() {
        synchronized (this.owner) {
            LoadManager.setResult(this.owner, null);
        }
    }

    @Override // unnamed.CompletionListener
    public final void onSuccess(Object obj) {
        synchronized (this.owner) {
            // obj must be a LoadResult, or the cast throws ClassCastException.
            LoadManager.setResult(this.owner, (LoadResult) obj);
            LoadManager.getListener(this.owner).onResultAvailable();
        }
    }
}
