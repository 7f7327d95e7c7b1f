/*
 * Supplier that builds a new ViewScoped on every get, combining ThreadPools.defaultExecutor with a
 * view group, context and set fetched fresh from the providers. The executor field is not read by
 * get.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Set;

public final class ViewScopedFactory implements Supplier {
    private final Provider2 executor;
    private final Provider2 viewGroupProvider;
    private final Provider2 contextProvider;
    private final Provider2 adSetProvider;

    public ViewScopedFactory(Provider2 executor, Provider2 viewGroupProvider, Provider2 contextProvider, Provider2 adSetProvider) {
        this.executor = executor;
        this.viewGroupProvider = viewGroupProvider;
        this.contextProvider = contextProvider;
        this.adSetProvider = adSetProvider;
    }

    @Override
    public final ViewScoped get() {
        Dispatcher dispatcher = ThreadPools.defaultExecutor;
        Preconditions2.checkNotNullReturn(dispatcher);
        // These casts require the providers to be a ViewGroupProvider and a SetSource, else
        // ClassCastException is thrown at get time rather than at construction.
        ViewGroup group = ((ViewGroupProvider) this.viewGroupProvider).getViewGroup();
        Context context = (Context) this.contextProvider.get();
        Set set = ((SetSource) this.adSetProvider).get();
        return new ViewScoped(dispatcher, group, context, set);
    }
}
