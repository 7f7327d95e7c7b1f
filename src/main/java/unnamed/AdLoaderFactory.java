/*
 * Wraps an optional existing AdLoader. getOrCreateLoader returns that loader when it is present;
 * otherwise it builds a new one from the given arguments on every call, since the result is never
 * stored back.
 */
package unnamed;

public final class AdLoaderFactory {

    private AdLoader adLoader;

    private AdLoaderFactory(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    public static AdLoaderFactory wrap(AdLoader adLoader) {

        return new AdLoaderFactory(adLoader);
    }

    public final AdLoader getOrCreateLoader(Clock clock, TaskScheduler taskScheduler, ErrorMapper errorMapper, ClickUrlCallback callback) {

        return adLoader != null ? adLoader : new AdLoader(clock, taskScheduler, errorMapper, callback);
    }

    AdLoaderFactory() {
    }
}
