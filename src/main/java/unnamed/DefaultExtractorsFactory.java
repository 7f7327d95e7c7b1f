/*
 * Ignores the URI and headers and returns a new one-element array holding a fresh
 * DefaultStreamExtractor on every call.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
    @Override
    public final StreamExtractor[] createExtractors(Uri uri, Map responseHeaders) {
        return new StreamExtractor[]{new DefaultStreamExtractor()};
    }
}
