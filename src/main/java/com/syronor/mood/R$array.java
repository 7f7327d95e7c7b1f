/*
 * Holds the int IDs of the app's array resources, one static field per name, with a private
 * constructor so that no instance exists.
 */
package com.syronor.mood;

public final class R$array {
    public static int copy_tab = 0x7f030002;
    public static int qqgroup_sort = 0x7f030007;
    public static int recent_hot = 0x7f030008;
    public static int sticker_color = 0x7f03000c;
    public static int sticker_type = 0x7f03000d;
    public static int store_category = 0x7f03000e;
    public static int weeks_simple = 0x7f030013;

    private R$array() {
    }
}
