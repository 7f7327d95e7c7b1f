/*
 * Pairs each outline style's thumbnail asset name with its StrokeMode in one static list, whose
 * order is the order written here; StyleInfo is a read-only holder of the pair.
 */
package com.syronor.mood.data;

import com.syronor.mood.view.stroke.StrokeMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The outline styles of a sticker, by the thumbnail that shows each (see
 * AssetPathUtils.getStrokeStyleThumbnailFilePath) and the mode StrokeImageView draws it in. The
 * first is no outline.
 */
public class StrokeStyles {
    /**
     * A mutable ArrayList copy of the fixed-size Arrays.asList, so callers can change the list
     * itself.
     */
    public static List<StyleInfo> list = new ArrayList<>(Arrays.asList(
            new StyleInfo("stroke_none", StrokeMode.NONE),
            new StyleInfo("stroke_solid", StrokeMode.SOLID),
            new StyleInfo("stroke_interval", StrokeMode.SOLID_INTERVAL),
            new StyleInfo("stroke_dashed", StrokeMode.DASHED_INTERVAL)));

    public static class StyleInfo {
        private String thumbnailFileName;
        private StrokeMode strokeMode;

        /**
         * Neither value is checked; a null passes straight through to the getters.
         */
        public StyleInfo(String thumbnailFileName, StrokeMode strokeMode) {
            this.thumbnailFileName = thumbnailFileName;
            this.strokeMode = strokeMode;
        }

        public String getThumbnailFileName() {
            return thumbnailFileName;
        }

        /** How StrokeImageView draws the outline of this style. */
        public StrokeMode getStrokeMode() {
            return strokeMode;
        }
    }
}
