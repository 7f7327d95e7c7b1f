/*
 * Current wall-clock time in whole seconds, truncated.
 */
package com.mob.pushsdk.fcm.core;

import java.util.concurrent.TimeUnit;

public class TimeUtils {
    public static long nowSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
    }
}
