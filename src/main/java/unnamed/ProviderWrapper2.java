/*
 * Adapts a SnapshotSource to Supplier: getSnapshot and get both call the source every time, so
 * nothing is cached and either may return null.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ProviderWrapper2 implements Supplier {

  private final SnapshotSource provider;

  public ProviderWrapper2(SnapshotSource provider) {
    this.provider = provider;
  }

  @Nullable
  public final AdSnapshot getSnapshot() {
    return provider.getSnapshot();
  }

  @Override
  @Nullable
  public final Object get() {
    return provider.getSnapshot();
  }
}
