package com.syronor.mood.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The outline styles of a sticker, by the thumbnail that shows each (see
 * AssetPathUtils.getStrokeStyleThumbnailFilePath). The first is no outline.
 */
public class StrokeStyles {
    public static List<StyleInfo> list = new ArrayList<>(Arrays.asList(
            new StyleInfo("stroke_none"),
            new StyleInfo("stroke_solid"),
            new StyleInfo("stroke_dashed"),
            new StyleInfo("stroke_dotted")));

    public static class StyleInfo {
        private String thumbnailFileName;

        public StyleInfo(String thumbnailFileName) {
            this.thumbnailFileName = thumbnailFileName;
        }

        public String getThumbnailFileName() {
            return thumbnailFileName;
        }
    }
}
