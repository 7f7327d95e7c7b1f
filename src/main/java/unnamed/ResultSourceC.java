/*
 * On each get() call, supplies the ResultSource held by the AdComponent that contextProvider
 * yields; a provider of another type makes the cast fail.
 */
package unnamed;

import com.google.android.gms.internal.ads.rb;

public final class ResultSourceC implements Supplier {
    private final rb context;
    private final Provider2 contextProvider;

    public ResultSourceC(rb context, Provider2 contextProvider) {
        this.context = context;
        this.contextProvider = contextProvider;
    }

    @Override
    public final ResultSource get() {
        return ((AdComponent) contextProvider.get()).getResultSource();
    }
}
