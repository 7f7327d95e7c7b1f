/*
 * Provider that builds a Set of clients by fetching an AdClient from clientProvider and passing
 * it, with the static default executor, to ClientSetModule.provideClientSet.
 */
package unnamed;

import java.util.Set;

public final class ClientSetFactory implements InstanceFactory {
    private final ClientSetModule module;
    private final InstanceProvider clientProvider;
    private final InstanceProvider callbackProvider;

    public ClientSetFactory(ClientSetModule module, InstanceProvider clientProvider, InstanceProvider callbackProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.callbackProvider = callbackProvider;
    }

    @Override
    public final Object get() {
        AdClient client = (AdClient) clientProvider.get();
        // The dispatcher is the shared ThreadPools.defaultExecutor, not a value from
        // callbackProvider.
        Dispatcher callback = ThreadPools.defaultExecutor;
        Preconditions2.checkNotNullReturn(callback);
        Set set = ClientSetModule.provideClientSet(client, callback);
        // Both the dispatcher and the built set go through checkNotNullReturn before use.
        Preconditions2.checkNotNullReturn(set);
        return set;
    }
}
