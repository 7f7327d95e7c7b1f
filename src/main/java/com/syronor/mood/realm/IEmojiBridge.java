/*
 * A Realm link record that maps a String key to an emoji id, with emojiId indexed for lookups by
 * emoji. id is null until setId and must be unique among stored objects.
 */
package com.syronor.mood.realm;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class IEmojiBridge extends RealmObject {

    @PrimaryKey
    private String id;
    @Index
    private int emojiId;

    public IEmojiBridge() {
        emojiId = 0;
    }

    public int getEmojiId() {
        return emojiId;
    }

    public String getId() {
        return id;
    }

    public void setEmojiId(int emojiId) {
        this.emojiId = emojiId;
    }

    public void setId(String id) {
        this.id = id;
    }
}
