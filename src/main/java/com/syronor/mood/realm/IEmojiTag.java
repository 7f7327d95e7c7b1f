/*
 * A Realm-stored emoji tag with an id, a non-null name and an int tag. The active and readonly
 * flags are @Ignore and exist only in memory. Both constructors start them as not active and
 * read-only.
 */
package com.syronor.mood.realm;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class IEmojiTag extends RealmObject {
    @PrimaryKey
    private int id;

    @Required
    private String name;

    /**
     * The no-argument constructor sets this to 3 rather than 0.
     */
    private int tag;

    @Ignore
    private boolean active;
    @Ignore
    private boolean readonly;

    public IEmojiTag() {
        name = "";
        tag = 3;
        readonly = true;
        active = false;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getTag() {
        return tag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * Sets all stored fields at once. Realm still uses the no-argument constructor when it builds
     * managed objects.
     */
    public IEmojiTag(int id, String name, int tag) {
        this.id = id;
        this.name = name;
        this.tag = tag;
        readonly = true;
        active = false;
    }

    public boolean getActive() {
        return active;
    }

    public boolean getReadonly() {
        return readonly;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setReadonly(boolean readonly) {
        this.readonly = readonly;
    }
}
