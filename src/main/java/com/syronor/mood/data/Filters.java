/*
 * Builds one filter entry per FilterMode, in declaration order, when the class loads. Adding a
 * mode adds an entry, which needs a thumbnail named after it.
 */
package com.syronor.mood.data;

import com.syronor.mood.view.filter.FilterMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The filters of a cut-out picture, one per FilterMode, each with its thumbnail (see
 * AssetPathUtils.getFilterStyleThumbnailFilePath) and its title.
 */
public class Filters {
    public static List<FilterInfo> list = new ArrayList<>();

    static {
        for (FilterMode mode : FilterMode.values()) {
            // For example, a mode named X gives title "x" and thumbnail "filter_x".
            String name = mode.name().toLowerCase();
            list.add(new FilterInfo("filter_" + name, name, mode));
        }
    }

    public static class FilterInfo {
        private String thumbnailFileName;
        private String title;
        private FilterMode filterMode;

        public FilterInfo(String thumbnailFileName, String title, FilterMode filterMode) {
            this.thumbnailFileName = thumbnailFileName;
            this.title = title;
            this.filterMode = filterMode;
        }

        public String getThumbnailFileName() {
            return thumbnailFileName;
        }

        public String getTitle() {
            return title;
        }

        public FilterMode getFilterMode() {
            return filterMode;
        }
    }
}
