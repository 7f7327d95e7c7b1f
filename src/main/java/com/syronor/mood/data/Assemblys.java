/*
 * Holds one shared, static list of four entries, each pairing a string resource id with a drawable
 * resource id. The list is filled once when the class is first loaded.
 */
package com.syronor.mood.data;

import com.syronor.mood.R;

import java.util.ArrayList;
import java.util.List;

public class Assemblys {

    /**
     * The list is public and non-final, so any code can replace or alter it; nothing refills it
     * after the static block runs.
     */
    public static List<AssemblyInfo> list;

    static {
        list = new ArrayList<>();
        list.clear();
        list.add(new AssemblyInfo(R.string.widget, R.drawable.icon_main_assembly));
        list.add(new AssemblyInfo(R.string.tietie, R.drawable.icon_main_sticking));
        list.add(new AssemblyInfo(R.string.calendar, R.drawable.icon_main_calendar));
        list.add(new AssemblyInfo(R.string.emoji, R.drawable.icon_main_emoji));
    }

    public static class AssemblyInfo {

        /**
         * Stores resource ids (R.string, R.drawable) as ints, not text or images.
         */
        private int name;
        private int image;

        public AssemblyInfo(int name, int image) {
            this.name = name;
            this.image = image;
        }

        public int getImage() {
            return image;
        }

        public int getName() {
            return name;
        }
    }
}
