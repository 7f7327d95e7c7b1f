/*
 * Lists the bundled font names in order, with the default font's name kept in a separate static
 * field that also fills the first entry.
 */
package com.syronor.mood.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The fonts that ship with the app (assets, see AssetPathUtils.getFontFilePath). The first is the
 * default font of texts and of the editor's own labels.
 */
public class Typefaces {
    /**
     * Not final, but reassigning it later leaves the first entry of list unchanged, since that
     * entry copied the value when the class loaded.
     */
    public static String defaultTypefaces = "Durian";

    public static List<TypefaceInfo> list = new ArrayList<>(Arrays.asList(
            new TypefaceInfo(defaultTypefaces),
            new TypefaceInfo("ZeroGothic"),
            new TypefaceInfo("Muyao-Softbrush"),
            new TypefaceInfo("XiaolaiSC"),
            new TypefaceInfo("YouSheBiaoTiHei"),
            new TypefaceInfo("TsangerShuYuanT-W04"),
            new TypefaceInfo("HappyZcool-2016"),
            new TypefaceInfo("zihunbiantaoti"),
            new TypefaceInfo("baotuxiaobaiti")));

    /**
     * A bundled font, by the alias it is cached under in Application.typefaceCache.
     */
    public static class TypefaceInfo {
        /**
         * Only the name is kept; loading and caching happen elsewhere, by this name.
         */
        private String name;

        public TypefaceInfo(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
