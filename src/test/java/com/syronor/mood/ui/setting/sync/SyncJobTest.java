/*
 * Exercises cloud sync against the test server through SyncCloudManager and the Retrofit
 * ApiService, with Realm seeded directly and VIP granted by editing the server's account map
 * through reflection. A typical test logs in, makes the user VIP on both sides with beVip, and
 * writes local objects. It then turns sync on and polls with ServerLogin.await until the server or
 * Realm shows the change. To act as another device, a test deletes the local copy and sets the
 * sync record's time to 0 before init, so the next sync starts from nothing. The activity field is
 * shared with the @After method, which clears login data and sync so that no VIP or sync state
 * reaches later tests.
 */
package com.syronor.mood.ui.setting.sync;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.ServerLogin;
import com.syronor.mood.entity.TemplateEditorEntity;
import com.syronor.mood.entity.TemplateEntity;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.entity.http.HttpSyncEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.IStickerFavorite;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.dialog.SyncCloudTipsDialog;
import com.syronor.mood.ui.setting.deleted.DeletedAndDraftsJobTest;
import com.syronor.mood.ui.setting.vip.VipJobTest;

import com.google.gson.Gson;

import io.realm.Realm;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.MoodStore;

import unnamed.RetrofitClient;
import unnamed.SyncCloudManager;
import unnamed.TechoFileUtil;
import unnamed.ZipUtil;

