/*
 * Implements ClassLoaderHook by forwarding each call to a static helper: prepare goes to
 * DexInstaller.install and inject goes to DexLoaderInjector.inject.
 */
package unnamed;

import java.io.File;
import java.util.Set;

final class ClassLoaderPatcher implements ClassLoaderHook {

    @Override
    public final void prepare(ClassLoader classLoader, Set optimizedDirectories) {
        DexInstaller.install(classLoader, optimizedDirectories);
    }

    @Override
    public final boolean inject(ClassLoader classLoader, File dexPath, File optimizeDir, boolean installed) {
        // A new DexPathResolver and ZipEntryFinder are built on every call, and the injector's
        // boolean result is returned as is.
        return DexLoaderInjector.inject(classLoader, dexPath, optimizeDir, installed, new DexPathResolver(), "path", new ZipEntryFinder());
    }
}
