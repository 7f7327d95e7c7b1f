/*
 * Each get builds a new ReaderResult from the ConfigReader supplied by readerProvider and
 * ThreadPools' shared background executor, casting the provider on every call.
 */
package unnamed;

public final class ResponseFactory implements Supplier {
  private final ResponseConfig configProvider;
  private final Provider2 readerProvider;

  public ResponseFactory(ResponseConfig configProvider, Provider2 readerProvider) {
    this.configProvider = configProvider;
    this.readerProvider = readerProvider;
  }

  @Override
  public final Object get() {
    ConfigReader reader = (ConfigReader)this.readerProvider.create();
    return new ReaderResult(reader, ThreadPools.backgroundExecutor);
  }
}
