/*
 * Defines four navigation entries in display order (main, store, universe, my) as a shared list
 * built once at class load. Each entry stores only resource ids: a string id for its label and two
 * drawable ids, one for the normal icon and one for the selected icon.
 */
package com.syronor.mood.data;

import com.syronor.mood.R;

import java.util.ArrayList;
import java.util.List;

public class Naviga {
    public static class NavigaInfo {

        private int imageNormal;
        private int imageSelected;
        /**
         * name holds a string resource id, not text, so it has to be resolved through Resources
         * before it is shown.
         */
        private int name;

        public NavigaInfo(int name, int imageNormal, int imageSelected) {
            this.name = name;
            this.imageNormal = imageNormal;
            this.imageSelected = imageSelected;
        }

        public int getImageNormal() {
            return imageNormal;
        }

        public int getImageSelected() {
            return imageSelected;
        }

        public int getName() {
            return name;
        }
    }

    public static List<NavigaInfo> list = new ArrayList<>();

    static {
        list.clear();
        list.add(new NavigaInfo(R.string.main, R.drawable.icon_home_normal, R.drawable.icon_home_selected));
        list.add(new NavigaInfo(R.string.store, R.drawable.icon_store_normal, R.drawable.icon_store_selected));
        list.add(new NavigaInfo(R.string.universe, R.drawable.icon_universe_normal, R.drawable.icon_universe_selected));
        list.add(new NavigaInfo(R.string.my, R.drawable.icon_my_normal, R.drawable.icon_my_selected));
    }
}
