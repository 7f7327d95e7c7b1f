/*
 * Offers one shared instance whose i and e methods take a message and reject a null one through
 * Kotlin's Intrinsics parameter check.
 */
package com.syronor.max_ad.uitl;

import kotlin.jvm.internal.Intrinsics;

public final class LogUtil {
    public static final LogUtil INSTANCE = new LogUtil();

    private LogUtil() {
        // Only INSTANCE is created.
    }

    public final void i(String info) {
        Intrinsics.checkNotNullParameter(info, "info");
    }

    public final void e(String info) {
        Intrinsics.checkNotNullParameter(info, "info");
    }
}
