/*
 * Lists the theme names and, for each, the covers offered with it; three themes build their covers
 * from a prefix through themeCovers, while theme1 gets one cover labelled from resources.
 */
package com.syronor.mood.data;

import com.syronor.mood.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppContextHolder;

/**
 * The home-screen themes ("theme1" is the default), and for notebooks the covers that go with
 * each theme: the default theme brings the plain covers, the others their own (named
 * "theme12m", "theme13m", "theme14m", which FavoriteGroupEditVM maps to their cover tags).
 */
public class Themes {
    public static List<String> list = new ArrayList<>(Arrays.asList("theme1", "theme2", "theme3", "theme4"));

    /**
     * Built when the class loads, so AppContextHolder.get() must already return a context by the
     * first use of Themes.
     */
    public static List<ThemeCovers> ThemeCoversList = new ArrayList<>(Arrays.asList(
            new ThemeCovers("theme1", new ArrayList<>(Arrays.asList(
                    new Covers.CoverInfo("", AppContextHolder.get().getString(R.string.default_title))))),
            new ThemeCovers("theme2", themeCovers("theme12")),
            new ThemeCovers("theme3", themeCovers("theme13")),
            new ThemeCovers("theme4", themeCovers("theme14"))));

    /**
     * For the prefix "theme12" this yields four covers: ("theme12", "theme12m"), then "theme12_1"
     * to "theme12_3", each passing the same string as both arguments.
     */
    private static List<Covers.CoverInfo> themeCovers(String prefix) {
        List<Covers.CoverInfo> covers = new ArrayList<>();
        covers.add(new Covers.CoverInfo(prefix, prefix + "m"));
        for (int i = 1; i <= 3; i++) {
            covers.add(new Covers.CoverInfo(prefix + "_" + i, prefix + "_" + i));
        }
        return covers;
    }

    /**
     * Ties a theme name to its cover list; the list is held as given, not copied.
     */
    public static class ThemeCovers {
        private String theme;
        private List<Covers.CoverInfo> coverInfo;

        public ThemeCovers(String theme, List<Covers.CoverInfo> coverInfo) {
            this.theme = theme;
            this.coverInfo = coverInfo;
        }

        public String getTheme() {
            return theme;
        }

        public List<Covers.CoverInfo> getCoverInfo() {
            return coverInfo;
        }
    }
}
