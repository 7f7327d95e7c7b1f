/*
 * Gives each color resource name an int ID in the 0x7f06 range, one public static field per name,
 * for lookups through Android's resource APIs. Names that look alike stay distinct: black and
 * colorBlack, and likewise white and colorWhite, each have their own ID and are looked up
 * independently.
 */
package com.syronor.mood;

public final class R$color {
    public static int black = 0x7f06003e;
    public static int colorAlignLine = 0x7f06005a;
    public static int colorBgGrey = 0x7f06005b;
    public static int colorBgGreyLight = 0x7f06005c;
    public static int colorBgGreyLightEighty = 0x7f06005d;
    public static int colorBgGreyLightHalf = 0x7f06005e;
    public static int colorBgItem = 0x7f06005f;
    public static int colorBgMask = 0x7f060060;
    public static int colorBgMaskDark = 0x7f060061;
    public static int colorBgPrimaryDark = 0x7f060062;
    public static int colorBlack = 0x7f060063;
    public static int colorBlack20 = 0x7f060064;
    public static int colorBlackHalf = 0x7f060065;
    public static int colorBookBorder = 0x7f060066;
    public static int colorBookCreate = 0x7f060067;
    public static int colorBookShadow = 0x7f060068;
    public static int colorBooth = 0x7f060069;
    /**
     * Each _in variant, such as colorBooth_in, is its own resource, and its ID is one above its
     * base name because the underscore suffix sorts directly after that name.
     */
    public static int colorBooth_in = 0x7f06006a;
    public static int colorBorderGrey = 0x7f06006b;
    public static int colorBox = 0x7f06006c;
    public static int colorBox_in = 0x7f06006d;
    public static int colorCotton = 0x7f06006e;
    public static int colorCotton_in = 0x7f06006f;
    public static int colorDiy = 0x7f060070;
    public static int colorDiy_in = 0x7f060071;
    public static int colorGold = 0x7f060072;
    public static int colorGoldLight = 0x7f060073;
    public static int colorGoldLight2 = 0x7f060074;
    public static int colorPrimary = 0x7f060075;
    public static int colorPrimary60 = 0x7f060076;
    public static int colorPrimaryBg = 0x7f060077;
    /**
     * The ID jumps here from 0x7f060077 to 0x7f060079, so IDs cannot be assumed consecutive even
     * within the colorPrimary names.
     */
    public static int colorPrimaryHalf = 0x7f060079;
    public static int colorPrimaryLight = 0x7f06007a;
    public static int colorPrimaryLight30 = 0x7f06007b;
    public static int colorPrimaryMask = 0x7f06007c;
    public static int colorPrimaryShadow = 0x7f06007d;
    public static int colorQuicksandMahjong = 0x7f06007e;
    public static int colorQuicksandMahjong_in = 0x7f06007f;
    public static int colorTechoText = 0x7f060080;
    public static int colorText = 0x7f060081;
    public static int colorTextGrey = 0x7f060082;
    public static int colorTextHalf = 0x7f060083;
    public static int colorTextLight = 0x7f060084;
    public static int colorTextRed = 0x7f060085;
    public static int colorVip = 0x7f060086;
    public static int colorVipLight = 0x7f060087;
    public static int colorWebviewBg = 0x7f060088;
    public static int colorWhite = 0x7f060089;
    public static int colorWhite60 = 0x7f06008a;
    public static int colorWhiteHalf = 0x7f06008b;
    public static int grey_btn_style = 0x7f0600d8;
    public static int ic_launcher_background = 0x7f0600db;
    /**
     * transparent and white sit far above the rest, at 0x7f0603f0 and 0x7f060420, which shows how
     * widely the IDs in one class can spread.
     */
    public static int transparent = 0x7f0603f0;
    public static int white = 0x7f060420;

    private R$color() {
    }
}
