/*
 * Assembles a new ContextualObject on each get call from seven providers, passed through in
 * constructor order. Four of them are cast to concrete types and called through their own methods
 * (zza, create) rather than get, so the constructor must receive exactly those implementations or
 * get fails with a ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.sb;

public final class ContextualObjectFactory implements InstanceFactory {
    private final Provider2 adapterProvider;
    private final Provider2 clientProvider;
    private final Provider2 configProvider;
    private final Provider2 contextProvider;
    private final Provider2 keyProvider;
    private final Provider2 sessionProvider;
    private final Provider2 tokenProvider;

    public ContextualObjectFactory(Provider2 contextProvider, Provider2 configProvider, Provider2 sessionProvider, Provider2 adapterProvider, Provider2 clientProvider, Provider2 tokenProvider, Provider2 keyProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.adapterProvider = adapterProvider;
        this.clientProvider = clientProvider;
        this.tokenProvider = tokenProvider;
        this.keyProvider = keyProvider;
    }

    @Override
    public final Object get() {
        Context context = ((sb) this.contextProvider).zza();
        RegexMatcher regexMatcher = (RegexMatcher) this.configProvider.get();
        AdSession session = (AdSession) this.sessionProvider.get();
        AdResult adResult = ((AdResultFactory) this.adapterProvider).create();
        SignalContext signalContext = ((SettingsSource) this.clientProvider).create();
        // The provider names don't match what they supply: tokenProvider yields the SchemaHelper
        // and keyProvider the trailing String.
        return new ContextualObject(context, regexMatcher, session, adResult, signalContext, (SchemaHelper) this.tokenProvider.get(), (String) this.keyProvider.get());
    }
}
