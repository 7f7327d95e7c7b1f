/*
 * An immutable value holding whether the keyboard went down and its height. Both are fixed in the
 * constructor and have no setters.
 */
package com.syronor.mood.entity;

/**
 * A keyboard change: whether it went down, and its height.
 */
public class WrapKeyboardEntity {
    private boolean down;
    private int height;

    public WrapKeyboardEntity(boolean down, int height) {
        this.down = down;
        this.height = height;
    }

    public boolean isDown() {
        return down;
    }

    public int getHeight() {
        return height;
    }
}
