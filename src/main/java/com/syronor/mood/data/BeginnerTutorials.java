/*
 * Builds the app's beginner tutorial playlists: four static lists of steps, each pairing a
 * localized caption with a raw video resource id. The static initializer runs refresh once when
 * the class is first used, and refresh can be called again later to rebuild every list in place.
 * refresh picks clip ids from a language prefix and from whether the device is a Xiaomi one,
 * starting from the hans clips as defaults, then reads step captions from Resources. Each step is
 * held in a BeginnerTutorialInfo, a plain mutable holder.
 */
package com.syronor.mood.data;

import android.content.res.Resources;

import com.syronor.mood.Application;
import com.syronor.mood.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceUtils;
import unnamed.LanguageUtils;

public class BeginnerTutorials {
    /**
     * Main tutorial steps, five entries after refresh. The list objects are created once and
     * refresh only clears and refills them, so a reference a caller keeps stays valid and shows
     * the latest contents.
     */
    public static List<BeginnerTutorialInfo> list = new ArrayList<BeginnerTutorialInfo>();
    public static List<BeginnerTutorialInfo> gukaList = new ArrayList<BeginnerTutorialInfo>();
    /**
     * Holds four entries on Xiaomi devices and three on all others.
     */
    public static List<BeginnerTutorialInfo> widgetList = new ArrayList<BeginnerTutorialInfo>();
    /**
     * Entries here carry their clip id in the image field, not in video; see the end of refresh.
     */
    public static List<BeginnerTutorialInfo> tietieList = new ArrayList<BeginnerTutorialInfo>();

    static {
        // Runs at class load, so Application.getInstance() must already return an application with
        // usable resources the first time any member of this class is touched.
        refresh();
    }

