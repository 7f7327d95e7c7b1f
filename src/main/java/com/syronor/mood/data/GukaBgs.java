/*
 * Names of twelve guka background images, fixed at class load.
 */
package com.syronor.mood.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The backgrounds of a guka, by image name (guka_bg_1 to guka_bg_12).
 */
public class GukaBgs {
    public static List<String> list = new ArrayList<>();

    static {
        for (int i = 1; i <= 12; i++) {
            list.add("guka_bg_" + i);
        }
    }
}
