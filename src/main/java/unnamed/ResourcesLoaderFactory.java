/*
 * Creates a new ResourcesLoader on each call; that class exists only from Android API level 30.
 */
package unnamed;

import android.content.res.loader.ResourcesLoader;

public abstract class ResourcesLoaderFactory
{
    public static ResourcesLoader newResourcesLoader()
    {
        return new ResourcesLoader();
    }
}
