/*
 * Assembles an AdScheduler each time get is called. The executor comes from ThreadPools, while the
 * other eight arguments are read from the stored providers in turn, each cast to the type the
 * scheduler constructor expects. A provider returning the wrong type makes get throw
 * ClassCastException partway through, before any scheduler exists.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Supplier that builds a new AdScheduler from nine dependencies on every get call.
 */
public final class ManagerFactory implements Supplier {
   private final Provider2 dispatcherProvider;
   private final Provider2 executorProvider;
   private final Provider2 textProvider;
   private final Provider2 settingsProvider;
   private final Provider2 contextProvider;
   private final Provider2 adRequestProvider;
   private final Provider2 listenerProvider;
   private final Provider2 configProvider;
   private final Provider2 recorderProvider;

   public ManagerFactory(Provider2 dispatcherProvider, Provider2 executorProvider, Provider2 textProvider, Provider2 settingsProvider, Provider2 contextProvider, Provider2 adRequestProvider, Provider2 listenerProvider, Provider2 configProvider, Provider2 recorderProvider) {
      this.dispatcherProvider = dispatcherProvider;
      this.executorProvider = executorProvider;
      this.textProvider = textProvider;
      this.settingsProvider = settingsProvider;
      this.contextProvider = contextProvider;
      this.adRequestProvider = adRequestProvider;
      this.listenerProvider = listenerProvider;
      this.configProvider = configProvider;
      this.recorderProvider = recorderProvider;
   }

   @Override
   public final Object get() {
      // The shared default executor is null-checked before any provider is read.
      Dispatcher dispatcher = ThreadPools.defaultExecutor;
      Preconditions2.checkNotNullReturn(dispatcher);
      ScheduledExecutorService executor = (ScheduledExecutorService)this.executorProvider.get();
      String text = (String)this.textProvider.get();
      Settings settings = (Settings)this.settingsProvider.get();
      Context context = (Context)this.contextProvider.get();
      // provide is called on the cast provider itself rather than on a get result, so
      // adRequestProvider must be an AdRequestProvider.
      AdRequestHolder adRequest = ((AdRequestProvider)this.adRequestProvider).provide();
      Listener listener = (Listener)this.listenerProvider.get();
      Config config = (Config)this.configProvider.get();
      EventBundleRecorder recorder = (EventBundleRecorder)this.recorderProvider.get();
      // Every call reads every provider again, so whether two schedulers share instances depends
      // on those providers.
      return new AdScheduler(dispatcher, executor, text, settings, context, adRequest, listener, config, recorder);
   }
}
