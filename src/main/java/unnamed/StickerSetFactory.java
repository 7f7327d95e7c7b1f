/*
 * Supplier that builds a Set by passing the SetSource from one provider and the shared default
 * executor to StickerSetRepository.collectSets.
 */
package unnamed;

import java.util.Set;

public final class StickerSetFactory implements Supplier {
    private final StickerSetRepository module;
    private final Provider2 providerOfCollection;
    private final Provider2 unused;

    public StickerSetFactory(StickerSetRepository stickerSetRepository, Provider2 provider2, Provider2 provider3) {
        module = stickerSetRepository;
        providerOfCollection = provider2;
        this.unused = provider3;
    }

    @Override
    public final Object get() {
        // The provider's get is called on each get, so nothing is held between calls.
        SetSource source = (SetSource) providerOfCollection.get();
        BackgroundExecutor executor = ThreadPools.defaultExecutor;
        // Both the executor and the collected set are passed to Preconditions2.checkNotNullReturn
        // before use.
        Preconditions2.checkNotNullReturn(executor);
        Set plateStickerSet = StickerSetRepository.collectSets(source, executor);
        Preconditions2.checkNotNullReturn(plateStickerSet);
        return plateStickerSet;
    }
}
