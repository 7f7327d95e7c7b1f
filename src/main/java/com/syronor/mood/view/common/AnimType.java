/*
 * Lists animation kinds, each paired with an integer code. Gson reads and writes each constant as
 * that code in string form, and get maps a code back to its constant.
 */
package com.syronor.mood.view.common;

import com.google.gson.annotations.SerializedName;

public enum AnimType {
    @SerializedName("0")
    none(0),
    @SerializedName("10001")
    seesaw(10001),
    @SerializedName("10002")
    fluctuation(10002),
    @SerializedName("10003")
    gyroscope(10003),
    @SerializedName("10004")
    breathe(10004),
    @SerializedName("10006")
    drift(10006),
    @SerializedName("10005")
    bomb(10005),
    @SerializedName("10007")
    diffuse(10007),
    @SerializedName("10008")
    gradually(10008),
    @SerializedName("10009")
    flicker(10009),
    @SerializedName("9")
    flyIn(9);
    /**
     * Holds the code each constant passes in; it matches the SerializedName value, so JSON and int
     * lookups give the same constant.
     */
    private int property;

    AnimType(int property) {
        this.property = property;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code matches. Any
     * unmatched code, such as 10010, yields none rather than null.
     */
    public static AnimType get(int property){
        for (AnimType animType: AnimType.values()){
            if (property==animType.getProperty()){
                return animType;
            }
        }
        return none;
    }

    public int getProperty() {
        return property;
    }
}
