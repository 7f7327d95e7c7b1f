/*
 * Keeps two shared, static lists of widget id and name pairs, filled by refresh when the class
 * loads and refillable by calling refresh again. The full list holds id "0" followed by 1001
 * through 1018, which makes 19 entries; simpleList holds a five-entry subset. Names are read from
 * string resources on every refresh, so calling it again picks up the current configuration.
 */
package com.syronor.mood.data;

import android.content.res.Resources;

import com.syronor.mood.Application;
import com.syronor.mood.R;

import java.util.ArrayList;
import java.util.List;

public class AvatarWidget {

    /**
     * This is the full list; refresh clears and refills it in place, so a reference held by a
     * caller sees the new entries.
     */
    public static List<WidgetInfo> list = new ArrayList<>();
    /**
     * This holds the subset 1001, 1004, 1006, 1008 and 1009, in that order.
     */
    public static List<WidgetInfo> simpleList = new ArrayList<>();

    static {
        // Runs on first use of the class, so Application.getInstance() must already return an
        // instance at that point.
        refresh();
    }

    public static void refresh(){
        Resources resources = Application.getInstance().getResources();

        // Clearing first keeps repeated refresh calls from appending duplicate entries.
        list.clear();
        // Id "0" always comes first and takes the generic default title rather than a per-widget
        // string.
        list.add(new WidgetInfo("0", resources.getString(R.string.default_title)));
        list.add(new WidgetInfo("1001", resources.getString(R.string.setting_user_widget_1001)));
        list.add(new WidgetInfo("1002", resources.getString(R.string.setting_user_widget_1002)));
        list.add(new WidgetInfo("1003", resources.getString(R.string.setting_user_widget_1003)));
        list.add(new WidgetInfo("1004", resources.getString(R.string.setting_user_widget_1004)));
        list.add(new WidgetInfo("1005", resources.getString(R.string.setting_user_widget_1005)));
        list.add(new WidgetInfo("1006", resources.getString(R.string.setting_user_widget_1006)));
        list.add(new WidgetInfo("1007", resources.getString(R.string.setting_user_widget_1007)));
        list.add(new WidgetInfo("1008", resources.getString(R.string.setting_user_widget_1008)));
        list.add(new WidgetInfo("1009", resources.getString(R.string.setting_user_widget_1009)));
        list.add(new WidgetInfo("1010", resources.getString(R.string.setting_user_widget_1010)));
        list.add(new WidgetInfo("1011", resources.getString(R.string.setting_user_widget_1011)));
        list.add(new WidgetInfo("1012", resources.getString(R.string.setting_user_widget_1012)));
        list.add(new WidgetInfo("1013", resources.getString(R.string.setting_user_widget_1013)));
        list.add(new WidgetInfo("1014", resources.getString(R.string.setting_user_widget_1014)));
        list.add(new WidgetInfo("1015", resources.getString(R.string.setting_user_widget_1015)));
        list.add(new WidgetInfo("1016", resources.getString(R.string.setting_user_widget_1016)));
        list.add(new WidgetInfo("1017", resources.getString(R.string.setting_user_widget_1017)));
        list.add(new WidgetInfo("1018", resources.getString(R.string.setting_user_widget_1018)));

        // The subset reuses the same ids and string resources but creates separate WidgetInfo
        // objects. Calling setName or setId on one list's entry leaves the other list unchanged.
        simpleList.clear();
        simpleList.add(new WidgetInfo("1001", resources.getString(R.string.setting_user_widget_1001)));
        simpleList.add(new WidgetInfo("1004", resources.getString(R.string.setting_user_widget_1004)));
        simpleList.add(new WidgetInfo("1006", resources.getString(R.string.setting_user_widget_1006)));
        simpleList.add(new WidgetInfo("1008", resources.getString(R.string.setting_user_widget_1008)));
        simpleList.add(new WidgetInfo("1009", resources.getString(R.string.setting_user_widget_1009)));
    }

    /**
     * The id is kept as a String, so "1001" and "0" compare as text, not numbers. The setters
     * change only this object, and the next refresh replaces it with a new one.
     */
    public static class WidgetInfo{
        private String id;
        private String name;

        public WidgetInfo(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
