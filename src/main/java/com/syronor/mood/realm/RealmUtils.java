/*
 * Builds the Realm configuration, hands out the next integer key of a table, and writes the
 * built-in emoji and sticker sets parsed from JSON text. Both JSON readers share localName to pick
 * each record's display name for the current app language, and the sticker reader calls getNextKey
 * to number new packages. Every write is an insertOrUpdate, so the caller must already hold a
 * Realm write transaction and then commit or cancel it. Parse failures are not caught, so records
 * written before a failure stay in that transaction.
 */
package com.syronor.mood.realm;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;

import java.util.Locale;

import unnamed.AppContextHolder;
import unnamed.ShortUuid;

/**
 * The app's Realm configuration, the next free key of a table, and the built-in emoji and sticker
 * sets read from the JSON files under assets/json.
 */
public class RealmUtils {

    /** One more than the last block of Migration, which brings older files up to this version. */
    public static final long SCHEMA_VERSION = 26;

    /** The file mood.realm in the app's files dir (Realm.init must have run). */
    public static RealmConfiguration getConfiguration() {
        // Each call builds a new configuration object; opening an existing file whose stored
        // schema version is lower runs Migration on it first.
        return new RealmConfiguration.Builder()
                .name("mood.realm")
                .schemaVersion(SCHEMA_VERSION)
                .migration(new Migration())
                .build();
    }

    /**
     * One more than the largest value of the field, or 0 when the table is empty.
     */
    public static int getNextKey(Realm realm, Class<? extends RealmModel> clazz, String field) {
        // max is null only when the table has no rows. Example: stored ids 0, 1 and 5 give 6, so
        // gaps are never reused.
        Number max = realm.where(clazz).max(field);
        return max == null ? 0 : max.intValue() + 1;
    }

    /**
     * The file (assets/json/.../emoji.json) is a JSON array of emoji groups: the fields of
     * IEmojiGroup and "emojiList", the group's emojis with the fields of IEmoji. Groups and emojis
     * of the same id are replaced, and each emoji is put in its group (an IEmojiBridge
     * "groupId#emojiId"), so running a file again (as a change of language does) renames rather
     * than adds. Names are taken from "names" in the app's language when it has one.
     */
    public static void createEmojiFromJson(Realm realm, String json) {
        Gson gson = new Gson();
        // The text must be a JSON array of objects; the parser throws on malformed text, and
        // getAsJsonArray or getAsJsonObject throw on any other shape.
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject groupJson = element.getAsJsonObject();
            IEmojiGroup group = gson.fromJson(groupJson, IEmojiGroup.class);
            group.setName(localName(groupJson));
            realm.insertOrUpdate(group);
            // A group without emojiList is still stored, just with no emojis bridged to it.
            JsonArray emojis = groupJson.has("emojiList") ? groupJson.getAsJsonArray("emojiList") : new JsonArray();
            for (JsonElement emojiElement : emojis) {
                IEmoji emoji = gson.fromJson(emojiElement, IEmoji.class);
                emoji.setName(localName(emojiElement.getAsJsonObject()));
                realm.insertOrUpdate(emoji);
                IEmojiBridge bridge = new IEmojiBridge();
                // Example: group 3 and emoji 12 give the id 3#12. The same pair always yields the
                // same id, so a rerun overwrites the bridge, while an emoji listed in two groups
                // gets one bridge per group.
                bridge.setId(group.getId() + "#" + emoji.getId());
                bridge.setEmojiId(emoji.getId());
                realm.insertOrUpdate(bridge);
            }
        }
    }

    /** Takes the flag and the lock of each package from the file. */
    public static void createStickerFromJson(Realm realm, String json) {
        createStickers(realm, json, null, null);
    }

    public static void createStickerFromJson(Realm realm, String json, IStickerGroup.Flag flag, boolean isLock) {
        createStickers(realm, json, flag, isLock);
    }

    /**
     * The file (assets/json/.../stick.json) is a JSON array of sticker packages: the fields of
     * IStickerGroup ("data" lists the ids of its stickers) and "standard", the stickers with the
     * fields of IStickerModel. Stickers of the same id are replaced. A package already stored
     * (same pid and type) keeps its id, index and nid and takes the rest from the file; a new one
     * gets the next free id and index. A flag or lock given overrides the file's.
     */
    private static void createStickers(Realm realm, String json, IStickerGroup.Flag flag, Boolean isLock) {
        Gson gson = new Gson();
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject pkg = element.getAsJsonObject();
            JsonArray stickers = pkg.has("standard") ? pkg.getAsJsonArray("standard") : new JsonArray();
            for (JsonElement sticker : stickers) {
                IStickerModel model = gson.fromJson(sticker, IStickerModel.class);
                model.setName(localName(sticker.getAsJsonObject()));
                realm.insertOrUpdate(model);
            }
            // The sticker array is taken out of the parsed object before the package is read as a
            // group, so IStickerGroup is built from the package's own fields only.
            pkg.remove("standard");
            IStickerGroup group = gson.fromJson(pkg, IStickerGroup.class);
            group.setName(localName(pkg));
            // A stored package matches only on pid and type together; findFirst returns null when
            // none matches.
            IStickerGroup stored = realm.where(IStickerGroup.class)
                    .equalTo("pid", group.getPid()).equalTo("type", group.getType()).findFirst();
            if (stored != null) {
                group.setId(stored.getId());
                group.setIndex(stored.getIndex());
                group.setNid(stored.getNid());
            } else {
                // The max queries see rows inserted earlier in the same transaction, so new
                // packages of one file get consecutive keys. Example: with ids and indexes 0 to 4
                // stored, the first new package gets 5 and 5, and the next gets 6 and 6.
                group.setId(getNextKey(realm, IStickerGroup.class, "id"));
                group.setIndex(getNextKey(realm, IStickerGroup.class, "index"));
                group.setNid(ShortUuid.generateShortUuid());
            }
            // isLock is null only through the two-argument overload; the four-argument one always
            // boxes its boolean.
            if (flag != null) group.setFlag(flag);
            if (isLock != null) group.setLock(isLock);
            realm.insertOrUpdate(group);
        }
    }

    /**
     * The name in the app's language (the locale of the app context, which a change of language
     * replaces) from "names" (keys en, zh-Hans, zh-Hant, es, ja), else "name".
     */
    private static String localName(JsonObject json) {
        String fallback = json.has("name") && !json.get("name").isJsonNull() ? json.get("name").getAsString() : "";
        if (!json.has("names") || !json.get("names").isJsonObject()) return fallback;
        JsonObject names = json.getAsJsonObject("names");
        Locale locale = AppContextHolder.getContext().getResources().getConfiguration().getLocales().get(0);
        String key = locale.getLanguage();
        // Chinese is split by script. Example: zh-Hant-CN and zh-TW (no script) give zh-Hant, and
        // zh-CN gives zh-Hans. Any other language uses its bare code, so en-US looks up en, and a
        // language missing from names falls back to name.
        if ("zh".equals(key)) {
            boolean hant = "Hant".equals(locale.getScript()) || (locale.getScript().isEmpty()
                    && ("TW".equals(locale.getCountry()) || "HK".equals(locale.getCountry()) || "MO".equals(locale.getCountry())));
            key = hant ? "zh-Hant" : "zh-Hans";
        }
        return names.has(key) ? names.get(key).getAsString() : fallback;
    }
}
