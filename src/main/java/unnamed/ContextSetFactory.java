/*
 * Supplier that builds a fresh SignalsCallableFactory from the default executor, a Context and a
 * Set on every call. get only delegates to create, so both paths give the same result.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.sb;

import java.util.Set;

public final class ContextSetFactory implements Supplier {
   private final Provider2 valueProvider;
   private final Provider2 contextProvider;
   private final Provider2 setProvider;

   public ContextSetFactory(Provider2 valueProvider, Provider2 contextProvider, Provider2 setProvider) {
      this.valueProvider = valueProvider;
      this.contextProvider = contextProvider;
      this.setProvider = setProvider;
   }

   @Override
   public final SignalsCallableFactory get() {
      return create();
   }

   public final SignalsCallableFactory create() {
      Dispatcher dispatcher = ThreadPools.defaultExecutor;
      Preconditions2.checkNotNullReturn(dispatcher);
      // The context provider is cast to sb and read through zza rather than get, so any other
      // provider type throws ClassCastException here.
      Context context = ((sb)this.contextProvider).zza();
      Set set = (Set)this.setProvider.get();
      return new SignalsCallableFactory(dispatcher, context, set);
   }
}
