/*
 * A Realm-stored emoji keyed by id. It has indexed sid and upTime fields for queries, a name and
 * image that may not be null, and int tag and type fields.
 */
package com.syronor.mood.realm;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class IEmoji extends RealmObject {
    @PrimaryKey
    private int id;

    @Index
    private int sid;

    @Required
    private String name;
    @Required
    private String image;
    private int tag;
    private int type;

    @Index
    private int upTime;

    /**
     * Starts both required strings as empty so an unfilled object can still be stored; id stays 0
     * until set.
     */
    public IEmoji() {
        this.sid = 0;
        this.name = "";
        this.image = "";
        this.tag = 0;
        this.type = 0;
        this.upTime = 0;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getSid() {
        return sid;
    }

    public int getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }

    public int getUpTime() {
        return upTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpTime(int upTime) {
        this.upTime = upTime;
    }
}
