/*
 * Lists the int IDs of custom attribute resources that views and layouts can declare, one public
 * static field each, all sharing the 0x7f04 upper half. The values rise in the same order as the
 * field names sort by character code. Because the fields are not final, Java does not treat them
 * as constants: callers read the field at run time and cannot use it as a switch case label.
 */
package com.syronor.mood;

public final class R$attr {
    public static int active = 0x7f040038;
    public static int alignLineColor = 0x7f040047;
    /**
     * autoPlay and auto_play are separate attributes with separate IDs (0x7f04005d and
     * 0x7f040066), and autoPlay comes first because uppercase P sorts before the underscore.
     */
    public static int autoPlay = 0x7f04005d;
    public static int autoScrollMode = 0x7f04005e;
    public static int auto_play = 0x7f040066;
    public static int avatarBorderWidth = 0x7f040067;
    public static int avatarUrl = 0x7f040068;
    public static int avatarVipFlag = 0x7f040069;
    public static int avatarWidgetId = 0x7f04006a;
    public static int backgroundColor = 0x7f040076;
    public static int backgroundColorActive = 0x7f040077;
    public static int bold = 0x7f0400a2;
    public static int borderAlpha = 0x7f0400a3;
    public static int borderColor = 0x7f0400a4;
    public static int borderColorActive = 0x7f0400a5;
    public static int borderWidth = 0x7f0400ac;
    public static int bringToFrontCurrentSticker = 0x7f0400c0;
    public static int brush_mode = 0x7f0400c1;
    /**
     * The eleven bubble_ attributes take consecutive IDs from 0x7f0400c2 through 0x7f0400cc,
     * whereas most of their neighbours in this class leave gaps.
     */
    public static int bubble_arrowHeight = 0x7f0400c2;
    public static int bubble_arrowWidth = 0x7f0400c3;
    public static int bubble_backgroundColor = 0x7f0400c4;
    public static int bubble_minWidth = 0x7f0400c5;
    public static int bubble_padding = 0x7f0400c6;
    public static int bubble_radius = 0x7f0400c7;
    public static int bubble_strokeColor = 0x7f0400c8;
    public static int bubble_strokeWidth = 0x7f0400c9;
    public static int bubble_text = 0x7f0400ca;
    public static int bubble_textColor = 0x7f0400cb;
    public static int bubble_textSize = 0x7f0400cc;
    public static int change_wind = 0x7f0400fa;
    public static int columns = 0x7f04017e;
    public static int darkColor = 0x7f0401ce;
    public static int dayBackground = 0x7f0401d1;
    public static int dayTextColor = 0x7f0401d5;
    public static int dayTextSize = 0x7f0401d6;
    public static int disabled = 0x7f0401e9;
    public static int emojiList = 0x7f040212;
    public static int fillMode = 0x7f04024c;
    public static int formatInt = 0x7f040287;
    public static int icon = 0x7f0402a7;
    public static int iconSize = 0x7f0402ab;
    public static int intervalTime = 0x7f0402c4;
    public static int item_drawable = 0x7f0402f0;
    public static int item_height = 0x7f0402f1;
    public static int item_width = 0x7f0402f2;
    public static int lightColor = 0x7f0403bb;
    public static int loop = 0x7f0403d4;
    public static int manualScroll = 0x7f0403eb;
    public static int maskColor = 0x7f0403f0;
    public static int maxHeight = 0x7f040422;
    public static int maxValue = 0x7f040425;
    /**
     * max_num comes after maxValue because the underscore sorts after uppercase letters, and it
     * has its own ID, distinct from maxValue.
     */
    public static int max_num = 0x7f040429;
    public static int minValue = 0x7f040455;
    public static int minWidth = 0x7f040456;
    public static int month = 0x7f040461;
    public static int once = 0x7f0404cc;
    public static int overturn = 0x7f0404d1;
    public static int paddingH = 0x7f0404d5;
    public static int photo_src = 0x7f0404ed;
    public static int radius = 0x7f0406ae;
    public static int radiusPercent = 0x7f0406af;
    public static int random_size = 0x7f0406b0;
    public static int random_speed = 0x7f0406b1;
    public static int random_wind = 0x7f0406b2;
    public static int readonly = 0x7f0406bb;
    public static int rotate = 0x7f0406cc;
    public static int rotateDisabled = 0x7f0406cd;
    public static int scrollSpeed = 0x7f04070f;
    public static int showAlignLine = 0x7f040732;
    public static int showBorder = 0x7f040735;
    public static int showIcons = 0x7f040738;
    public static int speed = 0x7f04074e;
    /**
     * startAngleX and startAngleY differ only in their last letter and take adjacent IDs,
     * 0x7f04079b and 0x7f04079c.
     */
    public static int startAngleX = 0x7f04079b;
    public static int startAngleY = 0x7f04079c;
    public static int step = 0x7f0407b1;
    public static int stickerList = 0x7f0407b2;
    public static int suffix = 0x7f0407c2;
    public static int techoId = 0x7f0407ec;
    public static int techoMap = 0x7f0407ed;
    /**
     * text, textColor and textSize are separate entries, and the shorter name sorts first, so text
     * (0x7f0407f1) comes before every attribute whose name starts with text.
     */
    public static int text = 0x7f0407f1;
    public static int textColor = 0x7f04081e;
    public static int textColorActive = 0x7f04081f;
    public static int textHintStrokeColor = 0x7f040824;
    public static int textHintStrokeWidth = 0x7f040825;
    public static int textShadowColor = 0x7f040833;
    public static int textSize = 0x7f040834;
    public static int textStrokeColor = 0x7f040836;
    public static int textStrokeWidth = 0x7f040837;
    public static int trans = 0x7f040881;
    public static int value = 0x7f0408a4;
    public static int weeks = 0x7f0408c3;
    public static int wind = 0x7f0408c4;
    public static int year = 0x7f0408d3;

    /**
     * The private constructor leaves the class with no instances, so it serves only as a holder
     * for the static IDs.
     */
    private R$attr() {
    }
}