/**
 * Job 17, sync to the cloud: for a user who is not VIP the switch only shows the VIP tips and
 * nothing syncs, even with the setting on; once the user is VIP (set by the test's own calls on
 * the server replacement and the app: nothing here sells it) the switch shows its "on" picture,
 * the sync of the start uploads a notebook, a sync from nothing (as on another device) brings it
 * back, and a tap turns the switch to its "off" picture.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncJobTest {
    /**
     * Assigned by each test so that forgetVip can pass it to SyncCloudManager.getInstance.
     */
    private MainActivity activity;

    static HttpSyncEntity.CheckEntity onServer(int uid) {
        // Blocks for the server's first answer about uid, with 0 as the second argument. Called
        // inside await, so it is sent again on each poll.
        return RetrofitClient.getInstance().create(ApiService.class).syncCheck(uid, 0).blockingFirst().getData();
    }

    /** The server replacement's accounts, by uid. */
    @SuppressWarnings("unchecked")
    public static Map<Integer, Map<String, Object>> users() throws Exception {
        // The store keeps its accounts in a private field named users. Field.get returns the map
        // itself, so any put on the result changes the server's state directly.
        Field users = MoodStore.class.getDeclaredField("users");
        users.setAccessible(true);
        return (Map<Integer, Map<String, Object>>) users.get(AppRunner.server().store());
    }

    /** No VIP user and no sync setting stay behind for the tests that follow. */
    @After
    public void forgetVip() {
        // Clearing the login data drops both the uid and the VIP flag from the app's saved user.
        SyncCloudManager.getUser().setLoginData(null);
        SyncCloudManager.getUser().save();
        SyncCloudManager.getInstance(activity).setSync(false);
    }

    @Test
    public void syncNeedsVipThenNotebookGoesUpAndBack() throws Exception {
        VipJobTest.logIn("sync-17");
        activity = AppRunner.startHome();
        // Sync is turned on before the user is VIP, to show that the setting alone does not make
        // anything sync.
        SyncCloudManager.getInstance(activity).setSync(true);
        int uid = SyncCloudManager.getLoginData().getUid();

        AppRunner.tap(DeletedAndDraftsJobTest.settings(activity), activity.getString(R.string.setting_sync));
        ImageView off = AppRunner.shown(activity).requireView().findViewById(R.id.image_start);
        assertTrue(off.isShown() && off.getDrawable() != null);
        AppRunner.tap(off);
        // The tips dialog is found by the tag string the app gives it.
        DialogFragment tips = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("打开备份开关");
        assertTrue(tips instanceof SyncCloudTipsDialog);
        // For a user who is not VIP, tapping the off switch only shows the tips and leaves sync
        // off.
        assertFalse(SyncCloudManager.isSyncOn());
        assertTrue(off.isShown()); // the switch stays off
        AppRunner.tap(tips.requireView(), activity.getString(R.string.not_now));
        AppRunner.tap(AppRunner.shown(activity).requireView(), activity.getString(R.string.back));

        // VIP is set on both the server account and the app's stored login data. The screen, once
        // reopened, then shows the on picture.
        users().get(uid).put("vip", 1);
        UserEntity user = SyncCloudManager.getUser();
        user.getLoginData().getUser().setVip(1);
        user.save();
        AppRunner.tap(AppRunner.shown(activity).requireView(), activity.getString(R.string.setting_sync));
        View sync = AppRunner.shown(activity).requireView();
        ImageView on = sync.findViewById(R.id.image_end);
        assertTrue(on.isShown() && on.getDrawable() != null && !sync.findViewById(R.id.image_start).isShown());
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        // Fixed id 1717 and nid "trips17" let both sides be queried without reading generated
        // keys.
        realm.executeTransaction(r -> {
            IFavoriteGroup trips = new IFavoriteGroup();
            trips.setId(1717);
            trips.setNid("trips17");
            trips.setName("Trips");
            r.insertOrUpdate(trips);
        });
        SyncCloudManager.getInstance(activity).init();
        // Waits until the server lists a group with this nid, meaning the upload reached it.
        ServerLogin.await(() -> onServer(uid).getGroup().stream().anyMatch(g -> "trips17".equals(g.getNid())));
        // isSync turning true locally marks the upload as finished, which must happen before the
        // group is deleted below.
        ServerLogin.await(() -> realm.where(IFavoriteGroup.class).equalTo("id", 1717).findFirst().isSync());

        realm.executeTransaction(r -> r.where(IFavoriteGroup.class).equalTo("id", 1717).findFirst().deleteFromRealm());
        // A record time of 0 makes the next init sync from nothing, as on a fresh device.
        SyncCloudManager.getUser().getSyncCloudRecord().setTime(0);
        SyncCloudManager.getUser().save();
        SyncCloudManager.getInstance(activity).init();
        ServerLogin.await(() -> {
            realm.refresh();
            // The group is looked up by nid, not id, because a group that comes back from the
            // server could get a different local id.
            IFavoriteGroup back = realm.where(IFavoriteGroup.class).equalTo("nid", "trips17").findFirst();
            return back != null && "Trips".equals(back.getName());
        });

        // the switch's "on" picture turns it off: its "off" picture shows
        AppRunner.tap(on);
        // image_start is read again from the same screen view after the tap.
        off = sync.findViewById(R.id.image_start);
        assertTrue(off.isShown() && off.getDrawable() != null && !on.isShown());
        // Turning the switch off also turns off the sync flag.
        assertFalse(SyncCloudManager.isSyncOn());
    }

    /**
     * A page whose photo sits in a shape goes up with a sync and comes back from the backup (a sync
     * from nothing, as on another device, and its package unpacked as the app unpacks it) with the
     * photo and the shape each in its own place.
     */
    @Test
    public void aPhotoInAShapeComesBackFromTheBackupWithBoth() throws Exception {
        VipJobTest.logIn("sync-shape-17");
        activity = AppRunner.startHome();
        beVip();
        // the page as the editor saves it: a photo cut out by a shape, both picked by the user
        byte[] photo = png(Color.RED, 8), shape = png(Color.BLUE, 6);
        assertFalse(Arrays.equals(photo, shape));
        write(TechoFileUtil.getCustomImageFilePath(activity, "techo_image_custom_1701"), photo);
        write(TechoFileUtil.getCustomImageFilePath(activity, "techo_image_custom_1702"), shape);
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        realm.executeTransaction(r -> {
            ITecho garden = new ITecho();
            // getNextKey is called inside the transaction on r, so the key reflects the rows in
            // that same transaction.
            garden.setId(RealmUtils.getNextKey(r, ITecho.class, "id"));
            garden.setNid("garden17");
            garden.setName("Garden");
            r.insertOrUpdate(garden);
        });
        int id = realm.where(ITecho.class).equalTo("nid", "garden17").findFirst().getId();
        // The page's JSON names the two custom image files as its image and shape, and those are
        // the names written above.
        write(TechoFileUtil.getUserTechoFilePath(activity, "techo_user_" + id), ("{\"width\": 375.0, \"height\": 667.0, \"bgView\": [], \"contentView\": "
                + "[{\"image\": \"techo_image_custom_1701\", \"shape\": \"techo_image_custom_1702\", \"type\": \"2\", \"width\": 200.0, \"height\": 200.0}]}")
                .getBytes(StandardCharsets.UTF_8));
        // Turning sync on starts the upload. The wait below ends when the page's isSync turns
        // true.
        SyncCloudManager.getInstance(activity).setSync(true);
        ServerLogin.await(() -> {
            realm.refresh();
            return realm.where(ITecho.class).equalTo("nid", "garden17").findFirst().isSync();
        });

        // another device: no page and no pictures, a sync from nothing, then the page's package
        // fetched and unpacked as the page list does (TechoItemViewModel.downloadPackage)
        realm.executeTransaction(r -> r.where(ITecho.class).equalTo("nid", "garden17").findFirst().deleteFromRealm());
        // Both picture files are removed too, so anything found afterwards must come from the
        // downloaded package.
        new File(TechoFileUtil.getCustomImageFilePath(activity, "techo_image_custom_1701")).delete();
        new File(TechoFileUtil.getCustomImageFilePath(activity, "techo_image_custom_1702")).delete();
        SyncCloudManager.getUser().getSyncCloudRecord().setTime(0);
        SyncCloudManager.getUser().save();
        SyncCloudManager.getInstance(activity).init();
        ServerLogin.await(() -> {
            realm.refresh();
            ITecho back = realm.where(ITecho.class).equalTo("nid", "garden17").findFirst();
            // A page that came back without a package URL still cannot be unpacked, so the wait
            // also needs the URL.
            return back != null && back.getPackageUrl() != null;
        });
        ITecho back = realm.where(ITecho.class).equalTo("nid", "garden17").findFirst();
        String folder = "techo_user_" + back.getId();
        String dir = TechoFileUtil.getTechoZipFileDir(activity, folder);
        // The zip's name comes from getDownLoadMd5FileName on the URL, placed in the page's zip
        // directory.
        File zip = new File(dir + TechoFileUtil.getDownLoadMd5FileName(back.getPackageUrl()));
        zip.getParentFile().mkdirs();
        // Downloads the package over HTTP from the server's URL, replacing any earlier copy.
        try (InputStream in = new URL(back.getPackageUrl()).openStream()) {
            Files.copy(in, zip.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        new ZipUtil(zip.getPath()).extractAll(dir);
        // The copy must succeed, or the JSON and pictures read below would be missing.
        assertTrue(TechoFileUtil.copyTechoPackageFile(activity, dir, folder));
        String json = new String(Files.readAllBytes(new File(TechoFileUtil.getUserTechoFilePath(activity, folder)).toPath()), StandardCharsets.UTF_8);
        // The first content view is the photo-in-shape that was written, with its image and shape
        // names.
        TemplateEditorEntity view = new Gson().fromJson(json, TemplateEntity.class).getContentView().get(0);
        assertArrayEquals(photo, Files.readAllBytes(new File(TechoFileUtil.getAbsolutePath(activity, view.getImage())).toPath()));
        // Byte-for-byte equality shows that photo and shape each came back to their own file, not
        // swapped.
        assertArrayEquals(shape, Files.readAllBytes(new File(TechoFileUtil.getAbsolutePath(activity, view.getShape())).toPath()));
    }

    /**
     * A notebook made on this device goes up once, by the sync that also brings down a notebook made
     * on another device a moment before: no conflict about it is asked.
     */
    @Test
    public void aNewNotebookGoesUpOnceWhileAnotherDevicesComesDown() throws Exception {
        VipJobTest.logIn("sync-once-17");
        activity = AppRunner.startHome();
        int uid = beVip();
        // These fields are posted as form strings, so the uid is converted with String.valueOf.
        Map<String, String> books = new HashMap<>();
        books.put("uid", String.valueOf(uid));
        books.put("ts", "0");
        books.put("nid", "books17");
        books.put("name", "Books");
        books.put("state", "0");
        books.put("force", "0");
        Map<String, RequestBody> content = new HashMap<>();
        content.put("content", RequestBody.create(MediaType.parse("multipart/form-data"), "{\"color\":\"\",\"bg\":\"cover0\",\"tapes\":\"\",\"notes\":[]}"));
        // Uploads the notebook directly through the API, acting as another device.
        RetrofitClient.getInstance().create(ApiService.class).syncNoteGroup(books, content, null).blockingFirst();
        Thread.sleep(1100); // a moment later (the server counts seconds)
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        realm.executeTransaction(r -> {
            IFavoriteGroup walks = new IFavoriteGroup();
            // Id 1718 is distinct from the other tests' groups, although the nid matches the next
            // test's nid.
            walks.setId(1718);
            walks.setNid("walks17");
            walks.setName("Walks");
            r.insertOrUpdate(walks);
        });
        SyncCloudManager.getInstance(activity).setSync(true);
        ServerLogin.await(() -> {
            realm.refresh();
            IFavoriteGroup down = realm.where(IFavoriteGroup.class).equalTo("nid", "books17").findFirst();
            // Waits for both at once: the other device's notebook came down and this one went up.
            return down != null && realm.where(IFavoriteGroup.class).equalTo("id", 1718).findFirst().isSync();
        });
        // Idles the main looper for about one second in 10 ms steps, so a late server answer has
        // time to raise a conflict dialog before its absence is checked.
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            AppRunner.idle(); // what the server answers a while after
        }
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("SynCloudConflictDialog"));
    }

    /**
     * A notebook made on this device goes up once, by the sync that brings down a sticker favored in
     * the universe on another device a moment before: no conflict about it is asked.
     */
    @Test
    public void aNewNotebookGoesUpOnceWhileAnotherDevicesUniverseFavoriteComesDown() throws Exception {
        VipJobTest.logIn("sync-once-wyz-17");
        activity = AppRunner.startHome();
        int uid = beVip();
        Map<String, String> universe = new HashMap<>();
        universe.put("uid", String.valueOf(uid));
        universe.put("ts", "0");
        universe.put("force", "0");
        // The favored sticker id is built from MoodStore.SINGLES. After the sync, the await below
        // expects exactly one local favorite of type 1.
        RetrofitClient.getInstance().create(ApiService.class).syncWyz(universe, "{\"sticker\":{\"id\":[" + MoodStore.SINGLES * 100
                + "]},\"template\":{\"id\":[]},\"templateLiked\":{\"id\":[]},\"mood\":{\"id\":[]}}").blockingFirst();
        Thread.sleep(1100); // a moment later (the server counts seconds)
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        realm.executeTransaction(r -> {
            IFavoriteGroup walks = new IFavoriteGroup();
            walks.setId(1719);
            walks.setNid("walks17");
            walks.setName("Walks");
            r.insertOrUpdate(walks);
        });
        SyncCloudManager.getInstance(activity).setSync(true);
        ServerLogin.await(() -> {
            realm.refresh();
            // Counts only favorites of type 1, so other stored favorites do not affect the check.
            return realm.where(IStickerFavorite.class).equalTo("type", 1).count() == 1
                    && realm.where(IFavoriteGroup.class).equalTo("id", 1719).findFirst().isSync();
        });
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            AppRunner.idle(); // what the server answers a while after
        }
        // The same one-second idle as above precedes this check for the conflict dialog.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("SynCloudConflictDialog"));
    }

    /** The logged-in user becomes VIP (on the server replacement and in the app); returns the uid. */
    private static int beVip() throws Exception {
        int uid = SyncCloudManager.getLoginData().getUid();
        // get needs an account for uid to be in the store already. logIn is what provides it
        // before beVip is called.
        users().get(uid).put("vip", 1);
        UserEntity user = SyncCloudManager.getUser();
        user.getLoginData().getUser().setVip(1);
        user.save();
        return uid;
    }

    /**
     * Fills a size×size ARGB bitmap with one color and returns its PNG bytes. PNG is lossless, so
     * the quality of 100 has no effect.
     */
    private static byte[] png(int color, int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Parent directories are created first because the app's file paths may not exist yet.
     * Files.write replaces any existing content.
     */
    private static void write(String path, byte[] bytes) throws Exception {
        new File(path).getParentFile().mkdirs();
        Files.write(new File(path).toPath(), bytes);
    }
}
