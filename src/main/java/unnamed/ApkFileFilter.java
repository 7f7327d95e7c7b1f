package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts names of the form "<prefix>-...apk".
 */
public final class ApkFileFilter implements FilenameFilter {
    public final String prefix;

    public ApkFileFilter(String str) {
        this.prefix = str;
    }

    @Override
    public final boolean accept(File file, String str) {
        // A null prefix becomes the text "null", so "null-" names match.
        return str.startsWith(String.valueOf(this.prefix).concat("-")) && str.endsWith(".apk");
    }
}
