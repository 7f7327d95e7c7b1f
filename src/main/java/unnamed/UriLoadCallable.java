package unnamed;

import android.net.Uri;

import java.util.concurrent.Callable;

/**
 * <p>
 * A {@link Callable} that hands the given {@link Uri} to {@link AdsGlobals#loadUri}.
 */
public final class UriLoadCallable implements Callable {

    public final Uri uri;

    /**
     * <p>
     * Constructs the UriLoadCallable for the given {@link Uri}.
     *
     * @param uri the Uri to load
     */
    public UriLoadCallable(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Object call() {
        final Logger logger = AdsGlobals.logger;
        ErrorReporter2.prepare();
        // The Uri is passed through unchanged, and whatever loadUri returns becomes this
        // callable's result.
        return AdsGlobals.loadUri(this.uri);
    }
}
