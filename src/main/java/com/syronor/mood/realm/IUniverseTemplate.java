/*
 * Realm model object with the same fields as ITemplate plus four user-related strings: useId,
 * useName, headImg and headWidget. The migration step at version 25 creates its whole table in one
 * go. That step uses the same field names, types, string primary key, required name and indexes on
 * tid and shareId as declared here, so the two must change together. Nothing in this class ties it
 * to ITemplate; the shared fields are copied rather than inherited.
 */
package com.syronor.mood.realm;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class IUniverseTemplate extends RealmObject {
    @PrimaryKey
    private String id;
    @Required
    private String name;
    private String image;
    @Index
    private int tid;
    /**
     * 内容是否加锁
     */
    private int is_lock;
    private int imageW;
    private int imageH;
    @Index
    private int shareId;
    private boolean isGuka;
    private String  useId;
    private String  useName;
    private String  headImg;
    private String  headWidget;

    /**
     * Sets name to an empty string because the schema marks it required. tid, shareId and isGuka
     * get the same values Java would give them anyway.
     */
    public IUniverseTemplate() {
        name = "";
        image = "";
        tid = 0;
        shareId = 0;
        isGuka = false;
    }


    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getHeadWidget() {
        return headWidget;
    }

    public void setHeadWidget(String headWidget) {
        this.headWidget = headWidget;
    }

    public String getUseId() {
        return useId;
    }

    public void setUseId(String useId) {
        this.useId = useId;
    }

    public String getUseName() {
        return useName;
    }

    public void setUseName(String useName) {
        this.useName = useName;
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
