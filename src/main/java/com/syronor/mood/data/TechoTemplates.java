/*
 * Names the built-in templates as string constants and keeps a mutable fallback list of names.
 */
package com.syronor.mood.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The templates that ship with the app, by name: the blank page, the guka canvases (named as
 * CanvasSizes names them) and the list offered when no server list can be had.
 */
public class TechoTemplates {
    public static final String DEFAULT_TEMPLATE = "techo_default";
    public static final String GUKA_TEMPLATE_1_1 = "咕卡1比1";
    public static final String GUKA_TEMPLATE_2_3 = "咕卡2比3";
    public static final String GUKA_TEMPLATE_3_4 = "咕卡3比4";
    public static final String GUKA_TEMPLATE_4_3 = "咕卡4比3";
    public static final String GUKA_TEMPLATE_5_8 = "咕卡5比8";

    /**
     * Holds only DEFAULT_TEMPLATE; this code never puts the guka names into the list.
     */
    public static List<String> list = new ArrayList<>(Arrays.asList(DEFAULT_TEMPLATE));
}
