package unnamed;

import com.google.android.gms.internal.ads.zzfln;

/**
 * Supplier that builds a new TemplateLoadRequest on every get call.
 */
public final class LoadRequestProvider implements Supplier {

    public static LoadRequestProvider getInstance() {
        return LoadRequestProviderHolder.getInstance();
    }

    @Override
    public final Object get() {
        return new TemplateLoadRequest("t_load_as", zzfln.PRELOADED_LOADER, zzfln.RENDERER);
    }
}
