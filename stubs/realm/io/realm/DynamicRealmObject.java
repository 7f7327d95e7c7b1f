// Stand-in for Realm's io.realm.DynamicRealmObject during a migration: one stored row, its fields
// read and written by name.
package io.realm;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class DynamicRealmObject {
    private final JsonObject row;

    DynamicRealmObject(JsonObject row) {
        this.row = row;
    }

    private JsonElement value(String fieldName) {
        JsonElement value = row.get(fieldName);
        if (value == null) throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        return value;
    }

    /**
     * Only the field's presence is checked, and Gson converts the stored JSON value; Realm also
     * refuses a field of the wrong type.
     */
    public int getInt(String fieldName) {
        return value(fieldName).getAsInt();
    }

    public long getLong(String fieldName) {
        return value(fieldName).getAsLong();
    }

    public boolean getBoolean(String fieldName) {
        return value(fieldName).getAsBoolean();
    }

    public String getString(String fieldName) {
        JsonElement value = value(fieldName);
        return value.isJsonNull() ? null : value.getAsString();
    }

    public void setInt(String fieldName, int value) {
        value(fieldName);
        row.addProperty(fieldName, value);
    }

    public void setLong(String fieldName, long value) {
        value(fieldName);
        row.addProperty(fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        value(fieldName);
        row.addProperty(fieldName, value);
    }

    public void setString(String fieldName, String value) {
        value(fieldName);
        row.addProperty(fieldName, value);
    }
}
