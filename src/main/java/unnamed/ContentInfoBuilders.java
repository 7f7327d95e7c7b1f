/*
 * Returns a new ContentInfo.Builder whose fields are copied from the given ContentInfo.
 */
package unnamed;

import android.view.ContentInfo;

public abstract class ContentInfoBuilders
{
    public static ContentInfo.Builder toBuilder(ContentInfo contentInfo)
    {
        return new ContentInfo.Builder(contentInfo);
    }
}
