/*
 * Holds two fixed, ordered lists of icon and label resource-id pairs for the editor's bottom bar;
 * the guka list is a five-tab subset of the page list, in the same relative order.
 */
package com.syronor.mood.data;

import com.syronor.mood.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The tabs of the editor's bottom bar, for a page (techoTabs) and for a guka (gukaTabs): the icon
 * and the label of each.
 */
public class TechoEditTabs {
    /**
     * Ten entries, and their order here is the only order the data carries.
     */
    public static List<Tabs> techoTabs = new ArrayList<>(Arrays.asList(
            new Tabs(R.drawable.icon_set_template, R.string.template),
            new Tabs(R.drawable.icon_set_type, R.string.set_type),
            new Tabs(R.drawable.icon_insert_dark, R.string.picture),
            new Tabs(R.drawable.icon_sticker_dark, R.string.sticker),
            new Tabs(R.drawable.icon_font, R.string.text),
            new Tabs(R.drawable.icon_tape_dark, R.string.tape),
            new Tabs(R.drawable.icon_brush_dark, R.string.brush),
            new Tabs(R.drawable.icon_word_art_dark, R.string.word_art),
            new Tabs(R.drawable.icon_background_dark, R.string.background),
            new Tabs(R.drawable.icon_animation_effects, R.string.animation_effects)));

    /**
     * Leaves out template, layout, tape, word art and animation, and keeps picture, sticker, text,
     * brush and background.
     */
    public static List<Tabs> gukaTabs = new ArrayList<>(Arrays.asList(
            new Tabs(R.drawable.icon_insert_dark, R.string.picture),
            new Tabs(R.drawable.icon_sticker_dark, R.string.sticker),
            new Tabs(R.drawable.icon_font, R.string.text),
            new Tabs(R.drawable.icon_brush_dark, R.string.brush),
            new Tabs(R.drawable.icon_background_dark, R.string.background)));

    /**
     * Stores raw resource ids, not resolved drawables or text, so the strings are looked up only
     * when used and follow the language current at that time.
     */
    public static class Tabs {
        private int drawableRes;
        private int textRes;

        public Tabs(int drawableRes, int textRes) {
            this.drawableRes = drawableRes;
            this.textRes = textRes;
        }

        public int getDrawableRes() {
            return drawableRes;
        }

        public int getTextRes() {
            return textRes;
        }
    }
}
