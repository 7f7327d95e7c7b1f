/*
 * Builds the built-in mood tags from string resources, one per entry in NAMES. Rebuilding in place
 * keeps the same list object for anyone holding it.
 */
package com.syronor.mood.data;

import com.syronor.mood.R;
import com.syronor.mood.realm.IEmojiTag;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;

/**
 * The five built-in mood tags (ids 0 to 4, read-only); the user's own tags are stored in Realm
 * after them. refresh rebuilds the names in place after a change of language.
 */
public class EmojiTags {
    /**
     * The array order fixes each tag's id: position 0 becomes id 0.
     */
    private static final int[] NAMES = {R.string.emoji_tag_0, R.string.emoji_tag_1, R.string.emoji_tag_2,
            R.string.emoji_tag_3, R.string.emoji_tag_4};

    public static List<IEmojiTag> list = new ArrayList<>();

    static {
        refresh();
    }

    public static void refresh() {
        list.clear();
        for (int i = 0; i < NAMES.length; i++) {
            // The loop index is passed as both the first and the third argument.
            list.add(new IEmojiTag(i, AppContextHolder.get().getString(NAMES[i]), i));
        }
    }
}
