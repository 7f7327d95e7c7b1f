/*
 * Maps each dimension resource name to an int ID in the 0x7f07 range, one static field per name,
 * for code that reads sizes through Android's resource APIs; the private constructor prevents
 * instances.
 */
package com.syronor.mood;

public final class R$dimen {
    public static int btn_border_width = 0x7f07005c;
    public static int btn_radius = 0x7f07005d;
    public static int btn_text_size = 0x7f07005e;
    public static int calendar_day_text_size = 0x7f07005f;
    public static int calendar_day_view_height = 0x7f070060;
    public static int calendar_day_view_width = 0x7f070061;
    public static int calendar_divider_height = 0x7f070062;
    public static int calendar_divider_padding_bottom = 0x7f070063;
    public static int calendar_divider_padding_left = 0x7f070064;
    public static int calendar_divider_textSize = 0x7f070065;
    public static int calendar_grid_item_height = 0x7f070066;
    public static int calendar_grid_item_width = 0x7f070067;
    public static int calendar_year_month_left = 0x7f070068;
    public static int emoji_grid_item_height = 0x7f0700bc;
    public static int emoji_grid_item_width = 0x7f0700bd;
    public static int sticker_grid_item_height = 0x7f07044b;
    public static int sticker_grid_item_width = 0x7f07044c;
    /**
     * The number in a name such as sticker_margin_30 is only part of the name, and the field holds
     * the resource ID, not a size of 30.
     */
    public static int sticker_margin_30 = 0x7f07044d;
    public static int sticker_margin_48 = 0x7f07044e;
    public static int sticker_margin_50 = 0x7f07044f;
    public static int text_size_10 = 0x7f070455;
    public static int text_size_11 = 0x7f070456;
    public static int text_size_12 = 0x7f070457;
    public static int text_size_13 = 0x7f070458;
    public static int text_size_14 = 0x7f070459;
    public static int text_size_15 = 0x7f07045a;
    public static int text_size_16 = 0x7f07045b;
    public static int text_size_18 = 0x7f07045c;
    public static int text_size_20 = 0x7f07045d;
    public static int text_size_22 = 0x7f07045e;
    public static int text_size_24 = 0x7f07045f;
    /**
     * IDs follow the character order of the names, not their numeric order. Because '6' sorts
     * after '2', text_size_6 gets 0x7f070460, which is above text_size_24 at 0x7f07045f, so the
     * sizes 6 to 9 come last.
     */
    public static int text_size_6 = 0x7f070460;
    public static int text_size_7 = 0x7f070461;
    public static int text_size_8 = 0x7f070462;
    public static int text_size_9 = 0x7f070463;

    private R$dimen() {
    }
}
