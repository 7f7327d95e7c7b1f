/*
 * Keeps one shared list of fallback sticker search words, loaded from resources when the class
 * first loads and reloaded by refresh into the same list object.
 */
package com.syronor.mood.data;

import com.syronor.mood.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppContextHolder;

/**
 * The search words offered before the server's hot words arrive (or when they can't), from the
 * string array sticker_hot_keywords; refresh reads them again after a change of language.
 */
public class StickerHotKeywords {
    public static List<String> list = new ArrayList<>();

    static {
        refresh();
    }

    public static void refresh() {
        // Clearing first keeps a second refresh from appending duplicates.
        list.clear();
        list.addAll(Arrays.asList(AppContextHolder.get().getResources().getStringArray(R.array.sticker_hot_keywords)));
    }
}
