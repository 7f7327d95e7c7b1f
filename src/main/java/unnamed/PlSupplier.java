/*
 * Builds a PlModel from eleven injected providers. Each get call asks every provider for one value
 * in a fixed order and casts it to the expected model type. It then passes all eleven values to
 * the PlModel constructor, so each call builds a new PlModel. The providers are stored once at
 * construction and never replaced.
 */
package unnamed;

public final class PlSupplier implements Supplier {
    private final Provider2 hfProvider;
    private final Provider2 ihProvider;
    private final Provider2 ilProvider;
    private final Provider2 kiProvider;
    private final Provider2 mlProvider;
    private final Provider2 nhProvider;
    private final Provider2 voProvider;
    private final Provider2 wfProvider;
    private final Provider2 wgProvider;
    private final Provider2 wpProvider;
    private final Provider2 gpProvider;

    /**
     * The parameter order differs from the field declaration order and matches the PlModel
     * constructor, so callers must pass providers in exactly this sequence.
     */
    public PlSupplier(Provider2 hfProvider, Provider2 voProvider, Provider2 wgProvider, Provider2 ihProvider, Provider2 nhProvider, Provider2 wfProvider, Provider2 mlProvider, Provider2 wpProvider, Provider2 kiProvider, Provider2 gpProvider, Provider2 ilProvider) {
        this.hfProvider = hfProvider;
        this.voProvider = voProvider;
        this.wgProvider = wgProvider;
        this.ihProvider = ihProvider;
        this.nhProvider = nhProvider;
        this.wfProvider = wfProvider;
        this.mlProvider = mlProvider;
        this.wpProvider = wpProvider;
        this.kiProvider = kiProvider;
        this.gpProvider = gpProvider;
        this.ilProvider = ilProvider;
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if a provider returns an object of a different type.
        HfModel hfModel = (HfModel) this.hfProvider.get();
        VoModel voModel = (VoModel) this.voProvider.get();
        WgModel wgModel = (WgModel) this.wgProvider.get();
        IhModel ihModel = (IhModel) this.ihProvider.get();
        NhModel nhModel = (NhModel) this.nhProvider.get();
        WfModel wfModel = (WfModel) this.wfProvider.get();
        MlModel mlModel = (MlModel) this.mlProvider.get();
        WpModel wpModel = (WpModel) this.wpProvider.get();
        KiModel kiModel = (KiModel) this.kiProvider.get();
        GpModel gpModel = (GpModel) this.gpProvider.get();
        // ilProvider is the one provider that yields a SetDispatcher rather than a model, and it
        // becomes the last PlModel argument.
        SetDispatcher setDispatcher = (SetDispatcher) this.ilProvider.get();
        return new PlModel(hfModel, voModel, wgModel, ihModel, nhModel, wfModel, mlModel, wpModel, kiModel, gpModel, setDispatcher);
    }
}
