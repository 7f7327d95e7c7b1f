/*
 * Hex colours offered for notebook covers and tapes, in picker order.
 */
package com.syronor.mood.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The colours offered for a notebook's colour cover and its tapes ("#C2BFBE" is the tapes colour
 * a notebook falls back to).
 */
public class FavoriteGroupColors {
    public static List<String> list = new ArrayList<>(Arrays.asList(
            "#C2BFBE", "#F5ADAC", "#F8ECC9", "#EFA7C5", "#A79886", "#7D9DD1", "#B9D7A8", "#FFBC81", "#313131"));
}
