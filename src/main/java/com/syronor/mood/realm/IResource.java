/*
 * Stores one resource record as a Realm object keyed by a String id, with sid, pid, an indexed
 * type, a list of image strings, a config string, favorite and history flags with their
 * timestamps, a brush type and an int lock value. The brush type is kept as text and converted to
 * and from StyleType by getBrushType and setBrushType, and the images can be given as a RealmList
 * or copied from any List. Public accessors call the realmGet$/realmSet$ pairs so a managed proxy
 * can back them with the database row, and the constructor only zeroes the two dates.
 */
package com.syronor.mood.realm;

import com.syronor.mood.view.photoeditor.shape.StyleType;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_syronor_mood_realm_IResourceRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

public class IResource extends RealmObject implements com_syronor_mood_realm_IResourceRealmProxyInterface {
    @PrimaryKey
    private String id;

    private int sid;

    private int pid;

    @Index
    private int type;

    private RealmList<String> images;

    private String config;

    /**
     * isFavorite, isHistory, date and favoriteDate are all indexed, so queries that filter on the
     * flags or sort by either timestamp can use the index.
     */
    @Index
    private boolean isFavorite;
    @Index
    private boolean isHistory;
    @Index
    private long date;
    @Index
    private long favoriteDate;

    /**
     * Holds the StyleType as text written by setBrushType; null is allowed and reads back as
     * StyleType.BRUSH.
     */
    private String brushType;

    private int is_lock;

    public StyleType getBrushType() {
        // A null stored value maps to StyleType.BRUSH; any other text goes through
        // StyleType.valueOf, which throws IllegalArgumentException when the text names no
        // constant, so text placed in this column by other means can make this getter throw.
        return realmGet$brushType() == null ? StyleType.BRUSH : StyleType.valueOf(realmGet$brushType());
    }

    public int getIs_lock() {
        return realmGet$is_lock();
    }

    public void setIs_lock(int is_lock) {
        this.realmSet$is_lock(is_lock);
    }

    public void setBrushType(StyleType brushType) {
        this.realmSet$brushType(brushType == null ? null : brushType.toString());
    }

    public String getConfig() {
        return realmGet$config();
    }

    public void setConfig(String config) {
        realmSet$config(config);
    }

    public long getDate() {
        return realmGet$date();
    }

    public void setDate(long date) {
        realmSet$date(date);
    }

    public long getFavoriteDate() {
        return realmGet$favoriteDate();
    }

    public void setFavoriteDate(long date) {
        this.realmSet$favoriteDate(date);
    }

    public int getPid() {
        return realmGet$pid();
    }

    public void setPid(int pid) {
        this.realmSet$pid(pid);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        this.realmSet$id(id);
    }

    public int getSid() {
        return realmGet$sid();
    }

    public void setSid(int sid) {
        this.realmSet$sid(sid);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        this.realmSet$type(type);
    }

    public boolean isFavorite() {
        return realmGet$isFavorite();
    }

    public void setFavorite(boolean favorite) {
        realmSet$isFavorite(favorite);
    }

    public boolean isHistory() {
        return realmGet$isHistory();
    }

    public void setHistory(boolean history) {
        realmSet$isHistory(history);
    }

    public RealmList<String> getImages() {
        return realmGet$images();
    }

    public void setImages(RealmList<String> images) {
        this.realmSet$images(images);
    }

    public void setImages(List<String> images) {
        // A null list returns early and leaves the current images in place rather than clearing
        // them; an empty list does replace them with an empty RealmList.
        if (images == null) return;
        // The elements are copied into a new unmanaged RealmList, and since its static type is
        // RealmList, the call below resolves to the RealmList overload instead of recursing into
        // this one.
        RealmList<String> realmList = new RealmList<>();
        realmList.addAll(images);
        setImages(realmList);
    }

    public IResource() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Only the two timestamps get explicit zero defaults; on a plain instance the other fields
        // keep Java defaults such as 0, false and null.
        this.realmSet$date(0);
        this.realmSet$favoriteDate(0);
    }

    @Override
    public String realmGet$brushType() {
        return brushType;
    }

    @Override
    public void realmSet$brushType(String brushType) {
        this.brushType = brushType;
    }

    @Override
    public String realmGet$config() {
        return config;
    }

    @Override
    public void realmSet$config(String config) {
        this.config = config;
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
    public long realmGet$favoriteDate() {
        return favoriteDate;
    }

    @Override
    public void realmSet$favoriteDate(long favoriteDate) {
        this.favoriteDate = favoriteDate;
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
    public RealmList realmGet$images() {
        return images;
    }

    @Override
    public void realmSet$images(RealmList images) {
        this.images = images;
    }

    @Override
    public boolean realmGet$isFavorite() {
        return isFavorite;
    }

    @Override
    public void realmSet$isFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    @Override
    public boolean realmGet$isHistory() {
        return isHistory;
    }

    @Override
    public void realmSet$isHistory(boolean isHistory) {
        this.isHistory = isHistory;
    }

    @Override
    public int realmGet$pid() {
        return pid;
    }

    @Override
    public void realmSet$pid(int pid) {
        this.pid = pid;
    }

    @Override
    public int realmGet$sid() {
        return sid;
    }

    @Override
    public void realmSet$sid(int sid) {
        this.sid = sid;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public int realmGet$is_lock() {
        return is_lock;
    }

    @Override
    public void realmSet$is_lock(int is_lock) {
        this.is_lock = is_lock;
    }
}
