// Stand-in for Realm's io.realm.RealmObjectSchema during a migration: changes to one table of the
// file being migrated, applied to every stored row. Indexes and primary keys are not kept apart
// from the fields, so those calls change no row.
package io.realm;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class RealmObjectSchema {
    private final String className;
    private final JsonArray rows;

    RealmObjectSchema(String className, JsonArray rows) {
        this.className = className;
        this.rows = rows;
    }

    public String getClassName() {
        return className;
    }

    /**
     * Looks at rows, not a schema: with no rows any name passes, where Realm throws for a missing
     * or duplicate field.
     */
    private void checkField(String fieldName, boolean exists) {
        for (JsonElement row : rows) {
            if (row.getAsJsonObject().has(fieldName) != exists) {
                throw new IllegalStateException(exists ? "Field name doesn't exist on object '" + className + "': " + fieldName
                        : "Field already exists in '" + className + "': " + fieldName);
            }
        }
    }

    /** New rows get the type's default: 0 or false for primitives, null for the rest. */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        checkField(fieldName, false);
        JsonElement value = JsonNull.INSTANCE;
        if (fieldType == boolean.class) value = new JsonPrimitive(false);
        else if (fieldType.isPrimitive()) value = new JsonPrimitive(0);
        for (JsonElement row : rows) row.getAsJsonObject().add(fieldName, value);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        checkField(fieldName, false);
        for (JsonElement row : rows) row.getAsJsonObject().add(fieldName, new JsonArray());
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        checkField(fieldName, true);
        for (JsonElement row : rows) row.getAsJsonObject().remove(fieldName);
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        checkField(currentFieldName, true);
        checkField(newFieldName, false);
        for (JsonElement row : rows) {
            JsonObject object = row.getAsJsonObject();
            object.add(newFieldName, object.remove(currentFieldName));
        }
        return this;
    }

    /** A required String field holds "" where it held null. */
    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        checkField(fieldName, true);
        if (required) {
            for (JsonElement row : rows) {
                if (row.getAsJsonObject().get(fieldName).isJsonNull()) row.getAsJsonObject().addProperty(fieldName, "");
            }
        }
        return this;
    }

    public RealmObjectSchema addIndex(String fieldName) {
        checkField(fieldName, true);
        return this;
    }

    public RealmObjectSchema removeIndex(String fieldName) {
        checkField(fieldName, true);
        return this;
    }

    /**
     * Only the field's presence is checked; Realm also refuses a class that already has a primary
     * key.
     */
    public RealmObjectSchema addPrimaryKey(String fieldName) {
        checkField(fieldName, true);
        return this;
    }

    /**
     * Does nothing, where Realm throws for a class that has no primary key.
     */
    public RealmObjectSchema removePrimaryKey() {
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (JsonElement row : rows) function.apply(new DynamicRealmObject(row.getAsJsonObject()));
        return this;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }
}
