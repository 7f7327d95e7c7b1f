/*
 * Defines a Realm-stored record keyed by an int id, with an indexed nid and a required name. It
 * carries int fields for dates, timestamps and counters, plus a numeric type. Four booleans track
 * whether the record, its content and its emoji have been synced, along with isGuka. The class
 * holds plain state only: each setter writes one field and nothing here ties the sync flags
 * together.
 */
package com.syronor.mood.realm;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class ITecho extends RealmObject {
    /**
     * Realm keeps id unique across records; nid is indexed so that queries on it can use an index.
     */
    @PrimaryKey
    private int id;
    @Index
    private String nid;
    /**
     * Realm rejects null for this required field, so the constructor seeds an empty string and
     * setName must not receive null.
     */
    @Required
    private String name;
    private String packageUrl;
    private int date;
    private int emoji;
    private int tag;
    @Index
    private int upTime;
    private int todo;
    private int createTime;
    // 类型
    private int type;
    @Index
    private boolean isSync;         // 是否同步
    private int syncTime;           // 同步时间
    private boolean isContentSync;  // 是否同步了内容
    private boolean isEmojiSync;    // 是否同步了表情
    private boolean isGuka;         // 是否是谷卡

    /**
     * syncTime is not set here and keeps Java's default 0, as does id, until setSyncTime and setId
     * are called.
     */
    public ITecho() {
        this.nid = "";
        this.name = "";
        this.packageUrl = "";
        this.date = 0;
        this.tag = 0;
        this.emoji = 0;
        this.upTime = 0;
        this.todo = 0;
        this.createTime = 0;
        this.type = 0;
        this.isSync = false;
        this.isEmojiSync = false;
        this.isContentSync = false;
        this.isGuka = false;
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

    public String getNid() {
        return nid;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    public int getSyncTime() {
        return syncTime;
    }

    public int getTag() {
        return tag;
    }

    public int getTodo() {
        return todo;
    }

    public int getType() {
        return type;
    }

    public int getUpTime() {
        return upTime;
    }

    public boolean isContentSync() {
        return isContentSync;
    }

    public boolean isEmojiSync() {
        return isEmojiSync;
    }

    public boolean isGuka() {
        return isGuka;
    }

    public boolean isSync() {
        return isSync;
    }

    /**
     * Each sync flag is set on its own; marking content or emoji synced does not change isSync,
     * and the reverse holds as well.
     */
    public void setContentSync(boolean contentSync) {
        isContentSync = contentSync;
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

    public void setEmojiSync(boolean emojiSync) {
        isEmojiSync = emojiSync;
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

    public void setPackageUrl(String packageUrl) {
        this.packageUrl = packageUrl;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public void setSyncTime(int syncTime) {
        this.syncTime = syncTime;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setTodo(int todo) {
        this.todo = todo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpTime(int upTime) {
        this.upTime = upTime;
    }
}
