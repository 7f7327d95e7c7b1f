package unnamed;

import java.io.File;
import java.nio.charset.Charset;

/**
 * Shared constants: the platform path separator and a UTF-8 charset, with defaultCharset being
 * that same instance.
 */
public final class FileConstants {
    private FileConstants() {
    }

    public static final String separator = File.separator;
    public static final Charset utf8 = Charset.forName("UTF-8");
    public static final Charset defaultCharset = utf8;
}
