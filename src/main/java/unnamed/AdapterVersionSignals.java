/*
 * Signal source, version 1, whose fetch yields an AdapterVersions built from a Bundle keyed by
 * adapter name. The adapter names come from the semicolon-separated adapterList flag. Each adapter
 * is created, initialised and asked for its versions on the Dispatcher. The useSdkVersion flag
 * switches on caching in AdapterCache: once a result is stored, later fetches return it without
 * touching any adapter. The cache's loading mark limits concurrent collection only while that flag
 * is off.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.ads.yl;
import com.google.android.gms.internal.ads.zzbtt;
import com.google.android.gms.internal.ads.zzfhv;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class AdapterVersionSignals implements ZeroSource {

    private final Dispatcher executor;
    private final AdapterRepository adapterRepository;
    private final SignalKey settings;
    private final AdapterCache cache;


    public AdapterVersionSignals(Dispatcher executor, AdapterRepository factory, SignalKey settings, AdapterCache cache) {
        this.executor = executor;
        this.adapterRepository = factory;
        this.settings = settings;
        this.cache = cache;
    }

    @Override
    public final int getVersion() {
        return 1;
    }

    @Override
    public final ListenableFuture fetch() {
        Flag useSdkVersion = AdFlags.useSdkVersion;
        // The collection branch is entered when the flag is off, or when it is on but nothing is
        // cached yet; with the flag on and a cached value, control jumps to the cached return.
        if (!((Boolean) AdsServiceLocator.getRegistry().get(useSdkVersion)) || cache.get() == null) {
            Flag adapterList = AdFlags.adapterList;
            if (!StringUtils.isNullOrEmpty((String) AdsServiceLocator.getRegistry().get(adapterList))) {
                Boolean forceEnable = (Boolean) AdsServiceLocator.getRegistry().get(useSdkVersion);
                // With the flag on, collection starts even if a load is already marked. With it
                // off, collection needs no load in progress and settings enabled; otherwise the
                // empty result below is returned.
                if (forceEnable || (!cache.isLoading() && settings.isEnabled())) {
                    // The loading mark is set before the task is queued, so a second fetch made
                    // meanwhile, with the flag off, gets the empty result instead of starting
                    // another collection.
                    cache.setLoading(true);
                    return executor.submit(() -> {
                        Flag adapterListFlag = AdFlags.adapterList;
                        // split drops trailing empty pieces, so "a;b;" yields the two names a and
                        // b.
                        List<String> adapterNames = Arrays.asList(((String) AdsServiceLocator.getRegistry().get(adapterListFlag)).split(";"));
                        Bundle adapterVersions = new Bundle();
                        for (String adapterName : adapterNames) {
                            try {
                                // Each adapter gets an empty JSON config and must initialise
                                // before its versions are read.
                                AdapterHandle adapter = adapterRepository.createAdapter(adapterName, new JSONObject());
                                adapter.initialize();
                                boolean alwaysEnabled = settings.isEnabled();
                                Bundle adapterVersion = new Bundle();
                                Flag useSdkVersionFlag = AdFlags.useSdkVersion;
                                // sdk_version is collected only when the flag is off or settings
                                // are enabled; adapter_version is always attempted.
                                if (!((Boolean) AdsServiceLocator.getRegistry().get(useSdkVersionFlag)).booleanValue() || alwaysEnabled) {
                                    try {
                                        zzbtt sdkVersion = adapter.getSdkVersion();
                                        if (sdkVersion != null) {
                                            adapterVersion.putString("sdk_version", sdkVersion.toString());
                                        }
                                    } catch (zzfhv ignored) {
                                    }
                                }
                                try {
                                    zzbtt adapterVersionValue = adapter.getAdapterVersion();
                                    if (adapterVersionValue != null) {
                                        adapterVersion.putString("adapter_version", adapterVersionValue.toString());
                                    }
                                } catch (zzfhv ignored) {
                                }
                                // The adapter is added even if both version lookups failed; in
                                // that case its Bundle is empty. For example, "a;b" gives {a:
                                // {sdk_version, adapter_version}, b: {...}}.
                                adapterVersions.putBundle(adapterName, adapterVersion);
                            } catch (zzfhv ignored) {
                            }
                        }
                        AdapterVersions result = new AdapterVersions(adapterVersions);
                        Flag useSdkVersionFlag2 = AdFlags.useSdkVersion;
                        // Results are stored only with the flag on, which is what lets the cached
                        // branch serve later calls.
                        if (((Boolean) AdsServiceLocator.getRegistry().get(useSdkVersionFlag2)).booleanValue()) {
                            cache.store(result);
                        }
                        return result;
                    });
                }
            }
            // Reached when the adapter list is empty, or when the loading or settings checks
            // refuse; the caller gets an AdapterVersions wrapping an empty Bundle.
            return yl.zzh(new AdapterVersions(new Bundle()));
        }
        AdapterVersions result = cache.get();
        // The cache is read a second time here; getClass throws NullPointerException if that read
        // returns null.
        result.getClass();
        return yl.zzh(result);
    }
}
