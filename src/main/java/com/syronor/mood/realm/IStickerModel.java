/*
 * Defines a Realm-stored sticker record with a numeric type code and a list of action entries kept
 * as one JSON string. Type 1 means GIF, 2 means act and 3 means sound; the boolean checks and
 * getTypeText read this single code. setActUrls makes each entry's URLs absolute and serialises
 * them with Gson. getActUrls parses that text back and returns an empty list when parsing fails.
 */
package com.syronor.mood.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syronor.mood.R;
import com.syronor.mood.entity.http.HttpStickerEntity;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class IStickerModel extends RealmObject {
    /**
     * The string id is the Realm primary key and has no constructor default, so it stays null
     * until setId is called; sid is indexed for lookups.
     */
    @PrimaryKey
    private String id;
    @Index
    private int sid;
    private String name;
    private String tag;
    private int restrictions;
    private boolean isLock;
    private int type;
    private int discolor;
    /**
     * JSON array of StickerActEntity written by setActUrls; it starts as an empty string and is
     * parsed again on every getActUrls call.
     */
    private String actUrls;
    private int playcount;

    /**
     * Every stored field starts at zero, false or an empty string, except playcount, which starts
     * at -1.
     */
    public IStickerModel() {
        this.sid = 0;
        this.name = "";
        this.tag = "";
        this.restrictions = 0;
        this.isLock = false;
        this.type = 0;
        this.discolor = 0;
        this.playcount = -1;
        this.actUrls = "";
    }

    public boolean isAct() {
        return type == 2;
    }

    public boolean isGif() {
        return type == 1;
    }

    public boolean isSound() {
        return type == 3;
    }

    /**
     * A fresh Gson parse runs on each call, so the returned list is a new object and editing it
     * leaves the stored text unchanged; any exception is printed and replaced by a new empty list.
     */
    public List<HttpStickerEntity.StickerActEntity> getActUrls() {
        try {
            Type type = new TypeToken<ArrayList<HttpStickerEntity.StickerActEntity>>() {
            }.getType();
            return new Gson().fromJson(actUrls, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public int getDiscolor() {
        return discolor;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPlaycount() {
        return playcount;
    }

    public int getRestrictions() {
        return restrictions;
    }

    public int getSid() {
        return sid;
    }

    public String getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }

    /**
     * Type 1 gives fixed text and type 2 a localized string; type 3 and any other code give an
     * empty string.
     */
    public String getTypeText(Context context) {
        switch (type) {
            case 1:
                return "GIF";
            case 2:
                return context.getString(R.string.interactive);
            default:
                return "";
        }
    }

    public boolean isLock() {
        return isLock;
    }

    /**
     * Only true changes the code, setting it to 2; false leaves the current type unchanged, so
     * this cannot clear an act type.
     */
    public void setAct(boolean act) {
        this.type = act ? 2 : this.type;
    }

    /**
     * Each URL is plain concatenation: baseUrl "/res/" with url "a.gif" stores "/res/a.gif", with
     * no slash added. voice is prefixed only when it is non-null. A null list throws inside the
     * try; the error is printed and the stored text is left unchanged.
     */
    public void setActUrls(String baseUrl, List<HttpStickerEntity.StickerActEntity> actUrls) {
        try {
            List<HttpStickerEntity.StickerActEntity> entities = new ArrayList<>();
            for (HttpStickerEntity.StickerActEntity actEntity : actUrls) {
                HttpStickerEntity.StickerActEntity absoluteEntity = new HttpStickerEntity.StickerActEntity(baseUrl + actEntity.getUrl());
                if (actEntity.getVoice() != null) {
                    absoluteEntity.setVoice(baseUrl + actEntity.getVoice());
                }
                entities.add(absoluteEntity);
            }
            this.actUrls = new Gson().toJson(entities);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDiscolor(int discolor) {
        this.discolor = discolor;
    }

    /**
     * Same one-way rule as setAct: true sets code 1 and false changes nothing. Because both share
     * one code, setGif(true) after setAct(true) leaves the type at 1.
     */
    public void setGif(boolean gif) {
        this.type = gif ? 1 : this.type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlaycount(int playcount) {
        this.playcount = playcount;
    }

    public void setRestrictions(int restrictions) {
        this.restrictions = restrictions;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "IStickerModel{" +
                "id='" + id + '\'' +
                ", sid=" + sid +
                ", name='" + name + '\'' +
                ", tag='" + tag + '\'' +
                ", isLock=" + isLock +
                ", type=" + type +
                ", discolor=" + discolor +
                ", actUrls='" + actUrls + '\'' +
                '}';
    }
}
