/*
 * An immutable key and int pair; both values are fixed by the constructor and only read
 * afterwards.
 */
package com.syronor.mood.entity;

/**
 * A value to restore: its key and the int stored under it.
 */
public class BackUpDataEntity {
    private String key;
    private int valueInt;

    public BackUpDataEntity(String key, int valueInt) {
        this.key = key;
        this.valueInt = valueInt;
    }

    public String getKey() {
        return key;
    }

    public int getValueInt() {
        return valueInt;
    }
}
