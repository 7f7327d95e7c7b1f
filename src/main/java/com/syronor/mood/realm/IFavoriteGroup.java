/*
 * Persists one favorites group as a Realm object keyed by an int id, holding a name, an nid, a bg
 * string, a tapes string, an ordering index, sync flags, a sync time and a lock flag. Every public
 * getter and setter goes through its realmGet$/realmSet$ pair, so a plain instance touches the
 * Java fields while a managed proxy subclass can override those pairs to use the database row. The
 * constructor seeds the strings with "" and the flags with false, and techoCount is the one value
 * kept only in memory.
 */
package com.syronor.mood.realm;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.com_syronor_mood_realm_IFavoriteGroupRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import unnamed.StringUtils;

public class IFavoriteGroup extends RealmObject implements com_syronor_mood_realm_IFavoriteGroupRealmProxyInterface {
    @Index
    private String nid;
    @Required
    private String name;
    /**
     * The constructor never assigns this int primary key, so it stays 0 until setId is called, and
     * two new groups would both claim key 0.
     */
    @PrimaryKey
    private int id;
    private String bg;
    private String tapes;
    private int index;
    private int syncTime;
    private boolean isBgSync;
    @Ignore
    private long techoCount;

    @Index
    private boolean isSync;
    private boolean isLock;

    public IFavoriteGroup() {
        // The Realm context is attached before the realmSet$ defaults below, because on a proxy
        // those calls reach the proxy's overrides.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$nid("");
        realmSet$name("");
        realmSet$bg("");
        realmSet$tapes("");
        realmSet$index(0);
        realmSet$isSync(false);
        realmSet$isBgSync(false);
        realmSet$isLock(false);
    }

    public String getBg() {
        return realmGet$bg();
    }

    public int getId() {
        return realmGet$id();
    }

    public int getIndex() {
        return realmGet$index();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getNid() {
        return realmGet$nid();
    }

    public int getSyncTime() {
        return realmGet$syncTime();
    }

    public String getTapes() {
        // Falls back to the fixed "#C2BFBE" string when StringUtils.isTrimEmpty reports the stored
        // value as empty; for example a stored "  " yields "#C2BFBE", while any other value is
        // returned as stored.
        return StringUtils.isTrimEmpty(realmGet$tapes()) ? "#C2BFBE" : realmGet$tapes();
    }

    public boolean isBgSync() {
        return realmGet$isBgSync();
    }

    public boolean isLock() {
        return realmGet$isLock();
    }

    public boolean isSync() {
        return realmGet$isSync();
    }

    public void setBg(String bg) {
        realmSet$bg(bg);
    }

    public void setBgSync(boolean bgSync) {
        realmSet$isBgSync(bgSync);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setIndex(int index) {
        realmSet$index(index);
    }

    public void setLock(boolean lock) {
        realmSet$isLock(lock);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setNid(String nid) {
        realmSet$nid(nid);
    }

    public void setSync(boolean sync) {
        realmSet$isSync(sync);
    }

    public void setSyncTime(int syncTime) {
        realmSet$syncTime(syncTime);
    }

    public void setTapes(String tapes) {
        realmSet$tapes(tapes);
    }

    public long getTechoCount() {
        // Reads the plain field instead of a realmGet$ accessor, in line with its @Ignore status.
        return techoCount;
    }

    public void setTechoCount(long techoCount) {
        this.techoCount = techoCount;
    }

    @Override
    public String realmGet$bg() {
        return bg;
    }

    @Override
    public void realmSet$bg(String bg) {
        this.bg = bg;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public int realmGet$index() {
        return index;
    }

    @Override
    public void realmSet$index(int index) {
        this.index = index;
    }

    @Override
    public boolean realmGet$isBgSync() {
        return isBgSync;
    }

    @Override
    public void realmSet$isBgSync(boolean isBgSync) {
        this.isBgSync = isBgSync;
    }

    @Override
    public boolean realmGet$isLock() {
        return isLock;
    }

    @Override
    public void realmSet$isLock(boolean isLock) {
        this.isLock = isLock;
    }

    @Override
    public boolean realmGet$isSync() {
        return isSync;
    }

    @Override
    public void realmSet$isSync(boolean isSync) {
        this.isSync = isSync;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$nid() {
        return nid;
    }

    @Override
    public void realmSet$nid(String nid) {
        this.nid = nid;
    }

    @Override
    public int realmGet$syncTime() {
        return syncTime;
    }

    @Override
    public void realmSet$syncTime(int syncTime) {
        this.syncTime = syncTime;
    }

    @Override
    public String realmGet$tapes() {
        return tapes;
    }

    @Override
    public void realmSet$tapes(String tapes) {
        this.tapes = tapes;
    }
}
