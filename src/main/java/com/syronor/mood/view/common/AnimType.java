package com.syronor.mood.view.common;

import unnamed.PropertyValue;

/**
 * Maps each animation to an integer property code; the codes are not contiguous and their
 * declaration order does not follow code order.
 */
public enum AnimType {
    @PropertyValue("0")
    none(0),
    @PropertyValue("10001")
    seesaw(10001),
    @PropertyValue("10002")
    fluctuation(10002),
    @PropertyValue("10003")
    gyroscope(10003),
    @PropertyValue("10004")
    breathe(10004),
    @PropertyValue("10006")
    drift(10006),
    @PropertyValue("10005")
    bomb(10005),
    @PropertyValue("10007")
    diffuse(10007),
    @PropertyValue("10008")
    gradually(10008),
    @PropertyValue("10009")
    flicker(10009),
    @PropertyValue("9")
    flyIn(9);
    private int property;

    AnimType(int property) {
        this.property = property;
    }

    /**
     * Linear scan over all values; any code with no matching constant, including unknown or
     * negative ones, falls back to none.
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
