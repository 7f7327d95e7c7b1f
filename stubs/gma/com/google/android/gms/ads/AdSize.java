/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads, public API of 20-22), which no registry
 * here serves. Written from the app's callers; no network: loads are answered on the main looper.
 */
package com.google.android.gms.ads;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    /** Width and height are in dp. */
    public int getWidthInPixels(android.content.Context context) {
        return Math.round(this.width * context.getResources().getDisplayMetrics().density);
    }

    public int getHeightInPixels(android.content.Context context) {
        return Math.round(this.height * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public String toString() {
        return this.width + "x" + this.height + "_as";
    }
}
