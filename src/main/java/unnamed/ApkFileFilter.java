/*
 * Accepts file names that start with the prefix plus a hyphen and end in ".apk".
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class ApkFileFilter implements FilenameFilter {
    public final String prefix;

    public ApkFileFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File dir, String name) {
        // For example, prefix "base" matches "base-1.apk" but not "base1.apk". A null prefix
        // becomes "null-" through String.valueOf.
        return name.startsWith(String.valueOf(this.prefix).concat("-")) && name.endsWith(".apk");
    }
}
