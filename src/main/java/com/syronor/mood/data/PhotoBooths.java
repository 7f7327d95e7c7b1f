/*
 * Lists eight photo-booth themes as a shared list built once at class load. Each theme pairs a
 * string resource id for its title with a resource base name stored as text, and the preview name
 * is derived from that base name rather than stored separately.
 */
package com.syronor.mood.data;

import com.syronor.mood.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoBooths {
    public static class PhotoBoothInfo {
        private int name;
        /**
         * Stored as a text name rather than a numeric resource id.
         */
        private String res;

        public PhotoBoothInfo(int name, String res) {
            this.name = name;
            this.res = res;
        }

        /**
         * Appends "prv" with no separator, so "photo_booth3" gives "photo_booth3prv"; calling
         * setRes changes both names together.
         */
        public String getResPrv() {
            return res + "prv";
        }

        public int getName() {
            return name;
        }

        public String getRes() {
            return res;
        }

        public void setName(int name) {
            this.name = name;
        }

        public void setRes(String res) {
            this.res = res;
        }
    }

    public static List<PhotoBoothInfo> list = new ArrayList<>();

    static {
        list.clear();
        list.add(new PhotoBoothInfo(R.string.pink_magic, "photo_booth1"));
        list.add(new PhotoBoothInfo(R.string.purple_fantasy, "photo_booth2"));
        list.add(new PhotoBoothInfo(R.string.mint_girl, "photo_booth3"));
        list.add(new PhotoBoothInfo(R.string.love_world, "photo_booth4"));
        list.add(new PhotoBoothInfo(R.string.best_friend_moment, "photo_booth5"));
        list.add(new PhotoBoothInfo(R.string.lucky_bear, "photo_booth6"));
        list.add(new PhotoBoothInfo(R.string.cute_clouds, "photo_booth7"));
        list.add(new PhotoBoothInfo(R.string.strawberry_shortcake, "photo_booth8"));
    }
}
