/*
 * Lists the crop ratios offered for a picture, in picker order. Each entry has a thumbnail name
 * and the CropMode the crop view uses.
 */
package com.syronor.mood.data;

import com.syronor.mood.view.crop.CropMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The ratios a picture can be cropped to: the original picture, a free rectangle, then fixed
 * ratios (width:height). A ratio of 0:0 means no fixed ratio.
 */
public class CropRatios {
    /**
     * The two 0:0 entries differ only by CropMode: ORIGINAL keeps the picture's own ratio,
     * FREE_CROP lets the user drag freely.
     */
    public static List<RatioInfo> list = new ArrayList<>(Arrays.asList(
            new RatioInfo(0, 0, "crop_ratio_original", CropMode.ORIGINAL),
            new RatioInfo(0, 0, "crop_ratio_free", CropMode.FREE_CROP),
            new RatioInfo(1, 1, "crop_ratio_1_1", CropMode.RATIO),
            new RatioInfo(3, 4, "crop_ratio_3_4", CropMode.RATIO),
            new RatioInfo(4, 3, "crop_ratio_4_3", CropMode.RATIO),
            new RatioInfo(9, 16, "crop_ratio_9_16", CropMode.RATIO),
            new RatioInfo(16, 9, "crop_ratio_16_9", CropMode.RATIO)));

    /**
     * One crop choice, fixed at construction.
     */
    public static class RatioInfo {
        private int width;
        private int height;
        /**
         * Thumbnail names follow "crop_ratio_" plus the ratio, such as "crop_ratio_9_16".
         */
        private String thumbnailFileName;
        private CropMode cropMode;

        public RatioInfo(int width, int height, String thumbnailFileName, CropMode cropMode) {
            this.width = width;
            this.height = height;
            this.thumbnailFileName = thumbnailFileName;
            this.cropMode = cropMode;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getThumbnailFileName() {
            return thumbnailFileName;
        }

        public CropMode getCropMode() {
            return cropMode;
        }
    }
}
