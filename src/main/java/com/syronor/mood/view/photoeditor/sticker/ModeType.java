package com.syronor.mood.view.photoeditor.sticker;

import unnamed.SerializedValue;

/**
 * Each constant carries its numeric code twice, in the serialized name and in the property; the
 * two must stay equal or saved data and getProperty disagree.
 */
public enum ModeType {

    @SerializedValue("0")
    none(0),
    @SerializedValue("1")
    text(1),
    @SerializedValue("2")
    image(2),
    @SerializedValue("3")
    video(3),
    @SerializedValue("4")
    audio(4),
    @SerializedValue("5")
    draw(5),
    @SerializedValue("6")
    sticker(6),
    /**
     * background
     */
    @SerializedValue("7")
    bg(7),
    @SerializedValue("8")
    wordArt(8),
    @SerializedValue("9")
    fg(9);


    private int property;

    ModeType(int property) {
        this.property = property;
    }

    public int getProperty() {
        return property;
    }
}
