/*
 * Chainable builder: set a name and a context, then build a RequestSource.
 */
package unnamed;

import android.content.Context;

public interface ChainedBuilder {
    ChainedBuilder setName(String name);

    ChainedBuilder setContext(Context context);

    RequestSource build();
}
