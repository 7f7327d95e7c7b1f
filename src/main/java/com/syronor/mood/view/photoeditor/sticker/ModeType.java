/*
 * Names the kinds of editor element; each constant keeps its number in property, and Gson's
 * SerializedName makes JSON use that number as a string, such as "7" for bg.
 */
package com.syronor.mood.view.photoeditor.sticker;

import com.google.gson.annotations.SerializedName;

public enum ModeType {

    @SerializedName("0")
    none(0),
    @SerializedName("1")
    text(1),
    @SerializedName("2")
    image(2),
    @SerializedName("3")
    video(3),
    @SerializedName("4")
    audio(4),
    @SerializedName("5")
    draw(5),
    @SerializedName("6")
    sticker(6),
    /**
     * background
     */
    @SerializedName("7")
    bg(7),
    @SerializedName("8")
    wordArt(8),
    @SerializedName("9")
    fg(9);


    private int property;

    ModeType(int property) {
        this.property = property;
    }

    public int getProperty() {
        return property;
    }
}
