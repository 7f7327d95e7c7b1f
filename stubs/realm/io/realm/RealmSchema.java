// Stand-in for Realm's io.realm.RealmSchema during a migration: the tables of the file being
// migrated, by class name.
package io.realm;

import com.google.gson.JsonArray;

import java.util.Map;

public class RealmSchema {
    private final Map<String, JsonArray> tables;

    RealmSchema(Map<String, JsonArray> tables) {
        this.tables = tables;
    }

    /**
     * The table of that name. The store writes only the tables that were used, so a table the
     * file lacks is taken as an empty one.
     */
    public RealmObjectSchema get(String className) {
        // Realm returns null for an unknown class; here an empty table is added, so creating it
        // later throws.
        JsonArray rows = tables.computeIfAbsent(className, name -> new JsonArray());
        return new RealmObjectSchema(className, rows);
    }

    public RealmObjectSchema create(String className) {
        if (tables.containsKey(className)) throw new IllegalArgumentException("Class already exists: " + className);
        JsonArray rows = new JsonArray();
        tables.put(className, rows);
        return new RealmObjectSchema(className, rows);
    }

    /** Like get, takes a table the file lacks as an empty one: removing it changes nothing. */
    public void remove(String className) {
        tables.remove(className);
    }
}
