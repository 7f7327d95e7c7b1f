/*
 * A mutable label and int colour pair. On a new instance label reads null and color reads 0 until
 * they are set.
 */
package com.syronor.mood.entity;

/**
 * An entry of a drop-down menu: its label and text colour.
 */
public class DropdownMenuItemEntity {
    private String label;
    private int color;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
