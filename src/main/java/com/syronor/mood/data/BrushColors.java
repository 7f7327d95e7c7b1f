/*
 * Builds the app's fixed color data once, when the class loads: a flat list of hex brush colors
 * and two lists of ColorScheme entries grouped into small palettes. The static block creates each
 * palette as an array and tags every entry with one of the five category labels in COLOR_NAME. It
 * then concatenates the arrays into colorSchemeList and pairs them through addToList into
 * colorSchemesBGList1. Wherever a palette appears in both result lists, the two lists hold the
 * same ColorScheme objects, so a change made through one list shows in the other.
 */
package com.syronor.mood.data;

import com.syronor.mood.R;
import com.syronor.mood.entity.ColorScheme;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppContextHolder;

//颜色方案
public class BrushColors {
    /**
     * Read once, when the class initializes. If AppContextHolder has no context at that moment,
     * the value is the empty string, and every palette built below receives that empty string
     * instead of the resource text. get() is called twice here, once for the null test and once
     * for the lookup.
     */
    private static String bg_color = AppContextHolder.get() != null ? AppContextHolder.get().getString(R.string.bg_color) : "";
    /**
     * Read under the same rule as bg_color; the static block passes it as the second argument to
     * the last color entry of every palette.
     */
    private static String text_color = AppContextHolder.get() != null ? AppContextHolder.get().getString(R.string.text_color) : "";
    /**
     * True in every use in this class; palettes differ only in whether an entry uses the
     * three-argument constructor that takes it.
     */
    private static boolean needCircle = true;
    /**
     * Holds five category labels; each palette's entries are tagged with one of them by index 0 to
     * 4. It must stay declared above the static block, because static initializers run top to
     * bottom and the block reads it.
     */
    private static String[] COLOR_NAME = {
            "马卡龙色系",
            "撞色",
            "黄兰蒂色系",
            "极简？",
            "多巴胺配色"
    };
    /* 颜色 列表数据 */
    public static List<String> list = Arrays.asList(
            "#000000",
            "#FFFFFF",
            "#F9EAAF",
            "#FFD491",
            "#F7D8BC",
            "#FCC0A4",
            "#FE9791",
            "#F47D7D",
            "#E9C0A6",
            "#B2B0A2",
            "#B4C4BE",

            "#B09A7B",
            "#89AACA",
            "#BFA9C5",
            "#F09AC2",
            "#C3E0CB",
            "#C2BFBE",
            "#FFF0F7",
            "#FFF6F7",
            "#FFF2F2",
            "#FFD6E7",
            "#FF99E0",

            "#FFADD2",
            "#FF00CC",
            "#FFCCC7",
            "#FF85C0",
            "#FFE7BA",
            "#FFF1B8",
            "#FFFFB8",
            "#FFCB98",
            "#FFDA77",
            "#FF7875",
            "#FFC069",

            "#FFD666",
            "#FFF566",
            "#FFA940",
            "#FFC53D",
            "#FFEC3D",
            "#FFBF2A",
            "#FF1B1B",
            "#FF561B",
            "#FF8800",
            "#FFD700",
            "#FFE400",

            "#FEF3AD",
            "#FEED85",
            "#FAFAFA",
            "#FA8C16",
            "#FAAD14",
            "#F5222D",
            "#EFDBFF",
            "#EDFF9A",
            "#EB2F96",
            "#E8E8E8",
            "#E3608F",

            "#D9F7BE",
            "#D7110D",
            "#D6E4FF",
            "#D46B08",
            "#D48806",
            "#D4B106",
            "#CF1322",
            "#C41D7F",
            "#C2C2C2",
            "#BAE7FF",
            "#B5F5EC",

            "#B37FEB",
            "#A8071A",
            "#A200FF",
            "#95DE64",
            "#9254DE",
            "#873800",
            "#874D00",
            "#876800",
            "#85A5FF",
            "#820014",
            "#780650",

            "#777777",
            "#722ED1",
            "#6C6C6C",
            "#69C0FF",
            "#5CDBD3",
            "#597EF7",
            "#531DAB",
            "#52C41A",
            "#47FF2F",
            "#40A9FF",
            "#3B1910",

            "#389E0D",
            "#2FA6FF",
            "#2FC7FF",
            "#2F54EB",
            "#2FFFC2",
            "#295AD1",
            "#237804",
            "#22075E",
            "#1D39C4",
            "#1890FF",
            "#13C2C2",

            "#13282D",
            "#135200",
            "#08979C",
            "#0684BD",
            "#061178",
            "#04794B",
            "#0050B3",
            "#003A8C",
            "#006D75",
            "#00474F"
    );


