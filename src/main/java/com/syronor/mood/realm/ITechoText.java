/*
 * Realm record pairing a unique int id with a data string, which starts empty rather than null.
 */
package com.syronor.mood.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ITechoText extends RealmObject {
    @PrimaryKey
    private int id;
    private String data;

    public ITechoText() {
        this.data = "";
    }

    public String getData() {
        return data;
    }

    public int getId() {
        return id;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setId(int id) {
        this.id = id;
    }
}
