/*
 * type is fixed at construction, and the no-argument constructor leaves it 0. height is set
 * afterwards through setHeight for the height-fitting type.
 */
package com.syronor.mood.entity;

/**
 * How a page is fitted to a tablet screen: the layout type (4 fits by height) and that height.
 */
public class TableAdaptEntity {
    private int type;
    private float height;

    public TableAdaptEntity() {
    }

    public TableAdaptEntity(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }
}
