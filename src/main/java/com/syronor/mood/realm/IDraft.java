package com.syronor.mood.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class IDraft extends RealmObject {
    @PrimaryKey
    private int id;
    private String name;
    private int date;
    private int emoji;
    private int upTime;
    private int todo;
    private int createTime;
    private boolean isGuka;

    /**
     * Realm needs this no-argument constructor. It starts name as an empty string so the field is
     * not null.
     */
    public IDraft() {
        name = "";
        date = 0;
        emoji = 0;
        upTime = 0;
        todo = 0;
        createTime = 0;
        isGuka = false;
    }

    public int getCreateTime() {
        return createTime;
    }

    public int getDate() {
        return date;
    }

    public int getEmoji() {
        return emoji;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getTodo() {
        return todo;
    }

    public int getUpTime() {
        return upTime;
    }

    public boolean isGuka() {
        return isGuka;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public void setEmoji(int emoji) {
        this.emoji = emoji;
    }

    public void setGuka(boolean guka) {
        isGuka = guka;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTodo(int todo) {
        this.todo = todo;
    }

    public void setUpTime(int upTime) {
        this.upTime = upTime;
    }
}
