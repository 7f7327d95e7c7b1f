/*
 * Each test registers the context with AppContextHolder and Realm, then opens the app's configured
 * realm. One test writes a schema-version-3 file in JSON form and opens it so the configured
 * migration runs, then checks the migrated favourite and the new schema version. The other runs
 * the emoji and sticker seeding from the bundled JSON assets twice, switching the locale in
 * between. It checks that counts stay the same while group names follow the new language.
 */
package com.syronor.mood.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppContextHolder;

/** Rules the stored data rests on: the schema migration of older files, and the seed data. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RealmDataRulesTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AppContextHolder.init(context);
        Realm.init(context);
    }

    private String asset(String path) throws Exception {
        try (InputStream in = context.getAssets().open(path)) {
            // The \A delimiter makes Scanner return the whole stream as a single token, so the
            // entire asset comes back as one string.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /**
     * A file of schema version 3 kept sticker favourites with their date in seconds: opening it
     * runs Migration, which turns the date into milliseconds (step 3) and puts every existing
     * favourite in group -666 (step 12).
     */
    @Test
    public void aVersion3FileIsMigratedToMillisecondsAndTheDefaultGroup() throws Exception {
        // The test relies on the configuration opening this file, mood.realm in the app's files
        // directory.
        File file = new File(context.getFilesDir(), "mood.realm");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("{\"schemaVersion\":3,\"tables\":{\"IStickerFavorite\":"
                    + "[{\"id\":\"sticker_a\",\"date\":1700000000}]}}").getBytes(StandardCharsets.UTF_8));
        }

        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        IStickerFavorite favorite = realm.where(IStickerFavorite.class).equalTo("id", "sticker_a").findFirst();
        assertNotNull(favorite);
        // 1700000000 seconds times 1000 gives the 1700000000000 milliseconds the migration must
        // produce.
        assertEquals(1700000000000L, favorite.getDate());
        assertEquals(-666, favorite.getGroupId());
        // After migrating, the realm reports the current SCHEMA_VERSION rather than 3.
        assertEquals(RealmUtils.SCHEMA_VERSION, realm.getVersion());
        realm.close();
    }

    /**
     * A change of language writes the seed emojis and stickers again (LanguageFragment): they are
     * renamed in the new language, not added a second time, and each emoji stays in its group.
     */
    @Test
    public void seedingAgainAfterAChangeOfLanguageRenamesInsteadOfAdding() throws Exception {
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        // Each asset is read once and used by both seeding passes, so only the locale differs
        // between them.
        String emojis = asset("json/emoji.json");
        String stickers = asset("json/stick.json");
        realm.executeTransaction(r -> {
            RealmUtils.createEmojiFromJson(r, emojis);
            RealmUtils.createStickerFromJson(r, stickers);
        });
        // Under the default locale, group 1 is named Basic.
        assertEquals("Basic", realm.where(IEmojiGroup.class).equalTo("id", 1).findFirst().getName());

        // Changes the locale that the next seeding pass uses, so the group names come out in that
        // language.
        RuntimeEnvironment.setQualifiers("zh-rCN");
        realm.executeTransaction(r -> {
            RealmUtils.createEmojiFromJson(r, emojis);
            RealmUtils.createStickerFromJson(r, stickers);
        });

        // These counts match what a single pass writes: one emoji group, six emojis, one sticker
        // group and four stickers. A pass that added rows again would raise them.
        assertEquals(1, realm.where(IEmojiGroup.class).count());
        assertEquals("基础", realm.where(IEmojiGroup.class).equalTo("id", 1).findFirst().getName());
        assertEquals(6, realm.where(IEmoji.class).count());
        // Each of the six emojis must still have a bridge whose id starts with 1#, tying it to
        // group 1.
        assertEquals(6, realm.where(IEmojiBridge.class).like("id", "1#*").count());
        assertEquals(1, realm.where(IStickerGroup.class).count());
        assertEquals("基础", realm.where(IStickerGroup.class).findFirst().getName());
        assertEquals(4, realm.where(IStickerModel.class).count());
        realm.close();
    }
}
