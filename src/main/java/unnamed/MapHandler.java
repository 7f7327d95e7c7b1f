/*
 * Callback interface that receives a raw Map to handle and returns nothing.
 */
package unnamed;

import java.util.Map;

public interface MapHandler {
    void handle(Map map);
}
