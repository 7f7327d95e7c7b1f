/*
 * A Realm-stored record of a deleted item, keyed by an int id. nid and deleteTime are indexed for
 * fast lookups. Besides the record's own int fields, it keeps a list of group ids.
 */
package com.syronor.mood.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class IDeletedObject extends RealmObject {
    @PrimaryKey
    private int id;
    @Index
    private String nid;
    private String name;
    private int date;
    private int emoji;
    private int upTime;
    private int todo;
    private int createTime;
    @Index
    private int deleteTime;
    private RealmList<Integer> groupIds;
    private boolean isGuka;


    /**
     * Realm needs a public no-argument constructor. Setting defaults here means name and nid start
     * empty rather than null.
     */
    public IDeletedObject() {
        nid = "";
        name = "";
        date = 0;
        emoji = 0;
        upTime = 0;
        todo = 0;
        createTime = 0;
        deleteTime = 0;
        // Starts as an empty unmanaged list, so addGroupId works before the object is stored.
        groupIds = new RealmList<Integer>();
        isGuka = false;
    }

    public int getCreateTime() {
        return createTime;
    }

    public int getDate() {
        return date;
    }

    public int getDeleteTime() {
        return deleteTime;
    }

    public int getEmoji() {
        return emoji;
    }

    public RealmList<Integer> getGroupIds() {
        return groupIds;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNid() {
        return nid;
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

    public void setDeleteTime(int deleteTime) {
        this.deleteTime = deleteTime;
    }

    public void setEmoji(int emoji) {
        this.emoji = emoji;
    }

    /**
     * Replaces the whole list, unlike addGroupId, which appends one id.
     */
    public void setGroupIds(RealmList<Integer> groupIds) {
        this.groupIds = groupIds;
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

    public void setNid(String nid) {
        this.nid = nid;
    }


    public void setTodo(int todo) {
        this.todo = todo;
    }

    public void setUpTime(int upTime) {
        this.upTime = upTime;
    }

    /**
     * On a managed object this changes stored data, so it must run inside a Realm write
     * transaction; duplicates are not filtered.
     */
    public void addGroupId(Integer id){
        groupIds.add(id);
    }
}
