/*
 * Integer ids of the data-binding variables, used with setVariable and change notifications.
 */
package com.syronor.mood;

/**
 * Ids of the data-binding variables of the app's layouts, as the mapper's BR lookup names them.
 */
public class BR {
    /**
     * 0 is the data-binding value meaning every property changed.
     */
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int icon = 2;
    public static final int languageUtils = 3;
    public static final int mainViewModel = 4;
    public static final int month = 5;
    public static final int on = 6;
    public static final int textUtils = 7;
    public static final int tipsViewModel = 8;
    public static final int viewModel = 9;
    public static final int year = 10;
}
