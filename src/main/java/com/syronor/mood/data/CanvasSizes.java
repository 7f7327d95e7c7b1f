/*
 * Keeps five canvas aspect-ratio entries in one shared static list, filled when the class loads
 * and rebuilt on demand by refresh.
 */
package com.syronor.mood.data;

import android.content.res.Resources;

import com.syronor.mood.Application;
import com.syronor.mood.R;

import java.util.ArrayList;
import java.util.List;

public class CanvasSizes {
    public static List<SizeInfo> list = new ArrayList<>();

    static {
        refresh();
    }

    /**
     * Clears the list before adding, so repeated calls still leave exactly five entries, with
     * names re-read from the current resources. Each call makes new SizeInfo objects, so
     * references kept from an earlier call are no longer in the list.
     */
    public static void refresh() {
        Resources resources = Application.getInstance().getResources();
        list.clear();
        //1:1
        list.add(new SizeInfo(1, 1, "咕卡1比1", resources.getString(R.string.techo_canvas_square)));
        list.add(new SizeInfo(2, 3, "咕卡2比3", resources.getString(R.string.techo_canvas_b5)));
        list.add(new SizeInfo(3, 4, "咕卡3比4", resources.getString(R.string.techo_canvas_4Inch)));
        // The 3:4 and 4:3 entries share the same name resource and differ only in ratio order and
        // fileName.
        list.add(new SizeInfo(4, 3, "咕卡4比3", resources.getString(R.string.techo_canvas_4Inch)));
        list.add(new SizeInfo(5, 8, "咕卡5比8", resources.getString(R.string.techo_canvas_polaroid)));
    }


    /**
     * ratioWidth:ratioHeight is an unreduced proportion, not a size in pixels; for example, 5 and
     * 8 give a height of width × 8 / 5.
     */
    public static class SizeInfo {

        private int ratioWidth;
        private int ratioHeight;
        private String fileName;
        private String name;

        public SizeInfo(int ratioWidth, int ratioHeight, String fileName, String name) {
            this.ratioWidth = ratioWidth;
            this.ratioHeight = ratioHeight;
            this.fileName = fileName;
            this.name = name;
        }

        public String getFileName() {
            return fileName;
        }

        public String getName() {
            return name;
        }

        public int getRatioHeight() {
            return ratioHeight;
        }

        public int getRatioWidth() {
            return ratioWidth;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRatioHeight(int ratioHeight) {
            this.ratioHeight = ratioHeight;
        }

        public void setRatioWidth(int ratioWidth) {
            this.ratioWidth = ratioWidth;
        }
    }
}
