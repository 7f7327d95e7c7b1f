/*
 * Turns an asynchronous outcome into a result delivered to the owner's sink. Both paths build that
 * result from the owner's config, request and entries plus the stored string.
 */
package unnamed;

final class DelegatingResultCallback implements ResultCallback3 {
    final AdRequestOwner owner;
    final String value;

    @Override
    public final void onFailure(Throwable th) {
        // Failure passes null where success passes the returned string, and the throwable itself
        // is not forwarded.
        AdRequestOwner.getSink(this.owner).deliver(AdRequestOwner.getResultFactory(this.owner).createResult(AdRequestOwner.getConfig(this.owner), AdRequestOwner.getRequest(this.owner), false, this.value, null, AdRequestOwner.getEntries(this.owner)));
    }

    @Override
    public final void onSuccess(Object obj) {
        AdRequestOwner.getSink(this.owner).deliver(AdRequestOwner.getResultFactory(this.owner).createResult(AdRequestOwner.getConfig(this.owner), AdRequestOwner.getRequest(this.owner), false, this.value, (String) obj, AdRequestOwner.getEntries(this.owner)));
    }

    DelegatingResultCallback(AdRequestOwner adRequestOwner, String str) {
        this.owner = adRequestOwner;
        this.value = str;
    }
}
