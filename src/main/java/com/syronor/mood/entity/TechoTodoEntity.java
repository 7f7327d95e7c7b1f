/*
 * Pairs an int position with a ticked flag; a new mark sits at position 0, unticked, until its
 * setters run.
 */
package com.syronor.mood.entity;

/**
 * A to-do mark in a text: where it stands in the text and whether it is ticked.
 */
public class TechoTodoEntity {
    private int position;
    private boolean on;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }
}