    /**
     * Holds all seventeen palettes concatenated in a fixed order. The order cycles through the
     * categories 0, 4, 1, 2, 3 three times and ends with 4, 1, instead of keeping same-category
     * palettes together.
     */
    public static List<ColorScheme> colorSchemeList;
    /**
     * Holds palettes merged two at a time by addToList, so within each pair the entries alternate
     * between the two palettes.
     */
    public static List<ColorScheme> colorSchemesBGList1;

    static {
        new ColorScheme("#FDF9EF", bg_color, needCircle);
        new ColorScheme("#A79886");
        new ColorScheme("#F8ECC9");
        new ColorScheme("#F5ADAC");
        new ColorScheme("#F59393", text_color);
        new ColorScheme("#FCF9FA", bg_color, needCircle);
        new ColorScheme("#EFA7C5");
        new ColorScheme("#EEA7AF");
        new ColorScheme("#9AD0E9");
        new ColorScheme("#7D9DD1", text_color);
        new ColorScheme("#F6F0F9", bg_color);
        new ColorScheme("#89A3E9");
        new ColorScheme("#EEEAE9");
        new ColorScheme("#C2B4D2");
        new ColorScheme("#9E8BB8", text_color);
        new ColorScheme("#F8F7F3", bg_color, needCircle);
        new ColorScheme("#94D4D2");
        new ColorScheme("#F8EADC");
        new ColorScheme("#F6BBBB");
        new ColorScheme("#EB8489", text_color);
        new ColorScheme("#FFF0EA", bg_color);
        new ColorScheme("#004F8A");
        new ColorScheme("#F1EFD2");
        new ColorScheme("#F8C5A0");
        new ColorScheme("#FF6A34", text_color);
        new ColorScheme("#FAEEDD", bg_color);
        new ColorScheme("#F2784B");
        new ColorScheme("#D3DBA8");
        new ColorScheme("#88A661");
        new ColorScheme("#688E31", text_color);
        new ColorScheme("#FFFFE0", bg_color, needCircle);
        new ColorScheme("#FFFC80");
        new ColorScheme("#E2D8F0");
        new ColorScheme("#AE86DF");
        new ColorScheme("#7D2DDF", text_color);
        new ColorScheme("#DADAE5", bg_color);
        new ColorScheme("#6E7DAB");
        new ColorScheme("#E9E3DF");
        new ColorScheme("#E09CA0");
        new ColorScheme("#6E5D73", text_color);
        new ColorScheme("#E9E1DA", bg_color);
        new ColorScheme("#C8BFAB");
        new ColorScheme("#B4C3D7");
        new ColorScheme("#7A97C0");
        new ColorScheme("#A5C1C5", text_color);
        new ColorScheme("#EDE9F9", bg_color);
        new ColorScheme("#A596D6");
        new ColorScheme("#FAFAEE", "", needCircle);
        new ColorScheme("#E0E3DA");
        new ColorScheme("#566270", text_color);
        new ColorScheme("#FAF0EC", bg_color);
        new ColorScheme("#FDC3BC");
        new ColorScheme("#F4A8AB");
        new ColorScheme("#EAA1BE", text_color);
        new ColorScheme("#E0EDF4", bg_color);
        new ColorScheme("#A1B3D1");
        new ColorScheme("#7C9FCF");
        new ColorScheme("#4B86CF", text_color);
        new ColorScheme("#F8F8F8", bg_color, needCircle);
        new ColorScheme("#DBD4E4");
        new ColorScheme("#C7C3D2");
        new ColorScheme("#B8B4C9", text_color);

        // Starts with the first palette, which, unlike all later ones, has no leading "丨" entry,
        // so colorSchemeList begins directly with a color. In every palette the first color entry
        // gets bg_color and the last gets text_color.
        ColorScheme[] colorSchemes1 = new ColorScheme[]{
                new ColorScheme("#FDF9EF", bg_color, needCircle),//浅黄色背景
                new ColorScheme("#A79886"),
                new ColorScheme("#F8ECC9"),//黄色
                new ColorScheme("#F5ADAC"),//粉色
                new ColorScheme("#F59393", text_color),//红色

        };
        // Every entry of the palette gets the same category label. Same-category palettes end up
        // spread apart in colorSchemeList, so this label is the only thing that links them there.
        for (int i = 0; i < colorSchemes1.length; i++) {
            colorSchemes1[i].setType(COLOR_NAME[0]);
        }


        // Every palette from here on starts with an entry built from "丨" rather than a hex color.
        // After concatenation these entries sit between consecutive palettes, and the loop below
        // tags them with the category as well.
        ColorScheme[] cs2 = new ColorScheme[]{
                new ColorScheme("丨"),
                new ColorScheme("#FCF9FA", bg_color, needCircle),//白色背景
                new ColorScheme("#EFA7C5"),//粉色
                new ColorScheme("#EEA7AF"),//粉色
                new ColorScheme("#9AD0E9"),//蓝色
                new ColorScheme("#7D9DD1", text_color),//蓝色
        };
        for (int i = 0; i < cs2.length; i++) {
            cs2[i].setType(COLOR_NAME[0]);
        }

        ColorScheme[] cs3 = new ColorScheme[]{
                new ColorScheme("丨"),
                new ColorScheme("#F6F0F9", bg_color),//浅紫色背景
                new ColorScheme("#89A3E9"),//蓝色
                new ColorScheme("#EEEAE9"),//米白色
                new ColorScheme("#C2B4D2"),//淡紫
                new ColorScheme("#9E8BB8", text_color),//紫色
        };
        for (int i = 0; i < cs3.length; i++) {
            cs3[i].setType(COLOR_NAME[0]);
        }

        ColorScheme[] cs4 = new ColorScheme[]{
                new ColorScheme("丨"),
                new ColorScheme("#F8F7F3", bg_color, needCircle),//米白色背景
                new ColorScheme("#94D4D2"),//绿色
                new ColorScheme("#F8EADC"),//淡橙黄
                new ColorScheme("#F6BBBB"),
                new ColorScheme("#EB8489", text_color),
        };
        // Category index 1 covers cs4 through cs7.
        for (int i = 0; i < cs4.length; i++) {
            cs4[i].setType(COLOR_NAME[1]);
        }


        ColorScheme[] cs5 = new ColorScheme[]{
                new ColorScheme("丨"),
                new ColorScheme("#FFF0EA", bg_color),//浅橙色
                new ColorScheme("#004F8A"),//蓝色
                new ColorScheme("#F1EFD2"),//米黄色
                new ColorScheme("#F8C5A0"),//橙黄
                new ColorScheme("#FF6A34", text_color),//橙色

        };
        for (int i = 0; i < cs5.length; i++) {
            cs5[i].setType(COLOR_NAME[1]);
        }

        ColorScheme[] cs6 = new ColorScheme[]{
                new ColorScheme("丨"),
                new ColorScheme("#FAEEDD", bg_color),
                new ColorScheme("#F2784B"),//橘色
                new ColorScheme("#D3DBA8"),//米黄
                new ColorScheme("#88A661"),//绿色
                new ColorScheme("#688E31", text_color),//深绿色

        };
        for (int i = 0; i < cs6.length; i++) {
            cs6[i].setType(COLOR_NAME[1]);
        }

        ColorScheme[] cs7 = new ColorScheme[]{
                new ColorScheme("丨"),
                new ColorScheme("#FFFFE0", bg_color, needCircle),//浅黄色背景
                new ColorScheme("#FFFC80"),//黄色
                new ColorScheme("#E2D8F0"),//淡紫色
                new ColorScheme("#AE86DF"),//紫色
                new ColorScheme("#7D2DDF", text_color),//深紫色

        };
        for (int i = 0; i < cs7.length; i++) {
            cs7[i].setType(COLOR_NAME[1]);
        }

        ColorScheme[] cs8 = new ColorScheme[]{
                new ColorScheme("丨"),
                new ColorScheme("#DADAE5", bg_color),//浅蓝紫色
                new ColorScheme("#6E7DAB"),//蓝色
                new ColorScheme("#E9E3DF"),//米白色
                new ColorScheme("#E09CA0"),//玫红色
                new ColorScheme("#6E5D73", text_color),//深紫色

        };
        // Category index 2 covers cs8 through cs10.
        for (int i = 0; i < cs8.length; i++) {
            cs8[i].setType(COLOR_NAME[2]);
        }

        ColorScheme[] cs9 = new ColorScheme[]{
                new ColorScheme("丨"),
                new ColorScheme("#E9E1DA", bg_color),//米白色灰度背景
                new ColorScheme("#C8BFAB"),
                new ColorScheme("#B4C3D7"),//淡蓝
                new ColorScheme("#7A97C0"),//蓝色
                new ColorScheme("#A5C1C5", text_color),//灰蓝色

        };
        for (int i = 0; i < cs9.length; i++) {
            cs9[i].setType(COLOR_NAME[2]);
        }

        // Besides the bg_color and text_color entries, the third entry passes an empty string
        // together with needCircle; cs14 and cs16 use the same form for an inner entry.
        ColorScheme[] cs10 = new ColorScheme[]{
                new ColorScheme("丨"),
                new ColorScheme("#EDE9F9", bg_color),//浅蓝色背景
                new ColorScheme("#A596D6"),//蓝紫
                new ColorScheme("#FAFAEE", "", needCircle),//米白色
                new ColorScheme("#E0E3DA"),
                new ColorScheme("#566270", text_color),//深灰紫色

        };
        for (int i = 0; i < cs10.length; i++) {
            cs10[i].setType(COLOR_NAME[2]);
        }

        ColorScheme[] cs11 = new ColorScheme[]{
                new ColorScheme("丨"),
                new ColorScheme("#FAF0EC", bg_color),//浅米白色
                new ColorScheme("#FDC3BC"),
                new ColorScheme("#F4A8AB"),
                new ColorScheme("#EAA1BE", text_color),//玫红色

        };
        // Category index 3 covers cs11 through cs13, which hold five entries each instead of six.
        for (int i = 0; i < cs11.length; i++) {
            cs11[i].setType(COLOR_NAME[3]);
        }


        ColorScheme[] cs12 = new ColorScheme[]{
                new ColorScheme("丨"),
                new ColorScheme("#E0EDF4", bg_color),//浅蓝色
                new ColorScheme("#A1B3D1"),//蓝
                new ColorScheme("#7C9FCF"),//蓝
                new ColorScheme("#4B86CF", text_color),//深蓝色

        };
        for (int i = 0; i < cs12.length; i++) {
            cs12[i].setType(COLOR_NAME[3]);
        }


        ColorScheme[] cs13 = new ColorScheme[]{
                new ColorScheme("丨"),
                new ColorScheme("#F8F8F8", bg_color, needCircle),//灰白
                new ColorScheme("#DBD4E4"),//蓝紫色
                new ColorScheme("#C7C3D2"),//蓝紫色
                new ColorScheme("#B8B4C9", text_color),//蓝紫色

        };
        for (int i = 0; i < cs13.length; i++) {
            cs13[i].setType(COLOR_NAME[3]);
        }

        ColorScheme[] cs14 = new ColorScheme[]{
                new ColorScheme("丨"),
                new ColorScheme("#E3DFDD", bg_color, needCircle),//灰色背景
                new ColorScheme("#FEFBC9", "", needCircle),//黄色
                new ColorScheme("#AFFCFE"),//蓝色
                new ColorScheme("#7DFBDB"),//绿色
                new ColorScheme("#50B1C6", text_color),//蓝绿色
        };
        // Category index 4 covers cs14 through cs17.
        for (int i = 0; i < cs14.length; i++) {
            cs14[i].setType(COLOR_NAME[4]);
        }

        ColorScheme[] cs15 = new ColorScheme[]{
                new ColorScheme("丨"),
                new ColorScheme("#FFE3E3", bg_color),//粉色背景
                new ColorScheme("#FFC0EC"),//粉色
                new ColorScheme("#FFF099"),
                new ColorScheme("#F476CA"),//紫粉色
                new ColorScheme("#FC4F88", text_color),//粉红色
        };
        for (int i = 0; i < cs15.length; i++) {
            cs15[i].setType(COLOR_NAME[4]);
        }

        // The second and third entries share the color #E3DFDD and differ only in the string
        // argument: bg_color versus the empty string.
        ColorScheme[] cs16 = new ColorScheme[]{
                new ColorScheme("丨"),
                new ColorScheme("#E3DFDD", bg_color, needCircle),//灰色背景
                new ColorScheme("#E3DFDD", "", needCircle),
                new ColorScheme("#7CF189"),//绿色
                new ColorScheme("#80E4FB"),//蓝色
                new ColorScheme("#F476CA", text_color),
        };
        for (int i = 0; i < cs16.length; i++) {
            cs16[i].setType(COLOR_NAME[4]);
        }
        ColorScheme[] cs17 = new ColorScheme[]{
                new ColorScheme("丨"),
                new ColorScheme("#EFEBFF", bg_color),//浅紫色背景
                new ColorScheme("#FFE497"),
                new ColorScheme("#FC7B80"),//红色
                new ColorScheme("#9982F3"),//紫色
                new ColorScheme("#81AFFA", text_color),//蓝色
        };
        for (int i = 0; i < cs17.length; i++) {
            cs17[i].setType(COLOR_NAME[4]);
        }


        ColorScheme[] cs18 = new ColorScheme[]{
                new ColorScheme("丨"),
        };

        ColorScheme[] cs19 = new ColorScheme[]{
                new ColorScheme(""),
                new ColorScheme(""),
                new ColorScheme(""),
        };

        ColorScheme[] cs20 = new ColorScheme[]{
                new ColorScheme(""),
                new ColorScheme(""),
        };

        // addAll copies references, not ColorScheme objects, so this list shares its entries with
        // the arrays. Size: colorSchemes1 has 5 entries, cs11 to cs13 have 5 each, and the other
        // thirteen arrays have 6 each, giving 5 + 15 + 78 = 98 entries.
        ArrayList<ColorScheme> arrayList = new ArrayList<>();
        arrayList.addAll(Arrays.asList(colorSchemes1));
        arrayList.addAll(Arrays.asList(cs14));
        arrayList.addAll(Arrays.asList(cs4));
        arrayList.addAll(Arrays.asList(cs8));
        arrayList.addAll(Arrays.asList(cs11));
        arrayList.addAll(Arrays.asList(cs2));
        arrayList.addAll(Arrays.asList(cs15));
        arrayList.addAll(Arrays.asList(cs5));
        arrayList.addAll(Arrays.asList(cs9));
        arrayList.addAll(Arrays.asList(cs12));
        arrayList.addAll(Arrays.asList(cs3));
        arrayList.addAll(Arrays.asList(cs16));
        arrayList.addAll(Arrays.asList(cs6));
        arrayList.addAll(Arrays.asList(cs10));
        arrayList.addAll(Arrays.asList(cs13));
        arrayList.addAll(Arrays.asList(cs17));
        arrayList.addAll(Arrays.asList(cs7));
        colorSchemeList = arrayList;


        // Holds the same colors, arguments and category as cs2, but as new objects and without the
        // "丨" entry. That gives five entries to match colorSchemes1, so the first addToList call
        // takes its equal-length branch.
        ColorScheme[] colorSchemesBG = new ColorScheme[]{
                new ColorScheme("#FCF9FA", bg_color, needCircle),//白色背景
                new ColorScheme("#EFA7C5"),//粉色
                new ColorScheme("#EEA7AF"),//粉色
                new ColorScheme("#9AD0E9"),//蓝色
                new ColorScheme("#7D9DD1", text_color),//蓝色
        };
        for (int i = 0; i < colorSchemesBG.length; i++) {
            colorSchemesBG[i].setType(COLOR_NAME[0]);
        }

        // Each call appends 2 × src.length entries. The pairs are (5,5), (6,6), (6,6), (6,6),
        // (5,5), (6,6), (6,5) for cs6 with cs13, and (6,6), giving 10+12+12+12+10+12+12+12 = 92
        // entries. The last slot of the cs6 pair is a blank filler. cs2 and cs17 are in
        // colorSchemeList but not in this list.
        ArrayList<ColorScheme> colorSchemesArrayList = new ArrayList<>();
        addToList(colorSchemes1, colorSchemesBG, colorSchemesArrayList);
        addToList(cs14, cs15, colorSchemesArrayList);
        addToList(cs4, cs5, colorSchemesArrayList);
        addToList(cs8, cs9, colorSchemesArrayList);
        addToList(cs11, cs12, colorSchemesArrayList);
        addToList(cs3, cs10, colorSchemesArrayList);
        addToList(cs6, cs13, colorSchemesArrayList);
        addToList(cs16, cs7, colorSchemesArrayList);
        colorSchemesBGList1 = colorSchemesArrayList;
    }

    /**
     * Appends src[0], src2[0], src[1], src2[1] and so on, so within a pair the even offsets come
     * from src and the odd offsets from src2. Output length is always 2 × src.length. Entries of
     * src2 beyond src.length are dropped, and a shorter src2 is padded with filler entries.
     */
    private static void addToList(ColorScheme[] src, ColorScheme[] src2, ArrayList<ColorScheme> arrayList) {
        // With equal lengths every src2[i] exists, so no bounds check is needed.
        if (src.length == src2.length) {
            for (int i = 0; i < src.length; i++) {
                arrayList.add(src[i]);
                arrayList.add(src2[i]);
            }
        } else {
            for (int i = 0; i < src.length; i++) {
                arrayList.add(src[i]);
                // This is true once i passes src2's last index. For example, with src length 6 and
                // src2 length 5, at i = 5 the test is 4 < 5, so the twelfth entry is a filler.
                if (src2.length - 1 < i) {
                    // A new filler object is made on each call, so fillers are never shared with
                    // colorSchemeList.
                    arrayList.add(new ColorScheme(""));
                } else {
                    arrayList.add(src2[i]);
                }
            }
        }
    }
}
