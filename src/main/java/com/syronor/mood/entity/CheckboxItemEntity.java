/*
 * A bindable list item with an id, a shown name, a checked state and a removable flag, each with a
 * getter and setter; the setters only assign.
 */
package com.syronor.mood.entity;

import androidx.databinding.BaseObservable;

/**
 * An item of a checkbox list (a tag or a category).
 */
public class CheckboxItemEntity extends BaseObservable {
    private int id;
    private String name;
    private boolean checked;
    /**
     * Defaults to false, so an item cannot be removed unless setCanRemove(true) is called.
     */
    private boolean canRemove;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isCanRemove() {
        return canRemove;
    }

    public void setCanRemove(boolean canRemove) {
        this.canRemove = canRemove;
    }
}
