/*
 * Null and emptiness checks. A null map counts as empty.
 */
package com.mob.pushsdk.fcm.core;

import java.util.Map;

public class ObjectUtils {
    public static boolean isNotNull(Object o) {
        return o != null;
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
