// Part of the stand-in for Realm (io.realm): the object store behind every Realm instance of one
// file. The real library keeps its data in a native database (librealm-jni), which a desktop JVM
// can't load; this store keeps the model objects in memory, one table per model class (named by
// the class's simple name, as Realm does), and writes them all to the configuration's file as JSON
// at each commit, so data written in one run is there in the next. A file written with an older
// schema version goes through the configuration's migration on the raw rows (DynamicRealm).
package io.realm;

import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.ExclusionStrategy;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

final class Store {
    private static final Map<String, Store> STORES = new HashMap<>();

    static final Gson GSON = new GsonBuilder().serializeNulls().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getAnnotation(Ignore.class) != null;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }).create();

    final File file;
    /** Rows as read from the file, for tables no model class has asked for yet. */
    private final Map<String, JsonArray> rawTables = new LinkedHashMap<>();
    private final Map<String, List<RealmObject>> tables = new LinkedHashMap<>();
    private long schemaVersion;
    /** Bumped at every change of a table, so RealmResults know when to run their query again. */
    int modCount;

    private final ReentrantLock writeLock = new ReentrantLock();
    private Map<String, List<RealmObject>> snapshotTables;
    private Map<RealmObject, JsonObject> snapshotRows;

    private Store(File file) {
        this.file = file;
    }

    static synchronized Store open(RealmConfiguration configuration) {
        File file = new File(configuration.getPath());
        Store store = STORES.get(file.getAbsolutePath());
        if (store == null) {
            store = new Store(file);
            store.load(configuration);
            STORES.put(file.getAbsolutePath(), store);
        }
        return store;
    }

    private void load(RealmConfiguration configuration) {
        long wanted = configuration.getSchemaVersion();
        if (!file.exists()) {
            schemaVersion = wanted;
            return;
        }
        JsonObject root;
        try {
            // The file is JSON, not Realm's own file format, so a file the real library wrote
            // throws here.
            root = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Could not read " + file, e);
        }
        schemaVersion = root.get("schemaVersion").getAsLong();
        for (Map.Entry<String, JsonElement> table : root.getAsJsonObject("tables").entrySet()) {
            rawTables.put(table.getKey(), table.getValue().getAsJsonArray());
        }
        if (schemaVersion > wanted) {
            throw new IllegalArgumentException("Provided schema version " + wanted + " is less than last set version " + schemaVersion + ".");
        }
        // Only version numbers are compared, so a model class whose fields changed loads without a
        // migration, where Realm requires one.
        if (schemaVersion < wanted) {
            if (configuration.getMigration() == null) {
                // Realm throws RealmMigrationNeededException here; this IllegalStateException is
                // not one, so code catching that type misses it.
                throw new IllegalStateException("Migration is required due to the following errors: schema version "
                        + schemaVersion + " differs from " + wanted + ". Path: " + file);
            }
            configuration.getMigration().migrate(new DynamicRealm(rawTables), schemaVersion, wanted);
            schemaVersion = wanted;
            save();
        }
    }

    long getSchemaVersion() {
        return schemaVersion;
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> table(Class<E> clazz) {
        String name = clazz.getSimpleName();
        List<RealmObject> table = tables.get(name);
        if (table == null) {
            table = new ArrayList<>();
            JsonArray raw = rawTables.remove(name);
            if (raw != null) {
                for (JsonElement row : raw) {
                    RealmObject object = (RealmObject) GSON.fromJson(row, clazz);
                    object.realm$store = this;
                    table.add(object);
                }
            }
            tables.put(name, table);
        }
        return (List<E>) table;
    }

    // ---- writes ----

    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    /**
     * Setting a field of a managed object never reaches this check, so unlike Realm it does not
     * throw outside a transaction.
     */
    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void beginTransaction() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + file);
        }
        writeLock.lock();
        synchronized (this) {
            snapshotTables = new HashMap<>();
            snapshotRows = new IdentityHashMap<>();
            for (Map.Entry<String, List<RealmObject>> table : tables.entrySet()) {
                snapshotTables.put(table.getKey(), new ArrayList<>(table.getValue()));
                for (RealmObject object : table.getValue()) {
                    snapshotRows.put(object, GSON.toJsonTree(object).getAsJsonObject());
                }
            }
        }
    }

    void commitTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        try {
            synchronized (this) {
                save();
                modCount++;
                snapshotTables = null;
                snapshotRows = null;
            }
        } finally {
            writeLock.unlock();
        }
    }

    /** Puts every table and every object that was there at beginTransaction back as it was. */
    void cancelTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Can't cancel a non-existing write transaction");
        }
        synchronized (this) {
            for (Map.Entry<String, List<RealmObject>> table : tables.entrySet()) {
                List<RealmObject> before = snapshotTables.get(table.getKey());
                for (RealmObject object : table.getValue()) {
                    if (before == null || !snapshotRows.containsKey(object)) object.realm$removed = true;
                }
                table.getValue().clear();
                if (before != null) table.getValue().addAll(before);
            }
            for (Map.Entry<RealmObject, JsonObject> row : snapshotRows.entrySet()) {
                copyFields(GSON.fromJson(row.getValue(), row.getKey().getClass()), row.getKey());
                row.getKey().realm$removed = false;
            }
            snapshotTables = null;
            snapshotRows = null;
            modCount++;
        }
        writeLock.unlock();
    }

    /**
     * Stores a copy of the object. With update, an object of the same primary key takes the copy's
     * values in place (so references to it see them); without, a second one is an error.
     */
    synchronized <E> E put(E object, boolean update) {
        checkInTransaction();
        if (object instanceof RealmObject && ((RealmObject) object).realm$store == this) {
            if (((RealmObject) object).realm$removed) throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
            return object;
        }
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) object.getClass();
        List<E> table = table(clazz);
        // Linked model objects are copied inside this one and not into their own tables, unlike
        // Realm's copyToRealm, so queries on their class don't find them, and two links to one
        // object become two copies.
        E copy = GSON.fromJson(GSON.toJsonTree(object), clazz);
        Field key = primaryKey(clazz);
        if (key != null) {
            Object value = read(copy, key);
            for (E existing : table) {
                if (value == null ? read(existing, key) == null : value.equals(read(existing, key))) {
                    if (!update) {
                        throw new IllegalArgumentException("Primary key value already exists: " + value + " .(" + clazz.getSimpleName() + ")");
                    }
                    copyFields(copy, existing);
                    modCount++;
                    return existing;
                }
            }
        }
        ((RealmObject) copy).realm$store = this;
        table.add(copy);
        modCount++;
        return copy;
    }

    synchronized void remove(RealmObject object) {
        checkInTransaction();
        List<?> table = tables.get(object.getClass().getSimpleName());
        if (table != null && table.remove(object)) {
            object.realm$removed = true;
            modCount++;
        }
    }

    private void save() {
        JsonObject root = new JsonObject();
        root.addProperty("schemaVersion", schemaVersion);
        JsonObject all = new JsonObject();
        for (Map.Entry<String, JsonArray> raw : rawTables.entrySet()) {
            all.add(raw.getKey(), raw.getValue());
        }
        for (Map.Entry<String, List<RealmObject>> table : tables.entrySet()) {
            JsonArray rows = new JsonArray();
            for (RealmObject object : table.getValue()) rows.add(GSON.toJsonTree(object));
            all.add(table.getKey(), rows);
        }
        root.add("tables", all);
        File tmp = new File(file.getPath() + ".tmp");
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(tmp), StandardCharsets.UTF_8)) {
            GSON.toJson(root, writer);
        } catch (IOException e) {
            throw new IllegalStateException("Could not write " + file, e);
        }
        if (!tmp.renameTo(file)) throw new IllegalStateException("Could not write " + file);
    }

    // ---- fields by name ----

    private static final Map<Class<?>, Map<String, Field>> FIELDS = new HashMap<>();

    /** The stored fields of a model class, by name: not static, transient or @Ignore. */
    static synchronized Map<String, Field> fields(Class<?> clazz) {
        Map<String, Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new LinkedHashMap<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isAnnotationPresent(Ignore.class)) continue;
                    field.setAccessible(true);
                    fields.putIfAbsent(field.getName(), field);
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        Field field = fields(clazz).get(name);
        if (field == null) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
        }
        return field;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz).values()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        return null;
    }

    static Object read(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void copyFields(Object from, Object to) {
        try {
            for (Field field : fields(to.getClass()).values()) field.set(to, field.get(from));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
