/*
 * Keeps a static, ordered list of VIP benefit entries, each a read-only triple of resource ids
 * that callers resolve when they show it.
 */
package com.syronor.mood.data;

import com.syronor.mood.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What VIP brings, as the VIP page lists it: a title, an icon and a line of text (resource ids).
 */
public class VipAuthoritys {
    /**
     * Three of the five entries share vip_tips_exclusively as their text and differ only in title
     * and icon.
     */
    public static List<VipAuthorityInfo> list = new ArrayList<>(Arrays.asList(
            new VipAuthorityInfo(R.string.template, R.drawable.icon_set_template, R.string.vip_tips_template),
            new VipAuthorityInfo(R.string.text, R.drawable.icon_font, R.string.vip_tips_font),
            new VipAuthorityInfo(R.string.sticker_store, R.drawable.icon_sticker_store, R.string.vip_tips_exclusively),
            new VipAuthorityInfo(R.string.animation_effects, R.drawable.icon_animation_effects, R.string.vip_tips_exclusively),
            new VipAuthorityInfo(R.string.brush_advanced, R.drawable.icon_brush, R.string.vip_tips_exclusively)));

    /**
     * All three fields are resource ids, not values: name is a string id, image a drawable id and
     * text a string id.
     */
    public static class VipAuthorityInfo {
        private int name;
        private int image;
        private int text;

        public VipAuthorityInfo(int name, int image, int text) {
            this.name = name;
            this.image = image;
            this.text = text;
        }

        public int getName() {
            return name;
        }

        public int getImage() {
            return image;
        }

        public int getText() {
            return text;
        }
    }
}
