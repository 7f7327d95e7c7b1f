/*
 * A Realm-stored emoji group with an id and a non-null name. emojiList and isDefault are marked
 * @Ignore, so they live only in memory and are not saved.
 */
package com.syronor.mood.realm;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.List;

public class IEmojiGroup extends RealmObject {
    @PrimaryKey
    private int id;
    @Required
    private String name;

    /**
     * Not persisted, so a group read back from Realm has a null list until setEmojiList is called.
     */
    @Ignore
    private List<IEmoji> emojiList;

    /**
     * Held only in memory, so a group loaded from Realm reports false.
     */
    @Ignore
    private boolean isDefault;

    public IEmojiGroup() {
        name = "";
        isDefault = false;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<IEmoji> getEmojiList() {
        return emojiList;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setEmojiList(List<IEmoji> emojiList) {
        this.emojiList = emojiList;
    }
}
