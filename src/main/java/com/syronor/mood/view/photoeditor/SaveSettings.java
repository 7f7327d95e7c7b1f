/*
 * Immutable save options, built only through the nested Builder, which has no setters, so every
 * instance holds the defaults.
 */
package com.syronor.mood.view.photoeditor;

import android.graphics.Bitmap;

/**
 * How the editor's image is saved: with a transparent or a white background, and the file format
 * and quality.
 */
public class SaveSettings {
    private final boolean transparencyEnabled;
    private final Bitmap.CompressFormat compressFormat;
    private final int compressQuality;

    /**
     * The constructor is private, so build is the only way to get an instance; its values are
     * copied from the builder once.
     */
    private SaveSettings(Builder builder) {
        this.transparencyEnabled = builder.transparencyEnabled;
        this.compressFormat = builder.compressFormat;
        this.compressQuality = builder.compressQuality;
    }

    public boolean isTransparencyEnabled() {
        return transparencyEnabled;
    }

    public Bitmap.CompressFormat getCompressFormat() {
        return compressFormat;
    }

    public int getCompressQuality() {
        return compressQuality;
    }

    public static class Builder {
        /**
         * The defaults are a transparent background, PNG and quality 100; Bitmap.compress ignores
         * the quality for lossless PNG.
         */
        private boolean transparencyEnabled = true;
        private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
        private int compressQuality = 100;

        public Builder() {
        }

        public SaveSettings build() {
            return new SaveSettings(this);
        }
    }
}
