/*
 * Realm model object for one stored record, keyed by a string id, with a required name, an image
 * string with its width and height, a lock value, and indexed tid and shareId ints. Migration
 * builds this table's schema over several steps, so a field added here needs a matching migration
 * step.
 */
package com.syronor.mood.realm;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class ITemplate extends RealmObject {
    @PrimaryKey
    private String id;
    @Required
    private String name;
    private String image;
    private int imageW;
    private int imageH;
    /**
     * The index on tid is added to existing databases only in the migration step at version 8.
     */
    @Index
    private int tid;
    /**
     * 内容是否加锁
     */
    private int is_lock;
    @Index
    private int shareId;
    private boolean isGuka;


    public ITemplate() {
        name = "";
        image = "";
        tid = 0;
        shareId = 0;
        isGuka = false;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(int is_lock) {
        this.is_lock = is_lock;
    }

    public int getImageW() {
        return imageW;
    }

    public void setImageW(int imageW) {
        this.imageW = imageW;
    }

    public int getImageH() {
        return imageH;
    }

    public void setImageH(int imageH) {
        this.imageH = imageH;
    }

    public int getShareId() {
        return shareId;
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }

    public boolean isGuka() {
        return isGuka;
    }

    public void setGuka(boolean guka) {
        isGuka = guka;
    }
}