    /**
     * Recomputes clip ids and captions and refills the four lists. Each list is cleared before it
     * is refilled, so repeated calls never duplicate entries.
     */
    public static void refresh() {
        Application app = Application.getInstance();
        Resources res = app.getResources();
        String lang = LanguageUtils.getLanguage();
        // Read once per refresh; the widget clip and caption choices below all use this single
        // value.
        boolean isMiUi = DeviceUtils.isXiaomi();
        // These hans clips are the defaults and survive when lang is null or matches none of the
        // prefixes below, e.g. "fr", or "zh-Hans" since it does not start with "zh-Hant".
        int video1 = R.raw.beginner_tutorial_hans_1;
        int video2 = R.raw.beginner_tutorial_hans_2;
        int video3 = R.raw.beginner_tutorial_hans_3;
        int video4 = R.raw.beginner_tutorial_hans_4;
        int video5 = R.raw.beginner_tutorial_hans_5;
        int gukaVideo1 = R.raw.beginner_tutorial_guka_hans_1;
        int gukaVideo2 = R.raw.beginner_tutorial_guka_hans_2;
        int gukaVideo3 = R.raw.beginner_tutorial_guka_hans_3;
        // Widget clips depend on the device check as well as the language; each language branch
        // below repeats this ternary so the device choice is kept.
        int widgetVideo1 = isMiUi ? R.raw.widget_miui_tutorial_hans_1 : R.raw.widget_other_tutorial_hans_1;
        int widgetVideo2 = isMiUi ? R.raw.widget_miui_tutorial_hans_2 : R.raw.widget_other_tutorial_hans_2;
        int widgetVideo3 = isMiUi ? R.raw.widget_miui_tutorial_hans_3 : R.raw.widget_other_tutorial_hans_3;
        int widgetVideo4;
        if (isMiUi) {
            widgetVideo4 = R.raw.widget_miui_tutorial_hans_4;
        }
        else {
            // On non-MIUI devices widgetVideo4 stays 0 and no fourth widget step is added (see the isMiUi
            // check below). 0 is never a valid resource id, so it must not be passed to a player
            // as a real clip.
            widgetVideo4 = 0;
        }
        int tietieVideo1 = R.raw.beginner_tutorial_tietie_hans_1;
        int tietieVideo2 = R.raw.beginner_tutorial_tietie_hans_2;
        int tietieVideo3 = R.raw.beginner_tutorial_tietie_hans_3;
        int tietieVideo4 = R.raw.beginner_tutorial_tietie_hans_4;

        // Each test is a prefix match: indexOf returns 0 only when lang starts with the string, so
        // "en-US" takes the en branch and "zh-Hant-TW" the hant branch. The prefixes don't
        // overlap, so at most one branch runs.
        if (null != lang) {
            if (0 == lang.indexOf("zh-Hant")) {
                video1 = R.raw.beginner_tutorial_hant_1;
                video2 = R.raw.beginner_tutorial_hant_2;
                video3 = R.raw.beginner_tutorial_hant_3;
                video4 = R.raw.beginner_tutorial_hant_4;
                video5 = R.raw.beginner_tutorial_hant_5;
                gukaVideo1 = R.raw.beginner_tutorial_guka_hant_1;
                gukaVideo2 = R.raw.beginner_tutorial_guka_hant_2;
                gukaVideo3 = R.raw.beginner_tutorial_guka_hant_3;
                widgetVideo1 = isMiUi ? R.raw.widget_miui_tutorial_hant_1 : R.raw.widget_other_tutorial_hant_1;
                widgetVideo2 = isMiUi ? R.raw.widget_miui_tutorial_hant_2 : R.raw.widget_other_tutorial_hant_2;
                widgetVideo3 = isMiUi ? R.raw.widget_miui_tutorial_hant_3 : R.raw.widget_other_tutorial_hant_3;
                widgetVideo4 = isMiUi ? R.raw.widget_miui_tutorial_hant_4 : 0;
                tietieVideo1 = R.raw.beginner_tutorial_tietie_hant_1;
                tietieVideo2 = R.raw.beginner_tutorial_tietie_hant_2;
                tietieVideo3 = R.raw.beginner_tutorial_tietie_hant_3;
                tietieVideo4 = R.raw.beginner_tutorial_tietie_hant_4;
            }
            else if (0 == lang.indexOf("en")) {
                video1 = R.raw.beginner_tutorial_en_1;
                video2 = R.raw.beginner_tutorial_en_2;
                video3 = R.raw.beginner_tutorial_en_3;
                video4 = R.raw.beginner_tutorial_en_4;
                video5 = R.raw.beginner_tutorial_en_5;
                gukaVideo1 = R.raw.beginner_tutorial_guka_en_1;
                gukaVideo2 = R.raw.beginner_tutorial_guka_en_2;
                gukaVideo3 = R.raw.beginner_tutorial_guka_en_3;
                widgetVideo1 = isMiUi ? R.raw.widget_miui_tutorial_en_1 : R.raw.widget_other_tutorial_en_1;
                widgetVideo2 = isMiUi ? R.raw.widget_miui_tutorial_en_2 : R.raw.widget_other_tutorial_en_2;
                widgetVideo3 = isMiUi ? R.raw.widget_miui_tutorial_en_3 : R.raw.widget_other_tutorial_en_3;
                widgetVideo4 = isMiUi ? R.raw.widget_miui_tutorial_en_4 : 0;
                tietieVideo1 = R.raw.beginner_tutorial_tietie_en_1;
                tietieVideo2 = R.raw.beginner_tutorial_tietie_en_2;
                tietieVideo3 = R.raw.beginner_tutorial_tietie_en_3;
                tietieVideo4 = R.raw.beginner_tutorial_tietie_en_4;
            }
            else if (0 == lang.indexOf("es")) {
                video1 = R.raw.beginner_tutorial_en_1;
                video2 = R.raw.beginner_tutorial_en_2;
                video3 = R.raw.beginner_tutorial_en_3;
                video4 = R.raw.beginner_tutorial_en_4;
                video5 = R.raw.beginner_tutorial_en_5;
                gukaVideo1 = R.raw.beginner_tutorial_guka_en_1;
                gukaVideo2 = R.raw.beginner_tutorial_guka_en_2;
                gukaVideo3 = R.raw.beginner_tutorial_guka_en_3;
                widgetVideo1 = isMiUi ? R.raw.widget_miui_tutorial_en_1 : R.raw.widget_other_tutorial_en_1;
                widgetVideo2 = isMiUi ? R.raw.widget_miui_tutorial_en_2 : R.raw.widget_other_tutorial_en_2;
                widgetVideo3 = isMiUi ? R.raw.widget_miui_tutorial_en_3 : R.raw.widget_other_tutorial_en_3;
                widgetVideo4 = isMiUi ? R.raw.widget_miui_tutorial_en_4 : 0;
                tietieVideo1 = R.raw.beginner_tutorial_tietie_es_1;
                tietieVideo2 = R.raw.beginner_tutorial_tietie_es_2;
                tietieVideo3 = R.raw.beginner_tutorial_tietie_es_3;
                tietieVideo4 = R.raw.beginner_tutorial_tietie_es_4;
            }
            else if (0 == lang.indexOf("ja")) {
                video1 = R.raw.beginner_tutorial_en_1;
                video2 = R.raw.beginner_tutorial_en_2;
                video3 = R.raw.beginner_tutorial_en_3;
                video4 = R.raw.beginner_tutorial_en_4;
                video5 = R.raw.beginner_tutorial_en_5;
                gukaVideo1 = R.raw.beginner_tutorial_guka_ja_1;
                gukaVideo2 = R.raw.beginner_tutorial_guka_ja_2;
                gukaVideo3 = R.raw.beginner_tutorial_guka_ja_3;
                widgetVideo1 = isMiUi ? R.raw.widget_miui_tutorial_en_1 : R.raw.widget_other_tutorial_en_1;
                widgetVideo2 = isMiUi ? R.raw.widget_miui_tutorial_en_2 : R.raw.widget_other_tutorial_en_2;
                widgetVideo3 = isMiUi ? R.raw.widget_miui_tutorial_en_3 : R.raw.widget_other_tutorial_en_3;
                widgetVideo4 = isMiUi ? R.raw.widget_miui_tutorial_en_4 : 0;
                tietieVideo1 = R.raw.beginner_tutorial_tietie_ja_1;
                tietieVideo2 = R.raw.beginner_tutorial_tietie_ja_2;
                tietieVideo3 = R.raw.beginner_tutorial_tietie_ja_3;
                tietieVideo4 = R.raw.beginner_tutorial_tietie_ja_4;
            }
        }

        // Captions come from Resources, so their language follows the app's resource configuration
        // rather than the lang value used above to choose clips. Every entry built with captions
        // here gets image 0.
        list.clear();
        list.add(new BeginnerTutorialInfo(res.getString(R.string.tutorial_step_1), 0, video1));
        list.add(new BeginnerTutorialInfo(res.getString(R.string.tutorial_step_2), 0, video2));
        list.add(new BeginnerTutorialInfo(res.getString(R.string.tutorial_step_3), 0, video3));
        list.add(new BeginnerTutorialInfo(res.getString(R.string.tutorial_step_4), 0, video4));
        list.add(new BeginnerTutorialInfo(res.getString(R.string.tutorial_step_5), 0, video5));

        gukaList.clear();
        gukaList.add(new BeginnerTutorialInfo(res.getString(R.string.tutorial_guka_step_1), 0, gukaVideo1));
        gukaList.add(new BeginnerTutorialInfo(res.getString(R.string.tutorial_guka_step_2), 0, gukaVideo2));
        gukaList.add(new BeginnerTutorialInfo(res.getString(R.string.tutorial_guka_step_3), 0, gukaVideo3));

        widgetList.clear();
        // Caption and clip are chosen by the same isMiUi flag, so widget text and video always
        // come from the same device variant.
        widgetList.add(new BeginnerTutorialInfo(res.getString(isMiUi ? R.string.tutorial_widget_miui_step_1 : R.string.tutorial_widget_other_step_1), 0, widgetVideo1));
        widgetList.add(new BeginnerTutorialInfo(res.getString(isMiUi ? R.string.tutorial_widget_miui_step_2 : R.string.tutorial_widget_other_step_2), 0, widgetVideo2));
        widgetList.add(new BeginnerTutorialInfo(res.getString(isMiUi ? R.string.tutorial_widget_miui_step_3 : R.string.tutorial_widget_other_step_3), 0, widgetVideo3));
        // The widget list length therefore varies, four on Xiaomi and three otherwise, so callers
        // should rely on widgetList.size() rather than a fixed count.
        if (isMiUi)
            widgetList.add(new BeginnerTutorialInfo(res.getString(R.string.tutorial_widget_miui_step_4), 0, widgetVideo4));

        tietieList.clear();
        // The one-argument constructor stores the clip id in image, so these entries return it
        // from getImage() while getVideo() returns 0 and getContent() returns null.
        tietieList.add(new BeginnerTutorialInfo(tietieVideo1));
        tietieList.add(new BeginnerTutorialInfo(tietieVideo2));
        tietieList.add(new BeginnerTutorialInfo(tietieVideo3));
        tietieList.add(new BeginnerTutorialInfo(tietieVideo4));
    }

    /**
     * Mutable holder for one tutorial step. Fields a constructor doesn't set keep Java defaults: 0
     * for image and video and null for content and title. Only the four-argument constructor sets
     * title.
     */
    public static class BeginnerTutorialInfo {
        private int image;
        private String content;
        private String title;
        private int video;

        /**
         * Sets image only; refresh uses this form for the tietie steps.
         */
        public BeginnerTutorialInfo(int image) {
            this.image = image;
        }

        /**
         * Used by refresh for the captioned lists, where image is always passed as 0.
         */
        public BeginnerTutorialInfo(String content, int image, int video) {
            this.content = content;
            this.image = image;
            this.video = video;
        }

        public BeginnerTutorialInfo(String title, String content, int image, int video) {
            this.title = title;
            this.content = content;
            this.image = image;
            this.video = video;
        }

        public String getContent() {
            return content;
        }

        public int getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public int getVideo() {
            return video;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImage(int image) {
            this.image = image;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideo(int video) {
            this.video = video;
        }
    }
}
