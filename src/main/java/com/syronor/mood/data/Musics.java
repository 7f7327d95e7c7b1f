/*
 * Keeps a shared list of background-music choices, each pairing a display name read from string
 * resources with a raw audio resource id. The static block fills the list when the class is first
 * used, and refresh can be called again to rebuild it.
 */
package com.syronor.mood.data;

import android.content.res.Resources;

import com.syronor.mood.Application;
import com.syronor.mood.R;

import java.util.ArrayList;
import java.util.List;

public class Musics {
    public static class MusicInfo {
        private String name;
        private int res;

        public MusicInfo(String name, int res) {
            this.name = name;
            this.res = res;
        }

        public String getName() {
            return name;
        }

        public int getRes() {
            return res;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRes(int res) {
            this.res = res;
        }
    }


    public static List<MusicInfo> list = new ArrayList<>();

    /**
     * Clears and refills the same list object in place, so code holding a reference to list sees
     * the new entries. Names are read from the application's resources at call time, so
     * Application.getInstance() must already return a live instance, including during class
     * loading.
     */
    public static void refresh() {
        Resources resources = Application.getInstance().getResources();
        list.clear();
        list.add(new MusicInfo(resources.getString(R.string.setting_sound_music_1), R.raw.music_1));
        list.add(new MusicInfo(resources.getString(R.string.setting_sound_music_2), R.raw.music_2));
        list.add(new MusicInfo(resources.getString(R.string.setting_sound_music_4), R.raw.music_4));
    }

    static {
        refresh();
    }
}
