package com.syronor.mood.realm;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmModel;

import java.util.UUID;

/**
 * The app's Realm configuration, the next free key of a table, and the built-in emoji and sticker
 * sets read from the JSON files under assets/json.
 */
public class RealmUtils {

    /** One more than the last block of Migration, which brings older files up to this version. */
    public static final long SCHEMA_VERSION = 26;

    private static RealmConfiguration configuration;

    public static synchronized RealmConfiguration getConfiguration() {
        if (configuration == null) {
            configuration = new RealmConfiguration.Builder()
                    .name("mood.realm")
                    .schemaVersion(SCHEMA_VERSION)
                    .migration(new Migration())
                    .build();
        }
        return configuration;
    }

    /**
     * One more than the largest value of the field, or 0 when the table is empty.
     */
    public static int getNextKey(Realm realm, Class<? extends RealmModel> clazz, String field) {
        Number max = realm.where(clazz).max(field);
        return max == null ? 0 : max.intValue() + 1;
    }

    /**
     * The file is a JSON array of emojis, each with the fields of IEmoji
     * ({"id":1,"sid":1,"name":"...","image":"...","tag":0,"type":0}). An emoji of the same id is
     * replaced, so running a file again (as a change of language does) renames rather than adds.
     */
    public static void createEmojiFromJson(Realm realm, String json) {
        Gson gson = new Gson();
        for (JsonElement emoji : JsonParser.parseString(json).getAsJsonArray()) {
            realm.insertOrUpdate(gson.fromJson(emoji, IEmoji.class));
        }
    }

    public static void createStickerFromJson(Realm realm, String json) {
        createStickerFromJson(realm, json, IStickerGroup.Flag.NONE, false);
    }

    /**
     * The file is a JSON array of sticker packages: the fields of IStickerGroup that describe the
     * package ("pid", "name", "image", "preview", "type") and "stickers", an array with the fields
     * of IStickerModel ({"id":"...","sid":1,"name":"...","tag":"...","type":0,...}). A package
     * already stored (same pid and type) keeps its id, index and nid and takes the rest from the
     * file; a new one gets the next free id and index. Every package of the file gets the flag and
     * the lock given.
     */
    public static void createStickerFromJson(Realm realm, String json, IStickerGroup.Flag flag, boolean isLock) {
        Gson gson = new Gson();
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject pkg = element.getAsJsonObject();
            RealmList<String> data = new RealmList<>();
            JsonArray stickers = pkg.has("stickers") ? pkg.getAsJsonArray("stickers") : new JsonArray();
            for (JsonElement sticker : stickers) {
                IStickerModel model = gson.fromJson(sticker, IStickerModel.class);
                realm.insertOrUpdate(model);
                data.add(model.getId());
            }
            pkg.remove("stickers");
            IStickerGroup group = gson.fromJson(pkg, IStickerGroup.class);
            IStickerGroup stored = realm.where(IStickerGroup.class)
                    .equalTo("pid", group.getPid()).equalTo("type", group.getType()).findFirst();
            if (stored != null) {
                group.setId(stored.getId());
                group.setIndex(stored.getIndex());
                group.setNid(stored.getNid());
            } else {
                group.setId(getNextKey(realm, IStickerGroup.class, "id"));
                group.setIndex(getNextKey(realm, IStickerGroup.class, "index"));
                group.setNid(UUID.randomUUID().toString());
            }
            group.setData(data);
            group.setFlag(flag);
            group.setLock(isLock);
            realm.insertOrUpdate(group);
        }
    }
}
