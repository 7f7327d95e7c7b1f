/*
 * Realm record keyed by a string id, holding an int type and an indexed int date, both starting at
 * 0.
 */
package com.syronor.mood.realm;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class ITechoVote extends RealmObject {
    @PrimaryKey
    private String id;
    private int type;
    /**
     * Indexed so that queries filtering or sorting on date can use an index.
     */
    @Index
    private int date;

    public ITechoVote() {
        this.type = 0;
        this.date = 0;
    }

    public int getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
