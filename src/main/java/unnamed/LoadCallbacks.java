/*
 * Callback pair with onLoad and onFinish; only onFinish may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface LoadCallbacks {
    public void onLoad();
    public void onFinish() throws IOException;
}
