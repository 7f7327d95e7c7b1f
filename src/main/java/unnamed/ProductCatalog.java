/*
 * Fixed lookup filled once at class load; looking up a product id that is not in the map gives
 * null, not a default.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The VIP type (tid) of each store product id.
 */
final class ProductCatalog {
    static final Map<String, Integer> tidByProductId = new HashMap<>();

    static {
        tidByProductId.put("2300", 2001);
        tidByProductId.put("2301", 2002);
        tidByProductId.put("2302", 2003);
    }

    private ProductCatalog() {
    }
}
