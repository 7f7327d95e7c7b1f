/*
 * Input stream base class whose subclasses add a step that prepares extraction for a given zip
 * entry header.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class FileHeaderInputStream extends InputStream {
    public abstract void prepareExtractionForFileHeader(ZipEntryHeader serverFile) throws IOException;
}
