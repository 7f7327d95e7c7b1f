/*
 * A Realm link record that maps a String key to an indexed techoId, so favorites can be found by
 * that id. The key is null until setId and must be unique among stored objects.
 */
package com.syronor.mood.realm;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class IFavoriteBridge extends RealmObject {

    @PrimaryKey
    private String id;
    @Index
    private int techoId;

    public IFavoriteBridge() {
        techoId = 0;
    }

    public String getId() {
        return id;
    }

    public int getTechoId() {
        return techoId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTechoId(int techoId) {
        this.techoId = techoId;
    }
}
