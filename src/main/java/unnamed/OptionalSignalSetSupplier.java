/*
 * Supplies a set that is either empty or holds one PoResult built from the current settings and
 * the shared default executor. The set is empty when the JSON provider yields null.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class OptionalSignalSetSupplier implements Supplier {

  private final Provider2 settingsProvider;
  private final Provider2 sourceProvider;
  private final Provider2 jsonProvider;

  public OptionalSignalSetSupplier(Provider2 settingsProvider, Provider2 sourceProvider, Provider2 jsonProvider) {
    this.settingsProvider = settingsProvider;
    this.sourceProvider = sourceProvider;
    this.jsonProvider = jsonProvider;
  }


  @Override
  public final Object get() {
    Set set;
    AdSignalSettings settings = (AdSignalSettings) this.settingsProvider.get();
    Dispatcher executor = ThreadPools.defaultExecutor;
    Preconditions2.checkNotNullReturn(executor);
    // Only whether the JSON is null matters here; its contents are not read. The settings were
    // already fetched above, so the settings provider is called even when the set comes out empty.
    if ((JSONObject) jsonProvider.get() == null) {//obj 為 null
      set = Collections.emptySet();
    } else {
      set = Collections.singleton(new PoResult(settings, executor));
    }

    Preconditions2.checkNotNullReturn(set);
    return set;
  }
}
