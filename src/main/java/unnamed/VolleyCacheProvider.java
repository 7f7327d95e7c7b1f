/*
 * Supplies a cache directory named volley inside the context's cache directory. The File object is
 * built on the first call and reused after that; this code only builds the path and never creates
 * the directory on disk.
 */
package unnamed;

import android.content.Context;

import java.io.File;

final class VolleyCacheProvider implements CacheDirProvider {
    final Context context;
    private File cacheDir = null;


    VolleyCacheProvider(Context context) {
        this.context = context;
    }

    @Override
    public final File getCacheDir() {
        if (cacheDir == null) {
            cacheDir = new File(this.context.getCacheDir(), "volley");
        }
        return cacheDir;
    }
}
