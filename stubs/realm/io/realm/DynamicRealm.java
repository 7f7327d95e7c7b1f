// Stand-in for Realm's io.realm.DynamicRealm, as a migration sees it: the rows of an older file,
// addressed by table and field names (see RealmSchema).
package io.realm;

import com.google.gson.JsonArray;

import java.util.Map;

public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(Map<String, JsonArray> tables) {
        this.schema = new RealmSchema(tables);
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
