/*
 * Supplier that creates a new Configuration on each get, pairing the ConfigSource from
 * sourceProvider with the shared default executor from ThreadPools.
 */
package unnamed;

public final class ConfigurationFactory implements Supplier {
   private final Provider2 sourceProvider;
   private final Provider2 executorProvider;

   public ConfigurationFactory(Provider2 sourceProvider, Provider2 executorProvider) {
      this.sourceProvider = sourceProvider;
      this.executorProvider = executorProvider;
   }

   @Override
   public final Object get() {
      ConfigSource source = (ConfigSource)this.sourceProvider.get();
      Dispatcher dispatcher = ThreadPools.defaultExecutor;
      Preconditions2.checkNotNullReturn(dispatcher);
      return new Configuration(source, dispatcher);
   }
}
