/*
 * Maps each animation resource name to an int ID, one public static field per name, so code can
 * pass the ID to Android's resource and animation loading calls; the private constructor means the
 * class is never instantiated.
 */
package com.syronor.mood;

public final class R$anim {
    public static int rotate_loading_sound_30sec = 0x7f010071;
    /**
     * IDs are not contiguous, because this one is three above the previous entry, so no ID should
     * be derived from a neighbour by adding an offset.
     */
    public static int shake_rotate = 0x7f010074;
    public static int shake_rotate_slight = 0x7f010075;
    public static int slide_in_bottom = 0x7f01007e;
    public static int slide_in_bottom_faster = 0x7f01007f;
    public static int slide_in_left = 0x7f010080;
    public static int slide_in_right = 0x7f010081;
    public static int slide_in_top = 0x7f010082;
    public static int slide_out_bottom = 0x7f010083;
    public static int slide_out_bottom_faster = 0x7f010084;
    public static int slide_out_left = 0x7f010085;
    public static int slide_out_right = 0x7f010086;
    public static int slide_out_top = 0x7f010087;
    public static int zoom_scale = 0x7f01008e;
    public static int zoom_scale_in_center = 0x7f01008f;
    public static int zoom_scale_out_center = 0x7f010090;

    private R$anim() {
    }
}
