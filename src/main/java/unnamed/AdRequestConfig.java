/*
 * Holds the settings read from a RequestBuilder3 at construction, each kept in a final field and
 * returned by a getter. toBuilder does the reverse and fills a new builder from these fields.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class AdRequestConfig {
    private final Context context;
    private final AdRequestHolder loader;
    private final Bundle extras;
    private final State state;
    private final Callbacks callbacks;
    private final ErrorMapper session;

    /**
     * The BuilderOptions argument is not read. Each field comes from a static getter of
     * RequestBuilder3 on the same options object.
     */
    AdRequestConfig(RequestBuilder3 options, BuilderOptions ignore){
        this.context = RequestBuilder3.getContext(options);
        this.loader = RequestBuilder3.getLoader(options);
        this.extras = RequestBuilder3.getExtras(options);
        this.state = RequestBuilder3.getState(options);
        this.callbacks = RequestBuilder3.getCallbacks(options);
        this.session = RequestBuilder3.getSession(options);
    }

    /**
     * Returns the context stored at construction. The argument is not read.
     */
    final Context getContext(Context context) {
        return this.context;
    }

    final Bundle getExtras() {
        return this.extras;
    }

    final Callbacks getCallbacks() {
        return this.callbacks;
    }

    final RequestBuilder3 toBuilder() {
        RequestBuilder3 builder = new RequestBuilder3();

        builder.setContext(this.context);
        builder.setLoader(this.loader);
        builder.setExtras(this.extras);
        builder.setCallbacks(this.callbacks);
        builder.setSession(this.session);

        return builder;
    }

    /**
     * Nothing is cached. With no stored session, each call builds a new ErrorMapper from str, so
     * two calls give two distinct objects.
     */
    final ErrorMapper getOrCreateSession(String str) {
        return this.session != null ? this.session : new ErrorMapper(str);
    }

    final State getState() {
        return this.state;
    }

    final AdRequestHolder getLoader() {
        return this.loader;
    }
}
