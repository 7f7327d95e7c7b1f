/*
 * Holds ten shadow colours as #RRGGBB hex strings in a fixed order.
 */
package com.syronor.mood.data;

import java.util.Arrays;
import java.util.List;

public class ShadowColors {
    /**
     * Arrays.asList returns a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException.
     */
    public static List<String> list = Arrays.asList("#4D4D4D", "#8C8785", "#D9807B", "#B8704C", "#ACA550", "#7B9983", "#73AEAC", "#82A2C2", "#5053AC", "#A173AE");
}
