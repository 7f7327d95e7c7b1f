/*
 * Supplier that reads one value from each of two providers on every get call. It casts them and
 * builds a new instance from them, so nothing is cached.
 */
package unnamed;

public final class DualProviderFactory implements Supplier {
    private final Provider2 componentProvider;
    private final Provider2 requestMetadataProvider;

    public DualProviderFactory(Provider2 componentProvider, Provider2 requestMetadataProvider) {
        this.componentProvider = componentProvider;
        this.requestMetadataProvider = requestMetadataProvider;
    }

    @Override
    public final Object get() {
        com.google.android.gms.internal.ads.a5 component = (com.google.android.gms.internal.ads.a5) this.componentProvider.get();
        RequestMetadata requestMetadata = (RequestMetadata) this.requestMetadataProvider.get();

        return new com.google.android.gms.internal.ads.ne(component, requestMetadata);
    }
}
