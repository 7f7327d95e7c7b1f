/*
 * Defines a Realm-stored sticker group with a list of string entries, a text-coded Flag and three
 * in-memory-only fields. Callers edit the stored list in place through the add and remove helpers.
 * They read the group's kind through getFlag and the isAct, isBox and isGif checks. The flag text
 * is converted to and from the Flag enum on each access, and a missing flag counts as NONE.
 * isLocal reads only the numeric type.
 */
package com.syronor.mood.realm;

import android.content.Context;

import com.syronor.mood.R;
import com.syronor.mood.entity.ActStickerEntity;
import com.syronor.mood.entity.Standard;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.ArrayList;
import java.util.List;

public class IStickerGroup extends RealmObject {
    /**
     * Realm uses id as the unique key of this record; nid and pid are indexed so that queries on
     * those values can use an index.
     */
    @PrimaryKey
    private int id;
    @Index
    private String nid;
    @Index
    private int pid;
    private String name;
    /**
     * Realm rejects null for a required field, so the constructor seeds an empty string and
     * setImage must never be given null.
     */
    @Required
    private String image;
    private String preview;
    private int index;
    private boolean isLock;
    /**
     * Persisted list of strings; the add and remove helpers below change this list in place rather
     * than replacing it.
     */
    private RealmList<String> data;
    private int type;
    /**
     * Holds the name of a Flag constant as text, read and written only through getFlag and
     * setFlag; null means NONE.
     */
    private String flag;

    @Ignore
    private boolean active;
    @Ignore
    private List<List<ActStickerEntity>> act;
    @Ignore
    private List<Standard> standard;

    public enum Flag {
        NONE, GIF, BOX, ACT
    }

    /**
     * Gives every stored string a non-null empty value and every list an empty instance, so the
     * helpers can add at once; id and pid stay at Java's default 0, and flag stays null, which
     * reads as NONE.
     */
    public IStickerGroup() {
        this.nid = "";
        this.name = "";
        this.image = "";
        this.preview = "";
        this.index = 0;
        this.isLock = false;
        this.data = new RealmList<>();
        this.type = 0;
        this.active = false;
        this.act = new ArrayList<>();
        this.standard = new ArrayList<>();
    }

    public void addData(String data) {
        this.data.add(data);
    }

    /**
     * Uses List insertion rules: index may run from 0 to size, and any other value throws
     * IndexOutOfBoundsException.
     */
    public void addData(int index, String data) {
        this.data.add(index, data);
    }

    /**
     * Inserts all of datas at index in their given order, moving the existing entries at and after
     * index to the right.
     */
    public void addDatas(int index, List<String> datas) {
        this.data.addAll(index, datas);
    }

    public boolean isAct() {
        return getFlag() == Flag.ACT;
    }

    public List<List<ActStickerEntity>> getAct() {
        return act;
    }

    public RealmList<String> getData() {
        return data;
    }

    public Flag getFlag() {
        // Example: stored "GIF" gives Flag.GIF and null gives NONE; any text that is not a
        // constant name makes Enum.valueOf throw IllegalArgumentException.
        return flag == null ? Flag.NONE : Flag.valueOf(flag);
    }

    /**
     * Only the ACT label comes from string resources; BOX and GIF return fixed text and NONE
     * returns an empty string.
     */
    public String getFlagText(Context context) {
        switch (getFlag()) {
            case ACT:
                return context.getString(R.string.interactive);
            case BOX:
                return "Box";
            case GIF:
                return "GIF";
            default:
                return "";
        }
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public String getNid() {
        return nid;
    }

    public int getPid() {
        return pid;
    }

    public String getPreview() {
        return preview;
    }

    public List<Standard> getStandard() {
        return standard;
    }

    public int getType() {
        return type;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isBox() {
        return getFlag() == Flag.BOX;
    }

    public boolean isGif() {
        return getFlag() == Flag.GIF;
    }

    public boolean isLock() {
        return isLock;
    }

    /**
     * Type 0 is the constructor default, so a new group counts as local until setType gives it
     * another value.
     */
    public boolean isLocal() {
        return type == 0;
    }

    /**
     * This int overload removes by position, while the String overload below removes the first
     * entry equal to the value.
     */
    public void removeData(int index) {
        data.remove(index);
    }

    public void removeData(String data) {
        this.data.remove(data);
    }

    /**
     * A null list is ignored; each element removes at most one matching entry, so a value stored
     * twice and passed once keeps one copy.
     */
    public void removeDatas(List<String> datas) {
        if (datas == null) return;
        for (String data : datas) {
            this.data.remove(data);
        }
    }

    public void setAct(List<List<ActStickerEntity>> act) {
        this.act = act;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setData(RealmList<String> data) {
        this.data = data;
    }

    /**
     * setFlag(null) stores null and setFlag(Flag.NONE) stores "NONE"; both read back as NONE.
     */
    public void setFlag(Flag flag) {
        this.flag = flag == null ? null : flag.toString();
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setStandard(List<Standard> standard) {
        this.standard = standard;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "IStickerGroup{" +
                "id=" + id +
                ", nid='" + nid + '\'' +
                ", pid=" + pid +
                ", name='" + name + '\'' +
                ", image='" + image + '\'' +
                ", preview='" + preview + '\'' +
                ", index=" + index +
                ", isLock=" + isLock +
                ", data=" + data +
                ", type=" + type +
                ", flag='" + flag + '\'' +
                ", active=" + active +
                ", act=" + act +
                ", standard=" + standard +
                '}';
    }
}
