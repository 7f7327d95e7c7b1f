/*
 * Fluent builder: set options and an Android context, then build a Client.
 */
package unnamed;

import android.content.Context;

public interface ClientBuilder2 {
   ClientBuilder2 setOptions(ClientOptions clientOptions);

   ClientBuilder2 setContext(Context context);

   Client build();
}
