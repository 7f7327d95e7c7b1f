package unnamed;

public final class ResultSupplier implements Supplier {
    private final ResultModule module;

    public ResultSupplier(ResultModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new ProvidedResult();
    }
}
