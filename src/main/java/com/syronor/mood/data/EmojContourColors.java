/*
 * Hex colours offered for a drawn emoji's outline, in picker order.
 */
package com.syronor.mood.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The colours offered for the outline of a drawn mood emoji.
 */
public class EmojContourColors {
    public static List<String> list = new ArrayList<>(Arrays.asList(
            "#313131", "#FFFFFF", "#F59393", "#F8ECC9", "#A79886", "#7D9DD1", "#EFA7C5", "#FFBC81"));
}
