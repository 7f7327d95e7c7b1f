/*
 * Fills the list once, when the class loads, with eight names.
 */
package com.syronor.mood.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The outlines a drawn mood emoji starts from, by image name (emoji_contour_1 to
 * emoji_contour_8). The draw screen starts on the first, so the list is never empty.
 */
public class EmojContourImages {
    public static List<String> list = new ArrayList<>();

    static {
        // Runs from 1, so the names are emoji_contour_1 to emoji_contour_8.
        for (int i = 1; i <= 8; i++) {
            list.add("emoji_contour_" + i);
        }
    }
}
