/*
 * Records one favorited sticker as a Realm object keyed by a String id, with a type, a GIF flag,
 * an indexed date and a group id. The constructor attaches the Realm context when running as a
 * proxy, then sets type 0, isGif false, date 0 and groupId -666. Each public accessor routes
 * through the matching realmGet$/realmSet$ pair so a managed proxy can back it with the database
 * row.
 */
package com.syronor.mood.realm;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_syronor_mood_realm_IStickerFavoriteRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class IStickerFavorite extends RealmObject implements com_syronor_mood_realm_IStickerFavoriteRealmProxyInterface {
    @PrimaryKey
    private String id;
    private int type;
    private boolean isGif;
    /**
     * Indexed so queries that sort or filter favorites by date can use the index.
     */
    @Index
    private long date;
    private int groupId;

    public IStickerFavorite() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$type(0);
        realmSet$isGif(false);
        realmSet$date(0);
        // groupId starts at -666 rather than 0, so a favorite whose setGroupId was never called
        // reads back -666, not 0.
        realmSet$groupId(-666);
    }

    public long getDate() {
        return realmGet$date();
    }

    public int getGroupId() {
        return realmGet$groupId();
    }

    public String getId() {
        return realmGet$id();
    }

    public int getType() {
        return realmGet$type();
    }

    public boolean isGif() {
        return realmGet$isGif();
    }

    public void setDate(long date) {
        realmSet$date(date);
    }

    public void setGif(boolean gif) {
        realmSet$isGif(gif);
    }

    public void setGroupId(int groupId) {
        realmSet$groupId(groupId);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    @Override
    public long realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(long date) {
        this.date = date;
    }

    @Override
    public int realmGet$groupId() {
        return groupId;
    }

    @Override
    public void realmSet$groupId(int groupId) {
        this.groupId = groupId;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public boolean realmGet$isGif() {
        return isGif;
    }

    @Override
    public void realmSet$isGif(boolean isGif) {
        this.isGif = isGif;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }
}
