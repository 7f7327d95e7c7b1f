/*
 * Builds the sticker cut shapes in picker order: the free hand-drawn cut-out first, then one SHAPE
 * entry per outline drawable. Each generated entry's thumbnail and sticker names come from its
 * position in SVGS. refresh clears the shared list in place.
 */
package com.syronor.mood.data;

import com.syronor.mood.R;
import com.syronor.mood.view.crop.CropMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The shapes a sticker can be cut to. The first is the free cut-out (drawn by hand); the others
 * are the outlines svg_crop_shape_1..20, each with a thumbnail and a sticker image named after it
 * (crop_shape_N_thumbnail, crop_shape_N). refresh rebuilds the list in place.
 */
public class CropShapes {
    /**
     * Used as the free cut-out's thumbnail name.
     */
    public static final String FREE_CROP_CUTOUT = "free_crop_cutout";

    /**
     * The order matters: position i gives names with i+1, so reordering would pair outlines with
     * the wrong images.
     */
    private static final int[] SVGS = {
            R.drawable.svg_crop_shape_1, R.drawable.svg_crop_shape_2, R.drawable.svg_crop_shape_3, R.drawable.svg_crop_shape_4,
            R.drawable.svg_crop_shape_5, R.drawable.svg_crop_shape_6, R.drawable.svg_crop_shape_7, R.drawable.svg_crop_shape_8,
            R.drawable.svg_crop_shape_9, R.drawable.svg_crop_shape_10, R.drawable.svg_crop_shape_11, R.drawable.svg_crop_shape_12,
            R.drawable.svg_crop_shape_13, R.drawable.svg_crop_shape_14, R.drawable.svg_crop_shape_15, R.drawable.svg_crop_shape_16,
            R.drawable.svg_crop_shape_17, R.drawable.svg_crop_shape_18, R.drawable.svg_crop_shape_19, R.drawable.svg_crop_shape_20};

    /**
     * A shared, mutable list that is never replaced. Index 0 is always the free cut-out.
     */
    public static List<ShapeInfo> list = new ArrayList<>();

    static {
        // Fills the list on first use of the class.
        refresh();
    }

    public static void refresh() {
        list.clear();
        // The free cut-out has no outline (0) and no sticker image (an empty name).
        list.add(new ShapeInfo("", FREE_CROP_CUTOUT, 0, "", CropMode.FREE_CROP));
        for (int i = 0; i < SVGS.length; i++) {
            // For example, i=0 gives "crop_shape_1" with thumbnail "crop_shape_1_thumbnail",
            // paired with svg_crop_shape_1.
            String name = "crop_shape_" + (i + 1);
            list.add(new ShapeInfo("", name + "_thumbnail", SVGS[i], name, CropMode.SHAPE));
        }
    }

    public static class ShapeInfo {
        private String title;
        private String thumbnailFileName;
        /**
         * Holds a drawable resource id. 0 means no outline.
         */
        private int svgFileName;
        private String stickerFileName;
        private CropMode cropMode;

        /** A shape the user made: its sticker image is both the thumbnail and the mask. */
        public ShapeInfo(String customName) {
            // The custom name serves as both thumbnail and sticker name, with outline id 0.
            this("", customName, 0, customName, CropMode.SHAPE);
        }

        public ShapeInfo(String title, String thumbnailFileName, int svgFileName, String stickerFileName, CropMode cropMode) {
            this.title = title;
            this.thumbnailFileName = thumbnailFileName;
            this.svgFileName = svgFileName;
            this.stickerFileName = stickerFileName;
            this.cropMode = cropMode;
        }

        public String getTitle() {
            return title;
        }

        public String getThumbnailFileName() {
            return thumbnailFileName;
        }

        public int getSvgFileName() {
            return svgFileName;
        }

        public String getStickerFileName() {
            return stickerFileName;
        }

        public CropMode getCropMode() {
            return cropMode;
        }
    }
}
