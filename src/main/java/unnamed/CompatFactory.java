package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

public abstract class CompatFactory {

    /**
     * Wraps the application context, or the given context if there is none.
     */
    @SuppressLint("RestrictedApi")
    public static AdapterFactoryResult create(Context context) {
        // Prefer the application context so the wrapper does not hold an activity alive; fall back
        // when it is null.
        Context wapContext = context.getApplicationContext();
        Context wapper = wapContext != null ? wapContext : context;

        ContextWrapper2 wrapper = new ContextWrapper2(wapper);

        return new CacheWrapper(wrapper);
    }

}
