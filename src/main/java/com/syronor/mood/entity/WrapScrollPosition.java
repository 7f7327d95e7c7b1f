/*
 * Holds a scroll target that is fixed at construction. The viewPosition array is stored as passed,
 * not copied, so changes to its elements show through getViewPosition.
 */
package com.syronor.mood.entity;

/**
 * Where to scroll: the item position and the view position within it.
 */
public class WrapScrollPosition {
    private int position;
    private Integer[] viewPosition;

    public WrapScrollPosition(int position, Integer[] viewPosition) {
        this.position = position;
        this.viewPosition = viewPosition;
    }

    public int getPosition() {
        return position;
    }

    public Integer[] getViewPosition() {
        return viewPosition;
    }
}
