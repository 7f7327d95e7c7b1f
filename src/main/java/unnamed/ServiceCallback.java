/*
 * Receives the outcome of an asynchronous operation tied to one click URL callback and name. In
 * both cases it hands the outcome to the owning registry's executor instead of handling it on the
 * calling thread.
 */
package unnamed;

final class ServiceCallback implements ResultCallback3 {
    final ClickUrlCallback task;
    final String name;
    final AttributionRegistry owner;


    ServiceCallback(AttributionRegistry attributionRegistry, ClickUrlCallback clickUrlCallback, String str) {
        this.task = clickUrlCallback;
        this.name = str;
        this.owner = attributionRegistry;
    }

    @Override
    public final void onFailure(Throwable th) {
        AttributionRegistry attributionRegistry = this.owner;
        ClickUrlCallback clickUrlCallback = this.task;
        // The failure task receives this callback, the error, the click callback and the name.
        AttributionRegistry.getExecutor(attributionRegistry).execute(new AttributionRegistrationTask(this, th, clickUrlCallback, this.name));
    }

    @Override
    public final void onSuccess(Object obj) {
        AttributionRegistry attributionRegistry = this.owner;
        ClickUrlCallback clickUrlCallback = this.task;
        // The success result must be a String; any other type fails this cast.
        String str = (String) obj;
        AttributionRegistry.getExecutor(attributionRegistry).execute(new KeyedRunnable(clickUrlCallback, str));
    }
}
