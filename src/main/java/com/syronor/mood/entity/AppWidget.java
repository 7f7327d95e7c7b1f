/*
 * Carries one widget's settings. The page file and widget id are fixed at construction, while the
 * crop and the size can be replaced through setters.
 */
package com.syronor.mood.entity;

/**
 * A home-screen widget showing a page: the widget id, the page file, the crop of the image and
 * its size.
 */
public class AppWidget {
    private String techoFileName;
    private int appWidgetId;
    /**
     * Kept as a String, so the caller must encode and decode the crop it describes.
     */
    private String cropImageMatrix;
    /**
     * The array reference given is stored and returned as is, so later changes the caller makes to
     * that array show here too.
     */
    private int[] wh;

    public AppWidget(String techoFileName, int appWidgetId, String cropImageMatrix, int[] wh) {
        this.techoFileName = techoFileName;
        this.appWidgetId = appWidgetId;
        this.cropImageMatrix = cropImageMatrix;
        this.wh = wh;
    }

    public String getTechoFileName() {
        return techoFileName;
    }

    public int getAppWidgetId() {
        return appWidgetId;
    }

    public String getCropImageMatrix() {
        return cropImageMatrix;
    }

    public void setCropImageMatrix(String cropImageMatrix) {
        this.cropImageMatrix = cropImageMatrix;
    }

    public int[] getWh() {
        return wh;
    }

    public void setWh(int[] wh) {
        this.wh = wh;
    }
}
