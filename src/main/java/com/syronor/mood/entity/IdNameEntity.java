/*
 * Immutable: the constructor fixes the two ids and the name. Both ids are ints, so callers must
 * pass the group left before the group joined.
 */
package com.syronor.mood.entity;

/**
 * A move between two groups: the group left (id), the group joined (id1) and its name.
 */
public class IdNameEntity {
    private int id;
    private int id1;
    private String name;

    public IdNameEntity(int id, int id1, String name) {
        this.id = id;
        this.id1 = id1;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getId1() {
        return id1;
    }

    public String getName() {
        return name;
    }
}
