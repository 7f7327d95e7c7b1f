/*
 * Builds the list of notebook cover choices: a default, a colour cover, then 30 named images. The
 * list is static and mutable, and refresh clears it in place, so anyone holding the reference sees
 * the rebuilt entries.
 */
package com.syronor.mood.data;

import com.syronor.mood.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.StringUtils;

/**
 * The covers a notebook (favorite group) can take. Entry 0 is the default cover (no image: the
 * view keeps what it shows), entry 1 the colour cover, then the cover images of the assets.
 * refresh rebuilds the list in place after a change of language.
 */
public class Covers {
    /**
     * A shared list that is never replaced. Its index matches the picker position.
     */
    public static List<CoverInfo> list = new ArrayList<>();

    static {
        // Runs on first use of the class, so AppContextHolder must already hold a context.
        refresh();
    }

    public static void refresh() {
        list.clear();
        // The image is the empty string, which isDefaultCover treats as blank.
        list.add(new CoverInfo("", AppContextHolder.get().getString(R.string.default_title)));
        // The image field holds a colour string rather than an image name.
        list.add(new CoverInfo("#C2BFBE", AppContextHolder.get().getString(R.string.favorite_group_cover_color)));
        // Adds cover0 to cover29, each named after its image.
        for (int i = 0; i < 30; i++) {
            list.add(new CoverInfo("cover" + i, "cover" + i));
        }
    }

    /** A blank cover is the default one, which draws no image. */
    public static boolean isDefaultCover(String cover) {
        return StringUtils.isTrimEmpty(cover);
    }

    public static class CoverInfo {
        private String image;
        private String name;

        public CoverInfo(String image, String name) {
            this.image = image;
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }
    }
}
